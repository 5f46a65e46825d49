/*
 * Copies three intent extras of ShareMembersNewActivity into its properties when that activity
 * calls ARouter inject on itself. Each property is assigned only when its extra is present.
 */
package com.ixretro.abegal.main.ui.share

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ShareMembersNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a ShareMembersNewActivity.
        var substitute = target as ShareMembersNewActivity
        // Missing extras leave the properties uninitialized
        substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN")?.let { substitute.mDeviceToken = it }
        substitute.getIntent().getParcelableExtra<Bundle>("bundleAccount")?.let { substitute.mBundle = it }
        substitute.getIntent().getStringExtra("mDeviceName")?.let { substitute.mDeviceName = it }
    }
}

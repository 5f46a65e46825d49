/*
 * Copies launch-intent extras into HomeActivity's fields when HomeActivity calls ARouter's inject
 * in onCreate, before it reads them.
 */
package com.ixretro.abegal.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `HomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HomeActivity
        // The token is set only when the extra exists; otherwise the lateinit stays unassigned.
        substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN")?.let { substitute.deviceToken = it }
        // Each flag defaults to its current field value, so a missing extra leaves it unchanged.
        substitute.isoldedevice = substitute.getIntent().getIntExtra("is_old_device", substitute.isoldedevice)
        substitute.isAutoPlay = substitute.getIntent().getIntExtra("is_auto_play", substitute.isAutoPlay)
        substitute.isOpenVoice = substitute.getIntent().getBooleanExtra("is_open_voice", substitute.isOpenVoice)
    }
}

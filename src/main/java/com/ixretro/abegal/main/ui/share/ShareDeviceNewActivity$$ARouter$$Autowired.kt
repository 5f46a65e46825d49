/*
 * Copies the launch extras from the intent into a ShareDeviceNewActivity's fields when ARouter
 * injects it, after fetching ARouter's SerializationService.
 */
package com.ixretro.abegal.main.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name: "<activity class name>$$ARouter$$Autowired"
public class `ShareDeviceNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: `Any`?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShareDeviceNewActivity
    // If its extra is missing, the token keeps its current value. Each string field is set only
    // when its extra exists, so a missing extra leaves that lateinit field unset.
    substitute.mDeviceToken = substitute.intent.getLongExtra("SETTING_DEVICETOKEN",
        substitute.mDeviceToken) 
    substitute.intent.getStringExtra("SETTING_DEVICENAME")?.let { substitute.mDeviceName = it }
    substitute.intent.getStringExtra("url")?.let { substitute.url = it }
    substitute.intent.getStringExtra("userName")?.let { substitute.userName = it }
  }
}

/*
 * Copies the route extras of ShareMembersInfoNewActivity into its fields: MEMBERS_INFO as a byte
 * array later parsed into a GuestRow, and SETTING_DEVICETOKEN as a string.
 */
package com.ixretro.abegal.main.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the routed extras into [ShareMembersInfoNewActivity].
 */
class `ShareMembersInfoNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShareMembersInfoNewActivity
    (substitute.intent.
        getSerializableExtra("MEMBERS_INFO") as ByteArray?)?.let { substitute.bundleBean = it }
    // A missing extra leaves the lateinit field unset, so its first read throws.
    substitute.intent.getStringExtra("SETTING_DEVICETOKEN")?.let { substitute.mDeviceToken = it }
  }
}

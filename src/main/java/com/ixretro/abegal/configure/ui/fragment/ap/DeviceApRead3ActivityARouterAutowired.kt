/*
 * Copies route extras into the @JvmField fields of DeviceApRead3Activity when onCreate calls
 * ARouter inject. Missing long and boolean extras keep the field's current value; missing string
 * extras set the field to null, replacing its empty-string default.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceApRead3Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceApRead3Activity
        substitute.devDid = substitute.intent.getLongExtra("deviceDid", substitute.devDid)
        substitute.wifiName = substitute.intent.getStringExtra("wifiName")
        substitute.deviceToken = substitute.intent.getStringExtra("DEVICETOKEN")
        substitute.wifiPwd = substitute.intent.getStringExtra("wifiPwd")
        substitute.isSupport5G = substitute.intent.getBooleanExtra("mIsSupport5G", substitute.isSupport5G )
    }

}

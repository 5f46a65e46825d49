/*
 * When ARouter injects a VideoPreviewActivity, copies the serializable "imageArr" extra into
 * mVideoArr and the "position" string extra into mCurrentPosition. Each field is set only if its
 * extra is present, so a missing extra leaves that lateinit field unset.
 */
package com.ixretro.abegal.local.album.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPreviewActivity
        (substitute.intent.getSerializableExtra("imageArr") as ArrayList<String>?)?.let { substitute.mVideoArr = it }
        substitute.intent.getStringExtra("position")?.let { substitute.mCurrentPosition = it }
    }
}

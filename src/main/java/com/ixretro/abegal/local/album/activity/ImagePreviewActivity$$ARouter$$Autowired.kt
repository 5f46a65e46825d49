/*
 * When ARouter injects an ImagePreviewActivity, copies the serializable "imageArr" extra into
 * mImageArr and the "position" string extra into mCurrentPosition. Each field is assigned only if
 * its extra is present, so a missing extra leaves that lateinit field unset.
 */
package com.ixretro.abegal.local.album.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImagePreviewActivity
        (substitute.intent.getSerializableExtra("imageArr") as ArrayList<String>?)?.let { substitute.mImageArr = it }
        // The index arrives as a string; the activity parses it with toInt() wherever it is used.
        substitute.intent.getStringExtra("position")?.let { substitute.mCurrentPosition = it }
    }
}

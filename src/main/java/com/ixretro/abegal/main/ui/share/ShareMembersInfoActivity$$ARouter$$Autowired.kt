/*
 * Copies the route extras of ShareMembersInfoActivity into its fields when that activity calls
 * ARouter's inject from onCreate.
 */
package com.ixretro.abegal.main.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.database.data.main.ShareAccountBean

/**
 * Injects the routed extras into [ShareMembersInfoActivity].
 */
class `ShareMembersInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareMembersInfoActivity
        // Assigns only when a ShareAccountBean parcelable is present; otherwise the lateinit bean
        // stays unset and its first read throws.
        substitute.intent.getParcelableExtra<ShareAccountBean>("MEMBERS_INFO")?.let { substitute.bean = it }
    }
}

/*
 * Lets the user edit a shared member's remark and send it through ShareViewModel. onCreate must
 * inject the routed bean first, since initView reads its avatar URL. initListener must run after
 * initView, because both set the toolbar's right-button click listener and only the last one
 * stays. Typing toggles canBeSave, a save tap submits the text, and a mChangeMark emission returns
 * the new remark to the caller and closes the screen.
 */
package com.ixretro.abegal.main.ui.share

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareMembersInfoActivityBinding
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.main.ShareAccountBean

class ShareMembersInfoActivity : LibBindingActivity<MainShareMembersInfoActivityBinding, ShareViewModel>() {

    /**
     * Filled by ARouter's inject from the MEMBERS_INFO parcelable extra; reading it before that
     * call throws.
     */
    @Autowired(name = "MEMBERS_INFO")
    lateinit var bean: ShareAccountBean
    /**
     * True only while the remark field holds at least one character; the save button ignores taps
     * otherwise.
     */
    var canBeSave: Boolean = false
    /**
     * Remark sent with the last save tap, so the result intent carries exactly what was submitted.
     */
    var newMark: String = ""
    override fun initContextLayout(): Int {
        return R.layout.main_share_members_info_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.llParentView)
        initToolBar()
        setCenterTitle(getString(R.string.share_change_mark))
        initData()
        initView()
        initLiveData()
        initListener()
    }

    private fun initLiveData() {
        viewModel.mChangeMark.observe(this, Observer {
            ABLogUtil.LOGI("mChangeMark", "mChangeMark====$it", false)
            ABToast.showSuccess(it)
            // A fresh Intent replaces the launch intent, so the result carries only newMark, under
            // result code 10089.
            intent=Intent()
            intent.putExtra("newMark",newMark)
            setResult(10089, intent)
            finish()
        })

    }

    private fun initListener() {
        binding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: deleting the last character gives length 0, so canBeSave turns false
                // and the button text turns gray; any character makes it black and enabled again.
                if (s?.length!! > 0) {
                    canBeSave = true
                    mToolBarRight.setTextColor(Color.parseColor("#FF000000"))

                } else {
                    canBeSave = false
                    mToolBarRight.setTextColor(Color.parseColor("#FFC2C2C2"))

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mToolBarRight.setOnClickListener {
            if (canBeSave) {
                // Captured before the request so edits made while it runs don't change the remark
                // returned in the result.
                newMark = binding.edRemark.text.toString()
                changeMemberRemark(bean.id, binding.edRemark.text.toString())
            }
        }
    }

    private fun initView() {

        mToolBarRight.visibility = View.VISIBLE
        mToolBarRight.text = getString(R.string.S0417)
        mToolBarRight.setOnClickListener {
            ABLogUtil.LOGI("initView", "initView", false)
        }
        // A URL naming the default avatar file shows the local logged-in avatar instead; every
        // other URL, empty included, goes to Glide, where a failed load shows ic_face_error.
        if (!TextUtils.isEmpty(bean.assetImageUrl)) {
            if (bean!!.assetImageUrl.contains("toco_user_default_avatar.jpg")) {
                binding.ivMemberFace.setImageResource(R.drawable.ic_avatar_logged)
            } else {
                loadCircleWithWhiteRing(binding.ivMemberFace, bean.assetImageUrl)
            }
        } else {
            loadCircleWithWhiteRing(binding.ivMemberFace, bean.assetImageUrl)
        }


    }

    /**
     * Decodes as RGB_565 with hardware bitmaps off, crops to a circle with a 3-unit white border,
     * uses ic_face_error as placeholder and error image, and caches the transformed result on
     * disk.
     */
    fun loadCircleWithWhiteRing(imageView: ImageView, path: Any?) {
        val options: RequestOptions = RequestOptions()
        options.error(R.drawable.ic_face_error)
            .placeholder(R.drawable.ic_face_error)
        val glideRequestBuilder = Glide.with(imageView.context)

            .applyDefaultRequestOptions(
                RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .disallowHardwareConfig()
            )
            .load(path)
            .dontAnimate()
            .apply(options)
            .transform(
                GlideCircleWithBorder(
                    this, 3,
                    Color.parseColor("#ffffffff")
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        glideRequestBuilder.into(imageView)
    }

    private fun initData() {
    }

    /**
     * The outcome arrives later through mChangeMark, not as a return value.
     */
    fun changeMemberRemark(bindId: String, newRemark: String){
        viewModel.changeMemberRemark(bindId, newRemark)

    }
}

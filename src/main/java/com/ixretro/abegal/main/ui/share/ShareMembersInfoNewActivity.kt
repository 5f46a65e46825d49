/*
 * Lets the user edit a guest's remark, where the guest arrives as serialized GuestRow bytes plus a
 * device token string and the save goes through changeMemberRemarkGrpc. onCreate's order carries
 * the rules: inject fills bundleBean and mDeviceToken, initData decodes bean from them, initView
 * then reads bean.image, and initListener runs last so its save handler replaces the logging
 * listener initView put on the toolbar button. A mChangeMark emission returns the submitted remark
 * with code 10089 and finishes.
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
import com.ixretro.lib_grpcapi.GuestListRes

class ShareMembersInfoNewActivity : LibBindingActivity<MainShareMembersInfoActivityBinding, ShareViewModel>() {

    @Autowired(name = "MEMBERS_INFO")
    lateinit var bundleBean: ByteArray

    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var mDeviceToken: String

    /**
     * Decoded in initData; any use before that throws because the property is lateinit.
     */
    lateinit var bean: GuestListRes.GuestRow
    var canBeSave: Boolean = false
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

            // The result carries only newMark, the text captured at the save tap, so edits made
            // while the request runs don't change it.
            intent = Intent()
            intent.putExtra("newMark", newMark)
            setResult(10089, intent)

            finish()
        })

    }

    private fun initListener() {
        binding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text enables saving and shows the button black; an empty field, e.g.
                // after deleting the last character, sets canBeSave false and grays it, so taps do
                // nothing.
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
                newMark = binding.edRemark.text.toString()
                // mDeviceToken must be a decimal integer: "1024" becomes 1024, while a non-numeric
                // token makes toInt throw NumberFormatException on the tap.
                changeMemberRemark(mDeviceToken.toInt(), bean.uid, binding.edRemark.text.toString())
            }
        }
    }

    private fun initView() {

        mToolBarRight.visibility = View.VISIBLE
        mToolBarRight.text = getString(R.string.S0417)
        mToolBarRight.setOnClickListener {
            ABLogUtil.LOGI("initView", "initView", false)
        }
        // Only a URL containing the default avatar file name uses the local drawable; anything
        // else, empty included, goes to Glide, which shows ic_face_error if the load fails.
        if (!TextUtils.isEmpty(bean.image)) {
            if (bean!!.image.contains("toco_user_default_avatar.jpg")) {
                binding.ivMemberFace.setImageResource(R.drawable.ic_avatar_logged)
            } else {
                loadCircleWithWhiteRing(binding.ivMemberFace, bean.image)
            }
        } else {
            loadCircleWithWhiteRing(binding.ivMemberFace, bean.image)
        }


    }

    /**
     * Decodes RGB_565 without hardware bitmaps, crops to a circle with a 3-unit white ring, and
     * caches the transformed image on disk; Glide.with ties the load to the view's context.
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
        // parseFrom throws InvalidProtocolBufferException if the bytes are not a valid GuestRow
        // message.
        bean = GuestListRes.GuestRow.parseFrom(bundleBean)
    }

    /**
     * did is the parsed device token and bindId the guest's uid; the result comes back later
     * through mChangeMark.
     */
    fun changeMemberRemark(did: Int, bindId: Long, newRemark: String) {
        viewModel.changeMemberRemarkGrpc(did, bindId, newRemark)

    }
}

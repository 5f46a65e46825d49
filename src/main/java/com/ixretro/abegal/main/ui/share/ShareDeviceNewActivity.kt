/*
 * Shows a screen for sharing one device by its token, with three tabs: a QR code, an invite by
 * phone and an invite by email. On create, the activity reads its extras, fills the header and
 * asks the ShareViewModel for the guest list and a QR token. LiveData observers then draw up to
 * three guest avatars and build the QR bitmap from a JSON payload. Clicks switch tabs, send phone
 * or email invites through createShareDeviceGrpc, open the full member list or render the share
 * card to an image file. Each resume after the first hides the avatars and fetches the list and QR
 * token again.
 */
package com.ixretro.abegal.main.ui.share

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.king.mlkit.vision.camera.util.PermissionUtils
import com.king.zxing.util.CodeUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainDeviceShareNewActivityBinding
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABFileUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.listener.OnDialogCommonListener
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.main.ShareQRCodeBean
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GuestListRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * The toolbar, tabs and invite panels are wired once in onCreate. Later updates come only from the
 * view model's LiveData and from click handlers.
 */
class ShareDeviceNewActivity : LibBindingActivity<MainDeviceShareNewActivityBinding, ShareViewModel>(), View.OnClickListener {

    /**
     * Filled by the ARouter injector from SETTING_DEVICETOKEN. Every gRPC call here gets it
     * narrowed with toInt(), except createShareDeviceGrpc, which gets the Long.
     */
    @JvmField
    var mDeviceToken = 0L

    /**
     * Read in initView, so ARouter.inject must run before it. Otherwise this lateinit access
     * throws.
     */
    lateinit var mDeviceName: String

    lateinit var url: String

    lateinit var userName: String

    /**
     * Stays false through the first onResume, so the fetch already made in onCreate is not
     * repeated. It is true from then on.
     */
    var hasCreate = false
    /**
     * Holds the latest generated QR code. A null value makes the save button do nothing.
     */
    private var bitmap: Bitmap? = null
    /**
     * A fresh copy of the last guest list from grpcGuestResult. It is used for the avatar row and
     * handed to the member list screen.
     */
    var results = ArrayList<GuestListRes.GuestRow>()
    /**
     * The dialing code without a leading plus, for example 44. It is empty until a country is
     * picked or a saved login phone supplies one, and the phone invite refuses to send while it is
     * empty.
     */
    private var countryNum = ""
    var mABCountryCodeDialog: ABCountryCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because initView, obtainShareList and refreshQRCode all read the
        // injected fields. The QR observer is registered after the request is made, and LiveData
        // still hands a late observer the latest value.
        ARouter.getInstance().inject(this)
        initToolBar()
        settingAgednessMode(binding.clShareAccount)
        setCenterTitle(getString(R.string.share_device))
        initView()
        initDataSource()//获取成员列表
        obtainShareList()//获取分享二维码
        initLiveData()
        initRememberAccount()//获取记住的手机号
        initCountry()//选择国家
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDefaultStatusBarTextDark(): Boolean {
        return true
    }

    override fun getDefaultStatusBarColor(): Int {
        return resources.getColor(R.color.C0005)
    }

    override fun initContextLayout(): Int {
        return R.layout.main_device_share_new_activity
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.tvRefresh.setOnClickListener(this)
        binding.clShareAccountNumber.setOnClickListener(this)
        binding.btnSavePicture.setOnClickListener(this)
        binding.btnSendPhoneInvite.setOnClickListener(this)
        binding.btnSendEmailInvite.setOnClickListener(this)
        binding.tvTab1.setOnClickListener(this)
        binding.tvTab2.setOnClickListener(this)
        binding.tvTab3.setOnClickListener(this)
        binding.btnGoToPicturePhotoAlbum.setOnClickListener(this)

        binding.tvMembersNumber.text = String.format(getString(R.string.S0820,"0"))

        initUserIcon()
    }

    /**
     * 获取用户头像
     */
    private fun initUserIcon() {
        binding.tvDeviceName.text = mDeviceName

        val user = ABUserWrapper.getInstance().obtainUserInfo()
        binding.tvUserAccount.text = String.format(getString(R.string.S0827),user.nickname)
        loadCircleWithWhiteRing(binding.ivUserIcon, user.imageUrl)
    }

    /**
     * Makes exactly one of the three share panels visible. Any type other than 0, 1 or 2 leaves
     * the panels unchanged.
     */
    private fun changeToolbar(type: Int) {
        when (type) {
            0 -> {
                binding.clQrCodeShare.visibility = View.VISIBLE
                binding.clSendPhoneInvite.visibility = View.GONE
                binding.clSendEmailInvite.visibility = View.GONE
            }
            1 -> {
                binding.clQrCodeShare.visibility = View.GONE
                binding.clSendPhoneInvite.visibility = View.VISIBLE
                binding.clSendEmailInvite.visibility = View.GONE
            }
            2 -> {
                binding.clQrCodeShare.visibility = View.GONE
                binding.clSendPhoneInvite.visibility = View.GONE
                binding.clSendEmailInvite.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reacts to two status values from the view model's success LiveData. Every other value is
     * ignored. QR results are routed to refreshQRCode.
     */
    private fun initLiveData() {
        viewModel.let { vm ->
            vm.success.observe(this) {
                when (it) {
                    40020 -> {
                        showErrorDialog()
                    }
                    // The account shown in the dialog comes from whichever invite panel is
                    // visible. If neither is visible, it stays empty.
                    90023030 -> {
                        var account = ""
                        if (binding.clSendPhoneInvite.visibility == View.VISIBLE) {
                            account = binding.etShareAccountPhone.text.trim().toString()
                        } else if (binding.clSendEmailInvite.visibility == View.VISIBLE) {
                            account = binding.etShareAccountEmail.text.trim().toString()
                        }

                        val hint = getString(R.string.S0762)
                        val str = resources.getString(R.string.S0763)
                        val content = String.format(str, account)
                        ABCommonNewDialog(hint, content).apply {
                            setCommonListener(object : CommonListener {
                                override fun onCancel() {
                                }

                                override fun onSure(isRemind: Boolean) {
                                    // Confirming sends the user back to the QR code tab.
                                    switchTabScan(0)
                                }
                            })
                            setBtnCancelText(this@ShareDeviceNewActivity.getString(R.string.i_know))//设置取消文字
                            setBtnCancelTextColor(
                                this@ShareDeviceNewActivity.resources.getColor(
                                    R.color.black_color
                                )
                            )//设置取消文字颜色
                            setBtnSureText(this@ShareDeviceNewActivity.getString(R.string.S0761))//设置确认文字
                            setBtnSureTextColor(
                                this@ShareDeviceNewActivity.resources.getColor(
                                    R.color.colorTheme
                                )
                            )//设置确认文字颜色
                            show(supportFragmentManager, "ShareAccountNewActivity")
                        }

                    }

                }
            }
            vm.getQRCodeResult().observe(this) {
                refreshQRCode(it)
            }
        }
    }


    /**
     * Both requests go out together. The guest list comes back on grpcGuestResult and the QR token
     * on getQRCodeResult, so this can be called again to refresh both.
     */
    private fun obtainShareList() {
        ABLogUtil.LOGI("mDeviceToken", mDeviceToken.toString(), false)
        viewModel.obtainShareListGrpc(mDeviceToken.toInt())
        viewModel.getQRCodeGrpc(mDeviceToken.toInt())
    }

    /**
     * Copying into a new ArrayList keeps later changes to results separate from the list the
     * LiveData emitted.
     */
    private fun initDataSource() {
        viewModel.grpcGuestResult.observe(this) {
            results = ArrayList(it)
            setMembersHeadPic()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshQRCode(it: ShareQRCodeBean?) {
        // The stored device record is looked up without syncing. When it is missing, the payload
        // simply leaves out the rs and rc keys.
        val deviceInfo = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceToken)
        val jsonObject = JSONObject()
        jsonObject.put("u", userName)
        jsonObject.put("d", mDeviceName)
        jsonObject.put("t", it?.token)
        jsonObject.put("n", true)

        if (deviceInfo != null) {
            jsonObject.put("rs", deviceInfo.cn)
            // An empty region code is replaced with CN, so rc is never sent as an empty string.
            jsonObject.put("rc", if (deviceInfo.regionCode!="") deviceInfo.regionCode else "CN")
        }

        val mQrCode = jsonObject.toString()
        // The size is 180 dp converted to pixels. The same bitmap goes into the on-screen QR view
        // and the hidden share card that savePicture captures.
        bitmap = CodeUtils.createQRCode(mQrCode, SizeUtils.dp2px(180f)) // 生成二维码图片

        binding.ivQrCode.setImageBitmap(bitmap)
        binding.ivSaveCode.setImageBitmap(bitmap)

        val exp = it?.exp?.toLong()!!
        // exp is added to the current time in whole seconds, and the sum is turned back into
        // milliseconds. For example, with exp = 600 the shown expiry is 600 seconds, or ten
        // minutes, from now, with sub-second precision dropped.
        val time = (Calendar.getInstance().time.time / 1000L + exp) * 1000L
        val date = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss")

        val calendarTime = Calendar.getInstance().time.time
        ABLogUtil.LOGI("refreshQRCode", "time=$date", false)
        ABLogUtil.LOGI("refreshQRCode", "time=$calendarTime", false)

        val validTime = resources.getString(R.string.share_valid)

        // The order depends on the localized label. If the label contains that character, the date
        // comes first; otherwise the label comes first.
        if (validTime.contains("前")) {
            binding.tvValidTime.text = "$date  $validTime"
        } else {
            binding.tvValidTime.text = "$validTime  $date"
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setMembersHeadPic() {
        val size = results.size
        binding.tvMembersNumber.text = String.format(getString(R.string.S0820,size.toString()))
        if (size > 0) {
            results.forEachIndexed { index, guest ->
                when (index) {
                    0 -> {
                        loadCircleWithWhiteRing(binding.ivMemberOne, guest.image)
                        binding.ivMemberOne.visibility = View.VISIBLE
                    }
                    1 -> {
                        loadCircleWithWhiteRing(binding.ivMemberTwo, guest.image)
                        binding.ivMemberTwo.visibility = View.VISIBLE
                    }
                    2 -> {
                        loadCircleWithWhiteRing(binding.ivMemberThree, guest.image)
                        binding.ivMemberThree.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Any path whose text contains the default avatar file name gets the local drawable directly,
     * without a network load. Every other path goes to Glide, which shows the same drawable while
     * loading and on error.
     */
    private fun loadCircleWithWhiteRing(view: ImageView, path: Any?) {
        if (!TextUtils.isEmpty(path.toString()) && path.toString()
                .contains("toco_user_default_avatar.jpg")
        ) {
            view.setImageResource(R.drawable.ic_avatar_logged)
        } else {
            val options = RequestOptions()
                .error(R.drawable.ic_avatar_logged)
                .placeholder(R.drawable.ic_avatar_logged)
            // Images are decoded as RGB_565 without hardware bitmaps, cropped by
            // GlideCircleWithBorder with the arguments 3 and opaque white, and only the
            // transformed result is cached on disk.
            Glide.with(view.context)
                .applyDefaultRequestOptions(
                    RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig()
                )
                .load(path)
                .dontAnimate()
                .apply(options)
                .transform(GlideCircleWithBorder(this, 3, Color.parseColor("#ffffffff")))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCountry() {
        // The dialog is built once and reused by the phone invite when no code is set. Its height
        // is the screen height minus the navigation bar.
        mABCountryCodeDialog =
            ABCountryCodeDialog(ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight(), true, false).also { abCountry ->
                abCountry.setOnResultListener { result ->
                    val country = result[0] as String
                    val num = result[1] as String
                    ABLogUtil.LOGI("OnResultListener", String.format(" country : %s , num : %s", country, num), false)
                    // The result holds the country name at index 0 and the dialing code at index
                    // 1. Storing the code here is what lets the phone invite proceed.
                    countryNum = num
                    binding.tvCodeZoomPhone.text = "$country $countryNum"
                }
                abCountry.setOnDialogCommonListener(object : OnDialogCommonListener {
                    override fun onResume() {

                    }

                    override fun onDismiss() {

                    }
                })
            }
        binding.tvCodeZoomPhone.setOnClickListener {
            mABCountryCodeDialog?.show(supportFragmentManager, "agCountryAndCityDialog")
        }
    }

    /**
     * Restores the dialing code from the saved login phone, which is read as "<code>-<number>".
     */
    private fun initRememberAccount() {
        ABLogUtil.LOGI("initRememberAccount","${javaClass.toString()}    -    ${javaClass.name}", false)
        val phone = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE")

        ABLogUtil.LOGI("initRememberAccount","$phone    -    ${javaClass.name}", false)
        if (!TextUtils.isEmpty(phone)) {
            val countryNum = phone.split("-".toRegex()).toTypedArray()[0]
            val num = phone.split("-".toRegex()).toTypedArray()[1]
            // For example, "+1 -5551234" splits to "+1 " and "5551234". With spaces removed, "+1"
            // splits on the plus to "" and "1", so countryNum becomes "1", while the label shows
            // "+1 ".
            this.countryNum = countryNum.replace(" ", "").split("+")[1]
            binding.tvCodeZoomPhone.text = countryNum
        }
    }

    /**
     * Shown when the view model reports status 40020. Both buttons leave the dialog to close
     * itself.
     */
    private fun showErrorDialog() {
        ABShareDeviceDialog(2).apply {
            setCommonListener(object : CommonListener {
                override fun onSure(isRemind: Boolean) {

                }

                override fun onCancel() {
                }
            })
            show(supportFragmentManager, "error_dialog")
        }
    }

    /**
     * Created on the main thread, so it runs its posts on the main looper. onDestroy clears it so
     * the delayed hide in savePicture cannot run after the activity is gone.
     */
    private val mHandler = Handler()
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_refresh -> {
                // Refreshes only the QR token, not the guest list.
                viewModel.getQRCodeGrpc(mDeviceToken.toInt())
            }
            R.id.cl_share_account_number -> {
                //查看更多成员

                val args = Bundle()
                // Each guest row is passed as its serialized bytes inside a Serializable list. The
                // token travels as a String here, not a Long.
                val arrayList = ArrayList<ByteArray>()
                results.forEach {
                    arrayList.add(it.toByteArray())
                }
                args.putSerializable("results", arrayList)
                ARouter.getInstance().build("/main/ShareMembersNewActivity").withString("mDeviceName", mDeviceName)
                    .withString("SETTING_DEVICETOKEN", mDeviceToken.toString())
                    .withBundle("bundleAccount", args)
                    .navigation(this)
            }

            R.id.btn_save_picture -> {
                if (bitmap != null) {
                    // From Android 10 on, saving goes ahead without the storage permission check.
                    // Earlier versions need WRITE_EXTERNAL_STORAGE to be granted first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        savePicture()
                    } else {
                        if (PermissionUtils.checkPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            savePicture()
                        } else {
                            val abFenceDialog = ABCommonNewDialog(
                                getString(R.string.S0743),
                                getString(R.string.S0744)
                            )
                            abFenceDialog.apply {
                                setCommonListener(object :
                                    CommonListener {
                                    override fun onSure(isRemind: Boolean) {
                                        // Confirming the dialog calls savePicture directly.
                                        savePicture()
                                    }

                                    override fun onCancel() {
                                        abFenceDialog.dismiss()
                                    }
                                })
                                setBtnCancelText(this@ShareDeviceNewActivity.getString(R.string.cancel))//设置取消文字
                                setBtnCancelTextColor(this@ShareDeviceNewActivity.resources.getColor(R.color.colorBlack))//设置取消文字颜色
                                setBtnSureText(this@ShareDeviceNewActivity.getString(R.string.S0623))//设置确认文字
                                setBtnSureTextColor(this@ShareDeviceNewActivity.resources.getColor(R.color.colorTheme))//设置确认文字颜色
                                show(supportFragmentManager, "DeviceHistoryActivity")
                            }
                        }

                    }
                }

            }

            R.id.btn_send_phone_invite -> {
                val account = binding.etShareAccountPhone.text.trim().toString()
                val pn = countryNum
                if (account.isEmpty()) {
                    ABToast.showShort(resources.getString(R.string.share_erro_phone))
                    return
                }
                if (pn.isEmpty()) {
                    mABCountryCodeDialog?.show(supportFragmentManager, "agCountryAndCityDialog")
                    return
                }
                // Removing every plus sign and then adding a single leading one keeps a typed plus
                // from doubling it. For example, pn 44 with account "+7700" gives "+44-7700".
                val accountStr = "+$pn-$account"
                val replace = accountStr.replace("+", "")
                val encrypt = "+$replace"
                viewModel.createShareDeviceGrpc(mDeviceToken, encrypt, supportFragmentManager)
            }
            R.id.btn_send_email_invite -> {
                val account = binding.etShareAccountEmail.text.trim().toString()
                if (account.isEmpty()) {
                    ABToast.showShort(resources.getString(R.string.share_erro_email))
                    return
                }
                // Only the presence of an at sign is checked before the address is sent as the
                // account.
                if (!account.contains("@")) {
                    ABToast.showShort(getString(R.string.server_error_40160))
                    return
                }
                viewModel.createShareDeviceGrpc(
                    mDeviceToken,
                    account,
                    supportFragmentManager
                )
            }
            R.id.tv_tab1 -> {
                switchTabScan(0)
            }
            R.id.tv_tab2 -> {
                switchTabScan(1)
            }
            R.id.tv_tab3 -> {
                switchTabScan(2)
            }
            R.id.btn_go_to_picture_photo_album -> {
                // Tapping the album button ends the save preview at once, before the 3-second
                // timer does.
                binding.clSaveShareImg.visibility = View.GONE
                binding.llGoToPicturePhotoAlbum.visibility = View.GONE
            }
        }
    }

    private fun savePicture() {
        // Captures the share card at its current laid-out size. Bitmap.createBitmap rejects a zero
        // width or height, so the view must already be measured.
        val b =
            Bitmap.createBitmap(binding.clShareImg.width, binding.clShareImg.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        binding.clShareImg.draw(canvas)
        binding.ivSaveShareImg.setImageBitmap(b)
        binding.clSaveShareImg.visibility = View.VISIBLE
        binding.llGoToPicturePhotoAlbum.visibility = View.INVISIBLE
        // The preview overlay stays up for 3 seconds and is then hidden. The save itself runs in
        // parallel.
        mHandler.postDelayed({
            runOnUiThread {
                // Stuff that updates the UI
                binding.clSaveShareImg.visibility = View.GONE
                binding.llGoToPicturePhotoAlbum.visibility = View.GONE
            }
        }, 3000)
        val time = Date().time
        // The file is written on the io scheduler and the toast shows on the main thread. Success
        // and failure each get their own message.
        ABFileUtil.saveSnap(
            b,
            "",
            mDeviceName,
            time,
            binding.clShareImg.width,
            binding.clShareImg.height,
            getString(R.string.toco_app_name)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ABToast.showShort(R.string.photo_saved)
            }, {
                ABToast.showShort(R.string.S0251)
            })
    }

    /**
     * Highlights the chosen tab with theme color and icon, resets the other two, changes the
     * corner shape of the panel below and then switches panels. This is also called after the
     * invite dialog is confirmed.
     */
    internal fun switchTabScan(type: Int) {
        when (type) {
            0 -> {
                binding.tvTab1.setBackgroundResource(R.drawable.bg_share_tab_one1)
                binding.tvTab1.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
                val drawable = resources.getDrawable(R.drawable.ic_device_share_scancode)
                binding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                binding.tvTab2.setBackgroundResource(R.drawable.bg_share_tab_two1)
                binding.tvTab2.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvTab3.setBackgroundResource(R.drawable.bg_share_tab_three3)
                binding.tvTab3.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.view1.setBackgroundResource(R.drawable.bg_share_tab_top_right_radius_20)
                changeToolbar(0)
            }
            1 -> {
                binding.tvTab1.setBackgroundResource(R.drawable.bg_share_tab_one2)
                binding.tvTab1.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.tvTab2.setBackgroundResource(R.drawable.bg_share_tab_two2)
                binding.tvTab2.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
                val drawable = resources.getDrawable(R.drawable.ic_device_share_phone)
                binding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                binding.tvTab3.setBackgroundResource(R.drawable.bg_share_tab_three1)
                binding.tvTab3.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.view1.setBackgroundResource(R.drawable.bg_share_tab_top_left_right_radius_20)
                changeToolbar(1)


            }
            2 -> {
                binding.tvTab1.setBackgroundResource(R.drawable.bg_share_tab_one3)
                binding.tvTab1.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvTab2.setBackgroundResource(R.drawable.bg_share_tab_two3)
                binding.tvTab2.setTextColor(ABResourcesUtil.getColor(R.color.black_color))
                binding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                binding.tvTab3.setBackgroundResource(R.drawable.bg_share_tab_three2)
                binding.tvTab3.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
                val drawable = resources.getDrawable(R.drawable.ic_device_share_email)
                binding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                binding.view1.setBackgroundResource(R.drawable.bg_share_tab_top_left_radius_20)
                changeToolbar(2)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume comes right after onCreate, which already fetched. Later resumes, such
        // as returning from the member list, hide the three avatars so a shorter list does not
        // leave stale ones, then fetch again.
        if (hasCreate) {
            binding.ivMemberOne.visibility = View.GONE
            binding.ivMemberTwo.visibility = View.GONE
            binding.ivMemberThree.visibility = View.GONE

            obtainShareList()
        } else {
            hasCreate = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including the 3-second preview hide.
        mHandler.removeCallbacksAndMessages(null)
    }
}

/*
 * Shows an app-update dialog that offers to install an APK already downloaded or to download it
 * first, with progress fed by the download manager's status LiveData. The secondary constructor
 * fills the fields that onCreateView reads to build the text and the button handling. onStart
 * sizes the window and sets back-key handling, and dismiss detaches from the download manager.
 * Overseas channel builds skip downloading and open the app rating page instead.
 */
package com.ixretro.abegal.main.helper

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.config.ProductChannelUtil
import com.ixretro.core.widget.ABThemeButton
import com.ixretro.core.widget.dialog.ABDialogFragment
import java.io.File

class ABUpdateInfoDialog : ABDialogFragment {

    private val TAG = "ABUpdateInfoDialog"

    var mTitle = ""
    var mDescript = ""
    var mVersion: String = ""
    var mDownLoadUrl: String = ""

    /**
     * Returned by the back-key listener in onStart; true consumes the back press, so it does not
     * close the dialog.
     */
    var mCancel = true

    private var isBindService: Boolean = false

    var status = 0

    //是否隐藏tv_update_no
    private var hidenoupdate = true

    //版本号
    var mVersionNum = 0

    /**
     * The no-argument constructor is the one the fragment framework uses when it recreates the
     * dialog.
     */
    constructor() : super()

    constructor(title: String, descript: String, version: Int, status: Int, downloadUrl: String, hidenoupdate: Boolean) : super() {
        mTitle = title
        mDescript = descript

        this.status = status
        // The title, not the numeric version, becomes mVersion and so the base of the local APK
        // file name.
        mVersion = title
        mVersionNum = version
        mDownLoadUrl = downloadUrl
        this.hidenoupdate = hidenoupdate
    }

    private val mProgressObserver: Observer<Int> by lazy { Observer<Int> { } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with a transparent window background, so only the inflated layout shows.
        val dialog = Dialog(requireContext())
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog

    }

    val mManagerUtils: ABDownloadManagerUtils by lazy {
        ABDownloadManagerUtils(Utils.getApp())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.dialog_update_info, container, false)

        val btnUpdate = view.findViewById<ABThemeButton>(R.id.btn_update_info_update)!!

        val pbProgress = view.findViewById<ProgressBar>(R.id.pb_update_info_progress)!!

        val tvProgress = view.findViewById<TextView>(R.id.tv_update_info_progress)!!

        val tvNo = view.findViewById<TextView>(R.id.tv_update_no)!!

        // Example: a title of 2.3 gives 2.3.apk in the app's external Downloads directory. If that
        // file exists, the button shows the install string instead of the upgrade string.
        var fileName = mVersion

        if (!fileName.endsWith(".apk")) {
            fileName = "$fileName.apk"
        }

        val file = File(
                Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName
        )

        btnUpdate.button.text = getString(if (file.exists()) R.string.updata_version_install else R.string.updata_version_upgrade)

        view.findViewById<TextView>(R.id.tv_update_info_version)!!.text = mTitle
        view.findViewById<TextView>(R.id.tv_update_info_descript)!!.text = mDescript
        view.findViewById<TextView>(R.id.tv_update_info_descript)!!.movementMethod = ScrollingMovementMethod.getInstance()

        tvNo.visibility = if (hidenoupdate) View.INVISIBLE else View.VISIBLE

        btnUpdate.setOnClickListener {
            ABLogUtil.LOGI("updatechannel", "productRegion=${ProductChannelUtil.getProductRegion()}", false)
            if (ProductChannelUtil.isOverseas()) {
                ABUtil.openAppRating(Utils.getApp())
                return@setOnClickListener
            }
            if (file != null && file.exists()) {
                mManagerUtils.installAPK(Utils.getApp(), file.absolutePath, fileName)
            } else {
                // downloadAPK receives the APK name with .bks appended, for example 2.3.apk.bks.
                mManagerUtils.downloadAPK(mDownLoadUrl, "$fileName.bks", mVersion, "")
                btnUpdate.visibility = View.INVISIBLE
                tvNo.visibility = View.INVISIBLE
                pbProgress.visibility = View.VISIBLE
                tvProgress.visibility = View.VISIBLE

                mManagerUtils.downloadStatus.observeForever {
                    // Values of 100 or more count as finished: the bar and the percentage hide,
                    // and the button comes back labelled install. A reported 120 is shown as 100%.
                    if (it >= 100) {
                        btnUpdate.visibility = View.VISIBLE
                        pbProgress.visibility = View.GONE
                        tvProgress.visibility = View.GONE
                        btnUpdate.button.text = Utils.getApp().getString(R.string.updata_version_install)
                    }
                    tvProgress.text = "${if (it >= 100) 100 else it}%"
                    pbProgress.progress = if (it >= 100) 100 else it
                }

            }
        }

        tvNo.setOnClickListener {
            // Declining the update stores this version number in the APPCONFIGURE preferences
            // before closing.
            SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_VERSION", mVersionNum)
            dismiss()
        }

        return view
    }

    /**
     * Dismissing also detaches from the download manager, so its service binding ends with the
     * dialog.
     */
    override fun dismiss() {
        super.dismiss()
        mManagerUtils.downloadStatus.removeObserver(mProgressObserver)
        mManagerUtils.unBindService()
    }


    fun setCancel(cancel: Boolean? = true) {
        // Passing null explicitly throws through the non-null assertion.
        mCancel = cancel!!
    }

    override fun onStart() {
        super.onStart()

        val skWidth = ScreenUtils.getScreenWidth()
        // The window takes 80% of the screen width and 60% of its height; for example, 1080×1920
        // gives 864×1152.
        val skHeight = (ScreenUtils.getScreenHeight() * 0.6).toInt()

        dialog!!.window!!.setLayout((skWidth * 0.8).toInt(), skHeight)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(false)

        val lp = dialog!!.window!!.attributes
        lp.dimAmount = 0.3f

        // Returning true consumes the key, so with mCancel true the back key cannot close the
        // dialog; touches outside it are already ignored above.
        dialog?.setOnKeyListener { dialog, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mCancel
            } else {
                false
            }

        }

    }

}

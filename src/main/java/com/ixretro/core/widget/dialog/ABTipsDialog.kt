/*
 * Shows a centered tip dialog whose text, icon, buttons and callbacks are first gathered in a
 * fluent Builder, then handed to the constructor by Builder.build together with three optional
 * resource ids. onCreateView reads the builder once. It inflates DialogTipsBinding, shows or hides
 * each optional view, and wires button clicks that run the matching callback and then dismiss.
 * onStart sizes and styles the window, and onDismiss runs the dismiss callback. Each lifecycle
 * method first checks that mBuilder was set, because an instance made through the no-arg
 * constructor has no builder.
 */
package com.ixretro.core.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.core.widget.R
import com.ixretro.core.widget.databinding.DialogTipsBinding

/**
 * Tips提示弹窗
 */
class ABTipsDialog : ABDialogFragment {


    /**
     * Holds every setting the dialog reads; the default title, confirm and cancel texts are loaded
     * from app string resources when the Builder is created.
     */
    class Builder {
        /**
         * 标题
         */
        var mTitle: String? = Utils.getApp().getString(R.string.remind)

        /**
         * 内容
         */
        var mContent: String? = ""

        /**
         * 确认文案
         */
        var mConfirmText: String? = Utils.getApp().getString(R.string.confirm)

        /**
         * 取消文案
         */
        var mCancelText: String? = Utils.getApp().getString(R.string.cancel)

        /**
         * 图标资源
         */
        var mIconLayoutRes = -1

        /**
         * 服务器错误码
         */
        var mServerErrorCode: String? = null

        /**关闭的回调*/
        var mCloseCallback: (() -> Unit)? = null

        /**取消回调*/
        var mCancelCallback: (() -> Unit)? = null

        /**确认回调*/
        var mConfirmCallback: (() -> Unit)? = null

        /** Dismiss回调*/
        var mDismissCallback: (() -> Unit)? = null

        /**
         * Passed to setCanceledOnTouchOutside in onStart; true by default, so a tap outside the
         * window closes the dialog unless this is set to false.
         */
        var mCanceled = true

        /**
         * Decides whether the cancel button is shown at all; setCancelInvoke turns it on, and a
         * later setCancelVisible(false) hides it again even when a cancel callback is set.
         */
        var mCancelVisible = false

        fun setTitle(title: String): Builder {
            this.mTitle = title
            return this
        }

        fun setContent(content: String): Builder {
            this.mContent = content
            return this
        }

        fun setComfirmText(text: String): Builder {
            this.mConfirmText = text
            return this
        }

        fun setCancelText(text: String): Builder {
            this.mCancelText = text
            return this
        }

        /**
         * -1 hides the icon view; any other value is passed to setImageResource.
         */
        fun setIcon(iconRes: Int): Builder {
            this.mIconLayoutRes = iconRes
            return this
        }

        /**
         * A non-empty code adds a bracketed error-code line and makes the dialog taller in
         * onStart; null or empty changes neither.
         */
        fun setServerErroCode(errorCode: String): Builder {
            this.mServerErrorCode = errorCode
            return this
        }

        fun setCanceled(canceled: Boolean): Builder {
            this.mCanceled = canceled
            return this
        }

        fun setCloseInvoke(callback: () -> Unit): Builder {
            this.mCloseCallback = callback
            return this
        }

        fun setCancelInvoke(callback: () -> Unit): Builder {
            this.mCancelCallback = callback
            this.mCancelVisible = true
            return this
        }

        fun setCancelVisible(cancelVisible: Boolean): Builder {
            this.mCancelVisible = cancelVisible
            return this
        }

        fun setConfirmInvoke(callback: () -> Unit): Builder {
            this.mConfirmCallback = callback
            return this
        }

        fun setDismissCallback(callback: () -> Unit): Builder {
            this.mDismissCallback = callback
            return this
        }

        /**
         * These overloads resolve the text right away through ABResourcesUtil and store the
         * string, not the id.
         */
        fun setTitle(resId: Int): Builder {
            this.mTitle = ABResourcesUtil.getString(resId)
            return this
        }

        fun setComfirmText(resId: Int): Builder {
            this.mConfirmText = ABResourcesUtil.getString(resId)
            return this
        }

        fun setCancelText(resId: Int): Builder {
            this.mCancelText = ABResourcesUtil.getString(resId)
            return this
        }

        /**
         * Any of the three ids may be -1 to keep the layout's own look; the builder is passed by
         * reference, so changes made to it afterwards show up in views created later.
         */
        fun build(cannelBg: Int, cannelTextColor: Int, confirmBg: Int): ABTipsDialog {
            return ABTipsDialog(this, cannelBg, cannelTextColor, confirmBg)
        }
    }


    companion object {
        fun build(): Builder {
            return Builder()
        }
    }


    /**
     * Set only by the four-argument constructor; lateinit lets the no-arg constructor leave it
     * unset, which the framework uses when it recreates the fragment, and isInitialized checks
     * guard each use.
     */
    lateinit var mBuilder: Builder
    /**
     * -1 in these fields means keep the layout's default drawable or color.
     */
    private var mCannelBg = -1
    private var mCannelTextColor = -1
    private var mConfirmBg = -1
    private var mConfirmTextBg = -1
    /**
     * Filled in onCreateView; every access goes through safe calls.
     */
    private var _binding: DialogTipsBinding? = null


    constructor(builder: Builder, cannelBg: Int, cannelTextColor: Int, confirmBg: Int) {
        mBuilder = builder
        this.mCannelBg = cannelBg
        this.mCannelTextColor = cannelTextColor
        this.mConfirmBg = confirmBg
    }

    constructor()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no builder there is nothing to show, so the dialog is dismissed and the fragment's
        // view is returned, which is still null at this point in onCreateView.
        if (!this::mBuilder.isInitialized) {
            dismiss()
            return view
        }
        _binding = DialogTipsBinding.inflate(inflater, container, false)
        _binding?.btnTipsConfirm?.text = mBuilder.mConfirmText
        // The confirm callback runs before dismiss, so the dismiss callback in onDismiss comes
        // after it.
        _binding?.btnTipsConfirm?.setOnClickListener {
            mBuilder.mConfirmCallback?.invoke()
            dismiss()
        }

        if (mConfirmBg != -1) {
            _binding?.btnTipsConfirm?.background = ABResourcesUtil.getDrawable(mConfirmBg)
        }

        // The cancel background and text color are applied only when the button is visible.
        if (mBuilder.mCancelVisible) {
            _binding?.btnTipsCancel?.visibility = View.VISIBLE
            _binding?.btnTipsCancel?.text = mBuilder.mCancelText
            _binding?.btnTipsCancel?.setOnClickListener {
                mBuilder.mCancelCallback?.invoke()
                dismiss()
            }

            if (mCannelBg != -1) {
                _binding?.btnTipsCancel?.background = ABResourcesUtil.getDrawable(mCannelBg)
            }

            if (mCannelTextColor != -1) {
                _binding?.btnTipsCancel?.setTextColor(ABResourcesUtil.getColor(mCannelTextColor))
            }
        } else {
            _binding?.btnTipsCancel?.visibility = View.GONE
        }


        // The close icon becomes visible only when a close callback exists; otherwise it keeps the
        // visibility declared in the layout.
        if (mBuilder.mCloseCallback != null) {
            _binding?.ivTipsClose?.visibility = View.VISIBLE
            _binding?.ivTipsClose?.setOnClickListener {
                mBuilder.mCloseCallback!!.invoke()
                dismiss()
            }
        }


        if (mBuilder.mIconLayoutRes != -1) {
            _binding?.ivTipsIcon?.setImageResource(mBuilder.mIconLayoutRes)
        } else {
            _binding?.ivTipsIcon?.visibility = View.GONE
        }

        // The title is shown only when it is non-null and non-empty, so passing an empty title
        // hides the default one.
        if (mBuilder.mTitle != null) {
            if (mBuilder.mTitle!!.isNotEmpty()) {
                _binding?.tvTipsTitle?.visibility = View.VISIBLE
                _binding?.tvTipsTitle?.text = mBuilder.mTitle
            } else {
                _binding?.tvTipsTitle?.visibility = View.GONE
            }
        } else {
            _binding?.tvTipsTitle?.visibility = View.GONE
        }
        _binding?.tvTipsTitle?.text = mBuilder.mTitle
        _binding?.tvTipsContent?.text = mBuilder.mContent

        // Example: code "E1" is shown as (label：E1) with a full-width colon, where label is the
        // widget_server_error_code string.
        if (mBuilder.mServerErrorCode != null) {
            if (mBuilder.mServerErrorCode!!.isNotEmpty()) {
                _binding?.tvTipsServerErrorCode?.visibility = View.VISIBLE
                _binding?.tvTipsServerErrorCode?.text = String.format(
                    "(%s：%s)",
                    Utils.getApp().applicationContext.getString(R.string.widget_server_error_code),
                    mBuilder.mServerErrorCode
                )
            } else {
                _binding?.tvTipsServerErrorCode?.visibility = View.GONE
            }
        } else {
            _binding?.tvTipsServerErrorCode?.visibility = View.GONE
        }
        return _binding?.root
    }

    /**
     * DialogFragment的销毁回调
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Guarded because a recreated instance has no builder; this runs on every dismissal,
        // whether from a button or an outside tap.
        if (this::mBuilder.isInitialized) mBuilder.mDismissCallback?.invoke()

    }


    override fun onStart() {
        super.onStart()
        if (!this::mBuilder.isInitialized) return
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val dialogHeight: Int
        val dialogWidth: Int

        // dialogHeight always comes from the longer screen side and dialogWidth from the shorter
        // one. Example: on a 1080×2400 portrait screen the height is 720, or 768 with an error
        // code, and the width is 788 (0.73×1080=788.4, truncated). A 2400×1080 landscape screen
        // gives the same numbers.
        if ((width > height)) {
            dialogHeight = if (mBuilder.mServerErrorCode != null) {
                if (mBuilder.mServerErrorCode!!.isNotEmpty()) (width * 0.32).toInt() else (width * 0.3).toInt()
            } else {
                (width * 0.3).toInt()
            }
            dialogWidth = (height * 0.73).toInt()

        } else {
            dialogHeight = if (mBuilder.mServerErrorCode != null) {
                if (mBuilder.mServerErrorCode!!.isNotEmpty()) (height * 0.32).toInt() else (height * 0.3).toInt()
            } else {
                (height * 0.3).toInt()
            }
            dialogWidth = (width * 0.73).toInt()


        }
        // Window sizing is done here rather than in onCreateView because the dialog window is
        // available by onStart.
        dialog!!.window!!.setLayout(dialogWidth, dialogHeight)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(mBuilder.mCanceled)

        val windowParams: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // The dim amount on the window attributes darkens the content behind the dialog; the
        // attributes must be assigned back for the change to apply.
        windowParams.dimAmount = 0.3f
        dialog!!.window!!.attributes = windowParams // 设置背景透明度为0.3

        // Replaces the window's default background with the shaped drawable, so the dialog takes
        // that drawable's outline.
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bg_tips_write_shape_30)
    }

}

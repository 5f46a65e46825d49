/*
 * Shows a centered tips dialog with an optional icon, an optional title, a content text and one
 * confirm button, configured through the nested Builder. The Builder collects texts, icon,
 * callbacks and the outside-touch flag, and its build hands the Builder itself to this fragment.
 * onCreateView fills the layout binding from the Builder, onStart sizes and styles the window, and
 * onDismiss runs the dismiss callback. An instance made with the no-arg constructor has no
 * Builder, so onCreateView dismisses it at once.
 */
package com.ixretro.core.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.core.widget.R
import com.ixretro.core.widget.databinding.DialogTipsBinding

class ABUpdateTipsDialog : ABDialogFragment {
    lateinit var mBuilder: Builder

    /**
     * Holds the color passed to Builder.build, or -1 when the no-arg constructor is used.
     */
    private var mCannelTextColor = -1

    constructor(mBuilder: Builder, cannelTextColor: Int) : super() {
        this.mBuilder = mBuilder
        this.mCannelTextColor = cannelTextColor
    }

    /**
     * Leaves mBuilder uninitialized, which is why onCreateView and onDismiss check isInitialized
     * before reading it.
     */
    constructor()

    private var _binding: DialogTipsBinding? = null

    companion object {
        fun build(): Builder {
            return Builder()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no Builder there is nothing to show, so the dialog closes itself and returns the
        // fragment's current view instead of inflating the layout.
        if (!::mBuilder.isInitialized) {
            dismiss()
            return view
        }
        _binding = DialogTipsBinding.inflate(inflater, container, false)
        with(_binding!!) {
            btnTipsConfirm.text = mBuilder.mConfirmText
            // The confirm callback runs before dismiss, so it fires ahead of the dismiss callback
            // that onDismiss invokes.
            btnTipsConfirm.setOnClickListener {
                mBuilder.mConfirmCallback?.invoke()
                dismiss()
            }

            // -1 is the Builder's default and means no icon, so the image view is removed from the
            // layout.
            if (mBuilder.mIconLayoutRes != -1) {
                ivTipsIcon.setImageResource(mBuilder.mIconLayoutRes)
            } else {
                ivTipsIcon.visibility = View.GONE
            }
            // The Builder's default title is a resource string, so the title is hidden only when
            // it is set to null or empty.
            if (!mBuilder.mTitle.isNullOrEmpty()) {
                tvTipsTitle.visibility = View.VISIBLE
                tvTipsTitle.text = mBuilder.mTitle
            } else {
                tvTipsTitle.visibility = View.GONE
            }
            tvTipsTitle.text = mBuilder.mTitle
            tvTipsContent.text = mBuilder.mContent
        }
        return _binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::mBuilder.isInitialized) mBuilder.mDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val dialogWidth: Int
        val dialogHeight: Int
        // Both branches size the dialog from the screen's shorter and longer sides, so it keeps
        // the same size in either orientation: 2400x1080 gives 810 wide and 672 high, and
        // 1080x2400 gives the same.
        if (width > height) {
            dialogHeight = (width * .28).toInt()
            dialogWidth = (height * .75).toInt()
        } else {
            dialogWidth = (width * .75).toInt()

            dialogHeight = (height * .28).toInt()
        }
        dialog!!.window!!.setLayout(dialogWidth, dialogHeight)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        // The Builder's mCanceled decides whether a tap outside the dialog dismisses it, which
        // also triggers the dismiss callback.
        dialog!!.setCanceledOnTouchOutside(mBuilder.mCanceled)
        val params = dialog!!.window!!.attributes
        params.dimAmount = 0.3f
        // dim 变暗效果
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bg_tips_write_shape_30)
    }


    /**
     * The default texts are read from the application's string resources when the Builder is
     * created.
     */
    class Builder {

        var mConfirmCallback: (() -> Unit)? = null
        var mDismissCallback: (() -> Unit)? = null
        var mTitle: String? = Utils.getApp().getString(com.ixretro.abegal.component.resource.R.string.remind)
        var mContent: String? = ""
        var mConfirmText: String? = Utils.getApp().getString(com.ixretro.abegal.component.resource.R.string.confirm)
        var mCancelText: String? = Utils.getApp().getString(com.ixretro.abegal.component.resource.R.string.cancel)
        var mIconLayoutRes: Int = -1
        var mCanceled = true


        /**
         * The resource-id setters resolve their string at call time, while the String overloads
         * store the text as given.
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
         * Passes this Builder itself, so fields changed afterwards are still read when the view is
         * created and the window is started.
         */
        fun build(cannelTextColor: Int): ABUpdateTipsDialog {
            return ABUpdateTipsDialog(this, cannelTextColor)
        }

        fun setCancelText(text: String): Builder {
            this.mCancelText = text
            return this
        }

        fun setCanceled(canceled: Boolean): Builder {
            this.mCanceled = canceled
            return this
        }

        fun setComfirmText(text: String): Builder {
            this.mConfirmText = text
            return this
        }

        fun setConfirmInvoke(callback: () -> Unit): Builder {
            this.mConfirmCallback = callback
            return this
        }

        fun setContent(content: String): Builder {
            this.mContent = content
            return this
        }

        fun setDismissCallback(callback: () -> Unit): Builder {
            this.mDismissCallback = callback
            return this
        }

        fun setIcon(iconRes: Int): Builder {
            this.mIconLayoutRes = iconRes
            return this
        }

        fun setTitle(title: String): Builder {
            this.mTitle = title
            return this
        }
    }
}

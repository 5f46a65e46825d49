/*
 * Shows a full-width tips dialog for firmware upgrades, whose text, icon and callbacks come from a
 * nested Builder. Callers get a Builder from build(), chain setters, then call Builder.build to
 * get the fragment. The fragment keeps the builder and reads it in onCreateView to fill the
 * binding. Confirm and close both run the confirm callback and dismiss, and onDismiss then runs
 * the dismiss callback. Each time the dialog starts, onStart sizes the window to the screen width
 * and sets its dim, gravity and animation.
 */
package com.ixretro.core.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.core.widget.R
import com.ixretro.core.widget.databinding.DialogFirmwareUpgradeBinding

/**
 *description：函数回调实现固件升级弹窗
 */
class ABFirmwareUpgradeTipsDialog() : ABDialogFragment() {
    /**
     * Set only through the secondary constructor. The no-arg constructor leaves it unset, which
     * onCreateView and onDismiss check.
     */
    lateinit var mBuilder: Builder
    private var mCannelTextColor: Int = -1
    private var _binding: DialogFirmwareUpgradeBinding? = null

    constructor(builder: Builder, cannelTextColor: Int) : this() {
        mBuilder = builder
        mCannelTextColor = cannelTextColor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE, R.style.OutLoginFullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With no builder, as when the framework recreates the fragment through the no-arg
        // constructor, there is nothing to show. The dialog dismisses itself and returns view
        // instead of inflating.
        if (!this::mBuilder.isInitialized) {
            dismiss()
            return view
        }

        var binding = DialogFirmwareUpgradeBinding.inflate(inflater, container, false)
        _binding = binding
        binding.btnTipsConfirm.text = mBuilder.mConfirmText
        binding.btnTipsConfirm.setOnClickListener {
            mBuilder.mConfirmCallback?.invoke()
            dismiss()
        }
        // Closing also runs the confirm callback, so callers see the same action as pressing the
        // button.
        binding.ivTipsClose.setOnClickListener {
            mBuilder.mConfirmCallback?.invoke()
            dismiss()
        }
        // -1 is the Builder default for no icon, in which case the icon view is hidden.
        if (mBuilder.mIconLayoutRes != -1) {
            binding.ivTipsIcon.setImageResource(mBuilder.mIconLayoutRes)
        } else {
            binding.ivTipsIcon.visibility = View.GONE
        }

        // A null or empty title hides the title view. The Builder default is the localized remind
        // string, so a title shows unless it is overridden.
        if (mBuilder.mTitle == null || mBuilder.mTitle!!.isEmpty()) {
            binding.tvTipsTitle.visibility = View.GONE
        } else {
            binding.tvTipsTitle.visibility = View.VISIBLE
            binding.tvTipsTitle.text = mBuilder.mTitle
        }
        binding.tvTipsTitle.text = mBuilder.mTitle
        binding.tvTipsContent.text = mBuilder.mContent

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this::mBuilder.isInitialized) {
            mBuilder.mDismissCallback?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        var dialogWidth =
            ScreenUtils.getScreenWidth()
        // Width is the full screen width in pixels, and height wraps the content.
        dialog!!.window!!.setLayout(
            dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog!!.window!!.setGravity(Gravity.CENTER_VERTICAL)
        // Outside taps do not cancel, and a dimAmount of 0.3 keeps the backdrop lightly dimmed.
        dialog!!.setCanceledOnTouchOutside(false)
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.dimAmount = 0.3f
        params.windowAnimations = R.style.CommonDialogAnimation
        dialog!!.window!!.attributes = params
    }

    companion object {
        fun build(): Builder {
            return Builder()
        }
    }

    class Builder {
        /**
         * Defaults are resolved through Utils.getApp() when the Builder is constructed, so they
         * use the app's resources at that moment.
         */
        var mTitle: String? = Utils.getApp().getString(com.ixretro.abegal.component.resource.R.string.remind)
        var mContent: String? = ""
        var mConfirmText: String? = Utils.getApp().getString(com.ixretro.abegal.component.resource.R.string.dialog_got_it)

        var mCancelText: String? = Utils.getApp().getString(com.ixretro.abegal.component.resource.R.string.cancel)

        var mIconLayoutRes: Int = -1

        var mConfirmCallback: (() -> Unit)? = null

        var mDismissCallback: (() -> Unit)? = null
        var mCanceled = true

        fun setTitle(@StringRes titleRes: Int): Builder {
            mTitle = ABResourcesUtil.getString(titleRes)
            return this
        }

        fun setTitle(title: String): Builder {
            mTitle = title
            return this
        }

        fun setContent(content: String): Builder {
            mContent = content
            return this
        }

        fun setComfirmText(confirmText: String): Builder {
            mConfirmText = confirmText
            return this
        }

        fun setComfirmText(@StringRes confirmTextRes: Int): Builder {
            mConfirmText = ABResourcesUtil.getString(confirmTextRes)
            return this
        }



        fun setCancelText(cancelText: String): Builder {
            mCancelText = cancelText
            return this
        }

        fun setCancelText(@StringRes cancelTextRes: Int): Builder {
            mCancelText = ABResourcesUtil.getString(cancelTextRes)
            return this
        }

        fun setIcon(@DrawableRes iconRes: Int): Builder {
            mIconLayoutRes = iconRes
            return this
        }

        fun setConfirmInvoke(confirmCallback: () -> Unit): Builder {
            mConfirmCallback = confirmCallback
            return this
        }

        fun setDismissCallback(dismissCallback: () -> Unit): Builder {
            mDismissCallback = dismissCallback
            return this
        }


        fun setCanceled(canceled: Boolean): Builder {
            mCanceled = canceled
            return this
        }

        /**
         * Each call creates a new dialog that shares this Builder, so later setter calls change
         * any dialog that has not yet been inflated.
         */
        fun build(cannelTextColor: Int): ABFirmwareUpgradeTipsDialog {
            var dialog = ABFirmwareUpgradeTipsDialog(this, cannelTextColor)
            return dialog
        }
    }
}

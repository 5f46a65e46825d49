package com.ixretro.abegal.configure.helper

import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import java.util.UUID

/**
 * Helpers shared by the add-device screens.
 * The bind token is the one-off key the app hands the device with the Wi-Fi settings and then names
 * in its bind request, so that the server can match the two.
 */
object extend {

    /** A new bind token for one configuration run. */
    fun obtainBinToken(): String = UUID.randomUUID().toString().replace("-", "")

    /** The token used when none was stored for this run: none, which the callers treat as missing. */
    fun obtainDefaultBinToken(): String = ""

    /**
     * A tips dialog with the content (and optional icon/title); the sure button runs
     * onPositiveClick (or confirmFun), the cancel button onNegativeClick (or cancelFun). An error
     * code, when given, is shown under the content.
     */
    fun confDialogTips(
        content: String?,
        icon: Int? = null,
        cancelText: String? = null,
        sureText: String? = null,
        title: String? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        errorCode: String? = null,
        isCancelable: Boolean = true,
        cancelFun: (() -> Unit)? = null,
        confirmFun: (() -> Unit)? = null
    ): ABCommonNewDialog {
        val message = if (errorCode.isNullOrEmpty()) (title ?: "") else "${title ?: ""} ($errorCode)".trim()
        val dialog = ABCommonNewDialog(content ?: "", message)
        if (icon != null) dialog.setImageResourceId(icon)
        if (cancelText != null) dialog.setBtnCancelText(cancelText)
        if (sureText != null) dialog.setBtnSureText(sureText)
        dialog.isCancelable = isCancelable
        dialog.setCancelOnTouchOutside(isCancelable)
        dialog.setCommonListener(object : CommonListener {
            override fun onSure(isInit: Boolean) {
                (onPositiveClick ?: confirmFun)?.invoke()
            }

            override fun onCancel() {
                (onNegativeClick ?: cancelFun)?.invoke()
            }
        })
        return dialog
    }
}

/*
 * Dialog listener whose confirm opens the local album route and whose cancel dismisses the dialog
 * it was given.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener

class LocalAlbumDialogListener(private val abFenceDialog: ABCommonNewDialog) : CommonListener {
    override fun onSure(isRemind: Boolean) {
        ARouterUtils.navigation("/local/LocalAlbumActivity")
    }

    override fun onCancel() {
        abFenceDialog.dismiss()
    }
}

/*
 * Callback contract with separate notifications for a dialog being dismissed and resumed.
 */
package com.ixretro.core.widget.listener;

public interface OnDialogCommonListener {
    void onDismiss();


    void onResume();
}

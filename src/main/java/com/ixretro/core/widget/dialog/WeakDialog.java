/*
 * A Dialog whose show, dismiss and cancel listener setters wrap each listener in a weakly
 * referencing wrapper from WeakDialogProxy before passing it to the base class. The dialog
 * therefore does not keep a listener alive: the caller must hold its own reference, or the
 * listener may be collected and its callback skipped.
 */
package com.ixretro.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class WeakDialog extends Dialog {
    protected WeakDialog(Context context) {
        super(context);
    }

    public WeakDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WeakDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(WeakDialogProxy.proxy(listener));
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(WeakDialogProxy.proxy(listener));
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(WeakDialogProxy.proxy(listener));
    }
}

/*
 * A factory with one overload per dialog listener type; each call returns a new wrapper that
 * reaches the given listener only through a WeakReference, and WeakDialog uses these wrappers.
 */
package com.ixretro.core.widget.dialog;

import android.content.DialogInterface;

public class WeakDialogProxy {

    public static WeakOnShowListener proxy(DialogInterface.OnShowListener listener) {
        return new WeakOnShowListener(listener);
    }

    public static WeakOnDismissListener proxy(DialogInterface.OnDismissListener listener) {
        return new WeakOnDismissListener(listener);
    }

    public static WeakOnCancelListener proxy(DialogInterface.OnCancelListener listener) {
        return new WeakOnCancelListener(listener);
    }
}

/*
 * Passes each dismiss event on to a weakly held listener. When the reference yields null, because
 * the listener was null or has been garbage-collected, the event is ignored without error.
 */
package com.ixretro.core.widget.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnDismissListener implements DialogInterface.OnDismissListener {
    private WeakReference<DialogInterface.OnDismissListener> mRef;

    public WeakOnDismissListener(DialogInterface.OnDismissListener listener) {
        mRef = new WeakReference<DialogInterface.OnDismissListener>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener listener = mRef.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}

/*
 * Forwards onCancel to a listener held only weakly. If that listener was null, or has been
 * collected because nothing else referenced it strongly, the cancel event is dropped silently.
 */
package com.ixretro.core.widget.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnCancelListener implements DialogInterface.OnCancelListener {

    private WeakReference<DialogInterface.OnCancelListener> mRef;

    public WeakOnCancelListener(DialogInterface.OnCancelListener listener) {
        mRef = new WeakReference<DialogInterface.OnCancelListener>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = mRef.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}

/*
 * Relays onShow to a listener held through a WeakReference. A listener that was null or already
 * collected means the show event is silently skipped.
 */
package com.ixretro.core.widget.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnShowListener implements DialogInterface.OnShowListener {

    private WeakReference<DialogInterface.OnShowListener> mRef;

    public WeakOnShowListener(DialogInterface.OnShowListener listener) {
        mRef = new WeakReference<DialogInterface.OnShowListener>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogInterface.OnShowListener listener = mRef.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}

/*
 * Serves as the base for these dialogs. show commits a removal of this fragment before the normal
 * show and prints any exception instead of throwing it. Dialogs are created as WeakDialog with the
 * theme from setStyle, and dismissal is forwarded to an optional listener.
 */
package com.ixretro.core.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ABDialogFragment extends DialogFragment {

    /**
     * Despite its name, this holds a dismiss listener set through setOnDismissListener.
     */
    DialogInterface.OnDismissListener mOnClickListener;

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance before adding it again; if either step throws, the exception
            // is only printed and the dialog does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the theme chosen by the subclass's setStyle call in onCreate.
        return new WeakDialog(requireContext(), getTheme());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
            if (mOnClickListener != null) {
                // Runs after the superclass has handled the dismissal, and inside the same try
                // block, so an exception in the listener is only printed.
                mOnClickListener.onDismiss(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

}

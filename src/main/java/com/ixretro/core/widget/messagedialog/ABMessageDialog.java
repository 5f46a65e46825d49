/*
 * Dialog fragment subclass of ABDialogFragment that holds a Context field.
 */
package com.ixretro.core.widget.messagedialog;

import android.content.Context;

import com.ixretro.core.widget.dialog.ABDialogFragment;

public class ABMessageDialog extends ABDialogFragment {
    Context mContext;
}

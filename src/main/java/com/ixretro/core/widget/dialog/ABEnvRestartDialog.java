/*
 * Reuses the common dialog to announce a successful switch that needs an app restart. In onCreate
 * it makes the dialog impossible to cancel by touch or the back action and leaves only one
 * acknowledge button. A click on that button reaches OnKnowListener, and then the parent dismisses
 * the dialog.
 */
package com.ixretro.core.widget.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.core.widget.listener.CommonListener;

public class ABEnvRestartDialog extends ABCommonNewDialog {
    private OnKnowListener mOnKnowListener;

    public ABEnvRestartDialog() {
        // Used when the system re-creates the dialog; the chosen title is not known here.
        super("切换成功", "需重启App后生效，请重新打开App。");
    }

    public ABEnvRestartDialog(@NonNull String selectedTitle) {
        // Puts the chosen title inside the message, followed by the restart notice on a new line.
        super("切换成功", "已切换到「" + selectedTitle + "」\n需重启App后生效，请重新打开App。");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These setters run in onCreate, before the parent's onCreateView and onStart read them,
        // so they take effect on the first display.
        setCancelable(false);
        setCancelOnTouchOutside(false);
        setBtnCancelReveal(false);
        setBtnSureText("我知道了");
        // Replaces any CommonListener a caller set earlier, so OnKnowListener is the only way to
        // react to the button.
        setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isCheck) {
                if (mOnKnowListener != null) {
                    mOnKnowListener.onKnow();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void setOnKnowListener(OnKnowListener onKnowListener) {
        this.mOnKnowListener = onKnowListener;
    }

    public interface OnKnowListener {
        void onKnow();
    }
}

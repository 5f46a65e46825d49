/*
 * Shows a small centered loading indicator made of an animated image and an optional caption. One
 * flag, set at construction, controls both outside-tap cancel and back-key cancel. The
 * ProgressCancelListener is called from both the cancel and the dismiss callbacks. show commits
 * immediately through showNow, and dismiss catches and prints any exception thrown by the base
 * dismiss.
 */
package com.ixretro.core.widget.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;

/**
 * des   loading弹出、消失
 */
public class ABLoadingDialog extends ABDialogFragment {

    private static final String TAG = "ABLoadingDialog";

    /**
     * This flag also decides in onStart whether the back key may close the dialog.
     */
    private boolean mIsCanceledOnTouchOutside;

    /**
     * When this is empty, tv_loarding_content is never touched and keeps its layout text.
     */
    private String loardingContent = "";

    public ABLoadingDialog() {
        this.mIsCanceledOnTouchOutside = true;
    }

    public ABLoadingDialog(boolean isCanceledOnTouchOutside) {
        this.mIsCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    public ABLoadingDialog(boolean isCanceledOnTouchOutside, String loardingContent) {
        this.mIsCanceledOnTouchOutside = isCanceledOnTouchOutside;
        this.loardingContent = loardingContent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ViewLoading);
    }

    private ProgressCancelListener mProgressCancelListener;

    /**
     * The listener runs here on a user cancel, and onDismiss below runs it as well.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mProgressCancelListener != null) {
            mProgressCancelListener.onCancelProgress();
        }
    }

    /**
     * This runs on every dismissal, including explicit dismiss() calls from code, so the listener
     * hears about normal completion too.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mProgressCancelListener != null) {
            mProgressCancelListener.onCancelProgress();
        }
    }

    public void setProgressCancelListener(ProgressCancelListener cancelListener) {
        mProgressCancelListener = cancelListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_loading, container, false);
        AppCompatImageView iv = view.findViewById(R.id.iv_loading);
        ABGlideUtil.loadGif(iv, R.drawable.ic_loading);
        if (!loardingContent.isEmpty()) {
            TextView textView = view.findViewById(R.id.tv_loarding_content);
            textView.setText(loardingContent);
        }
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // showNow adds the fragment synchronously, so the dialog exists as soon as show returns.
        super.showNow(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 2000x1080 screen gives a window (int)(2000*0.15)=300 high and
        // (int)(1080*0.3)=324 wide.
        Window win = getDialog().getWindow();
        //调整弹框宽高
        int Height = (int) (ScreenUtils.getScreenHeight() * 0.15), Width = (int) (ScreenUtils.getScreenWidth() * 0.3);
        // A ColorDrawable of 0 is fully transparent, so only the inflated view is visible.
        win.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(Width, Height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
        // Returning true consumes back so a non-cancelable dialog stays up. Returning false lets
        // the default back handling cancel it; all other keys pass through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (mIsCanceledOnTouchOutside) {
                    return false;
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is caught and printed, not rethrown to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * des:监听是否取消之后的回调
     */
    public interface ProgressCancelListener {
        /**
         * Called from both onCancel and onDismiss whenever a listener is set.
         */
        void onCancelProgress();
    }
}

/*
 * Tips dialog anchored to the bottom of the screen, with a title, a body built from a spannable
 * with clickable spans, and Cancel/Confirm buttons; Confirm calls PrivacyAgreeListener.onAgree.
 * The title and body are read only once, in onCreateView, so setTitle and setContext must be
 * called before the dialog is shown. onStart sizes the window to the full screen width and 30% of
 * its height, and dims what is behind it.
 */
package com.ixretro.abegal.login.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.DialogPrivacyAgreeBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

public class PrivacyAgreeTipsDialog extends ABDialogFragment {

    private TextView tvTipsContent;

    private int mBtnStartColor = -1;
    private int mBtnEndColor = -1;
    private int mTextColor = -1;
    private String title;
    private SpannableStringBuilder spannable;
    private String content;
    private int time;
    private boolean timeStatus = true;

    /**
     * Despite its name, this takes the body text as a spannable, not a Context.
     */
    public void setContext(SpannableStringBuilder context) {
        this.spannable = context;
    }

    DialogPrivacyAgreeBinding mBinding;
    Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OutLoginFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_agree, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.btnTipsCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Kept so callers can reach the body view. getContentTextView returns null until
        // onCreateView has run.
        tvTipsContent = mBinding.tvTipsContent;


        mBinding.btnTipsConfirm.setOnClickListener(v -> {
            // onAgree runs before dismiss. With no listener set, Confirm does nothing and the
            // dialog stays open.
            if (mPrivacyAgreeListener != null) {
                mPrivacyAgreeListener.onAgree();
                dismiss();
            }
        });

        // A null or empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTipsTitle.setText(title);
        }

        if (spannable != null) {
            mBinding.tvTipsContent.setText(spannable);
            // LinkMovementMethod is what makes ClickableSpans in the body respond to taps.
            mBinding.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // For example, a 2000 px tall screen gives a 600 px tall window spanning the full width,
        // pinned to the bottom.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.3); // 高度设置为屏幕的0.3
        int width = ScreenUtils.getScreenWidth(); // 宽度设置为屏幕宽度
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // The window attributes are copied, changed and set back so that the 0.3 dim level behind
        // the dialog takes effect.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.dimAmount = 0.3f;
        getDialog().getWindow().setAttributes(layoutParams);

    }


    public TextView getContentTextView() {
        return tvTipsContent;
    }

    public void setBtnEndColor(int mBtnEndColor) {
        this.mBtnEndColor = mBtnEndColor;
    }

    public void setBtnStartColor(int btnStartColor) {
        this.mBtnStartColor = btnStartColor;
    }

    public void setBtnTextColor(int colorTxtConfirm) {
        this.mTextColor = colorTxtConfirm;
    }


    private PrivacyAgreeListener mPrivacyAgreeListener;

    public void setPrivacyAgreeListener(PrivacyAgreeListener mPrivacyAgreeListener) {
        this.mPrivacyAgreeListener = mPrivacyAgreeListener;
    }


    public interface PrivacyAgreeListener {
        void onAgree();
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimeStatus(boolean timeStatus) {
        this.timeStatus = timeStatus;
    }

}

/*
 * Builds a configurable confirm dialog with a sure button and a cancel button. Callers set text,
 * colours, sizes, backgrounds, images and visibility flags through setters before showing it, and
 * onCreateView applies each non-default value to the inflated binding. Most settings are read only
 * in onCreateView, so a setter called after the view exists has no effect until the view is
 * rebuilt; the outside-touch flag is read later, in onStart. Button clicks go to the
 * CommonListener and then dismiss the dialog, and the sure button also reports whether the
 * optional remind checkbox was shown and ticked.
 */
package com.ixretro.core.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetCommonNewDialogBinding;
import com.ixretro.core.widget.listener.CommonListener;

public class ABCommonNewDialog extends ABDialogFragment {
    private CharSequence mTitle;
    private String mContent;
    CommonListener mCommonListener;
    /**
     * When true, onCreateView shows the remind checkbox row, and only then can onSure receive
     * true.
     */
    private boolean isRemind = false;
    private boolean cancelOnTouchOutside = true;
    Context mContext;
    WidgetCommonNewDialogBinding mBinding;
    private int mToolbarHeight = 0;
    /**
     * A value of -1 means no colour was set, and onCreateView skips it, leaving the layout's
     * colour.
     */
    private int btnSureTextColor = -1;
    /**
     * Shown only when not empty; a null or empty value keeps the layout's own label.
     */
    private String btnSureText = "确定";
    private int btnCancelTextColor = -1;
    /**
     * 设置局部背景
     */
    private Drawable btnSureBg;
    private Drawable btnCancelBg;
    /**
     * 图片id
     */
    private int imageResourceId = 0;
    /**
     * A positive id shows the second logo with this image; otherwise that logo is hidden.
     */
    private int imageResourceId1 = 0;
    private String btnCancelText = "取消";
    /**
     * The three reveal flags default to true, and each false value hides its view in onCreateView.
     */
    private boolean btnCancelReveal = true;
    private boolean tvTittleReveal = true;
    private boolean tvContentReveal = true;
    /**
     * Sizes of 0 or below keep the layout's text size; only positive values are applied.
     */
    private float titleSize = 0;
    private float contentSize = 0;
    /**
     * Applied to both the sure button and the cancel button.
     */
    private float sureSize = 0;

    /**
     * Takes a CharSequence title so styled text can be passed; the other constructors take plain
     * strings.
     */
    public ABCommonNewDialog(CharSequence title, String msg) {
        this.mTitle = title;
        this.mContent = msg;
    }

    public ABCommonNewDialog(String title, String msg, int height) {
        this.mTitle = title;
        this.mContent = msg;
        this.mToolbarHeight = height;
    }

    public ABCommonNewDialog(String title, String msg, boolean isRemind) {
        this.mTitle = title;
        this.mContent = msg;
        this.isRemind = isRemind;
    }

    public ABCommonNewDialog(String title, String msg) {
        this.mTitle = title;
        this.mContent = msg;
    }

    /**
     * Leaves title and content null, so the title shows no text and the content view is hidden
     * because the content is empty.
     */
    public ABCommonNewDialog() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_common_new_dialog, container, false);
        // Binds the view that was just inflated, so mBinding and the returned view refer to the
        // same hierarchy.
        mBinding = DataBindingUtil.bind(view);

        ABLogUtil.LOGI("ABCommonNewDialog", btnSureText + btnSureTextColor, false);
        // Both buttons act only when a listener is set; without one, a click neither notifies
        // anyone nor dismisses the dialog.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (mCommonListener != null) {
                mCommonListener.onCancel();
                dismiss();
            }
        });
        mBinding.tvSure.setOnClickListener(v -> {
            if (mCommonListener != null) {
                // The checkbox counts only while its row is visible, so a ticked box in a hidden
                // row still reports false.
                if (mBinding.llCbRemind.getVisibility() == View.VISIBLE && mBinding.cbRemind.isChecked()) {
                    mCommonListener.onSure(true);
                } else {
                    mCommonListener.onSure(false);
                }
                dismiss();
            }
        });
        if (isRemind) {
            mBinding.llCbRemind.setVisibility(View.VISIBLE);
        }
        if (btnSureTextColor != -1) {
            mBinding.tvSure.setTextColor(btnSureTextColor);
        }
        if (btnCancelTextColor != -1) {
            mBinding.tvCancel.setTextColor(btnCancelTextColor);
        }
        if (!btnCancelReveal) {
            mBinding.tvCancel.setVisibility(View.GONE);
        }
        if (!tvTittleReveal) {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        if (!tvContentReveal) {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        if (titleSize > 0) {
            mBinding.tvTitle.setTextSize(titleSize);
        }
        if (contentSize > 0) {
            mBinding.tvContent.setTextSize(contentSize);

        }
        if (sureSize > 0) {
            mBinding.tvCancel.setTextSize(sureSize);
            mBinding.tvSure.setTextSize(sureSize);
        }

        if (btnSureBg != null) {
            mBinding.tvSure.setBackground(btnSureBg);
        }
        if (btnCancelBg != null) {
            mBinding.tvCancel.setBackground(btnCancelBg);
        }
        if (imageResourceId > 0) {
            mBinding.ivDialogLogo.setImageResource(imageResourceId);
        }
        // Sets visibility both ways, so the second logo appears only when a positive image id is
        // given.
        if (imageResourceId1 > 0) {
            mBinding.ivDialogLogo1.setVisibility(View.VISIBLE);
            mBinding.ivDialogLogo1.setImageResource(imageResourceId1);
        } else {
            mBinding.ivDialogLogo1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnSureText)) {
            mBinding.tvSure.setText(btnSureText);
        }
        if (!TextUtils.isEmpty(btnCancelText)) {
            mBinding.tvCancel.setText(btnCancelText);
        }
        // Empty content hides the content view even when tvContentReveal is true.
        if (TextUtils.isEmpty(mContent)) {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        // The title is set unconditionally, so a null title shows empty text.
        mBinding.tvTitle.setText(mTitle);
        mBinding.tvContent.setText(mContent);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window as wide as the screen and as tall as its content, centred vertically.
        int screenWidth = ScreenUtils.getScreenWidth();
        getDialog().getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Read here rather than in onCreateView, so this flag can still be changed after the view
        // is built, up to onStart.
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;//设置黑暗度
        // Both dim and animation live in the window attributes, so they are written back together
        // with setAttributes.
        params.windowAnimations = R.style.CommonDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }

    public String getBtnCancelText() {
        return btnCancelText;
    }

    public Drawable getBtnCancelBg() {
        return btnCancelBg;
    }

    public int getBtnCancelTextColor() {
        return btnCancelTextColor;
    }

    public Drawable getBtnSureBg() {
        return btnSureBg;
    }

    public String getBtnSureText() {
        return btnSureText;
    }

    public int getBtnSureTextColor() {
        return btnSureTextColor;
    }

    public void setBtnCancelBg(Drawable btnCancelBg) {
        this.btnCancelBg = btnCancelBg;
    }

    public void setBtnCancelReveal(boolean btnCancelReveal) {
        this.btnCancelReveal = btnCancelReveal;
    }

    public void setBtnCancelText(String btnCancelText) {
        this.btnCancelText = btnCancelText;
    }

    public void setBtnCancelTextColor(int btnCancelTextColor) {
        this.btnCancelTextColor = btnCancelTextColor;
    }

    public void setBtnSureBg(Drawable btnSureBg) {
        this.btnSureBg = btnSureBg;
    }

    public void setBtnSureText(String btnSureText) {
        this.btnSureText = btnSureText;
    }

    public void setBtnSureTextColor(int btnSureTextColor) {
        this.btnSureTextColor = btnSureTextColor;
    }

    public void setCancelOnTouchOutside(boolean b) {
        this.cancelOnTouchOutside = b;
    }


    public void setCommonListener(CommonListener mCommonListener) {
        this.mCommonListener = mCommonListener;
    }

    public void setContentReveal(boolean contentReveal) {
        tvContentReveal = contentReveal;
    }

    public void setContentSize(float contentSize) {
        this.contentSize = contentSize;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setImageResourceId1(int imageResourceId1) {
        this.imageResourceId1 = imageResourceId1;
    }

    public void setSureSize(float sureSize) {
        this.sureSize = sureSize;
    }

    public void setTitleReveal(boolean titleReveal) {
        tvTittleReveal = titleReveal;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }
}

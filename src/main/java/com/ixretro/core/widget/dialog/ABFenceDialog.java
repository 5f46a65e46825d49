/*
 * Shows a confirm-or-cancel dialog with a title and body text. Its button colors, backgrounds and
 * labels are set through setters. onCreateView reads those fields once, wires the buttons and the
 * outside container to the CommonListener, and picks a button area by type. onStart then sizes the
 * window from the screen size and the same type. Style setters take effect only when called before
 * onCreateView runs, while setType also affects later onStart calls.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetCommonDialogBinding;
import com.ixretro.core.widget.listener.CommonListener;

public class ABFenceDialog extends ABDialogFragment {

    Context mContext;
    WidgetCommonDialogBinding mBinding;

    CommonListener mCommonListener;

    private LinearLayout llBtn;
    private TextView tvBtn;
    private String mTitle;
    private String mContent;
    /**
     * -1 means no color was set, and onCreateView applies the color only when it differs from -1.
     * Because of that, the ARGB value -1 (opaque white) cannot be chosen through this field.
     */
    private int btnSureTextColor=-1;
    private Drawable btnSureBg;
    /**
     * This is the default sure label, and it is applied only when non-empty, so setting null or ""
     * keeps the layout's own text.
     */
    private String btnSureText="确定";

    private int btnCancelTextColor=-1;
    private Drawable btnCancelBg;
    private String btnCancelText="取消";

    /**
     * 0 shows the two-button row and 1 shows only btnSureError. onStart also recognizes 2 for a
     * taller window, and other values fall back to 0.4 of the screen height.
     */
    private int type = 0;
    /**
     * This value is added to the screen width in onStart and is never subtracted from the height.
     */
    private int mToolbarHeight = 0;

    public ABFenceDialog() {
    }

    public ABFenceDialog(String title, String content) {
        mTitle = title;
        mContent = content;
    }

    public ABFenceDialog(String title, String content, int toolbarHeight) {
        mTitle = title;
        mContent = content;
        mToolbarHeight = toolbarHeight;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.OutLoginFullScreen);
    }

    public void setCommonListener(CommonListener commonListener) {
        mCommonListener = commonListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_common_dialog, container, false);
        mBinding = DataBindingUtil.bind(view);
        ABLogUtil.LOGI("ABFenceDialog",btnSureText+btnSureTextColor, false);
        // Each click handler acts, and dismisses, only when a listener is set; without a listener
        // a tap leaves the dialog open and does nothing.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (mCommonListener != null) {
                mCommonListener.onCancel();
                dismiss();
            }
        });
        // Taps on this container are handled exactly like the cancel button.
        mBinding.clOnTouchOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonListener != null) {
                    mCommonListener.onCancel();
                    dismiss();
                }
            }
        });
        mBinding.tvSure.setOnClickListener(v -> {
            if (mCommonListener != null) {
                mCommonListener.onSure(false);
                dismiss();
            }
        });
        // The single error button reports the same onSure(false) as tvSure, so the listener cannot
        // tell which of the two was pressed.
        mBinding.btnSureError.setOnClickListener(v -> {
            if (mCommonListener != null) {
                mCommonListener.onSure(false);
                dismiss();
            }
        });
        // Colors, backgrounds and labels are pushed onto the views only here, so values set after
        // the view exists are not shown.
        if (btnSureTextColor!=-1){
            mBinding.tvSure.setTextColor(btnSureTextColor);
        }
        if (btnCancelTextColor!=-1){
            mBinding.tvCancel.setTextColor(btnCancelTextColor);
        }
        if (btnSureBg!=null){
            mBinding.tvSure.setBackground(btnSureBg);
        }
        if (btnCancelBg!=null){
            mBinding.tvCancel.setBackground(btnCancelBg);
        }
        // TextUtils.isEmpty is true for both null and "", so a cleared label leaves the layout's
        // text in place.
        if (!TextUtils.isEmpty(btnSureText)){
            mBinding.tvSure.setText(btnSureText);
        }
        if (!TextUtils.isEmpty(btnCancelText)){
            mBinding.tvCancel.setText(btnCancelText);
        }
        mBinding.tvTitle.setText(mTitle);
        mBinding.tvContent.setText(mContent);

        // For type 2 or any other value, neither button area is touched, so both keep their layout
        // visibility.
        switch (type) {
            case 0:
                mBinding.llCommonBtn.setVisibility(View.VISIBLE);
                mBinding.btnSureError.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.llCommonBtn.setVisibility(View.GONE);
                mBinding.btnSureError.setVisibility(View.VISIBLE);
                break;
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ABLogUtil.LOGI("ABFenceDialog","type="+type, false);
        // The height is a fraction of the screen height. Types 0 and 1 both use 0.4, and type 2
        // uses 0.7.
        double height = 0.4;
        switch (type) {
            case 0:
                height = 0.4;
                break;
            case 1:
                height = 0.4;
                break;
            case 2:
                height = 0.7;
                break;
        }
        // Example: on a 2000x1080 screen with type 2 and mToolbarHeight 100, the height is
        // (int)(2000*0.7)=1400 and the width is 1080+100=1180.
        int Height = (int) (ScreenUtils.getScreenHeight() * height), Width =  ScreenUtils.getScreenWidth() + mToolbarHeight;
        getDialog().getWindow().setLayout(Width, Height);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Taps outside the window bounds cancel the Dialog itself, which is separate from the
        // clOnTouchOutside click handler.
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // A 0.3 dim leaves the content behind the dialog partly visible.
        params.dimAmount = 0.3f;
        params.windowAnimations = R.style.CommonDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }


    public int getBtnSureTextColor() {
        return btnSureTextColor;
    }

    public void setBtnSureTextColor(int btnSureTextColor) {
        this.btnSureTextColor = btnSureTextColor;
    }

    public Drawable getBtnSureBg() {
        return btnSureBg;
    }

    public void setBtnSureBg(Drawable btnSureBg) {
        this.btnSureBg = btnSureBg;
    }

    public String getBtnSureText() {
        return btnSureText;
    }

    public void setBtnSureText(String btnSureText) {
        this.btnSureText = btnSureText;
    }

    public int getBtnCancelTextColor() {
        return btnCancelTextColor;
    }

    public void setBtnCancelTextColor(int btnCancelTextColor) {
        this.btnCancelTextColor = btnCancelTextColor;
    }

    public Drawable getBtnCancelBg() {
        return btnCancelBg;
    }

    public void setBtnCancelBg(Drawable btnCancelBg) {
        this.btnCancelBg = btnCancelBg;
    }

    public String getBtnCancelText() {
        return btnCancelText;
    }

    public void setBtnCancelText(String btnCancelText) {
        this.btnCancelText = btnCancelText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

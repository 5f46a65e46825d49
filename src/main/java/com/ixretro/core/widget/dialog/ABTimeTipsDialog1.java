/*
 * Shows a bottom-anchored dialog fragment with a title, content text and a single confirm button
 * that reports a logout through OnLoginOutListener and then dismisses. The setters store the
 * title, content and listener, and onCreateView applies them to the data-bound views from
 * dialog_time_tips1, so they must be set before the view is created. onStart gives the window full
 * screen width, 35 percent of the screen height and bottom gravity. CancelAdapt brings no methods
 * to implement here, so it acts only as a marker.
 */
package com.ixretro.core.widget.dialog;

import android.content.Context;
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
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.DialogTimeTips1Binding;
import com.ixretro.core.widget.listener.OnLoginOutListener;

import me.jessyan.autosize.internal.CancelAdapt;

public class ABTimeTipsDialog1 extends ABDialogFragment implements CancelAdapt {
    Context mContext;
    OnLoginOutListener mOnLoginOutListener;
    private int mTextColor = -1;
    private int mBtnStartColor = -1;
    private int mBtnEndColor = -1;
    private String title;
    private String content;
    DialogTimeTips1Binding mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.OutLoginFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_tips1, container, false);
        mBinding = DataBindingUtil.bind(view);
        // Without a listener the tap does nothing and the dialog stays open; with one, onLoginOut
        // runs before dismiss.
        mBinding.btnTipsConfirm.setOnClickListener(v -> {
            if (null != mOnLoginOutListener) {
                mOnLoginOutListener.onLoginOut();
                dismiss();
            }

        });
        // A null or empty title or content leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTipsTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvTipsContent.setText(content);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast truncates, so a screen 1999 pixels high gives a window 699 pixels high.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.35);
        int width = ScreenUtils.getScreenWidth();
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        // 设置透明度为0.3
        params.dimAmount = 0.3f;
        getDialog().getWindow().setAttributes(params);
    }


    public void setBtnTextColor(int color) {
        mTextColor = color;
    }

    public void setBtnStartColor(int color) {
        mBtnStartColor = color;
    }

    public void setBtnEndColor(int color) {
        mBtnEndColor = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String content) {
        this.content = content;
    }

    public void setOnTimeTipsListener(OnLoginOutListener listener) {
        this.mOnLoginOutListener = listener;
    }
}

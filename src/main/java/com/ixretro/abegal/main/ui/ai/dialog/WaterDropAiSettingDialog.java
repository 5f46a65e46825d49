package com.ixretro.abegal.main.ui.ai.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.DialogWaterDropAiSettingBinding;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.dialog.ABDialogFragment;

/**
 * The AI switches of a whitelist entry: message alerts and long video when it is recognised. On
 * confirm the listener gets the two switches as "message,longVideo" ("1" on, "0" off) and the
 * dialog closes.
 */
public class WaterDropAiSettingDialog extends ABDialogFragment {

    public interface WaterDropListener {
        void onSure(String value);
    }

    private DialogWaterDropAiSettingBinding mBinding;
    private WaterDropListener mListener;
    private String mImageUrl;
    private String mTagName;
    private String mTitle;

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setWaterDropListener(WaterDropListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_water_drop_ai_setting, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvTitle.setText(TextUtils.isEmpty(mTagName) ? mTitle : mTagName);
        if (!TextUtils.isEmpty(mImageUrl)) {
            ABGlideUtil.loadLocal(mBinding.ivSelfDataFaceImage, mImageUrl);
        }
        mBinding.ivTip.setOnClickListener(v -> dismiss());
        mBinding.btnSure.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSure((mBinding.cbMessage.isChecked() ? "1" : "0") + "," + (mBinding.cbMessage1.isChecked() ? "1" : "0"));
            }
            dismiss();
        });
        return view;
    }
}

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
import com.ixretro.abegal.main.databinding.DialogUploadWaterDropTagBinding;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.dialog.ABDialogFragment;
import com.ixretro.core.widget.toast.ABToast;

/**
 * Asks for the name of a whitelist entry, to add a snapshot (no tag name set) or to rename an
 * entry (the current name is set and shown). An empty name, or in renaming the same name, is
 * refused with a hint and the dialog stays open; otherwise the listener gets the trimmed name and
 * the dialog closes. Whether the name is free is the server's check.
 */
public class EditWaterDropPeopleNameDialog extends ABDialogFragment {

    public interface WaterDropListener {
        void onSure(String inputTagName);
    }

    private DialogUploadWaterDropTagBinding mBinding;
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
        View view = inflater.inflate(R.layout.dialog_upload_water_drop_tag, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvTitle.setText(mTitle);
        if (!TextUtils.isEmpty(mImageUrl)) {
            ABGlideUtil.loadLocal(mBinding.ivSelfDataFaceImage, mImageUrl);
        }
        if (!TextUtils.isEmpty(mTagName)) {
            mBinding.etName.setText(mTagName);
            mBinding.etName.setSelection(mTagName.length());
        }
        mBinding.ivTip.setOnClickListener(v -> dismiss());
        mBinding.btnSure.setOnClickListener(v -> onSureClicked());
        return view;
    }

    private void onSureClicked() {
        String name = mBinding.etName.getText() == null ? "" : mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ABToast.showLong(getString(R.string.water_drop_name_empty));
            return;
        }
        if (name.equals(mTagName)) {
            ABToast.showLong(getString(R.string.water_drop_name_same));
            return;
        }
        if (mListener != null) {
            mListener.onSure(name);
        }
        dismiss();
    }
}

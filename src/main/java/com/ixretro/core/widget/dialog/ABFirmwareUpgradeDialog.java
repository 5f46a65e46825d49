/*
 * Presents a firmware upgrade prompt showing the new and old version strings and the change notes
 * given to the constructor. A compulsory upgrade hides btnNextUpdate and turns off back-key
 * cancel. That leaves only the close icon and the upgrade button, whose taps are passed to the
 * FirmwareUpgradeListener without dismissing here. The listener has to be set before the user can
 * tap those two, and the host decides whether to dismiss after cancel or nowUpgrade.
 */
package com.ixretro.core.widget.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.ixretro.core.widget.databinding.WidgetFirmwareUpgradeDialogBinding;

/**
 * 固件升级提示框
 */
public class ABFirmwareUpgradeDialog extends ABDialogFragment {

    Context mContext;
    WidgetFirmwareUpgradeDialogBinding mBinding;
    private String newFirmwareVersion;
    private String oldFirmwareVersion;
    private String upgradeContent;
    /**
     * When true, btnNextUpdate is hidden and the dialog is made non-cancelable in onCreate.
     */
    private boolean isCompulsion;
    FirmwareUpgradeListener firmwareUpgradeListener;

    public ABFirmwareUpgradeDialog(String newFirmwareVersion, String oldFirmwareVersion, String upgradeContent, boolean isCompulsion) {
        this.newFirmwareVersion = newFirmwareVersion;
        this.oldFirmwareVersion = oldFirmwareVersion;
        this.upgradeContent = upgradeContent;
        this.isCompulsion = isCompulsion;
    }

    /**
     * 供系统重建时使用
     * <p>
     * MainCameraActivity goes back to the start screen when it is re-created,
     * so the re-created dialog is not shown and keeps nothing.
     */
    public ABFirmwareUpgradeDialog() {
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
        // A compulsory upgrade is left only through close or upgrade, not the back key.
        setCancelable(!isCompulsion);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_firmware_upgrade_dialog, container, false);
        mBinding = DataBindingUtil.bind(view);
        // If bind yields null, the view is returned with no text filled in and no click handlers
        // attached.
        if (mBinding != null) {
            mBinding.tvNewFirmwareUpgrade.setText(newFirmwareVersion);
            mBinding.tvOldFirmwareUpgrade.setText(oldFirmwareVersion);
            mBinding.tvUpdateContent.setText(upgradeContent);
            if (isCompulsion) {
                mBinding.btnNextUpdate.setVisibility(View.GONE);
            } else {
                mBinding.btnNextUpdate.setVisibility(View.VISIBLE);
            }
            // Close only notifies the listener; the dialog stays up until the host dismisses it.
            mBinding.ivCloseDialog.setOnClickListener(v -> {
                //取消
                firmwareUpgradeListener.cancel();
            });
            // This is the only button that dismisses by itself, and it does so without telling the
            // listener.
            mBinding.btnNextUpdate.setOnClickListener(v -> {
                //暂不升级
                dismiss();
            });
            mBinding.btnNowUpdate.setOnClickListener(v -> {
                //立即升级
                firmwareUpgradeListener.nowUpgrade();
            });
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //调整弹框宽高
        int Width = ScreenUtils.getScreenWidth(), Height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(Width, Height);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Outside taps never cancel, for compulsory and optional upgrades alike.
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;
        params.windowAnimations = R.style.CommonDialogAnimation;
        getDialog().getWindow().setAttributes(params);

    }

    public void setFirmwareUpgradeListener(FirmwareUpgradeListener firmwareUpgradeListener) {
        this.firmwareUpgradeListener = firmwareUpgradeListener;
    }

    /**
     * Receives the two actions the dialog does not handle itself. Neither call dismisses the
     * dialog, so the implementer decides what happens next.
     */
    public interface FirmwareUpgradeListener {
        //取消
        void cancel();

        //立即升级
        void nowUpgrade();
    }
}

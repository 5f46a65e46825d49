/*
 * Dialog that shows a Wi-Fi name and, on its next button, navigates from the ap1 to the ap2
 * configure destination with CONFIG_NETWORK_TYPE set to 1. The name comes from the constructor, is
 * written to the saved state and is read back in onCreate, so a dialog rebuilt through the
 * no-argument constructor still shows it. onStart sizes the window to 80% of screen width and 30%
 * of screen height, centers it and ignores outside touches.
 */
package com.ixretro.abegal.configure.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureDialogDeviceWifiBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

public class ABConfDeviceWifiDialog extends ABDialogFragment {

    ConfigureDialogDeviceWifiBinding configureDialogDeviceWifiBinding;
    String wifiName;

    public ABConfDeviceWifiDialog(String wifiName) {
        this.wifiName = wifiName;
    }

    /**
     * 供系统重建时使用
     */
    public ABConfDeviceWifiDialog() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("wifiName", wifiName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The field value serves as the default, so a bundle without the key leaves the name
            // unchanged.
            wifiName = savedInstanceState.getString("wifiName", wifiName);
        }
        setStyle(STYLE_NO_TITLE, R.style.FeedBackDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.configure_dialog_device_wifi, container, false);
        configureDialogDeviceWifiBinding = DataBindingUtil.bind(root);
        configureDialogDeviceWifiBinding.tvWifiName.setText(wifiName);
        configureDialogDeviceWifiBinding.btnDeviceWifiNext.setOnClickListener((View v) -> {
            Bundle mBundle = new Bundle();
            mBundle.putInt("CONFIG_NETWORK_TYPE", 1);
            // The controller is looked up from this dialog, so the action id must be valid from
            // the destination the dialog is shown in.
            NavHostFragment.findNavController(ABConfDeviceWifiDialog.this).navigate(R.id.action_nav_configure_ap1_to_nav_configure_ap2, mBundle);
        });

        return root;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window sizing is done here because the dialog's window exists by onStart; for example, a
        // 1920-pixel-high screen gives a 576-pixel dialog.
        int dialogHeight = (int) (ScreenUtils.getScreenHeight() * 0.3);
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
    }
}

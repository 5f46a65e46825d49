/*
 * Dialog that shows the Wi-Fi requirement tips from a string resource in a scrollable text view,
 * with a close label that dismisses it. It takes 80% of screen width and 60% of screen height and
 * is centered, and touching outside also closes it.
 */
package com.ixretro.abegal.configure.widget;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingDialogBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

public class ABConfWifiSettintReasonsDialog extends ABDialogFragment {
    ConfigureWifiSettingDialogBinding configureWifiSettingDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FeedBackDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.configure_wifi_setting_dialog, container, false);
        configureWifiSettingDialogBinding = DataBindingUtil.bind(root);
        configureWifiSettingDialogBinding.tvClose.setOnClickListener(v -> dismiss());

        // Lets the text view scroll its own content, since the dialog height is fixed and long
        // tips would otherwise be cut off.
        configureWifiSettingDialogBinding.tvWifiTipsContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Turns each literal backslash-n pair left in the resource text into a real line break.
        configureWifiSettingDialogBinding.tvWifiTipsContent.setText(root.getContext().getResources().getString(R.string.wifi_requirements_tips).replace("\\n", "\n"));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        int dialogHeight = (int) (ScreenUtils.getScreenHeight() * 0.6);
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Unlike the device Wi-Fi dialog, this one may be closed by tapping outside it.
        getDialog().setCanceledOnTouchOutside(true);
    }
}

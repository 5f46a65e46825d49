/*
 * Shows a closable tips dialog whose title and scrolling description depend on the tips type. The
 * type must be set with setTipsType before the view is created, because onCreateView reads it only
 * once. onStart sizes the window to 80% of the screen width and 60% of its height, centres it, and
 * lets an outside touch close it.
 */
package com.ixretro.core.widget.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.DialogConfTipsBinding;

public class ABConfTipsDialog extends ABDialogFragment {

    /**
     * Any type other than DEVICE_NO_VOICE falls through to the Wi-Fi requirements text.
     */
    public static final int DEVICE_WIFI = 0;
    public static final int DEVICE_NO_VOICE = 1;

    DialogConfTipsBinding mTipsBinding;
    private int tips_type = DEVICE_WIFI;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FeedBackDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_conf_tips, container, false);
        mTipsBinding = DataBindingUtil.bind(view);
        if (tips_type == DEVICE_NO_VOICE) {
            mTipsBinding.tvDialogConfTitle.setText(ABResourcesUtil.getString(R.string.widget_conf_tips_device_no_voice));
            // The description joins several string resources with newlines, so each appears as its
            // own line.
            mTipsBinding.tvDialogConfDescript.setText(ABResourcesUtil.getString(R.string.widget_conf_tips_device_no_voice_descript) + "\n"
                    + ABResourcesUtil.getString(R.string.S0661) + "\n"
                    + ABResourcesUtil.getString(R.string.S0662)
            );
        } else {
            mTipsBinding.tvDialogConfTitle.setText(ABResourcesUtil.getString(R.string.widget_conf_tips_device_requirements));
            // Builds the requirements text from five resources, one per line, in this fixed order.
            String description = ABResourcesUtil.getString(R.string.wifi_requirements_tips) + "\n" +
                    ABResourcesUtil.getString(R.string.S0007) + "\n" +
                    ABResourcesUtil.getString(R.string.S0008) + "\n" +
                    ABResourcesUtil.getString(R.string.S0009) + "\n" +
                    ABResourcesUtil.getString(R.string.S0010);
            mTipsBinding.tvDialogConfDescript.setText(description);
        }
        // Lets the TextView scroll itself when the joined text is taller than the space it has.
        mTipsBinding.tvDialogConfDescript.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTipsBinding.ivDialogConfClose.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both casts truncate; for a 2000 by 1080 px screen this gives a height of 1200 and a
        // width of 864.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.6);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setTipsType(int tips_type) {
        this.tips_type = tips_type;
    }
}

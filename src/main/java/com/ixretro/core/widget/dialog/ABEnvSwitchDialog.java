/*
 * Lets the user choose between a formal environment and a dev environment with two radio-style
 * rows. currentFormal holds the active environment and selectedFormal the pending choice. A row
 * click updates the choice and calls refreshOptionView, which restyles both rows and enables the
 * sure button only when the choice differs from the current one. The sure button passes the choice
 * to EnvSwitchListener and dismisses the dialog; cancel only dismisses it. The window is
 * full-width, vertically centred and dimmed, like the common dialog.
 */
package com.ixretro.core.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.ixretro.core.widget.databinding.WidgetDialogEnvSwitchBinding;

public class ABEnvSwitchDialog extends ABDialogFragment {
    private static final int COLOR_SELECTED = Color.parseColor("#378ADD");
    private static final int COLOR_UNSELECTED = Color.parseColor("#CACCD6");
    private static final int COLOR_ROW_SELECTED_BG = Color.parseColor("#EAF3FB");
    private static final int COLOR_ROW_UNSELECTED_BG = Color.parseColor("#F5F6FA");

    /**
     * Both flags default to true, so the no-argument constructor treats formal as both the current
     * and the selected environment.
     */
    private boolean currentFormal = true;
    private boolean selectedFormal = true;
    private WidgetDialogEnvSwitchBinding mBinding;
    private EnvSwitchListener mEnvSwitchListener;

    public ABEnvSwitchDialog() {
    }

    public ABEnvSwitchDialog(boolean currentFormal) {
        this.currentFormal = currentFormal;
        // The choice starts equal to the current environment, so the sure button starts disabled.
        this.selectedFormal = currentFormal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_dialog_env_switch, container, false);
        mBinding = DataBindingUtil.bind(view);

        mBinding.llEnvFormal.setOnClickListener(v -> setSelectedEnv(true));
        mBinding.llEnvDev.setOnClickListener(v -> setSelectedEnv(false));
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Dismisses the dialog even when no listener is set.
        mBinding.tvSure.setOnClickListener(v -> {
            if (mEnvSwitchListener != null) {
                mEnvSwitchListener.onSwitch(selectedFormal);
            }
            dismiss();
        });

        // Must run after binding, because refreshOptionView reads the views through mBinding.
        refreshOptionView();
        return view;
    }

    private void setSelectedEnv(boolean formal) {
        selectedFormal = formal;
        refreshOptionView();
    }

    private void refreshOptionView() {
        setRowStyle(mBinding.llEnvFormal, mBinding.vFormalRing, mBinding.vFormalDot, selectedFormal);
        // The dev row gets the inverse flag, so exactly one row looks selected.
        setRowStyle(mBinding.llEnvDev, mBinding.vDevRing, mBinding.vDevDot, !selectedFormal);

        // For example, with currentFormal true, tapping the dev row makes this true (alpha 1.0),
        // and tapping the formal row again disables sure (alpha 0.4).
        boolean switchChanged = selectedFormal != currentFormal;
        mBinding.tvSure.setEnabled(switchChanged);
        mBinding.tvSure.setAlpha(switchChanged ? 1.0f : 0.4f);
    }

    /**
     * Creates new drawables on each call instead of changing the existing ones, so the two rows
     * never share drawable state.
     */
    private void setRowStyle(View row, View ring, View dot, boolean selected) {
        int color = selected ? COLOR_SELECTED : COLOR_UNSELECTED;

        GradientDrawable rowDrawable = new GradientDrawable();
        rowDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius takes the dimension as a float, and the stroke below takes it as whole
        // pixels.
        rowDrawable.setCornerRadius(getResources().getDimension(R.dimen.spacing_14));
        rowDrawable.setColor(selected ? COLOR_ROW_SELECTED_BG : COLOR_ROW_UNSELECTED_BG);
        row.setBackground(rowDrawable);

        GradientDrawable ringDrawable = new GradientDrawable();
        ringDrawable.setShape(GradientDrawable.OVAL);
        ringDrawable.setColor(Color.WHITE);
        ringDrawable.setStroke(getResources().getDimensionPixelSize(R.dimen.spacing_2), color);
        ring.setBackground(ringDrawable);

        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(color);
        dot.setBackground(dotDrawable);
        // Only the dot is hidden when a row is unselected; the ring stays visible, drawn in the
        // unselected colour.
        dot.setVisibility(selected ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // An outside touch dismisses the dialog without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;
        params.windowAnimations = R.style.CommonDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }

    public void setEnvSwitchListener(EnvSwitchListener listener) {
        this.mEnvSwitchListener = listener;
    }

    public interface EnvSwitchListener {
        void onSwitch(boolean isFormal);
    }
}

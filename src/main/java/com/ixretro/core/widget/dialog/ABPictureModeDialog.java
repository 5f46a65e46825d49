/*
 * Shows a picture-mode picker as a dialog fragment with up to four options, identified by status
 * codes 0 to 3, where each option is a row holding a checkbox. When the confirm button is pressed,
 * it reports the chosen code through PictureModeListener. The caller supplies the current code and
 * which optional rows exist, either through the four-argument constructor or through
 * setPictureModeStatus. onSaveInstanceState and onCreate carry those four values across
 * recreation. onCreateView hides unsupported rows and checks the box for the current code, then
 * wires handlers that keep at most one box checked and keep the preview image and tips text in
 * step with it.
 */
package com.ixretro.core.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetPictureModeDialogBinding;

/**
 * 画面模式选择界面
 */

public class ABPictureModeDialog extends ABDialogFragment {
    Context mContext;

    /**
     * Binding for the inflated layout, null until onCreateView. Every click and checked-change
     * handler reads and writes the checkboxes through it.
     */
    WidgetPictureModeDialogBinding mBinding;
    /**
     * Selected mode code: 0 smart, 1 night, 2 starlight, 3 colorful. These are the same codes the
     * confirm button passes to onSure.
     */
    private int pictureModeStatus;

    /**
     * Receiver of the confirmed code. It is not written to the saved state, so after recreation it
     * stays null until setPictureModeListener is called again, and confirming then only dismisses.
     */
    PictureModeListener pictureModeListener;

    /**
     * Flags for whether the night, starlight and full-colour rows are shown. The smart row has no
     * such flag and is never hidden here.
     */
    private boolean isSupportNightMode;
    private boolean isSupportStartNightMode;
    private boolean isSupportFullColorMode;

    /**
     * 画面模式选择界面
     */
    public ABPictureModeDialog(int pictureModeStatus,boolean isSupportNightMode,boolean isSupportStartNightMode,boolean isSupportFullColorMode) {
        // These values are only read in onCreateView, so they reach the views when the fragment
        // first builds its layout.
        this.pictureModeStatus = pictureModeStatus;
        this.isSupportNightMode = isSupportNightMode;
        this.isSupportStartNightMode = isSupportStartNightMode;
        this.isSupportFullColorMode = isSupportFullColorMode;
    }

    /**
     * 供系统重建时使用
     */
    public ABPictureModeDialog() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys here must match the ones read back in onCreate.
        outState.putInt("pictureModeStatus", pictureModeStatus);
        outState.putBoolean("isSupportNightMode", isSupportNightMode);
        outState.putBoolean("isSupportStartNightMode", isSupportStartNightMode);
        outState.putBoolean("isSupportFullColorMode", isSupportFullColorMode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each read falls back to the field's current value, so a key missing from the bundle
            // keeps whatever the constructor or setter stored.
            pictureModeStatus = savedInstanceState.getInt("pictureModeStatus", pictureModeStatus);
            isSupportNightMode = savedInstanceState.getBoolean("isSupportNightMode", isSupportNightMode);
            isSupportStartNightMode = savedInstanceState.getBoolean("isSupportStartNightMode", isSupportStartNightMode);
            isSupportFullColorMode = savedInstanceState.getBoolean("isSupportFullColorMode", isSupportFullColorMode);
        }

        // Applies the CustomDialog style without a title bar. setStyle runs here, before the
        // fragment's dialog is created, so that the style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mContainer = inflater.inflate(R.layout.widget_picture_mode_dialog, container, false);
        // bind returns null when the layout is not a data-binding layout. The plain view is then
        // returned with no handlers attached, so the dialog shows but nothing can be selected.
        mBinding = DataBindingUtil.bind(mContainer);

        if (mBinding == null) {
            return mContainer;
        }

        // When night mode is unsupported, both its row and the divider view2 are hidden.
        if(isSupportNightMode){
            mBinding.clNightMode.setVisibility(View.VISIBLE);
        }else{
            mBinding.clNightMode.setVisibility(View.GONE);
            mBinding.view2.setVisibility(View.GONE);
        }
        // view3 is hidden when either the starlight or the full-colour row is unsupported, and no
        // branch here makes it visible again.
        if(isSupportStartNightMode) {
            mBinding.clStarlightMode.setVisibility(View.VISIBLE);
        }else{
            mBinding.view3.setVisibility(View.GONE);
            mBinding.clStarlightMode.setVisibility(View.GONE);
        }
        if(isSupportFullColorMode) {
            mBinding.clColorfulMode.setVisibility(View.VISIBLE);
        }else{
            mBinding.view3.setVisibility(View.GONE);
            mBinding.clColorfulMode.setVisibility(View.GONE);
        }
        //设置当前选择状态
        if(pictureModeStatus == 0){
            // This runs before the checked-change listener is attached below, so these setChecked
            // calls only set state and trigger no handler. A code outside 0 to 3 matches no branch
            // and leaves every box as the layout defines it.
            mBinding.cbRememberSmart.setChecked(true);
            mBinding.cbRememberStarlight.setChecked(false);
            mBinding.cbRememberNight.setChecked(false);
            mBinding.cbRememberColorful.setChecked(false);
            mBinding.ivImageMode.setImageResource(R.drawable.img_picture_mode_setting);
            mBinding.tvTips.setVisibility(View.GONE);
        }else if(pictureModeStatus == 1){
            mBinding.cbRememberSmart.setChecked(false);
            mBinding.cbRememberStarlight.setChecked(false);
            mBinding.cbRememberNight.setChecked(true);
            mBinding.cbRememberColorful.setChecked(false);
            mBinding.ivImageMode.setImageResource(R.drawable.img_night_mode_setting);
            mBinding.tvTips.setVisibility(View.GONE);
        }else if(pictureModeStatus == 2){
            mBinding.cbRememberSmart.setChecked(false);
            mBinding.cbRememberStarlight.setChecked(true);
            mBinding.cbRememberNight.setChecked(false);
            mBinding.cbRememberColorful.setChecked(false);
            // Code 2 checks the starlight box and shows img_color_mode_setting, the same pairing
            // the starlight handlers below use.
            mBinding.ivImageMode.setImageResource(R.drawable.img_color_mode_setting);
            mBinding.tvTips.setVisibility(View.GONE);
        }else if(pictureModeStatus == 3){
            mBinding.cbRememberSmart.setChecked(false);
            mBinding.cbRememberStarlight.setChecked(false);
            mBinding.cbRememberNight.setChecked(false);
            mBinding.cbRememberColorful.setChecked(true);
            mBinding.ivImageMode.setImageResource(R.drawable.img_full_mode_setting);
            // Only the full-colour choice shows the tips text.
            mBinding.tvTips.setVisibility(View.VISIBLE);
        }
        // Shared by all four boxes. An uncheck returns at once, which stops the unchecks issued
        // below from re-entering this logic; a check unchecks the other three and updates the
        // preview. Example: tapping night while smart is checked fires with night/true and sets
        // smart to false. That fires again with false and returns, then the code shows
        // img_night_mode_setting and hides the tips.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            if (!isChecked) {
                return;
            }

            if (buttonView != mBinding.cbRememberSmart) {
                mBinding.cbRememberSmart.setChecked(false);
            }
            if (buttonView != mBinding.cbRememberStarlight) {
                mBinding.cbRememberStarlight.setChecked(false);
            }
            if (buttonView != mBinding.cbRememberNight) {
                mBinding.cbRememberNight.setChecked(false);
            }
            if (buttonView != mBinding.cbRememberColorful) {
                mBinding.cbRememberColorful.setChecked(false);
            }
            if(buttonView == mBinding.cbRememberColorful){
                mBinding.tvTips.setVisibility(View.VISIBLE);
                mBinding.ivImageMode.setImageResource(R.drawable.img_full_mode_setting);
            }else if(buttonView == mBinding.cbRememberSmart){
                mBinding.ivImageMode.setImageResource(R.drawable.img_picture_mode_setting);
                mBinding.tvTips.setVisibility(View.GONE);
            }else if(buttonView == mBinding.cbRememberStarlight){
                mBinding.ivImageMode.setImageResource(R.drawable.img_color_mode_setting);
                mBinding.tvTips.setVisibility(View.GONE);
            }else if(buttonView == mBinding.cbRememberNight) {
                mBinding.ivImageMode.setImageResource(R.drawable.img_night_mode_setting);
                mBinding.tvTips.setVisibility(View.GONE);
            }else{
                mBinding.tvTips.setVisibility(View.GONE);
            }
        };
        mBinding.cbRememberSmart.setOnCheckedChangeListener(onCheckedChangeListener);
        mBinding.cbRememberStarlight.setOnCheckedChangeListener(onCheckedChangeListener);
        mBinding.cbRememberNight.setOnCheckedChangeListener(onCheckedChangeListener);
        mBinding.cbRememberColorful.setOnCheckedChangeListener(onCheckedChangeListener);
        // Row clicks set the same state the checked-change listener would. setChecked only
        // notifies when the state actually changes, so clicking the row of an already checked box
        // fires no listener. The explicit image and tips lines keep the preview correct in that
        // case.
        mBinding.clSmartMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbRememberSmart.setChecked(true);
                mBinding.cbRememberStarlight.setChecked(false);
                mBinding.cbRememberNight.setChecked(false);
                mBinding.cbRememberColorful.setChecked(false);
                mBinding.ivImageMode.setImageResource(R.drawable.img_picture_mode_setting);
                mBinding.tvTips.setVisibility(View.GONE);
            }
        });
        mBinding.clStarlightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbRememberSmart.setChecked(false);
                mBinding.cbRememberStarlight.setChecked(true);
                mBinding.cbRememberNight.setChecked(false);
                mBinding.cbRememberColorful.setChecked(false);
                mBinding.ivImageMode.setImageResource(R.drawable.img_color_mode_setting);
                mBinding.tvTips.setVisibility(View.GONE);
            }
        });
        mBinding.clNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbRememberSmart.setChecked(false);
                mBinding.cbRememberStarlight.setChecked(false);
                mBinding.cbRememberNight.setChecked(true);
                mBinding.cbRememberColorful.setChecked(false);
                mBinding.ivImageMode.setImageResource(R.drawable.img_night_mode_setting);
                mBinding.tvTips.setVisibility(View.GONE);
            }
        });
        mBinding.clColorfulMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbRememberSmart.setChecked(false);
                mBinding.cbRememberStarlight.setChecked(false);
                mBinding.cbRememberNight.setChecked(false);
                mBinding.cbRememberColorful.setChecked(true);
                mBinding.ivImageMode.setImageResource(R.drawable.img_full_mode_setting);
                mBinding.tvTips.setVisibility(View.VISIBLE);
            }
        });

        // Checks the boxes in the order smart, night, starlight, colorful and sends the first
        // checked box's code. If no box is checked, no code is sent, and the dialog is dismissed
        // either way.
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureModeListener != null) {
                    if (mBinding.cbRememberSmart.isChecked()) {
                        pictureModeListener.onSure(0);
                    } else if (mBinding.cbRememberNight.isChecked()) {
                        pictureModeListener.onSure(1);
                    } else if (mBinding.cbRememberStarlight.isChecked()) {
                        pictureModeListener.onSure(2);
                    } else if (mBinding.cbRememberColorful.isChecked()) {
                        pictureModeListener.onSure(3);
                    }
                }
                dismiss();
            }
        });
        return mContainer;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the window to the full screen width with height taken from the content, centred
        // vertically. Touching outside cancels it, and the backdrop is dimmed to 30%.
        int width = ScreenUtils.getScreenWidth();
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;
        params.windowAnimations = R.style.CommonDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }

    public void setPictureModeListener(PictureModeListener pictureModeListener) {
        this.pictureModeListener = pictureModeListener;
    }

    /**
     * Must be called before the view is created to have any effect, because onCreateView is the
     * only place these values reach the views.
     */
    public void setPictureModeStatus(int pictureModeStatus,boolean isSupportNightMode,boolean isSupportStartNightMode,boolean isSupportFullColorMode) {
        this.pictureModeStatus = pictureModeStatus;
        this.isSupportNightMode = isSupportNightMode;
        this.isSupportStartNightMode = isSupportStartNightMode;
        this.isSupportFullColorMode = isSupportFullColorMode;
    }


    /**
     * Callback for the confirm button; onSure receives 0 smart, 1 night, 2 starlight or 3
     * colorful.
     */
    public interface PictureModeListener {
        void onSure(int pictureModeStatus);
    }

}

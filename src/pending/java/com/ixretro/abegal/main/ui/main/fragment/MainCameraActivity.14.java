package com.ixretro.abegal.main.ui.main.fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live-view screen that switches the camera layout between stacked and split modes according to
 * the device's camera and picture counts, and toggles the white light.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    /**
     * Every ABConfigConstant lookup in this class uses this config id.
     */
    private Integer customDevConfigId = 0;
    private boolean isBottomViewVisibilit = false;
    private DeviceNew mDeviceBean;
    private float deviceGroupZoom0 = 1;
    private Map<Integer, String> devConfigs;
    private ABCommonNewDialog abFenceDialog;

    private void setDeviceLightByResId(View view) {
        // In picture mode 3 the light cannot be toggled and only a toast is shown. When
        // mDeviceBean is null this check is skipped and the toggle goes ahead.
        if (mDeviceBean != null && mDeviceBean.getDeviceConfBean().getPictureMode() == 3) {
            ABToast.showLong(getString(R.string.S1023));
        } else {
            // Turning the light on asks for confirmation first. Turning it off sends the command
            // straight away.
            if (!view.isSelected()) {
                // This local dialog hides the abFenceDialog field, and onCancel dismisses this
                // local instance.
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.configure_content19), getString(R.string.configure_content20));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isSelection) {
                        // The id is drawn from 1 to Integer.MAX_VALUE - 1, so it is never 0 or
                        // negative. The same id is passed to the command and to getTokenFuture so
                        // the device reply can be matched to this request.
                        int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_whiteLightSwitch");
                        // The switch is shown as on before the device answers, and nothing here
                        // resets it if the reply is false.
                        view.setSelected(true);
                        sendWebSocketCommand(2, true, mesgId, 0);
                        // tokenFuture.get() blocks until the reply arrives, so the wait runs on
                        // the database pool and not the UI thread. Night mode is saved only when
                        // the future yields true; on false or an exception the stored config keeps
                        // its old value.
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                            try {
                                if (tokenFuture.get()) {
                                    mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setImageResourceId(R.drawable.ic_white_light_color_new);
                // Outside touches do not close the dialog, so only its two buttons end it.
                abFenceDialog.setCancelOnTouchOutside(false);
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                abFenceDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_turn_on));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            } else {
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_whiteLightSwitch");
                view.setSelected(false);
                sendWebSocketCommand(2, false, mesgId, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }


    /**
     * true selects the stacked layouts (screenType1/3/5/7) and false selects the split ones
     * (screenType2/4/6/8), chosen by camera and picture count.
     */
    private void switchWindowStatus(boolean status) {
        if (status) {
            binding.ivScreenStatus.setSelected(true);
            binding.ivScreenStatus1.setSelected(true);
            // The switch status is stored per device under the device token. 0 means stacked and 1
            // means split. It must be written before screenType5 runs, because setZoomStyle reads
            // it there.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            // The dual-camera check comes first, so a two-camera device with up to two pictures
            // always gets the two-picture layout. If devConfigs is null or no count matches, only
            // the icons' selection and the stored status change.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screnn_double);
                screenType1();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_three);
                screenType3();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_four);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_four);
                screenType5();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_five);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_five);
                screenType7();
            }
        } else {
            binding.ivScreenStatus.setSelected(false);
            binding.ivScreenStatus1.setSelected(false);
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_double);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_double);
                screenType2();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                screenType4();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                screenType6();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                screenType8();
            }
        }
    }

    private void hideBottomView() {
        // This runs only when the panel is marked open, and it clears both flags, so repeated
        // calls do nothing.
        if (binding.ivMore.isSelected() || isBottomViewVisibilit) {
            isBottomViewVisibilit = false;
            binding.ivMore.setSelected(false);
            binding.ivMore.setImageResource(R.drawable.ic_more_new);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
            binding.tvMore.setText(getString(R.string.download_more));

            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
            binding.recyclerviewControl.setVisibility(View.GONE);
        }
    }


    // Stacked layout for dual-camera devices
    private void screenType1() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // 18:16 is twice the 9:16 split ratio, leaving room for two frames stacked.
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
        constraintSet.applyTo(binding.cslFatherBg);

        int camera_framesequence_new = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
        // Only sequences 0 and 1 set a frame order. Any other value leaves the player's current
        // arrangement.
        if (camera_framesequence_new == 0) {
            binding.vpPlayerCamera.setPictureTopBottom();
        } else if (camera_framesequence_new == 1) {
            binding.vpPlayerCamera.setPictureTopBottomNew();
        }
        binding.rockViewFull.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        // The stacked status is stored here as well, so it holds when this layout is applied
        // without switchWindowStatus.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        switchPictureStatus();
    }

    // Picture-in-picture layout for dual-camera devices
    private void screenType2() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
        constraintSet.applyTo(binding.cslFatherBg);

        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        // A ratio of "0" clears the ratio that the three- and four-picture stacked layouts put on
        // csl_father_bg.
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintSet1.applyTo(binding.cslFatherBgNew);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(0);
        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.setPictureInPicture();
        // The focusing indicator is hidden in picture-in-picture only if it is currently showing.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
            binding.vpPlayerCamera.setFocusingVisibility(false);
        }

        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
        refreshViewLocation(1);
        switchPictureStatus();
    }

    // Stacked layout for three-picture devices
    private void screenType3() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // 27.1:16 gives three stacked frames, compared with 18:16 for two.
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.1:16");
        constraintSet.applyTo(binding.cslFatherBg);

        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
        constraintSet1.applyTo(binding.cslFatherBgNew);

        binding.rockViewFull.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        int camera_framesequence_new = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
        if (camera_framesequence_new == 0) {
            binding.vpPlayerCamera.setPictureTopMiddleBottom();
        } else if (camera_framesequence_new == 1) {
            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
        }

        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        // Channel values are reset to 0 before the view positions are refreshed for the stacked
        // layout.
        initCameraChannelValue(0);
        refreshViewLocation(0);
    }

    // Split layout for three-picture devices
    private void screenType4() {
        cameraToggleSplitScreen();
    }

    // Stacked layout for four-picture devices
    private void screenType5() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // 36.1:16 gives four stacked frames. The outer container uses 8.5:21 instead of the
        // three-picture 8.5:16.
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,36.1:16");
        constraintSet.applyTo(binding.cslFatherBg);
        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:21");
        constraintSet1.applyTo(binding.cslFatherBgNew);

        binding.rlRockview1.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        int camera_framesequence_new = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
        if (camera_framesequence_new == 0) {
            binding.vpPlayerCamera.setFourVideoPictureType3();
        } else {
            setZoomStyle();
            binding.vpPlayerCamera.setFourVideoPictureType2();
        }
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        initCameraChannelValue(0);
        refreshViewLocation(0);
        switchPictureStatus();
    }

    private void setZoomStyle() {
        // The stored value defaults to 0 (stacked) when nothing has been saved for this device.
        int screen_switch_status = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        boolean screen_type_isNew = ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId);
        // The scale-style zoom view is used only when the device supports it and the layout is not
        // split (status 1). Otherwise the vertical slide bar is used.
        if (screen_type_isNew && screen_switch_status != 1) {
            binding.vpPlayerCamera.setZoomType(0);
            binding.vpPlayerCamera.getCameraZoomView().setVisibility(View.VISIBLE);
            binding.vpPlayerCamera.getCameraZoomView().setDeviceZoomValue(deviceGroupZoom0);
            binding.vpPlayerCamera.getVerticalSlideBar().setVisibility(View.GONE);
            // bringToFront keeps the zoom control drawn above the video frames.
            binding.vpPlayerCamera.getCameraZoomView().bringToFront();
        } else {
            binding.vpPlayerCamera.setZoomType(1);
            // The split layout uses a smaller thumb, 42 instead of 64.
            if (screen_switch_status == 1) {
                binding.vpPlayerCamera.getVerticalSlideBar().setThumbSize(42.0f);
            } else {
                binding.vpPlayerCamera.getVerticalSlideBar().setThumbSize(64.0f);
            }
            binding.vpPlayerCamera.getCameraZoomView().setVisibility(View.GONE);
            binding.vpPlayerCamera.getVerticalSlideBar().setVisibility(View.VISIBLE);
            // Both zoom controls start from deviceGroupZoom0, which defaults to 1.
            binding.vpPlayerCamera.getVerticalSlideBar().setValue(deviceGroupZoom0, false);
            binding.vpPlayerCamera.getVerticalSlideBar().bringToFront();
        }
    }

    // Split layout for four-picture devices
    private void screenType6() {
        cameraFourSplitScreen();
        refreshViewLocation(1);
        switchPictureStatus();
    }

}

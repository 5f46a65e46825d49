package com.ixretro.abegal.main.ui.main.fragment;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();
    private boolean mIsJumpLivePlayer = false;
    private MainControlFeatureAdapter mAdapter;
    /**
     * This is set on every direction button press. No line in this class clears it.
     */
    private boolean canSendOrientation = false;//是否可以发送方向指令
    private boolean rockviewOnTouching = false;//摇杆是否被按下
    private GestureDetector gestureDetector;
    /**
     * This holds the split-screen mode reported by the player. The code handles only 0 and 1.
     */
    private int pictureSwitchStatus = 0;//正在设置的分屏模式
    Map<Integer, String> devConfigs;
    private ABPetMusicMovementAdapter movementAdapter;
    private ABPetMusicMovementAdapter musicMovementAdapter;

    Integer customDevConfigId = 0;
    DeviceNew mDeviceBean;

    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {

        binding.ivCameraClose.setOnClickListener(this);
        binding.llRecordRock.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivNewDefinition.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.llVoice.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
        binding.llScreenshot.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);

        binding.tvExitRock.setOnClickListener(this);
        binding.tvExitPet.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.ivHdrBack.setOnClickListener(this);
        binding.btnGoToPicturePhotoAlbum.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);
        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);
        gestureDetector = new GestureDetector(getContext(), this);
        // Touches on the control area go only to the gesture detector, which reports back to this
        // fragment's OnGestureListener methods.
        binding.clControlView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        binding.ivTip.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.tv0.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.ivReset.setOnClickListener(this);


        binding.vrScale.setProgressCallBack(new VerticalRulerView.a_2() {
            // This is kept per listener instance and starts at 1, matching the lower clamp below.
            // The first callback therefore counts as "below 4".
            float lastScale = 1;

            @Override
            public void a(int rockView, float onScale) {
                float scale = onScale;
                // Values at or under 1 are clamped to 1, so the device, the stored zoom and the
                // label never see a scale below 1x.
                if (onScale <= 1) {
                    scale = 1;
                }
                // The clamped zoom is stored per device token, and only when a device is bound.
                if(mDeviceBean!=null) ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(),scale);
                //设备最多变焦4倍，超出部分由画面缩放完成
                if (scale > 4) {
                    // The 4x device command goes out only when crossing from below 4. While the
                    // value stays above 4, no further device zoom is sent.
                    if (lastScale < 4) {
                        sendP2pZoom(960, 540, 4, true,2);

                    }
                    binding.vpPlayerCamera.scaleTextureView(scale - 4 + 1);
                } else {
                    sendP2pZoom(960, 540, scale, false,2);

                }
                // When coming back under 4, the picture scaling is reset to 1. Otherwise the
                // leftover texture scaling would stack on the device zoom.
                if (lastScale >= 4 && scale < 4) {
                    binding.vpPlayerCamera.scaleTextureView(1);
                }
                ABLogUtil.LOGI("set", "set onScale1" + scale, false);


                binding.tvMul.setText(String.format("%.1fX", scale));
                // A value of 0 means the ruler is being dragged and the label is shown. A value of
                // 1 means it was released, so the label is hidden and the controller toggled back.
                if (rockView == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (rockView == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                // This must be updated last, because both crossing checks above compare against
                // the value from the previous callback.
                lastScale = scale;


            }


        });
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // A double tap opens the live player only when live playback has started and no jump
            // is already in progress.
            if (!mIsJumpLivePlayer) {
                if (binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                    JumpCameraPlayActiviyt();
                }

            }
        });
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayer.onPictureSwitchListener() {

            @Override
            public void onPictureSwitch(int i) {
                pictureSwitchStatus = i;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                // Status 0 and 1 relabel the panes for the current layout. When devConfigs is
                // null, status 0 changes nothing and status 1 is skipped entirely.
                if (pictureSwitchStatus == 0) {
                    // A layout counts as three pictures either with three cameras, or with two
                    // cameras reporting three pictures.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // The focusing marker comes back only if linkage is selected.
                        if (binding.ivDeviceLinkage.isSelected()){
                           binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));


                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if(binding.ivDeviceLinkage.isSelected()){
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));

                    }


                } else if (pictureSwitchStatus == 1 && devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {

                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                        }
                        if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusing1Visibility(false);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        // Only the two-picture layout hides the linkage row when switching to mode
                        // 1.
                        binding.rlDeviceLinkage.setVisibility(View.GONE);
                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));

                    }

                }
            }
        });


        // On down, both flags are set before the repeating command starts. On up, only the
        // touching flag is cleared and the controls are hidden. Returning true keeps the view
        // receiving the events after ACTION_DOWN.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // The single-camera buttons use 0 for up and 1 for down. The dual buttons
                    // below use the reverse (1 up, 0 down) plus 2 for left and 3 for right.
                    timeKeepingSendDirectionCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.ivDirectionBottom.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinTop().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // Each dual direction button swaps to its pressed background on down and back
                    // to the normal one on up.
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    timeKeepingDualSendCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinBottom().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinLeft().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(2);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinRight().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(3);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });

        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoThreePicturePlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int textureViewWidth, int textureViewHeight, boolean mIsLand) {
                // Tracking coordinates are sent only in landscape. In portrait a tap just reveals
                // the player controls.
                if (mIsLand) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + textureViewWidth + "  height===" + textureViewHeight, false);
                    // If devConfigs is null, neither branch runs and nothing is sent.
                    if (devConfigs != null&&ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2&&ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        int xScale = textureViewWidth;
                        int yScale = textureViewHeight;
                        sendTrackXY(xScale,yScale);
                    }else if (devConfigs != null &&(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3||(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2&&ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // In the three-picture layouts only 0.625 of the width is sent. For
                        // example, a 1920-wide view sends 1200. The two-picture layout sends the
                        // full width.
                        int xScale = (int) (textureViewWidth * 0.625);
                        int yScale = textureViewHeight;
                        sendTrackXY(xScale,yScale);
                    }
                } else {
                    setControlsPlayerReveal();
                }

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(),2);
        binding.abPetMusicMovement.setLayoutManager(gridLayoutManager);
        binding.mYPKTabLayoutView.addTabSelectedListener(new com.ixretro.core.widget.l.a.a_2() {
            @Override
            public void a(int tabPosition) {
                switch (tabPosition){
                    case 0:
                        // Tab 0 reloads music only when its adapter and configs exist and the
                        // device supports pet music. Tab 1 needs only its adapter.
                        if (musicMovementAdapter!=null && devConfigs!=null){
                            if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMusicData();
                            }
                        }
                        break;
                    case 1:
                        if (movementAdapter!=null){
                            initMovementData();
                        }
                        break;

                }
            }
        });
        //初始化dev tab宠物区域标签
        initPetTab();
    }


    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> deviceSupportFeature = getDeviceSupportFeature();
        // A null or empty feature list hides the "more" entry and leaves mAdapter null.
        if ((deviceSupportFeature != null) && (deviceSupportFeature.size() > 0)) {
            mAdapter = new MainControlFeatureAdapter(getLifecycleActivity(), deviceSupportFeature);
        } else {
            binding.llMore.setVisibility(View.GONE);
        }
    }
}

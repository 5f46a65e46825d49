package com.ixretro.abegal.main.ui.main.fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayerMax;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.interfac.OnTabClickListener;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment for the three-camera player screen. It handles its own clicks, global layout callbacks
 * and screen-adaptation hooks.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    //萌宠音乐·运动
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private ABPetMusicMovementAdapter movementAdapter;

    private DeviceNew mDeviceBean;
    private boolean mIsJumpLivePlayer = false;
    private boolean canSendOrientation = false; // 发送转动水平、垂直角度
    /**
     * While true, touch handlers treat the controls as in use. It is set on press and cleared on
     * release.
     */
    private boolean rockviewOnTouching = false; //txtViewMul不隐藏
    private int pictureSwitchStatus = 0;
    /**
     * This id is used together with devConfigs in every ABConfigConstant lookup for camera count,
     * picture count and features.
     */
    private Integer customDevConfigId = 0;
    /**
     * While this is null, every layout-dependent branch is skipped.
     */
    private Map<Integer, String> devConfigs;

    /**
     * All click targets route to this fragment's onClick. The ruler, direction pads, texture taps
     * and tabs get their own handlers here.
     */
    private void initClickListener() {
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.tvFullscreen.setOnClickListener(this);
        binding.ivNewDefinition.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvExitRock.setOnClickListener(this);
        binding.tvExitPet.setOnClickListener(this);
        binding.tvMoreFeature.setOnClickListener(this);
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
        binding.ivTip.setOnClickListener(this);
        binding.tvStopRecord.setOnClickListener(this);
        binding.vrScale.setProgressCallBack(new VerticalRulerView.onProgressCallBack() {
            float proPre = 1.0f;

            @Override
            public void progressCallback(int istouch, float proPercent) {
                // Zoom below 1x is clamped to 1x, so the stored, sent and shown value never drops
                // under 1.0.
                if (proPercent <= 1.0f) {
                    proPercent = 1.0f;
                }
                // The zoom is saved per device token only while a device is bound; the device and
                // view are still updated without one.
                if (mDeviceBean != null) {
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), proPercent);
                }
                // Exactly 4.0 takes the else branch and is sent to the device as a plain 4x zoom
                // with no texture scaling.
                if (proPercent > 4.0f) {
                    // beyond 4x the device zoom stays at 4x and the texture view is scaled instead
                    float proportion = proPercent - 4.0f + 1.0f;
                    // The 4x command is sent only when crossing up from below 4x, so dragging
                    // further above 4x does not resend it.
                    if (proPre < 4.0f) {
                        sendP2pZoom(960, 540, 4.0f, true, 2);
                    }
                    binding.vpPlayerCamera.scaleTextureView(proportion);
                } else {
                    sendP2pZoom(960, 540, proPercent, false, 2);
                }
                // Crossing back below 4x resets the texture scale to 1, because from here the
                // device zoom alone applies.
                if (proPre >= 4.0f && proPercent < 4.0f) {
                    binding.vpPlayerCamera.scaleTextureView(1.0f);

                }

                ABLogUtil.LOGI("set", "set onScale1" + proPercent, false);
                binding.tvMul.setText(String.format("%.1fX", proPercent));
                // 0 means the ruler is being touched and 1 means it was released; any other value
                // only updates the label text.
                if (istouch == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (istouch == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                // Remembering the last value lets the next callback detect the 4x crossing in
                // either direction. It starts at 1.0, matching the clamp floor.
                proPre = proPercent;
            }
        });
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // This only opens the full player once live video has started. The flag prevents a
            // second jump while one is already under way.
            if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                JumpCameraPlayActiviyt();
            }
        });
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayerMax.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int pictureSwitch) {
                // The last reported mode is always stored. Labels change only for 0 and 1 and only
                // once devConfigs is loaded.
                pictureSwitchStatus = pictureSwitch;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                if (pictureSwitch == 0) {
                    // Three cameras, or two cameras shown as three pictures, use the three-label
                    // layout. Two cameras with another picture count use the two-label layout.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                            || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                } else if (pictureSwitch == 1) {
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                            binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            // Only the two-camera, non-three-picture layout hides the linkage row
                            // when switching to mode 1.
                            binding.rlDeviceLinkage.setVisibility(View.GONE);
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        }
                    }
                }
            }
        });

        // Returning true consumes the whole gesture so ACTION_UP reaches this view. Only DOWN and
        // UP act; other actions such as MOVE are ignored.
        binding.ivDirectionTop.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP: {
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // 0 selects the top direction here and 1 the bottom.
                    timeKeepingSendDirectionCommand(0);
                    break;
                }
            }
            return true;
        });

        binding.ivDirectionBottom.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP: {
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);
                    break;
                }
            }
            return true;
        });

        // These four pads use the dual command with top 1, bottom 0, left 2 and right 3. The
        // background shows the pressed state from DOWN until UP.
        binding.vpPlayerCamera.getLinTop().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        // Clearing the touch flag before this call lets the controls be hidden
                        // once the pad is released.
                        setControllerVisibility(false);

                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        timeKeepingDualSendCommand(1);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.getLinBottom().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        timeKeepingDualSendCommand(0);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.getLinLeft().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));

                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        timeKeepingDualSendCommand(2);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.getLinRight().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        timeKeepingDualSendCommand(3);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoThreePicturePlayerMax.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean touched) {
                // A touch sends a track point; a non-touch tap only reveals the player controls.
                if (touched) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + x + "  height===" + y, false);
                    // With devConfigs unset, a touch sends nothing.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // In three-picture layouts x is scaled by 0.625 before sending, so x = 800
                        // becomes 500. y is sent unchanged.
                        sendTrackXY((int) (x * 0.625), y);
                    }
                } else {
                    setControlsPlayerReveal();
                }
            }
        });
        // Pet music and movement items are laid out two per row.
        GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 2);
        binding.abPetMusicMovement.setLayoutManager(manager);
        binding.mYPKTabLayoutView.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int pos) {
                switch (pos) {
                    case 0:
                        // Music data loads only when its adapter exists and the device config
                        // reports pet music support. Otherwise selecting the tab does nothing.
                        if (musicMovementAdapter != null) {
                            if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMusicData();
                            }
                        }
                        break;
                    case 1:
                        // Movement data needs only its adapter, with no support check.
                        if (movementAdapter != null) {
                            initMovementData();
                        }
                        break;
                    default:
                        break;
                }
            }


        });
        // This runs last, after the tab listener is attached, so tab selections made during setup
        // are handled.
        initPetTab();
    }


}

package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.interfac.OnTabClickListener;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private Map<Integer, String> devConfigs;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsLiveSoundOpen = false;
    private Handler mHandler = new Handler();
    private static long sleepTime = 0;
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;//触摸事件正在操作中
    private double mAngle = 0;
    private int pictureSwitchStatus = 0;
    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;
    private ABPetMusicMovementAdapter musicMovementAdapter, movementAdapter;
    private boolean isRecoverMute = false;
    Disposable disposable1 = null;

    /**
     * Wires every clickable view to this activity's onClick, then sets up the zoom ruler, player
     * gestures, direction pads and pet tabs.
     */
    private void initClickListener() {
        binding.llRecordRock.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivFullScreen1.setOnClickListener(this);
        binding.llDefinition.setOnClickListener(this);
        binding.llDefinition1.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.ivNewVoiceOnTest.setOnClickListener(this);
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
        binding.ivMainTopLeftIcon.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);
        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.tv0.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.ivReset.setOnClickListener(this);
        binding.acivSetting.setOnClickListener(this);
        binding.acivShare.setOnClickListener(this);
        binding.clCloudService.setOnClickListener(this);
        binding.clRechargeService.setOnClickListener(this);
        binding.clEventService.setOnClickListener(this);
        binding.clPlaybackService.setOnClickListener(this);
        binding.clAiService.setOnClickListener(this);
        binding.clFeature.setOnClickListener(this);
        binding.llHdView.setOnClickListener(this);
        binding.llHdView1.setOnClickListener(this);
        binding.llFhdView.setOnClickListener(this);
        binding.llFhdView1.setOnClickListener(this);
        binding.ivScreenStatus.setOnClickListener(this);
        binding.ivScreenStatus1.setOnClickListener(this);

        binding.aivPetLight.setOnClickListener(this);
        binding.clPetThrowFood.setOnClickListener(this);
        binding.clPetShareFood.setOnClickListener(this);
        binding.clPetOneKeyThrowFood.setOnClickListener(this);
        binding.clPetAi.setOnClickListener(this);
        binding.clPetPlay.setOnClickListener(this);
        binding.ivCloseTips.setOnClickListener(this);

        // Zoom ruler callback. Zoom is clamped to at least 1x and stored per device token whenever
        // a device is bound. Up to 4x it goes to the device. The device zoom request is sent only
        // once, when the ruler crosses above 4 from below.
        binding.vrScale.setProgressCallBack(new VerticalRulerView.onProgressCallBack() {
            // Previous progress, starting at 1x, so the first move past 4 always sends the capped
            // device zoom.
            float proPre = 1.0f;
            @Override
            public void progressCallback(int state, float progress) {
                // Values below 1 are raised to 1, so both the device and the label never see less
                // than 1x.
                if (progress <= 1) {
                    progress = 1;
                }
                if (mDeviceBean!= null)
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), progress);
                if (progress > 4){
                    // Only on the upward crossing; while dragging above 4 no further device
                    // commands are sent.
                    if (proPre < 4) {
                        sendP2pZoom(960, 540, 4, true, 2);
                    }
                    // beyond 4x the device zoom is capped and the texture view is scaled locally
                    float currentZoom = progress - 4 + 1;
                    binding.vpPlayerCamera.scaleTextureView(currentZoom);
                }else {
                    // Exactly 4 also lands here, as a device zoom with the local flag off.
                    sendP2pZoom(960, 540, progress, false, 2);
                }
                // Coming back below 4 resets the local texture scale so it does not stack on the
                // device zoom.
                if (proPre >= 4 && progress < 4){
                    binding.vpPlayerCamera.scaleTextureView(1);
                }
                ABLogUtil.LOGI("set", "set onScale1" + progress, false);
                binding.tvMul.setText(String.format("%.1fX", progress));
                // State 0 means dragging, so the label shows and the touch flag is set. State 1
                // means release, so the label hides and the controller is toggled back. Other
                // states only update the zoom.
                if (state == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (state == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                // Must stay last: the crossing checks above compare against the value from the
                // previous callback.
                proPre = progress;
            }
        });
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // Opens the full player only while live video is running and no jump is already under
            // way.
            if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                JumpCameraPlayActiviyt();
            }
        });
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                pictureSwitchStatus = status;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                if (pictureSwitchStatus == 0) {
                    // Three cameras, or two cameras with three pictures, use the three-view
                    // labels. Two cameras with any other picture count use the two-view labels.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                            (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                    }
                } else if (pictureSwitchStatus == 1) {
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                            // In status 1 the focusing indicators are hidden before relabelling.
                            if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE){
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                            binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                        }
                    }
                }
            }
        });
        binding.vpPlayerCamera.setonAngleChangeListener(new ABVideoThreePicturePlayer.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int camera) {
                // The angle is recorded on every call, but only the first call after onStart
                // schedules a command.
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    // The delay is overridden from the typed value only when this preference is
                    // set. Otherwise the last stored sleepTime is used, 0 at first.
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        try {
                            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // keep the previous delay when the entered value is not a number
                        }
                    }
                    // Even with a delay of 0 the command runs later on the handler's looper, not
                    // inside this callback.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                timeKeepingSendCommand(camera);
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                // Only devices that support driving direction get command 35 on release, and only
                // they get the delayed sound restore.
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // After 3 s, live sound is reopened if it is closed and isRecoverMute is set.
                    // Observable.timer emits on an RxJava scheduler thread, so accept does not run
                    // on the main thread.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                setLiveSoundOpen(true);
                            }
                            // The subscription disposes itself once it has fired and clears the
                            // field.
                            if (disposable1 != null) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }
            }
        });
        // Returning true consumes the whole gesture, so the later ACTION_UP also reaches this
        // listener. Only DOWN and UP are handled.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // Code 0 is up and 1 is down for this pad. The dual pads below use a different
                    // mapping.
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
            int action = event.getAction();
            switch (action) {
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
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    // Dual-camera pad codes are top 1, bottom 0, left 2 and right 3. The pressed
                    // background is swapped in on DOWN and restored on UP.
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
            int action = event.getAction();
            switch (action) {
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
            int action = event.getAction();
            switch (action) {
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
            int action = event.getAction();
            switch (action) {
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
            public void onClickTextureCallBack(int x, int y, boolean isBangleScreen) {
                // In bangle-screen mode a tap becomes a tracking point. Otherwise it only shows or
                // hides the player controls.
                if (isBangleScreen) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // On three-view layouts x is scaled by 0.625 and truncated before sending,
                        // e.g. a tap at x=800 sends 500. y is passed unchanged.
                        int xx = (int) (x * 0.625);
                        sendTrackXY(xx, y);
                    }
                } else {
                    setControlsPlayerReveal();
                }
            }
        });

        // Two columns for the pet music and movement list.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.abPetMusicMovement.setLayoutManager(manager);
        binding.mYPKTabLayoutView.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int position) {
                switch (position){
                    case 0:
                        // Tab 0 loads music only when its adapter exists and the device supports
                        // pet music. Tab 1 needs only its adapter. Other tabs do nothing.
                        if (musicMovementAdapter != null && devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
                        }
                        break;
                    case 1:
                        if (movementAdapter != null) {
                            initMovementData();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        initPetTab();
    }

}

package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener ,ViewTreeObserver.OnGlobalLayoutListener,CustomAdapt {

    private static final String TAG;

    private ABPlayerController abPlayerControllerSDCardPlay = null; //SDCard回放控制器

    private CountDownTimer countDownTimer;

    private int mRingerVolume = 0;             //记录获取音量强度

    private AudioManager mAudioManager;     //声音管理器
    private int mCurrentPositionSDPlay = -1;  //云播放列表选择的第几个

    private boolean mIsMute = false;          //声音开关状态

    private boolean isDeletePerm;             //删除权限

    private boolean isToScreenFull;

    private MainAiCloudAdapter mMainCloudAdapter;

    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    private DeviceNew mDeviceBean;

    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.ivCameraPlay.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmDownloadCloudVide().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmCloudPlayState().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmCloudScreenStatus().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvEventRefresh.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivDateLeft.setOnClickListener(this);
        binding.ivDateRight.setOnClickListener(this);
        binding.clTopView.setOnClickListener(this);
        binding.tvCloudPicture.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Nested scrolling is turned back on only when the panel state is 4.
                if (currentSlidePanelState == 4 && binding.srlCloudList!=null) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                }
                // Returning false lets the scroll view still handle the touch.
                return false;
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void stop(int sdPlayer) {
                // Without an SD card playback controller, pause, play and seek do nothing.
                if (abPlayerControllerSDCardPlay == null) return;
                // Devices with more than one camera, or that support the new agreement, pause
                // through a P2P REC_PAUSE message. All others use recordPause().
                if (devConfigs!=null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                }else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) return;
                // An existing timer is restarted. Otherwise a new one is created for 30000 ms,
                // which is 30 s.
                if (devConfigs!=null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    } else {
                        startCountDownTimer(30000);
                    }
                }
                // This follows the same split as stop(). The P2P path also hides the background
                // image before sending REC_CONTINUE.
                if (devConfigs!=null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                    if (binding.vpSdcardVideo.getBgImageView() != null) {
                        binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                    }
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                }else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---changeControllerPanel" + binding.vpSdcardVideo.getScreen() + isToScreenFull, false);
                // Both branches show the controllers. Only the flag differs between them.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // On devices without single support, the seek bar is turned off after every screen
                // change.
                if(!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void seek(int position) {
                if (abPlayerControllerSDCardPlay == null) return;
                seekRecordPlay(position);
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void changeControllerPanel() {
                // Each call flips the controller panel between shown and hidden.
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    // The current music volume is saved before it drops to 0, so unmuting restores
                    // it. This changes the device-wide STREAM_MUSIC level, not only this player.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            @Override
            public void stopVideo() {
                // The player is always reset. Switching back to live happens only while the SD
                // card view is visible.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            /**
             * 删除权限
             */
            @Override
            public void deleteEvent() {
                // Only role 1 or a granted delete permission may delete. Everyone else just gets a
                // toast.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean result) {
                            abFenceDialog.dismiss();
                            if (isDeleteAble && mCurrentPositionSDPlay >= 0) {
                                // This flag turns away a second confirmation during the delete.
                                // The background thread below sets it back after 250 ms, so a
                                // repeat tap inside that window does nothing.
                                isDeleteAble = false;
                                // The index is only checked for >= 0. It must also still fall
                                // inside the adapter's list, because the row is read and removed
                                // by position.
                                MessageItemBean picture_bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                // The event id is parsed as a long. A non-numeric id throws
                                // NumberFormatException before anything is removed from the list.
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(picture_bean.getId()), getChildFragmentManager());
                                // The row is dropped from the local list right after the request
                                // is sent. The list does not wait for the delete's result.
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();

                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                stopLivePlay(true);
                                showPlayerLoading(getString(R.string.disconnecting));

                                if (mMainCloudAdapter != null) {
                                    // Clearing the chosen id leaves no row highlighted after the
                                    // delete.
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                // When the player screen is 1, it is returned to normal after the
                                // delete.
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
                                // The removed row's index is stepped back so it points at the row
                                // before it. Deleting row 0 leaves -1, and the check above then
                                // refuses further deletes until a new row is chosen.
                                mCurrentPositionSDPlay--;
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                    abFenceDialog.setBtnSureText(getString(R.string.delete));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    ABToast.showLong(getString(R.string.S1114));
                }
            }

            @Override
            public void setScreenStatus() {
                // The stored layout is read with a default of 0, and the opposite layout is
                // applied.
                if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 0){
                    setScreenWindowStatus(1);
                }else {
                    setScreenWindowStatus(0);
                }
            }

        });

        // Only values 0 and 1 are flipped. Any other value leaves the switch and both frame icons
        // unchanged.
        binding.vpSdcardVideo.setOnPictureSwitchListener(switchStatus -> {
                int pictureSwitch = abPlayerControllerSDCardPlay.getPictureSwitch();
                if (pictureSwitch==0){
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                    // Exactly one of the two frame switch icons is visible at a time.
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.INVISIBLE);
                }else if (pictureSwitch==1){
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.INVISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                }

        });
    }


    /**
     * Tag 0 stores 0 and sets both players to 18.05:16, about 2.006 times the width-to-height of
     * 9:16. Any other tag stores 1 with 9:16. The setting is kept per device token, and the view
     * tags "0"/"1" mirror it.
     */
    private void setScreenWindowStatus(int tag) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        if (tag == 0){
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS",0);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_sd,"w,18.05:16" );
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud,"w,18.05:16" );
            constraintSet.applyTo(binding.cslFatherBg);
            binding.vpSdcardVideo.getmScreenStatus().setImageResource(R.drawable.ic_window_screnn_double);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setImageResource(R.drawable.ic_window_screnn_double);
            binding.vpSdcardVideo.getmScreenStatus().setTag("0");
            binding.vpSdcardVideo.setPictureTopBottomNew();
            binding.tsPlayerCameraCloud.setPictureInPortrait(false);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setTag("0");
        }else {
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS",1);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_sd,"w,9:16" );
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud,"w,9:16" );
            constraintSet.applyTo(binding.cslFatherBg);
            binding.vpSdcardVideo.getmScreenStatus().setImageResource(R.drawable.ic_window_connect_double);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setImageResource(R.drawable.ic_window_connect_double);
            binding.vpSdcardVideo.getmScreenStatus().setTag("1");
            binding.vpSdcardVideo.setPictureInPicture();
            binding.tsPlayerCameraCloud.setPictureInPortrait(true);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setTag("1");
        }
    }


    private void getScreenStatus() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // Only one camera and one picture means no layout toggle. The SD player is fixed at 9:16
        // with a single picture.
        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) < 2) {
            binding.vpSdcardVideo.getmScreenStatus().setVisibility(View.GONE);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_sd, "w,9:16");
            constraintSet.applyTo(binding.cslFatherBg);
            binding.vpSdcardVideo.setOnePicture();
        } else {
            // The saved layout defaults to 0. Applying it writes the same value back.
            int screenWindowStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setVisibility(View.VISIBLE);
            if (screenWindowStatus == 0) {
                setScreenWindowStatus(0);
            } else {
                setScreenWindowStatus(1);
            }

        }

    }

    //屏蔽系统字体设置
    public static Context wrapFontScale(Context context) {
        // The configuration is copied so the context's own configuration keeps the user's font
        // scale.
        Configuration configuration = context.getResources().getConfiguration();
        Configuration newConfig = new Configuration(configuration);
        // A font scale of 1.0 makes text ignore the system font size setting.
        newConfig.fontScale = 1.0f;
        return context.createConfigurationContext(newConfig);
    }

    /**
     * This opens the live camera screen with auto play on. is_old_device is 0 for new devices and
     * 1 otherwise.
     */
    private void backWatchLive() {
        ARouter.getInstance()
                .build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        // The host activity is finished, so going back does not return to playback.
        getLifecycleActivity().finish();
    }

}

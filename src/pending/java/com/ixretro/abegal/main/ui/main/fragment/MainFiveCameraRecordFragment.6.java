package com.ixretro.abegal.main.ui.main.fragment;

import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

// Fragment that shows the camera's SD card and cloud recordings.
public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private MainAiCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private AudioManager mAudioManager;
    /**
     * Music stream volume saved at mute time and restored at unmute.
     */
    private int mRingerVolume = 0;
    private boolean isDestroy = false;
    /**
     * -1 means no SD card event is selected. deleteEvent only acts when this is 0 or more.
     */
    private int mCurrentPositionSDPlay = -1;
    private EventMsgInterface msgInterface;
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;
    private Integer customDevConfigId = 0;
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0;
    private boolean isDeletePerm;
    // 4: slide panel collapsed state
    private int currentSlidePanelState = 4;
    private boolean isToScreenFull;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    private CountDownTimer countDownTimer;
    private Map<Integer, String> devConfigs;
    private boolean isDeleteAble = true;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    /**
     * All three are disposed and cleared in onDestroy.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    private DeviceNew mDeviceBean;

    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        // Drops pending handler posts and event callbacks first, so nothing touches the player
        // while it is being disconnected.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            try {
                // Runs only when the player is being destroyed; any exception is printed and
                // teardown goes on.
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (abPlayerControllerSDCardPlay != null) {
            // The connection is left open while jumping to the live or SD card player, because
            // that player keeps using it.
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                // Both branches disconnect with the same flag. This one also clears keep-screen-on
                // and, if live was running, logs the end of play.
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerControllerSDCardPlay.isLiveStart()) {
                        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            }
        }
        // Mute state and keep-screen-on are left unchanged when jumping to the live player.
        // Otherwise the controller is always left muted and the icon is reset.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null) {
                if (!abPlayerControllerSDCardPlay.getIsMute()) {
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                    abPlayerControllerSDCardPlay.setIsMute(true);
                }
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onDestroy() {
        // Set first so that callbacks still arriving during teardown can tell the fragment is
        // going away.
        isDestroy = true;
        if(binding != null){
            if(binding.fsbEventList != null){
                binding.fsbEventList.unbind();
            }
        }
        if(mMainCloudAdapter != null){
            mMainCloudAdapter.onEventPageDestroy();
        }
        if(cloudVideoDownloadCoordinator != null){
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        if(abPlayerControllerSDCardPlay != null){
            if(binding != null){
                abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
            }
        }
        if (mOnEventCallBackListener != null) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each subscription is disposed and set to null so that a repeated teardown does nothing.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
        }
        disposable1 = null;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        disposable2 = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        // The parent teardown runs last, after every listener and subscription of this fragment is
        // released.
        super.onDestroy();
    }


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
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        binding.tvCloudPicture.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Nested scrolling is enabled again only while the panel is collapsed (state 4).
                if (currentSlidePanelState == 4) {
                    if(binding.srlCloudList != null){
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                // Returning false lets the scroll view still handle the touch itself.
                return false;
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFiveVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stop(int position) {
                if (abPlayerControllerSDCardPlay == null) return;
                if (devConfigs != null) {
                    // Devices with more than one camera, or with the newer protocol, are paused by
                    // a P2P message. The others, and any device with no config yet, use
                    // recordPause.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) {
                        abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    } else {
                        abPlayerControllerSDCardPlay.recordPause();
                    }
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) return;
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs,customDevConfigId)) {
                        // Where supported, playback restarts the existing countdown or creates one
                        // of 30 * 1000 = 30000 ms.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        } else {
                            startCountDownTimer(30 * 1000);
                        }
                    }
                }
                if (devConfigs != null) {
                    // The same device split as in stop(): REC_CONTINUE by P2P message, or
                    // recordReStart as the fallback.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) {
                        abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    } else {
                        abPlayerControllerSDCardPlay.recordReStart();
                    }
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                // Only the fullscreen flag is toggled; the controllers are shown in both cases.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // Devices that lack single support have the seek bar hidden after every fullscreen
                // change.
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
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
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    // The music stream volume is saved before it is set to 0 so that unmuting
                    // restores it. Flag 0 means no system volume UI is shown.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            @Override
            public void stopVideo() {
                resetPlayer(false);
                // The view switches back to live only if the SD card player was on screen.
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void deleteEvent() {
                // Only role 1 or a holder of delete permission gets the confirm dialog; everyone
                // else only sees a toast.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSure) {
                            abFenceDialog.dismiss();
                            // isDeleteAble stops a second confirm from deleting again, and a
                            // negative index means no row is selected.
                            if (isDeleteAble && mCurrentPositionSDPlay >= 0) {
                                isDeleteAble = false;
                                // Read the item before removing it from the list, since its id is
                                // needed for the request; getId() must be numeric text or
                                // parseLong throws.
                                MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                // The row is removed locally right after the delete call, without
                                // waiting for any result.
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                // The expiry tip data is applied again after the removal so that
                                // the adapter refresh includes it.
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                // isDeleteAble is set back to true 250 ms later on a background
                                // thread, so confirms in that window are ignored.
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                stopLivePlay(true);
                                showPlayerLoading(getString(R.string.disconnecting));
                                if (mMainCloudAdapter!=null){
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                // 1: player is in full screen
                                if (binding.vpSdcardVideo.screen == 1){
                                    binding.vpSdcardVideo.backNormal();
                                }
                                // Keeps the index pointing at the row before the removed one;
                                // deleting row 3 leaves 2, and deleting row 0 leaves -1, which
                                // blocks further deletes until another row is chosen.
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

        });
    }

}

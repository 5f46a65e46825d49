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
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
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
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Event list page with SD card and cloud playback. It listens for clicks and global layout changes
 * and supplies its own screen size adaptation.
 */
public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;


    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private boolean isToScreenFull = false;

    private AudioManager mAudioManager;
    private int mRingerVolume = 0;
    private boolean isDestroy = false;
    //标记正在播放的视频
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();

    private Map<Integer, String> devConfigs;

    private boolean mIsMute = false;
    private EventMsgInterface msgInterface;

    private Integer customDevConfigId = 0;
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;
    private boolean isDeletePerm;
    // 4: panel collapsed
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    private CountDownTimer countDownTimer;

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    private MainAiCloudAdapter mMainCloudAdapter;
    private DeviceNew mDeviceBean;

    @Override
    public void onDestroy() {
        if (null != binding && null != binding.fsbEventList) {
            binding.fsbEventList.unbind();
        }
        // Set first so callbacks arriving during teardown can see the page is going away.
        isDestroy = true;
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageDestroy();
        }
        if (null != cloudVideoDownloadCoordinator) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        if (null != abPlayerControllerSDCardPlay) {
            if (null != binding) {
                abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
            }
        }
        if (null != mOnEventCallBackListener) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        // Drop pending posts so no delayed task touches the binding after destroy.
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        // Undo keep-screen-on so it does not outlive this page.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // reset() may throw during teardown; catching it lets the rest of cleanup run.
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each subscription is disposed and nulled so a second destroy pass does nothing.
        if (null != disposable) {
            disposable.dispose();
        }
        disposable = null;

        if (null != disposable1) {
            disposable1.dispose();
        }
        disposable1 = null;

        if (null != disposable2) {
            disposable2.dispose();
        }
        disposable2 = null;


        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        // super runs last so the binding is still usable by the cleanup above.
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
        binding.wakeupDevice.setOnClickListener(this);//唤醒设备
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivDateLeft.setOnClickListener(this);
        binding.ivDateRight.setOnClickListener(this);
        binding.clTopView.setOnClickListener(this);
        binding.tvCloudPicture.setOnClickListener(this);
        // Voice and full-screen controls on the SD card player are hidden by default.
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);

        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Nested scrolling is turned on only while the panel is collapsed (state 4).
                // Returning false lets the scroll view still handle the touch.
                if (currentSlidePanelState == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFourVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stop(int position) {
                //暂停
                if (null == abPlayerControllerSDCardPlay) return;
                // Devices with more than one camera, or with the new agreement, are paused by P2P
                // message; others use the direct record call. When devConfigs is null the direct
                // call is used.
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void play() {
                //继续
                if (null == abPlayerControllerSDCardPlay) return;
                // An existing timer is started again instead of building a second one. A new one
                // gets 30 * 1000 = 30000 ms.
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    } else {
                        startCountDownTimer(30 * 1000);
                    }
                }
                // Same device split as stop(): a P2P continue message, or else the direct restart.
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                // Only the flag differs between the branches; the controls are shown in both.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void seek(int percent) {
                if (null == abPlayerControllerSDCardPlay) return;
                seekRecordPlay(percent);
            }

            @Override
            public void live() {
                //返回直播
                backWatchLive();
            }

            @Override
            public void changeControllerPanel() {
                // Toggles the panel: hidden or gone becomes visible, visible becomes hidden.
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    // Save the music stream volume before zeroing it, so unmute can restore it.
                    // This changes the device-wide music volume, not only this player.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    // mRingerVolume holds the level saved at the last mute and starts at 0.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            @Override
            public void stopVideo() {
                //停止
                resetPlayer(false);
                // Return to live only when the SD card player is on screen.
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void deleteEvent() {
                // Role 1 or the delete permission allows deleting. Everyone else gets a refusal
                // toast.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isCheck) {
                            abFenceDialog.dismiss();
                            if (!isDeleteAble) {
                                return;
                            }
                            // -1 means no row is playing. The index must be valid in the adapter
                            // list before get() and remove() use it.
                            if (mCurrentPositionSDPlay < 0) {
                                return;
                            }
                            // Deletes are debounced: the flag is cleared here and set again by the
                            // thread below about 250 ms later. A second confirm in that window
                            // returns early.
                            isDeleteAble = false;
                            MessageItemBean recordTFEntity = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            // The id must parse as a long. The row is removed locally right after
                            // the request is sent, without waiting for the server's answer.
                            viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(),
                                    Long.parseLong(recordTFEntity.getId()), getChildFragmentManager());
                            mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                            // Reapply the expiry tip data before notifying, since the list just
                            // changed size.
                            mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                            mMainCloudAdapter.onEventDataChanged();
                            new Thread(() -> {
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isDeleteAble = true;
                            }).start();
                            ABToast.showLong(getString(R.string.S1089));
                            // Playback of the deleted clip stops and a disconnecting state is
                            // shown.
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                            if (null != mMainCloudAdapter) {
                                // An empty id means no row is highlighted after the deleted one
                                // disappears.
                                mMainCloudAdapter.setChooseId("");
                                mMainCloudAdapter.notifyDataSetChanged();
                            }
                            // Screen 1 is full screen; leave it so the page is in normal layout
                            // after the delete.
                            if (binding.vpSdcardVideo.screen == 1) {
                                // 全屏回退到正常状态
                                binding.vpSdcardVideo.backNormal();
                            }
                            // Removal shifted later rows up, so the index now points at the row
                            // before the deleted one. Deleting row 0 leaves -1, which the check
                            // above treats as nothing selected and so blocks further deletes.
                            mCurrentPositionSDPlay--;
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

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardFourVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int pictureType) {
                setPictureSwitch(pictureType);
            }

            @Override
            public void resetPictureStatus() {

            }
        });
    }

}

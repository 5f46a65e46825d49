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
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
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
 * This fragment shows the event list for a device and plays its cloud and SD card recordings. It
 * handles mute, full screen, and deleting events.
 */
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator; //云录下载

    private Map<Integer, String> devConfigs;
    private CountDownTimer countDownTimer;
    private boolean isToScreenFull;//判断是否是全屏
    private static final String TAG;
    private DeviceNew mDeviceBean;
    private EventMsgInterface msgInterface;

    private AudioManager mAudioManager;//获取系统服务 音频管理器
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private int mRingerVolume = 0;
    private boolean isDestroy = false;

    /**
     * -1 means no event is selected for SD card playback.
     */
    private int mCurrentPositionSDPlay = -1;

    private Handler mHandler = new Handler();
    private MainAiCloudAdapter mMainCloudAdapter;
    private boolean mIsMute = false;
    private boolean isDeletePerm; //是否有删除事件的权限

    private Integer customDevConfigId = 0;
    private boolean isSetCloudExpireData = false; //设置是否有云录管家数据
    private long cloudExpireTime = 0;

    /**
     * The value 4 is the state that lets the touch listener re-enable nested scrolling.
     */
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;


    @Override
    public void onDestroy() {
        // The flag is set first so work still in flight can see that the page is gone.
        isDestroy = true;
        if (null != binding && null != binding.fsbEventList) {
            binding.fsbEventList.unbind();
        }

        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageDestroy();
        }

        // The coordinator is cancelled and then dropped, so a second destroy call does nothing to
        // it.
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }

        if (abPlayerControllerSDCardPlay != null && binding != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }
        if (null != mOnEventCallBackListener) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        // Runnables already posted to the handler are removed so none of them runs against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        // Screen-on is cleared here because the window outlives this fragment.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The player reset is wrapped in a try block so a failure inside it cannot stop the
        // remaining cleanup.
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each subscription is disposed and then nulled, so repeated cleanup stays harmless.
        if (null != disposable) disposable.dispose();
        disposable = null;
        if (null != disposable1) disposable1.dispose();
        disposable1 = null;
        if (null != disposable2) disposable2.dispose();
        disposable2 = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        // The parent is called last, after all listeners and players tied to the binding are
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
        binding.tvCloudPicture.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);

        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Nested scrolling is switched back on only when the panel state is 4. Returning
                // false lets the touch still reach the scroll view.
                if (currentSlidePanelState == 4 && binding.srlCloudList != null) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                }
                return false;
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void stop(int poiton) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Devices with more than one camera, or that support the new agreement, are paused
                // by a P2P message. Others use the controller's own pause call.
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }

            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    // An existing timer is restarted rather than replaced. The first play creates
                    // one of 30 * 1000 = 30000 ms.
                    if (null != countDownTimer) {
                        countDownTimer.start();
                    } else {
                        startCountDownTimer(30 * 1000);
                    }
                }
                // This uses the same device split as stop(), so the resume path must always match
                // the pause path.
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                // Both branches show the controllers. Only the full-screen flag differs between
                // them.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    //不是全屏的时候
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    //是全屏的时候
                    setControllerVisibility(true);
                }
                // Without single-camera support, the seek bar is turned off after every
                // full-screen toggle.
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void seek(int time) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(time);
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
                    // The current music volume is saved before muting, so unmuting restores it
                    // instead of leaving it at 0. The first call always mutes because mIsMute
                    // starts false.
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
                // The player is reset first. The view returns to live only if the SD card player
                // was showing.
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void deleteEvent() {
                // Only role 1 or a user holding the delete permission may delete. Everyone else
                // just gets a toast.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSave) {
                            abFenceDialog.dismiss();
                            // The flag blocks a second delete from rapid repeated taps, and a
                            // negative position means nothing is selected, so the list is never
                            // indexed with -1.
                            if (isDeleteAble && mCurrentPositionSDPlay>=0) {
                                isDeleteAble = false;
                                // The item is read before it is removed, because the removal
                                // shifts every later index down by one.
                                MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                // The flag is cleared on a background thread after 250 ms, so taps
                                // arriving within that window are ignored.
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);//防止快速连点
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                stopLivePlay(true);
                                showPlayerLoading(getString(R.string.disconnecting));

                                if (null != mMainCloudAdapter) {
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }

                                // 全屏时先退出全屏
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
                                // After the removal the position points at the item before the
                                // deleted one. Deleting the first item leaves -1, which blocks
                                // further deletes until a new item is chosen.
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

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int position) {
                setPictureSwitch(position);
            }

            @Override
            public void resetPictureStatus() {
            }
        });
    }

}

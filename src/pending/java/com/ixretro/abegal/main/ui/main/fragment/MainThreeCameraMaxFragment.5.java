package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private final static String TAG;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private String savePath = "", savePath1 = "";
    private DeviceNew mDeviceBean;
    private boolean isCreate = false;
    private Handler mHandler = new Handler();
    private EventMsgInterface msgInterface;
    private Map<Integer, String> devConfigs;
    private String deviceType = "";
    private int deviceStatus = 0;
    private boolean isPermissionsAudio = false;
    private Integer customDevConfigId = 0;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private boolean isHideStatus = false;

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    @Override
    public void onResume() {
        super.onResume();
        // Set around a permission request; the next resume only clears the flag and returns, so
        // the player is not restarted or reconfigured while the dialog covers the screen.
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate, false);
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        if (null != binding) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        // Zoom factors above 4 also scale the texture by the excess: 6 gives 6 - 4 + 1 = 3.0,
        // while 4 or less keeps 1.0. The slider always gets the raw factor.
        if (null != devConfigs && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && null != mDeviceBean) {
            float scaleValue = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
            if (scaleValue > 4) {
                binding.vpPlayerCamera.scaleTextureView(scaleValue - 4 + 1);
            } else {
                binding.vpPlayerCamera.scaleTextureView(1.0f);
            }
            binding.vrScale.setProgress(scaleValue);
        }
        if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            initDualData();
        }
        // Must run before the jump flags are cleared below, because it depends on the live-player
        // flag still being set.
        if (mIsJumpLivePlayer)
            itemConnectAndStart(deviceStatus);
        if (mIsJumpSettingUpgradeForce) {
            if (ARouterUtils.deviceUpgradeResult) {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        }
        // The jump flags only describe the screen just returned from, so they are reset on every
        // resume that gets this far.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    private void initDualPictureStatus() {
        // Skipped while the live player is taking over. The labels are only reset when the picture
        // switch reports 1.
        if (null != devConfigs && null != binding && !mIsJumpLivePlayer) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                if (pictureStatus == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    } else if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (null != devConfigs &&
                    ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3
            ) {
                int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                if (pictureStatus == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        // Matches the early return in onResume, so a permission dialog neither tears down the
        // player nor changes the snapshot views.
        if (isPermissionsAudio) {
            return;
        }
        if (null != disposable3) {
            // Set to null after disposing so a later pause does not dispose it again. onDestroy
            // does not handle this one.
            disposable3.dispose();
            disposable3 = null;
        }

        if (binding.llSnapSmall.getVisibility() == View.VISIBLE) {
            isHideStatus = false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }

        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);
    }


    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Before creation, binding and mDeviceBean may not be ready, so visibility changes are
        // ignored.
        if (!isCreate) {
            return;
        }
        if (!isVisibleToUser) {
            resetPlayer(false);
        }
        String devName = mDeviceBean.getRemark();
        if (isVisibleToUser) {
            // Posted so the status query runs after the view has been laid out and attached.
            binding.ivCameraPlay.post(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post", false);
                    if (null != binding.vpPlayerCamera && null != binding.vpPlayerCamera.getPlayerController()) {
                        binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                    }
                }
            });
            updateLastSnap();
            ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
        } else {
            ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
            // A hidden page reaches resetPlayer twice, first with false above and then with true
            // here.
            resetPlayer(true);
        }
    }

    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        // Drops every pending callback so nothing queued for the old session runs after the reset.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if (bDestroy) {
            // Errors here are only logged, so the rest of the teardown still runs.
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (binding.vpPlayerCamera.getPlayerController() != null) {
            // When jumping to the live or SD-card player, the connection is left open for that
            // screen.
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
                // If the last snapshot is already showing, the code only disconnects and skips the
                // new snapshot.
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {

                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerController.isLiveStart()) {
                        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    // The timer text is read now because the timer is stopped at the end of this
                    // method, before the async callbacks below run.
                    String timer = binding.cCameraRecordTimer.getText().toString();
                    String[] times = timer.trim().split(":");
                    if (abPlayerController.isIntercomStart()) {
                        // Talkback is stopped before the snapshot. Both the success and error
                        // paths restore the sound state and continue, so a failed stop still leads
                        // to the snapshot and disconnect.
                        abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                                .subscribe(aBoolean -> {
                                    restoreTalkbackSoundState();
                                    onPauseSaveSnap(abPlayerController, bDestroy, times);
                                }, throwable -> {
                                    restoreTalkbackSoundState();
                                    onPauseSaveSnap(abPlayerController, bDestroy, times);
                                });
                    } else {
                        onPauseSaveSnap(abPlayerController, bDestroy, times);
                    }

                    String deviceDid = mDeviceBean.getDid() + "";
                    binding.vpPlayerCamera.saveLastSnap(deviceDid, deviceType)
                            .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                            .subscribe(result -> {
                                ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + result + " , position : " + result, false);
                                updateLastSnap();
                                // Two cameras with a picture number other than 3 use the "_double"
                                // snapshot. Three cameras, or two cameras with picture number 3,
                                // use "_three".
                                if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3
                                ) {
                                    updateDualLastSnap("_double");
                                } else if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                    updateDualLastSnap("_three");
                                }

                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                            }, throwable -> {
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });

                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe();
                    savePath = "";
                    savePath1 = "";
                }
            }
        }
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
    }

    /**
     * Disconnects only after the video snapshot succeeds. Recordings shorter than five seconds are
     * deleted, and both paths are always cleared afterwards.
     */
    private void onPauseSaveSnap(ABPlayerController abPlayerController, boolean bDestroy, String[] times) {
        abPlayerController.snapVideoImage()
                .subscribe(aBoolean -> {
                    ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
                    abPlayerController.disconnect(bDestroy)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe();
                    ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
                    if (!savePath.equals("")) {
                        // Expects the timer text as three colon-separated numbers. "00:00:04"
                        // deletes the file, while "00:00:05" or anything with a nonzero minute or
                        // hour keeps it.
                        int hour = Integer.parseInt(times[0]);
                        int minute = Integer.parseInt(times[1]);
                        int seconds = Integer.parseInt(times[2]);
                        if (0 == hour && 0 == minute && seconds < 5) {
                            File file = new File(savePath);
                            file.delete();
                            ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                        }
                    }
                    if (!savePath1.equals("")) {
                        int hour = Integer.parseInt(times[0]);
                        int minute = Integer.parseInt(times[1]);
                        int seconds = Integer.parseInt(times[2]);
                        if (0 == hour && 0 == minute && seconds < 5) {
                            File file = new File(savePath1);
                            file.delete();
                            ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                        }
                    }
                    savePath = "";
                    savePath1 = "";
                });
    }


    @Override
    public void onDestroy() {
        // Unsubscribed before super.onDestroy so no link events reach this fragment after it is
        // destroyed.
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface); // 反注册
        if (null != binding)
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by sam", false);
        }
        mHandler.removeCallbacksAndMessages(null);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each subscription is disposed and then set to null, so a repeated call does nothing.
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
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }
}

package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.SPUtils;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live camera screen for a single device. It keeps the player running across permission prompts
 * and hand-offs to the live or SD-card player, and tears it down on every other pause.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraActivity.class.getSimpleName();
    private DeviceNew mDeviceBean;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveSoundOpen = false;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";
    private boolean isCreate = false;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private int deviceStatus = 0;
    private boolean isPermissionsAudio = false;
    private Integer customDevConfigId = 0;
    private boolean isLiveTimeOut = false;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    Disposable disposable3 = null;
    private boolean isHideStatus = false;
    private Map<Integer, String> devConfigs;

    /**
     * Sets the picture switch and the window titles for the selected channel. It only acts when
     * configs are loaded and the device has two or more cameras. Branches are checked in order and
     * the first match wins, so a 4-camera, 2-picture device gets the first branch and never
     * reaches the generic multi-camera one.
     */
    private void initCameraChannelValue(int currentPosition) {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            if (currentPosition == 0) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                    //4摄2画面
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView4().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) {
                    //多摄窗口标题
                    boolean cameraFlash1 = ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3;
                    boolean cameraFlash2 = ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3;
                    boolean cameraFlash3 = ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3;
                    boolean cameraFlash4 = ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3;
                    binding.vpPlayerCamera.setWindowTitle(cameraFlash1, cameraFlash2, cameraFlash3, cameraFlash4);
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 4) {
                    //5摄控制
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView4().setText(getString(R.string.S0922));
                    binding.vpPlayerCamera.getTextView5().setText(getString(R.string.S1018));
                }
            } else if (currentPosition == 1) {
                if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {
                    // The choice is stored per device, keyed by its token. A stored 0 (also the
                    // default) selects picture switch 1 with S0725 first; any other value keeps
                    // switch 0.
                    int threePhotographySwitchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    if (0 == threePhotographySwitchStatus) {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivity(2, this);
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate, false);
        // A resume that follows the audio permission prompt skips all reconnect logic once.
        // onPause also returns early on this flag, so the stream is never stopped for the prompt.
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        //添加websocket发送listen
        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            if (mDeviceBean != null) {
                float zoomMul = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
                // Texture scaling only starts above 4x, e.g. zoomMul 6 scales by 3.0, while the
                // slider always gets the raw value.
                if (zoomMul > 4f) {
                    binding.vpPlayerCamera.scaleTextureView(zoomMul - 4f + 1f);
                } else {
                    binding.vpPlayerCamera.scaleTextureView(1.0f);
                }
                binding.vrScale.setProgress(zoomMul);
            }
        }
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            initDualData();
        }
        // The jump flags are consumed here and cleared below, so they only affect the first resume
        // after returning.
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        setMetuStatus();
        // The first resume after creation is skipped, and so is one resume after a live timeout.
        // Any later resume reconnects only if live is not running and the due reminder is hidden.
        if (!isCreate) {
            //onCreate调用时屏蔽
            isCreate = true;
        } else if (isLiveTimeOut) {
            isLiveTimeOut = false;
        } else {
            if (binding != null && !binding.vpPlayerCamera.getPlayerController().isLiveStart() && !mIsJumpLivePlayer) {
                if (isCreate && binding.clDueRemind.getVisibility() == View.GONE) {
                    showPlayerLoading(getString(R.string.loading));
                    // The 500 ms delay is cancelled by resetPlayer, which clears all handler
                    // callbacks if the screen pauses first.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemConnectAndStart(deviceStatus);
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * Keeps both voice icons and the controller's mute state in step with mIsLiveSoundOpen, and is
     * re-applied on every resume.
     */
    private void setMetuStatus() {
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        if (!mIsLiveSoundOpen) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
            binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
            playerController.setIsMute(false);
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
            binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);
            playerController.setIsMute(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    /**
     * Restores the default window titles when picture switch 1 was active. It is skipped while
     * handing off to the live player so that screen keeps its layout.
     */
    private void initDualPictureStatus() {
        if (devConfigs != null && binding != null && !mIsJumpLivePlayer) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() ==  1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if (devConfigs != null &&( ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3 && binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG,  "onPause", false);
        if (isPermissionsAudio) {
            return;
        }
        // Cancels the pending subscription so it cannot fire after the screen has paused.
        if (null != disposable3) {
            disposable3.dispose();
            disposable3 = null;
        }

        // Collapses the small snapshot preview so it is not still showing on return.
        if (binding.llSnapSmall.getVisibility() == View.VISIBLE) {
            isHideStatus = false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }

        // Titles are restored before the player is reset, while the picture switch still holds its
        // live value.
        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);

    }

    /**
     * Stops timers and picture switching, drops every queued handler task, and unsubscribes from
     * player events. bDestroy additionally pauses the local player; its exceptions are swallowed
     * so teardown continues.
     */
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The connection is left open when leaving for the live or SD-card player.
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // While live video is shown, the stream is stopped and a last snapshot is saved. If
            // the last snapshot image is already visible, the player is just disconnected.
            if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (playerController.isLiveStart()) {
                    FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_endPlay");
                }
                //停止时保存时间
                String stopTime = binding.cCameraRecordTimer.getText().toString().trim();
                // The timer text is read before the timer is stopped further down, e.g. "01:25"
                // splits into ["01", "25"].
                String[] split = stopTime.split(":");
                // Intercom is closed first. Talkback sound is restored and the snapshot is saved
                // whether closing succeeds or fails.
                if (playerController.isIntercomStart()) {
                    playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(this))
                            .subscribe(closeTalkResult -> {
                                restoreTalkbackSoundState();
                                onPauseSaveSnap(playerController, bDestroy, split);
                            }, baseThrowable -> {
                                restoreTalkbackSoundState();
                                onPauseSaveSnap(playerController, bDestroy, split);
                            });
                } else {
                    onPauseSaveSnap(playerController, bDestroy, split);
                }

                String serial = "" + mDeviceBean.getDid();
                // The device id serves as the snapshot serial. With 2 pictures the "_double"
                // snapshot is refreshed; with 3 or more, "_double" and "_three" are.
                // Keep-screen-on is cleared on both success and error.
                binding.vpPlayerCamera.saveLastSnap(serial, deviceType).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(aBaseResponse -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + aBaseResponse + " , position : " + aBaseResponse, false);
                    updateLastSnap();
                    if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                        updateDualLastSnap("_double");
                    } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        updateDualLastSnap("_double");
                        updateDualLastSnap("_three");
                    } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                        updateDualLastSnap("_double");
                        updateDualLastSnap("_three");
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }, (Throwable throwable) -> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
            } else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true " , false);
                // The saved snapshot paths are reset so they are not reused after this disconnect.
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
                savePath2 = "";
                savePath3 = "";
                savePath4 = "";
            }
        }
        // Skipped only when handing off to the live player, so its recording timer and overlay
        // stay as they are.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}

package com.ixretro.abegal.main.ui.main.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.l;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();
    private boolean mIsJumpLivePlayer = false;
    private Boolean isNewP2P = true;
    Map<Integer, String> devConfigs;

    Integer customDevConfigId = 0;
    Disposable disposable3 = null;

    DeviceNew mDeviceBean;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private String activeTime;

    /**
     * Do: 【连接设备并开始直播】
     */
    private void itemConnectAndStart(int deviceLineState) {
        // An expired package, as set by showPackageStatus, blocks connecting and shows the package
        // dialog instead.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        //支持电池的设备需要先唤醒
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + deviceLineState + "  p2pStatus===" + playerController.getConnectStatus(),false);
            if (deviceLineState != 1) {
                itemWakeUpDevice();
                return;
            } else {
                wakeUpDevice(mDeviceBean.getDid());
                //初始化车载相机转向
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
            }
        }

        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");
        showLiveGif(0);
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(),false);
        // Status 1 is treated as busy: nothing is started, and the retry button re-runs this
        // method with the constructor's deviceStatus rather than the argument passed in.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {

                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        }
        Observable observable;
        //状态为0或3时先断开再重新连接
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();
            observable = playerController.disconnect().observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(data -> {
                return playerController.connect();
            });
        } else if (playerController.getConnectStatus() == 2) {
            // At status 2 a new connect is attempted only for a jump from the live player or the
            // new P2P path; otherwise the user sees the busy error and must retry.
            if (mIsJumpLivePlayer || isNewP2P) {
                observable = playerController.connect().observeOn(io.reactivex.schedulers.Schedulers.io());
            } else {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {

                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            }

        } else {
            observable = playerController.connect().observeOn(io.reactivex.schedulers.Schedulers.io());
        }
        observable.flatMap(new Function<Integer, ObservableSource>() {
            @Override
            public ObservableSource apply(Integer state) throws Exception {
                if (state == 0) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                    // Surface setup runs only when live play has not started yet, choosing the
                    // surface by camera count and picture count: two cameras with three pictures
                    // use surface 2, other two-camera layouts use surface 1, three cameras use
                    // surface 3, and anything else hides both texture views and uses the single
                    // surface.
                    if (!playerController.isLiveStart()) {
                        binding.vpPlayerCamera.setRegionStatus(-1);
                        if (devConfigs != null) {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                binding.vpPlayerCamera.setJNISurface1(true);
                            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                binding.vpPlayerCamera.setJNISurface2(true);
                            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                binding.vpPlayerCamera.setJNISurface3(true);
                            } else {
                                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
                                binding.vpPlayerCamera.setJNISurface(true);
                            }
                            if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                                playerController.setSupportAVSync(false);
                            }
                            initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                        }
                    }
                    // Only one 15 second watchdog may run: the previous timer is disposed before a
                    // new one replaces it, so repeated connects do not stack error dialogs.
                    if (disposable3 != null) {
                        disposable3.dispose();
                    }
                    disposable3 = null;
                    disposable3 = Observable.timer(15, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(aLong -> {
                        // 15秒后仍未开始直播则提示重新连接
                        if (isAdded() && !playerController.isLiveStart()) {
                            requireActivity().runOnUiThread(() -> {
                                showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), o -> {
                                    itemConnectAndStart(deviceStatus);
                                });
                            });
                        }
                    });
                    if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                        int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution,false);
                        // The device's stored resolution is used only when the config supports
                        // WiFi; every other case starts live play at resolution 0.
                        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                            binding.ivNewDefinition.setSelected(resolution == 3);
                            return playerController.startLivePlay("", resolution);
                        }
                        return playerController.startLivePlay("", 0);
                    } else {
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + 0,false);
                        return playerController.startLivePlay("", 0);
                    }

                } else {
                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + state,false);
                    // The error message carries only the numeric state because onError parses it
                    // back with Integer.parseInt; a non-numeric message makes that parse throw,
                    // the catch swallows it, and only the log line runs, with no error shown to
                    // the user.
                    return Observable.error(new Error(String.valueOf(state)));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ",false);
                // The event listener is registered in onSubscribe so it is in place before any
                // item from the connect chain arrives.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                if (!playerController.isLiveStart()) {
                    showPlayerLoading(getString(R.string.loading));
                    ABLogUtil.LOGI(TAG, "connect onSubscribe 111",false);
                } else {
                    showItemPauseIcon();
                    binding.ivCameraClose.setAlpha(1.0f);
                    toggleController(true);
                    binding.vpPlayerCamera.setRegionStatus(-1);
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.vpPlayerCamera.setJNISurface1(false);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface2(false);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface3(false);
                        } else {
                            binding.vpPlayerCamera.setJNISurface(false);
                        }
                    }

                    ABLogUtil.LOGI(TAG, "connect onSubscribe 222",false);
                    binding.ivLastPlayerSnap.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(Integer value) {
                // The screen is kept on for each emitted live-play result.
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showLiveGif(0);
                toggleController(true);
            }

            @Override
            public void onError(Throwable e) {
                String errCode = e.getMessage();
                try {
                    int errorCode = Integer.parseInt(errCode);
                    // Every error except -53 and -213 marks the connection as status 3, so the
                    // next call to itemConnectAndStart disposes and disconnects before connecting
                    // again.
                    if (errorCode != -53 && errorCode != -213) {
                        playerController.setP2pConnectStatus(3);
                    }
                    MobclickAgent.onEvent(getContext(), getMobAgentString(errorCode));
                    playerController.disconnect().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

                        if (errorCode == -53) {

                            // Each error branch cancels the watchdog, so the 15 second timeout
                            // dialog cannot replace the more specific error shown here.
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode == -17) {
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), view -> {
                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode == -213) {

                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.str_device_error_limit), getString(R.string.main_reconnect), view -> {
                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode == -3 || errorCode == -6) {
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode > 1000) {

                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            // Codes above 1000 are shown offset by 1000, so 1004 is displayed as 4
                            // after the fixed prefix.
                            showPlayerError(getString(R.string.S0365) + "\n" + "-2001192" + "," + (errorCode - 1000), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else {
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        }
                    });
                } catch (Exception e1) {

                }
                ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode,false,true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "onComplete ",false);
            }
        });
    }

    /**
     * The device and its line status are fixed at construction and reused by every retry button.
     */
    public MainThreeCameraFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }


    /**
     * Do:显示设备的套餐状态
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        mDeviceBean.getPackageStartTime().longValue();
        long packageEndTime = 1000L * mDeviceBean.getPackageEndTime();
        long currentTimeMillis = ABTimeUtil.getNetNowTime();
        if (packageStatus == 1) {
            long day = ABTimeUtil.getDay(packageEndTime, currentTimeMillis);
            // Once the current time passes the end time, day is forced to -1, so the expired
            // branch applies whatever getDay returned.
            if (currentTimeMillis > packageEndTime) {
                day = -1;
            }
            // Within the notice window the banner is shown but playback stays allowed;
            // devicePackageStatus is left unchanged here.
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    //显示试用套餐
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), "" + mDeviceBean.getPackageTrialDay()));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (day < 0) {//套餐过期啦
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), "" + mDeviceBean.getPackageTrialDay()));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
                upLoadLog(packageStatus, packageEndTime, currentTimeMillis, ABTimeUtil.getZeroClockTimestamp(packageEndTime), ABTimeUtil.getZeroClockTimestamp(currentTimeMillis), day);
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus != 3) {
            try {
                long day = ABTimeUtil.getDay(packageEndTime, currentTimeMillis);
                ABLogUtil.LOGI(TAG, "get device day ====" + day,false);
                // From 8 to 15 days the reminder is shown only once per device id: after the flag
                // is stored, later calls hide the banner.
                if (day > 7 && day <= 15) {
                    //弹一次设备到期弹窗
                    boolean isTips = l.e(mDeviceBean.getDid() + "").b("isTips", false);
                    if (isTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        l.e(mDeviceBean.getDid() + "").s("isTips", true);
                        setPackageRemind(true, day, packageEndTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    //每天弹窗提醒
                    setPackageRemind(true, day, packageEndTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    //套餐过期
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                    upLoadLog(packageStatus, packageEndTime, currentTimeMillis, ABTimeUtil.getZeroClockTimestamp(packageEndTime), ABTimeUtil.getZeroClockTimestamp(currentTimeMillis), day);
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps connect error codes to analytics event names; any code not listed, such as -3, -6, -213
     * or 1012, is reported as "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        if (errorCode == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        }
        if (errorCode == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";

        }
        if (errorCode == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";

        }
        if (errorCode == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";

        }
        if (errorCode == 1002) {
            return "mob_p2pLink_login_failure";

        }
        if (errorCode == 1003) {
            return "mob_p2pLink_serverCheckError";

        }
        if (errorCode == 1004) {
            return "mob_p2pLink_login_linkTimeOut";

        }
        if (errorCode == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";

        }
        if (errorCode == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";

        }
        if (errorCode == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";

        }
        if (errorCode == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";

        }
        if (errorCode == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";

        }
        if (errorCode == 1010) {
            return "mob_p2pLink_p2pHoleFaile";

        }
        if (errorCode == 1011) {
            return "mob_p2pLink_outOfMemory";

        }
        return "unknown code";
    }

    /**
     * AutoSize scales this screen by width against a 414 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    /**
     * Returning true from onDown is required for GestureDetector to deliver the rest of the
     * gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }


    private void initOTAStatus() {
    }


    @Override
    public void onGlobalLayout() {

    }

}

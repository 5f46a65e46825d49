package com.ixretro.abegal.main.ui.main.fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.l;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.g_2;
import com.ixretro.lib_tocolink.m;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private String mDid;
    private final static String TAG = MainThreeCameraFragment.class.getName();

    boolean mIsLiveMute = false;

    private g_2 msgInterface;
    private boolean isSendWebsocketing = false;
    private Long deviceId = 0L;

    private Handler mHandler = new Handler();
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private static long sleepTime = 200;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    int needStartLive = 0;
    Observable<Integer> observable;
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    boolean isRecoverMute = false;


    Disposable disposable = null;
    Disposable disposable1 = null;

    DeviceNew mDeviceBean;

    private void initRockView() {
        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView1.m(RockerView.DirectionMode.DIRECTION_8, new RockerView.c() {
            @Override
            public void a(RockerView.Direction direction) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
        binding.rockView1.setOnAngleChangeListener(new RockerView.b() {
            @Override
            public void a(double angle) {
                mAngle = angle;
                // Throttle: only onStart sets canSendOrientation, and the first angle change
                // clears it. One delayed send is scheduled per press, and later angle changes only
                // update mAngle, so the runnable sends whatever angle is current when it fires.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        // sleepTime is static, so a value read here carries over to every rocker
                        // and every instance of this fragment. etTime must hold a plain integer,
                        // because Integer.parseInt throws NumberFormatException on empty or
                        // non-numeric text.
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // After the stop command, wait 3 s before turning live mute back on. This
                    // happens only if mute was flagged for recovery and is currently off. The
                    // timer runs on an io thread and disposes its own handle when done.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            if (!mIsLiveMute && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });

        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.m(RockerView.DirectionMode.DIRECTION_8, new RockerView.c() {
            @Override
            public void a(RockerView.Direction direction) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.b() {
            @Override
            public void a(double angle) {
                mAngle = angle;
                // Same throttle as rockView1: one delayed send per press, using the latest mAngle.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // Same 3 s delayed mute recovery as rockView1.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            if (!mIsLiveMute && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });
        // The full-screen rocker is wired only if it is visible when initRockView runs. If it
        // becomes visible later, it gets no listeners.
        if (binding.rockViewFull.getVisibility() == View.VISIBLE) {
            binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
            binding.rockViewFull.m(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.c() {
                @Override
                public void a(RockerFullView.Direction direction) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
            binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.b() {
                @Override
                public void a(double angle) {
                    mAngle = angle;
                    if (canSendOrientation) {
                        canSendOrientation = false;
                        if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    getOrientation(mAngle);
                                    timeKeepingSendCommand();
                                }
                            }
                        }, sleepTime);
                    }
                }

                @Override
                public void onFinish() {
                    rockviewOnTouching = false;
                    // Unlike the other rockers, releasing this one sends no stop command. It only
                    // shows the player controller again.
                    toggleController(true);
                }

                @Override
                public void onStart() {
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                }
            });
        }
    }

    private void initTocoLinkCallBack() {
        msgInterface = new g_2() {
            @Override
            public void deviceStatusCallBack(long sessionId, long did, char state) {
                deviceStatus = (int) state;
                ABLogUtil.LOGI(TAG, "FDSAFDSFDS======" + deviceStatus, false);
                // Only status changes for the device on this screen are acted on, so mDeviceBean
                // must be set before any callback arrives.
                if (did == mDeviceBean.getDid()) {
                    // 1 = online, 2 = sleeping
                    if (deviceStatus == 1) {
                        // needStartLive says what to do once the device comes online: 1 starts
                        // live, 2 connects P2P. It is reset to 0 below, so later online callbacks
                        // do not start it again.
                        if (needStartLive == 1) {
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }

                            // The live start runs only while the fragment is visible, and it is
                            // posted to the UI thread because this callback may arrive on another
                            // thread.
                            if (isVisible())
                                getLifecycleActivity().runOnUiThread(() -> itemConnectAndStart((int) state));
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            getDeviceBatteryInfoTocoLink();
                        }
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        // A device still reported as sleeping is asked to wake again, so this
                        // repeats until it comes online.
                        wakeUpDevice(did);
                    }
                }
                super.deviceStatusCallBack(sessionId, did, state);
            }


            @Override
            public void onRecvMsgCallBack(long sessionId, long did, int len, byte[] ms, int serverType) {
                // Empty payloads are skipped when did is above 0xFFFF (65535).
                if (did > 0xFFFF && ms.length == 0) return;
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(ms);
                    if (mesgCmdS == null) return;
                    // Only event commands are handled; every other payload case is ignored.
                    if (mesgCmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;
                    MesgEveCmd eveCmd = mesgCmdS.getPdataEveCmd();
                    int eid = eveCmd.getEid(); // 事件ID
                    int sid = eveCmd.getSid(); // 服务ID
                    // Event 1 on service 100 naming this device's did writes a log and closes the
                    // hosting activity.
                    if (eid == 1 && sid == 100) {
                        if (eveCmd.getValuesInList() != null) {
                            for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {
                        if (eveCmd.getValuesInList() != null) {
                            long devId = 0;
                            int status = 0;
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            // Value ids can arrive in any order: 3 is the package status and 4 is
                            // the end time. Both are set on deviceNew at once, but saved only if
                            // id 1 matched this device's did.
                            for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    devId = pivPar.getValue().getVU64();
                                } else if (pivPar.getVid() == 3) {
                                    status = pivPar.getValue().getVU32();
                                    deviceNew.setPackageStatus(status);
                                } else if (pivPar.getVid() == 4) {
                                    deviceNew.setPackageEndTime(pivPar.getValue().getVS64());
                                }
                            }
                            if (devId != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(status);
                            }

                        }
                    }
                } catch (InvalidProtocolBufferException e) {

                }
            }
        };
        m.l().C(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean info) {
        // isSendWebsocketing stops a second connect from starting while one is pending. It is
        // cleared by the result, by an error, or by the 10 s timer below, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController controller = binding.vpPlayerCamera.getPlayerController();
            ABLogUpUtil.writeLiveLog(mDid, "开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + controller.getConnectStatus() + " " + controller, false);
            observable = controller.connectNewPlatfrom(info, devConfigs, customDevConfigId).observeOn(Schedulers.io());
            observable.subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                }
            });
            // Fallback so that a connect which never reports back does not block new attempts for
            // good. The result and error handlers dispose this timer.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                    disposable = null;
                }
            });
        }
    }

    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean reps = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    // If there is no address, nothing happens, and any exception in this block is
                    // swallowed, so a failed lookup leaves the player as it was.
                    if (reps == null) return;
                    // Protocol 2 is used for devices with more than one camera or the new
                    // agreement. Everything else, including missing devConfigs, gets 0.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        reps.setProtocol(2);
                    } else {
                        reps.setProtocol(0);
                    }
                    itemConnectAndStart(reps);
                } catch (Exception e) {

                }

            }
        });

    }

    @SuppressLint("CheckResult")
    final void itemWakeUpDevice() {
        // A device whose package status is off is never woken; the user sees the package dialog
        // instead.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        // After 1.5 s, start live only if the device is already online and the start is still
        // pending. Otherwise, the online status callback starts it when it arrives.
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (deviceStatus == 1 && needStartLive == 1) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            getDeviceCarInfoTocoLink();
                        }
                        itemConnectAndStart(deviceStatus);
                    });
                }
            }
        });
        // After 15 s, if the device is still sleeping, clear the pending start so a late online
        // callback does not start live. Then show an error whose retry runs the whole wake-up
        // again.
        Observable.timer(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (deviceStatus == 2 && needStartLive == 1) {
                    needStartLive = 0;
                    getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)", getString(R.string.main_reconnect), view -> itemWakeUpDevice()));
                }
            }
        });
    }


    private static boolean lacksPermission(final Context context, final String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true when the permission is not
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }


    private void networkError(String tiltle, String subtitle) {
        // Keep-screen-on is cleared so the screen can turn off while the error is showing.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(tiltle, subtitle, v -> {
            int netType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            // The retry tap acts only for network types 3 and 4; for any other type it does
            // nothing. The subtitle text decides between going back to live and reconnecting.
            if (netType == 3 || netType == 4) {
                if (subtitle.equals(getString(R.string.main_open_live))) {
                    backWatchLive();
                } else {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                }
            }
        });
    }

}

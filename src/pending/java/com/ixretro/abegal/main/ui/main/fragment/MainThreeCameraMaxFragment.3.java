package com.ixretro.abegal.main.ui.main.fragment;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera live-view screen that drives the device with joysticks and reacts to TocoLink device
 * events.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private boolean mIsLiveSoundOpen = false;
    private Long deviceId = 0L;
    private EventMsgInterface msgInterface;
    private Handler mHandler = new Handler();
    /**
     * Static, so every instance of this fragment shares one interval.
     */
    private static long sleepTime;  // 发送摇杆指令的间隔
    private CountDownTimer countDownTimer;
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private Map<Integer, String> devConfigs;
    private int deviceStatus = 0;
    private int needStartLive = 0; //0初始状态 1启动tocolink播放 2启动p2p播放
    private Integer customDevConfigId = 0;
    private boolean isRecoverMute = false;
    Disposable disposable1 = null;
    private DeviceNew mDeviceBean;

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long fromid, long toid, int mesgId, byte[] pdata, int datalen) {
                // An empty payload is dropped only when toid is above 0xffff. An empty payload for
                // a smaller toid parses to a message with no pdata set and is rejected at the next
                // check.
                if (toid > 0xffff && pdata.length == 0)
                    return;

                try {
                    MesgCmdS mesgcmd = MesgCmdS.parseFrom(pdata);
                    if (mesgcmd == null)
                        return;
                    // Only event commands are handled. Every other payload kind is ignored.
                    if (mesgcmd.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;
                    MesgEveCmd eveCmd = mesgcmd.getPdataEveCmd();
                    int eid = eveCmd.getEid();
                    int sid = eveCmd.getSid();

                    if (eid == 1 && sid == 100) { //删除设备
                        if (eveCmd.getValuesInList() != null) {
                            List<MesgPivPar> pars = eveCmd.getValuesInList();
                            for (MesgPivPar par : pars) {
                                // Every matching vid 1 entry finishes the activity and logs the
                                // whole command.
                                if (par.getVid() == 1 && par.getValue().getVU64() == mDeviceBean.getDid()) { //界面完成强制退出
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgcmd.toString());
                                    getLifecycleActivity().finish();

                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) { //上报订单新消息
                        // vid 3 and vid 4 change deviceNew whichever device the message names. The
                        // record is saved only when a vid 1 entry matches this device, because did
                        // stays 0 otherwise. packageStatus is the last vid 3 seen, or 0 if there
                        // is none.
                        int packageStatus = 0;
                        if (eveCmd.getValuesInList() != null) {
                            List<MesgPivPar> pars = eveCmd.getValuesInList();
                            Long did = 0L;
                            // The record is looked up by the deviceId field, not by mDeviceBean's
                            // did.
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            for (MesgPivPar par : pars) {
                                if (par.getVid() == 1 && par.getValue().getVU64() == mDeviceBean.getDid()) { //设备id
                                    did = par.getValue().getVU64();
                                } else if (par.getVid() == 3) { //订阅状态
                                    packageStatus = (int) par.getValue().getVU32();
                                    deviceNew.setPackageStatus((packageStatus));
                                } else if (par.getVid() == 4) { //过期时间
                                    deviceNew.setPackageEndTime(par.getValue().getVS64());
                                }
                            }
                            if (did != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(packageStatus);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {

                }

            }

            @Override
            public void deviceStatusCallBack(long senderid, long devid, char devStatus) {
                // The status is stored before the device id is checked, so a status for another
                // device also overwrites deviceStatus. A NUL char becomes 0, and any other char
                // becomes its code value.
                deviceStatus = (devStatus == '\0') ? 0 : devStatus;
                if (devid == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        if (needStartLive == 1) {
                            //获取页面数据
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }
                            // Playback is started only while the fragment is visible, and it is
                            // posted to the main thread.
                            if (isVisible()) {
                                getLifecycleActivity().runOnUiThread(() -> {
                                    itemConnectAndStart((devStatus == '\0') ? 0 : (int) devStatus);
                                });
                            }
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            getDeviceBatteryInfoTocoLink();
                        }
                        // Reset after handling status 1, so a later status 1 for this device does
                        // not start playback again.
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        wakeUpDevice(devid);
                    }
                }
                // Local handling runs first, then the default interface handling.
                super.deviceStatusCallBack(senderid, devid, devStatus);
            }
        };
        // Subscribed only after msgInterface is built, so no event reaches a null listener.
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Returns without sending if no device is bound. Sends two requests to the same did: one type
     * 2 batch of queries, then one type 5 request asking only for vid 4 under sid 9, aid 1.
     */
    private void getDeviceInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        //初始化加载页面数据
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(1, 2)); //电量
        messages.add(new ABTocoMessage(1, 3)); //订单
        messages.add(new ABTocoMessage(1, 4)); //命名
        messages.add(new ABTocoMessage(2, 14));  //获取LED灯状态
        messages.add(new ABTocoMessage(3, 1));  //获取白天夜晚模式
        messages.add(new ABTocoMessage(2, 2));  //获取分辨率
        messages.add(new ABTocoMessage(2, 10));  //获取码流
        messages.add(new ABTocoMessage(2, 9));  //获取水印
        messages.add(new ABTocoMessage(2, 6));  //获取录制模式
        messages.add(new ABTocoMessage(2, 15));  //码率模式
        messages.add(new ABTocoMessage(6, 1));  //获取低功耗功能电量值设置
        // Each request carries a fresh random int, which can be negative. Nothing here prevents
        // two requests from getting the same value.
        Random r = new Random();
        int i = r.nextInt();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, i, messages);

        List<ABTocoMessage> messages1 = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        tocoMessage.setSid(9);
        tocoMessage.setAid(1);
        List<Integer> ids = new ArrayList<>();
        ids.add(4);
        tocoMessage.setVid(ids);
        messages1.add(tocoMessage);
        // 获取设备csr信息
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 5, r.nextInt(), messages1);
    }

    /**
     * Called from the status callback only when the device supports rotation mode.
     */
    private void getDeviceCarInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(3, 11)); //获取媒体音量
        messages.add(new ABTocoMessage(3, 12)); //获取音乐状态
        Random r = new Random();
        int i = r.nextInt();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, i, messages);
    }

    /**
     * Sends the (6, 1) query alone. The same query is also part of the full batch in
     * getDeviceInfoTocoLink.
     */
    private void getDeviceBatteryInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(6, 1));
        Random r = new Random();
        int i = r.nextInt();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, i, messages);
    }

    /**
     * Sends the single (3, 1) query, which is also part of the full batch.
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(3, 1));
        Random r = new Random();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, r.nextInt(), messages);
    }

    /**
     * Only fills and shows the reminder. Passing false leaves its current visibility unchanged.
     * The content shows the device token, and the expiry line shows validTime formatted by
     * ABTimeUtil.getDateTime.
     */
    private void setPackageRemind(boolean isShow, long orderStatus, long validTime) {
        if (isShow) {
            ((MainFragmentThreeCameraMaxBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraMaxBinding) binding).tvTitle.setText(getString(R.string.S0580));
            Object[] formatArgs =
                    {ABTimeUtil.getDateTime(validTime)};
            ((MainFragmentThreeCameraMaxBinding) binding).tvContent.setText(String.format(getString(R.string.S0575), this.mDeviceBean.getDeviceToken()));
            ((MainFragmentThreeCameraMaxBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0574), formatArgs));
        }
    }

    /**
     * All three joysticks write the same mAngle, rockviewOnTouching and canSendOrientation fields.
     * Touching two at once feeds one shared command loop, and releasing either one stops it.
     */
    private void initRockView() {
        ((MainFragmentThreeCameraMaxBinding) binding).rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        ((MainFragmentThreeCameraMaxBinding) binding).rockView1.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        ((MainFragmentThreeCameraMaxBinding) binding).rockView1.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int type) {
                mAngle = angle;
                // Throttle: only the first angle event after onStart schedules a send, sleepTime
                // later. Later events only update mAngle, and the repeat loop reads it on each
                // tick. With sleepTime at 200 ms, holding the stick for 1 s sends about five
                // commands.
                if (canSendOrientation) {
                    canSendOrientation = false;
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
                // Clearing the flag is what ends the repeat loop. Devices with driving direction
                // also get command 35 false right away. Three seconds later, live sound is
                // reopened only if isRecoverMute was set and sound is still closed.
                rockviewOnTouching = false;
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // The timer fires on an io thread, so setLiveSoundOpen runs off the main
                    // thread. A second release within 3 s replaces disposable1, and the earlier
                    // timer still fires.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });
        ((MainFragmentThreeCameraMaxBinding) binding).rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        ((MainFragmentThreeCameraMaxBinding) binding).rockView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        ((MainFragmentThreeCameraMaxBinding) binding).rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int type) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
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
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });

        ((MainFragmentThreeCameraMaxBinding) binding).rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        ((MainFragmentThreeCameraMaxBinding) binding).rockViewFull.setOnShakeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.OnShakeListener() {
            @Override
            public void direction(RockerFullView.Direction direction) {

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        ((MainFragmentThreeCameraMaxBinding) binding).rockViewFull.setOnAngleChangeListener(new RockerFullView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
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
                // Unlike the two small joysticks, releasing the full-screen one sends no command
                // 35. It only calls toggleController(true).
                toggleController(true);
            }
        });
    }

    /**
     * Re-posts itself every sleepTime while rockviewOnTouching is true. The first tick after
     * release sends nothing and ends the chain.
     */
    private void timeKeepingSendCommand() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }
                }
            }
        }, sleepTime);
    }

    /**
     * Maps the joystick angle to a command id and a flag. Mode 1 sends 22 true for 100..265
     * inclusive and 22 false otherwise. Mode 2 sends 23 true for 185 up to but not including 360,
     * and 23 false for 1 up to but not including 185. Under 1, or exactly 360, mode 2 sends
     * nothing. Rotation-mode devices always take the four-sector branch.
     */
    private void getOrientation(double mAngle) {
        // 判断角度 进行不同操作
        if (ABConfigConstant.IsSupportDirection(this.devConfigs, this.customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(this.devConfigs, this.customDevConfigId)) {
            if (mAngle >= 100 && mAngle <= 265) {
                sendTocoLinkCommand(22, true);
            } else if (mAngle < 100 || mAngle > 265) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(this.devConfigs, this.customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(this.devConfigs, this.customDevConfigId)) {
            if (mAngle >= 185 && mAngle < 360) {
                sendTocoLinkCommand(23, true);
            } else if (mAngle >= 1 && mAngle < 185) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Four 90-degree sectors: 315..360 or 0..45 gives 22 false, 225..<315 gives 23 true,
            // 135..<225 gives 22 true, 45..<135 gives 23 false. Exactly 45 matches the first
            // branch. For example, 180 gives 22 true and 270 gives 23 true.
            if (((mAngle >= 315) || (mAngle <= 45))) {
                sendTocoLinkCommand(22, false);
            } else if (mAngle >= 225 && mAngle < 315) {
                sendTocoLinkCommand(23, true);
            } else if (mAngle >= 135 && mAngle < 225) {
                sendTocoLinkCommand(22, true);
            } else if (mAngle >= 45 && mAngle < 135) {
                sendTocoLinkCommand(23, false);
            }
        }
        // When a countdown timer is set, it is started again after every direction command.
        if (countDownTimer != null)
            countDownTimer.start();
    }
}

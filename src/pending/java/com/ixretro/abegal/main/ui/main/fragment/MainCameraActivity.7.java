package com.ixretro.abegal.main.ui.main.fragment;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding,MainViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private boolean mIsLiveSoundOpen = false;
    private Handler mHandler = new Handler();
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    /**
     * Latest rocker angle, written by angle() and read by every tick of the send loop.
     */
    private double mAngle = 0;
    private Integer customDevConfigId = 0;
    private CountDownTimer countDownTimer;
    private int rockCameraChannel = 0;
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private DeviceNew mDeviceBean;
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    /**
     * Tick interval of the rocker send loop, in milliseconds. It is static, so every instance
     * shares it.
     */
    private static long sleepTime; // 控制速度
    private Map<Integer, String> devConfigs;
    private boolean isRecoverMute = false;
    Disposable disposable1 = null;
    private String mDid;

    private void initRockView() {
        // 设置触发按钮模式
        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        // 监听摇动方向(八个方向)
        binding.rockView1.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
            }

            @Override
            public void onFinish() {
            }
        });
        //角度
        binding.rockView1.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int channel) {
                mAngle = angle;
                // The rocker calls angle() many times per drag, but only the first call after
                // onStart starts the send loop. Later calls only refresh mAngle, which the running
                // loop reads on each tick, so one drag never starts two loops.
                if (canSendOrientation) {
                    // 只在触摸开始后的第一次角度回调时启动定时发送指令，之后将canSendOrientation设为false，
                    // 直到下一次触摸开始(onStart)再设为true
                    canSendOrientation = false;
                    // Only with this preference set is the interval taken from etTime. Otherwise
                    // sleepTime keeps its last value, which is static and shared by every
                    // instance. Empty or non-numeric text makes parseInt throw
                    // NumberFormatException.
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                      synchronized (this){
                          getOrientation(mAngle,rockCameraChannel);
                          timeKeepingSendCommand(rockCameraChannel);
                      }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;


                // Sends command 35 with false when the stick is released. Three seconds later,
                // live sound is turned back on if it was muted and isRecoverMute is set. The timer
                // runs on an io thread and clears disposable1 itself.
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                setLiveSoundOpen(true);
                            }
            
                            if (disposable1 != null) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }


            }
        });


        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
            }

            @Override
            public void onFinish() {
            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int channel) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        synchronized (this){
                            getOrientation(mAngle, rockCameraChannel);
                            timeKeepingSendCommand(rockCameraChannel);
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
                                setLiveSoundOpen(true);
                            }
                            if (disposable1 != null) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }
            }
        });
        binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockViewFull.setOnShakeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerFullView.Direction direction) {
            }

            @Override
            public void onFinish() {
            }
        });
        binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.OnAngleChangeListener() {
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
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle, rockCameraChannel);
                                timeKeepingSendCommand(rockCameraChannel);
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                // Unlike the two smaller rockers, releasing the full-screen rocker sends no stop
                // command and only shows the controller again.
                rockviewOnTouching = false;
                toggleController(true);

            }
        });
    }

    /**
     * Re-posts itself every sleepTime ms for as long as rockviewOnTouching stays true, sending the
     * latest mAngle each time. The onFinish handlers clear the flag, so the loop stops at most one
     * period after release.
     */
    private void timeKeepingSendCommand(final int camera){
        if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this){
                    if (rockviewOnTouching) {
                        getOrientation(mAngle, camera);
                        timeKeepingSendCommand(camera);
                    }
                }
            }
        }, sleepTime);
    }

    /**
     * Maps a rocker angle in degrees to a direction command. Mode 1 uses only command 22, mode 2
     * only command 23, and any other case splits the circle into four 90-degree sectors. For
     * example, angle 200 sends 22 true in mode 1, 23 true in mode 2, and 22 true otherwise.
     */
    private void getOrientation(double angle, int rockCameraChannel) {
        this.rockCameraChannel = rockCameraChannel;

        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 100 && angle <= 265) {
                sendTocoLinkCommand(22, true);
            } else if (angle < 100 || angle > 265) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            // In this mode an angle from 0 up to, but not including, 1 matches neither branch, so
            // nothing is sent.
            if (angle >= 185 && angle < 360) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 1 && angle < 185) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Exactly 45 matches this branch before the 45 to 135 branch is checked.
            if (angle >= 315 || angle <= 45) {
                sendTocoLinkCommand(22, false);
            } else if (angle >= 225 && angle < 315) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 135 && angle < 225) {
                sendTocoLinkCommand(22, true);
            } else if (angle >= 45 && angle < 135) {
                sendTocoLinkCommand(23, false);
            }
        }

        // Restarts the timer on every command sent, so its countdown is always measured from the
        // latest direction.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    /**
     * Only command 51 builds a message, with priority 1, QoS 5, sid 3, aid 3 and vid 2. Any other
     * command leaves tocoMessages empty, so nothing is sent. The list is cleared first so messages
     * from an earlier call are not sent again.
     */
    private void sendPetTocolinkCommand(int command, boolean isOn, int camera,String tocolinkCommand) {
        tocoMessages.clear();
        int pri = 0;
        int qos = 0;
        int sid = 3;
        int aid = 3;
        int vid = 2;
        List<Integer> vids;
        List<Object> listValue;
        switch (command) {

            case 51:
                pri = 1;
                qos = 5;
                ABTocoMessage message51 = new ABTocoMessage();
                message51.setSid(sid);
                message51.setAid(aid);
                vids = new ArrayList<>();
                vids.add(vid);
                message51.setVid(vids);
                listValue = new ArrayList<>();
                listValue.add(tocolinkCommand);
                message51.setListValue(listValue);
                tocoMessages.add(message51);
                break;

        }
        if (tocoMessages.size() > 0) {
            // mDeviceBean must be set before this runs.
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), qos, camera, pri, tocoMessages);
        }

    }

    /**
     * Only type 0x40 fills the map. Any other type clears it and sends the JSON "{}".
     */
    private void sendZoomP2pInfo(int type, int gestureCode, float scale, int mGroup) {
        mCommandMap.clear();
        switch (type) {
            // 0x40类型的电子放大
            case 0x40:
                // 双指 放大/缩小 后 发送后的参数
                mCommandMap.put("zoom", scale);
                mCommandMap.put("group", mGroup);
                break;
        }

        String sendJson = gson.toJson(mCommandMap);
        //发送当前json数据

        final ABPlayerController abPlayerController =
                ABPlayer.getABPlayerController(mDid);
            // The message is sent only when a controller exists for mDid and its connect status is
            // 2. The send itself runs on the database thread pool, not on the calling thread.
            if (abPlayerController != null && abPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        abPlayerController.sendP2pMessage(sendJson, gestureCode);
                    }
                });
            }

    }


}

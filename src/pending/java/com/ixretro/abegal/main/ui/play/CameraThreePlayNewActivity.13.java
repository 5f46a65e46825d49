package com.ixretro.abegal.main.ui.play;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABTimeTipsCenterDialog1;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.socket.ABWebSocketClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements
    CustomAdapt, View.OnClickListener {


    /**
     * Interval in ms between joystick resends. It is static, so it is shared by every instance.
     */
    private static long sleepTime = 200;
    private final String TAG = CameraThreePlayNewActivity.class.getName();
    private CountDownTimer countDownTimer;
    private ABPlayerController mPlayerController;
    ABWebSocketClient.OnWebSocketListener mOnWebSocketListener;

    private String savePath = "";
    private Handler mHandler = new Handler();
    private boolean mIsFinish = false;
    private int mRingerVolume = 0;

    /**
     * Result codes returned to the caller: 0x6F = 111 for a normal exit, 0x71 = 113 for the
     * live-timeout exit.
     */
    private int requestCode = 0x6F;
    private int requestStopCode = 0x71;
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0.0;
    private Integer customDevConfigId = 0;
    private boolean backStatus = false;
    private boolean isSendWebsocketing = false;
    private SimpleTipsPupopWindow window;
    private boolean mIsLiveSoundOpen = false;
    private Map<Integer, String> devConfigs;
    //各组ui镜头焦距
    float groupZoom0 = 1.0f;
    float groupZoom1 = 1.0f;
    //单独镜头焦距
    private float deviceGroupZoom0 = 1.0f;

    //摇杆控制开关静音
    Disposable disposable = null;
    Disposable disposable1 = null;
    private boolean isRecoverMute = false;


    @Override
    public void onBackPressed() {
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsLiveSoundOpen);//返回的静音状态
        intent.putExtra("index_play_cur_volume", mRingerVolume);//返回的音量
        intent.putExtra("index_play_record_path", savePath);//返回的录制文件地址


        if (binding != null) {
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());//返回的录制时间
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());//返回的录制时间

            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                intent.putExtra("INDEX_VIDEO_LINKAGE", true);//联动抓拍
            }
        }
        // Same result-code rule as finishActivity. A back press after the timer has fired still
        // reports requestStopCode.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }

        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);

        //防止退出时信息还在发送
        mHandler.removeCallbacksAndMessages(null);

        ABLogUtil.LOGI(TAG, "finish", false);
        //没有主页时重新打开主页
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), MainPageActivity.class);
            // The intent is started from the application context, so NEW_TASK is needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayerController != null)
            mPlayerController.setChangeFullStatus(0);

        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        // 销毁 消息
        mHandler.removeCallbacksAndMessages(null);
        // 停止 timer
        if (window != null && window.getTimer() != null) {
            window.getTimer().cancel();
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by jay 连接p2p onDestroy", false);

        }
        disposable1 = null;
        ABLogUtil.LOGI(TAG, "itemConnectAndStart by jay 连接p2p onDestroy", false);

        if (mOnWebSocketListener != null) {
            ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
        //取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }

    private void networkMobile() {
        long connectTime = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        long time = System.currentTimeMillis() / 1000 - connectTime;
        // MOBILE_TIPS holds seconds, not milliseconds. 30 × 24 × 60 × 60 = 2,592,000 s, so the
        // mobile-data prompt reappears once 30 days have passed since it was last dismissed
        // through the third button.
        if (time > 30 * 24 * 60 * 60) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            binding.eCameraPlayError.setBtnClickListener(false, v -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, v -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                onBackPressed();
            }, v -> {
                // Stored in seconds so it matches the comparison above. Choosing this button
                // suppresses the prompt for the next 30 days.
                ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, v -> {
                finishActivity(false);
            });
        } else {
            networkWifi();
        }
    }

    private void networkWifi() {
        connectAndStart();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        ABTimeTipsCenterDialog1 dialog = new ABTimeTipsCenterDialog1(this);
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setMessage(getString(R.string.configure_content2));
        dialog.setNoOnclickListener(getString(R.string.widget_content1), new ABTimeTipsCenterDialog1.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // "No" cancels the live timeout, so the page stays open. "Yes" only dismisses the
                // dialog and leaves the timer running.
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener(getString(R.string.confirm), new ABTimeTipsCenterDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        // Skips showing the dialog when the activity is already finishing, since its window is
        // going away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The 1000 ms tick is unused because onTick is empty; only onFinish matters. It sets
     * backStatus before finishActivity(true), so the result code becomes requestStopCode and
     * DEVICE_LIVE_TIME_OUT is added.
     */
    private void startCountDownTimer(int millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity(true);
            }
        }.start();
    }

    private void finishActivity(boolean isTimeOut) {
        mIsFinish = true;

        binding.vpCameraPlayFullPlayer.setPictureViewStatus(false);
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsLiveSoundOpen);//返回的静音状态
        intent.putExtra("index_play_cur_volume", mRingerVolume);//返回的音量
        intent.putExtra("index_play_record_path", savePath);//返回的录制文件地址

        //各组ui镜头焦距
        intent.putExtra("DEVICE_UI_ZOOM_0", groupZoom0);
        intent.putExtra("DEVICE_UI_ZOOM_1", groupZoom1);

        //单独镜头焦距
        intent.putExtra("DEVICE_ZOOM_0", deviceGroupZoom0);
        if (isTimeOut) {
            intent.putExtra("DEVICE_LIVE_TIME_OUT", true);//直播超时
        }
        if (binding != null) {
            // True only when the label text equals the FHD string exactly; any other definition
            // reports false.
            intent.putExtra("DEVICE_DEFINITION", binding.tvDefinition.getText().equals(getString(R.string.jaso_live_fhd_color)));//返回的清晰度

            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());//返回的录制时间
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());//返回的录制时间

            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                intent.putExtra("INDEX_VIDEO_LINKAGE", true);//联动抓拍
            }
        }
        // requestStopCode is chosen only on the timeout path. backStatus is set only in the
        // timer's onFinish, and countDownTimer is still non-null there because nothing has cleared
        // it yet. Any other exit, or stopCountDownTimer() before expiry, gives requestCode.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        finish();
    }

    private void networkError() {
        binding.eCameraPlayError.showErrorTips(R.string.main_network_error, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, v -> {
            ABUIUtil.jump2WifiSetting(getApplicationContext());
        }, v -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            // Cleared before reconnecting so connectAndStart starts with isSendWebsocketing false.
            isSendWebsocketing = false;
            connectAndStart();
        }, null, v -> {
            finishActivity(false);
        });
    }


    private void initRockView() {

        //云台
        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "onStart", false);
            }

            @Override
            public void direction(RockerView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);

                if (canSendOrientation) {
                }
            }

            @Override
            public void onFinish() {
                ABLogUtil.LOGI("RockView", "onFinish", false);
            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "angle_onStart", false);
                rockviewOnTouching = true;
                canSendOrientation = true;

            }

            @Override
            public void angle(double angle, int index) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
                // canSendOrientation is set in onStart and cleared on the first angle callback.
                // Only one resend loop starts per touch; later callbacks just update mAngle, which
                // the loop reads on each pass. Without the gate, every move event would stack
                // another 200 ms loop.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    getOrientation(mAngle);
                    timeKeepingSendCommand();
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                toggleController(true);
                //松开摇杆3秒后恢复声音
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendWebSocketCommand(0x23, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // This runs on an io-scheduler thread, not the main thread.
                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    isRecoverMute = false;
                                    setLiveSoundOpen(true);
                                }
                                if (disposable1 != null) {
                                    disposable1.dispose();
                                }
                                disposable1 = null;
                            }
                        });

                }
                ABLogUtil.LOGI("RockView", "angleonFinish", false);
            }
        });

        //镜头1
        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView1.setOnAngleChangeListener(onAngleChangeListener, 0);

        //镜头2
        binding.rockView2.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView2.setOnAngleChangeListener(onAngleChangeListener, 1);

        //镜头3
        binding.rockView3.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView3.setOnAngleChangeListener(onAngleChangeListener, 2);

        //镜头4
        binding.rockView4.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView4.setOnAngleChangeListener(onAngleChangeListener, 3);


    }

    /**
     * Resends the direction for the latest mAngle every sleepTime ms for as long as the joystick
     * is held. The chain ends on the first run after onFinish clears rockviewOnTouching, so at
     * most one extra post fires after release.
     */
    private void timeKeepingSendCommand() {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rockviewOnTouching) {
                    getOrientation(mAngle);
                    ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                    timeKeepingSendCommand();
                }
            }
        }, sleepTime);
    }

    /**
     * Index 0..3 maps to 0x17 true, 0x17 false, 0x16 true and 0x16 false. Any other index sends
     * nothing but keeps rescheduling every sleepTime ms while rockviewOnTouching is true.
     */
    private void timeKeepingDualSendCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);

        if (angle == 0) {
            sendWebSocketCommand(0x17, true);
        } else if (angle == 1) {
            sendWebSocketCommand(0x17, false);
        } else if (angle == 2) {
            sendWebSocketCommand(0x16, true);
        } else if (angle == 3) {
            sendWebSocketCommand(0x16, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rockviewOnTouching) {
                    timeKeepingDualSendCommand(angle);
                }
            }
        }, sleepTime);
    }

    /**
     * Same repeat pattern as timeKeepingDualSendCommand, but at a fixed 300 ms interval instead of
     * sleepTime. An index outside 0..3 sends nothing yet still reschedules while touching.
     */
    private void timeKeepingSendDirectionCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);

        if (angle == 0) {
            sendWebSocketDirectionCommand(0x17, true);
        } else if (angle == 1) {
            sendWebSocketDirectionCommand(0x17, false);
        } else if (angle == 2) {
            sendWebSocketDirectionCommand(0x16, true);
        } else if (angle == 3) {
            sendWebSocketDirectionCommand(0x16, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // this is the anonymous Runnable, so each posted run locks its own instance.
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(angle);
                    }
                }
            }
        }, 300);
    }

    /**
     * Index 0 takes its axis mode from IsSupportDirection, and indexes 1..3 from
     * getRockCamera1..3. Mode 1 is horizontal only, 2 is vertical only, and anything else is
     * four-way. Unlike getOrientation, rotation mode is not checked here.
     */
    private void sendOrientation(double angle, int index) {
        if (index == 0) {
            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        } else if (index == 1) {


            if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        } else if (index == 2) {
            if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        } else if (index == 3) {
            if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        }
    }

    private void sendRockTypeHorizontal(double angle) {
        // Only the 0x16 axis is used. For example, 180° lies in 100..265 inclusive and sends true,
        // while 90° or 300° sends false.
        if (angle >= 100 && angle <= 265) {
            sendWebSocketCommand(0x16, true);
        } else if (angle < 100 || angle > 265) {
            sendWebSocketCommand(0x16, false);


        }
    }

    private void sendRockTypeVertical(double angle) {
        // 185 up to but excluding 360 sends 0x17 true, and 1 up to but excluding 185 sends false.
        // An angle in [0, 1), or exactly 360, sends nothing.
        if (angle >= 185 && angle < 360) {
            sendWebSocketCommand(0x17, true);
        } else if (angle >= 1 && angle < 185) {
            sendWebSocketCommand(0x17, false);


        }
    }

    private void sendRockTypeNormal(double angle) {
        // The checks run in order, so the boundaries go to the earlier branch. 45° and 315° both
        // send 0x16 false, 225° sends 0x17 true and 135° sends 0x16 true.
        if (angle >= 315 || angle <= 45) {
            sendWebSocketCommand(0x16, false);
        } else if (angle >= 225 && angle < 315) {
            sendWebSocketCommand(0x17, true);
        } else if (angle >= 135 && angle < 225) {
            sendWebSocketCommand(0x16, true);
        } else if (angle >= 45 && angle < 135) {
            sendWebSocketCommand(0x17, false);
        }
    }

    private void getOrientation(double angle) {

        // Rotation mode overrides both single-axis modes and falls through to the four-way split
        // below.
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 100 && angle <= 265) {
                sendWebSocketCommand(0x16, true);
            } else if (angle < 100 || angle > 265) {
                sendWebSocketCommand(0x16, false);


            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 185 && angle < 360) {
                sendWebSocketCommand(0x17, true);
            } else if (angle >= 1 && angle < 185) {
                sendWebSocketCommand(0x17, false);


            }
        } else {
            if (angle >= 315 || angle <= 45) {
                sendWebSocketCommand(0x16, false);
            } else if (angle >= 225 && angle < 315) {
                sendWebSocketCommand(0x17, true);
            } else if (angle >= 135 && angle < 225) {
                sendWebSocketCommand(0x16, true);
            } else if (angle >= 45 && angle < 135) {
                sendWebSocketCommand(0x17, false);
            }
        }

    }

    /**
     * Index 0..3 is up, down, left, right. Horizontal-only mode ignores 0 and 1, and vertical-only
     * mode ignores 2 and 3.
     */
    private void sendOrientation(int index) {
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (index == 2) {
                sendWebSocketCommand(0x16, true);
            } else if (index == 3) {
                sendWebSocketCommand(0x16, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (index == 0) {
                sendWebSocketCommand(0x17, false);
            } else if (index == 1) {
                sendWebSocketCommand(0x17, true);
            }
        } else {
            if (index == 0) {
                //上
                sendWebSocketCommand(0x17, false);
            } else if (index == 1) {
                //下
                sendWebSocketCommand(0x17, true);
            } else if (index == 2) {
                //左
                sendWebSocketCommand(0x16, true);
            } else if (index == 3) {
                //右
                sendWebSocketCommand(0x16, false);
            }
        }


    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen against a design height of 414 dp
        // rather than a design width.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}

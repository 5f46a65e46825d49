package com.ixretro.abegal.main.ui.play;

import android.view.View;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera live play screen. Sends track coordinates to the device and connects,
 * starts and reports the live stream.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraThreePlayNewActivity.class.getName();
    private ABPlayerController mPlayerController;

    private DeviceNew mDeviceBean;
    private boolean mFirstLoad = false;
    private Map<Integer, String> devConfigs;
    /**
     * Key used with devConfigs for every feature and camera-count lookup. It starts at 0.
     */
    private Integer customDevConfigId = 0;

    HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    private void sendTrackXY(int x,int y) {
        // The map is shared by every call, so it is cleared first to drop keys from the previous
        // command.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        // The JSON is built before the hand-off to the pool. A later call that clears and refills
        // the map cannot change a message already queued. For x=120, y=45 it holds Name
        // "ClickTrack", X 120 and Y 45.
        String sendJson = gson.toJson(mCommandMap);
        // Only when the status is 2 is the command sent. In every other state it is dropped
        // without notice.
        if (mPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(sendJson, 16);
                }
            });

        }
    }

    public void connectAndStart() {
        // Without a binding there is no view to show the stream in, so the screen closes instead
        // of connecting.
        if (binding == null) {
            finish();
            return;
        }
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)) {
            //开启倒计时
            stopCountDownTimer();
            // 300000 ms is 5 minutes. The old timer is stopped first so only one countdown runs.
            startCountDownTimer(300000);
        }

        Observable<Integer> connectObservable;
        // Both reconnect branches dispose the player and disconnect first. The value disconnect
        // emits is ignored, and connect runs on io only after it.
        if(mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == -99) {
            //重连，先清空连接池并释放 Player
            mPlayerController.dispose();
            connectObservable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3) {
            //相当于重连了 ，需要把连接池内容清空， 释放 Player
            mPlayerController.dispose();
            connectObservable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> mPlayerController.connect());
        } else {
            //直接建立连接
            connectObservable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        }
        // Only a connect result of 0 goes on to start live play. Any other code becomes an error
        // and ends in onError.
        connectObservable.flatMap((Function<Integer, ObservableSource<Integer>>) code -> {
                    if (code == 0) {
                        if (!mPlayerController.isLiveStart()) {
                            // The flatMap runs on the io scheduler, so surface and view changes
                            // are posted to the player view's thread.
                            binding.vpCameraPlayFullPlayer.post(() -> {
                                binding.vpCameraPlayFullPlayer.setRegionStatus(-1);
                                // The first matching branch wins, so order matters. Camera count 4
                                // gives Surface1 for picture number 2, Surface3 for 3 and Surface5
                                // otherwise. With devConfigs null every test fails and the
                                // single-surface else branch runs.
                                if((devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)!=3))||(devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==2))){
                                    binding.vpCameraPlayFullPlayer.setJNISurface1();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3){
                                    binding.vpCameraPlayFullPlayer.setJNISurface2();
                                }else if((devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3)||(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3)){
                                    binding.vpCameraPlayFullPlayer.setJNISurface3();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.setJNISurface4();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==5){
                                    binding.vpCameraPlayFullPlayer.setJNISurface6();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==5&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                } else if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4) {
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                } else {
                                    // Only ClView1 is hidden here. ClView2 keeps whatever
                                    // visibility it had.
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface();
                                }
                            });
                        }
                        // The device's resolution is sent only when the wifi-support flag is set.
                        // Otherwise live play starts with 0.
                        int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                            return mPlayerController.startLivePlay("1", resolution);
                        } else {
                            return mPlayerController.startLivePlay("1", 0);
                        }
                    } else {
                        // The code travels as the error message so onError can parse it back with
                        // Integer.parseInt. Any other error whose message is not a number makes
                        // parseInt throw: no disconnect and no dialog follow, only the log line at
                        // the end.
                        return Observable.error(new Error(String.valueOf(code)));
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before the chain emits anything. The event listener is
                        // therefore in place before connect or live-play results arrive.
                        ABPlayer.subscribeListener(mOnEventCallBackListener); //订阅播放器事件回调
                        // When live play has not started, only a loading view is shown and the
                        // layout is chosen later in the connect step. When it is already running,
                        // the controls and surfaces are restored here right away.
                        if (!mPlayerController.isLiveStart()) {
                            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                        } else {
                            if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                                binding.clMainBattery.setVisibility(View.GONE);
                            }
                            if (devConfigs != null && ABConfigConstant.isSupportBatteryValue(devConfigs, customDevConfigId)) { //设备支持上报电量
                                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                            }
                            mFirstLoad = false;
                            if (mPlayerController.isIntercomStart()) { //通话一直开启
                                binding.ivFullVoice.setImageResource(R.drawable.ic_callend_full_window);
                                binding.tvVoice.setText(getString(R.string.S0738));
                                setLiveSoundOpen(true);
                                dismissCommandLoading();
                            }
                            // Region status goes back to -1 before a surface layout is picked.
                            binding.vpCameraPlayFullPlayer.setRegionStatus(-1);
                            if(devConfigs!=null){
                                // This table is checked in a different order from the one in the
                                // connect step. Here picture number 3 picks Surface3 for any
                                // camera count except 2, before the camera-count-4 branch is
                                // reached.
                                if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3){
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface2();
                                }else if(ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3){
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface3();
                                }else if((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)!=3)||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==2)){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface1();
                                }else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface4();
                                }
                                else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==5){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView5().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface6();
                                }else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==5&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                }else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                }
                                else {
                                    // Single-surface layout: both extra views are hidden before
                                    // the default surface is set.
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface();
                                }
                            } else {
                                binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                binding.vpCameraPlayFullPlayer.setJNISurface();
                            }
                        }
                        ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer value) {
                        ABLogUtil.LOGI(TAG, "connect onNext code : " + value, false);
                        // Each value from live play shows the player controls.
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // 出错后断开连接
                            int errCode = Integer.parseInt(e.getMessage());
                            // Disconnect runs on io, and its result comes back on the main thread
                            // because it shows dialogs and error views.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                // errCode is captured outside the lambda, so the branch below uses
                                // the code from the failed connect.
                                if(errCode == -53) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_play_record))
                                            .setConfirmInvoke(() -> {
                                                onBackPressed();
                                                return null;
                                            })
                                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getSupportFragmentManager(),TAG);
                                } else if(errCode == -17) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_max_session))
                                            .setConfirmInvoke(() -> {
                                                onBackPressed();
                                                return null;
                                            })
                                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getSupportFragmentManager(),TAG);
                                } else if(errCode == -3 || errCode == -6) {
                                    // 超时提示
                                    binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                                    binding.eCameraPlayError.setBtnClickListener(true, v -> {
                                        // 取消
                                        CameraThreePlayNewActivity.this.onBackPressed();
                                    }, v -> {
                                        // 重试
                                        binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                        // Retry reruns the whole method. Status checks, teardown
                                        // and the countdown start over from the current state.
                                        CameraThreePlayNewActivity.this.connectAndStart();
                                    }, null, v -> { // 点击返回
                                        // Passes false to finishActivity when the back control on
                                        // the error view is tapped.
                                        finishActivity(false);
                                    });
                                } else {
                                    // 网络提示
                                    networkError();
                                }
                            });
                        } catch (Exception ee) {
                            // do nothing
                        }
                        // Logged in every case, including when the message was not a numeric code.
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "connect onComplete ", false);
                    }
                });
    }
}

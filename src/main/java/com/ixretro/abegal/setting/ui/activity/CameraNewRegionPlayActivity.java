/*
 * Plays a camera's live stream full screen and lets the user paint a detection region on a grid
 * laid over the video, then writes that region to the device. onCreate reads extras or saved
 * state, loads the device record and its config map, and builds the player. It then starts a
 * delayed connect whose chain in connectP2pStart disconnects, connects and starts live play. It
 * also asks the device for its stored region; the reply arrives in mEventMsgInterface and is drawn
 * on the grid. devConfigs and customDevConfigId pick the region format shared by the read path,
 * the write path in sendWebSocketCommand and the connection protocol. A five-minute countdown
 * started on each connect closes the screen with requestStopCode.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingRegionActivityCameraPlayBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.socket.ABWebSocketClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraNewRegionPlayActivity extends LibBindingActivity<SettingRegionActivityCameraPlayBinding, SettingViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraNewRegionPlayActivity.class.getName();
    /**
     * Created while the activity is built, so it posts to the looper of that thread; connect
     * retries and player events run through it, and finish and onDestroy clear its queue.
     */
    private Handler mHandler = new Handler();

    /**
     * Lets onResume skip the reconnect on the first resume, because onCreate has already started
     * one.
     */
    private boolean mIsFristEnter = true;

    private boolean mIsRequestPermissionRecordAudio = false;

    private boolean mIsShare = false;

    int mCurrentPosition = -1;
    boolean mCurrentValue = false;

    private boolean mFirstLoad = false;
    String mDeviceType = "";
    /**
     * Passed unchanged to the player controller in initWidget.
     */
    int deviceVersion = 300;

    private boolean mIsMute = false;
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;
    private int mScreenWidth;

    private int mRingerVolume = 0;

    private int mCloudValue = 0;
    private DeviceNew mDeviceNew;

    private String rtspUrl = "";
    /**
     * Result code for a normal exit; replaced by the INDEX_PLAY_REQUEST_CODE extra, default 111.
     */
    private int requestCode = 111;
    /**
     * Result code used instead of requestCode once the countdown has finished.
     */
    private int requestStopCode = 113;
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;

    private boolean isCheckFlip;

    private String mDeviceInfo;

    private double mAngle = 0;

    /**
     * Set only by the countdown's onFinish; together with a non-null countDownTimer it selects
     * requestStopCode as the result.
     */
    private boolean backStatus = false;
    ABSettingDeviceInfo mABSettingDeviceInfo = null;

    /**
     * Guard that lets only one connectNewPlatfrom attempt run at a time; cleared by its result,
     * its error or a 10 second timer.
     */
    private boolean isSendWebsocketing = false;

    /**
     * Custom config id that goes with devConfigs into every ABConfigConstant check; stays 0 when
     * the device's config id is not in the global map.
     */
    private Integer customDevConfigId = 0;

    private long mDid;

    /**
     * Receives replies to the property read sent by getDeviceInfoTocoLink and turns the stored
     * region into the grid's comma-separated cell list.
     */
    private EventMsgInterface mEventMsgInterface = new EventMsgInterface() {
        @Override
        public void onRecvMsgCallBack(long fromDid, long toDid, int msgId, byte[] in, int in_len) {
            super.onRecvMsgCallBack(fromDid, toDid, msgId, in, in_len);
            try {
                MesgCmdS cmdS = MesgCmdS.parseFrom(in);
                if (null == cmdS) return;
                // Only the prop-get-return payload case is handled; other messages are ignored.
                if (cmdS.getPdataCase().getNumber() == 4) {
                    MesgPropGetRet msgPropGetRet = cmdS.getPdataPropGetRet();
                    if (null == msgPropGetRet) return;
                    List<MesgPropGetRet.Prop> propGetRets = msgPropGetRet.getPropsOutList();
                    // Only the first property is read; an empty list throws, and the Throwable
                    // catch below logs it.
                    MesgPropGetRet.Prop property = propGetRets.get(0);
                    if (property != null && property.getSid() == 2 && property.getPid() == 10) {
                        String value = TocoLinkUtils.getInstance().getAnyValue(property.getValue()).toString();
                        if (!TextUtils.isEmpty(value)) {


                            // Same condition that sendWebSocketCommand uses to send a bit map, so
                            // a device in this mode answers with the map rather than a list.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                                // 60 characters is the hex length of the 240-cell map; each 1 bit
                                // becomes its cell index, so bits at 0, 5 and 17 give "0,5,17,"
                                // and the trailing comma is cut to "0,5,17".
                                if (value.length() == 60) {
                                    int[] binaryList = TocoLinkUtils.getInstance().convertToBinary(value);
                                    StringBuilder result = new StringBuilder();
                                    for (int i = 0; i < binaryList.length; i++) {
                                        if (binaryList[i] == 1) {
                                            result.append(i).append(",");
                                        }
                                    }
                                    String resultStr = result.toString();
                                    // An all-zero map leaves the builder empty; then the grid is
                                    // left unchanged.
                                    if (!TextUtils.isEmpty(resultStr)) {
                                        resultStr = resultStr.substring(0, resultStr.lastIndexOf(","));
                                        initLiveData(resultStr);//还原之前选择的
                                    }
                                } else {
                                    // Any other length is passed to the grid as is, on the
                                    // assumption that it is already a list.
                                    initLiveData(value);//还原之前选择的
                                }

                            } else {
                                initLiveData(value);//还原之前选择的
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.getMessage(), false, false);
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys here match the ones onCreate reads back from savedInstanceState.
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putBoolean("index_play_mute", mIsMute);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putLong("SETTING_DEVICE_ID", mDid);
    }

    private ABPlayerController mPlayerController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + ScreenUtils.getScreenHeight() + "  ,  " + ScreenUtils.getScreenWidth(), false);
        this.mFirstLoad = true;

        ABUIUtil.setFullScreen(true, this);

        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

        }

        // getExtras() must be non-null; the launch intent is required to carry extras.
        mDeviceInfo = getIntent().getExtras().getString("SETTING_DEVICE_INFO", "");

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Restored state wins over the intent, so a recreated activity keeps its device id, mute
        // state and stream URL.
        if (savedInstanceState != null) {
            mIsMute = savedInstanceState.getBoolean("index_play_mute");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDid = savedInstanceState.getLong("SETTING_DEVICE_ID");

        } else {
            mIsMute = getIntent().getExtras().getBoolean("index_play_mute");
            mRingerVolume = getIntent().getExtras().getInt("index_play_mute_volume");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDid = getIntent().getExtras().getLong("SETTING_DEVICE_ID");

        }

        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + rtspUrl, false);
        // The device record must exist for mDid; mDeviceNew is dereferenced right away and in most
        // methods below.
        mDeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDid);
        mDeviceType = mDeviceNew.getDevType();

        // When the config id is missing, devConfigs stays null and every check below takes the
        // single-camera, list-format branch.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceNew.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceNew.getConfigId());
            customDevConfigId = mDeviceNew.getCustomConfigId();

        }
        // initWidget must run before the network switch and the isLiveStart check below, because
        // both rely on mPlayerController set there.
        fitViewVisibility(0);
        initWidget();
        int type = ABNetworkUtil.getNetWorkType(getApplicationContext());
        // Types 3 and 4 both start a connection here; every other value shows the network error
        // panel with a refresh button.
        switch (type) {
            case 3:
                networkWifi();
                break;
            case 4:
                networkWifi();
                break;
            default:
                networkError();
                break;
        }
        initClickListener();
        initDynamicInfo();
        // Subscribing before the request below ensures the reply is not missed.
        initTocoLink();
        getDeviceInfoTocoLink();
        setLiveSoundOpen(false);
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A muted caller has STREAM_MUSIC forced to 0 here; the volume value is handed back
        // unchanged in the result intent.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
        if (mPlayerController.isLiveStart()) {
            if (!mPlayerController.isLocalRecStart()) {
            }
        }

        // Matched by unsubscribe calls in onDestroy, as is the TocoLink listener; the activity
        // also registers under slot 2 until finish.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        ABActivityUtil.getInstance().addActivitySpare(2, this);


    }

    private AudioManager mAudioManager;

    private void setLiveSoundOpen(boolean b) {
        // onCreate passes false, which is forwarded to setIsMute.
        binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(b);
    }

    private void initLiveData(String region) {
        binding.previewGridWire.updateRegion(region);
    }

    private void initTocoLink() {
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface);
    }

    private void getDeviceInfoTocoLink() {
        if (null == mDeviceNew) return;
        List<ABTocoMessage> list = new ArrayList<>();
        // Requests property sid 2, pid 10, the same pair that sendWebSocketCommand writes the
        // region to and that mEventMsgInterface waits for.
        ABTocoMessage tocoBeam = new ABTocoMessage(2, 10);
        list.add(tocoBeam);
        Random random = new Random();
        // Random message id; replies are matched in mEventMsgInterface by property ids, not by
        // this id.
        TocoLinkUtils.getInstance().sendMessage(mDeviceNew.getDid(), (byte) 2, random.nextInt(), list);

    }

    /**
     * 0 shows the player, 1 hides it while keeping its layout space; other values do nothing.
     */
    private void fitViewVisibility(int type) {
        switch (type) {
            case 0:
                binding.vpCameraPlayFullPlayer.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.vpCameraPlayFullPlayer.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void initWidget() {

        // Records the player's measured width once, then removes itself so later layouts do not
        // overwrite it.
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, "" + mDeviceNew.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), null);
        mPlayerController = (binding.vpCameraPlayFullPlayer.getPlayerController());
        mPlayerController.setDeviceVersion(this.deviceVersion);
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(this.mDeviceType));
        // Installed only once per controller; it is called back when the player needs a connection
        // and returns 0 when a connect was started, 500 when no address is known or lookup throws.
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    try {
                        P2pInfoBean info = viewModel.getTocoLinkAddr(mDeviceNew.getDid());
                        if (info != null && info.getTcpIps() != null) {
                            // Protocol 2 for multi-camera or new-agreement configs, 0 otherwise,
                            // matching the region format choice.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                                info.setProtocol(2);
                            } else {
                                info.setProtocol(0);
                            }
                            itemConnectAndStart(info);
                            return 0;
                        } else {
                            return 500;
                        }
                    } catch (Exception e) {
                        return 500;
                    }
                }
            });
        }
        ABPlayer.subscribeListener(mOnEventCallBackListener);

        ABLogUtil.LOGI(TAG, " did : " + mDeviceNew.getDid() + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);
        // Before live video is up the last saved snapshot for this did is shown as a cover; the
        // first frame event hides it.
        if (!mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceNew.getDid() + ".jpg", R.drawable.background_item);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        }
    }

    private void initClickListener() {
        binding.ivCameraPlayClose.setOnClickListener(this);
        binding.ivFenceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the drawn cells on screen only; nothing is sent to the device.
                binding.previewGridWire.cleanRegion();
                ABToast.showLong(getString(R.string.S0419));
            }
        });
        binding.ivFenceComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveRegionSetting();
            }
        });
        binding.ivFenceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles eraser mode; the text colour follows the selected state so the user sees
                // which mode is on.
                binding.ivFenceDelete.setSelected(!binding.ivFenceDelete.isSelected());
                binding.ivFenceDelete.setTextColor(binding.ivFenceDelete.isSelected() ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.black_color));
                binding.previewGridWire.setEraserSelect(binding.ivFenceDelete.isSelected());
            }
        });
    }

    /**
     * Silently does nothing when the device has no config bean or no hunman_detect value.
     */
    private void saveRegionSetting() {
        if (null == mDeviceNew) {
            return;
        }
        if (null == mDeviceNew.getDeviceConfBean() || null == mDeviceNew.getDeviceConfBean().getHunman_detect()) {
            return;
        }

        // When hunman_detect is 1 the user confirms first; onCancel does nothing, so nothing is
        // saved.
        if (mDeviceNew.getDeviceConfBean().getHunman_detect() == 1) {
            ABFenceDialog dialog = new ABFenceDialog(getString(R.string.S0421), getString(R.string.S0422));
            dialog.setType(2);
            dialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isAgree) {
                    saverRegionSetting();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.setBtnCancelText(getResources().getString(R.string.cancel));
            dialog.setBtnCancelTextColor(Color.parseColor("#666666"));
            dialog.setBtnCancelBg(getResources().getDrawable(R.drawable.common_btn_bg_gray));
            dialog.setBtnSureText(getResources().getString(R.string.S0420));
            dialog.setBtnSureTextColor(Color.parseColor("#FFFFFF"));
            dialog.setBtnSureBg(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
            dialog.show(getSupportFragmentManager(), "login_out");
        } else {
            saverRegionSetting();
        }
    }

    /**
     * Sends the grid to the device, then waits on a background thread for the acknowledgement
     * before updating the local record and closing.
     */
    private void saverRegionSetting() {
        List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
        // With no cells, regionCoordinate keeps its previous value, which starts as ""; with cells
        // 3, 4, 15 it becomes "3,4,15".
        if (potionBeanList != null && potionBeanList.size() > 0) {
            regionCoordinate = potionBeanList.stream().map(String::valueOf).collect(Collectors.joining(","));
        }
        Log.d("onLayout = ", "onLayout potionBeanList=" + regionCoordinate);
        Random random = new Random();
        // nextInt(MAX-1) yields 0 to MAX-2, so the id is 1 to MAX-1 and never 0.
        int uuid = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        sendWebSocketCommand(33, regionCoordinate, uuid);
        // Second command writes pid 6 with value 0, because an empty value maps to 0.
        sendWebSocketCommand(34, "");
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // Waits for the reply to this uuid with property sid 2, pid 10; get() blocks the
            // database pool thread until the future completes.
            CompletableFuture<Boolean> completableFuture = ThreadCallback.Companion.getTokenFuture(uuid, 2, 10);
            try {
                Boolean aBoolean = completableFuture.get();
                if (aBoolean) {
                    //更新设备控制列表
                    ABToast.showLong(getString(R.string.S0567));
                    // The local copy is changed only after the device has acknowledged, so the
                    // stored region tracks what the device holds.
                    mDeviceNew.getDeviceConfBean().setRegion_det_coord(regionCoordinate);
                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceNew);
                    finishActivity();
                } else {
                    ABToast.showLong(getString(R.string.S0425));
                }

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }

        });
    }

    Disposable disposable = null;

    private Map<Integer, String> devConfigs;

    /**
     * Starts a connect through connectNewPlatfrom with the address info and the config map; calls
     * made while one is running are dropped.
     */
    private void itemConnectAndStart(P2pInfoBean info) {


        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            // Both result paths clear the guard and cancel the 10 second fallback timer.
            playerController.connectNewPlatfrom(info, devConfigs, customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });

            // release the sending flag after 10 s even if no result arrives
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null && disposable != null) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });

        }

    }

    /**
     * Every reconnect path goes through this 800 ms delay; finish and onDestroy remove pending
     * runs.
     */
    public void connectAndStart() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectP2pStart();
            }
        }, 800);
    }

    private CountDownTimer countDownTimer;

    private void connectP2pStart() {

        // Each attempt restarts the five-minute limit, so the screen closes five minutes after the
        // last connect, not the first.
        stopCountDownTimer();
        startCountDownTimer(5 * 60 * 1000);

        Observable<Integer> observable;
        // Status 1 also disposes the controller before the disconnect; 0 or 3 disconnect then
        // connect; 2 and any other value connect directly.
        if (mPlayerController.getConnectStatus() == 1) {
            mPlayerController.dispose();
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3) {
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == 2) {
            observable = mPlayerController.connect().observeOn(Schedulers.io());
        } else {
            observable = mPlayerController.connect().observeOn(Schedulers.io());
        }
        observable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            // A non-zero connect code becomes an Error whose message is the code, which onError
            // parses back into an int.
            if (integer == 0) {
                // Surface and region setup only happens when live play is not running;
                // deleteSurface1 is used for configs with two or more cameras, and setRegionStatus
                // gets 0 or 1 from the region-detect check.
                if (!mPlayerController.isLiveStart()) {
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                            //双镜头device
                            binding.vpCameraPlayFullPlayer.getPlayerController().deleteSurface1();
                        }
                        if (ABConfigConstant.IsSupportRegionDetectMatchesCamera(devConfigs, customDevConfigId) == 0) {
                            binding.vpCameraPlayFullPlayer.setRegionStatus(0);
                        } else {
                            binding.vpCameraPlayFullPlayer.setRegionStatus(1);
                        }
                    }
                    binding.vpCameraPlayFullPlayer.setJNISurface(true);
                }

                ABLogUtil.LOGI(TAG, "FDASFDSAFDSFSDFS", false);
                return mPlayerController.startLivePlay("", 0);
            } else {
                return Observable.error(new Error(String.valueOf(integer)));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Re-subscribes the event listener, which mOnNetworkListener removes before its
                // own reconnect.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                // onSubscribe runs before any result, so the loading panel appears at once; an
                // already live player instead gets the same setup with setJNISurface(false).
                if (!mPlayerController.isLiveStart()) {
                    binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);

                } else {
                    if (mPlayerController.isIntercomStart())
                        dismissCommandLoading();

                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                            //双镜头device
                            binding.vpCameraPlayFullPlayer.getPlayerController().deleteSurface1();
                        }
                        if (ABConfigConstant.IsSupportRegionDetectMatchesCamera(devConfigs, customDevConfigId) == 0) {
                            binding.vpCameraPlayFullPlayer.setRegionStatus(0);
                        } else {
                            binding.vpCameraPlayFullPlayer.setRegionStatus(1);
                        }
                    }
                    binding.vpCameraPlayFullPlayer.setJNISurface(false);
                }
                ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
            }

            @Override
            public void onNext(Integer code) {
                ABLogUtil.LOGI(TAG, "connect onNext code : " + code, false);

            }

            @Override
            public void onError(Throwable e) {
                try {
                    // A message that is not a number throws here; the catch swallows it, so only
                    // the log line below runs.
                    int type = Integer.parseInt(e.getMessage());
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        // After disconnecting, -53 and -17 show a dialog whose confirm leaves the
                        // screen, -3 and -6 show a retry panel, and every other code shows the
                        // network error panel.
                        if (type == -53) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_play_record)).setConfirmInvoke(() -> {
                                onBackPressed();
                                return null;
                            }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);

                        } else if (type == -17) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_max_session)).setConfirmInvoke(() -> {
                                onBackPressed();
                                return null;
                            }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (type == -3 || type == -6) {
                            binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                            binding.eCameraPlayError.setBtnClickListener(true, view -> onBackPressed(), view -> {
                                binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                connectAndStart();
                            }, null);
                        } else {
                            networkError();
                        }
                    });


                } catch (Exception e1) {

                }
                ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);

            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "connect onComplete ", false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_camera_play_close) {
            // The sure button closes without saving; the cancel button saves the grid and closes
            // without waiting for the device's acknowledgement.
            ABFenceDialog dialog = new ABFenceDialog(getString(R.string.S0423), getString(R.string.S0424));
            dialog.setType(2);
            dialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isAgree) {
                    finishActivity();

                }

                @Override
                public void onCancel() {
                    List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
                    String temp = "";
                    // An empty grid sends an empty value, which writes 0 to pid 9 in
                    // sendWebSocketCommand.
                    if (potionBeanList != null && potionBeanList.size() > 0) {
                        temp = potionBeanList.stream().map(String::valueOf).collect(Collectors.joining(","));
                    }
                    Log.d("onLayout = ", "onLayout potionBeanList=" + temp);
                    Random random = new Random();
                    int uuid = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                    sendWebSocketCommand(33, temp, uuid);
                    ABToast.showLong(getString(R.string.S0567));
                    sendWebSocketCommand(34, "");
                    finishActivity();
                }
            });
            dialog.setBtnCancelText(getResources().getString(R.string.S0417));
            dialog.setBtnCancelTextColor(Color.parseColor("#666666"));
            dialog.setBtnCancelBg(getResources().getDrawable(R.drawable.common_btn_bg_gray));
            dialog.setBtnSureText(getResources().getString(R.string.dialog_sign_out));
            dialog.setBtnSureTextColor(Color.parseColor("#FFFFFF"));
            dialog.setBtnSureBg(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
            dialog.show(getSupportFragmentManager(), "login_out");
        }
    }

    private String regionCoordinate = "";

    ABWebSocketClient.OnWebSocketListener mOnWebSocketListener;

    LinearSnapHelper mPagerSnapHelper;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {

        return R.layout.setting_region_activity_camera_play;

    }

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);
        // Reconnects only when returning to the screen; the first resume and a resume right after
        // the audio permission request are skipped.
        if (!mIsFristEnter && !this.mIsRequestPermissionRecordAudio) {
            this.connectAndStart();
        }
        mIsFristEnter = false;
        this.mIsRequestPermissionRecordAudio = false;

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Drops the stream whenever the screen leaves the foreground; the false argument is logged
        // as bDestroy false, and onResume connects again.
        binding.vpCameraPlayFullPlayer.
                getPlayerController().
                disconnect(false).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer,
                            false);
                });

    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mIsRequestPermissionRecordAudio = false;

        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    /**
     * Builds the property writes for one command and sends them with messageId, which
     * saverRegionSetting uses to wait for the reply.
     */
    private void sendWebSocketCommand(int quickType, String value, int messageId) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType + "value=" + value, false);
        Map<Integer, ABTocoMessage> map = new HashMap<>();
        List<ABTocoMessage> list = new ArrayList<>();

        switch (quickType) {
            case 33: {
                ABTocoMessage tocoBeam = new ABTocoMessage();
                tocoBeam.setSid(2);
                tocoBeam.setPid(10);

                // For these configs the region goes as a 240-cell bit map built from the grid
                // itself, not from value; a cell index outside 0 to 239 throws.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    // 240 grid cells as a bit map, sent as a hex string
                    int[] resultList = new int[240];
                    List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
                    for (int i = 0; i < potionBeanList.size(); i++) {
                        resultList[potionBeanList.get(i)] = 1;
                    }
                    tocoBeam.setValue(TocoLinkUtils.getInstance().turn2to16(resultList));
                } else {
                    tocoBeam.setValue(value);
                }

                list.add(tocoBeam);
                tocoBeam = new ABTocoMessage();
                tocoBeam.setSid(2);
                tocoBeam.setPid(9);
                // pid 9 is 0 when value is empty and 1 otherwise, in both format modes.
                if (TextUtils.isEmpty(value)) {
                    tocoBeam.setValue(0);
                } else {
                    tocoBeam.setValue(1);
                }

                list.add(tocoBeam);
                break;
            }
            case 34: {
                ABTocoMessage tocoBeam = new ABTocoMessage();
                tocoBeam.setSid(2);
                tocoBeam.setPid(6);
                // A non-empty value must parse as an int or this throws NumberFormatException.
                tocoBeam.setValue((!TextUtils.isEmpty(value)) ? Integer.parseInt(value) : 0);

                list.add(tocoBeam);
                break;
            }
            // Unknown command types send nothing.
            default:
                return;
        }
        if (list.size() > 0) {

            TocoLinkUtils.getInstance().sendMessage(mDid, (byte) 3, messageId, 0, list);

        }


    }

    /**
     * Same as the three-argument version with a random id from 1 to MAX-1.
     */
    private void sendWebSocketCommand(int quickType, String value) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        Random random = new Random();
        int messageId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        sendWebSocketCommand(quickType, value, messageId);
    }

    /**
     * Appends each element's hex digits without padding, so {1, 0, 1} gives "101" and {15, 16}
     * gives "f10".
     */
    private String HexValue(int[] resultList) {
        StringBuilder strBuilder = new StringBuilder("");

        for (int i = 0; i < resultList.length; i++) {
            strBuilder.append(Integer.toHexString(resultList[i]));


        }

        return strBuilder.toString();

    }


    public int versionToNum(String version) {
        String[] sgins = version.split("\\.");
        if (sgins.length < 4) {
            return 0;
        }

        int bit1 = Integer.parseInt(sgins[sgins.length - 4]) << 24;
        int bit2 = Integer.parseInt(sgins[sgins.length - 3]) << 16;
        int bit3 = Integer.parseInt(sgins[sgins.length - 2]) << 8;
        int bit4 = Integer.parseInt(sgins[sgins.length - 1]);
        return bit1 | bit2 | bit3 | bit4;
    }

    /**
     * Hides the command loading overlay, stops its GIF if running and disposes mDisposable when it
     * is set.
     */
    private void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable drawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (drawable != null && drawable.isRunning()) {
            drawable.stop();
        }

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    public void jumpToBuy(int jumpType) {
        // Both branches open the same route with request code 3000; only IS_NEW_DEVICE differs,
        // "1" for jumpType 1 and "3" otherwise.
        if (jumpType == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", "1").withString("PAY_AUID", "DEVICETOKEN").navigation(this, 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", "3").withString("PAY_AUID", "DEVICETOKEN").navigation(this, 3000);
        }

    }

    @Override
    public void onBackPressed() {
        // Sends the caller the mute flag and volume, with the volume under index_play_cur_volume.
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        // requestStopCode is used only after the countdown has expired; otherwise the caller's
        // requestCode is returned.
        if (countDownTimer == null || !backStatus) {
            setResult(this.requestCode, intent);
        } else {
            setResult(requestStopCode, intent);
        }
        super.onBackPressed();
    }


    @Override
    public void finish() {
        super.finish();
        // Undoes the slot 2 registration from onCreate and drops pending delayed connects so none
        // runs after closing.
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The network, TocoLink and player listeners are static subscriptions, so each is removed
        // here to stop callbacks into a destroyed activity.
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface);
        mHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mOnWebSocketListener != null) {
            ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener);
        }

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ABPlayer.unSubscribeListener(mOnEventCallBackListener);


    }


    private void networkMobile() {
        // Stored value is in seconds, matching the currentTimeMillis()/1000 comparison below.
        long time = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        // show the mobile data tip again after 30 days
        if ((System.currentTimeMillis() / 1000) - time > 2592000L) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            // First button continues, second leaves the screen, third stores the current time so
            // the tip stays hidden for the next 30 days and then continues.
            binding.eCameraPlayError.setBtnClickListener(false, view -> {
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        connectAndStart();
                    }, view -> {
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        onBackPressed();
                    },
                    view -> {
                        ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        connectAndStart();
                    });
        } else {
            this.networkWifi();
        }
    }

    private void networkWifi() {
        this.connectAndStart();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDownTimer(int time) {
        // One-second ticks do nothing; only onFinish matters, marking backStatus before closing so
        // the result becomes requestStopCode.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity();
            }
        };
        countDownTimer.start();
    }

    /**
     * Same result logic as onBackPressed, but closes with finish() directly, so it can be called
     * from the countdown, dialogs and the save thread.
     */
    private void finishActivity() {

        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        if (countDownTimer == null || !backStatus) {
            setResult(requestCode, intent);
        } else {
            setResult(requestStopCode, intent);
        }
        finish();
    }

    private void networkError() {
        // The left button opens the Wi-Fi settings and the right one shows loading and retries the
        // connection.
        binding.eCameraPlayError.showErrorTips(R.string.main_network_error, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, view -> ABUIUtil.jump2WifiSetting(getApplicationContext()), view -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            connectAndStart();
        }, null);
    }

    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, arg, extra) -> {
        // Events from other players share this static listener, so only those for this
        // controller's handler are handled, and always on mHandler's thread.
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == handler) {
            mHandler.post(() -> {
                switch (msg) {
                    case 1: {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        // Code 1 hides the error panel and snapshot and gives the grid the
                        // player's current size so cells line up with the video.
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
                        int width = binding.vpCameraPlayFullPlayer.getWidth();
                        int height = binding.vpCameraPlayFullPlayer.getHeight();
                        Log.d(TAG, "width by sam ==== " + width + "height====" + height);
                        binding.previewGridWire.setWidthHeight(width, height);

                        break;
                    }
                    case 4: {
                        break;
                    }
                    case 8: {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + arg, false);
                        break;
                    }
                    // These codes are ignored; every code not listed in this switch disconnects
                    // and shows the network error panel.
                    case -187:
                    case 6:
                    case 2:
                    case 3:
                    case 5:
                        break;
                    default:
                        mPlayerController.disconnect().subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> networkError());
                        break;
                }
            });
        }
    };


    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = netStatus -> {
        // Unsubscribes first so events from the closing session do not trigger networkError;
        // connectP2pStart subscribes again.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mPlayerController.disconnect().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> {
                    // 4 goes to networkMobile, which may show the data tip first, 3 reconnects at
                    // once, and any other status shows the error panel.
                    if (netStatus == 4) {
                        networkMobile();
                    } else if (netStatus == 3) {
                        networkWifi();
                    } else {
                        networkError();
                    }
                });

    };

    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void initDynamicInfo() {

    }
}

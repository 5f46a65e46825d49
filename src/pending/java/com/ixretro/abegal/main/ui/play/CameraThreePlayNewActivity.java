package com.ixretro.abegal.main.ui.play;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.socket.ABWebSocketClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 *
 * 新版本摄像机播放
 *
 * **/

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding,
    CloudAlbumViewModel> implements CustomAdapt,View.OnClickListener {
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private static long sleepTime = 200L;
    private CountDownTimer countDownTimer;
    private final String TAG = CameraThreePlayNewActivity.class.getName();
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    /**
     * RxPermissions is built with the activity during field initialisation, before onCreate runs.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private ValueAnimator mMenuAnimtor;
    private boolean mMenuirection = true;
    /**
     * A Handler built with no looper binds to the looper of the constructing thread.
     */
    private Handler mHandler = new Handler();
    private AudioManager mAudioManager;
    private boolean mIsFristEnter = true;
    private boolean mIsRequestPermissionRecordAudio = false;
    private boolean mIsShare = false;
    private long deviceId;

    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";
    private int configId = -1;
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;
    private SimpleTipsPupopWindow window;
    private ABPlayerController mPlayerController;
    private boolean mFirstLoad = false;
    int deviceVersion = 300;
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;
    private int pictureSwitchStatus = 0;
    private int mRingerVolume = 0;
    private boolean deviceDefinition = false;
    private int mCloudValue = 0;
    private String rtspUrl = "";
    private int requestCode = 111;
    private int requestStopCode = 113;
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private boolean backStatus = false;
    ABWebSocketClient.OnWebSocketListener mOnWebSocketListener;
    private boolean isSendWebsocketing = false;
    private boolean mIsLiveSoundOpen = false;
    private boolean talkbackSoundOpenBeforeStart = false;
    private boolean hasTalkbackSoundSnapshot = false;
    private boolean mIsStartingIntercom = false;
    private boolean linkageStatus = false;
    DeviceHueBean hueBean = new DeviceHueBean();
    private int sendRockChannel = -1;
    private boolean isFullWindow = false;
    private boolean isSupportFrameSwitch = false;
    float groupZoom0 = 1, groupZoom1 = 1;
    private float deviceGroupZoom0 = 1;
    private List<ZoomCameraGroupItemBean> mZoomCameraGroupList;
    Disposable disposable = null;
    Disposable disposable1 = null;
    private boolean isResolution = false;
    private boolean isRecoverMute = false;
    LinearSnapHelper mPagerSnapHelper;
    private DeviceNew mDeviceBean;
    private int mScreenWidth;
    HashMap<String,Object> mCommandMap = new HashMap<>();
    List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private Gson gson = new Gson();
    long mLastSendTime = 0L;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The DID is taken from the player controller rather than from mDID. These keys have to
        // match the ones read when the state is restored.
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", mDeviceType);
        outState.putString("mDeviceMine", mDeviceMine);
        outState.putString("index_play_devicetoken", mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putInt("index_device_configid", configId);
        outState.putBoolean("index_play_mute", mIsLiveSoundOpen);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putBoolean("DEVICE_DEFINITION", deviceDefinition);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putBoolean("INDEX_VIDEO_LINKAGE", linkageStatus);
        outState.putSerializable("home_device_content", mDeviceBean);
        outState.putBoolean("IS_SUPPORT_FRAMER_SWITCH", isSupportFrameSwitch);
        outState.putFloat("DEVICE_UI_ZOOM_0", groupZoom0);
        outState.putFloat("DEVICE_UI_ZOOM_1", groupZoom1);
        outState.putFloat("DEVICE_ZOOM_0", deviceGroupZoom0);

    }

    /**
     * 播放器事件回调
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgType, arg, value) -> {
            // Player events are delivered to every subscribed listener, so events whose handle is
            // not this activity's player are ignored.
            if (mPlayerController != null && mPlayerController.getPlayerHandler() == playerHandle) {
                // mHandler is bound to the thread that built the activity, so all view updates
                // below run there and not on the player's callback thread.
                mHandler.post(() -> {
                    if (msgType == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
                        // The AFC flag is stored per device token and defaults to 0 when never
                        // saved. It is applied on each I-frame event.
                        int afcEnable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                        mPlayerController.setAfcEnable(afcEnable);
                        toggleController(true);
                    } else if (msgType == 4) {
                        if (binding != null) {
                            if (binding.tvCameraPlayKpbs != null) {
                                // One decimal in the default locale, for example 12.34 shows as
                                // "12.3 KB/s", or "12,3 KB/s" in locales with a decimal comma.
                                binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", value));
                             }
                        }
                    } else if (msgType == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS======="+arg, false);
                        // An arg of 720 or more, for example 1080, shows the FHD label. Smaller
                        // values such as 480 show HD.
                        binding.tvDefinition.setText((arg >= 720)
                                ? getString(R.string.jaso_live_fhd_color) : getString(R.string.HD));
                    } else if(msgType != -187) {
                        // any other event ends recording/intercom and drops the connection
                        if (msgType != 6 && msgType != 2 && msgType != 3 && msgType != 5) {
                            // The record and intercom views are reset before the disconnect, so
                            // the UI is idle whatever the disconnect result is.
                            if (mPlayerController.isLocalRecStart()) {
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(R.string.main_record);

                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            if (mPlayerController.isIntercomStart()) {
                                binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                                binding.tvVoice.setText(getString(R.string.S0727));
                                restoreTalkbackSoundState();
                            }

                            // The disconnect runs on an IO thread. networkError runs on the main
                            // thread only after it emits.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            networkError();
                                        }
                                    });
                        }
                    }
                });
            }
    };

    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = (status) -> {
            // Unsubscribing before the disconnect keeps events from the closing connection out of
            // the event callback, so its own disconnect and networkError path does not run a
            // second time.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Status 4 leads to networkMobile, status 3 to networkWifi, and any
                            // other status to networkError, only after the disconnect has
                            // finished.
                            if (status == 4) {
                                networkMobile();
                            } else if (status == 3) {
                                networkWifi();
                            } else {
                                networkError();
                            }

                        }
                    });
    };
    RockerView.OnAngleChangeListener onAngleChangeListener = new RockerView.OnAngleChangeListener() {

        @Override
        public void onStart() {
            ABLogUtil.LOGI("RockView", "angle_onStart", false);
            rockviewOnTouching = true;
            canSendOrientation = true;
        }

        @Override
        public void angle(double angle, int rockChannel) {
            ABLogUtil.LOGI("RockView", "angle_angle="+angle + " rockChannel=====" + rockChannel, false);
            mAngle = angle;
            // Only the first angle after onStart is sent from here, together with its channel.
            // Later angles only update mAngle until the flag is set again.
            if (canSendOrientation) {
                canSendOrientation = false;
                sendRockChannel = rockChannel;
                // sendRockChannel keeps the channel of that first angle, even if later angles
                // report another one.
                sendOrientation(mAngle, sendRockChannel);
                timeKeepingSendCommand();
            }
        }

        @Override
        public void onFinish() {
            // Ending the touch clears the touching flag and shows the controller again.
            rockviewOnTouching = false;
            toggleController(true);
            ABLogUtil.LOGI("RockView", "angle" + "onFinish", false);
        }
    };

}

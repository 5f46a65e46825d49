package com.ixretro.abegal.main.ui.main.fragment;

import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgAudioInfo;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABPictureModeDialog;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera home screen bound to MainActivityNewHomeNewBinding and MainViewModel; the activity itself
 * serves as click listener, global-layout listener and CustomAdapt target.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveSoundOpen = false;
    private boolean talkbackSoundOpenBeforeStart = false;
    private boolean hasTalkbackSoundSnapshot = false;
    private boolean mIsCloudMute = false;
    private boolean isSendWebsocketing = false;
    private int mRingerVolume = 0;
    private String mDid;
    private RxPermissions mRxPermissions;
    private DeviceNew mDeviceBean;
    Observable<Integer> observable;
    private AudioManager mAudioManager;
    private ABLoadingDialog mABLoadingDialog;
    private CountDownTimer countDownTimer;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";
    private String activeTime;
    private Map<Integer, String> devConfigs; //设备的配置信息
    private int mCloudValue = 0;
    private boolean isPerm;
    private EventMsgInterface msgInterface;
    private MainControlFeatureAdapter mAdapter;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private Boolean isNewP2P = true;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    private Handler mHandler = new Handler();
    // Fetches the P2P address info of the device and starts the connection; returns 0 on success, 500 otherwise
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            // mDeviceBean must be set before this listener runs; a null bean or a failing lookup
            // throws, and the catch below turns that into 500.
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            // Both the bean and its TCP address list are required; without them no connection is
            // attempted.
            if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
                // 判断协议 使用新协议
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, this.customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, this.customDevConfigId))) {
                    p2pInfoBean.setProtocol(2);
                } else {
                    p2pInfoBean.setProtocol(0);
                }
                // The protocol must be set before this call so the connection starts with it.
                itemConnectAndStart(p2pInfoBean);
                // The log upload follows the connection call, so if that call throws, nothing is
                // uploaded and 500 is returned.
                if (ABLogConstant.isStartOpenLog())
                    viewModel.upLoadLog(this.deviceId, mDeviceBean.getDeviceToken(), "获取连接P2P的地址信息成功，开始连接P2P," + "设备ID:" + mDeviceBean.getDeviceToken());
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            // Appending "" keeps the argument non-null when the exception has no message; it
            // becomes the text "null".
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
            return 500;
        }
    };
    private String deviceType = "";
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private int pictureSwitchStatus = 0;
    private SimpleTipsPupopWindow window;
    private boolean isPermissionsAudio = false;
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    private boolean isTalkbacIng = false;
    private List<DeviceNew> deviceNews = new ArrayList<>();
    DeviceHueBean hueBean = new DeviceHueBean();

    private boolean isAdvertisement = false;
    private int tryConnectCount = 0;

    /**
     * Static, so these values are shared by every instance of this activity and survive
     * recreation.
     */
    private static int sendVerticalAngle;
    private static int sendHorizontalAngle;

    private static long sleepTime;

    private Long deviceId = 0L;

    private int rockCameraChannel = 0;

    private ABCommonNewDialog abFenceDialog;

    String deviceToken = "";
    int isAutoPlay = 0;
    boolean isOpenVoice = false;
    private ABPetMusicMovementAdapter movementAdapter;

    private MesgAudioInfo mesgAudioInfo;

    private boolean isBottomViewVisibilit = false;

    private float initialY;
    private boolean isShowForce = false;

    private boolean isCompulsionUpgrade = false;
    private boolean initFontHzk = false;

    private ABPictureModeDialog dialog;

    private ABPetMusicMovementAdapter musicMovementAdapter;

    /**
     * A factor of 1 means no zoom.
     */
    private float groupZoom0 = 1, groupZoom1 = 1;
    private float deviceGroupZoom0 = 1, deviceGroupZoom1 = 1;

    private boolean isSupportHumanFrame = false;

    private boolean isLiveTimeOut = false;

    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();

    private Gson gson = new Gson();

    long mLastSendTime = 0;

    private boolean isResolution = false;
    private boolean isCartDance = false;

    private float scaleValue = 1.0f;
    private int zoomStep = 0;
}

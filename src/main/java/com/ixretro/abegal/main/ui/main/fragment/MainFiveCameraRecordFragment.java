/*
 * Lists one camera's recorded events, both cloud clips and SD-card recordings, for a chosen day,
 * and plays the tapped one. Cloud events (type "1") play in the cloud player view. Every other
 * event opens a P2P connection through a shared ABPlayerController: initSDCardABPlayer connects,
 * initSurface binds up to five TextureView surfaces, and gotoStartRecordPlay starts the SD-card
 * playback. The day window (startTime, mCurrentTime, dateChoseCode), the page number
 * viewModel.PAGE and the playing index mCurrentPositionSDPlay are shared by the list, the date
 * controls, the delete dialogs and the players. Player events and TocoLink device messages arrive
 * off the UI thread and are handed back to it before they touch views. onPause, setUserVisibleHint
 * and onDestroy tear playback down in set orders, and onResume restores it.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.cloud.Scheduler;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.CustomAutoProgressUtil;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;
import android.text.TextUtils;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.util.Random;
import android.view.Surface;
import android.view.TextureView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.common.arouter.ARouterUtils;
import android.view.MotionEvent;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer;
import com.ixretro.common.analytics.FlavorAnalytics;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.BR;
import io.reactivex.functions.Action;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import android.graphics.Outline;
import android.view.ViewOutlineProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.database.data.user.ABSimCard;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * A binding fragment over MainFragmentFiveCameraRecordBinding with a CloudAlbumViewModel. Every
 * view registered in initClickListener sends its taps to the single onClick below, which tells
 * them apart by view id. The global-layout hook is registered on the event list but does no work.
 * CustomAdapt lets the autosize library scale this layout against a 414dp design width.
 */
public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {


    /**
     * Filled in initData from the long argument "home_device_token". The TocoLink package-status
     * handler uses it to load the stored DeviceNew record that it then updates.
     */
    private Long deviceId = 0L;
    private static final String TAG = MainFiveCameraRecordFragment.class.getName();
    /**
     * Static, so all instances of this fragment share it. changeSelectedType writes it.
     * fromDateChaose sends no type filter for 0 and sends mSelectedType for 1 to 5.
     */
    private static int selectedListType = 0;
    //是否可点击删除事件
    //记录正在播放的索引
    private DeviceNew mDeviceBean;
    /**
     * Holds the 10-second guard timer from itemConnectAndStart. Both connect outcomes dispose it,
     * so whichever ends first clears isSendWebsocketing.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    /**
     * Holds the 20-second loading watchdog started by showPlayLoading. hidePlayLoading, onPause
     * and each new showPlayLoading dispose it, so at most one watchdog runs at a time.
     */
    Disposable disposable3 = null;

    /**
     * "yes" when the device role is 1 and "no" otherwise. It is passed to the adapter each time a
     * non-empty page of events arrives.
     */
    private String mDeviceMine = "yes";
    /**
     * The device type string. isSupportByWifi uses it to decide whether the event list is fetched
     * and shown, and ABConstant uses it to pick the audio buffer size.
     */
    private String deviceType = "";
    //设备套餐状态，查询到不为0 则进入视频播放操作
    //设备套餐是否到期，true 未到期，false 已到期

    private Integer customDevConfigId = 0;
    //配置ID
    private Map<Integer, String> devConfigs;
    /**
     * Flipped only by toggleSlidePanelExpand. startRecordPlay collapses the panel when this is
     * true, so playback is never hidden under the expanded list.
     */
    private boolean isSlidePanelExpanded = false;

    /**
     * Created by startCountDownTimer and restarted on the first I-frame and on every play press.
     * When it finishes it pauses multi-camera record playback. stopCountDownTimer cancels it and
     * sets it to null, so the next start builds a fresh timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * The formatted package end time. Only the expired branches of showPackageStatus set it, and
     * devicePackageDialogTips formats it into the expiry text, so it is null until one of those
     * branches has run.
     */
    private String activeTime;
    Animation animation;
    /**
     * At most one download runs at a time. startCloudVideoDownload cancels any earlier
     * coordinator, onComplete and onError set the field to null, and onDestroy cancels whatever is
     * still running.
     */
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    MessageItemBean firstBea;
    /**
     * Guest permission to delete events, read from the device's perm value. Role 1 is allowed to
     * delete without it.
     */
    private boolean isDeletePerm;
    /**
     * Guest permission to view events. Without it, and without role 1, initData shows the
     * no-permission state and stops early.
     */
    private boolean isPerm;
    /**
     * Flipped by the SD player's full() callback. Both branches of that callback show the
     * controller panel, so this flag records the last request and does not choose what is
     * displayed.
     */
    private boolean isToScreenFull;
    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    private AudioManager mAudioManager;
    private String mDid;
    /**
     * Its data list is the single source for list positions. The delete handlers remove entries
     * from getData() directly and then call onEventDataChanged, so any index kept elsewhere must
     * be shifted by hand.
     */
    private MainAiCloudAdapter mMainCloudAdapter;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    /**
     * The item last passed to loadCloudUrlAndPlay. onResume checks it, together with
     * isGoToLongVideo, when it restores cloud playback.
     */
    private MessageItemBean mPlayMessageItemBean;
    /**
     * mSurfaceTexture to mSurfaceTexture4 mirror the five TextureViews of the SD player. Each is
     * set when its texture becomes available or is bound in initSurface, and set to null when the
     * texture is destroyed. Size-change callbacks forward a resize only while the matching field
     * is non-null.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    /**
     * The one TocoLink listener owned by this fragment. initTocoLinkCallBack unsubscribes the old
     * listener before it creates a new one, so calling it twice still leaves a single
     * subscription.
     */
    private EventMsgInterface msgInterface;
    ImageView progressImageView;
    /**
     * The last record start time passed to initSDCardABPlayer. The loading watchdog's retry button
     * and the device-online callback both replay from it.
     */
    private String rf;
    /**
     * A downloader created for each URL by downloadNext. It reports its status codes to
     * cloudDwonloadhandler.
     */
    private Scheduler scheduler;
    private SimpleTipsPupopWindow window;
    /**
     * When this or mIsJumpSdcardPlayer is true, resetPlayer leaves the controller connected.
     * onResume clears both flags, and mIsJumpSettingUpgradeForce too.
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    /**
     * Set when the firmware-update button opens the settings screen. On return, onResume hides the
     * update banner if ARouterUtils.deviceUpgradeResult is set.
     */
    private boolean mIsJumpSettingUpgradeForce = false;
    /**
     * Toggled by the cloud player's mute button. When it is set, the cloud state callback sets the
     * music stream volume to 0 each time a clip reaches onPrepared.
     */
    private boolean mIsCloudMute = false;
    /*------------------------------    +----------以下是相关SD 卡播放  参数----------------------*/
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    /**
     * Single-flight gate for connectNewPlatfrom. It is cleared by the connect result, by the
     * 10-second timer or by showPlayerError, and while it is set, later connect requests do
     * nothing.
     */
    private boolean isSendWebsocketing = false;
    //SD 卡视频回放
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    /**
     * The music stream volume saved just before muting, and restored on unmute. The cloud mute
     * button and the SD player's IsMute callback both read and write this one field.
     */
    private int mRingerVolume = 0;
    /**
     * Set to true only at the end of the permitted path of initData. setUserVisibleHint does
     * nothing while it is false, because the listeners and the controller it relies on do not
     * exist yet.
     */
    private boolean isCreate = false;
    int distance = 0;
    /**
     * The pixel height of one list row, 110dp converted with the display density. The scroll
     * listener divides scrollY by it to estimate the top row. For example, at density 3 it is
     * 330px, and a scrollY of 1000 gives row 3.
     */
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    /* 日期组件高度 */
    private int dateRLHeight = 0;
    //是否刷新
    private String mSelectedType = "";
    //所选择的事件类型
    private String mCurrentTime = "";
    /**
     * The day-start timestamp string used as the lower bound of every event query. It is
     * recomputed whenever the displayed date changes, whether through scrolling, the date arrows,
     * the date chooser or a refresh.
     */
    private String startTime = "0";
    /**
     * Set first thing in onDestroy. The cloud state callback returns at once after that, so player
     * callbacks that arrive late never touch views that are being released.
     */
    private boolean isDestroy = false;
    //加载框
    private boolean isFromRefresh = false;
    /**
     * Set when the cloud player is hidden on pause, or when the page becomes invisible while the
     * player is in state 4, 5 or 6. onResume uses it once to resume or re-show cloud playback,
     * then clears it.
     */
    private boolean isCloudReplay = false;
    /**
     * Only onResume reads and clears it. When it is true and an item was remembered, onResume
     * rebuilds the cloud player view instead of pressing the player's start button.
     */
    private boolean isGoToLongVideo = false;
    /**
     * Set by the load-more listener and cleared when any message data arrives. The scroll listener
     * calls autoLoadMore only while it is false, so one page request is in flight at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * The displayed day as "yyyy-MM-dd HH:mm:ss". It is passed to the date chooser and to
     * ABTimeUtil.handleClick, and compared with lastDate to decide whether the right arrow is
     * shown.
     */
    private String selectDate = "";
    /**
     * Written only while it is empty: from the network time or from the first item of the first
     * page. After that it stays fixed as the upper day that isShowRightButton compares against.
     */
    private String lastDate = "";
    /* 当前显示日期 */
    private String currentDisplayDateStr = "";
    //记录当前显示的日期
    /*
     * Index into the adapter list of the event being played. -1 means none; the play button resets
     * any out-of-range value to 0.
     */
    //播放sd控制器
    private int mCurrentPositionSDPlay = -1;
    /**
     * Created on the fragment's thread, so its posts run on the main looper. Player events are
     * posted through it. resetPlayer, onDestroy and toggleController clear all of its callbacks,
     * which also drops any pending 6-second controller auto-hide.
     */
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;
    private boolean rockviewOnTouching = false;
    /**
     * Comes from the constructor or the arguments, and is later updated by the TocoLink status
     * callback. For battery configs, a value other than 1 makes initData and initSDCardABPlayer
     * send a wake-up instead of connecting.
     */
    private int deviceStatus = 0;
    //设备类型
    //设备信息
    private boolean devicePackageStatus = true;
    private boolean isPermissionsAudio = false;
    /**
     * The URLs taken from the cloud player's comma-separated URL. startCloudVideoDownload hands
     * the coordinator a copy. In the handler-driven path, each finished file is removed from the
     * head of the list.
     */
    List<String> cloudList = new ArrayList<>();
    /**
     * Set together with cloudExpireTime by getCloudSubscriptionExpired once the cloud storage end
     * time has passed. Both are sent to the adapter again before every data change, so the expiry
     * tip survives list updates.
     */
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;
    // 4: slide panel collapsed state
    private int currentSlidePanelState = 4;
    /**
     * A short debounce for deletes. A confirmed delete sets it to false, and a background thread
     * sets it back to true after 250 ms, so a second confirm inside that window is ignored.
     */
    private boolean isDeleteAble = true;
    /**
     * True from showPlayLoading until hidePlayLoading. The 20-second watchdog shows its error only
     * if this is still true when it fires.
     */
    private boolean isLoadingData = false;
    private boolean status = false;
    /**
     * 0 means no specific day was chosen, so load-more uses mCurrentTime as the upper bound.
     * Otherwise it holds the chosen day's timestamp. A pull-to-refresh sets it back to 0.
     */
    long dateChoseCode = 0L;

    /**
     * The controller calls this to get a connection started. It looks up the device's P2P address,
     * sets the protocol and starts itemConnectAndStart, then returns 0. It returns 500 when there
     * is no address, when the address has no TCP IPs, or when anything throws.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                // Protocol 2 is chosen for multi-camera configs and for configs with the new
                // agreement, and 0 otherwise. itemConnectP2p applies the same rule, so both
                // connect paths agree.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                        || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            }
            return 500;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };

    /**
     * Receives the Scheduler's status codes on the main looper. The log texts name them: 1
     * downloading, 2 decrypting and cleaning up, 3 finished, 4 cancelled. Only 3 moves the queue
     * forward. Case 4 falls through to default and does nothing more.
     */
    Handler cloudDwonloadhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    ABLogUtil.LOGI(TAG, "云存下载中", false);
                    break;
                case 2:
                    ABLogUtil.LOGI(TAG, "云存解密 清理中", false);
                    break;
                case 3:
                    ABLogUtil.LOGI(TAG, "云存下载完成", false);
                    // The head of cloudList is the file that just finished. Removing it makes the
                    // next URL the head that downloadNext starts.
                    cloudList.remove(0);
                    downloadNext(cloudList);
                    break;
                case 4:
                    ABLogUtil.LOGI(TAG, "云存下载取消", false);
                default:
                    break;
            }
        }
    };
    private boolean isResolution = false;
    private boolean isCartDance = false;

    /**
     * Receives animated progress values and mirrors them into the progress bar and the percentage
     * text. downloadNext drives it with onConclusionAction(100, 2000) once the queue is empty.
     */
    private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
        @Override
        public void getProgress(int progress) {
            binding.progressBarDownloadCloud.setProgress(progress);
            binding.tvDownloadProgress.setText(progress + "%");
            // At 100 or more it stops the animator, so no further callbacks overwrite the reset.
            // It then hides the download panel, zeroes the bar and shows the completion toast.
            if (progress >= 100) {
                if (customAutoProgressUtil.getProgressAnimator() != null
                        && customAutoProgressUtil.getProgressAnimator().isRunning()) {
                    customAutoProgressUtil.getProgressAnimator().cancel();
                }
                binding.clCloudDownload.setVisibility(View.GONE);
                binding.progressBarDownloadCloud.setProgress(0);
                ABToast.showLong(getString(R.string.S1092));
            }
        }
    });

    /**
     * ABPlayer sends events for every controller to every subscriber, so this listener compares
     * the event's player handler with this fragment's controller before it acts. Accepted events
     * are posted to the main thread and dropped once the fragment is detached or the binding is
     * gone. The log tags name the handled codes: 1 first I-frame, 6 recording over, 2 maximum
     * seek, 3 seek progress, 5 no data, 8 resolution status.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msg, value, extra) -> {
        try {
            // A local copy, so the handler check and the later disconnect or status-map write
            // refer to the same controller even if the field is reassigned meanwhile.
            ABPlayerController controller = this.abPlayerControllerSDCardPlay;
            if (controller != null && controller.getPlayerHandler() == playerHandler) {
                mHandler.post(() -> {
                    if (isAdded() && binding != null) {
                        // On the first I-frame, configs that pass isSupport restart the 30-second
                        // auto-pause timer from its full length. The loading overlay and its
                        // watchdog are then cleared.
                        if (msg == 1) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                                if (countDownTimer != null) {
                                    countDownTimer.start();
                                } else {
                                    startCountDownTimer(30000);
                                }
                            }
                            // The hide is queued on the error panel, so it runs on a later
                            // main-thread turn, after the work already posted.
                            binding.clErrorPanel.post(new Runnable() {
                                @Override
                                public void run() {
                                    hidePlayLoading();
                                }
                            });
                        } else if (msg == 6) {
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                            binding.vpSdcardVideo.stop();
                        } else if (msg == 2) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                            if (binding != null && binding.vpSdcardVideo != null) {
                                binding.vpSdcardVideo.setMaxSeek(value);
                            }
                        } else if (msg == 3) {
                            if (binding != null && binding.vpSdcardVideo != null) {
                                binding.vpSdcardVideo.seekProgress(value);
                            }
                        } else if (msg == 5) {
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                            binding.vpSdcardVideo.showLoading();
                        } else if (msg == 8) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                        } else if (msg != -187 && msg != 4) {
                            // Any code other than the handled ones, -187 and 4 disconnects the
                            // controller. The result is observed on the main thread after a
                            // one-second delay and is otherwise ignored.
                            ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                            controller.disconnect().subscribeOn(Schedulers.io())
                                    .delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                        }
                                    });
                        } else if (msg == -187) {
                            // For -187 the controller's entry in ABPlayer's shared status map is
                            // set to 3. Nothing else changes.
                            ABPlayer.getMapStatus().put(controller.getPlayerHandler(), 3);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Network types 3 and 4 are the ones this fragment treats as usable elsewhere, too. On those
     * types it reloads today's events if the list is empty and hides the no-Wi-Fi panel. The
     * player event listener is then unsubscribed only if the close icon or the cloud player is
     * visible.
     */
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = networkType -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (networkType == 4 || networkType == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null
                    || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE
                && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    };

    /**
     * The framework needs this constructor to re-create the fragment. initData then takes
     * everything from the arguments.
     */
    public MainFiveCameraRecordFragment() {
    }

    /**
     * Stores the device and the status, but initData overwrites both from getArguments, so the
     * arguments must be set even when this constructor is used.
     */
    public MainFiveCameraRecordFragment(DeviceNew deviceNew, int networkStatus) {
        this.mDeviceBean = deviceNew;
        this.deviceStatus = networkStatus;
    }

    /**
     * Only calls super. No fields are saved, so after re-creation all state is rebuilt from the
     * arguments.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the page in a fixed order. It reads the arguments, prepares the view model and sizes,
     * queries device info, sets the OTA banner, config and package state, then applies the
     * permission gate. Only after the gate does it wire the list, observers, TocoLink listener and
     * player controller. A guest without event permission gets the empty state, and isCreate stays
     * false.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        // getArguments must be non-null and contain these keys. The serializable device read here
        // replaces any device given to the constructor.
        deviceId = getArguments().getLong("home_device_token");//设备did
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");//设备信息
        deviceStatus = getArguments().getInt("DEVICE_STATUS");//设备状态

        // The base class may already have created the view model. It is created here only if it
        // has not.
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Row and date-bar heights are converted once from dp. The scroll code falls back to 108dp
        // or 110dp if the row height is 0.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);

        // Runs before the first use of mDeviceBean below. It returns early on its own when the
        // device is null.
        getDeviceInfoTocoLink();

        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";

        boolean isUpgrade = false;

        // The upgrade banner appears only for OTA level 1 and role 1. When it is shown,
        // showPackageStatus is skipped below, so the package reminder does not cover the banner on
        // first display.
        ABOTAInfoBean abotaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        if (abotaInfoBean != null && abotaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            isUpgrade = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
        }

        deviceType = mDeviceBean.getDevType();

        // Both the config map and the custom id are set only when the device's config id exists in
        // the global map. Otherwise devConfigs stays null and customDevConfigId stays 0.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        if (!isUpgrade) {
            showPackageStatus();
        }

        updateLastSnap();
        getCloudSubscriptionExpired();

        // The perm value is checked against the view-events and delete-event guest permissions.
        // Role 1 bypasses both checks at their points of use.
        isPerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.EVENT);
        isDeletePerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.DEL_EVENT_PLAYBACK);
        // Without role 1 or view permission the method returns here. No click listeners, adapter,
        // observers or controller are created, so later handlers must not assume they exist.
        if (!(mDeviceBean.getRole() == 1 || isPerm)) {
            binding.llNodataImage.setVisibility(View.VISIBLE);
            binding.tvEventInfo.setText(getString(R.string.S1113));
            binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
            return;
        }
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initLiveData();
        initDynamicInfo();
        binding.clSlideHeaer.setVisibility(View.VISIBLE);
        //初始化slidePanel的behavior属性
        initSheetBehavior();
        // The battery branch below calls this again. The helper drops the previous listener first,
        // so only one TocoLink subscription remains.
        initTocoLinkCallBack();
        //获取声音服务
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;

        // The device token is the key for ABPlayer's controller registry. A controller already
        // registered under it is disconnected and reused, and otherwise a new one is built with
        // device version 300.
        mDid = mDeviceBean.getDeviceToken();
        abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.disconnect();
        }
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
        }
        // Playback starts muted, and initSDCardABPlayer mutes again on every start.
        abPlayerControllerSDCardPlay.setIsMute(true);
        abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        // A battery config whose device is not at status 1 only gets a wake-up here. The TocoLink
        // status callback later reconnects with rf once the device reports status 1. This branch
        // skips the layout measuring and audio buffer setup that the else branch does.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            long did = mDeviceBean.getDid();
            wakeUpDevice(did);
            initTocoLinkCallBack();
        } else {
            // Non-battery path. The live button is hidden, the slide panel's screen position is
            // measured after layout (it is still 0 before), and the layout listener is attached to
            // the event list.
            binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);
            binding.clSlidePanel.post(new Runnable() {
                @Override
                public void run() {
                    getClSlidePanelHeight();
                    ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
                }
            });
            //view树布局回调
            binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

            // Takes the token back from the controller, which matches it whether the controller
            // was reused or newly built.
            mDid = abPlayerControllerSDCardPlay.getDID();
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
            abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

            binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
            binding.tsPlayerCameraCloud.setCloudSpeed(1.0f);
        }
    }

    /**
     * Marks the cloud subscription as expired once its end time has passed. The end time is stored
     * in seconds, so it is multiplied by 1000 to compare with the millisecond clock.
     */
    private void getCloudSubscriptionExpired() {
        long nowTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        if (mDeviceBean.getUserStorage() == null) {
            return;
        }
        long cloudTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        // An end time of 0 is never treated as expired. For example, an end time of 5 becomes 5000
        // ms, and with a current time of 6000 the difference is -1000, so the expiry data is
        // recorded.
        if ((cloudTime - nowTime) <= 0 && cloudTime > 0) {
            isSetCloudExpireData = true;
            cloudExpireTime = cloudTime;
            // The renewal banner is shown unless the user closed it for this device. The close
            // button stores false under CLOUD_EXPIRE_REMIND in the device token's preferences
            // file, and the default is true.
            if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true)) {
                Object[] objects = {ABTimeUtil.getDateByTimestamp(cloudTime)};
                binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
                binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), objects));
            }
        }
    }

    /**
     * Runs the address lookup and connect on the database thread pool. It does nothing if the
     * controller is already connected or no address is found. Exceptions are caught and dropped,
     * so a failure leaves no trace on screen.
     */
    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Checked first, so a connected controller is never asked to connect
                            // again.
                            if (abPlayerControllerSDCardPlay.isConnected()) {
                                return;
                            }
                            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                            if (p2pInfoBean == null) {
                                return;
                            } else {
                                if (devConfigs != null) {
                                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)) {
                                        p2pInfoBean.setProtocol(2);
                                    } else {
                                        p2pInfoBean.setProtocol(0);
                                    }
                                } else {
                                    p2pInfoBean.setProtocol(0);
                                }
                            }
                            itemConnectAndStart(p2pInfoBean);
                        } catch (Exception e) {

                        }

                    }
                }
        );
    }

    /**
     * Handles package-state values from the view model. 2 hides the reminder and marks the package
     * valid. 1 and 3 re-run the full check. Any other value changes nothing.
     */
    private void showPackageStatus(int packageStatus) {
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1 || packageStatus == 3) {
            // The overload without arguments reads the status from mDeviceBean, not from this
            // value. It only reflects the new state once the stored device has been updated, which
            // the TocoLink handler and initDynamicInfo do.
            showPackageStatus();
        }
    }

    /**
     * Decides whether the package reminder panel shows, and whether devicePackageStatus allows
     * playback. Status 1 warns within the notice days and blocks after expiry. Status 3 is left
     * alone. Any other status reminds within 15 days (once per device between 8 and 15) and blocks
     * after expiry.
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long startTime = mDeviceBean.getPackageStartTime();
        // The end time is stored in seconds and converted to milliseconds here, to match
        // getNetNowTime and getDay.
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;

        // Without a valid network time no day count can be trusted, so the page shows a toast and
        // closes its host activity. If the activity is already gone it just returns.
        long currentTime = ABTimeUtil.getNetNowTime();
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() == null) return;
            getLifecycleActivity().finish();
            return;
        }
        if (packageStatus == 1) {
            long setTime = ABTimeUtil.getDay(endTime, currentTime);
            // Once the current time is past the end, the day count is forced to -1, so any
            // positive rounding from getDay cannot keep it out of the expired branch.
            if (currentTime > endTime) {
                setTime = -1;
            }
            // With a 7-day notice period, 5 days left shows the warning and 20 days left hides it.
            // The trial title is used when the trial day count is greater than 0.
            if (setTime >= 0 && setTime <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            } else if (setTime < 0) {
                // Blocks playback. The list tap, the play button and the retry buttons all check
                // devicePackageStatus and show the expiry panel instead.
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0577));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(endTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus != 3) {
            // getDay can throw for odd values. Any exception is printed and leaves the panel as it
            // was.
            try {
                long day = ABTimeUtil.getDay(endTime, currentTime);
                // Between 8 and 15 days the reminder is shown only once per device. The first pass
                // stores "isTips" in the did's preferences file, and later passes hide the panel.
                // For example, at 10 days the first visit shows it and the second does not.
                if (day > 7 && day <= 15) {
                    if (SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, day, endTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    // 0 to 7 days left always shows the reminder, whatever "isTips" holds.
                    setPackageRemind(true, day, endTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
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
     * Creates and subscribes this page's TocoLink listener. Raw payloads are parsed as MesgCmdS,
     * and only event commands with sid 100 are acted on. eid 1 naming this device writes a log and
     * closes the host activity. eid 4 updates the stored device's package status and end time and
     * passes the status to the view model, whose package-state LiveData leads to
     * showPackageStatus(int).
     */
    private void initTocoLinkCallBack() {
        if (msgInterface != null) {
            TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        }
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long did, long mainAddr, int seqNo, byte[] data, int len) {
                // Empty payloads are dropped only when mainAddr is above 65535. For smaller
                // addresses an empty array still goes to parseFrom.
                if (mainAddr > 65535 && data.length == 0) {
                    return;
                }
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(data);
                    if (mesgCmdS == null) {
                        return;
                    }

                    // Any payload that is not an event command is ignored, so other TocoLink
                    // traffic on the shared listener passes through untouched.
                    int pDataId = mesgCmdS.getPdataCase().getNumber();
                    if (pDataId != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        return;
                    }

                    MesgEveCmd mesgEveCmd = mesgCmdS.getPdataEveCmd();
                    int eid = mesgEveCmd.getEid();
                    int sid = mesgEveCmd.getSid();
                    if (eid == 1 && sid == 100) {
                        if (mesgEveCmd.getValuesInList() != null) {
                            for (MesgPivPar pars : mesgEveCmd.getValuesInList()) {
                                if (pars.getVid() == 1 && pars.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                    if (getLifecycleActivity() != null) {
                                        getLifecycleActivity().finish();
                                    }
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {
                        // The package values (vid 3 and vid 4) are written to the fetched device
                        // in memory whatever order they come in. The record is saved and passed on
                        // only if an entry with vid 1 matched this device's did.
                        Long id = 0L;
                        int status = 0;
                        if (mesgEveCmd.getValuesInList() != null) {
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            if (deviceNew == null) {
                                return;
                            }
                            for (MesgPivPar pars : mesgEveCmd.getValuesInList()) {
                                if (pars.getVid() == 1 && pars.getValue().getVU64() == mDeviceBean.getDid()) {
                                    id = pars.getValue().getVU64();
                                } else if (pars.getVid() == 3) {
                                    status = pars.getValue().getVU32();
                                    deviceNew.setPackageStatus(status);
                                } else if (pars.getVid() == 4) {
                                    deviceNew.setPackageEndTime(pars.getValue().getVS64());
                                }
                            }
                            if (id != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(status);
                            }
                        }

                    }

                } catch (InvalidProtocolBufferException e) {

                }


            }

            @Override
            public void deviceStatusCallBack(long socketId, long did, char isOnline) {
                if (did == mDeviceBean.getDid()) deviceStatus = isOnline == 0x00 ? 0 : isOnline;
                if (did == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        try {
                            // The retry runs only if rf is non-empty, and only on the UI thread,
                            // because initSDCardABPlayer touches views.
                            Thread.sleep(2500);
                            if (!TextUtils.isEmpty(rf)) {
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initSDCardABPlayer(rf);
                                    }
                                });
                            }

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else if (deviceStatus == 2) {
                        try {
                            Thread.sleep(2500);
                            wakeUpDevice(did);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // The base callback still runs after this page's handling, for every device's
                // status.
                super.deviceStatusCallBack(socketId, did, isOnline);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Sends two TocoLink requests for this device. The first is message type 2 with entries (1,2),
     * (1,3) and (1,4). The second is message type 5 with sid 0x09, aid 0x01 and a single vid 4.
     * Each request carries a random sequence number from nextInt, which may be negative.
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) return;
        List<ABTocoMessage> abTocoMessageList = new ArrayList<>();
        abTocoMessageList.add(new ABTocoMessage(1, 2));
        abTocoMessageList.add(new ABTocoMessage(1, 3));
        abTocoMessageList.add(new ABTocoMessage(1, 4));
        Random random = new Random();
        int seq = random.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, seq, abTocoMessageList);

        List<ABTocoMessage> abTocoMessages = new ArrayList<>();
        ABTocoMessage messageProtocol = new ABTocoMessage();
        messageProtocol.setSid(0x09);
        messageProtocol.setAid(0x01);
        List<Integer> vidList = new ArrayList<>();
        vidList.add(0x04);
        messageProtocol.setVid(vidList);
        abTocoMessages.add(messageProtocol);
        int seq2 = random.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, seq2, abTocoMessages);
    }


    /**
     * Shows the reminder panel with the near-expiry title, the device token and the formatted end
     * date. Every caller passes true for isFirst.
     */
    private void setPackageRemind(boolean isFirst, long day, long endTime) {
        if (isFirst) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            Object[] parameters = {ABTimeUtil.getDateTime(endTime)};
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), parameters));
        }
    }

    /**
     * The device creation time is stored in seconds. It is converted to milliseconds and
     * formatted, then passed to the date chooser as "CreateTime".
     */
    private String getCreateTime() {
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
    }


    /**
     * Stores the slide panel's on-screen top (the Y value from getLocationOnScreen) in
     * dateRLHeight. That value goes to the date chooser as "DateRLHeight", and is 0 until the
     * panel has been laid out.
     */
    private void getClSlidePanelHeight() {
        if (binding == null) return;
        int[] slids = new int[2];
        binding.clSlidePanel.getLocationOnScreen(slids);
        dateRLHeight = slids[1];
    }

    /**
     * Sets today's query window, and for devices that are not Wi-Fi-only it loads page 1 or shows
     * the no-network state. It then wires the view model observers for OTA level, finish code,
     * errors, toasts and package state, and subscribes the network listener that onDestroy later
     * removes.
     */
    private void initLiveData() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The current time string is parsed with the same pattern it was formatted with, giving
        // the numeric upper bound for today's query.
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        // Wi-Fi-only device types skip this first fetch. The message observer also hides the list
        // for them.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netType == 3 || netType == 4) {
                // The header shows "MM-dd", plus the S1084 suffix when checkTodayOrYesterday
                // returns 0 and the S1085 suffix when it returns 1. Any other result adds nothing.
                String dayTime = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM") + "-" + ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                int days = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                currentDisplayDateStr = dayTime;
                // lastDate is written only while empty, so the first known day stays as the upper
                // limit for the date arrows.
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(dayTime + (days == 0 ? (" " + getString(R.string.S1084)) : (days == 1 ? " " + getString(R.string.S1085) : "")));
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            }
        }
        // Shows the three update views for OTA level 1 and hides them for any other level. A null
        // status is ignored.
        viewModel.getOTALiveData().observe(this, otaStatus -> {
            if (otaStatus == null) {
                return;
            }
            if (otaStatus.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });

        // Success code 10000 closes the host activity. All other codes are ignored here.
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if (code == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        // On page 1 the empty-state picture and text carry the error. If events are already
        // listed, the error is also shown as a toast, provided it parses as an integer code.
        // Non-numeric text is dropped.
        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + s);
                }
                // Reads the adapter, so this observer depends on initMessageData having created
                // it. initData calls that before initLiveData.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        ABToast.showLong(Integer.parseInt(s), getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });
        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer info) {
                ABToast.showLong(info, getString(R.string.main_p2p_play_error));
            }
        });

        // Package-state values from the view model, including those pushed by the TocoLink
        // handler, go to showPackageStatus(int).
        viewModel.getpackageState().observe(this, state -> {
            showPackageStatus(state);
        });
        // A process-wide receiver, so the matching unsubscribe in onDestroy is needed to release
        // this fragment.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }



    /**
     * 初始化事件列表、播放器状态回调及SD卡回放的各路画面
     */
    private void initMessageData() {

        // The list always starts from page 1. Load-more increments the page, and a refresh or a
        // date change resets it.
        viewModel.PAGE = 1;
        // Delete from a list row. The row needs role 1 or delete permission, and mode "6" rows
        // cannot be deleted. After confirmation the server delete is requested, the row is removed
        // locally and the playing index shifts. If playing index 5 and row 3 is deleted, the index
        // becomes 4. Deleting row 5 itself also gives 4.
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(), new MainAiCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean itemBean, int position, int mainItem) {
                if (mDeviceBean.getRole() != 1 && !isDeletePerm) {
                    ABToast.showLong(getString(R.string.S1114));
                    return;
                }
                // Mode "6" rows are neither deletable nor playable. The tap handler and
                // startRecordPlay skip them too.
                if (itemBean.getMetadata().getMode().equals("6")) {
                    return;
                }
                //处理删除
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure(boolean test) {
                        abFenceDialog.dismiss();
                        // Ignored while a previous delete is inside its 250 ms debounce window.
                        if (isDeleteAble) {
                            if (position >= 0) {
                                isDeleteAble = false;
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(itemBean.getId()), getChildFragmentManager());
                                //界面移除该数据
                                mMainCloudAdapter.getData().remove(position);
                                // Deletion goes straight to the adapter's list, so the expiry tip
                                // data is pushed again before the change is announced.
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();

                                // A plain thread re-enables deletes after 250 ms. The flag is
                                // written from that thread and read on the UI thread.
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                // Keeps mCurrentPositionSDPlay pointing at the same event after
                                // rows before it shift up.
                                if (mCurrentPositionSDPlay >= position) {
                                    mCurrentPositionSDPlay--;
                                }
                            }
                        }
                    }
                });
                //弹出确认对话框
                abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                abFenceDialog.setBtnSureText(getString(R.string.delete));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);

            }
        });
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);


        // Reacts to the cloud player's state names. Preparing and prepared apply the channel crop.
        // Prepared also shows the record bar, applies the cloud mute and hides the error panel.
        // Auto-complete decides whether to play the next clip. Either error state shows a retry
        // panel that resets and restarts the same clip.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (!isDestroy) {
                if (binding == null || binding.tsPlayerCameraCloud == null) {
                    return;
                }
            } else {
                return;
            }
            // The crop transform is posted, so it runs after the player view has been laid out.
            // Without a config, no crop is applied.
            if (state.equals("onStatePreparing") || state.equals("onPrepared")) {
                if (devConfigs != null) {
                    int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                    binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(cutChannelPicture, 1.6f, 0.3f));
                }
            }
            if (state.equals("onPrepared")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                }
                //开启播放后设置为静音
                if (mIsCloudMute) {
                    // Muting works by setting the music stream volume to 0, not by muting the
                    // player, so it affects all audio on that stream.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }

                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onStateAutoComplete")) {
                // handleCloudPlayComplete reads the auto-play-next button's selected state to
                // decide whether to move on or replay.
                handleCloudPlayComplete();
            } else if (state.equals("onError") || state.equals("onStateError")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
                }
                // The retry shows the loading panel first, then resets and restarts the current
                // cloud clip.
                showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPlayerLoading(getString(R.string.loading));
                        binding.tsPlayerCameraCloud.reset();
                        binding.tsPlayerCameraCloud.startVideo();
                    }
                });
            }
        };

        // 获取设置的播放状态
        boolean cloudPlayState = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        // The auto-play-next choice is restored from the default preferences (CLOUD_PLAY_STATE,
        // false if unset). The button's selected state is then the only copy read at completion
        // time.
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(cloudPlayState);
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        // A vertical list. Its findFirstCompletelyVisibleItemPosition drives the scroll-to-top
        // button and nested-scroll switching below.
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // With a cache size of 0, rows scrolled off screen are rebound when they come back.
        binding.rvCameraCloud.setItemViewCacheSize(0);
        // 一般View 是不需要开启DrawCache的，如果在你的项目中确实有用到，可以手动开启
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);

        // Links the fast scrollbar to both the list and the outer scroll view. onDestroy unbinds
        // it.
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String drawable) {
            }
        });
        // Thumbnail, GIF and row background taps play the event. An expired package shows the
        // expiry panel instead. getDataPosition maps the adapter position to a data index, and a
        // negative index or missing metadata stops the tap.
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }

                    int mainItem = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean itemBean = mMainCloudAdapter.getDataItem(position);
                    //item，数据
                    if (mainItem < 0 || itemBean == null || itemBean.getMetadata() == null) {
                        return;
                    }

                    // Tapped mode "6" rows are ignored here. The list overload of startRecordPlay
                    // also skips them when the play button lands on one.
                    if (itemBean.getMetadata().getMode().equals("6")) {
                        return;
                    }

                    List<MessageItemBean> data = mMainCloudAdapter.getData();
                    startRecordPlay(mainItem, data);
                }
            }
        });


        //特殊处理 刷新时忽略彩蛋
        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        // The list sits inside a NestedScrollView, so the date header and load-more are driven by
        // the outer scroll offset, not by the list's own scrolling.
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                distance = scrollY;
                int size = mMainCloudAdapter.getData().size();
                if (size > 0) {
                    // If the row height was never set, 108dp is used here, while other places use
                    // 110dp.
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    // Integer division gives the top row. For example, with 330px rows a scrollY
                    // of 700 gives row 2, which is used only when it is below the data size.
                    int itemIndex = distance / rcvItemHeight;
                    if (itemIndex >= 0 && itemIndex < size) {
                        //更新时间日期
                        updateDateByScrollPosition(itemIndex);
                    }
                }
                if (v.getChildAt(0) != null) {
                    //获得内层布局的高度
                    int childHeight = v.getChildAt(0).getHeight();
                    //当滑到底部时如果数据没有加载完就激活上拉加载更多
                    if (childHeight - v.getHeight() - 10 <= scrollY && !isLoadingMore) {
                        // Load-more is triggered within 10px of the bottom. With a child 3000px
                        // high and a view 1000px high, it fires at scrollY 1990 or more, unless a
                        // load is already running.
                        binding.srlCloudList.autoLoadMore();
                    }
                }
            }
        });
        // 添加滑动监听
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Pull-to-refresh and nested scrolling stay on at the top of the list, or while the
            // panel is in state 4. Otherwise both are turned off and the scroll-to-top button is
            // shown.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int completelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (completelyVisibleItemPosition == 0) {
                    //第一个可完全显示的Item是第0项，即recyclerView到达了顶部
                    binding.srlCloudList.setNestedScrollingEnabled(true);//可下拉
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == 4) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);//可下拉
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    //设置主界面可不滑动
                    binding.srlCloudList.setNestedScrollingEnabled(false);//不可下拉
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }

                // When no row fits fully, the scroll-to-top button is hidden, overriding the
                // branch above.
                if (completelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                    //当前没有可完全显示在视图内的Item
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + completelyVisibleItemPosition, false);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only supplies a 110dp row height if none was set. The scroll-state value itself
                // is not used.
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }
        });
        // Applies each page of events. Page 1 replaces the list and sets the date header from the
        // first event. Later pages are appended. A null page fails the refresh or load. An empty
        // page shows the empty state on page 1 and ends paging after that.
        viewModel.getMessageData().observe(this, messageItemBeans -> {
            hideLoarding();
            isLoadingMore = false;
            // A null page fails the refresh and load-more indicators. The empty state is shown
            // only when page 1 arrives and the adapter is still empty, so existing rows stay
            // visible after a failure.
            if (messageItemBeans == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);//显示无数据界面
                    }
                    binding.srlCloudList.finishRefresh(false);//完成刷新
                    binding.srlCloudList.finishLoadMore(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            }
            // The header follows the newest event of the first page, which need not be today.
            // startTime moves to that event's day start, so load-more stays inside that day.
            if (messageItemBeans.size() > 0 && viewModel.PAGE == 1) {
                long triggeredDate = messageItemBeans.get(0).getTriggeredDate();
                currentDisplayDateStr = ABTimeUtil.getDateToString(triggeredDate, "MM") + "-" + ABTimeUtil.getDateToString(triggeredDate, "dd");
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                }
                isShowRightButton();
                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                //判断今天或者昨天
                int i = ABTimeUtil.checkTodayOrYesterday(triggeredDate);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
                String suffixes = "";
                if (i == 0) {//今天
                    suffixes = " " + getString(R.string.S1084);
                } else if (i == 1) {//昨天
                    suffixes = " " + getString(R.string.S1085);
                }
                binding.tvDate.setText(currentDisplayDateStr + suffixes);
                binding.srlCloudList.resetNoMoreData();//恢复上拉状态
            }

            // An empty first page still calls setNewData with the empty list, so rows from an
            // earlier day do not stay on screen.
            if (viewModel.PAGE == 1 && messageItemBeans.size() == 0) {
                binding.srlCloudList.finishRefresh(false);//完成刷新
                binding.llNodataImage.setVisibility(View.VISIBLE);//显示无数据界面
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(messageItemBeans);
                if (binding.ivTotop.getVisibility() == View.VISIBLE)
                    binding.ivTotop.setVisibility(View.GONE);
            } else {
                // An empty later page ends paging for this day until a refresh or date change
                // resets it.
                if (messageItemBeans.size() == 0) {
                    binding.srlCloudList.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    mMainCloudAdapter.setDeviceMine(mDeviceMine);
                    if (viewModel.PAGE == 1) {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.setNewData(messageItemBeans);
                        binding.srlCloudList.finishRefresh(true);//完成刷新
                        binding.llNodataImage.setVisibility(View.GONE);//隐藏无数据界面
                        // New first-page data invalidates the old position, so the playing index
                        // is cleared.
                        mCurrentPositionSDPlay = -1;
                    } else {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.addData(messageItemBeans);
                        binding.srlCloudList.finishLoadMore(true);
                        binding.srlCloudList.finishRefresh(true);
                    }
                    // Re-enables load-more, which the refresh listener turned off while the
                    // request ran.
                    binding.srlCloudList.setEnableLoadMore(true);
                }
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            // Wi-Fi-only device types never show the list, even though their data is applied
            // above.
            if (ABConstant.isSupportByWifi(deviceType)) {//wifi设备屏蔽列表
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }
        });

        //Main
        (binding.vpSdcardVideo.getTextureView()).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Texture 0 always feeds setSurface, and its size changes go to changeSurfaceSize.
            // Returning true from the destroyed callback lets the TextureView release its
            // SurfaceTexture.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);

                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                }

                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture != null && abPlayerControllerSDCardPlay != null) {
                    abPlayerControllerSDCardPlay.changeSurfaceSize(i, i1);
                }
            }

            // The field is cleared so later size changes are not forwarded to a released texture.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        (binding.vpSdcardVideo.getTextureView1()).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Texture 1 gets its own surface only on multi-camera configs. A single-camera or
            // unknown config sends it to the main surface instead.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                mSurfaceTexture1 = surfaceTexture;
                if (abPlayerControllerSDCardPlay != null) {
                    // Without a config the condition is false, so texture 1 becomes the main
                    // surface.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        Surface surface1 = new Surface(surfaceTexture);
                        abPlayerControllerSDCardPlay.setSurface1(surface1);
                    } else {
                        Surface surface = new Surface(surfaceTexture);
                        abPlayerControllerSDCardPlay.setSurface(surface);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + i + " height===" + i1, false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(i, i1);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Texture 2 is used when there are 3 or more cameras, or 2 cameras with more than 2
            // pictures. It becomes surface 2 (with a channel crop if one is configured) when there
            // are fewer cameras than pictures, and surface 3 otherwise. For example, 2 cameras and
            // 3 pictures give surface 2, while 3 cameras and 3 pictures give surface 3.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);

                if (abPlayerControllerSDCardPlay != null && devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 2)) {

                        Surface surface2 = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        // When the camera and picture counts are equal and no crop is set, texture
                        // 2 goes to surface 3. When the counts differ, the surface depends on
                        // which count is larger.
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) !=
                                ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)) {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                if (cutChannelPicture > 0) {
                                    abPlayerControllerSDCardPlay.setCutChannelPicture(cutChannelPicture);
                                }
                                abPlayerControllerSDCardPlay.setSurface2(surface2);
                            } else {
                                abPlayerControllerSDCardPlay.setSurface3(surface2);
                            }
                        } else {
                            abPlayerControllerSDCardPlay.setSurface3(surface2);
                        }
                    }
                }

                mSurfaceTexture2 = surfaceTexture;
            }

            // Resizes follow the same split as binding. Fewer cameras than pictures, with
            // differing counts or a crop, resize surface 2, and everything else resizes surface 3.
            // For example, 3 cameras and 5 pictures resize surface 2.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture2 != null && abPlayerControllerSDCardPlay != null) {
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) !=
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)
                            && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize2(i, i1);
                    } else {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Texture 3 is used for 3 cameras with 4 or 5 pictures, and for any config with more
            // than 3 cameras. 4 cameras, or 3 cameras with 5 pictures, use surface 4. Equal counts
            // bind nothing. Other cases use surface 3. For example, 3 cameras with 4 pictures use
            // surface 3, and 5 cameras with 5 pictures use none.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);

                if (abPlayerControllerSDCardPlay != null && devConfigs != null) {
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                        Surface surface3 = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                            abPlayerControllerSDCardPlay.setSurface4(surface3);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            //画面数与通道数相同时不通过setSurface3设置画面
                        } else {
                            abPlayerControllerSDCardPlay.setSurface3(surface3);
                        }
                    }
                }
                mSurfaceTexture3 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture3 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    // Resizes use the same three-way split as binding, so a texture that was never
                    // bound is never resized.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize4(i, i1);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        //画面数与通道数相同时不通过changeSurfaceSize3设置画面
                    } else {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        // Texture 4 is tracked only when the config has 5 cameras or 5 pictures. Otherwise
        // mSurfaceTexture4 stays null and its size changes are ignored.
        binding.vpSdcardVideo.getTextureView4().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);

                if (abPlayerControllerSDCardPlay != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                    Surface surface5 = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface5(surface5);
                    mSurfaceTexture4 = surfaceTexture;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture4 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize5(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    /**
     * 开始播放云端录像或SD卡回放录像，并刷新adapter的选中项
     */
    private void startRecordPlay(int index, MessageItemBean item) {
        // Type "1" events play through the cloud player, and every other type plays the SD
        // recording over P2P. The list highlight and the playing index are updated in both cases.
        MessageItemBean preSdItem = null;
        if (item.getType() != null && !TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
            mIsSdRecordPlaying = false;
            // Must be set before loadCloudUrlAndPlay, which reads the item at this index and
            // compares it with the one passed in.
            mCurrentPositionSDPlay = index;
            preSdItem = item;
            stopLivePlay(false);
            showPlayerLoading(getString(R.string.loading));
            threeWindowView();
            binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            // Marks the row as chosen and redraws the whole list so the old highlight is cleared.
            mMainCloudAdapter.setChooseId(preSdItem.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            binding.tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            }
            // The cloud player was made visible just above. loadCloudUrlAndPlay only proceeds
            // while it is visible.
            loadCloudUrlAndPlay(preSdItem);
        } else {
            // The SD path hides and resets any cloud clip first, so the two players never run
            // together.
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
            }
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                binding.clPlayerCameraCloud.setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }
            String startTime;
            // Multi-camera configs seek by a time string built from the event's trigger time.
            // Single-camera configs use the recording reference stored in the event's metadata.
            if(null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)>1){
                startTime = ABTimeUtil.getSeekDateTime(item.getTriggeredDate());
            }else {
                startTime = item.getMetadata().getRf();
            }
            // An empty start time means there is nothing to seek to, so only the S0350 toast is
            // shown and the playing index is not changed.
            if (!TextUtils.isEmpty(startTime)) {
                mIsSdRecordPlaying = true;
                mCurrentPositionSDPlay = index;
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                if (mMainCloudAdapter != null) {
                    mMainCloudAdapter.setChooseId(item.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showPlayLoading();
                initSDCardABPlayer(startTime);
            } else {
                ABToast.showLong(getString(R.string.S0350));
            }
        }
        // Collapses the expanded event panel so the player area is visible again.
        if (isSlidePanelExpanded) {
            toggleSlidePanelExpand();
        }
    }

    /**
     * 播放列表中指定位置的录像，mode为6的记录跳过，改播下一条
     */
    private void startRecordPlay(int index, List<MessageItemBean> list) {
        // Needs a non-empty list and an index inside it. A mode "6" event makes it try the next
        // index once. That next event is played whatever its mode, and past the end nothing plays.
        // For example, index 2 with mode "6" plays index 3.
        if (null != list && list.size() != 0 && index < list.size() && index != -1) {
            MessageItemBean item;
            item = list.get(index);
            if (item == null) {
                return;
            }
            // 当item.getMetadata().getMode()为6，过滤过去，播放下一条
            if (item.getMetadata().getMode().equals("6")) {
                // Moves on by exactly one position. The next event's mode is not checked again.
                index += 1;
                if (index >= list.size()) {
                    return;
                }
                item = list.get(index);
                if (item == null) {
                    return;
                }
            }
            // The single-item overload does the actual switch between cloud and SD playback.
            startRecordPlay(index, item);
        }
    }
    /**
     * With auto-play-next selected, the next cloud clip plays. Otherwise the same clip is reset
     * and started again, so a finished clip loops.
     */
    private void handleCloudPlayComplete() {
        if (binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
            playNextCloudRecord();
        } else {
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.startVideo();
        }
    }


    /**
     * Searches forward from the playing index for the first cloud event that is not mode "6". If
     * there is none, nothing plays. For example, from index 2, with an SD event at 3 and a cloud
     * event at 4, index 4 plays.
     */
    private void playNextCloudRecord() {
        if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null) {
            return;
        }
        List<MessageItemBean> list = mMainCloudAdapter.getData();
        // The search starts after mCurrentPositionSDPlay, so the delete handlers must keep that
        // index in step with removed rows.
        for (int i = mCurrentPositionSDPlay + 1; i < list.size(); i++) {
            MessageItemBean item = list.get(i);
            // 跳过mode为6的记录和非云端记录
            if (isCloudRecord(item)) {
                startRecordPlay(i, item);
                break;
            }
        }
    }

    /**
     * Requires non-null metadata, a mode other than "6" and type "1". Null items are rejected.
     */
    private boolean isCloudRecord(MessageItemBean item) {
        return item != null && item.getMetadata() != null && !"6".equals(item.getMetadata().getMode()) && "1".equals(item.getType());
    }

    /**
     * Puts the SD player into loading: hides error texts and controls and shows a spinner on all
     * five textures. It also arms a 20-second watchdog. If loading is still marked when the
     * watchdog fires, an error panel appears whose retry calls initSDCardABPlayer again with rf.
     */
    private void showPlayLoading() {
        isLoadingData = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.vpSdcardVideo.getControllerPanel().setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.vpSdcardVideo.getAbLoadingTextureView().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView1().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView2().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView3().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView4().showLoading();
        // Any earlier watchdog is cancelled first, so repeated loads do not stack timers.
        if(null != disposable3){
            disposable3.dispose();
            disposable3 = null;
        }
        // 20秒后仍在加载则显示错误面板
        disposable3 = Observable.timer(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        if (disposable3 != null) {
                            disposable3.dispose();
                        }
                        disposable3 = null;
                        // The watchdog fires on an io thread, so the error panel is built through
                        // runOnUiThread.
                        if(isLoadingData) {
                            isLoadingMore = false;
                            getLifecycleActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), v -> {
                                        showPlayLoading();
                                        initSDCardABPlayer(rf);
                                    });
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Called on the first I-frame. It clears the loading flag and cancels the watchdog, enables
     * seeking and hides the overlays. It then chooses the frame-switch icon: pet when the config
     * supports pet detection, human otherwise.
     */
    private void hidePlayLoading() {
        isLoadingData = false;
        if (null != disposable3) {
            disposable3.dispose();
            disposable3 = null;
        }
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        // Seeking is enabled only once frames are arriving.
        binding.vpSdcardVideo.setCanSeek(true);
        if (ABConfigConstant.isSupportPetDetect(devConfigs,customDevConfigId)){
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
        }else {
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
        }
        binding.vpSdcardVideo.getIvFrameSwitch().bringToFront();
        binding.vpSdcardVideo.getAbLoadingTextureView().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView2().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView3().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView4().hideLoading();
    }


    /**
     * Starts SD playback of one recording. Battery configs not at status 1 only get a wake-up.
     * Connect status 1 shows a retry panel. Status 0 or 3 disposes, disconnects and reconnects.
     * Any other status connects directly. After a successful connect (result 0), the event
     * listener is subscribed and the surfaces are bound, which starts playback.
     */
    private void initSDCardABPlayer(String recordPath) {
        // Kept so that the watchdog retry and the device-online callback can replay the same
        // recording.
        this.rf = recordPath;
        abPlayerControllerSDCardPlay.setIsMute(true);//默认静音
        ABLogUtil.LOGI(TAG, "FASFDSFDSF=======" + mDeviceBean.getOnlineStatus(), false);
        // The TocoLink status callback calls this method again with rf once the woken device
        // reports status 1.
        if (null != devConfigs && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId) && deviceStatus != 1) {
            wakeUpDevice(mDeviceBean.getDid());
        } else if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
            // The retry shows loading again and re-enters this method with the same recording.
            showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), view -> {
                showPlayLoading();
                initSDCardABPlayer(recordPath);
            });
        } else {
            Observable observable;
            if (abPlayerControllerSDCardPlay.getConnectStatus() == 0
                    || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
                // 再次连接前先dispose并断开原连接
                abPlayerControllerSDCardPlay.dispose();
                // Runs disconnect first and chains connect onto its result, so the new session
                // never overlaps the old one.
                observable = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io()).flatMap(integer -> {
                    return abPlayerControllerSDCardPlay.connect();
                });
            } else {
                if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                    observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
                } else {
                    observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
                }
            }
            // The connect result is handled on the main thread, because initSurface reads the
            // TextureViews.
            observable.observeOn(AndroidSchedulers.mainThread()).flatMap((Function<Integer, ObservableSource>) integer -> {
                if (integer == 0) {// 连接成功
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    initSurface(recordPath);
                } else {
                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                }
                // Every result, success included, ends the stream with an Error whose message is
                // the result code, so the observer's onError receives it.
                return Observable.error(new Error(String.valueOf(integer)));
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Integer integer) {
                        }

                        // Only logs the code. User-facing errors come from the watchdog or from
                        // gotoStartRecordPlay.
                        @Override
                        public void onError(Throwable e) {
                            String errCode = e.getMessage();
                            ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "onComplete ", false);
                        }
                    });
        }
    }




    /**
     * Binds the textures that already exist. Availability callbacks fire only when a texture is
     * created, so textures created before the connect would otherwise stay unbound. It then starts
     * the recording. Texture 1 is bound to surface 1 here whatever the camera count.
     */
    private void initSurface(String recordPath) {
        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
        SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
        SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
        SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
        SurfaceTexture surfaceTexture4 = binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();
        if (surfaceTexture != null) {
            Surface surface = new Surface(surfaceTexture);
            abPlayerControllerSDCardPlay.setSurface(surface);
            mSurfaceTexture = surfaceTexture;
        }

        if (surfaceTexture1 != null) {
            Surface surface = new Surface(surfaceTexture1);
            abPlayerControllerSDCardPlay.setSurface1(surface);
            mSurfaceTexture1 = surfaceTexture1;
        }

        // Texture 2 becomes surface 2 (with any channel crop) only when there are fewer cameras
        // than pictures. Otherwise it becomes surface 3. For example, 3 cameras and 5 pictures
        // give surface 2, and 3 cameras and 3 pictures give surface 3.
        if (surfaceTexture2 != null) {
            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture2 success", false);
            Surface surface = new Surface(surfaceTexture2);
            if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId)>0) && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId);
                if (cutChannelPicture>0){
                    abPlayerControllerSDCardPlay.setCutChannelPicture(cutChannelPicture);
                }
                abPlayerControllerSDCardPlay.setSurface2(surface);
            } else {
                abPlayerControllerSDCardPlay.setSurface3(surface);
            }
            mSurfaceTexture2 = surfaceTexture2;
        }
        // Texture 3 is bound to setSurface4, or to setSurface3 for three cameras with four
        // pictures, and texture 4 is bound to setSurface5.
        if (surfaceTexture3 != null) {
            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
            Surface surface = new Surface(surfaceTexture3);
            if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4) {
                abPlayerControllerSDCardPlay.setSurface3(surface);
            } else {
                abPlayerControllerSDCardPlay.setSurface4(surface);
            }
            mSurfaceTexture3 = surfaceTexture3;
        }

        if (surfaceTexture4 != null) {
            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
            Surface surface = new Surface(surfaceTexture4);
            abPlayerControllerSDCardPlay.setSurface5(surface);
            mSurfaceTexture4 = surfaceTexture4;
        }
        // Runs after all surfaces are bound, so the first frames have somewhere to render.
        gotoStartRecordPlay(recordPath);

    }

  /**
   * 获取云端播放地址
   * 主要处理 三镜头5路云录视频 播放器3个窗口，列表展示5路
   */
  private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
    // Remembered so that onResume can rebuild cloud playback for this item.
    mPlayMessageItemBean = messageItemBean;
    // The item at the playing index is compared with the one passed in, by recording file.
    // Playback starts only when they match and the cloud player is visible. startRecordPlay sets
    // both before calling, so its path always passes.
    MessageItemBean currentMessageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
    boolean equals = currentMessageItemBean.getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
    if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && equals){
      String cloudFile = messageItemBean.getMetadata().getRecfile();

      // The current screen mode is read before reset. A value of -1 is treated as 0, so the new
      // clip keeps the same layout.
      binding.tsPlayerCameraCloud.actionUp();
      int screen = binding.tsPlayerCameraCloud.getScreen();
      binding.tsPlayerCameraCloud.reset();
      if (screen == -1) {
        screen = 0;
      }

      // With 3 cameras and 5 pictures, a recording with only 3 addresses is expanded to one
      // address per picture before setup. Other configs pass the addresses unchanged.
      if(devConfigs != null &&
          ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3
          && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5) {
        // 3个地址时按裁剪通道补齐地址
        if(cloudFile.split(",").length == 3){
          String newCloudUrl = getNewCloudUrl(cloudFile, ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId));
          ABLogUtil.LOGI(TAG, "cloud url=====" + newCloudUrl, false);
          binding.tsPlayerCameraCloud.setUp(newCloudUrl, "", screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId),false);
        }else{
          binding.tsPlayerCameraCloud.setUp(cloudFile, "", screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId),false);
        }
      }else{
        binding.tsPlayerCameraCloud.setUp(cloudFile, "", screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId),false);
      }
      // The state callback is attached again after setUp, so events from the new clip reach this
      // page.
      binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

      // Starts only on network types 3 or 4. Otherwise the error panel shows code -2001191 with a
      // retry.
      int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
      if (netWorkType == 3 || netWorkType == 4) {
        binding.tsPlayerCameraCloud.startVideo();
      } else {
        networkError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), -2001191);
      }
    }
  }

  // 第一个之后的地址，若 cutChannelPicture 对应位为1则重复一次
  private String getNewCloudUrl(String cloudRecfile,int cutChannelPicture){
    // Repeats an address after the first one when its bit in cutChannelPicture is set. Bit 0
    // covers the second address, bit 1 the third, and so on. For example, "a,b,c" with 2 gives
    // "a,b,c,c", and with 3 gives "a,b,b,c,c", one address per picture. A null or empty string is
    // returned as is.
    String newRecfile = cloudRecfile;
    if(newRecfile != null && !newRecfile.isEmpty()) {

      String[] vagues = newRecfile.split(",");
      ArrayList<String> newData = new ArrayList<>();
      for (int i = 0; i < vagues.length; i++) {
        newData.add(vagues[i]);
        if (i > 0) {
          int shift = i - 1;
          boolean flag = ((cutChannelPicture >> shift) & 0x01) == 1;
          if (flag) {
            newData.add(vagues[i]);
          }
        }
      }
      newRecfile = String.join(",", newData);
    }
    return newRecfile;
  }

  /**
   * Returns a new array one element longer with str at idx, and leaves the source unchanged. idx
   * may equal the length, which appends. For example, ["a","b"] with index 1 and "x" gives
   * ["a","x","b"]. Any other out-of-range index throws IndexOutOfBoundsException.
   */
  public static String[] insertString(String[] src, int idx, String str){
    if(idx < 0 || idx > src.length) throw new IndexOutOfBoundsException("Index: "+idx+", Size: "+src.length);
    String[] dest = new String[src.length+1];
    System.arraycopy(src,0,dest,0,idx);
    dest[idx] = str;
    System.arraycopy(src,idx,dest,idx+1,src.length-idx);
    return dest;
  }

  /**
   * Shows the expired-package panel using activeTime, which only the expired branches of
   * showPackageStatus set.
   */
  private void devicePackageDialogTips() {
    binding.tvTitle.setText(getString(R.string.S0578));
    binding.clDueRemind.setVisibility(View.VISIBLE);
    String str = getString(R.string.S0576);
    binding.tvContent.setText(String.format(str, mDeviceBean.getDeviceToken()));
    String s2 = getString(R.string.S0573);
    binding.tvExpireDate.setText(String.format(s2,activeTime));
  }

  /**
   * Replaces the first element with firstBea, so the list must not be empty.
   */
  private void deleFirstView(List<MessageItemBean> newsLists){
    newsLists.remove(0);
    newsLists.add(0,firstBea);
  }

  /**
   * Labels the header with the day of the event at pos, adding the today or yesterday suffix, and
   * moves selectDate and startTime to that day. pos must also be below the data size. Only a
   * negative pos is skipped.
   */
  private void changeDateView(int pos){
    if(pos >= 0) {
      MessageItemBean bean = mMainCloudAdapter.getData().get(pos);
      if (bean != null) {
        long triggeredDate = bean.getTriggeredDate();
        String tiemDate = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
        String mouth = ABTimeUtil.string2String(tiemDate,"MM-dd","MM");
        String day = ABTimeUtil.string2String(tiemDate,"MM-dd","dd");
        currentDisplayDateStr = tiemDate;
        selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
        int todayYesterday = ABTimeUtil.checkTodayOrYesterday(triggeredDate);
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
        if(todayYesterday == 0){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1084));
        }else if(todayYesterday == 1){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1085));
        }else  {
          binding.tvDate.setText(mouth + "-" + day );
        }
        ABLogUtil.LOGI("rvCameraCloud", "time=" + tiemDate, false);
      }
    }
  }

  /**
   * 根据滚动位置更新日期显示
   */
  private void updateDateByScrollPosition(int firstVisiblePosition) {
    // Changes the header only when the top event falls on another day. This avoids setting the
    // same text on every scroll step.
    if (firstVisiblePosition < 0 || mMainCloudAdapter.getData().isEmpty()) {
      return;
    }

    // The row index from the scroll offset is mapped to a data index. Indices outside the data are
    // ignored.
    int dataPosition = mMainCloudAdapter.getDataPosition(firstVisiblePosition);
    if (dataPosition < 0 || dataPosition >= mMainCloudAdapter.getData().size()) {
      return;
    }

    MessageItemBean bean = mMainCloudAdapter.getData().get(dataPosition);
    if (bean != null) {
      long triggeredDate = bean.getTriggeredDate();
      String tiemDate = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
      if(!tiemDate.equals(currentDisplayDateStr)){
        currentDisplayDateStr = tiemDate;
        String mouth = ABTimeUtil.getDateToString(triggeredDate, "MM");
        String day = ABTimeUtil.getDateToString(triggeredDate, "dd");
        int todayYesterday = ABTimeUtil.checkTodayOrYesterday(triggeredDate);
        // Moves the query's lower bound to the shown day, so the next load-more continues within
        // it.
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
        if(todayYesterday == 0){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1084));
        }else if(todayYesterday == 1){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1085));
        }else  {
          binding.tvDate.setText(mouth + "-" + day );
        }
        // 更新selectDate
        selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
        // 检查是否显示右侧按钮
        isShowRightButton();
      }

    }
  }

  /**
   * Pull-to-refresh tells the adapter, turns off load-more until data returns, resets to page 1,
   * clears any chosen day and reloads today. Load-more increments the page and queries the same
   * window, ending at the chosen day if one is set and at mCurrentTime otherwise.
   */
  private void initRefreshLayout() {

    binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
      if (mMainCloudAdapter != null) {
        mMainCloudAdapter.onEventListRefresh();
      }
      // Load-more stays off while the refresh runs. The data observer turns it back on when a
      // non-empty page arrives.
      binding.srlCloudList.setEnableLoadMore(false);
      isFromRefresh = true;
      viewModel.PAGE = 1;
      dateChoseCode = 0;
      timeChangeToCurrent();
    });

    binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
      isLoadingMore = true;
      viewModel.PAGE += 1;
      // dateChoseCode is non-zero only after a day was picked with the arrows or the date chooser.
      if (dateChoseCode != 0) {
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, dateChoseCode + "", mSelectedType, "",1);
      } else {
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "",1);
      }
    });
  }

  /**
   * Always shows the same static full-screen placeholder image.
   */
  private void updateLastSnap() {
    binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
  }

  /**
   * Restores what onPause or invisibility took down. It resumes the adapter, re-subscribes player
   * events if an SD recording was playing, hides the update banner after a successful upgrade,
   * clears the navigation flags and re-attaches the cloud state callback. If cloud replay was
   * marked and the player is in state 0, 5 or 6, it resumes or rebuilds that playback.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (mMainCloudAdapter != null) {
      mMainCloudAdapter.onEventPageResume();
    }
    // resetPlayer unsubscribed the event listener, so it is added again here for an SD recording
    // that is still playing.
    if (mIsSdRecordPlaying) {
      ABPlayer.subscribeListener(mOnEventCallBackListener);
    }
    if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
      binding.vDeviceUpdate.setVisibility(View.GONE);
      binding.tvDeviceUpdate.setVisibility(View.GONE);
      binding.tvDeviceUpdateTips.setVisibility(View.GONE);
    }
    mIsJumpLivePlayer = false;
    mIsJumpSdcardPlayer = false;
    mIsJumpSettingUpgradeForce = false;

    // resetPlayer set the cloud callback to null, so it must be attached again here.
    if (mOnTVDStateCallback != null) {
      binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
    }

    // Loading is shown only for state 0. States 5 and 6 resume without the overlay.
    if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay &&
        (binding.tsPlayerCameraCloud.state == 5 ||
            binding.tsPlayerCameraCloud.state == 0 ||
            binding.tsPlayerCameraCloud.state == 6)) {
      if(binding.tsPlayerCameraCloud.state != 5 &&
          binding.tsPlayerCameraCloud.state != 6){
        showPlayerLoading(getString(R.string.loading));
      }
      ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo+"null==="+(mPlayMessageItemBean != null), false);
      // Rebuilds the player view instead of pressing the start button, and clears the flag so this
      // happens only once.
      if(isGoToLongVideo && mPlayMessageItemBean != null){
        isGoToLongVideo = false;
        abPlayerControllerSDCardPlay.getIsMute();

        stopLivePlay(false);
        showPlayerLoading(getString(R.string.loading));
        threeWindowView();
        binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
      }else {
        binding.tsPlayerCameraCloud.startButtonClick();
      }
      isCloudReplay = false;
    }
  }

  /**
   * Only logs. The teardown happens in onPause.
   */
  @Override
  public void onStop() {
    super.onStop();
    ABLogUtil.LOGI(TAG, "onStop ", false);
  }

  /**
   * Saves the cloud state and takes playback down. It pauses the adapter and cancels the watchdog.
   * A visible cloud player in state 4, 5 or 6 is marked for replay, and in state 4 the start
   * button is pressed as well. The player is then hidden, the P2P player reset and any SD
   * recording stopped. While isPermissionsAudio is set, everything after the adapter pause is
   * skipped.
   */
  @Override
  public void onPause() {
    super.onPause();

    if (mMainCloudAdapter != null) {
      mMainCloudAdapter.onEventPagePause();
    }

    ABLogUtil.LOGI(TAG, "onPause", false);

    if (isPermissionsAudio) {
      return;
    }

    // Cancelled so the watchdog cannot show an error panel while the page is paused.
    if (disposable3 != null) {
      disposable3.dispose();
      disposable3 = null;
    }

    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
    if(binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
        isCloudReplay = true;
      }else if(binding.tsPlayerCameraCloud.state == 4){
        // Only in state 4 is the start button pressed before hiding, and onResume's state check
        // depends on the resulting state.
        isCloudReplay = true;
        binding.tsPlayerCameraCloud.startButtonClick();
      }
      binding.clPlayerCameraCloud.setVisibility(View.GONE);
    }

    // false keeps the Tvd pause step out. SD recordings are stopped just below.
    resetPlayer(false);
    showItemPlayIcon(true);
    if(binding.vpSdcardVideo.getVisibility() == View.VISIBLE){
      resetSDToLive();
    }
  }

  /**
   * Stops SD record playback and returns the page to its idle state. It leaves full screen (screen
   * 1), stops the recording, deletes the player's surfaces, clears the playing index and the list
   * highlight, and shows the play icon again.
   */
  private void resetSDToLive() {
    if (abPlayerControllerSDCardPlay == null || binding.vpSdcardVideo == null) {
      return;
    }
    if (binding.vpSdcardVideo.getScreen() == 1) {
      binding.vpSdcardVideo.gotoScreenNormal();
    }
    abPlayerControllerSDCardPlay.stopRecordPlay();
    mIsSdRecordPlaying = false;
    abPlayerControllerSDCardPlay.deleteSurface();
    // After this the play button starts from row 0, because out-of-range indices are reset to 0.
    mCurrentPositionSDPlay = -1;
    if (mMainCloudAdapter != null) {
      mMainCloudAdapter.setChooseId("");
      mMainCloudAdapter.notifyDataSetChanged();
    }
    showItemPlayIcon(true);
  }

  /**
   * Does nothing until initData has finished (isCreate). Becoming visible reloads today's events
   * and re-attaches the cloud callback. Becoming invisible pauses cloud state 4, resets the
   * players, then calls resetPlayer a second time with true and releases the cloud player's touch
   * action.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser="+isVisibleToUser, false);
    if (isCreate) {
      // Mirrors onPause: state 4 is marked for replay and its start button pressed.
      if (!isVisibleToUser) {
        if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE
            && binding.tsPlayerCameraCloud.state == 4){
          isCloudReplay = true;
          binding.tsPlayerCameraCloud.startButtonClick();
        }
        resetPlayer(false);
        if(binding.vpSdcardVideo.getVisibility() == View.VISIBLE){
          resetSDToLive();
        }
      }
      // Read only for the log lines below.
      String devName = mDeviceBean.getRemark();

      if (isVisibleToUser) {

        binding.ivCameraPlay.post(new Runnable() {
          @Override
          public void run() {
          }
        });

        // Each time the page becomes visible it returns to today with the type filter cleared,
        // whatever day was shown before.
        timeChangeToCurrent();
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        updateLastSnap();
        ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
      } else {
        ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
        // The second call passes true, which also runs Tvd.goOnPlayOnPause.
        resetPlayer(true);
        binding.tsPlayerCameraCloud.actionUp();
      }
    }
  }

  /**
   * Gives the event list at least the height of vMeasureHeight. The value is read in a post,
   * because heights are 0 before the first layout. Null bindings are checked both before and
   * inside the post.
   */
  public void initSheetBehavior() {
    if (binding == null || binding.vMeasureHeight == null) {
      return;
    }
    binding.vMeasureHeight.post(() -> {
      if (binding == null || binding.vMeasureHeight == null || binding.rvCameraCloud == null) {
        return;
      }
      binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
    });
  }
    // Fragment that shows the camera's SD card and cloud recordings.


    public void resetPlayer(boolean bDestroy) {
        // Takes down P2P and cloud playback state. It stops the auto-pause timer, clears pending
        // handler work, unsubscribes player events and detaches the cloud callback. It disconnects
        // the controller unless a navigation flag is set. Unless jumping to live, it restores mute
        // and the play icon. bDestroy also pauses Tvd playback and is passed on to disconnect.
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        // Removes every pending post on mHandler, including queued player events and the
        // controller auto-hide.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // onResume and setUserVisibleHint attach this callback again.
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (abPlayerControllerSDCardPlay != null) {
            // Skipped while jumping to another player, which then keeps the connection.
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerControllerSDCardPlay.isLiveStart()) {
                        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            }
        }
        // Unless jumping to live, an unmuted controller is muted again, with its icon reset, so
        // the next start begins silent.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null) {
                if (!abPlayerControllerSDCardPlay.getIsMute()) {
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                    abPlayerControllerSDCardPlay.setIsMute(true);
                }
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Releases everything this page subscribed to or started: it sets isDestroy first, unbinds the
     * scrollbar, destroys the adapter, cancels the download, detaches the websocket listener,
     * unsubscribes player and network events, clears handler posts and the screen-on flag, resets
     * the cloud player, disposes the timers and removes the TocoLink listener before calling
     * super.
     */
    @Override
    public void onDestroy() {
        // Set before anything is released, so cloud callbacks that arrive during teardown return
        // immediately.
        isDestroy = true;
        if(binding != null){
            if(binding.fsbEventList != null){
                binding.fsbEventList.unbind();
            }
        }
        if(mMainCloudAdapter != null){
            mMainCloudAdapter.onEventPageDestroy();
        }
        // Cancelled and cleared, so its listener cannot update views after destruction.
        if(cloudVideoDownloadCoordinator != null){
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        if(abPlayerControllerSDCardPlay != null){
            if(binding != null){
                abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
            }
        }
        if (mOnEventCallBackListener != null) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
        }
        disposable1 = null;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        disposable2 = null;
        // TocoLink is a singleton, so without this the listener would keep this fragment
        // reachable.
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }


    /**
     * Registers this fragment as the click handler for every control, attaches a touch listener
     * that restores nested scrolling, and installs the SD player's listener for pause, play, full
     * screen, seek, live, controls, mute, stop and delete.
     */
    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.ivCameraPlay.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmDownloadCloudVide().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmCloudPlayState().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvEventRefresh.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivDateLeft.setOnClickListener(this);
        binding.ivDateRight.setOnClickListener(this);
        binding.clTopView.setOnClickListener(this);
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        binding.tvCloudPicture.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);
        // A touch on the outer scroll view re-enables nested scrolling while the panel is in state
        // 4. Returning false lets the scroll view still handle the touch.
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                if (currentSlidePanelState == 4) {
                    if(binding.srlCloudList != null){
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFiveVideoPlayer.TFVideoPlayerListener() {
            // Multi-camera and new-agreement configs pause with a REC_PAUSE P2P message. Other
            // configs, and a missing config, call recordPause.
            @Override
            public void stop(int position) {
                if (abPlayerControllerSDCardPlay == null) return;
                if (devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) {
                        abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    } else {
                        abPlayerControllerSDCardPlay.recordPause();
                    }
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            // Restarts the auto-pause timer from its full 30 seconds on isSupport configs, then
            // resumes with REC_CONTINUE or recordReStart, using the same config split as pause.
            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) return;
                if (devConfigs != null) {
                    // CountDownTimer.start on an existing timer starts counting again from the
                    // full duration.
                    if (ABConfigConstant.isSupport(devConfigs,customDevConfigId)) {
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        } else {
                            startCountDownTimer(30 * 1000);
                        }
                    }
                }
                if (devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) {
                        abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    } else {
                        abPlayerControllerSDCardPlay.recordReStart();
                    }
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            // Flips the full-screen flag and shows the controls in both directions. Configs that
            // are not single-camera hide the seek bar.
            @Override
            public void full() {
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            // Ignored when there is no controller. Otherwise the seek position goes to
            // seekRecordPlay.
            @Override
            public void seek(int position) {
                if (abPlayerControllerSDCardPlay == null) return;
                seekRecordPlay(position);
            }

            // Opens the live view and closes this page.
            @Override
            public void live() {
                backWatchLive();
            }

            // Passes true when the controller panel is not currently visible, and false when it
            // is.
            @Override
            public void changeControllerPanel() {
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            // Mutes by saving the music stream volume and setting it to 0. Unmuting restores the
            // saved volume. The SD player's icon follows the flag.
            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            // The same teardown as a page pause: reset the player, then reset the SD view if it is
            // visible.
            @Override
            public void stopVideo() {
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            // Deletes the event that is playing. It needs role 1 or delete permission and a valid
            // playing index. After the server request and the local removal it stops P2P playback,
            // clears the highlight, leaves full screen and steps the index back. For example,
            // playing index 0 becomes -1.
            @Override
            public void deleteEvent() {
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSure) {
                            abFenceDialog.dismiss();
                            // Ignored during the 250 ms debounce, or when nothing is playing.
                            if (isDeleteAble && mCurrentPositionSDPlay >= 0) {
                                isDeleteAble = false;
                                MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                // Stops the P2P session and shows the disconnecting panel.
                                // stopLivePlay shows the play icon once the disconnect completes.
                                stopLivePlay(true);
                                showPlayerLoading(getString(R.string.disconnecting));
                                if (mMainCloudAdapter!=null){
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                // 1: player is in full screen
                                if (binding.vpSdcardVideo.screen == 1){
                                    binding.vpSdcardVideo.backNormal();
                                }
                                // The index is stepped back to the previous row, so it still
                                // matches the shifted list.
                                mCurrentPositionSDPlay--;
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                    abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                    abFenceDialog.setBtnSureText(getString(R.string.delete));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    ABToast.showLong(getString(R.string.S1114));
                }
            }

        });
    }





    /**
     * True when the permission is denied for the given context.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }


    /**
     * Shows the controls and hides them again after 6 seconds. If they are already visible, all
     * pending mHandler posts are cleared first, so only the newest hide remains.
     */
    private void toggleController(){
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed( () -> {
                setControllerVisibility(false);
            }, 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed( () -> {
                setControllerVisibility(false);
            }, 6000);
        }
    }

    /**
     * Opens the live camera activity with the token, is_old_device set to 1 when isNewDevice is
     * false, and auto-play on, then closes the host activity.
     */
    private void backWatchLive() {
        ARouter.getInstance().build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        getLifecycleActivity().finish();
    }

    /**
     * 录像回放跳转到某一秒
     */
    private void seekRecordPlay(int value) {
        // The native seek is tried first. The protobuf seek message is sent only when it returns
        // 1.
        int status = abPlayerControllerSDCardPlay.recordNpSeek(value);
        if (status != 1) {
            return;
        }
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        // The seek value is scaled by 128/1000 in integer math. For example, 5000 gives 640 and
        // 999 gives 127. value*128 stays within int range for values up to 16,777,215.
        tocoMessage.setP2pseekProgress(value * 128 / 1000);
        list.add(tocoMessage);
        // Command 10, sub 1, with a random sequence from 1 to Integer.MAX_VALUE - 1, so the
        // sequence is never 0 or negative.
        MesgCmdS messageReq = TocoLinkUtils.getInstance().generateProtoMessage(
                10, 1,
                new Random().nextInt(Integer.MAX_VALUE - 1) + 1, list);
        // On success the play button shows the pause icon. Errors are ignored.
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(messageReq.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ABLogUtil.LOGI(TAG, "create by alex ccccccc", false);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                });
    }



    /**
     * Handles the results of screens this page opened. A null data intent is ignored entirely.
     * Request 111 with result 113 stops P2P playback. Request 10086 is the date chooser: the
     * header, startTime and selectDate move to the chosen day, and that day is queried from page
     * 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is dropped here, before any request code is checked.
        if (null == data) {
            return;
        }

        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }

        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode + "date="
                    + data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode",0),false);
            // The chosen day arrives as text in the "MM月dd日" pattern, used only for the header,
            // and as the timestamp "DateChoseCode", which drives the query.
            String selectedDate = data.getStringExtra("Datechosed");
            String month = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "dd");

            dateChoseCode = data.getLongExtra("DateChoseCode",0);
            currentDisplayDateStr = month + "-" + day;
            int flag = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (flag == 0 ? " " + getString(R.string.S1084) : (flag == 1 ? " " + getString(R.string.S1085) : "")));
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");

            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode +
                    "  dateChoseCode==" + dateChoseCode +
                    " , resultCode : " + resultCode + "date="
                    + data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode",0),false);


            // The chosen timestamp becomes the query's upper bound.
            fromDateChaose(dateChoseCode+"");
        }
    }

    /**
     * The layout inflated by the binding base class.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.main_fragment_five_camera_record;
    }

    /**
     * The binding variable that receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }






    /**
     * Stops the auto-pause timer and disables voice and full screen. The controller is
     * disconnected only when its status is 1 or 2. After the disconnect, the play icon and panels
     * are shown and the screen-on flag cleared. For any other status nothing follows, so those UI
     * resets do not happen here.
     */
    private void stopLivePlay(boolean bDestroy) {
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        int status = abPlayerControllerSDCardPlay.getConnectStatus();
        if (status == 2 || status == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                        showItemPlayIcon(bDestroy);
                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    });
        }
    }


    /**
     * Two if-chains run one after the other for every click. The first handles close, stop and
     * refresh. The second handles the rest, and its last branch leaves ll_camera_play_stop out of
     * the nested date, list and renewal handlers.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting)); //断开链接
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting)); //断开链接
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting)); //断开链接
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.tv_event_refresh) {
            // Reloads with the current window and no type filter.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "",1);
        }
        // Opens firmware settings with the device as JSON and closes this page.
        // mIsJumpSettingUpgradeForce lets onResume hide the banner on return.
        if (view.getId() == R.id.tv_device_update) {
            //去更新
            mIsJumpSettingUpgradeForce = true;
            String deviceStr = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceStr)
                    .navigation();
            getLifecycleActivity().finish();
        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            //静音
            mIsCloudMute = !mIsCloudMute;
            // Cloud mute works on the music stream volume, not on the player. The volume is saved
            // before muting and restored on unmute, and the icon follows the state.
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (view.getId() == R.id.iv_download_video) {
            //视频下载
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            // After confirmation a download needs a cloud URL and no download already showing. The
            // URL is split on commas, trimmed and cleared of empty parts, then passed to the
            // coordinator. The thumbnail and the download start only when an event is playing.
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        ABLogUtil.LOGE(TAG, "未获取到下载链接地址", false,false);
                        return;
                    }
                    //在下载状态中，点击无效
                    if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                        // While the download panel is visible, another request only shows a toast.
                        ABToast.showLong(getString(R.string.S1091));
                        return;
                    }

                    //显示
                    binding.clCloudDownload.setVisibility(View.VISIBLE);

                    if (mCurrentPositionSDPlay >= 0) {
                        MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);

                        ABGlideUtil.loadCircleCrop(binding.ivSnapImage, bean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee,20);
                        //初始值为0
                        binding.progressBarDownloadCloud.setProgress(0);
                        //开始下载

                        String[] cloudUrlArray = binding.tsPlayerCameraCloud.getCloudUrl().split(",");

                        cloudList.clear();
                        for (String item : cloudUrlArray) {
                            String s = item.trim();
                            if (!s.isEmpty()) {
                                cloudList.add(s);
                            }
                        }
                        startCloudVideoDownload(cloudList);
                    }
                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.confirm));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getChildFragmentManager(), TAG);
        } else if (view.getId() == R.id.iv_cloud_play_state) {
            // Toggles auto-play-next, stores it in the default preferences and shows the matching
            // toast. handleCloudPlayComplete reads the button's selected state.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(!binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            boolean status = binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, status);
            ABToast.showLong(getString(status ? R.string.S1148 : R.string.S1147));
        } else if (view.getId() == R.id.iv_delete_video) {
            //视频删除
            if (mDeviceBean.getRole() == 1 || (isDeletePerm)) {
                // Deletes the playing event from the cloud player's delete button. The checks and
                // index handling match the SD delete. A non-empty type other than "1" then stops
                // the P2P session, while cloud or empty types show the play icon and fully reset
                // the player.
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure(boolean isSure) {
                        abFenceDialog.dismiss();
                        if (isDeleteAble) {
                            if (mCurrentPositionSDPlay >= 0) {
                                isDeleteAble = false;
                                MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(bean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData,cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                new Thread(()->{
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                // An empty type goes to the else branch, the same as a cloud
                                // event.
                                if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("1")) {
                                    showPlayerLoading(getString(R.string.disconnecting)); //断开链接
                                    stopLivePlay(true);
                                } else {
                                    showItemPlayIcon(true);
                                    resetPlayer(true);
                                }
                                if (mMainCloudAdapter != null) {
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
                                // Steps the index back after the removal, for example from 0 to
                                // -1.
                                mCurrentPositionSDPlay--;
                            }
                        }
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                abFenceDialog.setBtnSureText(getString(R.string.delete));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);
            } else {
                ABToast.showLong(getString(R.string.S1114));
            }
        } else if (view.getId() != R.id.ll_camera_play_stop) {
            // Opens the date chooser with the panel's screen Y, selectDate, mCurrentTime, the
            // device ids and the creation time. The Intent is built by hand after
            // LogisticsCenter.completion resolves the route, so that startActivityForResult on
            // this fragment delivers request 10086 here.
            if (view.getId() == R.id.tv_date) {
                Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                        .withInt("DateRLHeight", dateRLHeight)
                        .withString("SelectDate", selectDate)
                        .withBoolean("isNewDevice", true)
                        .withString("CurrentTime", mCurrentTime)
                        .withString("deviceAssignmentId", "" + mDeviceBean.getDid())
                        .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                        .withString("CreateTime", getCreateTime())
                        .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 10086);
                getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            } else if (view.getId() == R.id.iv_totop) {
                // Scrolls both the list and its layout manager to the top and re-enables nested
                // scrolling for the outer view.
                binding.rvCameraCloud.scrollToPosition(0);
                binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
                binding.nesCloud.setNestedScrollingEnabled(true);
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                binding.rvCameraCloud.scrollBy(0, 0);
            } else if (view.getId() == R.id.iv_camera_play) {
                if (mMainCloudAdapter == null) {
                    return;
                }
                if(!devicePackageStatus){
                    devicePackageDialogTips();
                    return;
                }
                // Out-of-range indices restart from row 0. For example, with 3 rows, index 5 or -1
                // becomes 0. startRecordPlay then skips one mode "6" row if needed.
                if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                    mCurrentPositionSDPlay = 0;
                }
                if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                    startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                } else {
                    ABToast.showLong(getString(R.string.main_no_event));
                }
            } else if (view.getId() == R.id.cl_due_remind) {

            } else if (view.getId() == R.id.btn_to_top_up) {
                if (mDeviceBean != null) {
                    String deviceStr = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceStr)
                            .withBoolean("DEVICE_STATUS", true)
                            .withInt("ABWEBVIEW_URL_INDEX", 2)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }
            } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
                // Closing the reminder wakes the device only if the package is still valid.
                binding.clDueRemind.setVisibility(View.GONE);
                if (devicePackageStatus) {
                    wakeUpDevice(mDeviceBean.getDid());
                }
            }else if (view.getId() == R.id.cl_main_live_icon) {
                backWatchLive();
            }else if (view.getId() == R.id.iv_date_left) {
                // The right arrow is always shown again after a step with the left arrow. The
                // right-arrow branch instead checks isShowRightButton after its step.
                binding.ivDateRight.setVisibility(View.VISIBLE);
                // handleClick moves from selectDate relative to lastDate. true is this button's
                // direction and false the right button's. The result becomes the query's upper
                // bound.
                dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true);
                selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
                currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
                int dateResult = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
                binding.tvDate.setText(currentDisplayDateStr
                        + (dateResult == 0 ? " " + getString(R.string.S1084) :
                        dateResult == 1 ? " " + getString(R.string.S1085) : "")
                );
                fromDateChaose(dateChoseCode+"");
            }else if (view.getId() == R.id.iv_date_right) {
                dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false);
                selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
                currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
                int dateResult = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
                binding.tvDate.setText(currentDisplayDateStr
                        + (dateResult == 0 ? " " + getString(R.string.S1084) :
                        dateResult == 1 ? " " + getString(R.string.S1085) : "")
                );
                // Hides the right arrow once the new day is the same as lastDate.
                isShowRightButton();
                fromDateChaose(dateChoseCode+"");
            } else if(view.getId() == R.id.cl_top_view){
                // Tapping the header bar expands or collapses the event panel.
                toggleSlidePanelExpand();
            } else if(view.getId() == R.id.tv_cloud_picture){
                if (mCurrentPositionSDPlay >= 0) {
                    //获取预览图片URL
                    int[] location = new int[2];
                    // py is the view's screen Y minus its Y inside the parent, and it is passed on
                    // as six times py. For example, a screen Y of 900 and a view Y of 300 give
                    // 600, sent as 3600.
                    view.getLocationOnScreen(location);
                    int y1 = location[1];
                    int y2 = (int)view.getY();
                    int py = y1 - y2;
                    MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                    // Needs a playing index, because the image, stream id and preview path come
                    // from that event.
                    ARouter.getInstance().build("/main/ShowImageActivity")
                            .withString("imageUrl",bean.getMetadata().getImage_1())
                            .withInt("pointerH",6*py)
                            .withString("streamId",bean.getMetadata().getStreamId())
                            .withString("gifUrl",bean.getPreviewPath())
                            .navigation();
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }else if(view.getId() == R.id.tv_cloud_renewal){
                //去续费
                String deviceStr = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO",deviceStr )
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }else if(view.getId() == R.id.iv_close_renewal_tips){
                // Closing is stored per device under CLOUD_EXPIRE_REMIND, so
                // getCloudSubscriptionExpired stops showing the banner.
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND,false);
                binding.clCloudRenewalTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expanding pins the panel 180px below the parent's top, lifts it with translationZ 10 and
     * rounds its top corners by 12dp. Collapsing attaches it back below the renewal tips with no
     * margin, elevation or outline. A 300 ms AutoTransition animates the change.
     */
    private void toggleSlidePanelExpand() {
        // The layout params are changed in place and applied after the transition has started.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            binding.clSlidePanel.setTranslationZ(0f);
            // 收起：切换到原样式
            params.topToBottom = R.id.cl_cloud_renewal_tips;

            params.topToTop = ConstraintSet.UNSET;   // 取消 topToTop
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);
            params.topMargin = 0;  // 恢复为 0

            // 取消圆角
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);

        } else {
            // 展开：切换到新样式（相对父布局顶部固定）
            binding.clSlidePanel.setTranslationZ(10f);

            params.topToBottom = ConstraintSet.UNSET; // 取消 topToBottom
            params.topToTop = ConstraintSet.PARENT_ID; // 顶部约束到父布局顶部
            // A margin in pixels, so the expanded offset varies with screen density.
            params.topMargin = 180;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);

            // 添加圆角（仅上方圆角）
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }

        // 添加动画效果
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300); // 动画时长 ms
        // beginDelayedTransition must run before setLayoutParams, so that it records the old
        // layout and animates to the new one.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition); // 注意：要从父布局开始动画

        binding.clSlidePanel.setLayoutParams(params);
        // Flipped last, so the branch above saw the previous state.
        isSlidePanelExpanded = !isSlidePanelExpanded;
    }
    // 方法：只给上面圆角
    private void setTopCorners(View view, final float radius) {
        // The outline is made radius pixels taller than the view, so the bottom rounded corners
        // fall outside it and only the top corners look rounded. For example, a 300x200 view with
        // radius 36 gets the rect (0,0,300,236).
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 上方圆角，下方是直角
                int width = view.getWidth();
                int height = view.getHeight();
                outline.setRoundRect(0, 0, width, height + (int) radius, radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * 下载所给列表中的云视频
     */
    private void startCloudVideoDownload(List<String> list) {
        // Clears any progress animation and cancels any earlier coordinator, so only one download
        // reports progress at a time.
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }
        // Channel crop bits from the config, or 0 without one, so the coordinator knows which
        // addresses are repeated.
        int channel = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        // The coordinator gets its own copy of the list, so later clears of cloudList do not
        // affect it.
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(requireContext(), new ArrayList<>(list), channel, new CloudVideoDownloadCoordinator.Listener() {
            @Override
            public void onProgress(int progress) {
                if (binding == null) {
                    return;
                }
                binding.progressBarDownloadCloud.setProgress(progress);
                binding.tvDownloadProgress.setText(progress + "%");
            }

            // Both completion and error clear the coordinator and the list, hide the panel and
            // reset the bar. The toast is shown only while the fragment is attached.
            @Override
            public void onComplete(List<String> deletedRemoteFiles) {
                cloudVideoDownloadCoordinator = null;
                cloudList.clear();
                if (binding != null) {
                    binding.clCloudDownload.setVisibility(View.GONE);
                    binding.progressBarDownloadCloud.setProgress(0);
                }
                if (isAdded()) {
                    ABToast.showLong(getString(R.string.S1092));
                }
            }

            @Override
            public void onError(String reason) {
                cloudVideoDownloadCoordinator = null;
                cloudList.clear();
                if (binding != null) {
                    binding.clCloudDownload.setVisibility(View.GONE);
                    binding.progressBarDownloadCloud.setProgress(0);
                }
                if (isAdded()) {
                    ABToast.showLong(getString(R.string.download_failed));
                }
            }
        });
        // Started after the field is set, so callbacks that clear the field find it already
        // assigned.
        cloudVideoDownloadCoordinator.start();
    }

    /**
     * 下载列表中的第一个文件，列表为空时结束进度
     */
    private void downloadNext(List<String> newDownloadList) {
        // Downloads the head URL of the list with a new Scheduler. cloudDwonloadhandler removes
        // the head and calls this again when it finishes. An empty or null list animates the
        // progress to 100 over 2000, which hides the panel.
        if (newDownloadList != null && !newDownloadList.isEmpty()) {
            String url = newDownloadList.get(0);
            Bundle aBundle = new Bundle();
            aBundle.putBoolean("deleteOnFinish", true);
            aBundle.putBoolean("downToInner", true);
            aBundle.putBoolean("downToOuter", false);
            // The bundle asks for the file to be deleted when finished, for inner storage only,
            // and for 5 download threads.
            aBundle.putInt("threadNumber", 5);

            scheduler = new Scheduler(url, cloudDwonloadhandler, aBundle, getContext());
            scheduler.start();
        } else {
            // 全部下载完毕
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100,2000);
        }
    }

    /**
     * 如果所选日期与最后日期是同一天，则隐藏日期右键。
     */
    private void isShowRightButton() {
        // Hides the right arrow (INVISIBLE, so the layout space is kept) when selectDate and
        // lastDate fall on the same day, and shows it otherwise. If either string fails to parse,
        // including an empty lastDate, the visibility is left unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date timeDate;
        Date serverDate;
        try {
            timeDate = sdf.parse(selectDate);
            serverDate = sdf.parse(lastDate);
            if (ABTimeUtil.isSameDay(timeDate, serverDate)) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转至充值界面
     */
    private void JumpToTopUpActivity() {
        try {
            String mIccid;
            // The ICCID payload depends on the SIM count. With none, a toast is shown and nothing
            // opens. With one, it is an array with one object holding "iccid" and "status" 0. With
            // more, it is a plain array of ICCID strings. Any exception stops the navigation
            // without a message.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                object.put("status", 0);
                array.put(object);
                mIccid = array.toString();
            } else {
                JSONArray array = new JSONArray();
                for (ABSimCard sim : mDeviceBean.getSimCards()) {
                    array.put(sim.getIccid());
                }
                mIccid = array.toString();
            }
            String APPId = "WEB_APP_ID_PLACEHOLDER";
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid",  mDeviceBean.getDid() + "")
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", APPId)
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 根据 useMusicType 返回对应的名称
     */
    private String getCarMusicDanceName(int useMusicType) {
        String name;
        // Codes 1 to 5 and 11 to 18 each have their own string. Every other code gets the same
        // string as 18.
        switch (useMusicType) {
            case 1:
                name = getString(R.string.S0700);
                break;
            case 2:
                name = getString(R.string.S0701);
                break;
            case 3:
                name = getString(R.string.S0702);
                break;
            case 4:
                name = getString(R.string.S0703);
                break;
            case 5:
                name = getString(R.string.S0704);
                break;
            case 11:
                name = getString(R.string.S0692);
                break;
            case 12:
                name = getString(R.string.S0693);
                break;
            case 13:
                name = getString(R.string.S0694);
                break;
            case 14:
                name = getString(R.string.S0695);
                break;
            case 15:
                name = getString(R.string.S0696);
                break;
            case 16:
                name = getString(R.string.S0697);
                break;
            case 17:
                name = getString(R.string.S0698);
                break;
            case 18:
                name = getString(R.string.S0699);
                break;
            default:
                name = getString(R.string.S0699);
        }
        return name;
    }

    private void startCountDownTimer(int delay) {
        // Fires once after the delay, because ticks are ignored. On finish, multi-camera and
        // new-agreement configs send REC_PAUSE and stop the player view. Other configs do nothing.
        countDownTimer = new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1  || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    binding.vpSdcardVideo.stop();
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        // The field is set to null, so the next play or I-frame builds a fresh timer instead of
        // restarting this one.
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消计时器
            countDownTimer = null; // 释放资源
        }
    }

    /** 三窗播放界面 */
    private void threeWindowView(){
        // Copies the current constraints, sets the cloud player's ratio to "w,18:16" and applies
        // them back to the parent layout.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud, "w,18:16");
        constraintSet.applyTo(binding.cslFatherBg);
    }

    /** 恢复时间 */
    private void timeChangeToCurrent() {
        //将当天的开始时间转化为时间戳
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        //将当前的时间转化为时间戳
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        // Requests today with no type filter first. changeSelectedType then resets the page to 1
        // and the filter to none, so later load-more requests match this one.
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
        // isNeedRefresh only clears isFromRefresh. No second request is made.
        changeSelectedType(0, true);
    }

    /** 选择日期回调 */
    private void fromDateChaose(String selectedDate) {
        // A new day always starts at page 1. Type 0 sends no filter, types 1 to 5 send
        // mSelectedType, and any other value sends no request.
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, selectedDate, null, "", 1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, selectedDate, mSelectedType, "", 1);
                break;
        }
    }

    /** 播放器错误或网络请求错误，可重新播放 */
    private void networkErrorReload(String textOne, String btnButOne, String btnButTwo, String playUrl, int errCode) {
        // Resets the cloud player and shows the code (hidden when it is 0) with the preview
        // button. The right button's label picks the action. S1106 retries the SD recording from
        // playUrl, or replays the current row when playUrl is empty. The help label opens help
        // page 6. S1101 opens settings page 4 and closes this page.
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        //错误码
        if (errCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(textOne, btnButOne, btnButTwo, v -> {
            if (!TextUtils.isEmpty(btnButTwo)) {
                if (btnButTwo.equals(getString(R.string.S1106))) {
                    if (!TextUtils.isEmpty(playUrl)) {
                        //重新播放
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(playUrl);
                    } else {
                        // Replaying from the list is subject to the package check, the same as the
                        // play button.
                        if (!devicePackageStatus) {
                            devicePackageDialogTips();
                            return;
                        }
                        if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        } else {
                            ABToast.showLong(getString(R.string.main_no_event));
                        }
                    }
                } else if (btnButTwo.equals(getString(R.string.main_error_help))) {
                    //帮助
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnButTwo.equals(getString(R.string.S1101))){
                    String DEVICETOKEN = mDeviceBean.getDeviceToken();
                    String deviceidstr = "" + mDeviceBean.getDid();
                    String devExten = "";
                    String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", DEVICETOKEN)
                            .withString("index_play_deviceid", deviceidstr)
                            .withString("SETTING_OPEN_INFO", devExten)
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceJson)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    /**
     * The same panel as networkErrorReload without a recording to retry. S1106 always replays the
     * current list row, after the same package and index checks.
     */
    private void networkError(String title, String btnleft, String btnRight, int errCode) {
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (errCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(title, btnleft, btnRight, v -> {
            if (!TextUtils.isEmpty(btnRight)) {
                if (btnRight.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                        mCurrentPositionSDPlay = 0;
                    }
                    if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                        startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                    } else {
                        ABToast.showLong(getString(R.string.main_no_event));
                    }
                } else if (btnRight.equals(getString(R.string.main_error_help))) {
                    //帮助
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnRight.equals(getString(R.string.S1101))){
                    String DEVICETOKEN = mDeviceBean.getDeviceToken();
                    String deviceidstr = "" + mDeviceBean.getDid();
                    String devExten = "";
                    String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", DEVICETOKEN)
                            .withString("index_play_deviceid", deviceidstr)
                            .withString("SETTING_OPEN_INFO", devExten)
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceJson)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }//设备配置表
    /*------------------------------    +----------以上是相关SD 卡播放  参数----------------------*/





    private void wakeUpDevice(long did) {
        // Sends a wake-up through TocoLink. Reconnecting is left to the status callback.
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }


    private void itemConnectAndStart(P2pInfoBean bean) {
        // Only one connect runs at a time. Calls while the flag is set return at once.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;

            ABPlayerController abPlayerController = abPlayerControllerSDCardPlay;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus="+abPlayerController.getConnectStatus()+" "+abPlayerController,false);

            // Both success and failure clear the flag and dispose the guard timer, so either ends
            // the attempt.
            abPlayerController.connectNewPlatfrom(bean, devConfigs,customDevConfigId)
                    .observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });

            // If neither result arrives within 10 seconds, the flag is cleared anyway so a later
            // connect can start. The timer is assigned after the connect is subscribed, which is
            // why the result handlers check for null.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }


    /*------------------------------    sd卡视频回放的相关操作----------------------*/
    private void gotoStartRecordPlay(String TFPath) {
        // TFPath is a "yyyyMMddHHmmss" string. Its date part selects the file day, and its last
        // six digits (for example 143005) give the start time.
        String file = ABTimeUtil.string2String(TFPath, "yyyyMMddHHmmss", "yyyyMMdd");
        String timeStart = ABTimeUtil.string2String(TFPath, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + file +
                "time=" + timeStart, false);
        //先判断camera的不可见
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // The duration is cleared, so the player does not keep the previous recording's length.
        binding.vpSdcardVideo.setFileDuration(0);

        int number = 0;
        if (devConfigs != null)
            number = ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId);

        // Playback starts here only for configs with more than one camera. With one camera or no
        // config, nothing is started.
        if (number > 1) {//多镜头
            abPlayerControllerSDCardPlay.startRecordPlay(file, timeStart)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Keeps the screen on while the recording plays. stopLivePlay and resetPlayer
                // clear it.
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                abPlayerControllerSDCardPlay.recordReStart();
                mIsSdRecordPlaying = true;

                //为已经开启的sd卡设置为支持全屏
                binding.vpSdcardVideo.changeVoiceAndFull(true);
                // The seek bar is hidden for multi-camera playback, and play starts with the pause
                // icon shown.
                binding.vpSdcardVideo.setSeekBar(false);

                abPlayerControllerSDCardPlay.setIsRecordPlay(true);



                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, false);
                }

                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                binding.vpSdcardVideo.play();


            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + e.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + e.getMessage(), false, true);
                    try {
                        // The error message is parsed as an integer code. -54 and -55 show help.
                        // -214 offers a retry plus a dialog that opens cloud settings. All other
                        // codes disconnect first and then show their panel. Non-numeric messages
                        // throw inside this block and are caught, so no panel appears.
                        int errCode = Integer.parseInt(e.getMessage());
                        if (-54 == errCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -54);
                        } else if (-55 == errCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        } else if (-214 == errCode) {
                            networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), TFPath, -214);
                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance()
                                                    .build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", (mDeviceBean.getDid() + ""))
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceJson)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    })
                                    .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(getChildFragmentManager(), TAG);
                        } else {
                            // The panel appears only after the disconnect finishes, on the main
                            // thread.
                            abPlayerControllerSDCardPlay.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            // -52 and -50 show a retry with no left button. 2 and
                                            // any unlisted code show a retry labeled with code
                                            // -2001181.
                                            if (-52 == errCode || -50 == errCode) {
                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), TFPath, errCode);
                                            } else if (errCode == 2) {//设备断开
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), TFPath, -2001181);
                                            } else if (-66 == errCode) {//sd读取失败
                                                // For -66, storage trial null or 0 shows help. With
                                                // a trial and storage whose end time (in seconds)
                                                // has passed, the right button becomes S1101, which
                                                // leads to the renewal page. Otherwise help is
                                                // shown.
                                                if (mDeviceBean.getStorageTrial() == null || mDeviceBean.getStorageTrial() == 0) {
                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                } else {
                                                    if (mDeviceBean.getUserStorage() != null &&
                                                            ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                        networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                    } else {
                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                    }
                                                }
                                            } else {
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), TFPath, -2001181);
                                            }
                                        }
                                    });
                        }

                        // The error is also uploaded when log upload is enabled, after the panel
                        // handling.
                        if (ABLogConstant.isStartOpenLog()) {
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "事件录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                        }

                    } catch (Exception ex) {

                    }

                }
            }, new Action() {
                @Override
                public void run() throws Exception {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                }
            }, new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                }
            });
        }
    }


    private void getFileDuration(String day, String time, int start, int size, int max, byte[] queueLesFile) {
        // Asks the device for the recording list in a one-minute window starting at the given
        // time. The matching file's "last" value becomes the player's duration, and playback
        // starts. If no file matches, error -55 is shown.
        int sHour = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "HH"));
        int sMinute = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "mm"));
        String startTime = String.format("%02d%02d", sHour, sMinute);
        String endTime = "";
        // Minute 59 rolls to the next hour at minute 00. For example, 1459 gives 1500 and 2359
        // gives 2400, because the hour is not wrapped.
        if (sMinute == 59) {
            endTime = String.format("%02d00", sHour + 1);
        } else {
            endTime = String.format("%02d%02d", sHour, sMinute + 1);
        }

        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage message = new ABTocoMessage();
        message.setP2ptime(day);
        message.setsTime(startTime);
        message.seteTime(endTime);
        message.setPage(start);
        message.setLimit(size);
        message.setMode(max);
        messages.add(message);

        // Command 15, sub 0, with a random sequence from 1 to Integer.MAX_VALUE - 1.
        MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().generateProtoMessage(15, 0, 1 + new Random().nextInt(Integer.MAX_VALUE - 1), messages);
        ABLogUtil.LOGI("getRecordFiles", "day=" + day +
                "startTime=" + time + "endTime=" + endTime, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(mesgCmdS.toByteArray(), queueLesFile)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // The device writes its JSON reply into queueLesFile. The reply is decoded only
                // after the request reports back.
                String result = ABStringUtil.byte2String(queueLesFile);

                ABLogUtil.LOGI("getRecordFiles", result, false);
                TFFileDayResultBean resultTmp = ABGsonUtil.gsonToBean(result, TFFileDayResultBean.class);
                String duration = "";
                if (resultTmp != null && resultTmp.getData() != null && resultTmp.getData().size() > 0) {
                    for (int i = 0; i < resultTmp.getData().size(); i++) {
                        if (((TFFileDayBean) resultTmp.getData().get(i)).getFile().equals(time)) {
                            duration = ((TFFileDayBean) resultTmp.getData().get(i)).getLast();
                        }
                    }
                }
                // The file's "last" text must parse as an integer, because it is passed to both
                // duration setters.
                if (!duration.equals("")) {
                    binding.vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                    binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                    binding.vpSdcardVideo.play();
                } else {
                    networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                }
            }
        });

    }

    /**
     * 根据 设备信息的变化，动态化修改部分item 的布局样式
     */
    private void initDynamicInfo() {
        // Follows the stored device. Each new record replaces mDeviceBean. When the last '-' part
        // of the firmware version, converted by versionToNum, equals the OTA version code, the
        // update banner is hidden. Records without config or firmware version stop after the
        // replacement.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew != null) {
                mDeviceBean = deviceNew;
                if (mDeviceBean.getDeviceConfBean() == null)
                    return;
                if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null)
                    return;
                ABOTAInfoBean infoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
                if (infoBean != null) {
                    String[] versionSplit = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    if (versionToNum(versionSplit[versionSplit.length - 1]) == infoBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);

                    }
                }


            }
        });
    }

    /**
     * Returns the player area to idle: the play icon (unless jumping to live), the snapshot, and
     * hidden close and feature buttons. With isPlay true it also hides the error panel and shows
     * the event panel.
     */
    private void showItemPlayIcon(boolean isPlay) {
        if (!mIsJumpLivePlayer) {
            binding.ivCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);

        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);

        if (isPlay) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }

        setCameraIntercom(false);
    }

    /**
     * 将版本号的最后四段（以 . 分隔）各占一个字节拼成一个整数，不足四段时返回 0
     */
    public int versionToNum(String version) {
        String[] versionSplit = version.split("\\.");
        if (versionSplit.length <= 3) {
            return 0;
        }
        int high = Integer.parseInt(versionSplit[versionSplit.length - 4]) << 24
                | Integer.parseInt(versionSplit[versionSplit.length - 3]) << 16
                | Integer.parseInt(versionSplit[versionSplit.length - 2]) << 8;
        return Integer.parseInt(versionSplit[versionSplit.length - 1]) | high;
    }
    /*------------------------------    sd卡视频回放的相关操作----------------------*/


    @Override
    public void onGlobalLayout() {
    }

    /**
     * Callers pass true when the panel is not visible and false to hide it after the timeout. The
     * value is passed straight to the player view.
     */
    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide);
    }

    /**
     * 显示播放loading
     */
    private void showPlayerLoading(String txt) {
        // Hides the error texts and shows the error panel with the loading GIF and the given text,
        // used for both loading and disconnecting.
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);

        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(txt);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);

        // The false argument leaves the error panel visible, so the spinner stays on screen.
        showItemPlayIcon(false);
    }


    /**
     * 播放失败
     *
     * @param error                   错误信息
     * @param btnLeftTxt              取消/帮助
     * @param btnRightTxt             重试 /
     * @param btnRightTxtClickListner 按钮监听事件
     */
    private void showPlayerError(String error, final String btnLeftTxt, String btnRightTxt, View.OnClickListener btnRightTxtClickListner) {
        // Shows an error with up to two buttons. It stops the auto-pause timer for isSupport
        // configs. The right button gets a gray background for help and blue otherwise, and runs
        // the given listener. The left button acts only when its text is S1097, which opens live
        // view. Clearing isSendWebsocketing lets the next connect attempt start.
        updateRecordTitleForPlayerError();
        if (null != devConfigs) {
            boolean isSupport = ABConfigConstant.isSupport(devConfigs, customDevConfigId);
            if (isSupport) stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(btnLeftTxt)) {
            binding.tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerLeftTitle.setText(btnLeftTxt);
        } else {
            binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnRightTxt)) {
            //设置按钮的颜色
            if (btnRightTxt.equals(getString(R.string.main_error_help))) {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            } else {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            binding.tvPlayerRightTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerRightTitle.setText(btnRightTxt);
        } else {
            binding.tvPlayerRightTitle.setVisibility(View.GONE);
        }
        binding.tvPlayerError.setText(error);
        binding.tvPlayerRightTitle.setOnClickListener(btnRightTxtClickListner);
        binding.tvPlayerLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(btnLeftTxt)) {
                    if (btnLeftTxt.equals(getString(R.string.S1097))) {
                        backWatchLive();
                    }
                }
            }
        });
        // A failed connect may never report back, so the gate is opened here.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void updateRecordTitleForPlayerError() {
        if (getLifecycleActivity() instanceof RecordActivity) {
            ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
        }
    }

    /**
     * Created lazily and shown on the activity's fragment manager, tagged with the activity class
     * name.
     */
    private void showDialogLoading() {
        if (mABLoadingDialog == null)
            mABLoadingDialog = new ABLoadingDialog(true);
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * The field is always set to null, so the next show creates a new dialog.
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null) {
            if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        }
        mABLoadingDialog = null;
    }

    /**
     * Maps the filter index to the type string sent to the server: 0 none, 1 "2", 2 "6", 3 "30", 4
     * "2", 5 "1002". Indices 1 and 4 send the same type. Any other index keeps the previous filter
     * but still resets to page 1.
     */
    private void changeSelectedType(int selectedType, boolean isNeedRefresh) {
        viewModel.PAGE = 1;
        switch (selectedType) {
            case 0:
                mSelectedType = "";
                selectedListType = 0;
                break;
            case 1:
                mSelectedType = "2";
                selectedListType = 1;
                break;
            case 2:
                mSelectedType = "6";
                selectedListType = 2;
                break;
            case 3:
                mSelectedType = "30";
                selectedListType = 3;
                break;
            case 4:
                mSelectedType = "2";
                selectedListType = 4;
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                break;
            default:
                break;
        }
        if (isNeedRefresh) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
        }
    }

    /**
     * Hides the loading view found by id cd_loarding, and cancels the animation when both it and
     * progressImageView exist.
     */
    private void hideLoarding() {
        View loading = binding.getRoot().findViewById(R.id.cd_loarding);
        loading.setVisibility(View.GONE);
        if (progressImageView != null) {
            if (animation != null)
                animation.cancel();
        }
    }

    /**
     * Joins year and month with a hyphen without zero padding, so month 3 ends in "-3", not "-03".
     */
    private String getMonth(int y, int mo) {
        String month;
        month = y + "-" + mo;
        return month;
    }

    /**
     * Maps connect and stream error codes to analytics event names. Unknown codes return "unknown
     * code".
     */
    private String getMobAgentString(int code) {
        if (code == -17)
            return "mob_video_liveBroadcast_upper_limit";
        else if (code == -53)
            return "mob_video_liveBroadcast_familySeePlayBack";
        else if (code == 1013)
            return "mob_video_liveBroadcast_accessService_exception";
        else if (code == 1001)
            return "mob_p2pLink_TCPLinkAllServiceFail";
        else if (code == 1002)
            return "mob_p2pLink_login_failure";
        else if (code == 1003)
            return "mob_p2pLink_serverCheckError";
        else if (code == 1004)
            return "mob_p2pLink_login_linkTimeOut";
        else if (code == 1005)
            return "mob_p2pLink_serviceParieTimeOut";
        else if (code == 1006)
            return "mob_p2pLink_socketUnexpectedDisconnect";
        else if (code == 1007)
            return "mob_p2pLink_noDataOrNoHeartBeat";
        else if (code == 1008)
            return "mob_p2pLink_serviceDisconnect_noreason";
        else if (code == 1009)
            return "mob_p2pLink_serviceDisconnect_active";
        else if (code == 1010)
            return "mob_p2pLink_p2pHoleFaile";
        else if (code == 1011)
            return "mob_p2pLink_outOfMemory";
        else
            return "unknown code";
    }

    private void initOTAStatus() {

    }

    private void setCameraIntercom(boolean isOpen) {

    }

    /**
     * With isBaseOnWidth returning true, autosize scales this page so the screen width equals
     * 414dp.
     */
    @Override
    public float getSizeInDp() {
        return 414f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}

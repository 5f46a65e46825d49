/*
 * Lists one device's recorded events in a paged list and plays a chosen event in one of two ways:
 * as a cloud video in tsPlayerCameraCloud, or as a device-side recording that an
 * ABPlayerController streams onto up to three TextureViews. For the owner or a permitted guest,
 * initData reads the arguments and wires the clicks, the adapter, the view-model observers, the
 * tocolink callbacks and the controller. Pages from the view model fill the adapter, and taps
 * reach startRecordPlay, which branches on event type. Paging, date navigation, deletion and
 * playback share mCurrentPositionSDPlay, startTime, selectDate, dateChoseCode and viewModel.PAGE.
 * onPause, setUserVisibleHint and onDestroy tear the players and subscriptions down.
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
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.CustomAutoProgressUtil;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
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
import com.ixretro.abegal.main.util.ABLowBatteryEventCache;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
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
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Arrays;
import android.view.WindowManager;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import java.io.File;
import android.view.MotionEvent;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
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
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Cloud recording playback page for three-camera devices.
 */
public class MainThreeCameraRecordFragment
        extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,CustomAdapt {
    //判断是否是全屏


	private static final String TAG = MainThreeCameraRecordFragment.class.getCanonicalName();
    /**
     * Static, so its value is shared by every instance of this fragment and lasts as long as the
     * process. changeSelectedType writes it, and fromDateChaose reads it to decide whether
     * mSelectedType goes into the list request.
     */
    private static int selectedListType = 0;

	/**
	 * Formatted package end date. It is written only in the expired branches of showPackageStatus,
	 * which also set devicePackageStatus to false, so devicePackageDialogTips has a date to print
	 * when a blocked tap occurs.
	 */
	private String activeTime;
    /*
	 * 设备支持的能力集
	 */
    //云录下载

	private Map<Integer, String> devConfigs;

	/**
	 * Flipped by the record player's full() callback on each full-screen toggle. Both branches
	 * show the controller panel, so the flag only records which state the toggle reached.
	 */
	private boolean isToScreenFull;

	private SimpleTipsPupopWindow window;

	/**
	 * While true, resetPlayer skips its disconnect and showItemPlayIcon keeps the play button
	 * hidden. onResume and the 111/113 activity result clear it.
	 */
	private boolean mIsJumpLivePlayer = false;

	/**
	 * Like mIsJumpLivePlayer, this blocks the controller disconnect in resetPlayer. onResume
	 * clears it.
	 */
	private boolean mIsJumpSdcardPlayer = false;

	/**
	 * Set just before the firmware update screen opens. onResume hides the update banner when this
	 * is set and ARouterUtils.deviceUpgradeResult is true, then clears the flag.
	 */
	private boolean mIsJumpSettingUpgradeForce = false;

	/**
	 * Cloud-player mute toggle. While it is set, the music stream volume is forced to 0 on every
	 * onPrepared state. resetPlayer and onDestroy restore the volume from mRingerVolume.
	 */
	private boolean mIsCloudMute = false;

	/**
	 * True while a device-side recording is the active playback. resetPlayer unsubscribes the
	 * event listener, so onResume re-subscribes it only in this case.
	 */
	private boolean mIsSdRecordPlaying = false;

	private boolean mHasInitRecyclerViewHeight = false;

	/**
	 * Single-flight guard for itemConnectAndStart: while it is true, no second connectNewPlatfrom
	 * is issued. It is cleared by the connect result or error, by the 10-second fallback timer,
	 * and by showPlayerError.
	 */
	private boolean isSendWebsocketing = false;
    //获取系统服务 音频管理器

	private ABPlayerController abPlayerControllerSDCardPlay = null;

	/**
	 * Music-stream volume captured just before muting. The record player's IsMute callback and the
	 * cloud mute button both write and restore this single value, so muting through one and then
	 * the other overwrites the first saved volume.
	 */
	private int mRingerVolume = 0;

	/**
	 * Read from the "home_device_token" argument. The tocolink package-update handler uses it to
	 * load the stored DeviceNew that it patches.
	 */
	private Long deviceId = 0L;

	/**
	 * "yes" when the device role is 1, otherwise "no". It is handed to the adapter with each
	 * non-empty page.
	 */
	private String mDeviceMine = "yes";

	/**
	 * Set at the end of the permitted branch of initData. setUserVisibleHint ignores visibility
	 * changes until then, so users without event permission never reach the player teardown there.
	 */
	private boolean isCreate = false;

	/**
	 * Last NestedScrollView scrollY in pixels. The scroll listener divides it by rcvItemHeight to
	 * estimate which row is at the top.
	 */
	int distance = 0;

	/**
	 * Estimated list row height in pixels, 110dp converted in initData. At density 3 that is 330
	 * px, so a scrollY of 700 maps to row 2.
	 */
	int rcvItemHeight = 0;

	/**
	 * 80dp converted to pixels in initData.
	 */
	int dateChoseLayoutHeight = 0;

	/**
	 * hideLoarding cancels this animation only when progressImageView is also set.
	 */
	Animation animation;

	ImageView progressImageView;

	/**
	 * Screen y of the top edge of clSlidePanel, sampled after layout by getClSlidePanelHeight. It
	 * is passed to the date picker as "DateRLHeight".
	 */
	private int dateRLHeight = 0;

	/**
	 * Event type filter sent with list requests; "" means no filter. changeSelectedType sets it,
	 * and the load-more and fromDateChaose requests send it.
	 */
	private String mSelectedType = "";

	/**
	 * Pause timer for devices where ABConfigConstant.isSupport holds. It is started for 30 s on
	 * the first frame and on play(), and calling start() again restarts the full duration. When it
	 * finishes, device-side playback is paused. stopCountDownTimer cancels it and sets it to null.
	 */
	private CountDownTimer countDownTimer;
    //选中的消息类型

	private String mCurrentTime = "";
    /*
     * Stays "0" until a date is picked.
     */
    //当前时间戳

	private String startTime = "0";

	/**
	 * Set first in onDestroy, so the cloud state callback ignores player events that arrive late.
	 */
	private boolean isDestroy = false;

	/**
	 * Set by pull-to-refresh. It is cleared in changeSelectedType when isDelete is true, which is
	 * the case on every call from timeChangeToCurrent.
	 */
	private boolean isFromRefresh = false;

	/**
	 * Records that the cloud player was playing or paused when the page was hidden. onResume
	 * resumes or restarts the video in that case and then clears the flag.
	 */
	private boolean isCloudReplay = false;

	/**
	 * Read in onResume together with mPlayMessageItemBean. When both are set, the cloud player
	 * layout is rebuilt instead of the start button being pressed.
	 */
	private boolean isGoToLongVideo = false;
    //接口需要的starttime， 当前时间零点

	private boolean isSlidePanelExpanded = false;

	/**
	 * True from a load-more request until the next message LiveData value. The scroll listener
	 * skips autoLoadMore while it is set, so reaching the bottom does not fire a string of page
	 * requests.
	 */
	private boolean isLoadingMore = false;
    // 面板是否展开，默认为折叠状态

	private String selectDate = "";
    //选择日期
    //选中的日期
	private String lastDate = "";
	/**
	 * Day currently shown in tvDate, as "MM-dd". updateDateByScrollPosition compares against it to
	 * skip redundant updates, so the same month and day in different years counts as unchanged.
	 */
	private String currentDisplayDateStr = "";

	/**
	 * The single running cloud download, if any. startCloudVideoDownload cancels the previous one,
	 * the listener sets this to null on completion or error, and onDestroy cancels it.
	 */
	private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    //是否有套餐

	private Scheduler scheduler;
    /*
     * 当前页面播放列表的位置
     */
    // Track currently displayed date (MM-dd format)

	// Index of the SD card record currently playing
	private int mCurrentPositionSDPlay = -1;

	/**
	 * Created with the looper of the constructing thread, which is the main thread for a fragment.
	 * It carries the posted player-event handlers and the controller auto-hide. resetPlayer,
	 * toggleController and onDestroy clear everything queued on it with
	 * removeCallbacksAndMessages(null).
	 */
	private Handler mHandler = new Handler();

	/**
	 * Mute state of the device-side record player, toggled by the IsMute callback.
	 */
	private boolean mIsMute = false;

	/**
	 * Device type string from mDeviceBean. ABConstant uses it for the audio buffer size and for
	 * the isSupportByWifi checks that decide whether the list loads and is shown.
	 */
	private String deviceType = "";

	private boolean rockviewOnTouching = false;

	/**
	 * Device status, first read from the "DEVICE_STATUS" argument and then overwritten by the
	 * tocolink deviceStatusCallBack. For battery devices, any value other than 1 makes
	 * initSDCardABPlayer send a wake-up and return instead of connecting.
	 */
	private int deviceStatus = 0;

	/**
	 * Becomes false once showPackageStatus finds the package expired. From then on, item taps, the
	 * play button and error retries show devicePackageDialogTips instead of playing.
	 */
	private boolean devicePackageStatus = true;

	/**
	 * When true, onPause returns right after pausing the adapter and leaves the players, timers
	 * and loading timeout untouched.
	 */
	private boolean isPermissionsAudio = false;
    //是否有删除事件的权限

	private Integer customDevConfigId = 0;

	/**
	 * The current tocolink subscription. initTocoLinkCallBack unsubscribes any previous one before
	 * replacing it, so repeated calls leave one listener; onDestroy unsubscribes it.
	 */
	private EventMsgInterface msgInterface;

	/**
	 * Guest permission to view events. Together with role 1, it gates the whole page in initData.
	 */
	private boolean isPerm = false;
	/**
	 * Guest permission to delete events. Every delete path checks it together with role 1 before
	 * opening its confirmation dialog.
	 */
	private boolean isDeletePerm = false;

	/**
	 * Element that deleFirstView puts back at index 0.
	 */
	MessageItemBean firstBea;

	/**
	 * Vertical layout manager of rvCameraCloud, used by the scroll listener and the to-top button.
	 */
	private LinearLayoutManager linearLayoutManager;

	/**
	 * Loading dialog, created lazily and set to null after dismiss, so every show after a dismiss
	 * builds a new dialog.
	 */
	private ABLoadingDialog mABLoadingDialog;

	/**
	 * Obtained in initData only on the permitted branch. The mute paths dereference it.
	 */
	private AudioManager mAudioManager;

	/**
	 * Device token used by the controller. initData sets it from mDeviceBean, and on the
	 * non-battery path again from the controller's DID.
	 */
	private String mDid;

	private MainAiCloudAdapter mMainCloudAdapter;

	/**
	 * Cloud player state callback built in initMessageData. resetPlayer detaches it; onResume,
	 * loadCloudUrlAndPlay and becoming visible attach it again.
	 */
	private Tvd.OnStateCallback mOnTVDStateCallback;
    // 是否正在加载下一页

	private MessageItemBean mPlayMessageItemBean;

	/**
	 * Last available SurfaceTexture of the first record view, set to null once it is destroyed.
	 * The size-change callback resizes the controller only while one is held. The next two fields
	 * do the same for TextureView1 and TextureView2.
	 */
	private SurfaceTexture mSurfaceTexture;

	private SurfaceTexture mSurfaceTexture1;

	private SurfaceTexture mSurfaceTexture2;

	/**
	 * Last URL or seek time given to initSDCardABPlayer. The loading-timeout retry and the
	 * device-online reconnect in deviceStatusCallBack replay it.
	 */
	private String rf;

	/**
	 * Queue of cloud video URLs to download. onClick refills it, the Scheduler chain removes the
	 * head after each finished file, and the coordinator listener clears it on completion or
	 * error.
	 */
	List<String> cloudList = new ArrayList<>();

	/**
	 * Callback the controller invokes to open the peer link. It returns 500 when no tocolink
	 * address or TCP IP list is known, or when anything throws, and 0 once itemConnectAndStart has
	 * been called. Protocol 2 is used for devices with more than one camera or the new agreement,
	 * and 0 for all others; itemConnectP2p applies the same rule.
	 */
	private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
		try {
			P2pInfoBean p2P_IPBean = viewModel.getTocoLinkAddr(this.mDeviceBean.getDid());
			if (p2P_IPBean == null
					|| p2P_IPBean.getTcpIps() == null)
				return 500;
			if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
				p2P_IPBean.setProtocol(2);
			} else {
				p2P_IPBean.setProtocol(0);
			}
			itemConnectAndStart(p2P_IPBean);
		} catch (Exception e) {
			ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
			return 500;
		}
		return 0;
	};

	/**
	 * Compared with 4 by the scroll and touch listeners. While it equals 4, nested scrolling stays
	 * enabled on the refresh layout and on the NestedScrollView.
	 */
	private int currentSlidePanelState = 4;

	/**
	 * Lets only one delete run at a time. Each delete path closes the gate and a background thread
	 * reopens it after 250 ms, so a second confirm within that window is ignored.
	 */
	private boolean isDeleteAble = true;

	/**
	 * True from showPlayLoading until hidePlayLoading. The 20-second timeout shows its error only
	 * if this is still true when it fires.
	 */
	private boolean isLoadingData = false;

	private boolean status = false;
    //设置云空间中的套餐过期显示信息标志

	private boolean isSetCloudExpireData = false;
    //套餐过期时间
    //设置是否有云录管家数据

	private long cloudExpireTime = 0L;

	/**
	 * Timestamp of the day picked through the date picker or the arrows; 0 means no day was
	 * picked. In that case load-more ends its range at mCurrentTime instead.
	 */
	long dateChoseCode = 0 ;

	/**
	 * disposable holds the 10-second guard timer of itemConnectAndStart, and disposable3 holds the
	 * 20-second loading timeout. disposable1 and disposable2 are disposed in onDestroy together
	 * with the first.
	 */
	Disposable disposable = null;
	Disposable disposable1 = null;
	Disposable disposable2 = null;
	Disposable disposable3 = null;
	/**
	 * Progress handler for the Scheduler download chain, running on the main looper. Codes 1, 2
	 * and 4 only log. Code 3 removes the finished URL at the head of cloudList and starts the next
	 * one, so files download one after another and downloadNext ends the chain once the queue is
	 * empty.
	 */
	Handler cloudDwonloadhandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			switch (msg.what) {
				case 1:
					ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u4e2d", false);
					break;
				case 2:
					ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u89e3\u5bc6 \u6e05\u7406\u4e2d", false);
					break;
				case 3:
					ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u5b8c\u6210", false);
					cloudList.remove(0);
					downloadNext(cloudList);
					break;
				case 4:
					ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u53d6\u6d88", false);
					break;
			}
		}
	};

	/**
	 * Both flags are reset to false by resetPlayer.
	 */
	private boolean isResolution = false;

	private boolean isCartDance = false;

	/**
	 * Receives the progress animation that ends the Scheduler chain. Each value updates the bar
	 * and the percent text. At 100 it cancels the animator, hides the download panel, zeroes the
	 * bar and shows the success toast.
	 */
	private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
		@Override
		public void getProgress(int progress) {
			binding.progressBarDownloadCloud.setProgress(progress);
			binding.tvDownloadProgress.setText(progress + "%");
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
	 * Global ABPlayer event listener. Events for every player arrive here, so only those whose
	 * handler matches this page's controller are handled. The work is posted to mHandler so that
	 * views are touched on the main thread, and only while the fragment is added and has a
	 * binding. The log labels below trace the handled codes. Code -187 records status 3 in
	 * ABPlayer's status map, code 4 is ignored, and any other unlisted code disconnects the
	 * controller.
	 */
	private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msg, value, extra) -> {
		try {
			ABPlayerController controller = abPlayerControllerSDCardPlay;
			if (controller != null && controller.getPlayerHandler() == playerHandler) {
				mHandler.post(() -> {
					if (isAdded() && binding != null) {
						if (msg == 1) {
							ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
							// On the first frame, devices with the isSupport capability start or
							// restart the 30-second pause timer before the loading overlays are
							// hidden.
							if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
								if (countDownTimer != null) {
									countDownTimer.start();
								} else {
									startCountDownTimer(30000);
								}
							}
							hidePlayLoading();
						} else if (msg == 6) {
							ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
							binding.vpSdcardVideo.stop();
						} else if (msg == 2) {
							ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
							if (binding != null && binding.vpSdcardVideo != null) {
								// The reported value becomes the seek bar maximum; code 3 then
								// moves the bar to the reported position.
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
							ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
							// The disconnect runs on an IO thread after a one-second delay, and
							// its result is ignored.
							controller.disconnect().subscribeOn(Schedulers.io())
									.delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Consumer<Integer>() {
										@Override
										public void accept(Integer integer) throws Exception {
										}
									});
						} else if (msg == -187) {
							// Code -187 only records status 3 for this controller's handler in the
							// shared status map.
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
	 * Network status listener. Statuses 3 and 4 hide the no-network panel and, if the list is
	 * still empty, reload today's events. Afterwards, the player event listener is unsubscribed
	 * when the close icon or the cloud player is visible.
	 */
	private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = networkStatus -> {
		ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
		if (networkStatus == 4 || networkStatus == 3) {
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
    /*
	 * 当前设备
	 */
    //选择代号

	private DeviceNew mDeviceBean;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Default constructor, used when the system recreates the fragment. initData then restores the
	 * device data from the arguments.
	 */
	public MainThreeCameraRecordFragment() {
	}

	/**
	 * Stores the device and status, but initData overwrites both from the arguments, so the
	 * arguments must be set even when this constructor is used.
	 */
	public MainThreeCameraRecordFragment(DeviceNew deviceNew, int deviceStatus) {
		this.mDeviceBean = deviceNew;
		this.deviceStatus = deviceStatus;
	}



	/**
	 * Sets the page up from the "home_device_token", "home_device_content" and "DEVICE_STATUS"
	 * arguments; without arguments getArguments() returns null and this throws. It requests device
	 * info over tocolink, shows either the update banner or the package reminder, loads the last
	 * snapshot and the cloud expiry tip, and then builds the list and player only for the owner
	 * (role 1) or a guest with event permission. Battery devices that are not online are woken and
	 * wait for deviceStatusCallBack. All other devices get their layout measurements and
	 * controller settings at once.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		settingAgednessMode(binding.clParentView);
		deviceId = getArguments().getLong("home_device_token");
		mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
		deviceStatus = getArguments().getInt("DEVICE_STATUS");
		if (null == viewModel) {
			viewModel = createViewModel(this, CloudAlbumViewModel.class);
		}
		// 110dp approximates one list row for the scroll-to-date mapping; 80dp is the date bar
		// height.
		rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110f);
		dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80f);
		getDeviceInfoTocoLink();
		mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
		// level becomes 1 when the stored OTA info has level 1 and the user owns the device. The
		// update banner is then shown and showPackageStatus is skipped.
		int level = 0;
		ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
		if (otaInfoBean != null) {
			if (otaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
				binding.vDeviceUpdate.setVisibility(View.VISIBLE);
				binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
				binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
				level = 1;
			}
		}
		deviceType = mDeviceBean.getDevType();
		// devConfigs, the capability map of this device's config id, and customDevConfigId are
		// loaded only when the global table contains the config id. Otherwise devConfigs stays
		// null and the null-guarded capability checks take their fallback branches.
		if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
			devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
			customDevConfigId = mDeviceBean.getCustomConfigId();
		}
		if (level == 0) {
			showPackageStatus();
		}
		updateLastSnap();
		getCloudSubscriptionExpired();
		// Initialize permissions
		isPerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(),GuestPermissionType.EVENT);
		isDeletePerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(),GuestPermissionType.DEL_EVENT_PLAYBACK);
		// The owner or a permitted guest gets the full page. Anyone else gets the no-permission
		// placeholder in the else branch and none of the listeners.
		if( mDeviceBean.getRole() == 1 || isPerm ) {
			initClickListener();
			initMessageData();
			initRefreshLayout();
			initLiveData();
			initDynamicInfo();
			binding.clSlideHeaer.setVisibility(View.VISIBLE);
			initSheetBehavior();
			initTocoLinkCallBack();
			mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
			isCreate = true;
			mDid = mDeviceBean.getDeviceToken();
			// A controller already registered for this device token is reused and disconnected, so
			// this page starts from a fresh connection. Otherwise a new one is created with device
			// version 300.
			abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
			if (abPlayerControllerSDCardPlay != null) {
				abPlayerControllerSDCardPlay.disconnect();
			}
			if (abPlayerControllerSDCardPlay == null) {
				abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
				abPlayerControllerSDCardPlay.setDeviceVersion(300);
			}
			// Playback starts muted. The websocket listener lets the controller open the peer link
			// through itemConnectAndStart.
			abPlayerControllerSDCardPlay.setIsMute(true);
			abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
			// Battery devices that are not online (status other than 1) are woken, and playback
			// begins later from deviceStatusCallBack. initTocoLinkCallBack runs again here and
			// replaces the subscription made a few lines above.
			if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
				wakeUpDevice(mDeviceBean.getDid());
				initTocoLinkCallBack();
			} else {
				binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);
				// Posting defers the measurement until clSlidePanel has been laid out and its
				// screen position is valid.
				binding.clSlidePanel.post(new Runnable() {
					@Override
					public void run() {
						getClSlidePanelHeight();
						ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
					}
				});
				// From here on, the fragment's onGlobalLayout runs on every layout pass of the
				// list.
				binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);
				mDid = abPlayerControllerSDCardPlay.getDID();
				abPlayerControllerSDCardPlay.setDeviceVersion(300);
				abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
				binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
				binding.tsPlayerCameraCloud.setCloudSpeed(1f);
			}
		}else {
			// Shown when the user neither owns the device nor has the event permission.
			binding.llNodataImage.setVisibility(View.VISIBLE);
			binding.tvEventInfo.setText(getString(R.string.S1113));
			binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
		}
	}

	/**
	 * Shows the renewal banner when the cloud storage end time has passed. The end time is stored
	 * in seconds, so it is scaled to milliseconds, and an end time of 0 or less counts as no
	 * expiry. The expiry is also kept for the adapter's tip row. The banner is skipped once the
	 * user has closed it, because that choice is stored per device token under
	 * CLOUD_EXPIRE_REMIND.
	 */
	private void getCloudSubscriptionExpired() {
		long systemTime = ABTimeUtil.getNowTimeAllowSystemFallback();
		if (mDeviceBean.getUserStorage() == null) {
			return;
		}
		long expiredDate = mDeviceBean.getUserStorage().getEndTime() * 1000L;
		if (expiredDate - systemTime<=0 && expiredDate >0){
			isSetCloudExpireData = true;
			cloudExpireTime = expiredDate;
			if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true)) {
				String expiredDateStr = ABTimeUtil.getDateByTimestamp(expiredDate);
				binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
				binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146),expiredDateStr));
			}
		}
	}



	/**
	 * Connects to the device through tocolink.
	 */
	private void itemConnectP2p() {
		// Runs on the database thread pool because getTocoLinkAddr is called synchronously. It
		// does nothing when the controller is already connected or no address is known, and any
		// exception is swallowed.
		ABThreadPoolUtil.getDataBase().execute(new Runnable() {
			@Override
			public void run() {
				try {
					if (abPlayerControllerSDCardPlay.isConnected()) {
						return;
					} else {
						P2pInfoBean p2P_IPBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
						if (p2P_IPBean == null)
							return;
						if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
							p2P_IPBean.setProtocol(2);
						} else {
							p2P_IPBean.setProtocol(0);
						}
						itemConnectAndStart(p2P_IPBean);
					}
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Shows the device's package reminder.
	 */
	private void showPackageStatus(int packageStatus) {
		// Receives package state pushes from the view model. State 2 marks the package valid and
		// hides the reminder, states 1 and 3 re-evaluate from mDeviceBean, and any other value
		// changes nothing.
		if( packageStatus == 2 ) {
			devicePackageStatus = true;
			binding.clDueRemind.setVisibility(View.GONE);
		} else if(packageStatus == 1|| packageStatus == 3 ) {
			showPackageStatus();
		}
	}


    /**
     * Decides the package reminder from mDeviceBean, judged against network time. Without a valid
     * network time it shows a toast and finishes the activity. State 1 shows a reminder while the
     * days left fall within the notice window, and an expired notice once the end has passed.
     * State 3 shows nothing. Any other state shows the 8–15-day reminder once per device, the
     * 0–7-day reminder every time, and the expired notice when the day count is negative. Every
     * expired branch clears devicePackageStatus and sets activeTime.
     */
    private void showPackageStatus() {
        int devicePackageState = mDeviceBean.getPackageStatus();

        /*设备过期时间*/
        long expireTime = mDeviceBean.getPackageEndTime() * 1000L;
        /*设备套餐开通时间*/
        long packageStartTime = mDeviceBean.getPackageStartTime();

        // The checks below use network time rather than the phone clock. expireTime is the end
        // time in seconds scaled to milliseconds.
        long currentDate = ABTimeUtil.getNetNowTime();

        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return;
        }
        if (devicePackageState == 1) {
            long day = ABTimeUtil.getDay(expireTime, currentDate);
            // Once the current time passes the end, day is forced to -1 so the expired branch runs
            // even when getDay would report 0.
            if (currentDate > expireTime) {
                day = -1;
            }
            // Example: with a notice window of 7 and 3 days left, the reminder is shown, with a
            // different title when a trial day count is set.
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {

                binding.clDueRemind.setVisibility(View.VISIBLE);

                /*试用日期重新判断是个别标题*/
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {

                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {

                    binding.tvTitle.setText(getString(R.string.S0649));
                }

                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(expireTime)));
            } else {
                if (day < 0) {
                    devicePackageStatus = false;
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {

                        binding.tvTitle.setText(getString(R.string.S0577));
                    } else {

                        binding.tvTitle.setText(getString(R.string.S0649));
                    }
                    activeTime = ABTimeUtil.getDateTime(expireTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            }
        } else if (devicePackageState != 3) {
            try {
                long day = ABTimeUtil.getDay(expireTime, currentDate);
                // The 8–15-day reminder appears on the first evaluation only. The "isTips" flag in
                // the device's SPUtils file records that it was shown, and later evaluations hide
                // the reminder until 7 days or fewer remain.
                if (day > 7 && day <= 15) {
                    boolean isSuccess = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    //true 代表显示过：
                    if (isSuccess) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);

                        setPackageRemind(true, day, expireTime);
                    }
                } else if (day >= 0 && day <= 7) {

                    setPackageRemind(true, day, expireTime);
                } else {
                    if (day < 0) {
                        devicePackageStatus = false;

                        binding.tvTitle.setText(getString(R.string.S0578));
                        binding.clDueRemind.setVisibility(View.VISIBLE);
                        activeTime = ABTimeUtil.getDateTime(expireTime);
                        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                    } else {

                        devicePackageStatus = true;
                        binding.clDueRemind.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the tocolink subscription with one that handles event commands addressed to this
     * device and device status changes.
     */
    private void initTocoLinkCallBack() {
        if (msgInterface != null) {
            TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        }
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long opDid, long myDid, int flag, byte[] data, int dataLen) {
                // Frames for a did above 65535 with an empty payload carry nothing to parse and
                // are dropped.
                if (myDid > 65535L && data.length == 0) {
                    return;
                }

                MesgCmdS bean;
                try {
                    // Payloads that are not a valid MesgCmdS protobuf are ignored, and so is any
                    // command that is not an event command.
                    bean = MesgCmdS.parseFrom(data);
                } catch (InvalidProtocolBufferException e) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                if (bean.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                    return;
                }
                MesgEveCmd pdataEveCmd = bean.getPdataEveCmd();
                int eid = pdataEveCmd.getEid();
                int sid = pdataEveCmd.getSid();
                // Event 1/100 naming this device's did writes a log entry with the command text
                // and then closes the page.
                if (eid == 1 && sid == 100) {
                    if (pdataEveCmd.getValuesInList() != null) {
                        for (MesgPivPar mesgPivPar : pdataEveCmd.getValuesInList()) {
                            if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, bean.toString());
                                if (getLifecycleActivity() != null) {
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    }
                } else if (eid == 4 && sid == 100) {
                    if (pdataEveCmd.getValuesInList() != null) {
                        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        if (deviceNew != null) {
                            long did = 0;
                            int packageState = 0;
                            for (MesgPivPar mesgPivPar : pdataEveCmd.getValuesInList()) {
                                if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    did = mesgPivPar.getValue().getVU64();
                                } else if (mesgPivPar.getVid() == 3) {
                                    packageState = mesgPivPar.getValue().getVU32();
                                    deviceNew.setPackageStatus(mesgPivPar.getValue().getVU32());
                                } else if (mesgPivPar.getVid() == 4) {
                                    deviceNew.setPackageEndTime(mesgPivPar.getValue().getVS64());
                                }
                            }
                            if (did != 0) {
                                /*更新数据*/
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(packageState);
                            }
                        }
                    }
                }


            }

            @Override
            public void deviceStatusCallBack(long sessionId, long opDid, char status) {
                // Stored only for this fragment's device.
                if (opDid == mDeviceBean.getDid()) deviceStatus = status;
                // Only status changes for this device act here. Both branches sleep 2.5 s on the
                // callback thread first. Status 1 reconnects device playback on the UI thread when
                // rf holds a previous URL; status 2 sends another wake-up.
                if (opDid == mDeviceBean.getDid()) {
                    // 1：在线，重新加载播放
                    if (deviceStatus == 1) {
                        try {
                            Thread.sleep(2500L);
                            if (!TextUtils.isEmpty(rf)) {

                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initSDCardABPlayer(rf);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    // 2：唤醒设备
                    } else if (deviceStatus == 2) {
                        try {
                            Thread.sleep(2500L);
                            wakeUpDevice(opDid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The base implementation still runs for every device.
                super.deviceStatusCallBack(sessionId, opDid, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);

    }

    /**
     * Queries the device over tocolink with two messages: one of type 2 with three entries, and
     * one of type 5 asking for vid 4 under sid 9. Each carries its own random flag. Nothing is
     * sent when the device is unknown.
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<ABTocoMessage> mesks = new ArrayList<>();
        ABTocoMessage abTocoMessage1 = new ABTocoMessage(1, 2);
        mesks.add(abTocoMessage1);
        ABTocoMessage abTocoMessage2 = new ABTocoMessage(1, 3);
        mesks.add(abTocoMessage2);
        ABTocoMessage abTocoMessage3 = new ABTocoMessage(1, 4);
        mesks.add(abTocoMessage3);
        Random random = new Random();
        int flag = random.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, flag, mesks);

        List<ABTocoMessage> mesks2 = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        abTocoMessage.setSid(9);
        abTocoMessage.setAid(1);
        List<Integer> vid = new ArrayList<>();
        vid.add(4);
        abTocoMessage.setVid(vid);
        mesks2.add(abTocoMessage);
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, random.nextInt(), mesks2);
    }

    /**
     * When isCan is true, shows the near-expiry reminder with the device token and the formatted
     * end date; otherwise nothing changes.
     */
    private void setPackageRemind(boolean isCan, long difference, long endTime) {
        if (isCan) {
            binding.clDueRemind.setVisibility(View.VISIBLE);

            binding.tvTitle.setText(getString(R.string.S0580));
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
        }
    }

    /**
     * The creation time is stored in seconds, so it is scaled to milliseconds before formatting.
     * The result goes to the date picker as "CreateTime".
     */
    private String getCreateTime() {
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
    }

    /**
     * Stores the on-screen y of clSlidePanel's top edge in dateRLHeight; despite the method name,
     * this is a position, not a height. Before layout this reads 0.
     */
    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location);
            dateRLHeight = location[1];
        }
    }

    /**
     * Sets today's query range. For device types not supported by wifi it also shows today's label
     * and requests the first page. It then subscribes to the OTA, success, error, toast and
     * package-state LiveData and to network status changes. The observers follow this fragment's
     * lifecycle; the network listener is removed in onDestroy.
     */
    private void initLiveData() {
        int spanCount = 7;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 0;
            }
        });
        // mCurrentTime ends the query range: the current time text parsed back into a long with
        // the same pattern.
        mCurrentTime = ABTimeUtil.obtainCurrentItemTime() + "";
        mCurrentTime = ABTimeUtil.string2LongTime(mCurrentTime, "yyyy-MM-dd HH:mm:ss") + "";

        // startTime is the start of the default day, so the first request covers today up to now.
        startTime = ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()) + "";
        /**
         * 不支持WIFI ，如果不联网，提示检查网络
         */
        if (!ABConstant.isSupportByWifi(deviceType)) {
            // Only network types 3 and 4 load events here. Any other type shows the no-network
            // image with its code and sends no request.
            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            /**
             * 联网但没有网 ，显示没网图片，并提示检查网络！
             */
            if (type != 3 && type != 4) {

                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n" + "(-3004001)");

            } else {

                String month = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM");
                String day = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                currentDisplayDateStr = month + "-" + day;
                int daysMinus = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                // lastDate is set once, to the newest day, and marks where the right date arrow
                // stops.
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                // The label is "MM-dd", plus the today or yesterday suffix when
                // checkTodayOrYesterday returns 0 or 1.
                binding.tvDate.setText(month + "-" + day + (daysMinus == 0 ? " " + getString(R.string.S1084) : daysMinus == 1 ? " " + getString(R.string.S1085) : ""));
                //请求获取消息列表
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());


            }
        }
        viewModel.getOTALiveData().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            if (bean.getLevel() == 1) {

                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });

        // 返回 10000 时关闭页面
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        //查询无套餐
        viewModel.getException().observe(this, new Observer<String>() {
            // On the first page, the placeholder switches to the no-package image with the error
            // text appended. If events are already listed, the text is parsed as a code for a
            // toast; text that is not a number is ignored.
            @Override
            public void onChanged(String integer) {
                //无套餐 或请求异常

                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + integer);
                }
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        ABToast.showLong(Integer.parseInt(integer), getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                ABToast.showLong(integer, getString(R.string.main_p2p_play_error));

            }
        });
        // Package state pushes go to showPackageStatus(int).
        viewModel.getpackageState().observe(this, this::showPackageStatus);
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);

    }



    //过滤已删除缓存 + 低电量隐藏缓存
    private List<MessageItemBean> filterHiddenLowBatteryEvents(List<MessageItemBean> source) {
        // Returns null or empty input unchanged, so the caller can still tell a failed load (null)
        // from an empty page. Otherwise it copies the list and leaves out nulls, ids in the
        // deleted-event cache and, when low-battery events are hidden, mode "6" entries. Example:
        // [A with mode 6, B, null] with hiding on gives [B].
        if (source == null || source.isEmpty()) {
            return source;
        }
        boolean hideLowBattery = ABLowBatteryEventCache.isHideLowBattery();
        List<MessageItemBean> filtered = new ArrayList<>(source.size());
        for (MessageItemBean bean : source) {
            if (bean == null) {
                continue;
            }
            if (ABLowBatteryEventCache.isDeleted(bean.getId())) {
                continue;
            }
            if (hideLowBattery && isLowBatteryEvent(bean)) {
                continue;
            }
            filtered.add(bean);
        }
        return filtered;
    }

    /**
     * Low-battery events are recognised by metadata mode "6"; entries without metadata never count
     * as low-battery.
     */
    private boolean isLowBatteryEvent(MessageItemBean bean) {
        return bean != null
                && bean.getMetadata() != null
                && "6".equals(bean.getMetadata().getMode());
    }

    // 未隐藏低电量事件时返回 1，否则返回 0
    private int getLocalDataVersion() {
        // Passed as the last argument of every list request, telling the server whether
        // low-battery events are still wanted.
        return ABLowBatteryEventCache.isHideLowBattery() ? 0 : 1;
    }

    //删除单个事件后本地更新
    private void removeEventLocally(String alertItemId) {
        // Removes the first event with the given id. The play index moves down when the removed
        // row was at or before it: playing row 3 and removing row 1 gives 2. The adapter is
        // refreshed even when no row matched, and the empty placeholder appears once the list is
        // empty.
        if (mMainCloudAdapter == null || TextUtils.isEmpty(alertItemId)) {
            return;
        }
        List<MessageItemBean> data = mMainCloudAdapter.getData();
        int removedIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            MessageItemBean bean = data.get(i);
            if (bean != null && alertItemId.equals(bean.getId())) {
                removedIndex = i;
                break;
            }
        }
        if (removedIndex >= 0) {
            data.remove(removedIndex);
            if (mCurrentPositionSDPlay >= removedIndex) {
                mCurrentPositionSDPlay--;
            }
        }
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.onEventDataChanged();
        if (data.isEmpty()) {
            showNoEventView();
        }
    }

    //隐藏所有低电量事件（仅本地过滤）
    private void hideAllLowBatteryEvents() {
        // The hide flag is stored first, so later pages are filtered too. The adapter data is then
        // replaced with a copy that leaves out every mode "6" event.
        ABLowBatteryEventCache.setHideLowBattery(true);
        if (mMainCloudAdapter == null) {
            return;
        }
        List<MessageItemBean> source = mMainCloudAdapter.getData();
        List<MessageItemBean> filtered = new ArrayList<>(source.size());
        for (MessageItemBean bean : source) {
            if (!isLowBatteryEvent(bean)) {
                filtered.add(bean);
            }
        }
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.setNewData(filtered);
        if (filtered.isEmpty()) {
            showNoEventView();
        }
    }

    //空列表占位
    private void showNoEventView() {
        // Guarded because adapter callbacks can reach it after the view is gone.
        if (binding == null) {
            return;
        }
        binding.llNodataImage.setVisibility(View.VISIBLE);
        binding.tvEventInfo.setText(getString(R.string.main_no_event));
        binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        binding.ivTotop.setVisibility(View.GONE);
    }

    /**
     * Builds the event adapter and its listeners, the cloud player state callback, the list scroll
     * behaviour, the message LiveData observer and the record TextureView surface listeners. PAGE
     * is reset first so the first delivery replaces the list.
     */
    private void initMessageData() {

        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(), new MainAiCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean itemBean, int position, int deleteType) {
                // Delete type 0 deletes a cloud event on the server; type 1 only dismisses a
                // low-battery tip locally.
                if (deleteType == 0){
                    boolean hasCloudDeletePerm = mDeviceBean.getRole() == 1 || isDeletePerm;
                    if (hasCloudDeletePerm){
                        // Low-battery entries cannot be deleted through this path.
                        if (itemBean.getMetadata().getMode().equals("6")){
                            return;
                        }
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean isFence) {
                                abFenceDialog.dismiss();
                                // The row is removed locally right after the server request is
                                // sent, without waiting for its result. A background thread
                                // reopens the gate after 250 ms, and the play index moves down
                                // when the deleted row was at or before it.
                                if (isDeleteAble && position >= 0) {
                                    //设置一次只能删除一个
                                    isDeleteAble = false;
                                    viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(itemBean.getId()), getChildFragmentManager());
                                    mMainCloudAdapter.getData().remove(position);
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
                                    //当前删除事件在当前播放事件之上，需要更新当前播放位置，防止越界
                                    if (mCurrentPositionSDPlay >= position) {
                                        mCurrentPositionSDPlay--;
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                //do nothing
                            }
                        });
                        abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                        abFenceDialog.setBtnSureText(getString(R.string.delete));
                        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                        abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                        abFenceDialog.show(getChildFragmentManager(), TAG);
                    }else{
                        ABToast.showLong(getString(R.string.S1114));
                    }
                } else if (deleteType == 1) {
                    // 低电量提示，记录为已删除并从列表移除
                    if (itemBean != null && !TextUtils.isEmpty(itemBean.getId())) {
                        ABLowBatteryEventCache.addDeletedId(itemBean.getId());
                        removeEventLocally(itemBean.getId());
                    }
                }
            }
        });

        // 设置低电量事件关闭提示监听器
        mMainCloudAdapter.setOnLowBatteryActionListener(new MainAiCloudAdapter.OnLowBatteryActionListener() {
            @Override
            public void onHideLowBattery() {
                hideAllLowBatteryEvents();
            }
        });

        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        // 注册播放器状态监听
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (!isDestroy && binding != null && binding.tsPlayerCameraCloud != null) {

                if (state.equals("onStatePreparing") || state.equals("onPrepared")) {
                    if (devConfigs != null) {
                        int cameraCutPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                        binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(cameraCutPicture, 1.6f, 0.3f));
                    }
                }

                if (state.equals("onPrepared")) {
                    if (getLifecycleActivity() instanceof RecordActivity) {
                        ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                    }
                    if (mIsCloudMute) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    }
                    binding.clErrorPanel.setVisibility(View.GONE);
                } else if (state.equals("onStateAutoComplete")) {
                    handleCloudPlayComplete();
                } else if (state.equals("onError") || state.equals("onStateError")) {
                    if (getLifecycleActivity() instanceof RecordActivity) {
                        ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
                    }
                    showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPlayerLoading(getString(R.string.loading));
                            binding.tsPlayerCameraCloud.reset();
                            binding.tsPlayerCameraCloud.startVideo();
                        }
                    });
                }
            }
        };

        //设置播放状态
        boolean cloudPlayState = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        // The stored auto-continue choice becomes the selected state of the play-state button.
        // handleCloudPlayComplete reads that state to choose between the next event and a replay.
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(cloudPlayState);
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        //设置缓存数据;
        binding.rvCameraCloud.setItemViewCacheSize(0);
        //关闭绘制缓存
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        //设置绘制缓存的质量
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        // Binds the fast-scroll bar to the list and its scroll container; onDestroy unbinds it.
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String eventId) {
                //do nothing
            }
        });

        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                //回放缩略图和缩略图点击事件
                if (id == R.id.iv_cloud_img || id == R.id.iv_cloud_gif || id == R.id.cl_main_item_bg) {
                    // A tap on a thumbnail or a row background plays that event, unless the
                    // package has expired. The adapter position is first mapped to a data index
                    // because the two can differ. Low-battery rows do not play.
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    //当前数据下标
                    int curPosition = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean item = mMainCloudAdapter.getDataItem(position);
                    if (curPosition < 0 || item == null || item.getMetadata() == null) {
                        return;
                    }
                    if (item.getMetadata().getMode().equals("6")){
                        return;
                    }

                    List<MessageItemBean> msgList = mMainCloudAdapter.getData();
                    startRecordPlay(curPosition, msgList);
                }
            }
        });

        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        // Tracks scrolling to update the date label and to trigger paging. The row at the top edge
        // is estimated as scrollY / rcvItemHeight. A load-more starts when the bottom of the
        // content is within 10 px of the viewport and no load is running.
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //获取顶部的偏移量
                distance = scrollY;
                int totalCount = mMainCloudAdapter.getData().size();
                //计算当前位置
                if (totalCount > 0) {
                    //按单项图片高度计算
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    // Example: scrollY 700 with a row height of 330 px gives index 2, which is
                    // then mapped to a data row inside updateDateByScrollPosition.
                    int scrollIndex = distance / rcvItemHeight;
                    if (scrollIndex >= 0 && scrollIndex < totalCount) {
                        updateDateByScrollPosition(scrollIndex);
                    }
                }
                //判断滚动距离与内容高度的关系，自动触发
                if (v.getChildAt(0) != null) {
                    // The content height is that of the scroll view's single child, so the 10 px
                    // threshold is measured against the whole list plus its header.
                    int childHeight = v.getChildAt(0).getHeight();
                    // 滚动到底部
                    if ((scrollY + v.getHeight() >= childHeight - 10) && !isLoadingMore) {
                        binding.srlCloudList.autoLoadMore();
                    }
                }
            }
        });
        // At position 0, or when no position is fully visible, the to-top button is hidden. At any
        // other position, nested scrolling and the button depend on the panel state compared with
        // 4.
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                //滑动到第一站位置，可以下拉刷新
                if (position == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    if (currentSlidePanelState == 4) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }
                }
                if (position == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + position, false);
            }
        });

        // Handles each delivered page. A null list ends the refresh or load-more as failed and
        // shows the placeholder when nothing is listed. A non-empty first page moves the date
        // label, selectDate and startTime to the first event's day. An empty first page shows the
        // placeholder, an empty later page ends paging, and any other page replaces or extends the
        // list. Filtering runs first, so a page whose events are all hidden counts as empty.
        viewModel.getMessageData().observe(this, list -> {
            hideLoarding();
            isLoadingMore = false;
            //过滤已在低电量提示框中关闭的事件
            List<MessageItemBean> filteredList = filterHiddenLowBatteryEvents(list);
            if (filteredList == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }
                    binding.srlCloudList.finishRefresh(false);
                    binding.srlCloudList.finishLoadMore(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            }
            if (filteredList.size() > 0 && viewModel.PAGE == 1) {
                // 重新组合格式返回界面
                long triggeredDate = filteredList.get(0).getTriggeredDate();
                currentDisplayDateStr = ABTimeUtil.getDateToString(triggeredDate, "MM") + "-" + ABTimeUtil.getDateToString(triggeredDate, "dd");
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                }
                isShowRightButton();
                //显示当前存在有事件的日期界面
                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                int checkDateStatus = ABTimeUtil.checkTodayOrYesterday(triggeredDate);

                // startTime moves to midnight of the first event's day, so the next load-more
                // continues within that day.
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
                binding.tvDate.setText(currentDisplayDateStr + (checkDateStatus == 0 ? (" " + getString(R.string.S1084)) : (checkDateStatus == 1 ? (" " + getString(R.string.S1085)) : "")));
                binding.srlCloudList.resetNoMoreData();
            }
            if (viewModel.PAGE == 1 && filteredList.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(filteredList);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (filteredList.size() == 0) {
                binding.srlCloudList.finishLoadMoreWithNoMoreData();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                // A new first page clears the play index, because positions from the old list no
                // longer apply.
                if (viewModel.PAGE == 1) {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.setNewData(filteredList);
                    binding.srlCloudList.finishRefresh(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    //刷新界面。不默认选择播放
                    mCurrentPositionSDPlay = -1;
                } else {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.addData(filteredList);
                    binding.srlCloudList.finishLoadMore(true);
                    binding.srlCloudList.finishRefresh(true);
                }
                // Re-enables load-more, which pull-to-refresh turned off.
                binding.srlCloudList.setEnableLoadMore(true);
            }
            // For wifi-supported device types the list stays hidden whatever was loaded.
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }
        });

        // 两个物理通道，设备类型单目兼容
        if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
            // Only devices that are not single-view get listeners for the first and third record
            // views. TextureView gets the main surface. TextureView2 goes to surface 2 for two
            // cameras with three pictures, or to surface 3 for three cameras. Each listener keeps
            // its texture, resizes the controller only while it holds one, and drops it on
            // destroy.
            binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surfaceTexture = new Surface(surface);
                        abPlayerControllerSDCardPlay.setSurface(surfaceTexture);
                    }
                    mSurfaceTexture = surface;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                    if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                        ABLogUtil.LOGI("MainSurfaceTexture000000", "onSurfaceTextureSizeChanged width==" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0), false);
                        abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                    mSurfaceTexture = null;
                    // Returning true lets the TextureView release this SurfaceTexture. The other
                    // two listeners return false, which under the Android contract leaves the
                    // release to the caller.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);

                }
            });
            binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surfaceTexture2 = new Surface(surface);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            abPlayerControllerSDCardPlay.setSurface2(surfaceTexture2);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            abPlayerControllerSDCardPlay.setSurface3(surfaceTexture2);
                        }
                    }
                    mSurfaceTexture2 = surface;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                    if (mSurfaceTexture2 != null && abPlayerControllerSDCardPlay != null) {
                        ABLogUtil.LOGI("MainSurfaceTexture2222222", "onSurfaceTextureSizeChanged 22222 width=="
                                + (binding.vpSdcardVideo.getTextureView2().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView2().getWidth() : 0)
                                + " height===="
                                + (binding.vpSdcardVideo.getTextureView2().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView2().getHeight() : 0), false);
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            abPlayerControllerSDCardPlay.changeSurfaceSize3(width, height);
                        } else {
                            abPlayerControllerSDCardPlay.changeSurfaceSize2(width, height);
                        }
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    mSurfaceTexture2 = null;
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
        // TextureView1 always feeds surface 1, for single-view and multi-view devices alike.
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surfaceTexture1 = new Surface(surface);
                    abPlayerControllerSDCardPlay.setSurface1(surfaceTexture1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 11111 width=="
                            + (binding.vpSdcardVideo.getTextureView1().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0)
                            + " height===="
                            + (binding.vpSdcardVideo.getTextureView1().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0), false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }
    /*
     * 描述：3镜头回放页面
     */


	/**
	 * 播放SD卡录像
	 */
	private void startRecordPlay(int mCurrentPositionSDPlay, MessageItemBean bean) {
		// Plays one event. Type "1" is a cloud recording: the device link stops, the cloud player
		// appears with its mute button while its state, download and delete buttons are hidden,
		// and loadCloudUrlAndPlay starts; the index must be stored first because that method reads
		// the row at mCurrentPositionSDPlay. Other types stream from the device: the cloud player
		// is hidden and reset, and the URL is either a seek string built from the triggered time
		// (multi-camera or new-agreement devices) or the metadata rf. An empty URL shows a toast.
		// An expanded slide panel collapses at the end.
		if (null != bean.getType() && !TextUtils.isEmpty(bean.getType())
				&& bean.getType().equals("1")) {
			mIsSdRecordPlaying = false;
			this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
			//播放云录像
			stopLivePlay(false);
			showPlayerLoading(getString(R.string.loading));

			threeWindowView();
			//加载云录像视频
			binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
			binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);

			mMainCloudAdapter.setChooseId(bean.getId());
			mMainCloudAdapter.notifyDataSetChanged();
			binding.tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
			binding.tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
			binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);

			if(getLifecycleActivity() instanceof RecordActivity)
				((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, false, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected() );

			loadCloudUrlAndPlay(bean);
		} else {
			if(getLifecycleActivity() instanceof RecordActivity)
				((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);

			if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE){
				binding.clPlayerCameraCloud.setVisibility(View.GONE);
				binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
				binding.tsPlayerCameraCloud.reset();
			}

			String sdCardUrl = "";
			// 云存升级后视频地址
			if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
				sdCardUrl = ABTimeUtil.getSeekDateTime(bean.getTriggeredDate());
			} else {
				sdCardUrl = bean.getMetadata().getRf();
			}

			if (!TextUtils.isEmpty(sdCardUrl)) {// SD卡播放
				mIsSdRecordPlaying = true;
				this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
				binding.vpSdcardVideo.setVisibility(View.VISIBLE);
				if (null != mMainCloudAdapter) {
					mMainCloudAdapter.setChooseId(bean.getId());
					mMainCloudAdapter.notifyDataSetChanged();
				}
				showPlayLoading();
				initSDCardABPlayer(sdCardUrl);
			} else {
				ABToast.showLong(getString(R.string.S0350));
			}
		}

		if(isSlidePanelExpanded)
			toggleSlidePanelExpand();
	}

	/**
	 * 播放SD卡录像
	 */
	private void startRecordPlay(int mCurrentPositionSDPlay, List<MessageItemBean> mAdapterListSDPlay) {
		// Checks the index against the list and skips one low-battery entry by moving to the next
		// index. If that index is past the end, nothing plays.
		if (null == mAdapterListSDPlay || mAdapterListSDPlay.size() == 0 || mCurrentPositionSDPlay >= mAdapterListSDPlay.size() || mCurrentPositionSDPlay == -1) {
			return;
		}
		MessageItemBean bean = mAdapterListSDPlay.get(mCurrentPositionSDPlay);
		if (null == bean) {
			return;
		}
		if (bean.getMetadata().getMode().equals("6")) {
			mCurrentPositionSDPlay++;
			if (mCurrentPositionSDPlay >= mAdapterListSDPlay.size()){
				return;
			}
			bean = mAdapterListSDPlay.get(mCurrentPositionSDPlay);
			if (null == bean){
				return;
			}
		}
		startRecordPlay(mCurrentPositionSDPlay, bean);
	}

	/**
	 * 云视频播放结束 播放下一个
	 */
	private void handleCloudPlayComplete() {
		// With auto-continue selected, the next cloud event plays; otherwise the same video
		// restarts from the beginning.
		if (binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
			playNextCloudRecord();
			return;
		}
		//从头开始播放
		binding.tsPlayerCameraCloud.reset();
		binding.tsPlayerCameraCloud.startVideo();
	}

	/**
	 * 播放下一个云视频录像
	 */
	private void playNextCloudRecord() {
		// Scans forward from the row after the current index and plays the first cloud recording
		// it finds; at the end of the list nothing happens.
		if (mMainCloudAdapter != null && mMainCloudAdapter.getData() != null) {
			List<MessageItemBean> data = mMainCloudAdapter.getData();
			for (int i = mCurrentPositionSDPlay + 1; i < data.size(); i++) {
				MessageItemBean bean = data.get(i);
				if(isCloudRecord(bean)){
					startRecordPlay(i, bean);
					break;
				}
			}
		}
	}

	/**
	 * A cloud recording is a type "1" event whose mode is not "6".
	 */
	private boolean isCloudRecord(MessageItemBean bean) {
		return bean != null && bean.getMetadata() != null &&
				!"6".equals(bean.getMetadata().getMode()) &&
				"1".equals(bean.getType());
	}



	/**
	 * Enters the device-playback loading state. It hides the error texts and controls, shows the
	 * loading overlay on all three views and restarts a 20-second timeout. The previous timeout is
	 * disposed first, so only one runs at a time.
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

		if (disposable3 != null) {
			disposable3.dispose();
			disposable3 = null;
		}


		// 20秒内未加载完成则显示错误
		disposable3 = io.reactivex.Observable.timer(20, TimeUnit.SECONDS)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.subscribe(aLong -> {
					// The timer fires on an IO thread. If loading has not ended by then, the error
					// and its retry, which reconnects with the last rf, are posted to the UI
					// thread.
					if (disposable3 != null) {
						disposable3.dispose();
					}
					disposable3 = null;

					if (isLoadingData) {
						isLoadingMore = false;
						getLifecycleActivity().runOnUiThread(() -> showPlayerError(
								getString(R.string.S1102),
								getString(R.string.S1097),
								getString(R.string.S1106),
								view -> {
									showPlayLoading();
									initSDCardABPlayer(rf);
								}));
					}
				});
	}

	/**
	 * Leaves the loading state. The timeout is disposed and seeking enabled. The frame-switch
	 * icons get the pet or human image depending on the pet-detection capability and are raised
	 * above the video. The loading overlays hide.
	 */
	private void hidePlayLoading() {
		isLoadingData = false;
		if (disposable3 != null) {
			disposable3.dispose();
			disposable3 = null;
		}
		binding.clErrorPanel.setVisibility(View.GONE);
		binding.ivCameraPlay.setVisibility(View.GONE);
		binding.ivLastPlayerSnap.setVisibility(View.GONE);
		binding.vpSdcardVideo.setCanSeek(true);
		if(ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)){
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
            binding.vpSdcardVideo.getIvFrameSwitch1().setImageResource(R.drawable.ic_pet_frame);
            binding.vpSdcardVideo.getIvFrameSwitch2().setImageResource(R.drawable.ic_pet_frame);
		}else{
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
            binding.vpSdcardVideo.getIvFrameSwitch1().setImageResource(R.drawable.ic_human_frame);
            binding.vpSdcardVideo.getIvFrameSwitch2().setImageResource(R.drawable.ic_human_frame);
		}
        binding.vpSdcardVideo.getIvFrameSwitch().bringToFront();
        binding.vpSdcardVideo.getIvFrameSwitch1().bringToFront();
        binding.vpSdcardVideo.getIvFrameSwitch2().bringToFront();
		binding.vpSdcardVideo.getAbLoadingTextureView().hideLoading();
		binding.vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
		binding.vpSdcardVideo.getAbLoadingTextureView2().hideLoading();
	}
	/**
	 * 初始SD卡播放
	 */
	private void initSDCardABPlayer(String playUrl) {
		// Connects the controller and starts device playback from playUrl, which is saved in rf
		// for retries. Battery devices that are not online are only woken. Controller status 1
		// shows an error with a retry. Status 0 or 3 disposes and disconnects before connecting;
		// any other status connects directly. A result of 0 subscribes the event listener and
		// attaches the surfaces, and attaching the surfaces starts playback.
		rf = playUrl;
		abPlayerControllerSDCardPlay.setIsMute(true);

		ABLogUtil.LOGI(
				TAG,"FASFDSFDSF======="+mDeviceBean.getOnlineStatus(),false
		);

		if(null!=devConfigs&&ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)&& deviceStatus!=1) {
			wakeUpDevice(mDeviceBean.getDid());
			return;
		}

		if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
			showPlayerError(
					getString(R.string.S1102),
					getString(R.string.S1097),
					getString(R.string.S1106),
					view -> {
						showPlayLoading();
						initSDCardABPlayer(playUrl);
					});
			return;
		}

		io.reactivex.Observable<Integer> observable;
		if (abPlayerControllerSDCardPlay.getConnectStatus() == 0 ||
				abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
			abPlayerControllerSDCardPlay.dispose();
			observable = abPlayerControllerSDCardPlay.disconnect()
					.observeOn(Schedulers.io())
					.flatMap((Function<Integer, io.reactivex.Observable<Integer>>) integer
                            -> abPlayerControllerSDCardPlay.connect());
		} else
		if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
			observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
		} else {
			observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
		}
		// Every result is turned into an error carrying its code, so the subscriber's onError
		// always runs and logs the code, including 0 after a successful start.
		observable.observeOn(AndroidSchedulers.mainThread()).flatMap((Function<Integer, io.reactivex.Observable<Integer>>) integer -> {
			if (integer == 0) {
				ABPlayer.subscribeListener(mOnEventCallBackListener);
				initSurface(playUrl);
			} else {
				ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
			}
			return io.reactivex.Observable.error(new Error(String.valueOf(integer)));
		})

		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new io.reactivex.Observer<Integer>() {
					   @Override
					   public void onSubscribe(Disposable d) {

					   }

					   @Override
					   public void onNext(Integer aInteger) {

					   }

					   @Override
					   public void onError(Throwable e) {
						   String errCode = e.getMessage();
						   ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false,
								   true);
					   }

					   @Override
					   public void onComplete() {
						   ABLogUtil.LOGI(TAG, "onComplete ", false);
					   }
				   }
		);
	}

	/**
	 * Attaches whichever record TextureViews already have a SurfaceTexture, because their
	 * available callbacks may have fired before the connection existed. The same camera and
	 * picture rules as the listeners choose between surface 2 and 3. Then playback starts at
	 * playUrl.
	 */
	private void initSurface(String playUrl) {
		if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
			SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
			SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
			if (surfaceTexture != null) {
				Surface surface = new Surface(surfaceTexture);
				this.abPlayerControllerSDCardPlay.setSurface(surface);
				mSurfaceTexture = surfaceTexture;
			}
			if (surfaceTexture1 != null) {
				Surface surface = new Surface(surfaceTexture1);

				if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
					abPlayerControllerSDCardPlay.setSurface2(surface);
				} else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
					abPlayerControllerSDCardPlay.setSurface3(surface);
				}
			}
		}
		SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
		if (surfaceTexture != null) {
			ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
			Surface surface = new Surface(surfaceTexture);
			this.abPlayerControllerSDCardPlay.setSurface1(surface);
			mSurfaceTexture1 = surfaceTexture;
		}
		gotoStartRecordPlay(playUrl);
	}

	/**
	 * 加载云录像视频
	 *
	 * @param mPlayMessageItemBean -- 云录像消息体
	 */
	private void loadCloudUrlAndPlay(MessageItemBean mPlayMessageItemBean) {
		// Loads and starts the cloud video for the event. This happens only when the cloud panel
		// is visible and the event's rec file equals that of the row at mCurrentPositionSDPlay.
		// The current screen mode is kept across the reset, with -1 read as 0. Playback starts on
		// network type 3 or 4; otherwise the network error with code -2001191 is shown.
		this.mPlayMessageItemBean = mPlayMessageItemBean;
		String currentRecFile = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile();
		boolean currentVideo = currentRecFile.equals(mPlayMessageItemBean.getMetadata().getRecfile());
		if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
			if (currentVideo) {
				String recfile = mPlayMessageItemBean.getMetadata().getRecfile();
				binding.tsPlayerCameraCloud.actionUp();
				int lastScreen = binding.tsPlayerCameraCloud.getScreen();
				binding.tsPlayerCameraCloud.reset();
				if(lastScreen == -1)
					lastScreen = 0;
				//3目加载方式变化
				if (devConfigs!=null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
					String[] urls = recfile.split(",");
					// Only a list of exactly two URLs gets a duplicated channel; any other count
					// plays recfile as it is.
					if (urls.length == 2) {
						// The duplicated index is capped at the last URL: with two URLs, a cut
						// channel of 5 becomes 1.
						String cloudUrl = getNewCloudUrl(recfile, Math.min(ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId), urls.length - 1));
						binding.tsPlayerCameraCloud.setUp(cloudUrl, "", lastScreen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), false);
					} else {
						binding.tsPlayerCameraCloud.setUp(recfile, "", lastScreen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), false);
					}
				} else {
					binding.tsPlayerCameraCloud.setUp(recfile, "", lastScreen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), false);
				}

				binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
				int netWorkState = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
				if (netWorkState == 3 || netWorkState == 4) {
					binding.tsPlayerCameraCloud.startVideo();
				} else {
					networkError(getString(R.string.S1102),
							getString(R.string.S1097),
							getString(R.string.S1106),
							-2001191);

				}
			}
		}

	}

	/**
	 * Returns the comma-separated list with the entry at index change duplicated in place: "a,b"
	 * with change 1 gives "a,b,b", and with change 0 gives "a,a,b". An index outside the list
	 * returns recfile unchanged. The result is rebuilt from Arrays.toString by stripping brackets
	 * and spaces, so any space inside an entry is removed as well.
	 */
	private String getNewCloudUrl(String recfile, int change) {
		String[] urls = recfile.split(",");
		String cloudUrl = recfile;
		for (int i = 0; i < urls.length; i++) {
			if (i == change) {
				cloudUrl = Arrays.toString(insertString(urls, i, urls[i])).replace("[", "").replace("]", "").replace(" ", "");
				break;
			}
		}
		return cloudUrl;
	}

	/**
	 * Returns a new array one element longer, with str at index and the later elements shifted
	 * right: ["a","b"], 1, "x" gives ["a","x","b"]. index may equal the length to append; outside
	 * 0..length it throws IndexOutOfBoundsException.
	 */
	public static String[] insertString(
			String[] array, int index, String str)
	{
		if(index < 0 || index > array.length)
			throw new IndexOutOfBoundsException("Index: "+index+", Size: "+array.length);
		String[] newArray = new String[array.length + 1];
		System.arraycopy(array, 0, newArray, 0, index);
		newArray[index] = str;
		System.arraycopy(array, index, newArray, index + 1, array.length - index);
		return newArray;
	}
    // Fragment that shows the cloud record list and the camera playback area,
    // handling date selection, refresh and replay state.


    private void devicePackageDialogTips() {
        // Shows the expired-package reminder using activeTime, which the expired branches of
        // showPackageStatus set.
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Replaces element 0 with firstBea; on an empty list, remove(0) throws.
     */
    private void deleFirstView(List<MessageItemBean> mdata) {
        mdata.remove(0);
        mdata.add(0, firstBea);
    }

    /**
     * 滚动改变日期显示
     */
    private void changeDateView(int position) {
        // Sets the date label, selectDate, startTime and currentDisplayDateStr from the event at
        // the given data index. Only negative indices are rejected, so the caller must keep the
        // index below the list size.
        if (position < 0) {
            return;
        }

        MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(position);
        if (messageItemBean == null) {
            return;
        }

        long time = messageItemBean.getTriggeredDate();
        String strTime = ABTimeUtil.getDateToString(time, "MM-dd");
        String month = ABTimeUtil.string2String(strTime, "MM-dd", "MM");
        String dataString = ABTimeUtil.string2String(strTime, "MM-dd", "dd");
        currentDisplayDateStr = strTime;
        selectDate = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
        int checkTodayOrYesterday = ABTimeUtil.checkTodayOrYesterday(time);
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(time));
        String reflectDay = "";
        switch (checkTodayOrYesterday) {
            case 0:
                reflectDay = " " + getString(R.string.S1084);
                break;
            case 1:
                reflectDay = " " + getString(R.string.S1085);
                break;
            default:
                break;
        }
        binding.tvDate.setText(month + "-" + dataString + reflectDay);
        ABLogUtil.LOGI("rvCameraCloud", "time=" + strTime, false);
    }

    /**
     * Update date display for the scrolled position
     */
    private void updateDateByScrollPosition(int position) {
        // Like changeDateView, but takes an adapter position, maps it to a data index and returns
        // early when the day has not changed. Moving startTime here means load-more requests after
        // scrolling start from the newly shown day.
        if (position < 0 || mMainCloudAdapter.getData().isEmpty()) {
            return;
        }

        // Map the adapter position to the data position
        int dataPosition = mMainCloudAdapter.getDataPosition(position);
        if (dataPosition < 0 || dataPosition >= mMainCloudAdapter.getData().size()) {
            return;
        }

        MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(dataPosition);
        if (messageItemBean == null) {
            return;
        }

        long time = messageItemBean.getTriggeredDate();
        String currentDate = ABTimeUtil.getDateToString(time, "MM-dd");

        // Only update if the date has changed
        if (currentDate.equals(currentDisplayDateStr)) {
            return;
        }

        currentDisplayDateStr = currentDate;
        String month = ABTimeUtil.getDateToString(time, "MM");
        String day = ABTimeUtil.getDateToString(time, "dd");
        int checkTodayOrYesterday = ABTimeUtil.checkTodayOrYesterday(time);
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(time));

        String reflectDay = "";
        switch (checkTodayOrYesterday) {
            case 0:
                reflectDay = " " + getString(R.string.S1084);
                break;
            case 1:
                reflectDay = " " + getString(R.string.S1085);
                break;
            default:
                break;
        }
        binding.tvDate.setText(month + "-" + day + reflectDay);

        selectDate = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
        isShowRightButton();
    }

    /**
     * Pull-to-refresh turns load-more off until the next page arrives, resets paging and the
     * picked day, and reloads today. Load-more increments PAGE before requesting, with the current
     * type filter; the range ends at the picked day when one exists, otherwise at mCurrentTime.
     */
    private void initRefreshLayout() {
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.onEventListRefresh();
            }
            //先关闭加载
            binding.srlCloudList.setEnableLoadMore(false);

            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();

        });
        binding.srlCloudList.setOnLoadMoreListener(refreshlayout -> {
            isLoadingMore = true;
            viewModel.PAGE++;
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, dateChoseCode + "", mSelectedType, "", getLocalDataVersion());
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "", getLocalDataVersion());
            }
        });
    }

    /**
     * Looks for this device's last snapshot file. When it exists, the snapshot view is shown and
     * the path is stored on the device record. Every branch sets the same placeholder drawable.
     */
    private void updateLastSnap() {
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (FileUtils.isFileExists(lastSnapPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * When the page returns, tells the adapter, re-subscribes the event listener if device
     * playback was active, hides the update banner after a successful forced upgrade, clears the
     * jump flags, re-attaches the cloud state callback and resumes a cloud video that onPause
     * flagged.
     */
    @Override
    public void onResume() {
        super.onResume();
        //页面可见
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageResume();
        }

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

        if (null != mOnTVDStateCallback) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            //暂停后重新播放
            if (isCloudReplay && (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6)) {
                // States 5, 0 and 6 count as stopped or paused, and the loading view is shown only
                // for state 0. A pending long-video return rebuilds the cloud layout; otherwise
                // the start button is pressed to resume.
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (null != mPlayMessageItemBean), false);
                if (isGoToLongVideo && null != mPlayMessageItemBean) {
                    isGoToLongVideo = false;
                    abPlayerControllerSDCardPlay.getIsMute();
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    threeWindowView();
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                } else {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
                isCloudReplay = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    /**
     * Pauses the adapter. Unless an audio permission request is in progress, it also cancels the
     * loading timeout, flags a visible cloud video for replay, presses start on a playing one
     * (state 4) to pause it, hides the cloud panel, resets the player, and resets device playback
     * if its view is visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPagePause();
        }
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (isPermissionsAudio) return;
        //不可见
        if (null != disposable3) {
            disposable3.dispose();
            disposable3 = null;
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            //暂停
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    /**
     * Returns device playback to idle. It leaves full screen, stops record play, drops the
     * surfaces, clears the play index and the row highlight, and shows the play icon.
     */
    private void resetSDToLive() {
        if (null != abPlayerControllerSDCardPlay) {
            if (binding.vpSdcardVideo != null) {
                if (binding.vpSdcardVideo.getScreen() == 1) {
                    binding.vpSdcardVideo.gotoScreenNormal();
                }
                abPlayerControllerSDCardPlay.stopRecordPlay();
                mIsSdRecordPlaying = false;
                abPlayerControllerSDCardPlay.deleteSurface();
                mCurrentPositionSDPlay = -1;
                if(null != mMainCloudAdapter){
                    mMainCloudAdapter.setChooseId("");
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showItemPlayIcon(true);
            }
        }
    }

    /**
     * Acts only after initData's permitted branch has set isCreate. Hiding pauses a playing cloud
     * video, resets the player and device playback, and finally resets again with bDestroy true.
     * Showing reloads today's events, re-attaches the cloud state callback and refreshes the
     * snapshot.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
            String devName = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }

    }
    /**
     * 根据测量视图高度设置列表最小高度
     */
    public void initSheetBehavior() {
        // After layout, the list's minimum height is set to the measured height of vMeasureHeight.
        // Both steps check the binding because the posted runnable may run after the view is gone.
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

    /**
     * Stops the pause timer, clears every queued runnable on mHandler, unsubscribes the event
     * listener, detaches the cloud state callback and restores the volume saved by a cloud mute;
     * with bDestroy it also calls Tvd.goOnPlayOnPause. Unless a jump to another player is pending,
     * the controller disconnects with bDestroy. When the snapshot is hidden, keep-screen-on is
     * cleared first, and an end-of-live analytics event is sent if live had started. Finally mute
     * is forced back on.
     */
    public void resetPlayer(boolean bDestroy) {
        //停止定时器
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;

        //清除消息队列
        mHandler.removeCallbacksAndMessages(null);

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        binding.tsPlayerCameraCloud.setOnStateCallback(null);

        if (mIsCloudMute && mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }

        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (abPlayerControllerSDCardPlay != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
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
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }



    /**
     * Releases in order: marks the page destroyed, unbinds the fast scroller, ends adapter work,
     * cancels a running download, detaches the websocket callback, unsubscribes the player and
     * network listeners, restores the saved volume, clears keep-screen-on, resets the cloud
     * player, disposes the timers and unsubscribes from tocolink. super runs last.
     */
    @Override
    public void onDestroy() {
        isDestroy = true;
        if (null != binding && null != binding.fsbEventList) {
            binding.fsbEventList.unbind();
        }

        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageDestroy();
        }

        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }

        if (abPlayerControllerSDCardPlay != null && binding != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }
        if (null != mOnEventCallBackListener) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        if (mIsCloudMute && mAudioManager != null) {
            mIsCloudMute = false;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != disposable) disposable.dispose();
        disposable = null;
        if (null != disposable1) disposable1.dispose();
        disposable1 = null;
        if (null != disposable2) disposable2.dispose();
        disposable2 = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }


    /**
     * Routes the page's buttons to onClick and installs the record player and picture-switch
     * listeners.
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
        binding.tvCloudPicture.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);

        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Touching the scroll view re-enables nested scrolling while the panel state is 4.
                // Returning false leaves the touch unconsumed.
                if (currentSlidePanelState == 4 && binding.srlCloudList != null) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                }
                return false;
            }
        });

        // Commands from the three-view record player. Pause and resume go out as P2P messages for
        // multi-camera or new-agreement devices, and through recordPause or recordReStart
        // otherwise. Resuming also restarts the 30-second timer where the capability supports it.
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void stop(int poiton) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }

            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    if (null != countDownTimer) {
                        countDownTimer.start();
                    } else {
                        startCountDownTimer(30 * 1000);
                    }
                }
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                if (isToScreenFull) {
                    isToScreenFull = false;
                    //不是全屏的时候
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    //是全屏的时候
                    setControllerVisibility(true);
                }
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void seek(int time) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(time);
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void changeControllerPanel() {
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            @Override
            public void IsMute() {
                // Toggles mute by setting the music stream to 0 and, on unmute, restoring the
                // volume saved by the previous mute.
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

            @Override
            public void stopVideo() {
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void deleteEvent() {
                // Deletes the playing event after confirmation. This requires a valid index and an
                // open delete gate. The event is removed locally, the device link stops, the
                // highlight clears, full screen is left and the index moves back by one.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSave) {
                            abFenceDialog.dismiss();
                            if (isDeleteAble && mCurrentPositionSDPlay>=0) {
                                isDeleteAble = false;
                                MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);//防止快速连点
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                stopLivePlay(true);
                                showPlayerLoading(getString(R.string.disconnecting));

                                if (null != mMainCloudAdapter) {
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }

                                // 全屏时先退出全屏
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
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

        // Picture-switch taps from the player go to setPictureSwitch.
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int position) {
                setPictureSwitch(position);
            }

            @Override
            public void resetPictureStatus() {
            }
        });
    }



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_record;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel binds the view model into the layout.
        return BR.viewModel;
    }


    //画面切换
    private void setPictureSwitch(int screenStatus) {
        //判断画面显示的视频布局
        int picture = abPlayerControllerSDCardPlay.getPictureSwitch();
        // Swaps the stream of a tapped small window (1 or 2) with the one shown by textView2. The
        // current stream index comes from the controller, and the window's label text identifies
        // which stream that window shows. The old index is saved as the last status, the
        // controller gets the new index, and the labels and frame-switch icons follow. Example: at
        // picture 0, tapping window 1 labelled S0500 gives picture 1, window 1 labelled S0725 and
        // textView2 labelled S0500.
        abPlayerControllerSDCardPlay.setMultiplePictureStatus(screenStatus);
        String screenOneValue = binding.vpSdcardVideo.getTextView().getText().toString();
        String screenTwoValue = binding.vpSdcardVideo.getTextView1().getText().toString();
        ABLogUtil.LOGI(TAG, "screenOneValue=====" + screenOneValue + " screenTwoValue====" + screenTwoValue + " screenStatus===" + screenStatus + " picture===" + picture, false);
        //画面1点击
        if (screenStatus == 1) {
            if (picture == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenOneValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenOneValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (picture == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenOneValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenOneValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));

                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                }
            } else if (picture == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenOneValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenOneValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
        //画面2点击
        else if (screenStatus == 2) {
            if (picture == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenTwoValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenTwoValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (picture == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenTwoValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.VISIBLE);
                } else if (screenTwoValue.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.VISIBLE);
                }
            } else if (picture == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(picture);
                if (screenTwoValue.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.GONE);
                    binding.vpSdcardVideo.getIvFrameSwitch2().setVisibility(View.GONE);
                } else if (screenTwoValue.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    /**
     * Shows the controller panel and hides it again 6 s later. When the panel is already visible,
     * pending callbacks are cleared first so only one hide stays queued; this also drops any
     * player events posted on mHandler.
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        }
    }

    /**
     * Opens the live view for this device with auto play, passing is_old_device as 0 for new
     * devices, and closes this page.
     */
    private void backWatchLive() {
        ARouter.getInstance()
                .build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0:1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        getLifecycleActivity().finish();
    }

    /**
     * Seeks device playback. The protobuf seek is sent only when recordNpSeek returns 1. Progress
     * is scaled by 128/1000, so 500 becomes 64. The sequence number is random between 1 and
     * Integer.MAX_VALUE - 1. A successful seek shows the pause icon; errors are ignored.
     */
    private void seekRecordPlay(int progress) {
        final int npError = abPlayerControllerSDCardPlay.recordNpSeek(progress);
        if (npError != 1) {
            return;
        }
        List<ABTocoMessage> mMessageList = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        abTocoMessage.setP2pseekProgress((progress * 128) / 1000);
        mMessageList.add(abTocoMessage);
        Random random = new Random();
        int sno = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        MesgCmdS s = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, sno, mMessageList);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(s.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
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
     * A result without data is ignored. Request 111 with result 113 stops the device link. Request
     * 10086 is the date picker: the picked day becomes the label, dateChoseCode, startTime and
     * selectDate, and the list reloads from that day.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode+"date="+data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode", 0), false);
            String date=data.getStringExtra("Datechosed");
            // The picked date arrives as "MM月dd日" text, and month and day are cut out of it. The
            // first label is replaced a few lines later by the zero-padded form with the today or
            // yesterday suffix.
            String month= ABTimeUtil.string2Partten(date,"MM月dd日","MM");
            String day=ABTimeUtil.string2Partten(date,"MM月dd日","dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(month),Integer.parseInt(day)));
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            currentDisplayDateStr = month+"-"+day;
            int todayOryesterday= ABTimeUtil.checkTodayOrYesterday(dateChoseCode);

            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(month+"-"+day+(todayOryesterday==0?" "+getString(R.string.S1084):(todayOryesterday==1?" "+getString(R.string.S1085):"")));
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode +"  dateChoseCode=="+dateChoseCode+ " , resultCode : " + resultCode+"date="+data.getStringExtra("Datechosed")+"DateChoseCode="+data.getLongExtra("DateChoseCode", 0), false);
            fromDateChaose(dateChoseCode+"");

        }
    }


    /**
     * Cancels the pause timer and hides the voice and full-screen buttons. The controller
     * disconnects only when its status is 1 or 2; after that the play icon is shown as requested
     * and keep-screen-on is cleared.
     */
    private void stopLivePlay(boolean showIcon) {
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        final int connectStatus = abPlayerControllerSDCardPlay.getConnectStatus();
        if (connectStatus != 2 && connectStatus != 1) {
            return;
        }
        abPlayerControllerSDCardPlay
                .disconnect(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                    showItemPlayIcon(showIcon);
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
    }


    /**
     * True when the permission is denied for the given context.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }


    /**
     * Dispatches by view id. In the first chain, the three stop buttons end device playback and
     * clear the highlight, and the refresh button reloads today's range. The second chain handles
     * update, mute, download, auto-continue, delete, date picking and arrows, jump-to-top, play,
     * package screens, the panel toggle, the picture view and renewal.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }else if (view.getId() == R.id.tv_event_refresh) {
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null,
                            "", getLocalDataVersion());
        }
        if (view.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            String SETTING_DEVICE_INFO = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", SETTING_DEVICE_INFO)
                    .navigation();
            getLifecycleActivity().finish();
        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            // Cloud mute saves the current music volume in mRingerVolume and restores it on
            // unmute.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (view.getId() == R.id.iv_download_video) {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        ABLogUtil.LOGE(TAG, "未获取到下载链接地址", false, false);
                    } else {
                            // a download is already shown, do not start another one
                            if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                                // A visible download panel means a download is already running, so
                                // a second one is refused with a toast.
                                ABToast.showLong(getString(R.string.S1091));
                                return;
                            }
                            // The cloud URL can hold several comma-separated URLs. Blank pieces
                            // are dropped and the rest are queued for startCloudVideoDownload.
                            binding.clCloudDownload.setVisibility(View.VISIBLE);
                            if (mCurrentPositionSDPlay >= 0) {
                                MessageItemBean bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                ABGlideUtil.loadCircleCrop(binding.ivSnapImage, bean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
                                binding.progressBarDownloadCloud.setProgress(0);
                                // the cloud url may hold several comma separated urls
                                String url = binding.tsPlayerCameraCloud.getCloudUrl();
                                String[] tokens = url.split(",");
                                cloudList.clear();
                                for (String token : tokens) {
                                    String trimmedToken = token.trim();
                                    if (!trimmedToken.isEmpty()) {
                                        cloudList.add(trimmedToken);
                                    }
                                }

                                startCloudVideoDownload(cloudList);
                            }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.confirm));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getChildFragmentManager(), MainThreeCameraRecordFragment.TAG);
        } else if (view.getId() == R.id.iv_cloud_play_state) {
            // The toggled auto-continue choice is saved and announced with a toast.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(!binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            boolean isselected = binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, isselected);
            ABToast.showLong(isselected ? getString(R.string.S1148) : getString(R.string.S1147));
        } else if (view.getId() == R.id.iv_delete_video) {
            //判断是否为主账号，副账号没有删除权限
            if (mDeviceBean.getRole() != 1 && !isDeletePerm) {
                ABToast.showLong(getString(R.string.S1114));
                return;
            }
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (!isDeleteAble) {
                        return;
                    }
                    if (mCurrentPositionSDPlay >= 0) {
                        isDeleteAble = false;
                        MessageItemBean bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                        viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(bean.getId()), getChildFragmentManager());
                        mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData,cloudExpireTime);
                        mMainCloudAdapter.onEventDataChanged();
                        // allow the next delete only after a short delay
                        new Thread(() -> {
                            try {
                                Thread.sleep(250);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            isDeleteAble = true;
                        }).start();
                        ABToast.showLong(getString(R.string.S1089));
                        // After a delete, a non-cloud event stops the device link, while a cloud
                        // event resets the player.
                        if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("1")) {
                            showPlayerLoading(getString(R.string.disconnecting));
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
            abFenceDialog.show(getChildFragmentManager(), MainThreeCameraRecordFragment.TAG);
        } else if (view.getId() == R.id.ll_camera_play_stop) {
        } else if (view.getId() == R.id.tv_date) {
            // Builds the date picker route, resolves its destination class with
            // LogisticsCenter.completion and launches it with startActivityForResult, so the
            // picked date comes back to onActivityResult as request 10086.
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                            .withInt("DateRLHeight", dateRLHeight)
                            .withString("SelectDate", selectDate)
                            .withBoolean("isNewDevice", true)
                            .withString("CurrentTime", mCurrentTime)
                            .withString("deviceAssignmentId", mDeviceBean.getDid() + "")
                            .withString("new_platform_app_token", mDeviceBean.getDeviceToken());
                    postcard.withString("CreateTime", getCreateTime())
                            .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                    LogisticsCenter.completion(postcard);
                    Intent data = new Intent(getLifecycleActivity(), postcard.getDestination());
                    data.putExtras(postcard.getExtras());
                    startActivityForResult(data, 10086);
                    getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

        } else if (view.getId() == R.id.iv_totop) {
            //此方法直接跳到第0项
            binding.rvCameraCloud.scrollToPosition(0);
            // Jumps the list to its first row and re-enables nested scrolling on the container.
            binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (view.getId() == R.id.iv_camera_play) {
            if (mMainCloudAdapter == null) {
                return;
            }
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // An index outside the list is reset to 0, so the play button starts from the first
            // event.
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
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)//通过URL_Index
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
            // Closing the reminder also wakes the device when its package is valid.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (view.getId() == R.id.cl_main_live_icon) {
            backWatchLive();
        } else if (view.getId() == R.id.iv_date_left) {
            binding.ivDateRight.setVisibility(View.VISIBLE);
            // handleClick derives the new day from selectDate and lastDate, with true for the left
            // arrow. The assignment inside the call stores the result in dateChoseCode before it
            // is formatted. The right arrow becomes visible again.
            selectDate = ABTimeUtil.getDateToString(dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true), "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int result = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));

            binding.tvDate.setText(currentDisplayDateStr + (result == 0 ? " " + getString(R.string.S1084) : (result == 1 ? " " + getString(R.string.S1085) : "")));
            fromDateChaose(dateChoseCode + "");
        } else if (view.getId() == R.id.iv_date_right) {
            // Same as the left arrow with false passed; isShowRightButton then hides the arrow
            // once the shown day is the same as lastDate.
            selectDate = ABTimeUtil.getDateToString(dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false), "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int result = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (result == 0 ? " " + getString(R.string.S1084) : (result == 1 ? " " + getString(R.string.S1085) : "")));
            isShowRightButton();
            fromDateChaose(dateChoseCode + "");
        } else if (view.getId() == R.id.cl_top_view) {
            toggleSlidePanelExpand();
        } else if (view.getId() == R.id.tv_cloud_picture) {
            // Opens the picture viewer for the playing event. pointerH is the view's screen y
            // minus its y inside the parent, and it is passed multiplied by 6.
            if (mCurrentPositionSDPlay >= 0) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int pointerH = location[1] - (int) view.getY();
                MessageItemBean bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                ARouter.getInstance()
                        .build("/main/ShowImageActivity")
                        .withString("imageUrl", bean.getMetadata().getImage_1())
                        .withInt("pointerH", pointerH * 6)
                        .withString("streamId",bean.getMetadata().getStreamId())
                        .withString("gifUrl",bean.getPreviewPath())
                        .navigation();
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }else if (view.getId() == R.id.tv_cloud_renewal) {
            //云到期跳转Web充值页面
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)//通过URL_Index
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        }else if (view.getId() == R.id.iv_close_renewal_tips) {
            //关闭云到期提醒
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND,false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }
    /**
     * 切换展开/折叠状态
     */
    private void toggleSlidePanelExpand() {
        // When collapsed, the panel sits below the renewal tips with no elevation, margin or
        // rounded corners. When expanded, it is pinned 180 px below the parent top, raised to
        // elevation 10 and given rounded top corners. The change animates over 300 ms on the
        // parent, and the flag flips last, so it describes the new state.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            // 折叠
            binding.clSlidePanel.setTranslationZ(0);
            params.topToBottom = R.id.cl_cloud_renewal_tips;
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);

            params.topMargin = 0;

            // 移除圆角
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);
        } else {
            // 展开
            binding.clSlidePanel.setTranslationZ(10);
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topMargin = 180;

            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }
        // 使用动画过渡
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);

        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition);
        binding.clSlidePanel.setLayoutParams(params);

        isSlidePanelExpanded = !isSlidePanelExpanded;
    }

    /**
     * 设置View的上半部分圆角
     */
    private void setTopCorners(View view, float radius) {
        // The outline extends one radius below the bottom edge, so after clipping only the top
        // corners look rounded.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                outline.setRoundRect(0, 0, width, height + (int) radius, radius);
            }
        });
        view.setClipToOutline(true);
    }
    /**
     * 开始云视频下载
     */
    private void startCloudVideoDownload(List<String> cloudList) {
        // Cancels the progress animation and any earlier coordinator, then downloads a copy of the
        // URL list, passing the cut-channel index (0 without configs). The callbacks check the
        // binding because they can arrive after the view is gone. Completion and error both clear
        // the queue and hide the panel, and their toasts show only while the fragment is added.
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }
        int cutChannelPicture = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(),
                new ArrayList<>(cloudList),
                cutChannelPicture,
                new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int progress) {
                        if (binding == null) {
                            return;
                        }
                        binding.progressBarDownloadCloud.setProgress(progress);
                        binding.tvDownloadProgress.setText(progress + "%");
                    }

                    @Override
                    public void onComplete(List<String> videoList) {
                        cloudVideoDownloadCoordinator = null;
                        MainThreeCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.S1092));
                        }
                    }

                    @Override
                    public void onError(String friendlyMessage) {
                        cloudVideoDownloadCoordinator = null;
                        MainThreeCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.download_failed) + ": " + friendlyMessage);
                        }
                    }
                });
        cloudVideoDownloadCoordinator.start();
    }
    /**
     * Downloads the head of the queue with a Scheduler that reports to cloudDwonloadhandler, using
     * the bundle flags deleteOnFinish, downToInner and threadNumber 5. Code 3 from the handler
     * triggers the next call. A null or empty queue ends the chain by animating the progress to
     * 100 over 2 s.
     */
    private void downloadNext(List<String> videoPath) {
        if (videoPath != null && !videoPath.isEmpty()) {
            String url = videoPath.get(0);

            Bundle bundle = new Bundle();
            bundle.putBoolean("deleteOnFinish", true);
            bundle.putBoolean("downToInner", true);
            bundle.putBoolean("downToOuter", false);
            bundle.putInt("threadNumber", 5);
            scheduler = new Scheduler(url, cloudDwonloadhandler, bundle, getContext());
            scheduler.start();
        } else {
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100, 2000L);
        }
    }
    /**
     * 根据选中时间判断右侧按钮是否显示
     */
    private void isShowRightButton() {
        // Hides the right arrow when selectDate and lastDate fall on the same day. If either
        // string cannot be parsed, for example when it is empty, the visibility stays unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date1 = sdf.parse(selectDate);
            Date date2 = sdf.parse(lastDate);
            if (ABTimeUtil.isSameDay(date1, date2)) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the traffic top-up page for the device's SIM cards. A single card is sent as a JSON
     * array holding an object with its iccid and status 0; several cards are sent as a JSON array
     * of iccid strings. Having no card shows a toast, and any exception, such as a null card list,
     * is swallowed.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String iccid;

            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                jsonArray.put(jsonObject);
                iccid = jsonArray.toString();
            } else {
                //多流量卡
                JSONArray jsonArray = new JSONArray();
                for (ABSimCard abSimCard : mDeviceBean.getSimCards()) {
                    jsonArray.put(abSimCard.getIccid());
                }
                iccid = jsonArray.toString();
            }

            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", iccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {
            // ignored
        }
    }
    /**
     * Maps ids 1–5 and 11–18 to name strings; any other id falls back to the string for 18.
     */
    private String getCarMusicDanceName(int appMusicId) {
        String carMusicName;
        switch (appMusicId) {
            case 1:
                carMusicName = getString(R.string.S0700);
                break;
            case 2:
                carMusicName = getString(R.string.S0701);
                break;
            case 3:
                carMusicName = getString(R.string.S0702);
                break;
            case 4:
                carMusicName = getString(R.string.S0703);
                break;
            case 5:
                carMusicName = getString(R.string.S0704);
                break;
            case 11:
                carMusicName = getString(R.string.S0692);
                break;
            case 12:
                carMusicName = getString(R.string.S0693);
                break;
            case 13:
                carMusicName = getString(R.string.S0694);
                break;
            case 14:
                carMusicName = getString(R.string.S0695);
                break;
            case 15:
                carMusicName = getString(R.string.S0696);
                break;
            case 16:
                carMusicName = getString(R.string.S0697);
                break;
            case 17:
                carMusicName = getString(R.string.S0698);
                break;
            case 18:
                carMusicName = getString(R.string.S0699);
                break;
            default:
                carMusicName = getString(R.string.S0699);
                break;
        }
        return carMusicName;
    }
    /**
     * Builds and starts a timer of countDown milliseconds with 1-second ticks that do nothing.
     * When it finishes, multi-camera or new-agreement devices get a pause message and the player
     * view stops. The callers call start() on an existing timer, so a new one is built only after
     * stopCountDownTimer has set the field to null.
     */
    private void startCountDownTimer(int countDown)  { //countDown 毫秒
        //countDown 毫秒  // 1000 1000代表1秒
        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒调用
            }

            @Override
            public void onFinish() {
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());//视频暂停
                    binding.vpSdcardVideo.stop();
                }
            }
        }.start();
    }
    /**
     * Cancels the timer and sets it to null, so the next play or first frame builds a new one.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    private void threeWindowView() {
        //设置云相册布局宽高比
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.cslFatherBg);
        // Gives the cloud player container the "w,13.54:16" dimension ratio by cloning
        // cslFatherBg's constraints, editing them and applying them back.
        set.setDimensionRatio(R.id.cl_player_camera_cloud, "w,13.54:16");
        set.applyTo(binding.cslFatherBg);
    }
    /**
     * 重置时间选择到当前日期
     */
    private void timeChangeToCurrent() {
        // Resets the range to today up to now and requests the first page without a type filter.
        // changeSelectedType then resets the filter and sets PAGE to 1 after the request has been
        // sent.
        startTime = "" + ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime());
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");//当前时间
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
        changeSelectedType(0, true);
    }
    /**
     * 按所选日期重新拉取数据
     */
    private void fromDateChaose(String addStampSec) {
        // Reloads from the first page for the day starting at startTime, with the given timestamp
        // string as the end. Filter types 1–5 send mSelectedType, type 0 sends no filter, and any
        // other value sends no request.
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, addStampSec, null, "", getLocalDataVersion());
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, addStampSec, mSelectedType, "", getLocalDataVersion());
                break;
            default:
                break;
        }
    }


    /**
     * 网络加载错误
     */
    private void networkErrorReload(String recordingTitle, String buttonStrRight, String buttonString, String cloudUrl, int errorCode) {
        // Resets the cloud player and shows a playback error with its code (hidden for 0) and the
        // picture link. The right button acts according to its label. Retry reconnects device
        // playback at cloudUrl when one is given, and otherwise replays from the list after the
        // package check. Help opens the web page named whatsWrongLive. S1101 opens the same web
        // page as the renewal button and closes this page.
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(recordingTitle, buttonStrRight, buttonString, v -> {
            //按按钮文字处理点击
            if (!TextUtils.isEmpty(buttonString)) {
                if (buttonString.equals(getString(R.string.S1106))) {
                    if (!TextUtils.isEmpty(cloudUrl)) {
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(cloudUrl);
                    } else {
                        if (!devicePackageStatus) {//没有套餐
                            devicePackageDialogTips(); //设备没有套餐提示
                        } else {
                            if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                                mCurrentPositionSDPlay = 0;
                            }
                            if (mMainCloudAdapter == null || mMainCloudAdapter.getData().isEmpty()) {
                                ABToast.showLong(getString(R.string.main_no_event));
                            } else {
                                startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                            }
                        }
                    }
                } else if (buttonString.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (buttonString.equals(getString(R.string.S1101))) {
                    String mDevBean = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID",
                                    mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", mDevBean)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "").navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }
    /**
     * 网络加载错误
     */
    private void networkError(String recordingTitle, String buttonStrRight, String buttonString, int errorCode) {
        // Same as networkErrorReload, but without a URL: retry always replays from the list after
        // the package check, resetting an out-of-range index to 0.
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(recordingTitle, buttonStrRight, buttonString, v -> {
            //按按钮文字处理点击
            if (!TextUtils.isEmpty(buttonString)) {
                if (buttonString.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {//没有套餐
                        devicePackageDialogTips(); //设备没有套餐提示
                    } else {
                        if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter == null || mMainCloudAdapter.getData().isEmpty()) {
                            ABToast.showLong(getString(R.string.main_no_event));
                        } else {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        }
                    }
                } else if (buttonString.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (buttonString.equals(getString(R.string.S1101))) {
                    String mDevBean = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID",
                                    mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", mDevBean)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "").navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    /**
     * Sends a tocolink wake-up; playback waits for deviceStatusCallBack to report status 1.
     */
    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        //唤醒设备
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    /**
     * Opens the peer link with connectNewPlatfrom unless an attempt is already in flight. The flag
     * clears when the connect emits or fails. A 10-second timer clears it anyway, so a link that
     * never answers does not block later attempts; whichever path fires first, the other one
     * disposes the timer.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
            if (!isSendWebsocketing) {
                isSendWebsocketing = true;
                ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus() + " " + abPlayerControllerSDCardPlay, false);
                abPlayerControllerSDCardPlay.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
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
                // 10秒的定时器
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

    /**
     * Starts device record playback at seekDateTime, a "yyyyMMddHHmmss" string split into a
     * "yyyyMMdd" date and an "HHmmss" time. On success it keeps the screen on, resumes, marks
     * record play, shows the controls and plays. Failures are mapped to error panels by code.
     */
    private void gotoStartRecordPlay(String seekDateTime) {
        String seekDate = ABTimeUtil.string2String(seekDateTime, "yyyyMMddHHmmss", "yyyyMMdd");
        String seekTime = ABTimeUtil.string2String(seekDateTime, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + seekDate + "time=" + seekTime, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        binding.vpSdcardVideo.setFileDuration(0);
        // Devices without configs or with at most one camera stop here, after the panel is shown
        // and the duration is zeroed.
        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            return;
        }
        abPlayerControllerSDCardPlay.startRecordPlay(seekDate, seekTime).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            if (abPlayerControllerSDCardPlay == null) {
                return;
            }
            this.getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            abPlayerControllerSDCardPlay.recordReStart();
            mIsSdRecordPlaying = true;
            binding.vpSdcardVideo.changeVoiceAndFull(true);
            binding.vpSdcardVideo.setSeekBar(false);
            abPlayerControllerSDCardPlay.setIsRecordPlay(true);
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, false);
            }
            binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
            binding.vpSdcardVideo.play();
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                try {
                    // The error message carries the numeric code. A message that is not a number
                    // throws here, and the catch below drops it silently.
                    int errCode = Integer.parseInt(throwable.getMessage());
                    if (-54 == errCode) {
                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help),  -54);
                    } else if (-55 == errCode) {
                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                    } else if (-214 == errCode) {
                        networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), seekDateTime, -214);
                        new ABTipsDialog.Builder().setTitle(R.string.main_cloud_load_error)
                                .setContent(getString(R.string.str_record_load_exception_info))
                                .setComfirmText(R.string.str_open_cloud)
                                .setConfirmInvoke(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                .withString("SETTING_OPEN_INFO", "")//传递出去的body
                                                .withString("device_type", mDeviceBean.getDevType()).withString("SETTING_DEVICE_INFO", deviceInfo)
                                                .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                .withString("ABWEBVIEW_URL_NAME", "")//名字
                                                .withString("ABWEBVIEW_URL", "")//传递出去url,如果有
                                                .navigation();
                                        return null;
                                    }
                                }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                    } else {
                        // Codes other than -54, -55 and -214 disconnect first, and the message is
                        // chosen once the disconnect reports.
                        abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer disconectInt) throws Exception {
                                if (-52 == errCode || -50 == errCode) {
                                    networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), seekDateTime, errCode);
                                } else if (2 == errCode) {
                                    networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), seekDateTime, -2001181);
                                } else if (-66 == errCode) {
                                    // For -66, a device with a storage trial whose user storage
                                    // end time (in seconds) has passed gets the S1101 button;
                                    // every other case gets the help button.
                                    if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                                        if (mDeviceBean.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                            networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101),  -66);
                                        } else {
                                            networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help),  -66);
                                        }
                                    } else {
                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help),  -66);
                                    }
                                } else {
                                    networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), seekDateTime, -2001181);
                                }
                            }
                        });
                    }
                    // When log upload is enabled, the code and the device token are reported.
                    if (ABLogConstant.isStartOpenLog()) {
                        viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "事件录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                    }
                } catch (Exception e) {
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

    /**
     * Asks the device for the record files of one minute and sets the player's duration from the
     * entry whose file name equals file. The window starts at the file's hour and minute and ends
     * one minute later: "105930" gives "1059" to "1100". Minute 59 moves to the next hour with
     * minutes 00, so 23:59 yields "2400". When several entries match, the last one wins; no match
     * shows error -55.
     */
    private void getFileDuration(String file_Date, String file, int page, int limit, int mode, byte[] FileOut) {
        int hour = Integer.parseInt(ABTimeUtil.string2String(file, "HHmmss", "HH"));
        int min = Integer.parseInt(ABTimeUtil.string2String(file, "HHmmss", "mm"));
        String start_Time = String.format("%02d%02d", hour, min);
        String end_Time;
        if (min == 59) {
            end_Time = String.format("%02d00", hour + 1);
        } else {
            end_Time = String.format("%02d%02d", hour, min + 1);
        }

        List<ABTocoMessage> sendABTocoMesgList = new ArrayList<ABTocoMessage>();
        ABTocoMessage sendABTocoMesg = new ABTocoMessage();
        sendABTocoMesg.setP2ptime(file_Date);
        sendABTocoMesg.setsTime(start_Time);
        sendABTocoMesg.seteTime(end_Time);
        sendABTocoMesg.setPage(page);
        sendABTocoMesg.setLimit(limit);
        sendABTocoMesg.setMode(mode);

        sendABTocoMesgList.add(sendABTocoMesg);
        // Random sequence number between 1 and 0x7fffffff - 1 for the command.
        int random = new Random().nextInt(0x7fffffff - 1) + 1;
        MesgCmdS p2pCMDMesg = TocoLinkUtils.getInstance().generateProtoMessage(15, 0, random, sendABTocoMesgList);
        ABLogUtil.LOGI("getRecordFiles", "day=" + file_Date + "startTime=" + file + "endTime=" + end_Time, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(p2pCMDMesg.toByteArray(), FileOut).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String out = ABStringUtil.byte2String(FileOut);
                        ABLogUtil.LOGI("getRecordFiles", out, false);
                        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(out, TFFileDayResultBean.class);
                        String duration = "";
                        if (tfFileDayResultBean != null && tfFileDayResultBean.getData() != null && tfFileDayResultBean.getData().size() > 0) {
                            for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                                if (tfFileDayResultBean.getData().get(i).getFile().equals(file)) {
                                    duration = tfFileDayResultBean.getData().get(i).getLast();
                                }
                            }
                        }
                        if (!duration.equals("")) {
                            binding.vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                            binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                            binding.vpSdcardVideo.play();
                        } else {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help),  -55);
                        }
                    }
                });
    }

    private void initDynamicInfo() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew != null) {
                this.mDeviceBean = deviceNew;
                if(deviceNew.getDeviceConfBean() == null){
                    return;
                }
                if(deviceNew.getDeviceConfBean().getFirmware_version()==null){
                    return;
                }
                ABOTAInfoBean abotaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(deviceNew.getDeviceToken());
                if (abotaInfoBean != null) {
                    String[] versionSplit = deviceNew.getDeviceConfBean().getFirmware_version().split("-");
                    if (versionToNum(versionSplit[versionSplit.length-1]) == abotaInfoBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Hides the live control buttons and shows the snapshot. With isStop it also hides the error
     * panel, shows the list panel and, unless a live jump is pending, the play button.
     */
    private void showItemPlayIcon(boolean isStop) {
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        if (isStop) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
            if (!mIsJumpLivePlayer) {
                binding.ivCameraPlay.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
    }

    /**
     * 把四段版本号字符串转成整型，每段占8位；不足四段时返回0
     */
    public int versionToNum(String ver) {
        int code = 0;
        String[] dotArr = ver.split("\\.");
        if (dotArr.length > 3) {
            code |= (Integer.parseInt(dotArr[dotArr.length - 4]) << 24);
            code |= (Integer.parseInt(dotArr[dotArr.length - 3]) << 16);
            code |= (Integer.parseInt(dotArr[dotArr.length - 2]) << 8);
            code |= (Integer.parseInt(dotArr[dotArr.length - 1]));
        }
        return code;
    }

    /**
     * Uses the error panel as a loading view: hides its texts, shows the loading gif with the
     * message, and hides the play controls through showItemPlayIcon(false).
     */
    private void showPlayerLoading(String message) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    @Override
    public float getSizeInDp() {
        // AutoSize adaptation for this screen: a 414dp design width, scaled against the screen
        // width as isBaseOnWidth states.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Registered on rvCameraCloud's tree observer in initData, so it is called on every layout
     * pass of the list.
     */
    @Override
    public void onGlobalLayout() {

    }

    /**
     * Stops the pause timer where the capability supports it, then shows the error text with
     * optional left and right buttons. A help label gets the gray background and any other label
     * the blue one. The left button acts only when its label is S1097, which returns to live view.
     * isSendWebsocketing is cleared so a later connection attempt can start.
     */
    private void showPlayerError(String errorInfo, String leftBtnTv, String btnTv, View.OnClickListener btnListener) {
        updateRecordTitleForPlayerError();
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }

        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(leftBtnTv)) {
            binding.tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerLeftTitle.setText(leftBtnTv);
        } else {
            binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(btnTv)) {

            if (btnTv.equals(getString(R.string.main_error_help))) {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            }else {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            binding.tvPlayerRightTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerRightTitle.setText(btnTv);
        } else {
            binding.tvPlayerRightTitle.setVisibility(View.GONE);
        }

        binding.tvPlayerError.setText(errorInfo);
        binding.tvPlayerRightTitle.setOnClickListener(btnListener);
        binding.tvPlayerLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(leftBtnTv)) {
                    if (leftBtnTv.equals(getString(R.string.S1097))) {
                        backWatchLive();
                    }
                }
            }
        });

        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void updateRecordTitleForPlayerError() {
        // In RecordActivity the controller bar stays visible but switches to its non-playing
        // state.
        if (getLifecycleActivity() instanceof RecordActivity) {
            ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
        }

    }

    private void showDialogLoading() {
        // Reuses the dialog while one exists; dismissDialogLoading sets it to null, so the next
        // show builds a new one.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded())
            mABLoadingDialog.dismiss();

        mABLoadingDialog = null;
    }


    /**
     * Maps a filter index to the type code sent with list requests and stores the index in the
     * static selectedListType; indexes 1 and 4 both send "2". Values outside 0–5 leave both fields
     * unchanged. PAGE returns to 1, and with isDelete the refresh flag is cleared.
     */
    private void changeSelectedType(int selectTypeTemp, boolean isDelete) {
        viewModel.PAGE = 1;
        switch (selectTypeTemp) {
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
        }
        if (isDelete && isFromRefresh) {
            isFromRefresh = false;
        }


    }

    private void setControllerVisibility(boolean isShow) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isShow, false);
        // Shows or hides the record player's controller panel.
        binding.vpSdcardVideo.changeControllerPanelVisibility(isShow);
    }

    private void hideLoarding() {
        // The cd_loarding view is looked up by id on each call, and the animation is cancelled
        // only when progressImageView is also set.
        binding.getRoot().findViewById(R.id.cd_loarding).setVisibility(View.GONE);
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }

    private String getMonth(int year, int month) {
        // Joins the two ints with a hyphen, without padding; onActivityResult overwrites that
        // label right after with the padded form.
        return year + "-" + month;
    }

    private String getMobAgentString(int bizCode) {
        // Maps connection and playback codes to analytics event names; any unlisted code gives
        // "unknown code".
        String bizString;
        if (bizCode == 1002) {
            bizString = "mob_p2pLink_login_failure";
        } else if (bizCode == 1001) {
            bizString = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (bizCode == 1003) {
            bizString = "mob_p2pLink_serverCheckError";
        } else if (bizCode == 1004) {
            bizString = "mob_p2pLink_login_linkTimeOut";
        } else if (bizCode == 1005) {
            bizString = "mob_p2pLink_serviceParieTimeOut";
        } else if (bizCode == 1006) {
            bizString = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (bizCode == 1007) {
            bizString = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (bizCode == 1008) {
            bizString = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (bizCode == 1009) {
            bizString = "mob_p2pLink_serviceDisconnect_active";
        } else if (bizCode == 1010) {
            bizString = "mob_p2pLink_p2pHoleFaile";
        } else if (bizCode == 1011) {
            bizString = "mob_p2pLink_outOfMemory";
        } else if (bizCode == 1013) {
            bizString = "mob_video_liveBroadcast_accessService_exception";
        } else if (bizCode == -53) {
            bizString = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (bizCode == -17) {
            bizString = "mob_video_liveBroadcast_upper_limit";
        } else {
            bizString = "unknown code";
        }
        return bizString;
    }

    private void initOTAStatus() {

    }


    private void setCameraIntercom(boolean isEnable) {


    }
}

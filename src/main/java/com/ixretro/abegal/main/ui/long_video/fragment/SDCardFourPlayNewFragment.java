/*
 * Plays back recordings stored on a camera's SD card through an ABPlayerController connection that
 * drives up to four TextureView surfaces. Startup runs initData, then initSDPlay, which checks
 * playback permission, wakes a battery camera or checks the network, and reaches
 * SDConnectAndGetData. That method reconnects, binds the surfaces and calls loadData, whose chain
 * lists the card's dates, fetches month data and ends in insertData, initDateList and
 * initTimeToPlay, which load the chosen day's clip.list and event.list into mLongVideoList and
 * mEventVideoList. Timeline callbacks then call startVidePlay and startRecordPlay, while player
 * events arrive in mOnEventCallBackListener and are posted to mHandler. Failures funnel into the
 * networkError overloads, which show the shared error panel with a retry action or switch the page
 * to a no-content state through videoFinishStateChange.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.view.Surface;
import android.view.TextureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.functions.Action;
import java.util.Random;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import java.lang.reflect.Type;
import java.util.Collections;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.Bitmap;
import android.os.SystemClock;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import java.util.Locale;
import androidx.constraintlayout.widget.ConstraintSet;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import java.io.File;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;


public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
	private static final String TAG = SDCardFourPlayNewFragment.class.getCanonicalName();


	/**
	 * Created with the no-argument constructor, so it uses the looper of the thread that builds
	 * the fragment. Player events, the snapshot hide and the controller auto-hide are all posted
	 * here, and onDestroy and toggleController remove every pending callback at once.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Set in startRecordPlay or initSDPlay from ABPlayer.getABPlayerController(mDid), or built in
	 * initSDPlay. Many paths dereference it without a null check, so initSDPlay has to run before
	 * the playback, loading or recording paths are used.
	 */
	private ABPlayerController mPlayerController;
	/**
	 * Cached textures of the four TextureViews, one field per view in order. Each is set when its
	 * view reports availability or when a connect path binds surfaces, and cleared in the view's
	 * destroy callback. Size-change callbacks forward to the controller only while the matching
	 * field is non-null.
	 */
	private SurfaceTexture mSurfaceTexture;
	private SurfaceTexture mSurfaceTexture1;
	private SurfaceTexture mSurfaceTexture2;
	private SurfaceTexture mSurfaceTexture3;
	private BottomSheetBehavior mSheetBehavior;

	/**
	 * Device whose card is played; only the one-argument constructor supplies it. initFragmentData
	 * and initSDPlay dereference it, so a fragment built with the empty constructor cannot get
	 * through initData.
	 */
	private DeviceNew mDeviceBean;
	/**
	 * Clip currently requested. gotoStartRecordPlay splits its path (yyyyMMddHHmmss) into the date
	 * and time sent to the device, and sdValueChangeToDate maps player progress onto its start and
	 * duration.
	 */
	private LongVideoItemBean currentLongVideoItemBean;
	/**
	 * Entries from the device's record directory listing, sorted in descending string order.
	 * loadData empties it before each fetch and compares its size with mMonthList to skip the
	 * month request.
	 */
	private ArrayList<String> mDateList = new ArrayList<>();
	/**
	 * Filled by getRecordAllDualMonthsNewPlatfrom. An empty list at loadDataObserver.onNext is
	 * treated as no recordings (-210); otherwise insertData walks its year, month and day entries.
	 */
	private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();

	private String mDeviceCreateTime;
	private Boolean isNewP2P = false;
	private String dateOffsetSD = "0";

	/**
	 * Device token; the key for ABPlayer.getABPlayerController and the id in log writes.
	 */
	private String mDid = "";
	/**
	 * Holds a "yyyy-MM-dd HH:mm:ss" string from initFragmentData, which initView parses.
	 * selectDayToPlay later stores epoch milliseconds as decimal text in both this field and
	 * startDate, and parses startDate back with Long.parseLong.
	 */
	private String endDate;
	private String startDate;
	private LinearLayoutManager linearLayoutManager;
	private LongDoalVideoTimeAdapter longVideoTimeAdapter;
	/**
	 * Index of the clip in play, -1 when none. setAfterDeleteDataStuff takes index 0 as the latest
	 * clip and the last index as the earliest, so autoPlayNextVideo moves forward in time by going
	 * to position - 1. The retry handlers reconnect and replay when it lies within mLongVideoList,
	 * and reload the card data otherwise.
	 */
	private int positionForCurrentEvent = -1;

	private int mState = -1;

	private int mDensityDpi = 1;
	private int mScreenHeight = 0;
	int heightOffset = 0;
	/**
	 * Starts from the deviceStatus intent extra (0 when absent) and is overwritten by TocoLink
	 * status callbacks. For battery devices initSDPlay connects straight away only when it is 1;
	 * otherwise it wakes the device and waits for a status of 1.
	 */
	private int deviceStatus = 0;
	private boolean mIsCloudMute = false;
	/**
	 * Music-stream volume saved when muting, so unmuting and onPause can put it back.
	 */
	private int mRingerVolume = 0;
	/**
	 * Year, month and day of the selected day, split from its "yyyy-MM-dd" text and passed to
	 * loadFileByDay.
	 */
	private String mYearSD = "";
	private String mMonthSD = "";
	private String mDaySD = "";
	/**
	 * Span of the loaded day's long clips in epoch milliseconds, set by setAfterDeleteDataStuff. A
	 * position report equal to endTime pauses playback, clickPlayChangeState refuses to resume at
	 * or past it, and a report equal to startTime ends rewind mode.
	 */
	private long startTime = 0;
	private long endTime = 0;
	private boolean mNeedSeek = false;
	private int mSeekProgress = 0;
	/**
	 * Toggled by the player's mute button; onResume reapplies the zero volume and onPause restores
	 * the saved one.
	 */
	private boolean mIsMute = false;
	private int recyclerViewCheckPosition = 0;
	private String currentCheckTime = "";
	private long mOffsetTime = 0;
	private int limit = 200;
	private RxPermissions mRxPermissions;
	/**
	 * Epoch-millisecond target of the last startVidePlay restart, 0 when none is pending. While
	 * non-zero, position reports move the timelines only once one falls within 10 s of it
	 * (isIsSeekTime), after which it is reset, so reports from before the jump do not pull the
	 * timeline back.
	 */
	private long seekTime = 0;
    /*
     * Progress maximum and divisor in sdValueChangeToDate, so it must be non-zero before seeking.
     */
    //SD
	private int currentMaxValue;
	/**
	 * Output files of the running four-stream local recording. They are set only after
	 * startFourLocalRec reports 0, so stopLocalRec deletes or announces the files that were
	 * actually started, and it clears them afterwards.
	 */
	private String savePath = "";
	private String savePath1 = "";
	private String savePath2 = "";
	private String savePath3 = "";
	/**
	 * Days that have recordings, keyed "year-month-day" as insertData builds them from the device
	 * strings, each mapped to 1. The month strips look days up with ABTimeUtil.getOldDate text, so
	 * a day is marked only when both strings match exactly, zero padding included.
	 */
	private Map<String, Integer> mapSDDate;
	/**
	 * Device-status listener registered by initTocoLinkCallBack for battery cameras and
	 * unsubscribed in onDestroy.
	 */
	private EventMsgInterface msgInterface;
	/**
	 * Pause timer for devices where ABConfigConstant.isSupport holds. startCountDownTimer replaces
	 * it and stopCountDownTimer cancels and clears it, so callers stop the old timer before
	 * starting a new one.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Set when initSDPlay passes its permission check (and in initData's visible branch).
	 * setUserVisibleHint reads it to avoid re-running initSDPlay and to pause only after playback
	 * was set up.
	 */
	private boolean isCreate;
	private ABLoadingDialog mABLoadingDialog;
	/**
	 * Obtained at the end of initData, after initSDPlay; the mute toggle, onResume and onPause use
	 * it.
	 */
	private AudioManager mAudioManager;
	/**
	 * Passed with devConfigs to each ABConfigConstant query; stays 0 unless initData finds the
	 * device's config.
	 */
	private Integer customDevConfigId = 0;
	private LongVideoDataWrapper longVideoDataWrapper;

	/**
	 * Emits true at once on Android 10 and later; below that it asks for WRITE_EXTERNAL_STORAGE
	 * through mRxPermissions, which initData creates, so it must not be called before initData.
	 */
	private Observable<Boolean> requestWriteStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return Observable.just(true);//Android10及以上分区存储，不再需要这个权限了
		}
		return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}



	/**
	 * Leaves mDeviceBean null; initData works only with the one-argument constructor.
	 */
	public SDCardFourPlayNewFragment() {
	}

	public SDCardFourPlayNewFragment(DeviceNew deviceBean) {
		mDeviceBean = deviceBean;
	}


	/**
	 * Sets up state in a fixed order: device config lookup, initFragmentData (initView needs its
	 * endDate), initView (creates the adapter that initListener attaches to), the bottom sheet and
	 * the listeners, and only then initSDPlay, so surface and event listeners exist before any
	 * connection starts. Playback starts here only if the fragment is already visible; otherwise
	 * setUserVisibleHint starts it later.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		ABLogUtil.LOGI(TAG, "openCloudthree initData", false);
		// Kept on while the fragment lives; onDestroy clears the flag.
		getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mDensityDpi = getResources().getDisplayMetrics().densityDpi;
		mScreenHeight = ScreenUtils.getAppScreenHeight();
		// 180 dp in pixels; getClSlidePanelHeight expands the sheet when the scale bar's top sits
		// more than this above the screen bottom.
		heightOffset = CommonUtils.dip2px(getContext(), 180);
		binding.scaleProgress.initType(2);
		longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
		Intent intent = getLifecycleActivity().getIntent();
		deviceStatus = intent.getIntExtra("deviceStatus", 0);
		mRxPermissions = new RxPermissions(this);
		// devConfigs is filled only when the global map knows the device's config id; otherwise it
		// stays null and the surface routing, count-down and screenshot paths that test for null
		// take their simpler branches.
		if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
			devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
			customDevConfigId = mDeviceBean.getCustomConfigId();
		}
		ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);

		initFragmentData();
		initView();
		initSlidePanel();
		initListener();

		ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()getUserVisibleHint()=" + getUserVisibleHint(), false);
		// Both branches start playback only while the fragment is visible; the second also sets
		// isCreate before initSDPlay, which sets it again when the permission check passes.
		if (mCloudValue == 1) {
			if (getUserVisibleHint()) {
				initSDPlay();
			}
		} else {
			if (getUserVisibleHint()) {
				isCreate = true;
				initSDPlay();
			}
		}
		mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
		binding.scaleProgress.post(new Runnable() {
			@Override
			public void run() {
			}
		});
		// Paired with unSubscribeListener in onDestroy.
		ABNetworkStatusReceiver.subscribeListener(onNetworkListener);

	}

	/**
	 * Gives each list a fresh instance, takes mDid from the device token and sets endDate to the
	 * current time text, so it must run before initView.
	 */
	private void initFragmentData() {
		mapSDDate = new HashMap<>();
		mLongVideoList = new ArrayList<>();
		mEventVideoList = new ArrayList<>();
		mLongVideoTimeBeans = new ArrayList<>();
		mSdTimeList = new ArrayList<>();
		getIsNewP2PVersion();
		mDid = mDeviceBean.getDeviceToken();
		endDate = ABTimeUtil.obtainCurrentItemTime();
	}

	/**
	 * Feature map for the device's config id, or null when initData did not find it.
	 */
	private Map<Integer, String> devConfigs;
	/**
	 * Called by the controller (registered in initSDPlay) when it needs the device's address.
	 * Returns 0 after handing the address to itemConnectAndStart, and 500 when no TCP address is
	 * known or any exception occurs. Protocol 2 is chosen for devices with more than one camera or
	 * with the new-agreement flag, protocol 0 otherwise.
	 */
	private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
		try {
			P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
			if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
				if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
					p2pInfoBean.setProtocol(2);
				} else {
					p2pInfoBean.setProtocol(0);
				}
				itemConnectAndStart(p2pInfoBean);
			} else {
				return 500;
			}
		} catch (Exception e) {
			ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
			return 500;
		}
		return 0;
	};
	/**
	 * Blocks a second connectNewPlatfrom call while one is running; cleared by its result or
	 * error, or by the 10-second timer in itemConnectAndStart if neither arrives.
	 */
	private boolean isSendWebsocketing = false;

	/**
	 * The 10-second fallback timer from itemConnectAndStart, disposed when the connection reports
	 * and in onDestroy.
	 */
	Disposable disposable = null;

	/**
	 * ABPlayer delivers events to every subscribed listener, so the handle check drops events from
	 * other controllers. The work is posted to mHandler, so all view changes below run on its
	 * looper.
	 */
	private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = new ABPlayer.OnEventCallBackListener() {
		@Override
		public void onEventCallback(final long handle, final
		int msgId, final int msgParam, double msgData) {
			if (mPlayerController == null
					|| mPlayerController.getPlayerHandler() != handle) {
				return;
			}
			mHandler.post(() -> {
				if (msgId == 1) { // first frame coming
					// First frame: clears the loading panel, allows seeking and restarts the pause
					// timer at 60 * 10 * 1000 = 600,000 ms where the device supports it.
					ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
					hidePlayerLoading();
					binding.vpSdcardVideo.setCanSeek(true);
					binding.ivPlayLongVideo.setSelected(true);
					if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
						stopCountDownTimer();
						startCountDownTimer(60 * 10 * 1000);
					}
					// Download mode is showing and no recording has finished. When tvDone is
					// selected (set in onClick after startDownLoad), this frame starts the
					// four-file recording and leaves the selection layout; otherwise playback is
					// paused again so the user keeps choosing a range with the timeline in
					// download mode.
					if (binding.tvCancel.getVisibility() == View.VISIBLE && !binding.tvDone.getText().toString().equals(getString(R.string.configure_done))) {
						if (mPlayerController != null) {
							if (binding.tvDone.isSelected()) {
								binding.tvDone.setSelected(false);
								binding.tvDone.setVisibility(View.GONE);
								binding.abPlayTime.setDownloadVideo(false);
								binding.scaleProgress.setVisibility(View.VISIBLE);
								binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
								binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
								binding.ivVideoDownload.setVisibility(View.GONE);
								binding.ivDownload.setVisibility(View.VISIBLE);
								startRecordVideo();
							} else {
								mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
								binding.scaleProgress.setType(4);
								binding.abPlayTime.setDownloadVideo(true);
								binding.ivPlayLongVideo.setSelected(false);
								binding.vpSdcardVideo.changePlayState();
							}
						}
					}
				} else if (msgId == 6) {
					//播放结束
					ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + msgParam, false);
					// A parameter of 0 moves on to the next clip through autoPlayNextVideo; other
					// values only stop the player view.
					binding.vpSdcardVideo.stop();
					binding.ivPlayLongVideo.setSelected(false);
					if (msgParam == 0) {
						ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
						autoPlayNextVideo();
					}

				} else if (msgId == 2) { // set max seek value
					ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + msgParam, false);
					// Kept for sdValueChangeToDate and handed to the player view as its seek
					// maximum.
					currentMaxValue = msgParam;
					binding.vpSdcardVideo.setMaxSeek(msgParam);
				} else if (msgId == 3) { // current position
					try {
						long seekPoint = msgParam;
						// The device reports local seconds; subtracting the phone's zone offset
						// and multiplying by 1000 gives epoch milliseconds. At UTC+1 a report of
						// 1,700,003,600 becomes (1,700,003,600 - 3,600) * 1000 = 1,700,000,000,000
						// ms.
						long seekPointMill = (seekPoint - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000;
						if (seekTime > 0) {
							if (isIsSeekTime(seekPointMill)) {
								binding.abPlayTime.moveToDate(seekPointMill, false);
								binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(seekPointMill, false);
								seekTime = 0;
							}
						} else {
							binding.abPlayTime.moveToDate(seekPointMill, false);
							binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(seekPointMill, false);
						}
						// Rewind mode (ivLastVideo selected) ends when the earliest clip start is
						// reached.
						if (binding.ivLastVideo.isSelected() && startTime == seekPointMill) {
							binding.ivLastVideo.setSelected(false);
							binding.ivPlayLongVideo.setSelected(false);
						}
						// While recording locally, progress is the share of the chosen range
						// already played, and recording stops on its own once the position reaches
						// the range end; the end check needs both range bounds above 0.
						if (mPlayerController.isLocalRecStart()) {
							int progress = getDownloadProgress(binding.abPlayTime.getStartRecordTime(), binding.abPlayTime.getEndRecordTime(), seekPointMill);
							binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), progress));
							binding.customCircleProgressView.setProgress(progress);
							if (binding.abPlayTime.getEndRecordTime() > 0 && binding.abPlayTime.getStartRecordTime() > 0 && seekPointMill >= binding.abPlayTime.getEndRecordTime()) {
								if (mPlayerController.isLocalRecStart()) {
									stopLocalRec(false);
								}
							}
						}
						// At the end of the day's latest clip the timer is stopped, REC_PAUSE is
						// sent and the play button is deselected.
						if (endTime == seekPointMill) {
							if (binding.ivNextVideo.isSelected()) {
								binding.ivLastVideo.setSelected(false);
							}
							binding.ivPlayLongVideo.setSelected(false);
							if (mPlayerController != null) {
								stopCountDownTimer();
								mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (msgId == 5) {
					// Logged as no data: the player view shows its own loading state and waits.
					ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
					binding.vpSdcardVideo.showLoading();
				} else if (msgId == -14) {
					//被设备断开
					ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
					showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), v -> connectRecordAndStart());
				} else if (msgId == -13 || msgId == -12) {
					// tryConnectNumber is shared with loadDataObserver's -5 path. The first two
					// such events re-run SDConnectAndGetData; the third raises the count to 3,
					// resets it and shows the error through networkError(int).
					ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msgId, false);
					if (++tryConnectNumber > 2) {
						tryConnectNumber = 0;
						networkError(msgId);
					} else {
						SDConnectAndGetData();
					}
				} else if (msgId == 8) {
					ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgParam, false);
				} else if ((msgId != -187) && (msgId != 4)) {
					// Any other code except -187 and 4 disconnects, waits 1 s after the disconnect
					// result and shows the generic retry panel.
					ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgId, false);
						mPlayerController.disconnect().subscribeOn(Schedulers.io())
								.delay(1, TimeUnit.SECONDS)
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Consumer<Integer>() {
									@Override
									public void accept(Integer integer) {
										networkError();
									}
								});
				}
			});
		}
	};

	/**
	 * Unsubscribes player events first, so events from the teardown do not reach
	 * mOnEventCallBackListener, then disconnects and picks the next step from the new state: 3
	 * reloads through networkWifi, 4 goes to networkMobile and anything else shows the error
	 * panel. SDConnectAndGetData and connectRecordAndStart subscribe the listener again. With no
	 * controller nothing further happens. initSDPlay reads the same codes from ABNetworkUtil.
	 */
	private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
		@Override
		public void onNetworkChange(int netWorkState) {
			ABPlayer.unSubscribeListener(mOnEventCallBackListener);
			if (mPlayerController != null) {
				mPlayerController.disconnect().subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Integer>() {
							@Override
							public void accept(Integer integer) throws Exception {
								// dispatched on the network state passed to onNetworkChange
								switch (netWorkState) {
									case 3:
										networkWifi();
										break;
									case 4:
										networkMobile();
										break;
									default:
										networkError();
										break;
								}
							}
						});
			}
		}
	};
	/**
	 * Retry counter shared by the -12/-13 event path and the -5 load error path; reset to 0 once
	 * it passes 2.
	 */
	private int tryConnectNumber = 0;
	/**
	 * Receives the single result of loadData's chain on the main thread.
	 */
	private Observer loadDataObserver = new Observer() {
		@Override
		public void onSubscribe(Disposable d) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
		}

		@Override
		public void onNext(Object o) {
			// A value arrives even when the date listing was empty (-210 is emitted as a value),
			// so the emptiness of mMonthList, not the value, decides between the no-video state
			// and insertData.
			ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
			if (mMonthList.size() == 0) {
				networkError(-210);
			} else {
				insertData();
			}
		}

		@Override
		public void onError(Throwable e) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
			// Error messages are numeric codes, as loadData creates them with new Throwable(code).
			// The controller is disconnected before dispatch: -210, -66, -67 and -212 become
			// no-content states, -5 retries up to twice through the shared counter, and the rest
			// go to networkError(int).
			int errorCode = Integer.parseInt(e.getMessage());
			mPlayerController.disconnect().subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<Integer>() {
						@Override
						public void accept(Integer integer) {
							if (-210 == errorCode) {
								networkError(-210);
							} else if (-66 == errorCode) {
								networkError(-66);
							} else if (-67 == errorCode) {
								networkError(-67);
							} else if (-212 == errorCode) {
								networkError(-212);
							} else if (-5 == errorCode) {
								tryConnectNumber++;
								if (tryConnectNumber > 2) {
									tryConnectNumber = 0;
									networkError(errorCode);
								} else {
									SDConnectAndGetData();
								}
							} else {
								networkError(errorCode);
							}
							// When log upload is switched on, the failure code and device token
							// are sent through the view model.
							if (ABLogConstant.isStartOpenLog()) {
								viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + errorCode + "   设备ID:" + mDeviceBean.getDeviceToken());
							}
						}
					});
		}

		@Override
		public void onComplete() {
			ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
		}
	};

	/**
	 * Days of the month shown in the day strip, rebuilt in place by initDateList and the month
	 * buttons. Adapter positions index into it, and getCount() of 0 means the day has no
	 * recordings.
	 */
	private List<LongVideoTimeBean> mLongVideoTimeBeans;
	/**
	 * Set by the player's full callback when the screen is not 0; onConfigurationChanged rebuilds
	 * the day strip once while it is set and then clears it.
	 */
	private boolean isToScreenFull;
	/**
	 * Event clips of the loaded day (device types other than 5) and, below, long clips (type 5).
	 * dealFileData fills both; the day loaders and videoFinishStateChange clear them in place.
	 */
	List<LongVideoItemBean> mEventVideoList;
	List<LongVideoItemBean> mLongVideoList;
	List<LongVideoTimeBean> mSdTimeList;
	private int mCloudValue;

    /**
     * Builds a horizontal day strip with an empty adapter and sets both timelines to midnight of
     * endDate's day; a current time of 14:05:09 puts the timelines at 00:00:00 of the same day.
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<LongVideoTimeBean>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        String startDate = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(startDate,
                "yyyy-MM-dd HH:mm:ss"));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(startDate,
                "yyyy-MM-dd HH:mm:ss"));

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");

        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    /**
     * Gives the sheet a 100 dp peek height; the registered callbacks do nothing.
     */
    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int peekHeight = CommonUtils.dip2px(getContext(), 100.0F);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

    }

    /**
     * Connects the day strip, both timelines, the scale bar, the player controls, the buttons and
     * the four TextureViews to the playback methods; initView must already have created
     * longVideoTimeAdapter.
     */
    private void initListener() {
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on items whose bg_item view is not selected are ignored.
                if (view.getId() == R.id.rl_long_video_bg) {
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });

        // The player's own timeline and abPlayTime (set up next) behave alike: a start request
        // plays the clip under the chosen time through startVidePlay, pause calls recordDualPause,
        // and filtratePosition resets the texture views; the other callbacks only log.
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recyclerViewCheckPosition, int positionForCurrentEvent, long minuteNumber) {
                startVidePlay(recyclerViewCheckPosition, positionForCurrentEvent, minuteNumber);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (null == mPlayerController) {
                    return;
                }
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int typeCode) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int recyclerViewCheckPosition, int positionForCurrentEvent, int typeCode, long startTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int seekPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });

        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recyclerViewCheckPosition, int positionForCurrentEvent, long minuteNumber) {
                ABLogUtil.LOGI(TAG, "FDSAFDSFSDDFS========000000=" + minuteNumber, false);
                startVidePlay(recyclerViewCheckPosition, positionForCurrentEvent, minuteNumber);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (null == mPlayerController) {
                    return;
                }
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int typeCode) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int recyclerViewCheckPosition, int positionForCurrentEvent, int typeCode, long playTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int seekPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });

        // Scale steps 1 to 4 map to timeline types 7, 4, 3 and 1; changes are ignored while the
        // timeline is in download mode. plus and subtract move one step from lastType and update
        // both views, and a step outside 1..4 (for example plus from 4 gives 5) changes nothing.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                if (binding.abPlayTime.getDownloadVideoStatus()) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "typeChange===" + type, false);
                if (type == 1) {
                    binding.abPlayTime.changeType(7);
                } else if (type == 2) {
                    binding.abPlayTime.changeType(4);
                } else if (type == 3) {
                    binding.abPlayTime.changeType(3);
                } else if (type == 4) {
                    binding.abPlayTime.changeType(1);
                }
            }

            @Override
            public void plus(int lastType) {
                ABLogUtil.LOGI(TAG, "plus", false);
                if ((lastType + 1) == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if ((lastType + 1) == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if ((lastType + 1) == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if ((lastType + 1) == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int lastType) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                if ((lastType - 1) == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if ((lastType - 1) == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if ((lastType - 1) == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if ((lastType - 1) == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });

        // Player control callbacks; stop, seek and play return early when there is no controller,
        // since they send commands to it.
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFourVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void changeControllerPanel() {

                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                setControllerVisibility(!(binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.VISIBLE));
            }

            @Override
            public void stop(int stopPlayTimeInt) {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (null == mPlayerController) {
                    return;
                }
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void seek(int currentProgress) {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + currentProgress, false);
                if (null == mPlayerController) {
                    return;
                }
                seekRecordPlay(currentProgress);
            }

            // Resumes with REC_CONTINUE and restarts the 600,000 ms pause timer on supported
            // devices; the date and time taken from the timeline are only logged.
            @Override
            public void play() {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (null == mPlayerController) {
                    return;
                }
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                binding.ivPlayLongVideo.setSelected(true);

                long currentInterval = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(currentInterval).replace("-", "");
                String time = ABTimeUtil.getTime(currentInterval);

                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            // Screen 0 hides the controller and any other value shows it; the player timeline is
            // set to type 1 for screens -1 and 0 and hidden otherwise. isToScreenFull feeds
            // onConfigurationChanged, and an existing pause timer is started again.
            @Override
            public void full() {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                if (binding.vpSdcardVideo.getScreen() == 0) {
                    isToScreenFull = false;
                    setControllerVisibility(isToScreenFull);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(isToScreenFull);
                }
                if (binding.vpSdcardVideo.getScreen() == (-1) || binding.vpSdcardVideo.getScreen() == 0) {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                } else {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().setVisibility(View.GONE);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void live() {

                ABLogUtil.LOGI(TAG, "live", false);
            }

            // The flag flips first, so true means muted after the call; the music volume is saved
            // before being set to 0 so the next toggle can restore it.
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

            @Override
            public void deleteEvent() {

            }

            @Override
            public void stopVideo() {

            }
        });

        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivVideoDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);

        binding.tvCancel.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);

        // Plays the clip at the last index of mLongVideoList, which setAfterDeleteDataStuff treats
        // as the earliest, and hides the tips view; with no clips it only hides the view.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
        // TextureView 0 binds to setSurface whenever a controller exists; the texture is cached
        // either way so the connect paths can bind it later.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (null != mPlayerController) {
                    final Surface mSurface = new Surface(surface);
                    mPlayerController.setSurface(mSurface);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (null != mSurfaceTexture && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // TextureView 1 goes to setSurface1 when the device has more than one camera; otherwise,
        // including when devConfigs is null, it goes to setSurface.
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                mSurfaceTexture1 = surface;
                if (null != mPlayerController) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        final Surface mSurface = new Surface(surface);
                        mPlayerController.setSurface1(mSurface);
                    } else {
                        final Surface mSurface = new Surface(surface);
                        mPlayerController.setSurface(mSurface);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (null != mSurfaceTexture1 && null != mPlayerController) {
                    mPlayerController.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // TextureView 2 is bound only for three or more cameras, or two cameras with more than two
        // pictures. Fewer cameras than pictures gives setSurface2, plus setCutChannelPicture when
        // that value is positive; anything else gives setSurface3. Examples: 2 cameras and 3
        // pictures give setSurface2; 3 cameras, 3 pictures and no cut channel give setSurface3; 4
        // cameras and 4 pictures give setSurface3.
        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (null != mPlayerController && devConfigs != null) {
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3)
                            || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant
                            .getPictureNumber(devConfigs, customDevConfigId) > 2)) {
                        final Surface mSurface = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant
                                .getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId)) {
                            int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (cutChannelPicture > 0) {
                                mPlayerController.setCutChannelPicture(cutChannelPicture);
                            }
                            mPlayerController.setSurface2(mSurface);
                        } else {
                            mPlayerController.setSurface3(mSurface);
                        }
                    }
                }
                mSurfaceTexture2 = surface;
            }

            // Matches the binding above: fewer cameras than pictures resizes surface 2, every
            // other case resizes surface 3.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i1) {

                if (null != mSurfaceTexture2 && null != mPlayerController) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                            .getPictureNumber(devConfigs, customDevConfigId)) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.changeSurfaceSize2(i, i1);
                        } else {
                            mPlayerController.changeSurfaceSize3(i, i1);
                        }
                    } else {
                        mPlayerController.changeSurfaceSize3(i, i1);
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
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // TextureView 3 is bound only for 3 cameras with 4 pictures or more than 3 cameras: 4
        // cameras give setSurface4, and a camera count that differs from the picture count gives
        // setSurface3, so 3 cameras with 4 pictures use setSurface3.
        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (null != mPlayerController && devConfigs != null) {
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)
                            || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) {
                        final Surface mSurface = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant
                                .getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId), false);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                            mPlayerController.setSurface4(mSurface);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(mSurface);
                        }
                    }
                }
                mSurfaceTexture3 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                if (null != mSurfaceTexture3 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + width + " height===" + height, false);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                        mPlayerController.changeSurfaceSize4(width, height);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                            .getPictureNumber(devConfigs, customDevConfigId)) {
                        mPlayerController.changeSurfaceSize3(width, height);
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
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // Label taps swap views through setPictureSwitch; a reset restores the four default labels
        // and sets the switch and last status to 0, and needs a controller.
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardFourVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int index) {
                setPictureSwitch(index);
            }

            @Override
            public void resetPictureStatus() {
                if (null != mPlayerController) {
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    binding.vpSdcardVideo.getTextView3().setText(getString(R.string.S0922));
                    mPlayerController.setPictureSwitch(0);
                    mPlayerController.setLastPictureStatus(0);
                }
            }
        });

    }
    //四目sd多摄界面
//播放事件快进时间

    private void setPictureSwitch(int position) {
        // The label texts are the state: the current switch (0, 1 or 2) and the text on the tapped
        // view (position 1 is the first label, 2 the second) choose the new switch, and the tapped
        // label's old text moves to the third label. The previous switch is stored first. Example:
        // position 1, switch 0, first label S0500 gives switch 1, first label S0725, third label
        // S0500. Unexpected texts leave the switch unchanged; positions other than 1 and 2 only
        // update the multiple-picture status.
        int pictureSwitch = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(position);
        String mFirstScreenType = binding.vpSdcardVideo.getTextView().getText().toString();
        String mSecondScreenType = binding.vpSdcardVideo.getTextView1().getText().toString();
        if (position == 1) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mFirstScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mFirstScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mFirstScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (mFirstScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mFirstScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mFirstScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (position == 2) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mSecondScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mSecondScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mSecondScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (mSecondScreenType.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (mSecondScreenType.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (mSecondScreenType.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    //开始双摄录像播放
    private void startVidePlay(int type, int position, long time) {
        // type 1 picks from mLongVideoList and any other value from mEventVideoList, so position
        // must be valid in the chosen list; it is also stored as positionForCurrentEvent.
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlayposition=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean longVideoItemBean = null;
        if (type == 1) {
            longVideoItemBean = mLongVideoList.get(position);
        } else {
            longVideoItemBean = mEventVideoList.get(position);
        }

        long startTime = longVideoItemBean.getCreateDate();
        long finishTime = longVideoItemBean.getDuration() * 1000L + startTime;
        long offsetTime = time - startTime;
        // A time strictly after the clip start and more than 5 s before its end restarts there;
        // anything else restarts at the clip start. For a clip starting at T with 60 s duration, T
        // + 30,000 ms seeks to that point, while T + 57,000 ms is not below T + 55,000 and replays
        // from T.
        if (longVideoItemBean.getCreateDate() < time && time < (finishTime - 5 * 1000)) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // Epoch milliseconds become whole seconds plus the phone's zone offset (the camera's
            // clock) before the int cast. For example, at UTC+8 a time of 1,000,000,000,000 ms
            // gives 1,000,000,000 + 28,800 = 1,000,028,800. The sum must stay within int range or
            // the cast wraps.
            int seekTime = (int) ((time / 1000) + ABTimeUtil.getNowTimeZoneOffsetSeconds());
            mPlayerController.recordDualReStart(seekTime);
            this.seekTime = time;
            // The clip's path is rewritten to the requested time, so gotoStartRecordPlay sends
            // that time, and later replays of the same list item start there too.
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(time));
        } else {
            this.seekTime = startTime;
            int seekTime = (int) ((startTime / 1000) + ABTimeUtil.getNowTimeZoneOffsetSeconds());
            mPlayerController.recordDualReStart(seekTime);
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }
        ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);

        ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type + "startTime=" + startTime + "finishTime="
                + finishTime + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);
        // Makes sure the loading panel is updated on the main thread whichever thread called.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });
        startRecordPlay(longVideoItemBean);
    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    //回放拖动seek
    private void seekRecordPlay(int seekProgress) {
        // Nothing is sent unless the controller's recordNpSeek returns 1.
        if (mPlayerController.recordNpSeek(seekProgress) != 1) {
            return;
        }

        List<ABTocoMessage> tocoMessages = new ArrayList<>();
        ABTocoMessage message = new ABTocoMessage();
        // Integer arithmetic scales progress by 128/1000: 500 gives 64,000 / 1000 = 64 and 7 gives
        // 896 / 1000 = 0. The multiplication comes first, so progress must stay below about 16.7
        // million (2^31 / 128) to avoid int overflow.
        message.setP2pseekProgress(seekProgress * 128 / 1000);
        tocoMessages.add(message);
        // The message id is random in 1..0x7ffffffe: nextInt(0x7ffffffe) yields 0..0x7ffffffd and
        // the +1 shifts it up, so it is never 0.
        MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(0x7ffffffe) + 1, tocoMessages);
        ABLogUtil.LOGE(TAG, "mute" + "  " + mesgCmdS.toString(), false, false);
        // Loading shows on subscribe and a result switches the play button to the pause icon;
        // errors and completion are ignored, so after a failed seek the loading panel stays until
        // another event clears it.
        mPlayerController.recordSeekNewPlatfrom(mesgCmdS.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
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
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    //开始播放选定的片段
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        // The field is assigned before the null check, so a null clip also clears
        // currentLongVideoItemBean. A missing controller is fetched by mDid; when connected
        // playback starts directly, otherwise connectRecordAndStart connects and then calls
        // gotoStartRecordPlay.
        currentLongVideoItemBean = longVideoItemBean;
        if (currentLongVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // 连接状态 2 表示已连接
        if (mPlayerController.getConnectStatus() == 2) {
            gotoStartRecordPlay();
        } else {
            connectRecordAndStart();
        }
    }

    /**
     * Asks the device to play from a date (yyyyMMdd) and time (HHmmss). On success it restarts the
     * record stream, moves both timelines to the clip path, starts the player view and unlocks the
     * timelines. Errors carry numeric codes: -54 and -55 go to networkError(int); -214 stops
     * remote playback, shows a time-out panel and a dialog; other codes disconnect first, then
     * show the -52 or -50 message or the generic panel.
     */
    private void gotoStarRecordPlayByTime(String currentDate, String time) {
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(currentDate, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (mPlayerController == null) {
                        return;
                    }

                    mPlayerController.recordReStart();
                    binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                    binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                    binding.vpSdcardVideo.play();
                    FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.abPlayTime.setOnLock(false);
                            binding.vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                            binding.clSlideHeader.setVisibility(View.VISIBLE);
                        }
                    });
                }, throwable -> {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    try {
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        if (-54 == errorCode || -55 == errorCode) {
                            networkError(errorCode);
                        } else if (-214 == errorCode) {
                            mPlayerController.stopRecordPlay()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                    });
                            networkError(getString(R.string.p2p_time_out));
                            // The dialog's confirm action opens the settings web page for this
                            // device through ARouter, passing its id, token, type and JSON form.
                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceJson)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(getChildFragmentManager(), TAG);

                        } else {
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer1) throws Exception {
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkError(errorCode);
                                            } else {
                                                networkError();
                                            }
                                        }
                                    });
                        }
                    } catch (Exception e) {
                    }

                }, () -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false), disposable -> {
                });
    }

    /**
     * Splits the 14-digit yyyyMMddHHmmss path of currentLongVideoItemBean: the first eight digits
     * become the date and the last six the time, so startRecordPlay or a seek path must have set
     * that bean first.
     */
    private void gotoStartRecordPlay() {
        String currentDate = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + currentDate + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(currentDate, time);

    }
    /*
     * SDCard长录像
     */


    private void connectRecordAndStart(){
        // Status 1 shows a busy panel whose retry calls this method again. Statuses 0 and 3
        // dispose the controller and disconnect before connecting; 2 and any other status connect
        // directly.
        ABLogUtil.LOGI(TAG,"dsfsadfsdf=s===="+deviceStatus+"  status===="+mPlayerController.getConnectStatus(),false);
        if (mPlayerController.getConnectStatus() == 1){
            showPlayerError(getString(R.string.main_p2p_busy),getString(R.string.main_reconnect),view -> {
                showPlayerLoading(getString(R.string.loading));
                connectRecordAndStart();
            });
            return;
        }
        Observable<Integer> connection;
        if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3){
            mPlayerController.dispose();
            connection = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        }else if (mPlayerController.getConnectStatus() == 2){
            connection = mPlayerController.connect().observeOn(Schedulers.io());
        }else {
            connection =  mPlayerController.connect().observeOn(Schedulers.io());
        }
        // Runs on the main thread: a result of 0 subscribes player events, binds every TextureView
        // whose texture exists with the same routing as SDConnectAndGetData, and starts playback
        // of currentLongVideoItemBean. Any other result becomes an error whose message is the
        // code, and onError shows the generic retry panel.
        connection.observeOn(AndroidSchedulers.mainThread()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            if (integer == 0) {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                if (surfaceTexture != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                    mSurfaceTexture = surfaceTexture;
                }
                if (surfaceTexture1 != null) {
                    Surface surface = new Surface(surfaceTexture1);
                    mPlayerController.setSurface1(surface);
                    mSurfaceTexture1 = surfaceTexture1;
                }
                if (surfaceTexture2 != null) {
                    Surface surface = new Surface(surfaceTexture2);
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface2(surface);
                        } else {
                            mPlayerController.setSurface3(surface);
                        }
                    } else {
                        mPlayerController.setSurface3(surface);
                    }
                    mSurfaceTexture2 = surfaceTexture2;
                }
                if (surfaceTexture3 != null) {
                    Surface surface = new Surface(surfaceTexture3);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                        mPlayerController.setSurface4(surface);
                    } else {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(surface);
                        }
                    }
                    mSurfaceTexture3 = surfaceTexture3;
                }
                gotoStartRecordPlay();
                return Observable.just(integer);
            } else {
                ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
            }
            return Observable.error(new Error(String.valueOf(integer)));
        })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG," ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ",false);
                ABPlayer.subscribeListener(mOnEventCallBackListener);
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                networkError();
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG,"onComplete ",false);
            }
        });
    }

    /**
     * Playback needs the guest PLAYBACK permission or a role of 1; otherwise only the
     * no-permission panel shows. An existing controller for mDid is reused, or a new one is built.
     * Battery devices whose deviceStatus is not 1 get a status listener, a loading panel and a
     * wake-up, and continue when the callback reports 1. Other devices continue at once when the
     * network type is 3 or 4, both treated alike here, unlike onNetworkListener, which sends 4 to
     * networkMobile.
     */
    private void initSDPlay() {
        if (GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK) || mDeviceBean.getRole() == 1) {
            isCreate = true;
            mPlayerController = ABPlayer.getABPlayerController(mDid);
            if (mPlayerController != null) {
                mPlayerController.disconnect();
            }else{
                mPlayerController = new ABPlayerController(0,mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(),"");
                mPlayerController.setDeviceVersion(300);
            }
            mPlayerController.setIsMute(true);
            mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                if (deviceStatus != 1) {
                    initTocoLinkCallBack();
                    showPlayerLoading(getString(R.string.loading_sd));
                    wakeUpDevice(mDeviceBean.getDid());
                } else {
                    int netInfo = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
                    if (netInfo == 3 || netInfo == 4) {
                        networkWifi();
                    } else {
                        networkError();
                    }
                }
            } else {
                int netInfo = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
                if (netInfo == 3 || netInfo == 4) {
                    networkWifi();
                } else {
                    networkError();
                }
            }
        } else {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
        }

    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    /**
     * Every callback overwrites deviceStatus, whichever device it is for, but only a status of 1
     * for this device continues to networkWifi, posted to the main thread.
     */
    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long requestId, long Did, char status) {
                deviceStatus = (int) status;
                if (Did == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(requestId, Did, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Starts connectNewPlatfrom only when no attempt is in flight. Its result or error clears
     * isSendWebsocketing and disposes the fallback timer; if neither arrives within 10 s, the
     * timer clears the flag so a later request can try again.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean){

        if (!isSendWebsocketing){
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid,"回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus="+mPlayerController.getConnectStatus()+" "+mPlayerController,false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean,devConfigs,customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            if (null != disposable) {
                                disposable.dispose();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (null != disposable) {
                                disposable.dispose();
                            }
                        }
                    });
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }
    /**
     * Error panel for the -52 and -50 cases: the retry reconnects and replays when a valid clip
     * position exists, and otherwise reloads through networkWifi.
     */
    private void otherLiveError(String error) {
        showPlayerError(error,getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart",false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError","networkWifi",false);
                }
            }
        });
    }

    /**
     * Generic error panel. With a valid clip position the retry reconnects and replays it;
     * otherwise it shows loading and reloads the card data through SDConnectAndGetData.
     */
    private void networkError() {
        showPlayerError(getString(R.string.main_network_error),getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart",false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi",false);
                }
            }
        });
    }

    /**
     * Same retry as networkError() with a caller-supplied message.
     */
    private void networkError(String error) {
        showPlayerError(error,getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart",false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi",false);
                }
            }
        });
    }

    /**
     * Maps device codes to screens: -212, -210, -67 and -66 become no-content states, and codes 1
     * to 4 become states 3 to 6 (2 gives state 4, which shows S0551). -52 and -50 show a retry
     * panel and stop listening to player events; -62 and -55 show the text in the loading panel
     * plus a tips dialog; -54 shows only a dialog; -3, -13, -12 and unknown codes show the generic
     * panel. Analytics named by getRecordString are sent for -52, -54, -55, -62, -66 and -67.
     */
    private void networkError(int errorCode) {
        if (errorCode == -212){
            videoFinishStateChange(-212);
        } else if (errorCode == -210) {
            videoFinishStateChange(-210);
        } else if (errorCode == -52) {
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            otherLiveError(getString(R.string.S0329));
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        } else if (errorCode == -3) {
            networkError();
        } else if (errorCode == -62) {
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            showPlayerLoading(getString(R.string.S0647));
            new ABTipsDialog.Builder().setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
        } else if (errorCode == -54) {
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_recording_file)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
        } else if (errorCode == -50) {
            ABToast.showLong(getString(R.string.S0327));
            otherLiveError(getString(R.string.S0327));
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        } else if (errorCode == -13 || errorCode == -12) {
            networkError();
        } else if (errorCode == -67){
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            videoFinishStateChange(-67);
        } else if (errorCode == -66){
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            videoFinishStateChange(-66);
        } else if (errorCode == -55){
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            showPlayerLoading(getString(R.string.S0647));
            new ABTipsDialog.Builder().setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
        } else if (errorCode == 1){
            videoFinishStateChange(3);
        } else if (errorCode == 2){
            videoFinishStateChange(4);
        } else if (errorCode == 3){
            videoFinishStateChange(5);
        } else if (errorCode == 4){
            videoFinishStateChange(6);
        } else {
            networkError();
        }
    }

    /**
     * Shows loading and runs the full reconnect-and-load path; status and network callbacks also
     * use it as their next step.
     */
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * Shows a mobile-data prompt when more than 30 days (30 * 24 * 3600 = 2,592,000 s) have passed
     * since the MOBILE_TIPS value in seconds, and otherwise reloads as on Wi-Fi. The prompt's
     * button subscribes player events and restarts the record stream if connected, or connects and
     * plays. This class only reads MOBILE_TIPS.
     */
    private void networkMobile() {
        long mobileTips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(),"MOBILE_TIPS");
        if (System.currentTimeMillis()/1000 - mobileTips > 30 * 24 * 3600 ) {
            showPlayerError(getString(R.string.main_network_mobile),getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    if (mPlayerController.getConnectStatus() == 2){
                        mPlayerController.recordReStart();
                    }else {
                        connectRecordAndStart();
                    }
                }
            });
        } else {
            networkWifi();
        }
    }

    /**
     * Tears down and reconnects, then loads the card's date list. Statuses 0, 1 and 2 disconnect
     * before connecting; any other status connects and then stops live play.
     */
    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> integerObservable;
        if (this.mPlayerController.getConnectStatus() == 1 || this.mPlayerController.getConnectStatus() == 2 || this.mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            integerObservable = this.mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> this.mPlayerController.connect());
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + this.mPlayerController.getConnectStatus(), false);
            integerObservable = this.mPlayerController.connect().observeOn(Schedulers.io()).flatMap(integer -> this.mPlayerController.stopLivePlay());
        }
        // Any emitted value counts as success here: player events are subscribed again, each
        // existing texture is bound to its surface, and loadData starts. Errors show the generic
        // retry panel.
        integerObservable.observeOn(AndroidSchedulers.mainThread()).subscribe((integer) -> {
            ABPlayer.subscribeListener(this.mOnEventCallBackListener);
            SurfaceTexture voiceSurface = this.binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
            SurfaceTexture voiceSurface1 = this.binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
            SurfaceTexture voiceSurface2 = this.binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
            SurfaceTexture voiceSurface3 = this.binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
            if (voiceSurface != null) {
                Surface s = new Surface(voiceSurface);
                this.mPlayerController.setSurface(s);
                this.mSurfaceTexture = voiceSurface;
            }
            if (voiceSurface1 != null) {
                Surface s = new Surface(voiceSurface1);
                this.mPlayerController.setSurface1(s);
                this.mSurfaceTexture1 = voiceSurface1;
            }

            if (voiceSurface2 != null) {
                Surface s = new Surface(voiceSurface2);
                // Fewer cameras than pictures (with a differing count or cut channel pictures): third view uses surface 2
                if (this.devConfigs != null && (ABConfigConstant.getCameraNumber(this.devConfigs, this.customDevConfigId) != ABConfigConstant.getPictureNumber(this.devConfigs, this.customDevConfigId) || ABConfigConstant.getCutChannelPicture(this.devConfigs, this.customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(this.devConfigs, this.customDevConfigId) < ABConfigConstant.getPictureNumber(this.devConfigs, this.customDevConfigId)) {
                    this.mPlayerController.setSurface2(s);
                } else {
                    this.mPlayerController.setSurface3(s);
                }
                this.mSurfaceTexture2 = voiceSurface2;
            }

            // Four cameras use surface 4, a camera count that differs from the picture count uses
            // surface 3, and equal counts below four leave this texture unbound; 3 cameras with 4
            // pictures use surface 3, while 3 with 3 bind nothing.
            if (voiceSurface3 != null) {
                Surface s = new Surface(voiceSurface3);
                if (ABConfigConstant.getCameraNumber(this.devConfigs, this.customDevConfigId) == 4) {
                    this.mPlayerController.setSurface4(s);
                } else {
                    if (ABConfigConstant.getCameraNumber(this.devConfigs, this.customDevConfigId) != ABConfigConstant.getPictureNumber(this.devConfigs, this.customDevConfigId)) {
                        this.mPlayerController.setSurface3(s);
                    }
                }
                this.mSurfaceTexture3 = voiceSurface3;
            }
            loadData();
        }, (e) -> {
            ABLogUtil.LOGE(TAG, "进入了这里，message====" + e.getMessage(), false, false);
            networkError();
        }, () -> {
        }, (disposable) -> {
        });
    }


    /**
     * Fetches the card's date listing into a 100 * 1024 = 102,400-byte buffer. When mDateList
     * still holds entries, the else branch clears it and calls this method again, so the fetch
     * always starts from an empty list and the recursion is one level deep.
     */
    private void loadData() {
        byte[] bDateList = new byte[100 * 1024];
        //获取日期列表接口
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> {
                        if (integer == 0) {
                            String dateList = ABStringUtil.byte2String(bDateList);
                            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                            if (TextUtils.isEmpty(dateList)) {
                                return Observable.error(new Throwable("-210"));
                            }
                            //将返回的数据按,分割
                            String[] split = dateList.replace("|", "").replace("{", "").replace("}", ",").split(",");
                            for (int i = 0; i < split.length; i++) {
                                mDateList.add(split[i]);
                            }
                            // Descending string order, which puts fixed-width numeric dates newest
                            // first.
                            Collections.sort(mDateList, Collections.reverseOrder());
                            if (mDateList.isEmpty()) {
                                return Observable.just(-210);
                            }
                            // When the month list already has one entry per date, the month
                            // request is skipped and 0 is emitted; loadDataObserver then builds
                            // from the existing mMonthList.
                            if (mMonthList.size() != 0 && mMonthList.size() == mDateList.size()) {
                                return Observable.just(0);
                            }
                            return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                        }
                        // Non-zero results become errors whose message is the code, which
                        // loadDataObserver.onError parses.
                        return Observable.error(new Throwable(integer.toString()));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            mDateList.clear();
            loadData();
        }
    }


    /**
     * Sorts both lists in descending order, then walks the year, month and day entries of
     * mMonthList and records each day in mapSDDate and mSdTimeList with count 1, keyed
     * year-month-day from the device's pieces.
     */
    private void insertData() {
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> dateList = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < dateList.size(); j++) {
                TFFileMonthBean tfFileMonthBean = dateList.get(j);
                for (int k = 0; k < tfFileMonthBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), 1);
                }
            }
        }
        // Month and day come from the current time, so after loading the strip opens on the
        // current month with today checked, which in turn loads today's clips when it has any.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"), ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    /**
     * Loads a day only when year, month and day are all non-empty; the folder is
     * /mnt/sdcard/record/ followed by the concatenated yyyyMMdd. clip.list is read first into a
     * 102,400-byte buffer and parsed as a JSON list; empty text, "[]" or no resulting long clips
     * give the -210 no-video state.
     */
    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            String date = String.format("%s%s%s", year, month, day);
            String fileName = "/mnt/sdcard/record/" + date;
            byte[] bDayClipFiles = new byte[100 * 1024];
            mPlayerController.getRecordFilesContent(fileName + "/clip.list", bDayClipFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        String dateList = ABStringUtil.byte2String(bDayClipFiles);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                        if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                            Type tfFileClipType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                            }.getType();
                            List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(dateList, tfFileClipType);
                            dealFileData(tfFileClipContents, year + month + day, 1);
                            if (mLongVideoList.isEmpty()) {
                                networkError(-210);
                                return;
                            }
                            // The day's span and timeline data are set from the long clips before
                            // event.list is requested; event results are later appended by
                            // dealFileData into the same mEventVideoList object, and event-list
                            // errors are only logged.
                            setAfterDeleteDataStuff();
                            byte[] bDayEventFiles = new byte[100 * 1024];
                            mPlayerController.getRecordFilesContent(fileName + "/event.list", bDayEventFiles)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            String dateList = ABStringUtil.byte2String(bDayEventFiles);
                                            ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                                            if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                                                Type tfFileEventStatusType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                }.getType();
                                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(dateList, tfFileEventStatusType);
                                                ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileClipContents.size(), false);
                                                dealFileData(tfFileClipContents, year + month + day, 0);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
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
                        } else {
                            networkError(-210);
                        }
                    }, throwable -> {
                        // Clip-list errors carry numeric messages; the code goes to
                        // networkError(int) and, when log upload is on, to the server log.
                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                        final int code = Integer.parseInt(throwable.getMessage());
                        networkError(code);
                        if (ABLogConstant.isStartOpenLog()) {
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + code + "   " + "设备ID:" + mDeviceBean.getDeviceToken());
                        }
                    }, () -> {
                    }, disposable -> {
                    });
        }
    }


    /**
     * Needs a non-empty mLongVideoList, which loadFileByDay checks first. startTime is the
     * creation time of the last entry and endTime the end of the first; a first clip created at T
     * with duration 120 gives endTime T + 120,000 ms. Both timelines then receive the event and
     * long lists.
     */
    private void setAfterDeleteDataStuff() {
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration() * 1000L);
        this.binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        this.binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    /**
     * Turns one day list from the device into LongVideoItemBeans appended to mLongVideoList (type
     * 5) or mEventVideoList (other types). path is the day as yyyyMMdd; eventVideoType 1 reverses
     * the long list afterwards and 0 the event list.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> data1, String path, int eventVideoType) {
        List<TFFileDayContentResulteBean.TFFileContent> data2 = new ArrayList<>();
        long startTimeTemp = 0;
        if (data1 != null && data1.size() > 0) {
            if (data1.size() == 1) {
                data2.addAll(data1);
            } else {
                // merge consecutive segments whose end time meets the next begin time
                for (int i = 0; i < data1.size(); i++) {
                    TFFileDayContentResulteBean.TFFileContent tfFileDavContentBean1 = data1.get(i);
                    long beginTime = tfFileDavContentBean1.getBegin_time();
                    TFFileDayContentResulteBean.TFFileContent tfFileDavContentBean2 = data1.get(i == 0 ? i : i - 1);
                    long beginTimeCompare = tfFileDavContentBean2.getBegin_time();
                    long endTimeCompare = data1.get(i == 0 ? i : i - 1).getEnd_time();
                    if (startTimeTemp == 0) {
                        startTimeTemp = beginTimeCompare;
                    }
                    // A gap closes the current run: the merged entry spans startTimeTemp to the
                    // previous end and takes type, checksum and index from the entry after the
                    // gap. For A[100,160], B[160,220], C[300,360] the loop emits [100,220] at C,
                    // then adds C itself as the last item; with only A and B, the last item B
                    // takes begin 100 and yields [100,220].
                    if (beginTimeCompare != 0 && endTimeCompare != 0 && i > 0) {
                        if (beginTime != endTimeCompare) {
                            TFFileDayContentResulteBean.TFFileContent tempContentBean = new TFFileDayContentResulteBean.TFFileContent();
                            tempContentBean.setBegin_time(startTimeTemp);
                            tempContentBean.setEnd_time(endTimeCompare);
                            tempContentBean.setType(data1.get(i).getType());
                            tempContentBean.setChecksume(data1.get(i).getChecksume());
                            tempContentBean.setIndex((data1.get(i).getIndex()));
                            data2.add(tempContentBean);
                            startTimeTemp = 0;
                        }
                        if (i == data1.size() - 1) {
                            // The last entry absorbs an open run by taking startTimeTemp as its
                            // begin, so a run that reaches the end of the list is kept.
                            data1.get(i).setBegin_time(startTimeTemp != 0 ? startTimeTemp : data1.get(i).getBegin_time());
                            data2.add(data1.get(i));
                        }
                    }
                }
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (data2.size() > 0) {
                List<TFFileDayBean> tempList = new ArrayList<>();

                for (TFFileDayContentResulteBean.TFFileContent data : data2) {
                    TFFileDayBean tfFileDavBean = new TFFileDayBean();
                    // The first six characters of the formatted time are read as HHmmss and turned
                    // into seconds of the day: 013005 gives 1 * 3600 + 30 * 60 + 5 = 5405.
                    String startTime = ABTimeUtil.getDateHourPointSeconds(data.getBegin_time());
                    tfFileDavBean.setFile(startTime);
                    int startInt = Integer.parseInt(startTime.substring(0, 2)) * 3600 + Integer.parseInt(startTime.substring(2, 4)) * 60 + Integer.parseInt(startTime.substring(4, 6));

                    String endTime = ABTimeUtil.getDateHourPointSeconds(data.getEnd_time());
                    int endInt = Integer.parseInt(endTime.substring(0, 2)) * 3600 + Integer.parseInt(endTime.substring(2, 4)) * 60 + Integer.parseInt(endTime.substring(4, 6));
                    int duration = endInt - startInt;
                    // Only durations from 1 s to 86,399 s are kept, so a segment running past
                    // midnight (start 235950 = 86,390, end 000010 = 10, giving -86,380) is
                    // dropped.
                    if (duration > 0 && duration < 24 * 60 * 60) {
                        tfFileDavBean.setLast(String.valueOf(duration));
                        tfFileDavBean.setType(String.valueOf(data.getType()));
                        tempList.add(tfFileDavBean);
                    }
                }
                tfFileDayResultBean.setData(tempList);
                List<TFFileDayBean> resultData = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + resultData.size(), false);
                if (resultData != null && resultData.size() > 0) {
                    for (int i = 0; i < resultData.size(); i++) {
                        if (!TextUtils.isEmpty(resultData.get(i).getType())) {
                            LongVideoItemBean videoItemBean = new LongVideoItemBean();
                            // Type 5 keeps its value and marks a long clip; other types get 1000
                            // added, so device type 2 becomes event type 1002.
                            if (resultData.get(i).getType().equals("5")) {
                                videoItemBean.setEventType(resultData.get(i).getType());
                            } else {
                                videoItemBean.setEventType(String.valueOf(Integer.parseInt(resultData.get(i).getType()) + 1000));
                            }
                            videoItemBean.setDuration(Long.parseLong(resultData.get(i).getLast()));
                            // The day prefix plus HHmmss forms the yyyyMMddHHmmss path that
                            // gotoStartRecordPlay splits and that is parsed here into the creation
                            // time.
                            String fileName = path + resultData.get(i).getFile();
                            videoItemBean.setPath(fileName);
                            videoItemBean.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(fileName, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            if (resultData.get(i).getType().equals("5")) {
                                mLongVideoList.add(videoItemBean);
                            } else {
                                mEventVideoList.add(videoItemBean);
                            }
                        }
                    }
                }

                // Only the list named by eventVideoType is reversed; if the device lists segments
                // in ascending time, the long list ends up latest first, as
                // setAfterDeleteDataStuff expects.
                if (eventVideoType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }
                String eventVideo = ABGsonUtil.gsonString(mEventVideoList);
                String longVideo = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventVideo, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longVideo, false);
            }
        }
    }

    /**
     * After a clip ends, plays the entry at positionForCurrentEvent - 1 (later in time) and then
     * decrements the position; at position 0 or below it shows a play-over panel whose button
     * replays currentLongVideoItemBean from its stored path.
     */
    private void autoPlayNextVideo() {
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent--;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // no further video: offer to replay from the start
            showPlayerError(getString(R.string.play_over), getString(R.string.re_play), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }

    /**
     * Formats with the phone's default zone as yyyy-MM-dd HH:mm:ss.
     */
    private String getTimeDate(long millionSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(millionSeconds);
        return sdf.format(date);
    }

    /**
     * Sets the next and last buttons from the position's neighbours in mLongVideoList: state 0 (no
     * clips, a single clip, or a position matching no case) selects both, 1 (last index) selects
     * only last, 3 (index 0) selects only next, and 2 (in between) clears both. With three clips,
     * position 2 gives state 1 and position 0 gives state 3; position 5 matches nothing and keeps
     * state 0.
     */
    private void changeViewForState(int positionForCurrentEvent) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int size = mLongVideoList.size();
        int nextToUse = positionForCurrentEvent + 1;
        int previousToUse = positionForCurrentEvent - 1;
        // selection state of the next/last buttons, derived from the position in mLongVideoList
        int state = 0;
        if (mLongVideoList.size() == 0 || (nextToUse == size && previousToUse < 0)) {
            state = 0;

        } else if (nextToUse == size && previousToUse >= 0) {
            state = 1;

        } else if (nextToUse < size && previousToUse < 0) {
            state = 3;
        } else if (nextToUse < size && previousToUse >= 0) {
            state = 2;
        }
        switch (state) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
                break;
        }
    }

    /**
     * Maps player progress to epoch milliseconds inside the current clip: a clip created at C
     * lasting 60 s, at progress 250 of a maximum 1000, gives C + 60,000 * 250 / 1000 = C + 15,000.
     */
    private long sdValueChangeToDate(int progress) {
        return currentLongVideoItemBean.getCreateDate() + (currentLongVideoItemBean.getDuration() * 1000 * progress) / currentMaxValue;
    }

    /**
     * Loading and errors share clErrorPanel: this hides the error text and button, and shows the
     * animated loading image only when the text equals loading_sd.
     */
    private void showPlayerLoading(String tipStr) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();

        if (tipStr != null && tipStr.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }

        binding.tvPlayerErrorLoading.setText(tipStr);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole shared panel, whether it shows loading or an error.
     */
    private void hidePlayerLoading() {
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Each call replaces the retry button's listener, so only the latest error's action runs.
     */
    private void showPlayerError(String tipStr, String buttonStr, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(tipStr);
        binding.tvPlayerError2Refresh.setText(buttonStr);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * Expands the bottom sheet when the scale bar's top is more than heightOffset above the screen
     * bottom: with a screen height of 2000 px, a top at 1400 px and an offset of 540 px, 600 > 540
     * expands it.
     */
    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int getMeasuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + getMeasuredHeight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
            if (mScreenHeight - location[1] > heightOffset) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            }
        }
    }

    /**
     * Toggles playback from the play button's selected state. Resuming is refused at or past
     * endTime; otherwise download mode is left, and REC_CONTINUE with a fresh 600,000 ms timer is
     * sent only when connected (status 2), though the button turns selected regardless. Pausing
     * stops the timer, sends REC_PAUSE and, if a local recording runs, leaves download mode and
     * stops it as cancelled. The player view's play state flips in both cases.
     */
    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    //恢复倒计时
                    startCountDownTimer(600000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            if (mPlayerController != null && mPlayerController.isLocalRecStart()) {
                isStartDownLoadVideo(false);
                binding.abPlayTime.setDownloadVideo(false);
                binding.scaleProgress.setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                if (mPlayerController.isLocalRecStart()) {
                    stopLocalRec(true);
                }
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_four_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Reapplies mute on return, saving the current volume first so onPause can restore it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    /**
     * Restores the volume if muted and, when playing, clears the buttons, stops the timer and
     * sends REC_PAUSE; the player view's play state is flipped either way.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }

        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (v.getId() == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (v.getId() == R.id.iv_last_video) {// 上一个视频
            // ivLastVideo's selected state marks rewind mode. While playing, an unselected button
            // sends FRRecordPlay and selects it (clearing next); a selected one sends REC_CONTINUE
            // with a fresh 10-minute timer on supported devices and clears it. Nothing happens
            // while paused.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread())
                                         .subscribe();
                        binding.ivNextVideo.setSelected(false);
                        binding.ivLastVideo.setSelected(true);
                    }
                }
            } else {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        if (devConfigs != null) {
                            //这个字段判断设备是否支持10分钟暂停
                            boolean isSupportPause = ABConfigConstant
                                    .isSupport(devConfigs,customDevConfigId);
                            if (isSupportPause) {
                                stopCountDownTimer();
                                startCountDownTimer(10 * 60 * 1000);
                            }
                        }
                        mPlayerController.sendP2pMessage("",
                                P2pMessageCode.REC_CONTINUE.getValue());
                        binding.ivLastVideo.setSelected(false);
                    }
                }
            }
        } else if (v.getId() == R.id.iv_next_video) {//获取提前一个视频
            // Same pattern for ivNextVideo with FFRecordPlay.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread())
                                         .subscribe();
                        binding.ivNextVideo.setSelected(true);
                        binding.ivLastVideo.setSelected(false);
                    }
                }
            } else {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        if (devConfigs != null) {
                            //这个字段判断设备是否支持10分钟暂停
                            boolean isSupportPause = ABConfigConstant
                                    .isSupport(devConfigs,customDevConfigId);
                            if (isSupportPause) {
                                stopCountDownTimer();
                                startCountDownTimer(10 * 60 * 1000);
                            }
                        }
                        mPlayerController.sendP2pMessage("",
                                P2pMessageCode.REC_CONTINUE.getValue());
                        binding.ivNextVideo.setSelected(false);
                    }
                }
            }
        } else if (v.getId() == R.id.tv_last_month) {
            String currenttime =
                    binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currenttime))
            {
                return;
            }
            //获取上一个月
            String oldtime = ABTimeUtil.changMonthData(0, currenttime);
            binding.tvCurrentTime.setText(oldtime);
            //生成当月每一天的数据
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(
                            ABTimeUtil.string2String(oldtime, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(oldtime, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange",
                        ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            //换为年月
            String currentTime = ABTimeUtil
                    .string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(),
                            "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentTime);
            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] asTime = currentTime.split("\\.");
            changeMonthView(asTime[0], asTime[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            //首先默认显示第一个日期
            selectDayToPlay(0);
        } else if (v.getId() == R.id.tv_next_month) {
            String currenttime =
                    binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currenttime)){
                return;
            }
            //获取下一个月
            String newtime = ABTimeUtil.changMonthData(1, currenttime);
            binding.tvCurrentTime.setText(newtime);
            //生成当月每一天的数据
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(
                            ABTimeUtil.string2String(newtime, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(newtime, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange",
                        ABTimeUtil.getOldDate(date, -i) + "", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            String currentTime = ABTimeUtil
                    .string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(),"yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentTime);
            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] asTime = currentTime.split("\\.");
            changeMonthView(asTime[0], asTime[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            //首先默认显示第一个日期
            selectDayToPlay(0);
        } else if (v.getId() == R.id.iv_download) {
            // Toggles local recording: stops it when running, otherwise asks for permission and
            // starts the four files.
            startRecordVideo();
        } else if (v.getId() == R.id.iv_video_download) {
            // Enters download selection: scale type 4, timeline download mode, player buttons
            // hidden, playback paused and the timer stopped; tvCancel and tvDone then drive the
            // recording.
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.scaleProgress.setType(4);
                binding.abPlayTime.setDownloadVideo(true);
                binding.scaleProgress.setVisibility(View.GONE);
                //隐藏播放器的按钮
                binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                //停止音频播放，并且发送暂停的指令
                binding.vpSdcardVideo.changePlayState();
                binding.ivPlayLongVideo.setSelected(false);

                //用于判断是否开始下载视频
                isStartDownLoadVideo(true);
                //判断停止秒表
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        } else if (v.getId() == R.id.tv_cancel) {
            // Leaves download mode; a running recording is stopped as cancelled, otherwise
            // clickPlayChangeState turns the paused playback back on.
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            //显示播放器的按钮
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();
            }
        } else if (v.getId() == R.id.tv_done) {// 结束下载
            // With the download text, permission is checked, tvDone is selected and the timeline
            // starts the download range, after which the first-frame event starts recording. With
            // the done text shown after a finished recording, download mode is simply left.
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(isGranted -> {
                    if (isGranted) {
                        binding.tvDone.setSelected(true);
                        binding.abPlayTime.startDownLoad();
                    }else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }},throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        }else if (v.getId() == R.id.iv_screenshot){// 截图
            // Needs span pictures 1 and 2, converted from YUV at the controller's video size.
            // Devices with more than three cameras or pictures add picture 3 and a fourth, which
            // is picture 4 for four cameras and picture 2 again otherwise. A null extra picture
            // reduces how many images are combined, and nothing is saved when picture 1 or 2 is
            // null. The saved height is the video height times four plus 10.
            requestWriteStoragePermission().subscribe(isGranted -> {
                if (isGranted) {
                    byte[] spanPicture1 = mPlayerController.getSpanPicture(1);
                    if (spanPicture1 != null) {
                        int width = mPlayerController.getVideoWidth();
                        int height = mPlayerController.getVideoHeight();
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, width, height);
                        byte[] spanPicture2 = mPlayerController.getSpanPicture(2);
                        if (spanPicture2 != null) {
                            Bitmap bitmap2 = ABImageUtils.yuvToBitmap(spanPicture2,
                                    mPlayerController.getVideoWidth(),
                                    mPlayerController.getVideoHeight());
                            Bitmap netBitmap;
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)>3||
                                ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)>3)){
                                byte[] spanPicture3 = mPlayerController.getSpanPicture(3);
                                if (spanPicture3 != null) {
                                    Bitmap bitmap3 =
                                            ABImageUtils.yuvToBitmap(spanPicture3,
                                                    mPlayerController.getVideoWidth(),
                                                    mPlayerController.getVideoHeight());
                                    //四目设备兼容一下
                                    byte[] spanPicture4;
                                    if (ABConfigConstant
                                            .getCameraNumber(devConfigs,customDevConfigId)==4) {
                                        spanPicture4 =
                                                mPlayerController.getSpanPicture(4);
                                    }else {
                                        spanPicture4 =
                                                mPlayerController.getSpanPicture(2);
                                    }
                                    if (spanPicture4 != null) {
                                        Bitmap bitmap4 = ABImageUtils.yuvToBitmap(spanPicture4,
                                                mPlayerController.getVideoWidth(),
                                                mPlayerController.getVideoHeight());
                                        netBitmap =
                                                ABFileUtil.combineBitmap(bitmap1, bitmap2,
                                                        bitmap3, bitmap4, 10);
                                    } else {//三目
                                        netBitmap =
                                                ABFileUtil.combineBitmap(bitmap1, bitmap2,
                                                        bitmap3, 10);
                                    }
                                }else {
                                    netBitmap =
                                            ABFileUtil.combineBitmap(bitmap1, bitmap2, 10);
                                }
                            }else {
                                netBitmap =
                                        ABFileUtil.combineBitmap(bitmap1, bitmap2, 10);
                            }
                            saveSnap(netBitmap, mPlayerController.getDID(),
                                    mPlayerController.getVideoWidth(),
                                    mPlayerController.getVideoHeight() * 4 + 10);
                        }
                    }
                } else {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            },throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        }
    }
    //用于判断是否开始下载视频
    private void isStartDownLoadVideo(boolean isDownLoad){
        // Swaps the toolbar between the playback buttons and the cancel/done pair; leaving
        // download mode resets tvDone to the download text, which the first-frame handler and the
        // tv_done branch compare against.
        if (isDownLoad){
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.ivLastVideo.setVisibility(View.GONE);
            binding.ivNextVideo.setVisibility(View.GONE);
            binding.ivVideoDownload.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.VISIBLE);
        }else {
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.ivLastVideo.setVisibility(View.VISIBLE);
            binding.ivNextVideo.setVisibility(View.VISIBLE);
            binding.ivVideoDownload.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.GONE);
            binding.tvDone.setText(getString(R.string.download));
        }
    }
    /**
     * Stops a running local recording as cancelled; otherwise derives four output paths from one
     * base and starts recording them once storage permission is granted.
     */
    private void startRecordVideo(){
        if (mPlayerController.isLocalRecStart()){
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            //显示播放器的按钮
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        }else {
            String savePath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(),
                    mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + savePath, false);
            requestWriteStoragePermission().subscribe(isGranted -> {
                    if (isGranted){
                        // Suffixes go before .mp4: a base x.mp4 gives x-two.mp4, x-three.mp4 and
                        // x-four.mp4.
                        String savePath1 = savePath.replace(".mp4", "-two.mp4");
                        String savePath2 = savePath.replace(".mp4", "-three.mp4");
                        String savePath3 = savePath.replace(".mp4", "-four.mp4");
                        mPlayerController.startFourLocalRec(savePath, savePath1,
                                savePath2, savePath3)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                            }
                            @Override
                            public void onNext(Integer integer) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                                if (integer == 0) {
                                    // The paths reach the fields only when recording started (code
                                    // 0), so stopLocalRec works on the files that were started.
                                    SDCardFourPlayNewFragment.this.savePath = savePath;
                                    SDCardFourPlayNewFragment.this.savePath1 = savePath1;
                                    SDCardFourPlayNewFragment.this.savePath2 = savePath2;
                                    SDCardFourPlayNewFragment.this.savePath3 = savePath3;
                                    binding.ivDownload.setImageResource(R.drawable.ic_download_video_on);
                                    binding.customCircleProgressView.setVisibility(View.VISIBLE);
                                    //隐藏播放器的按钮
                                    binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                                    binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                                    binding.gCameraRecord.setVisibility(View.VISIBLE);
                                    binding.gCameraRecord.bringToFront();
                                    binding.tvDownloadProgress.bringToFront();
                                    binding.ivCameraRecordTimer.bringToFront();
                                    try {
                                        binding.cCameraRecordTimer.setOnChronometerTickListener(e -> {
                                            // Elapsed seconds since the base become HH:MM:SS: 3725
                                            // s gives 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and
                                            // 3725 % 60 = 5, shown as 01:02:05. stopLocalRec
                                            // parses this text back.
                                            long time = SystemClock.elapsedRealtime() - e.getBase();
                                            time /= 1000;
                                            String hh = String.format(Locale.US, "%02d", time / 3600);
                                            String mm =
                                                    String.format(Locale.US, "%02d", time % 3600 / 60);
                                            String ss =
                                                    String.format(Locale.US, "%02d", time % 60);
                                            e.setText(hh + ":" + mm + ":" + ss);
                                        });
                                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                        binding.cCameraRecordTimer.start();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                            }
                            @Override
                            public void onComplete() {
                                ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                            }
                        });
                    }else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                },
                throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
        }
    }

    /**
     * Saves the image and shows it as a thumbnail for 1000 ms. The ratio and the delayed hide are
     * set only while the thumbnail is hidden, so another snapshot inside that second only replaces
     * the image.
     */
    private void saveSnap(Bitmap bmp, String filename, int width, int height) {
        SaveFileSnap(bmp, filename, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bmp);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            constraintSet.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    /**
     * Saves on the io scheduler, bound to the fragment's lifecycle through RxLife; only errors are
     * logged.
     */
    private void SaveFileSnap(Bitmap bitmap, String fileName, int width, int height) {
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), fileName, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(aBoolean -> {
                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
    }

    /**
     * Stops all four recordings. On code 0 the timer text HH:MM:SS decides: under 5 s (for example
     * 00:00:04) the four files are deleted, otherwise kept. isCancel true returns to the download
     * button; false shows the done text, so the next first-frame event leaves the download state
     * alone.
     */
    private void stopLocalRec(boolean isCancel) {
        mPlayerController.stopFourLocalRec().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer errCode) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                        if (errCode == 0) {
                            String[] timerStr = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            int hour = Integer.parseInt(timerStr[0]);
                            int min = Integer.parseInt(timerStr[1]);
                            int sec = Integer.parseInt(timerStr[2]);
                            // recordings shorter than 5 seconds are discarded
                            if (hour == 0 && min == 0 && sec < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                new File(savePath).delete();
                                new File(savePath1).delete();
                                new File(savePath2).delete();
                                new File(savePath3).delete();
                            } else {
                                ABToast.showShort(R.string.record_saved);
                            }
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            if (isCancel) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }
                        }

                        // The album scan runs for all four paths whatever the result code, then
                        // the fields are cleared for the next recording; on error they are only
                        // cleared.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    /**
     * ymd is a yyyy.MM month and checkDate a yyyy-MM-dd day. One entry per day is built, then the
     * list is reversed; the matching index i counts from the end, so it becomes size - i - 1, e.g.
     * 31 entries and i = 21 give 9. An unmatched checkDate leaves i at 0 and selects the last
     * entry. The month label, strip and playback of the checked day follow.
     */
    private void initDateList(String ymd, String checkDate) {

        Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "MM")));
        int[] ints = ABTimeUtil.getYMD(date);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int checkPosition = 0;
        for (int i = 0; i < (int) ints[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);
            if (checkDate.equals(ABTimeUtil.getOldDate(date, -i))) {
                checkPosition = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }
        ABLogUtil.LOGI(TAG, "" + mLongVideoTimeBeans.size(), false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + checkPosition + "size=" + mLongVideoTimeBeans.size(), false);
        checkPosition = mLongVideoTimeBeans.size() - checkPosition - 1;
        if (checkPosition < 0) checkPosition = 0;
        String ym = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(ym);
        longVideoTimeAdapter.setCheckPosition(checkPosition);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);
        String[] split = ym.split("\\.");
        changeMonthView(split[0],split[1]);
        ABLogUtil.LOGI(TAG, ints[2] + "------", false);
        initTimeToPlay(checkPosition);
    }

    /**
     * Pauses record playback if running, checks the given day and loads its clips. A count of 0
     * switches to the no-video state; otherwise the player is shown and, when connected (status
     * 2), both clip lists are cleared and loadFileByDay runs. When not connected it only logs,
     * unlike selectDayToPlay.
     */
    private void initTimeToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean ispause = mPlayerController.IsRecordPlay();
            if (ispause) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlayisRecordPlay=" + ispause + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String ym = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(ym);
        String[] split = ym.split("\\.");
        changeMonthView(split[0],split[1]);
        String getDay = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "dd");
        int stateData = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);

        if (stateData == 0) {
            ABLogUtil.LOGI(TAG, "\u53cc\u6444\u672a\u627e\u5230\u5f53\u6708\u4fe1\u606f", false);
            videoFinishStateChange(0);
        } else {
            ABLogUtil.LOGI(TAG, "\u53cc\u6444\u627e\u5230\u5f53\u6708\u4fe1\u606f", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            if (mPlayerController.getConnectStatus() == 2) {
                if (mLongVideoList == null)
                    mLongVideoList = new ArrayList<>();
                mLongVideoList.clear();
                if (mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false);
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=\u65ad\u5f00\u8fde\u63a5", false);
            }
        }
    }

    /**
     * User day selection: pauses running playback, checks the day, and sets both timelines to its
     * midnight.
     */
    private void selectDayToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String ym = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(ym);
        String[] split = ym.split("\\.");
        changeMonthView(split[0],split[1]);
        if (position == longVideoTimeAdapter.getData().size() - 1) {
            // For the last item of the strip the range ends at the current time; other days end at
            // their 24:00:00.
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);

        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        // Cleared until the player reports a new maximum for the next clip, so progress from the
        // previous clip is not mapped with a stale value.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(position).getDay(), false);
        String getDay = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "dd");
        int stateData = mLongVideoTimeBeans.get(position).getCount();
        // Days without recordings stop at the no-video state; days with recordings need a
        // connection (status 2), otherwise the generic retry panel appears.
        if (stateData == 0) {
            videoFinishStateChange(0);
            return;
        }
        videoFinishStateChange(2);
        if (mPlayerController.getConnectStatus() == 2) {
            if (mLongVideoList == null)
                mLongVideoList = new ArrayList<>();
            mLongVideoList.clear();
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            loadFileByDay(mYearSD, mMonthSD, mDaySD);
        } else {
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=\u65ad\u5f00\u8fde\u63a5", false);
            networkError();
        }
    }

    /**
     * Compares y and m with the current year and month as text, so both must be zero-padded like
     * the yyyy and MM patterns; the last-month button is always shown.
     */
    private void changeMonthView(String y,String m){
        ABLogUtil.LOGI("MonthChange","y="+y+"m="+m+"mDeviceCreateTime="+mDeviceCreateTime,false);
        String nowtime = ABTimeUtil.obtainCurrentItemTime();
        String nowY = ABTimeUtil.string2String(nowtime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String nowM = ABTimeUtil.string2String(nowtime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // the next-month button is hidden on the current month
                if (nowY.equals(y)&&nowM.equals(m)){
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }


    /**
     * Releases in order: the connect fallback timer, the TocoLink listener, the pause timer and
     * the controller (dispose, then disconnect(false)), followed by the network listener, the
     * keep-screen-on flag, player events and every pending handler callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Like hidePlayerLoading, and also clears the loading image with a null resource.
     */
    private void hidePlayerLoadingOnNoData() {
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }


    // videoFinishState: state code reported for SD card playback
    private void videoFinishStateChange(int videoFinishState) {
        // 0, -66, -212, -210, -67 and 3 to 6 hide the player and header, show a message, empty
        // both clip lists in place and hand the empty lists to both timelines; 0 first pauses
        // playback and disconnects if it was running. 1 shows the player with the finished layout,
        // 2 shows the player for loading, and other values change nothing.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        if (videoFinishState == 0) {
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -212) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -210) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -67) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 3) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0550));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 4) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0551));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 5) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0552));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 6) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0553));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        }
    }

    /**
     * Rebuilds the day strip only after a full-screen change (isToScreenFull), giving it a new
     * layout manager, restoring the checked position and data, and then clearing the flag; other
     * configuration changes only log.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.density;
        int pos = longVideoTimeAdapter.getCheckPosition();
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        if (view.findViewById(R.id.bg_item).isSelected()) {
                            selectDayToPlay(position);
                        }
                    }
                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(pos);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(pos);
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }

    /**
     * Shows the controller and hides it after 20 s, or hides it at once and schedules another
     * hide. removeCallbacksAndMessages(null) drops every pending runnable on mHandler, including
     * posted player events and the snapshot hide.
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 20 * 1000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 20 * 1000);
        }
    }

    private void setControllerVisibility(boolean isShow) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isShow, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(isShow, true);
    }

    /**
     * Hiding pauses playback through clickPlayChangeState, only after initSDPlay ran and while
     * playing. Becoming visible runs initSDPlay when isCreate is still false and the fragment has
     * an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();
                }
            }
        } else {
            if (!isCreate) {
                if (isVisibleToUser && getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }
    }

    /**
     * The argument is milliseconds: 600,000 gives 10 minutes with a tick each second. On finish
     * the tips dialog opens and, with a controller, the timer is cleared, REC_PAUSE sent and the
     * play button deselected.
     */
    private void startCountDownTimer(int defaultMinute) {
        countDownTimer = new CountDownTimer(defaultMinute, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                //点击暂停
                if (null == mPlayerController) {
                    return;
                }
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);

            }
        };
        countDownTimer.start();
    }

    /**
     * Tips dialog whose two buttons both stop the timer and dismiss it; it is not shown while the
     * activity is finishing.
     */
    private void startCountdown() {
        ABTimeTipsDialog1 mTimeTipsDialog1 = new ABTimeTipsDialog1();
        mTimeTipsDialog1.setTitle(getString(R.string.configure_content1));
        mTimeTipsDialog1.setContext(getString(R.string.S0572));
        final ABTimeTipsDialog1 finalMTimeTipsDialog = mTimeTipsDialog1;
        mTimeTipsDialog1.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                finalMTimeTipsDialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                finalMTimeTipsDialog.dismiss();
            }
        });
        if (!getLifecycleActivity().isFinishing()) {
            mTimeTipsDialog1.show(getLifecycleActivity().getSupportFragmentManager(),
                    getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * Does nothing when no timer exists, so callers can stop before every start.
     */
    private void stopCountDownTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Analytics event names for the card and recording codes; other codes give null, and
     * networkError(int) calls this only for listed codes.
     */
    private String getRecordString(int recordStatus) {
        if (recordStatus == -66) {
            return "mob_record_haveNoMemoryCard";
        } else if (recordStatus == -67) {
            return "mob_record_canNotRecognizeMemoryCard";
        } else if (recordStatus == -54) {
            return "mob_record_currentlyRecording";
        } else if (recordStatus == -62) {
            return "mob_record_no_record";
        } else if (recordStatus == -52) {
            return "mob_record_familySeeLiveStream";
        } else if (recordStatus == -50) {
            return "mob_record_familySeePlayBack";
        } else if (recordStatus == -55) {
            return "mob_record_fileDoesNotExist";
        }
        return null;
    }

    /**
     * True when recTime lies within 10 s of seekTime on either side. With seekTime 100,000,
     * recTime 92,000 gives 8,000 and passes, while 115,000 gives 15,000 and fails; in the else
     * branch recTime <= seekTime holds only on equality.
     */
    private boolean isIsSeekTime(long recTime) {
        //判断当前时间是否在seek10s以内
        if (seekTime > recTime) {
            return (seekTime - recTime) <= 10 * 1000;
        } else {
            return recTime <= seekTime || (recTime - seekTime) <= 10 * 1000;
        }
    }


    /**
     * The result is kept within 0..100 and truncated. For start 1000, end 3000 and current 1500 it
     * gives 25. When end equals start, an early return is always taken, so there is no division by
     * zero.
     */
    public int getDownloadProgress(long start, long end, long current) {

        if (current >= end) {
            return 100;
        } else {
            if (current <= start) {
                return 0;
            }
            // Dividing as double before multiplying by 100 keeps the fraction; with long division,
            // (1500 - 1000) / (3000 - 1000) would already be 0.
            return (int) ((double) (current - start) / (end - start) * 100);
        }
    }
}

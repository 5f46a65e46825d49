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

/**
 * Cloud recording playback page for three-camera devices.
 */
public class MainThreeCameraRecordFragment
        extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,CustomAdapt {


	private static final String TAG = MainThreeCameraRecordFragment.class.getCanonicalName();

	/**
	 * Static, so the value is shared by every instance of this fragment.
	 */
	private static int selectedListType;

	private String activeTime;

	private Map<Integer, String> devConfigs;

	private boolean isToScreenFull;

	private SimpleTipsPupopWindow window;

	private boolean mIsJumpLivePlayer = false;

	private boolean mIsJumpSdcardPlayer = false;

	private boolean mIsJumpSettingUpgradeForce = false;

	private boolean mIsCloudMute = false;

	private boolean mIsSdRecordPlaying = false;

	private boolean mHasInitRecyclerViewHeight = false;

	private boolean isSendWebsocketing = false;

	private ABPlayerController abPlayerControllerSDCardPlay = null;

	private int mRingerVolume = 0;

	private Long deviceId = 0L;

	private String mDeviceMine = "yes";

	private boolean isCreate = false;

	int distance = 0;

	int rcvItemHeight = 0;

	int dateChoseLayoutHeight = 0;

	Animation animation;

	ImageView progressImageView;

	private int dateRLHeight = 0;

	private String mSelectedType = "";

	private CountDownTimer countDownTimer;

	private String mCurrentTime = "";

	private String startTime = "0";

	private boolean isDestroy = false;

	private boolean isFromRefresh = false;

	private boolean isCloudReplay = false;

	private boolean isGoToLongVideo = false;

	private boolean isSlidePanelExpanded = false;

	private boolean isLoadingMore = false;

	private String selectDate = "";
	private String lastDate = "";
	private String currentDisplayDateStr = "";

	private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;

	private Scheduler scheduler;

	// Index of the SD card record currently playing
	private int mCurrentPositionSDPlay = -1;

	private Handler mHandler = new Handler();

	private boolean mIsMute = false;

	private String deviceType = "";

	private boolean rockviewOnTouching = false;

	private int deviceStatus = 0;

	private boolean devicePackageStatus = true;

	private boolean isPermissionsAudio = false;

	private Integer customDevConfigId = 0;

	private EventMsgInterface msgInterface;

	private boolean isPerm = false;
	private boolean isDeletePerm = false;

	MessageItemBean firstBea;

	private LinearLayoutManager linearLayoutManager;

	private ABLoadingDialog mABLoadingDialog;

	private AudioManager mAudioManager;

	private String mDid;

	private MainAiCloudAdapter mMainCloudAdapter;

	private Tvd.OnStateCallback mOnTVDStateCallback;

	private MessageItemBean mPlayMessageItemBean;

	private SurfaceTexture mSurfaceTexture;

	private SurfaceTexture mSurfaceTexture1;

	private SurfaceTexture mSurfaceTexture2;

	private String rf;

	/**
	 * Download queue; index 0 is the item currently downloading.
	 */
	List<String> cloudList = new ArrayList<>();

	/**
	 * Called by the player controller to open a connection. It returns 500 when no tocolink
	 * address or TCP IP list is available, or when any step throws, and 0 once the connection has
	 * been started.
	 */
	private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
		try {
			P2pInfoBean p2P_IPBean = viewModel.getTocoLinkAddr(this.mDeviceBean.getDid());
			if (p2P_IPBean == null
					|| p2P_IPBean.getTcpIps() == null)
				return 500;
			// Protocol 2 is used for multi-camera devices or devices with the new agreement, and 0
			// otherwise. Without a config map, protocol 0 is always used.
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

	private int currentSlidePanelState = 4;

	private boolean isDeleteAble = true;

	private boolean isLoadingData = false;

	private boolean status = false;

	private boolean isSetCloudExpireData = false;

	private long cloudExpireTime = 0L;

	long dateChoseCode = 0 ;

	Disposable disposable = null;
	Disposable disposable1 = null;
	Disposable disposable2 = null;
	Disposable disposable3 = null;
	/**
	 * Runs on the main looper, so cloudList is only changed on the UI thread.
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
					// The head of cloudList is the item that just finished. It must be removed
					// before downloadNext, or the same item would be fetched again.
					cloudList.remove(0);
					downloadNext(cloudList);
					break;
				case 4:
					ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u53d6\u6d88", false);
					break;
			}
		}
	};

	private boolean isResolution = false;

	private boolean isCartDance = false;

	private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
		@Override
		public void getProgress(int progress) {
			binding.progressBarDownloadCloud.setProgress(progress);
			binding.tvDownloadProgress.setText(progress + "%");
			// At 100 % the bar is reset to 0 so the next download starts from an empty bar.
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
	 * Events may arrive off the UI thread, so work is posted to mHandler. Events from any other
	 * player handle are ignored. The field is read once into a local so a later reassignment
	 * cannot switch controllers mid-callback.
	 */
	private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msg, value, extra) -> {
		try {
			ABPlayerController controller = abPlayerControllerSDCardPlay;
			if (controller != null && controller.getPlayerHandler() == playerHandler) {
				mHandler.post(() -> {
					// The post may run after the view is gone, so nothing touches binding unless
					// the fragment is still added.
					if (isAdded() && binding != null) {
						if (msg == 1) {
							ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
							// An existing timer is restarted rather than replaced. The first
							// I-frame creates a 30000 ms (30 s) timer.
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
							controller.disconnect().subscribeOn(Schedulers.io())
									.delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Consumer<Integer>() {
										@Override
										public void accept(Integer integer) throws Exception {
										}
									});
						} else if (msg == -187) {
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
	 * Network states 3 and 4 hide the no-wifi panel. If the list is still empty, they also reload
	 * from the current time.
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
		// The event listener is only unsubscribed while the camera-closed icon or the cloud player
		// is visible.
		if (binding.ivCameraClose.getVisibility() != View.VISIBLE
				&& binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
			return;
		}
		ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
		ABPlayer.unSubscribeListener(mOnEventCallBackListener);
	};

	private DeviceNew mDeviceBean;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Android needs a no-argument constructor to recreate the fragment. State comes from the
	 * arguments read in initData.
	 */
	public MainThreeCameraRecordFragment() {
	}

	/**
	 * Both values are overwritten in initData from the fragment arguments, so the arguments must
	 * be set as well.
	 */
	public MainThreeCameraRecordFragment(DeviceNew deviceNew, int deviceStatus) {
		this.mDeviceBean = deviceNew;
		this.deviceStatus = deviceStatus;
	}



	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		settingAgednessMode(binding.clParentView);
		// Requires arguments with "home_device_token", "home_device_content" and "DEVICE_STATUS".
		// mDeviceBean is dereferenced below without a null check.
		deviceId = getArguments().getLong("home_device_token");
		mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
		deviceStatus = getArguments().getInt("DEVICE_STATUS");
		if (null == viewModel) {
			viewModel = createViewModel(this, CloudAlbumViewModel.class);
		}
		// Item height of 110 dp and date bar height of 80 dp, converted to pixels for this screen.
		rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110f);
		dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80f);
		getDeviceInfoTocoLink();
		mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
		int level = 0;
		ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
		if (otaInfoBean != null) {
			// An update banner takes priority: with level 1, the package reminder below is
			// skipped.
			if (otaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
				binding.vDeviceUpdate.setVisibility(View.VISIBLE);
				binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
				binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
				level = 1;
			}
		}
		deviceType = mDeviceBean.getDevType();
		// devConfigs stays null for an unknown config id. Every feature check below tests for null
		// first and treats it as unsupported.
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
		// Only the owner (role 1) or a guest with EVENT permission gets the playback page.
		// Everyone else sees the empty state.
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
			// A controller already registered for this device is reused after disconnecting it. A
			// new one is only built when none exists. Playback starts muted.
			abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
			if (abPlayerControllerSDCardPlay != null) {
				abPlayerControllerSDCardPlay.disconnect();
			}
			if (abPlayerControllerSDCardPlay == null) {
				abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
				abPlayerControllerSDCardPlay.setDeviceVersion(300);
			}
			abPlayerControllerSDCardPlay.setIsMute(true);
			abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
			// A battery device whose status is not 1 is woken first. The layout setup in the else
			// branch is then skipped here.
			if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
				wakeUpDevice(mDeviceBean.getDid());
				initTocoLinkCallBack();
			} else {
				binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);
				// Posted so the panel has been laid out before its height is read.
				binding.clSlidePanel.post(new Runnable() {
					@Override
					public void run() {
						getClSlidePanelHeight();
						ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
					}
				});
				binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);
				mDid = abPlayerControllerSDCardPlay.getDID();
				abPlayerControllerSDCardPlay.setDeviceVersion(300);
				abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
				binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
				binding.tsPlayerCameraCloud.setCloudSpeed(1f);
			}
		}else {
			binding.llNodataImage.setVisibility(View.VISIBLE);
			binding.tvEventInfo.setText(getString(R.string.S1113));
			binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
		}
	}

	private void getCloudSubscriptionExpired() {
		long systemTime = ABTimeUtil.getNowTimeAllowSystemFallback();
		// The end time is in seconds and is scaled to milliseconds, e.g. 1,700,000,000 s becomes
		// 1,700,000,000,000 ms. The 1000L keeps the product in long arithmetic.
		long expiredDate = mDeviceBean.getUserStorage().getEndTime() * 1000L;
		// An end time of 0 or less never counts as expired. Otherwise expiry means the end time is
		// at or before now.
		if (expiredDate - systemTime<=0 && expiredDate >0){
			isSetCloudExpireData = true;
			cloudExpireTime = expiredDate;
			// The reminder shows unless the per-device CLOUD_EXPIRE_REMIND preference has been set
			// to false. It defaults to true.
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
		// Returns at once when the controller is already connected. Any exception ends the attempt
		// without a retry.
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
						// Same protocol rule as mSendWebsocketListener. Here a missing TCP IP list
						// does not stop the connection.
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
		// Status 2 hides the reminder, and 1 or 3 defer to the no-argument overload. Any other
		// value leaves the reminder unchanged.
		if( packageStatus == 2 ) {
			devicePackageStatus = true;
			binding.clDueRemind.setVisibility(View.GONE);
		} else if(packageStatus == 1|| packageStatus == 3 ) {
			showPackageStatus();
		}
	}




}

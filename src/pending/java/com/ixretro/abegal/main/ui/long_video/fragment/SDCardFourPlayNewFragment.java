package com.ixretro.abegal.main.ui.long_video.fragment;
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

public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
	private static final String TAG = SDCardFourPlayNewFragment.class.getCanonicalName();


	private Handler mHandler = new Handler();
	private ABPlayerController mPlayerController;
	private SurfaceTexture mSurfaceTexture, mSurfaceTexture1, mSurfaceTexture2, mSurfaceTexture3;
	private BottomSheetBehavior mSheetBehavior;

	private DeviceNew mDeviceBean;
	private LongVideoItemBean currentLongVideoItemBean;
	private ArrayList<String> mDateList = new ArrayList<>();
	private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();

	private String mDeviceCreateTime;
	private Boolean isNewP2P = false;
	private String dateOffsetSD = "0";

	private String mDid = "";
	private String endDate;
	private String startDate;
	private LinearLayoutManager linearLayoutManager;
	private LongDoalVideoTimeAdapter longVideoTimeAdapter;
	private int positionForCurrentEvent = -1;

	private int mState = -1;

	private int mDensityDpi = 1;
	private int mScreenHeight = 0;
	int heightOffset = 0;
	private int deviceStatus = 0;
	private boolean mIsCloudMute = false;
	private int mRingerVolume = 0;
	private String mYearSD = "";
	private String mMonthSD = "";
	private String mDaySD = "";
	private long startTime = 0;
	private long endTime = 0;
	private boolean mNeedSeek = false;
	private int mSeekProgress = 0;
	private boolean mIsMute = false;
	private int recyclerViewCheckPosition = 0;
	private String currentCheckTime = "";
	private long mOffsetTime = 0;
	private int limit = 200;
	private RxPermissions mRxPermissions;
	private long seekTime = 0;
	private int currentMaxValue;
	private String savePath = "";
	private String savePath1 = "";
	private String savePath2 = "";
	private String savePath3 = "";
	private Map<String, Integer> mapSDDate;
	private EventMsgInterface msgInterface;
	private CountDownTimer countDownTimer;
	private boolean isCreate;
	private ABLoadingDialog mABLoadingDialog;
	private AudioManager mAudioManager;
	private Integer customDevConfigId = 0;
	private LongVideoDataWrapper longVideoDataWrapper;

	private Observable<Boolean> requestWriteStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return Observable.just(true);//Android10及以上分区存储，不再需要这个权限了
		}
		return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}



	public SDCardFourPlayNewFragment() {
	}

	public SDCardFourPlayNewFragment(DeviceNew deviceBean) {
		mDeviceBean = deviceBean;
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		ABLogUtil.LOGI(TAG, "openCloudthree initData", false);
		// The screen is kept on while this playback page is open.
		getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mDensityDpi = getResources().getDisplayMetrics().densityDpi;
		mScreenHeight = ScreenUtils.getAppScreenHeight();
		// 180 dp converted to pixels for the current screen density.
		heightOffset = CommonUtils.dip2px(getContext(), 180);
		binding.scaleProgress.initType(2);
		longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
		Intent intent = getLifecycleActivity().getIntent();
		deviceStatus = intent.getIntExtra("deviceStatus", 0);
		mRxPermissions = new RxPermissions(this);
		// devConfigs is filled only when the device is set and its config id is in the global map.
		// Otherwise it stays null, which also disables the first-frame countdown.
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
		// Both branches start playback only when the fragment is visible. isCreate is set only
		// when mCloudValue is not 1.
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
		ABNetworkStatusReceiver.subscribeListener(onNetworkListener);

	}

	private void initFragmentData() {
		mapSDDate = new HashMap<>();
		mLongVideoList = new ArrayList<>();
		mEventVideoList = new ArrayList<>();
		mLongVideoTimeBeans = new ArrayList<>();
		mSdTimeList = new ArrayList<>();
		getIsNewP2PVersion();
		// This line needs mDeviceBean to have been set through the one-argument constructor.
		mDid = mDeviceBean.getDeviceToken();
		endDate = ABTimeUtil.obtainCurrentItemTime();
	}

	private Map<Integer, String> devConfigs;
	/**
	 * This listener returns 0 once a connection has been started. It returns 500 when no TCP
	 * address is known or an exception occurs.
	 */
	private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
		try {
			P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
			if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
				// Protocol 2 is used for multi-camera devices or devices supporting the new
				// agreement; all others use 0. A null devConfigs always falls back to 0.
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
	private boolean isSendWebsocketing = false;

	Disposable disposable = null;

	private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = new ABPlayer.OnEventCallBackListener() {
		@Override
		public void onEventCallBackHandler(final long handle, final
		int msgId, final int msgParam, String msgData) {
			// Native player events can arrive for other player instances, so anything whose handle
			// differs from the current controller's is dropped. UI work is then posted to mHandler
			// instead of running on the caller's thread.
			if (mPlayerController == null
					|| mPlayerController.getPlayerHandler() != handle) {
				return;
			}
			mHandler.post(() -> {
				if (msgId == 1) { // first frame coming
					ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
					hidePlayerLoading();
					binding.vpSdcardVideo.setCanSeek(true);
					binding.ivPlayLongVideo.setSelected(true);
					if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
						stopCountDownTimer();
						// The countdown is restarted on every first frame and runs for 600000 ms,
						// which is 10 minutes. It only runs when the device config supports it.
						startCountDownTimer(60 * 10 * 1000);
					}
					// A first frame while the cancel button is showing and the done button does
					// not read "done" resolves the download mode. A selected done button starts
					// recording; otherwise playback is paused on the device.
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
					binding.vpSdcardVideo.stop();
					binding.ivPlayLongVideo.setSelected(false);
					// Only a parameter of 0 moves on to the next video. Any other value just stops
					// the player.
					if (msgParam == 0) {
						ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
						autoPlayNextVideo();
					}

				} else if (msgId == 2) { // set max seek value
					ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + msgParam, false);
					currentMaxValue = msgParam;
					binding.vpSdcardVideo.setMaxSeek(msgParam);
				} else if (msgId == 3) { // current position
					try {
						long seekPoint = msgParam;
						// The reported position is in seconds with the local zone offset added, so
						// the offset is removed before converting to milliseconds. For example,
						// with an offset of 3600 a report of 3700 becomes 100000 ms.
						long seekPointMill = (seekPoint - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000;
						// While a seek is pending, the timeline only moves once a report matches
						// the seek target, and seekTime is then cleared. This keeps positions
						// reported before the seek lands from pulling the timeline back.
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
						// When stepping back to the previous video, the selection is cleared once
						// playback reports that video's start time.
						if (binding.ivLastVideo.isSelected() && startTime == seekPointMill) {
							binding.ivLastVideo.setSelected(false);
							binding.ivPlayLongVideo.setSelected(false);
						}
						if (mPlayerController.isLocalRecStart()) {
							int progress = getDownloadProgress(binding.abPlayTime.getStartRecordTime(), binding.abPlayTime.getEndRecordTime(), seekPointMill);
							binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), progress));
							binding.customCircleProgressView.setProgress(progress);
							// Local recording stops only when both record bounds are set (greater
							// than 0) and playback has reached the end bound.
							if (binding.abPlayTime.getEndRecordTime() > 0 && binding.abPlayTime.getStartRecordTime() > 0 && seekPointMill >= binding.abPlayTime.getEndRecordTime()) {
								if (mPlayerController.isLocalRecStart()) {
									stopLocalRec(false);
								}
							}
						}
						// Reaching endTime pauses playback on the device and stops the countdown,
						// rather than waiting for the end-of-playback message.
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
					ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
					binding.vpSdcardVideo.showLoading();
				} else if (msgId == -14) {
					//被设备断开
					ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
					showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), v -> connectRecordAndStart());
				} else if (msgId == -13 || msgId == -12) {
					ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msgId, false);
					// The counter is incremented before the check, so the first two timeouts
					// reconnect and the third shows the error and resets the count. The same
					// counter is shared with the -5 path in loadDataObserver.
					if (++tryConnectNumber > 2) {
						tryConnectNumber = 0;
						networkError(msgId);
					} else {
						SDConnectAndGetData();
					}
				} else if (msgId == 8) {
					ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgParam, false);
				} else if ((msgId != -187) && (msgId != 4)) {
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

	private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
		@Override
		public void onNetworkChange(int netWorkState) {
			// The event listener is unsubscribed before disconnecting, so player messages raised
			// during teardown are not handled here.
			ABPlayer.unSubscribeListener(mOnEventCallBackListener);
			if (mPlayerController != null) {
				mPlayerController.disconnect().subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Integer>() {
							@Override
							public void accept(Integer integer) throws Exception {
								// dispatched on the value returned by disconnect()
								switch (integer) {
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
	private int tryConnectNumber = 0;
	private Observer loadDataObserver = new Observer() {
		@Override
		public void onSubscribe(Disposable d) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
		}

		@Override
		public void onNext(Object o) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
			// An empty month list is reported as error -210, the same code the error path uses.
			if (mMonthList.size() == 0) {
				networkError(-210);
			} else {
				insertData();
			}
		}

		@Override
		public void onError(Throwable e) {
			ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
			// The error message is expected to be a numeric code; any other text makes parseInt
			// throw inside onError.
			int errorCode = Integer.parseInt(e.getMessage());
			// The player is disconnected first, and the error is mapped to its UI only once the
			// disconnect completes.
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
							// The failure log is uploaded only when log collection is switched on.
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

	private List<LongVideoTimeBean> mLongVideoTimeBeans;
	private boolean isToScreenFull;
	List<LongVideoItemBean> mEventVideoList;
	List<LongVideoItemBean> mLongVideoList;
	List<LongVideoTimeBean> mSdTimeList;
	private int mCloudValue;
}

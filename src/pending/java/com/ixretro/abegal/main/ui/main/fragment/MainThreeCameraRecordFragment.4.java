package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 描述：3镜头回放页面
 */
public class MainThreeCameraRecordFragment extends
		LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements
		View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

	private static final String TAG;

	private boolean mIsSdRecordPlaying = false;

	private ABPlayerController abPlayerControllerSDCardPlay = null;

	private boolean isSlidePanelExpanded = false;
    private boolean isLoadingMore = false;// 是否正在加载下一页

	private MessageItemBean mPlayMessageItemBean;
	private int mCurrentPositionSDPlay = -1;

	private MainAiCloudAdapter mMainCloudAdapter;

	private int deviceStatus = 0;

	private Tvd.OnStateCallback mOnTVDStateCallback;

	private Integer customDevConfigId = 0;

	private SurfaceTexture mSurfaceTexture;
	private SurfaceTexture mSurfaceTexture1;
	private boolean isLoadingData = false;


	/**
	 * 当前设备
	 */
	private DeviceNew mDeviceBean;

	/**
	 * 设备支持的能力集
	 */
	private Map<Integer,String> devConfigs;

	Disposable disposable3 = null;

	/**
	 * 播放SD卡录像
	 */
	private void startRecordPlay(int mCurrentPositionSDPlay, MessageItemBean bean) {
		// Type "1" marks a cloud recording. Every other type, including null, takes the SD card
		// path below.
		if (null != bean.getType() && !TextUtils.isEmpty(bean.getType())
				&& bean.getType().equals("1")) {
			mIsSdRecordPlaying = false;
			this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
			//播放云录像
			stopLivePlay(false);
			showPlayerLoading(getString(R.string.loading));

			// Visibility must be set here because loadCloudUrlAndPlay only starts playback while
			// clPlayerCameraCloud is visible.
			threeWindowView();
			//加载云录像视频
			binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
			binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);

			mMainCloudAdapter.setChooseId(bean.getId());
			mMainCloudAdapter.notifyDataSetChanged();
			binding.tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
			binding.tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
			binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);

			// The controller bar is only driven when the host is a RecordActivity. The last
			// argument passes the current auto-play-next toggle.
			if(getLifecycleActivity() instanceof RecordActivity)
				((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, false, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected() );

			loadCloudUrlAndPlay(bean);
		} else {
			if(getLifecycleActivity() instanceof RecordActivity)
				((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);

			// When switching from cloud to SD playback, the cloud player is hidden and reset so
			// both players are never shown together.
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

			// An empty URL only shows a toast. The selection, the playing flag and the current
			// position stay unchanged.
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

		// The panel is collapsed after every attempt, including the one that only shows a toast.
		if(isSlidePanelExpanded)
			toggleSlidePanelExpand();
	}

	/**
	 * 播放SD卡录像
	 */
	private void startRecordPlay(int mCurrentPositionSDPlay, List<MessageItemBean> mAdapterListSDPlay) {
		// A position of -1 means nothing is selected.
		if (null == mAdapterListSDPlay || mAdapterListSDPlay.size() == 0 || mCurrentPositionSDPlay >= mAdapterListSDPlay.size() || mCurrentPositionSDPlay == -1) {
			return;
		}
		MessageItemBean bean = mAdapterListSDPlay.get(mCurrentPositionSDPlay);
		if (null == bean) {
			return;
		}
		// Only one mode "6" entry is skipped. If the next entry is also mode "6", it is played
		// anyway.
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
		// When the play-state toggle is selected, playback moves on to the next cloud recording.
		// Otherwise the same recording loops from the start.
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
		if (mMainCloudAdapter != null && mMainCloudAdapter.getData() != null) {
			List<MessageItemBean> data = mMainCloudAdapter.getData();
			// The scan runs forward from the current item. Non-cloud and mode "6" items are
			// skipped, and at the end of the list nothing plays.
			for (int i = mCurrentPositionSDPlay + 1; i < data.size(); i++) {
				MessageItemBean bean = data.get(i);
				if(isCloudRecord(bean)){
					startRecordPlay(i, bean);
					break;
				}
			}
		}
	}

	private boolean isCloudRecord(MessageItemBean bean) {
		return bean != null && bean.getMetadata() != null &&
				!"6".equals(bean.getMetadata().getMode()) &&
				"1".equals(bean.getType());
	}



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

		// Any earlier timer is cancelled so that only one 20-second timeout is live per load.
		if (disposable3 != null) {
			disposable3.dispose();
			disposable3 = null;
		}


		// 20秒内未加载完成则显示错误
		disposable3 = io.reactivex.Observable.timer(20, TimeUnit.SECONDS)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.subscribe(aLong -> {
					if (disposable3 != null) {
						disposable3.dispose();
					}
					disposable3 = null;

					// The timer fires on an io thread, so the UI update is posted to the main
					// thread. If hidePlayLoading has already cleared isLoadingData, no error is
					// shown.
					if (isLoadingData) {
						isLoadingMore = false;
						getLifecycleActivity().runOnUiThread(() -> showPlayerError(
								getString(R.string.S1102),
								getString(R.string.S1097),
								getString(R.string.S1106),
								view -> {
									showPlayLoading();
									// The retry replays rf, the last URL passed to
									// initSDCardABPlayer.
									initSDCardABPlayer(rf);
								}));
					}
				});
	}

	/**
	 * Clears the loading flag and cancels the timeout before it can report an error.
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
        // Keeps the frame-switch icons drawn above the video textures.
        binding.vpSdcardVideo.getIvFrameSwitch().bringToFront();
        binding.vpSdcardVideo.getIvFrameSwitch1().bringToFront();
        binding.vpSdcardVideo.getIvFrameSwitch2().bringToFront();
		binding.vpSdcardVideo.getAbLoadingTextureView().hideLoading();
		binding.vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
		binding.vpSdcardVideo.getAbLoadingTextureView2().hideLoading();
	}

	private String rf;
	/**
	 * 初始SD卡播放
	 */
	private void initSDCardABPlayer(String playUrl) {
		rf = playUrl;
		// Muting is set before any connect, so SD playback starts silent.
		abPlayerControllerSDCardPlay.setIsMute(true);

		ABLogUtil.LOGI(
				TAG,"FASFDSFDSF======="+mDeviceBean.getOnlineStatus(),false
		);

		// Battery devices with a status other than 1 are woken up first. This call returns without
		// connecting.
		if(null!=devConfigs&&ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)&& deviceStatus!=1) {
			wakeUpDevice(mDeviceBean.getDid());
			return;
		}

		// Status 1 shows an error with a retry button instead of connecting.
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
		// Statuses 0 and 3 dispose and disconnect before reconnecting. Any other status connects
		// directly.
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
		observable.flatMap((Function<Integer, io.reactivex.Observable<Integer>>) integer -> {
			if (integer == 0) {
				ABPlayer.subscribeListener(mOnEventCallBackListener);
				initSurface(playUrl);
			} else {
				ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
			}
			// This always emits an error carrying the connect result, even after a successful
			// start. On success the chain therefore ends in onError with "0", and onNext and
			// onComplete are never reached.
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

	private void initSurface(String playUrl) {
		// Devices that are not single-camera also bind textureView and textureView2. textureView2
		// goes to setSurface2 for 2-camera 3-picture devices and to setSurface3 for 3-camera
		// devices; otherwise it is left unbound.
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
		// textureView1 is always bound through setSurface1. Null textures are skipped, but
		// playback still starts.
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
		this.mPlayMessageItemBean = mPlayMessageItemBean;
		// startRecordPlay sets the position just before this call. Playback only starts when the
		// adapter item at that position has the same recfile as the bean.
		String currentRecFile = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile();
		boolean currentVideo = currentRecFile.equals(mPlayMessageItemBean.getMetadata().getRecfile());
		if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
			if (currentVideo) {
				String recfile = mPlayMessageItemBean.getMetadata().getRecfile();
				binding.tsPlayerCameraCloud.actionUp();
				int lastScreen = binding.tsPlayerCameraCloud.getScreen();
				binding.tsPlayerCameraCloud.reset();
				// A screen value of -1 is reset to 0 before setUp.
				if(lastScreen == -1)
					lastScreen = 0;
				//3目加载方式变化
				if (devConfigs!=null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
					String[] urls = recfile.split(",");
					if (urls.length == 2) {
						// The channel index is capped at 1 for two URLs. For example, "a,b" with
						// index 1 (or 5) becomes "a,b,b", giving one URL per picture.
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
				// Only network types 3 and 4 start the video. Any other type shows the network
				// error instead.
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

	private String getNewCloudUrl(String recfile, int change) {
		String[] urls = recfile.split(",");
		String cloudUrl = recfile;
		// An index outside 0 to length-1 never matches, so recfile is returned unchanged.
		for (int i = 0; i < urls.length; i++) {
			if (i == change) {
				// The element at the index is duplicated in place. Arrays.toString output is then
				// flattened back into a comma list with no spaces.
				cloudUrl = Arrays.toString(insertString(urls, i, urls[i])).replace("[", "").replace("]", "").replace(" ", "");
				break;
			}
		}
		return cloudUrl;
	}

	public static String[] insertString(
			String[] array, int index, String str)
	{
		// The index may equal the length, which appends the string at the end.
		if(index < 0 || index > array.length)
			throw new IndexOutOfBoundsException("Index: "+index+", Size: "+array.length);
		String[] newArray = new String[array.length + 1];
		System.arraycopy(array, 0, newArray, 0, index);
		newArray[index] = str;
		System.arraycopy(array, index, newArray, index + 1, array.length - index);
		return newArray;
	}

}

package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Plays cloud and SD-card records chosen from the list. Five texture views let multi-camera or
 * split-picture devices show several channels at once.
 */
public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding,
    CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private MainAiCloudAdapter mMainCloudAdapter;
    private boolean mIsSdRecordPlaying = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private boolean isSlidePanelExpanded = false;
    private boolean isLoadingMore = false;
    private int mCurrentPositionSDPlay = -1;
    private int deviceStatus = 0;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    private Integer customDevConfigId = 0;
    private String rf;
    private boolean isLoadingData = false;
    Disposable disposable3 = null;

    private Map<Integer, String> devConfigs;
    private DeviceNew mDeviceBean;
    /**
     * 开始播放云端录像或SD卡回放录像，并刷新adapter的选中项
     */
    private void startRecordPlay(int index, MessageItemBean item) {
        MessageItemBean preSdItem = null;
        // Type "1" is played as a cloud record. Every other type is played from the SD card.
        if (item.getType() != null && !TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
            mIsSdRecordPlaying = false;
            mCurrentPositionSDPlay = index;
            preSdItem = item;
            stopLivePlay(false);
            showPlayerLoading(getString(R.string.loading));
            threeWindowView();
            binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            mMainCloudAdapter.setChooseId(preSdItem.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            binding.tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            }
            loadCloudUrlAndPlay(preSdItem);
        } else {
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
            }
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                binding.clPlayerCameraCloud.setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }
            String startTime;
            // Devices with more than one camera seek by the triggered date. Single-camera devices
            // use the metadata rf value as the start time.
            if(null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)>1){
                startTime = ABTimeUtil.getSeekDateTime(item.getTriggeredDate());
            }else {
                startTime = item.getMetadata().getRf();
            }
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
        // The panel collapses after either branch, including the empty start time case.
        if (isSlidePanelExpanded) {
            toggleSlidePanelExpand();
        }
    }

    /**
     * 播放列表中指定位置的录像，mode为6的记录跳过，改播下一条
     */
    private void startRecordPlay(int index, List<MessageItemBean> list) {
        // An index of -1 means nothing is selected. An out-of-range index or an empty list plays
        // nothing.
        if (null != list && list.size() != 0 && index < list.size() && index != -1) {
            MessageItemBean item;
            item = list.get(index);
            if (item == null) {
                return;
            }
            // 当item.getMetadata().getMode()为6，过滤过去，播放下一条
            if (item.getMetadata().getMode().equals("6")) {
                index += 1;
                if (index >= list.size()) {
                    return;
                }
                item = list.get(index);
                if (item == null) {
                    return;
                }
            }
            startRecordPlay(index, item);
        }
    }
    /**
     * When the play-state control is selected, playback continues with the next cloud record.
     * Otherwise the current clip is reset and replayed.
     */
    private void handleCloudPlayComplete() {
        if (binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
            playNextCloudRecord();
        } else {
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.startVideo();
        }
    }


    private void playNextCloudRecord() {
        if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null) {
            return;
        }
        List<MessageItemBean> list = mMainCloudAdapter.getData();
        // The search starts after the current position, so -1 starts at the first item. If no
        // later cloud record exists, playback simply stops.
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
     * The constant is placed first in each equals call, so a null mode or type counts as not a
     * cloud record instead of throwing.
     */
    private boolean isCloudRecord(MessageItemBean item) {
        return item != null && item.getMetadata() != null && !"6".equals(item.getMetadata().getMode()) && "1".equals(item.getType());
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
        binding.vpSdcardVideo.getAbLoadingTextureView3().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView4().showLoading();
        // Only one timeout may be pending. A repeated showPlayLoading restarts the 20-second
        // window instead of stacking timers.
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
     * Clearing the flag here is what stops a pending timeout from showing the error panel.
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


    private void initSDCardABPlayer(String recordPath) {
        // Kept so that the retry button in the 20-second timeout panel replays from the same start
        // time.
        this.rf = recordPath;
        abPlayerControllerSDCardPlay.setIsMute(true);//默认静音
        ABLogUtil.LOGI(TAG, "FASFDSFDSF=======" + mDeviceBean.getOnlineStatus(), false);
        // A battery device whose deviceStatus is not 1 is only woken up here. No connection is
        // attempted in that call.
        if (null != devConfigs && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId) && deviceStatus != 1) {
            wakeUpDevice(mDeviceBean.getDid());
        } else if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), view -> {
                showPlayLoading();
                initSDCardABPlayer(recordPath);
            });
        } else {
            // Status 0 or 3 disposes and disconnects before reconnecting. Status 1 never reaches
            // this branch, because it shows the retry panel above instead. Any other status
            // connects directly.
            Observable observable;
            if (abPlayerControllerSDCardPlay.getConnectStatus() == 0
                    || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
                // 再次连接前先dispose并断开原连接
                abPlayerControllerSDCardPlay.dispose();
                observable = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io()).flatMap(integer -> {
                    Observable<Integer> connectStatusChange = abPlayerControllerSDCardPlay.connect();
                    return connectStatusChange;
                });
            } else {
                if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                    observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
                } else {
                    observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
                }
            }
            observable.flatMap((Function<Integer, ObservableSource>) integer -> {
                if (integer == 0) {// 连接成功
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    initSurface(recordPath);
                } else {
                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                }
                // Every status, success included, is turned into an Error whose message is the
                // status code. The stream therefore always ends in onError, which only logs that
                // code, and onNext never runs. Surface setup for status 0 has already happened
                // inside this flatMap before the error is emitted.
                return Observable.error(new Error(String.valueOf(integer)));
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Integer integer) {
                        }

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
     * Only textures that already exist are attached and remembered in the fields. Views without a
     * SurfaceTexture yet are skipped, and playback starts regardless.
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

        if (surfaceTexture2 != null) {
            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture2 success", false);
            Surface surface = new Surface(surfaceTexture2);
            // The condition reduces to camera count < picture count. For example, 2 cameras and 3
            // pictures send texture 2 to setSurface2 (with the cut channel applied only when it is
            // > 0), while 2 and 2 send it to setSurface3.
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
        // Texture 3 and texture 4 are bound to setSurface4 and setSurface5, one index higher than
        // their view numbers.
        if (surfaceTexture3 != null) {
            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
            Surface surface = new Surface(surfaceTexture3);
            abPlayerControllerSDCardPlay.setSurface4(surface);
            mSurfaceTexture3 = surfaceTexture3;
        }

        if (surfaceTexture4 != null) {
            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
            Surface surface = new Surface(surfaceTexture4);
            abPlayerControllerSDCardPlay.setSurface5(surface);
            mSurfaceTexture4 = surfaceTexture4;
        }
        gotoStartRecordPlay(recordPath);

    }


}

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
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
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
 * Plays recorded clips either from the device SD card through ABPlayerController on up to four
 * textures, or from the cloud through tsPlayerCameraCloud, and keeps the list selection in step
 * with the clip being played.
 */
public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private Map<Integer, String> devConfigs;
    /**
     * Passed with devConfigs to every ABConfigConstant query.
     */
    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;
    private boolean isLoadingMore = false;
    private MessageItemBean mPlayMessageItemBean;
    private boolean mIsSdRecordPlaying = false;
    /**
     * Also holds the cloud record position; -1 means nothing has been played yet, so the
     * next-record scan starts at 0.
     */
    private int mCurrentPositionSDPlay = -1; //sd卡当前播放位置


    private int deviceStatus = 0;//设备状态 1在线
    private boolean isLoadingData = false;
    Disposable disposable3 = null;
    private String rf;
    private boolean isSlidePanelExpanded = false;

    private MainAiCloudAdapter mMainCloudAdapter;

    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    /**
     * A type other than "1", including null or empty, plays from the SD card; type "1" plays from
     * the cloud.
     */
    private void startRecordPlay(int position, MessageItemBean item) {
        if (item.getType() == null || TextUtils.isEmpty(item.getType()) || !item.getType().equals("1")) {
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true,false,false);
            }
            //播放sd卡
            if (((MainFragmentFourCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                ((MainFragmentFourCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.GONE);
                ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            }

            // This local rf shadows the field; the field is set only inside initSDCardABPlayer,
            // and the timeout retry reads the field.
            String rf = "";
            // Multi-camera devices seek by the triggered date; single-camera devices, or a null
            // devConfigs, use the metadata rf.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
                rf = ABTimeUtil.getSeekDateTime(item.getTriggeredDate());
            } else {
                rf = item.getMetadata().getRf();
            }

            // An empty rf shows a toast and leaves the playing flag and the position unchanged.
            if (!TextUtils.isEmpty(rf)) {
                mIsSdRecordPlaying = true;
                mCurrentPositionSDPlay = position;
                ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.setVisibility(View.VISIBLE);
                if (mMainCloudAdapter != null) {
                    mMainCloudAdapter.setChooseId(item.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showPlayLoading();
                initSDCardABPlayer(rf);
            } else {
                ABToast.showLong(getString(R.string.S0350));
            }
        } else {

            mIsSdRecordPlaying = false;
            // Must be set before loadCloudUrlAndPlay, which compares the adapter record at this
            // position with item's recfile.
            mCurrentPositionSDPlay = position;

            //停止播放
            stopLivePlay(false);
            //显示加载提示
            showPlayerLoading(getString(R.string.loading));
            //显示云相册播放器视图
            ((MainFragmentFourCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.VISIBLE);
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);

            mMainCloudAdapter.setChooseId(item.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);
            //开始回放
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            }
            loadCloudUrlAndPlay(item);
        }
        // Runs on both paths, including after the empty-rf toast.
        if (isSlidePanelExpanded) {
            toggleSlidePanelExpand();
        }
    }

    /**
     * Out-of-range positions and -1 return. A mode "6" record is skipped by exactly one step, and
     * the next item is not checked again; a mode "6" record at the end plays nothing. With 5
     * items, position 2 in mode "6" plays position 3, while position 4 in mode "6" returns.
     */
    private void startRecordPlay(int position, List<MessageItemBean> items) {
        if (items == null || items.size() == 0 || position >= items.size() || position == -1) {
            return;
        }

        MessageItemBean item = items.get(position);

        if (item == null) {
            return;
        }
        if (item.getMetadata().getMode().equals("6") && ((position + 1) < items.size())) {
            position += 1;
            item = items.get(position);
            if (item == null) {
                return;
            }

        } else if (item.getMetadata().getMode().equals("6") && ((position + 1) >= items.size())) {
            return;
        }
        startRecordPlay(position, item);
    }

    /**
     * With the play-state button selected, a finished clip advances to the next cloud record;
     * otherwise the same clip restarts.
     */
    private void handleCloudPlayComplete() {
        if (((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
            playNextCloudRecord();
        } else {
            // 单视频循环播放
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.startVideo();
        }
    }

    /**
     * Scans forward from the current position and skips records that are not cloud records. At the
     * end of the list nothing plays and the scan does not wrap; a position of -1 starts the scan
     * at 0.
     */
    private void playNextCloudRecord() {
        if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null) {
            return;
        }
        List<MessageItemBean> data = mMainCloudAdapter.getData();
        int nextPosition = mCurrentPositionSDPlay + 1;
        while (nextPosition < data.size()) {
            MessageItemBean nextItem = data.get(nextPosition);
            if (isCloudRecord(nextItem)) {
                startRecordPlay(nextPosition, nextItem);
                break;
            }
            nextPosition++;
        }
    }

    /**
     * A cloud record has type "1" and a mode other than "6"; a null item or null metadata is not
     * one.
     */
    private boolean isCloudRecord(MessageItemBean item) {
        return item != null && item.getMetadata() != null && !"6".equals(item.getMetadata().getMode())
                && "1".equals(item.getType());
    }

    /**
     * Marks loading and starts a 20-second timeout that shows a retry error if hidePlayLoading has
     * not run by then.
     */
    private void showPlayLoading() {
        isLoadingData = true;
        ((MainFragmentFourCameraRecordBinding) binding).tvPlayerError.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).tvErrorCode.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).tvCloudPicture.setVisibility(View.GONE);

        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getControllerPanel().setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.GONE);

        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView().showLoading();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView1().showLoading();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView2().showLoading();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView3().showLoading();

        // Cancels the earlier timeout so repeated calls restart the 20 seconds instead of
        // stacking.
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        // The timer fires on an io thread, so view changes are posted with runOnUiThread.
        disposable3 = Observable.timer(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (disposable3 != null) disposable3.dispose();
                        disposable3 = null;
                        // hidePlayLoading clears isLoadingData; once it is cleared, the timeout
                        // does nothing.
                        if (isLoadingData) {
                            isLoadingMore = false;
                            getLifecycleActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), view -> {
                                        showPlayLoading();
                                        // Retries with the field rf, which holds the last file
                                        // passed to initSDCardABPlayer.
                                        initSDCardABPlayer(rf);
                                    });
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Clears the loading flag and cancels the timeout, so no timeout error appears once playback
     * has begun.
     */
    private void hidePlayLoading() {
        isLoadingData = false;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        ((MainFragmentFourCameraRecordBinding) binding).clErrorPanel.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.GONE);
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.setCanSeek(true);
        if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
            ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
        } else {
            ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
        }

        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().bringToFront();

        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView().hideLoading();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView2().hideLoading();
        ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView3().hideLoading();
    }

    private void initSDCardABPlayer(final String recordFile) {
        // Stored first so the timeout retry in showPlayLoading can replay the same file.
        rf = recordFile;

        abPlayerControllerSDCardPlay.setIsMute(true);
        ABLogUtil.LOGI(TAG, "FASFDSFDSF=======" + mDeviceBean.getOnlineStatus(), false);
        // A battery device that is not online is woken instead of connected, and this call ends
        // without starting playback.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            if (deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                return;
            }
        }
        // Status 1 only shows the error panel; its retry re-enters this method with the same file.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), view -> {
                showPlayLoading();
                initSDCardABPlayer(recordFile);
            });
            return;
        }
        Observable<Integer> connectObservable;
        // Status 0 or 3 tears the session down and reconnects; status 2 and any other value
        // connect directly.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            abPlayerControllerSDCardPlay.dispose();
            connectObservable = abPlayerControllerSDCardPlay.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> abPlayerControllerSDCardPlay.connect());
        } else if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            connectObservable = abPlayerControllerSDCardPlay.connect()
                    .observeOn(Schedulers.io());
        } else {
            connectObservable = abPlayerControllerSDCardPlay.connect()
                    .observeOn(Schedulers.io());
        }
        connectObservable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            // Only result 0 registers the event listener and binds the surfaces.
            if (integer == 0) {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                initSurface(recordFile);
            } else {
                ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
            }
            // The flatMap always ends in an error carrying the connect result as its message, so
            // onNext never runs and onError receives every outcome, success included as "0".
            return Observable.error(new Error(String.valueOf(integer)));
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errCode is the connect result as text; "0" means the surfaces were bound
                        // and playback was started.
                        String errCode = e.getMessage();
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    /**
     * Binds only textures whose SurfaceTexture already exists; a null texture is skipped and its
     * stored field keeps the earlier value. The third and fourth textures are mapped by camera and
     * picture counts: 3 cameras and 4 pictures send texture 2 to surface2 and texture 3 to
     * surface3, while 4 and 4 send them to surface3 and surface4.
     */
    private void initSurface(String recordFile) {
        SurfaceTexture surfaceTexture = ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextureView().getSurfaceTexture();
        SurfaceTexture surfaceTexture1 = ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextureView1().getSurfaceTexture();
        SurfaceTexture surfaceTexture2 = ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextureView2().getSurfaceTexture();
        SurfaceTexture surfaceTexture3 = ((MainFragmentFourCameraRecordBinding) binding).vpSdcardVideo.getTextureView3().getSurfaceTexture();

        if (surfaceTexture != null) {
            Surface surface = new Surface(surfaceTexture);
            abPlayerControllerSDCardPlay.setSurface(surface);
            mSurfaceTexture = surfaceTexture;
        }

        if (surfaceTexture1 != null) {
            Surface surface1 = new Surface(surfaceTexture1);
            abPlayerControllerSDCardPlay.setSurface1(surface1);
            mSurfaceTexture1 = surfaceTexture1;
        }

        if (surfaceTexture2 != null) {
            Surface surface2 = new Surface(surfaceTexture2);
            // With null devConfigs the third texture goes to surface3.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId) > 0)) {
                if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                    abPlayerControllerSDCardPlay.setSurface2(surface2);
                } else {
                    abPlayerControllerSDCardPlay.setSurface3(surface2);
                }
            } else {
                abPlayerControllerSDCardPlay.setSurface3(surface2);
            }
            mSurfaceTexture2 = surfaceTexture2;
        }

        if (surfaceTexture3 != null) {
            Surface surface3 = new Surface(surfaceTexture3);
            // Equal camera and picture counts other than 4 leave this texture unbound.
            if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 4 || ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                abPlayerControllerSDCardPlay.setSurface4(surface3);
            } else if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                abPlayerControllerSDCardPlay.setSurface3(surface3);
            }
            mSurfaceTexture3 = surfaceTexture3;
        }
        // Playback is started even when some textures were still null.
        gotoStartRecordPlay(recordFile);
    }

    private void loadCloudUrlAndPlay(MessageItemBean item) {
        mPlayMessageItemBean = item;

        boolean isSameVideo = ((MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay)).getMetadata().getRecfile().equals(item.getMetadata().getRecfile());
        // Playback starts only when the cloud view is visible and the record at
        // mCurrentPositionSDPlay has the same recfile as item; otherwise nothing happens here.
        if (((MainFragmentFourCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE && isSameVideo) {
            String newCloudUrl = item.getMetadata().getRecfile();
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.actionUp();
            int videoMode = ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.getScreen();
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            // A value of -1 from getScreen falls back to mode 0.
            if (videoMode == -1) {
                videoMode = 0;
            }

            // For 3 cameras and 4 pictures, a recfile of exactly three comma-separated parts is
            // rewritten with index min(cutChannelPicture, 2); a cut value of 5 gives 2.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4) {
                String[] array = newCloudUrl.split(",");
                if (array.length == 3) {
                    newCloudUrl = getNewCloudUrl(newCloudUrl, Math.min(ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId), array.length - 1));
                    ABLogUtil.LOGI(TAG, " 111 cloud play url : " + newCloudUrl, false);
                    ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.setUp(newCloudUrl, "", videoMode, ExoPlayerView.class, 0L
                            , ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId), false);
                } else {
                    ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.setUp(newCloudUrl, "", videoMode, ExoPlayerView.class, 0L
                            , ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId), false);
                }
            } else {
                ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.setUp(newCloudUrl, "", videoMode, ExoPlayerView.class, 0L
                        , ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId), false);
            }
            ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);


                int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                // Only network types 3 and 4 start playback; any other type shows the network
                // error with code -2001191.
                if (netWorkType == 3 || netWorkType == 4) {
                    ((MainFragmentFourCameraRecordBinding) binding).tsPlayerCameraCloud.startVideo();
                } else {
                    networkError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), -2001191);
                }

        }
    }

}

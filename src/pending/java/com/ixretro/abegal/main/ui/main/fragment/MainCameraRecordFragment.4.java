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
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.JSLinkUtils;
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

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private int deviceStatus = 0;

    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;

    private MainAiCloudAdapter mMainCloudAdapter;
    private String rf;

    private String currentDisplayDateStr = "";
    private String activeTime;
    private Integer customDevConfigId = 0;
    private MessageItemBean mPlayMessageItemBean;
    private int mCurrentPositionSDPlay = -1;

    MessageItemBean firstBea;

    private Tvd.OnStateCallback mOnTVDStateCallback;

    private boolean isLoadingMore = false; // 加载文件标记

    /**
     * When the play-state control is selected, playback continues with the next cloud record.
     * Otherwise the finished clip is reset and played again.
     */
    private void handleCloudPlayComplete() {
        if (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
            playNextCloudRecord();
        } else {
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startVideo();
        }
    }

    /**
     * The scan starts after the current position, so a position of -1 starts at index 0. Non-cloud
     * items are skipped. At the end of the list nothing is played.
     */
    private void playNextCloudRecord() {
        if (mMainCloudAdapter != null && mMainCloudAdapter.getData() != null) {
            List<MessageItemBean> data = mMainCloudAdapter.getData();
            for (int i = mCurrentPositionSDPlay + 1; i < data.size(); i++) {
                MessageItemBean bean = data.get(i);
                if (isCloudRecord(bean)) {
                    startRecordPlay(i, bean);
                    return;
                }
            }
        }
    }

    /**
     * A cloud record has type "1" and a mode other than "6". A null bean or null metadata counts
     * as not cloud.
     */
    private boolean isCloudRecord(MessageItemBean bean) {
        return bean != null
                && bean.getMetadata() != null
                && !"6".equals(bean.getMetadata().getMode())
                && "1".equals(bean.getType());
    }

    private void startRecordPlay(int mCurrentPositionSDPlay, MessageItemBean bean) {
        ABLogUtil.LOGI(TAG, "POSITION======" + mCurrentPositionSDPlay + "   id=====" + bean.getId(), false);
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("1")) {
            //云录
            mIsSdRecordPlaying = false;
            // The position must be stored before loadCloudUrlAndPlay, which reads the adapter item
            // at this index.
            this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
            stopLivePlay(false);
            showPlayerLoading(getString(R.string.loading));
            ((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.VISIBLE);
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            mMainCloudAdapter.setChooseId(bean.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            }
            loadCloudUrlAndPlay(bean);
        } else {
            //sd卡录像
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
            }
            // The cloud player is hidden and reset only if it is still showing, so switching from
            // cloud to SD stops the cloud clip.
            if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                ((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.GONE);
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            }
            String seekDateTime;
            // Multi-camera devices, and devices using the new agreement, seek by a time derived
            // from the trigger date. All others seek by the record's rf. When devConfigs is null,
            // the rf path is taken.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                seekDateTime = ABTimeUtil.getSeekDateTime(bean.getTriggeredDate());
            } else {
                seekDateTime = bean.getMetadata().getRf();
            }
            // With an empty seek value only a toast is shown. The playing flag, the position and
            // the highlighted item stay unchanged.
            if (!TextUtils.isEmpty(seekDateTime)) {
                mIsSdRecordPlaying = true;
                this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
                ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setVisibility(View.VISIBLE);
                if (mMainCloudAdapter != null) {
                    mMainCloudAdapter.setChooseId(bean.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showPlayLoading();
                initSDCardABPlayer(seekDateTime);
            } else {
                ABToast.showLong(getString(R.string.S0350));
            }
        }
        // The expanded slide panel is collapsed after either branch, including the toast case.
        if (isSlidePanelExpanded) {
            toggleSlidePanelExpand();
        }
    }

    /**
     * A position of -1 or past the end, an empty or null list, or a null item does nothing.
     */
    private void startRecordPlay(int position, List<MessageItemBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (position >= list.size() || position == -1) {
            return;
        }
        MessageItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // A mode "6" item is skipped by exactly one step. The next item is played without checking
        // its mode.
        if (bean.getMetadata().getMode().equals("6")) {
            position = position + 1;
            if (position >= list.size()) {
                return;
            }
            bean = list.get(position);
            if (bean == null) {
                return;
            }
        }
        startRecordPlay(position, bean);
    }

    private boolean mIsSdRecordPlaying = false;

    private String startTime = "0";
    private boolean isSlidePanelExpanded = false;

    /**
     * Shows the loading state and arms a 20-second watchdog. Any earlier timer is disposed first,
     * so only one watchdog is ever pending.
     */
    private void showPlayLoading() {
        isLoadingData = true;
        ((MainFragmentCameraRecordBinding) binding).tvPlayerError.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerRightTitle.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvPlayerLeftTitle.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvErrorCode.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).tvCloudPicture.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getControllerPanel().setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView().showLoading();
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView1().showLoading();
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        // The timer fires on an io thread, so the error panel is posted back with runOnUiThread.
        // Its retry replays rf, which is the last file name given to initSDCardABPlayer.
        disposable3 = Observable.timer(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        if (disposable3 != null) {
                            disposable3.dispose();
                        }
                        disposable3 = null;
                        // isLoadingData is cleared only by hidePlayLoading, which also disposes
                        // this timer. The error is therefore shown only if nothing reported
                        // loading as finished within 20 seconds.
                        if (isLoadingData) {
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

    private void hidePlayLoading() {
        isLoadingData = false;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        ((MainFragmentCameraRecordBinding) binding).clErrorPanel.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).ivCameraPlay.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.GONE);
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setCanSeek(true);
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView().hideLoading();
        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
        // One camera shows the first frame-switch icon. More cameras show the second icon and hide
        // the first one while keeping its space.
        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
        } else {
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().setVisibility(View.INVISIBLE);
        }
        // The frame icon is the pet frame for devices that support pet detection, and the human
        // frame otherwise.
        if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch1().setImageResource(R.drawable.ic_pet_frame);
        } else {
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getIvFrameSwitch1().setImageResource(R.drawable.ic_human_frame);
        }
    }

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;

    private void initSDCardABPlayer(String recordFileName) {
        // rf is stored before any early return, so the watchdog retry reuses this file even when
        // the device first has to be woken.
        rf = recordFileName;
        abPlayerControllerSDCardPlay.setIsMute(true);

        ABLogUtil.LOGI(TAG, "FASFDSFDSF=======" + mDeviceBean.getOnlineStatus(), false);
        if (devConfigs != null) {
            if (ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                // A battery device that is not in state 1 is only woken here. Playback does not
                // start in this call.
                if (deviceStatus != 1) {
                    wakeUpDevice(mDeviceBean.getDid());
                    return;
                }
            }
        }

        // Status 1 shows the error panel with a retry instead of connecting.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), v -> {
                showPlayLoading();
                initSDCardABPlayer(recordFileName);
            });
            return;
        }

        // status 0 or 3: reset the connection before reconnecting
        Observable<Integer> integerObservable;
        // Status 0 or 3 disposes and disconnects before connecting again. Status 2 and any other
        // value connect directly.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            abPlayerControllerSDCardPlay.dispose();
            integerObservable = abPlayerControllerSDCardPlay
                    .disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> abPlayerControllerSDCardPlay.connect());
        } else if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            integerObservable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
        } else {
            integerObservable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
        }

        integerObservable
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    // A result of 0 means the connection is up. Only then are the event listener
                    // and the surfaces attached. Any other value is only logged.
                    if (integer == 0) {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        initSurface(recordFileName);
                    } else {
                        ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                    }
                    // Every connect result is turned into an error here, so onNext never runs and
                    // the chain always ends in onError. A successful connect is logged there as
                    // errCode 0, after surfaces were attached above.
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
                        String message = e.getMessage();
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    /**
     * A surface is attached only for a texture view whose SurfaceTexture already exists. The
     * second surface serves the second camera view.
     */
    private void initSurface(String recordFileName) {
        SurfaceTexture holder = ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getTextureView().getSurfaceTexture();
        if (holder != null) {
            Surface surface = new Surface(holder);
            abPlayerControllerSDCardPlay.setSurface(surface);
            mSurfaceTexture = holder;
        }
        SurfaceTexture holder1 = ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getTextureView1().getSurfaceTexture();
        if (holder1 != null) {
            ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
            Surface surface1 = new Surface(holder1);
            abPlayerControllerSDCardPlay.setSurface1(surface1);
            mSurfaceTexture1 = holder1;
        }
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
            // Only frame sequence 0 or 1 sets the picture switch. Any other value leaves the
            // controller's current setting.
            if (cameraFrameSequence == 0) {
                abPlayerControllerSDCardPlay.setPictureSwitch(0);
                abPlayerControllerSDCardPlay.setLastPictureStatus(0);
            } else if (cameraFrameSequence == 1) {
                abPlayerControllerSDCardPlay.setPictureSwitch(1);
                abPlayerControllerSDCardPlay.setLastPictureStatus(1);
            }
        }
        gotoStartRecordPlay(recordFileName);
    }

    private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;

        // This compares the adapter item at mCurrentPositionSDPlay with the given bean.
        // startRecordPlay stores the position just before calling here, so the check matches when
        // both refer to the same list entry.
        boolean same = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
        if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE && same) {
            final String recFileName = messageItemBean.getMetadata().getRecfile();
            final String startTimeSeek = messageItemBean.getMetadata().getStarttime();

            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.actionUp();
            int screen = ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getScreen();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            String urlCloud = JSLinkUtils.getLinks(recFileName, ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId));
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setUp(urlCloud, "", screen == -1 ? 0 : screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), false);
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + urlCloud, false);
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Playback starts, seeking to the record's starttime, only for network types 3 or 4.
            // Any other type shows the network error with code -2001191. starttime must parse as a
            // long.
            if (netWorkType == 3 || netWorkType == 4) {
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startVideo(0L, Long.parseLong(startTimeSeek), true);
            } else {
                networkError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), -2001191);
            }
        }
    }

    private void devicePackageDialogTips() {
        ((MainFragmentCameraRecordBinding) binding).tvTitle.setText(getString(R.string.S0578));
        ((MainFragmentCameraRecordBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
        ((MainFragmentCameraRecordBinding) binding).tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        ((MainFragmentCameraRecordBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Replaces the first item with firstBea and keeps the list size. An empty list throws from
     * remove(0).
     */
    private void deleFirstView(List<MessageItemBean> list) {
        list.remove(0);
        list.add(0, firstBea);
    }

    private String selectDate = "";

    private boolean isLoadingData = false;
    Disposable disposable3 = null;

    /**
     * 切换顶部年月日
     */
    private void changeDateView(int position) {
        // Negative positions are ignored. Any other index must lie within the adapter data.
        if (position < 0) {
            return;
        }
        MessageItemBean itemBean = mMainCloudAdapter.getData().get(position);
        if (itemBean == null) {
            return;
        }
        //update view
        long triggeredDate = itemBean.getTriggeredDate();
        String date = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
        String month = ABTimeUtil.string2String(date, "MM-dd", "MM");
        String day = ABTimeUtil.string2String(date, "MM-dd", "dd");
        currentDisplayDateStr = date;
        selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
        int i = ABTimeUtil.checkTodayOrYesterday(triggeredDate);

        // startTime is the day-start timestamp of the item as a string. For example, an item
        // triggered in the afternoon of the 5th of March gives the label "03-05" and the timestamp
        // of 00:00 that day.
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
        ((MainFragmentCameraRecordBinding) binding).tvDate.setText(month + "-" + day + ((i == 0) ? " " + getString(R.string.S1084) : ((i == 1) ? " " + getString(R.string.S1085) : "")));
        ABLogUtil.LOGI("rvCameraCloud", "time=" + date, false);

    }

}

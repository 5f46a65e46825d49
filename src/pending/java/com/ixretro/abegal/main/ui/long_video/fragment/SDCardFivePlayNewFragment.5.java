package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    private Map<Integer, String> devConfigs;
    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    private String mDid = "";
    private int positionForCurrentEvent = -1;
    private Integer customDevConfigId = 0;
    List<LongVideoItemBean> mLongVideoList;


    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        // This flag stops a second connect from starting while one is still pending. It is cleared
        // by a result, by an error, or by the timer below, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            // A result arriving first cancels the pending timer, so the timer does
                            // not clear a flag that a later connect attempt has already set.
                            if (disposable != null) disposable.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    });

            // Releases the sending flag after 10 seconds even without a result
            disposable = Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                            disposable = null;
                        }
                    });
        }
    }

    private void networkError(int errorCode) {
        switch (errorCode) {
            case -13:
            case -12:
            case -3:
                networkError();
                return;
            case -62:
            case -55:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                // For these codes the loading view keeps showing the same message as the dialog,
                // rather than showing an error with a reconnect button.
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.S0647))
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                return;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                otherLiveError(getString(R.string.S0329));
                // The listener is removed so that no further player events reach this fragment
                // after the error. The reconnect button handles recovery.
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                return;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                return;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-66);
                return;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-67);
                return;
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_recording_file))
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                return;
            // Positive codes 1 to 4 map to finish states 3 to 6, so each state is the code plus 2.
            case 1:
                videoFinishStateChange(3);
                return;
            case 2:
                videoFinishStateChange(4);
                return;
            case 3:
                videoFinishStateChange(5);
                return;
            case 4:
                videoFinishStateChange(6);
                return;
            case -212:
                videoFinishStateChange(-212);
                return;
            case -210:
                videoFinishStateChange(-210);
                return;
            default:
                networkError();
                return;
        }
    }

    private void otherLiveError(String message) {
        showPlayerError(message, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reconnect resumes the selected recording only when the index points inside the
                // loaded list. Otherwise the whole connection and date listing are loaded again.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

    private void networkError(String message) {
        showPlayerError(message, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * 移动网络
     */
    private void networkMobile() {
        long tip = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        // The stored time and the current time are both in seconds, and 30 * 24 * 60 * 60 =
        // 2,592,000 seconds, which is 30 days. The mobile-data prompt is shown only when the last
        // recorded tip is older than that. Otherwise playback goes straight to the normal connect
        // path.
        if (currentTime - tip > 30 * 24 * 60 * 60) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event listener is subscribed again before playback restarts, so events
                    // from the restarted session are received.
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // At status 2 the existing connection is reused and recording playback simply
                    // restarts. Any other status goes through a full reconnect.
                    if (mPlayerController.getConnectStatus() == 2) {
                        mPlayerController.recordReStart();
                    } else {
                        connectRecordAndStart();
                    }
                }
            });
        } else {
            networkWifi();
        }
    }


    private void SDConnectAndGetData() {
        // Any previous controller session is disposed before a new connect chain starts.
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable observable;

        // Statuses 0, 1 and 2 take the disconnect-then-connect path. Any other status connects
        // first and then stops live play, so that playback does not stay on the live stream.
        if( (mPlayerController.getConnectStatus() != 1 ) && (mPlayerController.getConnectStatus() != 2 ) && (mPlayerController.getConnectStatus() != 0) ) {
            ABLogUtil.LOGI(TAG,"connectAndLoadAll into 2 "+  mPlayerController.getConnectStatus() , false );
            observable = mPlayerController.connect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        return mPlayerController.stopLivePlay();
                    });
        } else {
            ABLogUtil.LOGI(TAG,"connectAndLoadAll into 1 "  , false );
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        return mPlayerController.connect();
                    });
        }

        // Surfaces are bound and data is loaded only after the connect chain succeeds, on the main
        // thread, because the texture views belong to the UI.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // Each texture view is bound only if its SurfaceTexture already exists.
                        // The texture is kept so later code can tell which surfaces were attached.
                        SurfaceTexture st = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (st != null) {
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = st;
                        }
                        st = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (st != null) {
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface1(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = st;
                        }
                        st = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                        if (st != null) {
                            Surface surface = new Surface(st);
                            // Only the condition camera count < picture count decides the branch,
                            // because a smaller camera count already differs from the picture
                            // count. For example, 1 camera with 2 pictures goes to setSurface2
                            // (with the cut channel applied if it is above 0), while 2 cameras
                            // with 2 pictures go to setSurface3.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)
                                    || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)
                                    && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId))
                            {
                                int cutChannel = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                if (cutChannel > 0) {
                                    mPlayerController.setCutChannelPicture(cutChannel);
                                }
                                mPlayerController.setSurface2(surface);
                            } else {
                                mPlayerController.setSurface3(surface);
                            }
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture2 = st;
                        }

                        st = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                        if (st != null) {
                            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface4(surface);
                            mSurfaceTexture3 = st;
                        }

                        st = binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();
                        if (st != null) {
                            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface5(surface);
                            mSurfaceTexture4 = st;
                        }

                        // The record listing is requested only after all available surfaces have
                        // been handed to the controller.
                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                        // Any failure in the connect chain shows the generic network error with a
                        // reconnect button.
                        networkError();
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

    private void loadData() {
        // This is a fixed 100 KiB buffer that the native call fills with the date listing. The
        // listing is read back as text from this buffer.
        byte[] bDateList = new byte[100 * 1024];
        // The date listing is fetched only while nothing is cached. Once mDateList holds entries,
        // later calls do nothing.
        if ((mDateList.size() == 0)) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            if (integer == 0) {
                                String dateList = ABStringUtil.byte2String(bDateList);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                                // Empty decoded text is reported as an error with the message
                                // "-210". A parse that yields no dates is different: it emits -210
                                // as a normal value.
                                if (TextUtils.isEmpty(dateList)) {
                                    return Observable.error(new Throwable("-210"));
                                }
                                // The '|' marks are dropped and each '}' becomes a separator. For
                                // example, "{a}|{b}" becomes "a,b,". String.split then discards
                                // the trailing empty piece, which leaves ["a", "b"].
                                dateList = dateList.replace("|", "");
                                dateList = dateList.replace("{", "");
                                dateList = dateList.replace("}", ",");
                                String[] split = dateList.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    mDateList.add(split[i]);
                                }
                                // The dates are sorted in descending string order, so the entries
                                // that compare highest come first.
                                Collections.sort(mDateList, Collections.reverseOrder());
                                if (mDateList.isEmpty()) return Observable.just(-210);
                                // The month lookup is repeated only when no months are held or the
                                // month count no longer matches the date count. Otherwise 0 is
                                // emitted and the cached months are reused.
                                if (mMonthList.size() == 0 || mMonthList.size() != mDateList.size()) {
                                    return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                } else {
                                    return Observable.just(0);
                                }
                            } else {
                                // A non-zero result from the file query becomes an error whose
                                // message is that code as text.
                                return Observable.error(new Throwable(integer.toString()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }


}

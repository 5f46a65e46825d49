package com.ixretro.abegal.main.ui.long_video.fragment;
import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;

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

/**
 * Playback page for SD-card recordings: connects the player, reads the recorded dates and months
 * from the card, then loads the clip and event lists for one day.
 */
public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;

    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoTimeBean> mSdTimeList;
    private Map<String, Integer> mapSDDate;
    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    /**
     * Index into mLongVideoList of the clip being played; -1 means none is selected.
     */
    private int positionForCurrentEvent = -1;

    private DeviceNew mDeviceBean;


    private void networkError(String message) {
        showPlayerError(message, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a valid clip selected, the retry only restarts that recording. Otherwise it
                // reconnects and reloads the whole date list.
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
    /**
     * Maps a player result code to a UI reaction. Codes without their own case, including -3, -12
     * and -13, fall through to the generic network error.
     */
    private void networkError(int errorCode) {
        switch (errorCode) {
            case -212:
                videoFinishStateChange(-212);
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            case -67:
                videoFinishStateChange(-67);
                break;
            case -66:
                videoFinishStateChange(-66);
                break;
            case -54:
                // The card is still writing this file, so only a tip is shown and playback state
                // is left unchanged.
                new ABTipsDialog.Builder().setContent(getString(R.string.p2p_recording_file)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            case -52:
                otherLiveError(getString(R.string.S0329));
                // Stops further player events from reaching this page after this failure.
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -62:
            case -55:
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder().setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            // Positive codes are passed on shifted by two, so 1..4 become states 3..6.
            case 4:
                videoFinishStateChange(6);
                break;
            case 3:
                videoFinishStateChange(5);
                break;
            case 2:
                videoFinishStateChange(4);
                break;
            case 1:
                videoFinishStateChange(3);
                break;
            case -3:
            case -13:
            case -12:
            default:
                networkError();
        }
    }

    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    private void networkMobile() {
        // The stored value is compared in seconds, matching currentTime below.
        long time = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        // 30 * 24 * 3600 = 2,592,000 seconds, so the mobile-data warning appears at most once per
        // 30 days. Otherwise loading goes ahead as on Wi-Fi.
        if (currentTime - time > 30 * 24 * 3600) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may have been removed by an earlier error, so it is subscribed
                    // again before playback resumes.
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // Status 2 resumes the existing record session. Any other status starts a new
                    // connection and record.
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

    @SuppressLint("CheckResult")
    private void SDConnectAndGetData() {
        if(mPlayerController != null) {
            mPlayerController.dispose();
        }
        Observable<Integer> connectObservable = null;
        // For status 0, 1 or 2 the old link is dropped before connecting again. For any other
        // status it connects and then stops any live stream so that recorded playback can use the
        // link.
        if(mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == 2 || mPlayerController.getConnectStatus() == 0){
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            connectObservable = mPlayerController
                    .disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer s) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            connectObservable = mPlayerController
                    .connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer s) throws Exception {
                            return mPlayerController.stopLivePlay();
                        }
                    });
        }
        connectObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Subscribed only after the connection succeeds, so events from the old
                        // link are not handled here.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture =  binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        // A TextureView has no SurfaceTexture until it is laid out. In that case
                        // the player gets no surface for that view and the stored texture keeps
                        // its earlier value.
                        if (surfaceTexture != null) {
                            Surface surface = new Surface(surfaceTexture);
                            mPlayerController.setSurface(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = surfaceTexture;
                        }
                        SurfaceTexture surfaceTexture1 =  binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surfaceTexture1 != null) {
                            Surface surface = new Surface(surfaceTexture1);
                            mPlayerController.setSurface1(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = surfaceTexture1;
                        }
                        // Dates are requested only once the connection and surfaces are set up.
                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                        ABLogUtil.LOGE(TAG, "进入了这里66666666", false, false);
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


    @SuppressLint("CheckResult")
    private void loadData() {
        // 1024 * 100 = 102,400-byte buffer that the player fills with the raw date list.
        byte[] bDateList = new byte[1024 * 100];

        // The date list is cached. While mDateList holds entries, no new request is made.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController
                .getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            if (integer == 0) {
                                String dateList = ABStringUtil.byte2String(bDateList);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                                if (TextUtils.isEmpty(dateList)) {
                                    // An empty reply is reported as code -210, the same code used
                                    // when a day has no clips.
                                    return Observable.error(new Throwable("-210"));
                                }
                                // Strips the separators and turns each closing brace into a comma.
                                // For example "{a}|{b}" becomes "a,b,", and split gives ["a", "b"]
                                // because trailing empty strings are dropped.
                                String s = dateList.replace("|", "");
                                String s1 = s.replace("{", "");
                                String s2 = s1.replace("}", ",");
                                String[] split = s2.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    mDateList.add(split[i]);
                                }
                                // Reverse string order, so the largest value comes first.
                                Collections.sort(mDateList, Collections.<String>reverseOrder());
                                // A reply such as "}" becomes ",", which splits to an empty array,
                                // so the list can still be empty here.
                                if(mDateList.isEmpty()){
                                    return Observable.just(-210);
                                }else{
                                    // Months are fetched again only when none are cached or their
                                    // count differs from the date count. Otherwise the cached
                                    // months are reused.
                                    if (mMonthList .size() == 0 || mMonthList.size() != mDateList.size()){
                                        return mPlayerController
                                                .getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                    }else {
                                        return Observable.just(0);
                                    }
                                }
                            } else {
                                // A non-zero result is passed on as an error whose message is the
                                // numeric code.
                                return Observable.error(new Throwable(integer+""));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }

    //整理数据
    private void insertData() {
        // Both lists are sorted in descending order before flattening. Sorting mMonthList this way
        // requires TFFileMonthResultBean to be Comparable, or a ClassCastException is thrown.
        Collections.sort(mDateList, Collections.<String>reverseOrder());
        Collections.sort(mMonthList, Collections.<TFFileMonthResultBean>reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean resultBean = mMonthList.get(i);
            List<TFFileMonthBean> list = resultBean.getDatelist();
            for (int j = 0; j < list.size(); j++) {
                TFFileMonthBean bean = list.get(j);
                for (int k = 0; k < bean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + resultBean.getYear() + "-" + bean.getMonth() + "-" + bean.getDate().get(k), false);
                    // Each recorded day becomes one entry with count 1, keyed as year-month-day
                    // built from the raw parts. mSdTimeList and mapSDDate must be assigned before
                    // this runs, because neither is set where it is declared.
                    LongVideoTimeBean videoTimeBean = new LongVideoTimeBean();
                    videoTimeBean.setDay(resultBean.getYear() + "-" + bean.getMonth() + "-" + bean.getDate().get(k));
                    videoTimeBean.setCount(1);
                    mSdTimeList.add(videoTimeBean);
                    // A repeated day overwrites its map entry but adds a second list entry.
                    mapSDDate.put(resultBean.getYear() + "-" + bean.getMonth() + "-" + bean.getDate().get(k),1);
                }
            }
        }
        // The current item time is formatted twice: as "yyyy.MM" for the month view and as
        // "yyyy-MM-dd" for the selected day.
        String dateTimeyyyyMM = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String dateTimeDay = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        initDateList(dateTimeyyyyMM, dateTimeDay);
    }

    @SuppressLint("CheckResult")
    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        // Does nothing unless year, month and day are all non-empty.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            // The parts are joined as given, so "2024", "03", "07" gives the directory
            // /mnt/sdcard/record/20240307.
            String yyyyMMDD = year + month + day;
            String dir = "/mnt/sdcard/record/" + yyyyMMDD;
            byte[] bDayClipFiles = new byte[1024 * 100];
            mPlayerController
                    .getRecordFilesContent(dir + "/clip.list", bDayClipFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            final String dateList = ABStringUtil.byte2String(bDayClipFiles);
                            ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                            // An empty reply or the literal "[]" means there are no clips for the
                            // day, and it is reported as -210.
                            if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                                java.lang.reflect.Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                }.getType();
                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(dateList, type);
                                // The last argument is 1 for continuous clips and 0 for events.
                                dealFileData(tfFileClipContents, year + month + day, 1);

                                // The event list is requested only after a non-empty clip list. A
                                // day with no clips never loads its events.
                                byte[] bDayEventFiles = new byte[1024 * 100];
                                mPlayerController
                                        .getRecordFilesContent(dir + "/event.list", bDayEventFiles)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                final String dateList = ABStringUtil.byte2String(bDayEventFiles);
                                                ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                                                if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                                                    java.lang.reflect.Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                    }.getType();
                                                    List<TFFileDayContentResulteBean.TFFileContent> eventFileContents = new Gson().fromJson(dateList, type);
                                                    ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + eventFileContents.size(), false);
                                                    dealFileData(eventFileContents, year + month + day, 0);
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // A failure to read events is only logged, and the
                                                // clips already loaded stay shown.
                                                ABLogUtil.LOGI(TAG, "loadFileByDayError event" + throwable.getMessage(), false);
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
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "loadFileByDayError clip" + throwable.getMessage(), false);
                            // The error message is expected to be the numeric result code set
                            // upstream.
                            int error = Integer.parseInt(throwable.getMessage());
                            networkError(error);

                            //上传异常信息
                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(),
                                        mDeviceBean.getDeviceToken(),
                                        "新协议回放录像异常"
                                                + ",错误原因:"+ error
                                                + "   "
                                                +"设备ID:"
                                                + mDeviceBean.getDeviceToken());
                            }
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
    }

}

package com.ixretro.abegal.main.ui.long_video.fragment;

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
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plays back SD-card recordings of a dual-camera device. It handles the connection, the date and
 * month listing, the per-day clip and event lists, and error and retry prompts.
 */
public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG = SDCardDualPlayNewFragment.class.getSimpleName();

    private ABPlayerController mPlayerController;

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoTimeBean> mSdTimeList;

    /**
     * Keys are "year-month-day" strings mapped to 1 for each day that has recordings.
     */
    private Map<String, Integer> mapSDDate;
    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();

    /**
     * -1 means no clip is selected; the retry handlers use this to choose between restarting a
     * clip and reloading everything.
     */
    private int positionForCurrentEvent = -1;
    private DeviceNew mDeviceBean;
    private int deviceStatus = 0;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    /**
     * Textures last bound to the controller for the first and second camera views.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;


    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The short-circuit matters here. mLongVideoList is only read when a clip index
                // was set, so it must be non-null whenever positionForCurrentEvent is above -1. A
                // valid index retries that clip; anything else reconnects and reloads the date
                // list from scratch.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart======" + deviceStatus, false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi 22222222222", false);
                }
            }
        });
    }

    private void networkError(String msg) {
        showPlayerError(msg, getString(R.string.main_reconnect), new View.OnClickListener() {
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

    /**
     * p2p 连接错误错误码
     * 其他错误码提示网络错误，点击重连
     */
    private void networkError(int errCode) {
        switch (errCode) {
            case -210:
                videoFinishStateChange(-210);
                break;
            case -212:
                videoFinishStateChange(-212);
                break;
            case -3:
                networkError();
                break;
            case -12:
            // -3, -12, -13 and every unlisted code all show the generic reconnect prompt.
            case -13:
                networkError();
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                // After this code the event listener is removed, so no further player events reach
                // this fragment until a retry subscribes it again.
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -55:
            case -62:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                break;
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_recording_file)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                break;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                videoFinishStateChange(-66);
                break;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                videoFinishStateChange(-67);
                break;
            // Positive codes 1 to 4 are shifted up by two (1→3 … 4→6) before being passed on.
            // Negative codes in the finish set pass through unchanged.
            case 1:
                videoFinishStateChange(3);
                break;
            case 2:
                videoFinishStateChange(4);
                break;
            case 3:
                videoFinishStateChange(5);
                break;
            case 4:
                videoFinishStateChange(6);
                break;
            default:
                networkError();
                break;
        }
    }

    /**
     * wifi  直接打开
     */
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * 移动流量
     * 距上次提示超过30天时发流量提示
     */
    private void networkMobile() {
        long time = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        // 2592000 seconds is 30 days (30 × 86400). The stored value is compared in seconds, so
        // whatever writes MOBILE_TIPS must also store seconds, not milliseconds. Within 30 days of
        // the last prompt, playback starts at once as on Wi-Fi.
        if (currentTime - time > 2592000L) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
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

    /**
     * sdcard连接数据加载
     */
    private void SDConnectAndGetData() {
        // The controller is dereferenced below without a check, so it must be non-null here; the
        // null check guards only dispose().
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");

        Observable<Integer> observable;
        // Status 0, 1 or 2 disconnects first and then connects. Any other status connects and then
        // stops live play. The value emitted by the chain is ignored; only success or failure
        // matters.
        if (mPlayerController.getConnectStatus() == 2 || mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            observable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Integer integer) throws Exception {
                    return mPlayerController.connect();
                }
            });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            observable = mPlayerController.connect().observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Integer integer) throws Exception {
                    return mPlayerController.stopLivePlay();
                }
            });
        }
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer it) throws Exception {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        // The surface is bound only if the TextureView already has its texture.
                        // With a null texture nothing is attached, and the stream has no surface
                        // until one is set elsewhere.
                        if (surfaceTexture != null) {
                            mPlayerController.setSurface(new Surface(surfaceTexture));
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = surfaceTexture;
                        }

                        SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surfaceTexture1 != null) {
                            mPlayerController.setSurface1(new Surface(surfaceTexture1));
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = surfaceTexture1;
                        }

                        //设置双摄画面显示
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                            int frameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                            if (frameSequence == 0) {
                                mPlayerController.setPictureSwitch(0);
                                mPlayerController.setLastPictureStatus(0);
                            } else if (frameSequence == 1) {
                                mPlayerController.setPictureSwitch(1);
                                mPlayerController.setLastPictureStatus(1);
                            }
                        }
                        // Runs on the main thread after the listener and surfaces are in place, so
                        // date results arrive with a ready player.
                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + e.getMessage(), false, false);
                        // Any failure in the connect chain shows the generic reconnect prompt,
                        // whatever the cause.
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

    /**
     * 获取sd卡日期列表，再按需获取月份列表
     */
    private void loadData() {
        // 1024 * 100 = 102400-byte buffer filled by the native call; the listing must fit within
        // it.
        byte[] bDateList = new byte[1024 * 100];
        // The date list is fetched only while the cache is empty. Otherwise loadData does nothing,
        // so appending below never adds duplicates. Clear mDateList to force a refetch.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Integer result) throws Exception {
                    if (result == 0) {
                        String DateList = ABStringUtil.byte2String(bDateList);
                        ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + DateList, false);
                        if (TextUtils.isEmpty(DateList)) {
                            // The message carries the code as a string so the error path can turn
                            // it back into an int.
                            return Observable.error(new Throwable("-210"));
                        }
                        // Flattens the native date listing into a comma list. For example
                        // "{A}|{B}" becomes "A,B,", and split drops the trailing empty string,
                        // giving [A, B].
                        DateList = DateList.replace("|", "").replace("{", "").replace("}", ",");
                        String[] dateArray = DateList.split(",");
                        for (int i = 0; i < dateArray.length; i++) {
                            mDateList.add(dateArray[i]);
                        }
                        Collections.sort(mDateList, Collections.reverseOrder());
                        if (mDateList.isEmpty()) {
                            // This case is emitted as the value -210, not as an error, so it goes
                            // to the observer's success path.
                            return Observable.just(-210);
                        }
                        // 月份列表未获取或与日期列表长度不一致时重新获取
                        if (mMonthList.size() == 0 || mMonthList.size() != mDateList.size()) {
                            return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                        } else {
                            return Observable.just(0);
                        }
                    } else {
                        // A non-zero native result is forwarded as the error message.
                        return Observable.error(new Throwable(result.toString()));
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }

    private void insertData() {
        // Both lists are sorted in descending string order before the timeline is built.
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean resultBean = mMonthList.get(i);
            List<TFFileMonthBean> datelist = resultBean.getDatelist();
            for (int j = 0; j < datelist.size(); j++) {
                TFFileMonthBean monthBean = datelist.get(j);
                for (int k = 0; k < monthBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + resultBean.getYear() + "-" + monthBean.getMonth() + "-" + monthBean.getDate().get(k), false);
                    LongVideoTimeBean videoTimeBean = new LongVideoTimeBean();
                    videoTimeBean.setDay(resultBean.getYear() + "-" + monthBean.getMonth() + "-" + monthBean.getDate().get(k));
                    // Every recorded day gets a count of 1. The map key "year-month-date" is
                    // overwritten if repeated, while mSdTimeList gains one entry per occurrence.
                    // Both collections must already exist before this runs.
                    videoTimeBean.setCount(1);
                    mSdTimeList.add(videoTimeBean);
                    mapSDDate.put(resultBean.getYear() + "-" + monthBean.getMonth() + "-" + monthBean.getDate().get(k), 1);
                }
            }
        }
        // The current item time is read in "yyyy-MM-dd HH:mm:ss" and reformatted to a month
        // ("yyyy.MM") and a day ("yyyy-MM-dd") to pick the initial selection.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"),
                ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    private void loadFileByDay(final String year, final String month, final String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + 333, false);

        // A missing year, month or day skips loading silently, with no error shown.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
            return;
        }
        final String keyDate = year + month + day;

        // The day key has no separators, e.g. year "2x", month "m", day "d" → ".../record/2xmd".
        // Callers must pass month and day already padded the way the card names its folders.
        final String sdkPathTwo = "/mnt/sdcard/record/" + keyDate;

        final byte[] bDayClipFiles = new byte[1024 * 100];
        mPlayerController.getRecordFilesContent(sdkPathTwo + "/clip.list", bDayClipFiles).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer result) throws Exception {
                                   String DayClipFiles = ABStringUtil.byte2String(bDayClipFiles);
                                   ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + DayClipFiles, false);

                                   // An empty or "[]" clip list counts as no recording for the day
                                   // and is routed to the -210 finish state.
                                   if (TextUtils.isEmpty(DayClipFiles) || DayClipFiles.equals("[]")) {
                                       networkError(-210);
                                       return;
                                   }
                                   Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                   }.getType();

                                   List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(DayClipFiles, type);
                                   // Flag 1 marks clip entries; event entries below use 0.
                                   dealFileData(tfFileClipContents, year + month + day, 1);
                                   setAfterDeleteDataStuff();
                                   final byte[] bDayEventFiles = new byte[1024 * 100];
                                   // The event list is requested only after the clip list
                                   // succeeded and was non-empty, so events are always merged onto
                                   // existing clips.
                                   mPlayerController.getRecordFilesContent(sdkPathTwo + "/event.list", bDayEventFiles).observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(new Consumer<Integer>() {
                                                          @Override
                                                          public void accept(Integer result) throws Exception {
                                                              String DayEventFiles = ABStringUtil.byte2String(bDayEventFiles);
                                                              ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + DayEventFiles, false);
                                                              // A day with no events is not an error; the clip
                                                              // data already loaded stays as it is.
                                                              if (TextUtils.isEmpty(DayEventFiles) || DayEventFiles.equals("[]")) {
                                                                  return;
                                                              }
                                                              Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                              }.getType();

                                                              List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(DayEventFiles, type);
                                                              ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileClipContents.size(), false);
                                                              dealFileData(tfFileClipContents, year + month + day, 0);
                                                          }
                                                      }, new Consumer<Throwable>() {
                                                          @Override
                                                          public void accept(Throwable e) throws Exception {
                                                              // Event-list failures are only logged and leave the
                                                              // clip timeline shown.
                                                              ABLogUtil.LOGI(TAG, "loadFileByDayError" + e.getMessage(), false);
                                                          }
                                                      }, new Action() {
                                                          @Override
                                                          public void run() throws Exception {

                                                          }
                                                      }, new Consumer<Disposable>() {
                                                          @Override
                                                          public void accept(Disposable disposable) throws Exception {
                                                          }
                                                      }
                                           );
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   ABLogUtil.LOGI(TAG, "loadFileByDayError" + e.getMessage(), false);
                                   // The error message must hold a numeric code, as produced by
                                   // the Observable.error(new Throwable(code)) calls; a
                                   // non-numeric message makes parseInt throw here.
                                   int errCode = Integer.parseInt(e.getMessage());
                                   networkError(errCode);
                                   // Uploading the log needs mDeviceBean to be set.
                                   if (ABLogConstant.isStartOpenLog()) {
                                       viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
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
                           }
                );
    }
}

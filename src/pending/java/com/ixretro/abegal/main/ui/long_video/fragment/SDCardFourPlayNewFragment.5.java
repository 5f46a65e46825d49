package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;

    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;

    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    private DeviceNew mDeviceBean;
    private long startTime = 0;
    private long endTime = 0;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private ABPlayerController mPlayerController;

    List<LongVideoTimeBean> mSdTimeList;
    private Map<String, Integer> mapSDDate;

    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> integerObservable;
        // For connect status 0, 1 or 2 the link is dropped and then opened again. Any other status
        // connects directly and then stops live play.
        if (this.mPlayerController.getConnectStatus() == 1 || this.mPlayerController.getConnectStatus() == 2 || this.mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            integerObservable = this.mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> this.mPlayerController.connect());
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + this.mPlayerController.getConnectStatus(), false);
            integerObservable = this.mPlayerController.connect().observeOn(Schedulers.io()).flatMap(integer -> this.mPlayerController.stopLivePlay());
        }
        integerObservable.observeOn(AndroidSchedulers.mainThread()).subscribe((integer) -> {
            ABPlayer.subscribeListener(this.mOnEventCallBackListener);
            SurfaceTexture voiceSurface = this.binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
            SurfaceTexture voiceSurface1 = this.binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
            SurfaceTexture voiceSurface2 = this.binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
            SurfaceTexture voiceSurface3 = this.binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
            // A texture that is not yet available returns null. Its surface is then left unset on
            // the controller and the stored texture is not replaced.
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

            if (voiceSurface3 != null) {
                Surface s = new Surface(voiceSurface3);
                // With four cameras the fourth texture goes to surface 4. Otherwise it only goes
                // to surface 3 when the camera and picture counts differ. In either case it is
                // still kept in mSurfaceTexture3.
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


    private void loadData() {
        // The native call fills this 100 KB buffer, and the date list is read back from it as a
        // string.
        byte[] bDateList = new byte[100 * 1024];
        //获取日期列表接口，只获取一次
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
                            Collections.sort(mDateList, Collections.reverseOrder());
                            // Content made only of separators, such as "{}", becomes "," and
                            // splits into no entries, so this reports -210 as a value rather than
                            // as an error.
                            if (mDateList.isEmpty()) {
                                return Observable.just(-210);
                            }
                            // When there is already one month entry per date, the month request is
                            // skipped and 0 is emitted.
                            if (mMonthList.size() != 0 && mMonthList.size() == mDateList.size()) {
                                return Observable.just(0);
                            }
                            return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                        }
                        // A nonzero result code travels as the error message so handlers can read
                        // it back as a number.
                        return Observable.error(new Throwable(integer.toString()));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }


    /**
     * Sorts both lists in descending order, then flattens every year, month and day into
     * mSdTimeList and mapSDDate with a count of 1. Keys are plain "year-month-day" concatenations
     * with no padding added here. A repeated day is appended to the list twice but kept once in
     * the map. Both collections must already exist.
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
        // The current item time, in "yyyy-MM-dd HH:mm:ss" form, is passed on as a "yyyy.MM" month
        // and a "yyyy-MM-dd" day.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"), ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        // If any of the three parts is empty, nothing is requested and no error is shown.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            // The parts are joined with no separator, so the folder is "/mnt/sdcard/record/"
            // followed by year, month and day.
            String date = String.format("%s%s%s", year, month, day);
            String fileName = "/mnt/sdcard/record/" + date;
            byte[] bDayClipFiles = new byte[100 * 1024];
            mPlayerController.getRecordFilesContent(fileName + "/clip.list", bDayClipFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        String dateList = ABStringUtil.byte2String(bDayClipFiles);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                        // An empty answer or "[]" counts as no clips for the day and is shown as
                        // error -210.
                        if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                            Type tfFileClipType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                            }.getType();
                            List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(dateList, tfFileClipType);
                            // The clip list is passed with flag 1 and the event list with flag 0.
                            dealFileData(tfFileClipContents, year + month + day, 1);
                            // The timelines are refreshed from the clip data before the event list
                            // is requested. Events parsed later are not followed by another
                            // refresh in this method.
                            setAfterDeleteDataStuff();
                            // Events are only requested when the day has clips.
                            byte[] bDayEventFiles = new byte[100 * 1024];
                            mPlayerController.getRecordFilesContent(fileName + "/event.list", bDayEventFiles)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            String dateList = ABStringUtil.byte2String(bDayEventFiles);
                                            ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                                            // An empty event list is skipped without any error
                                            // shown.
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
                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                        // Error messages on this path must be integer strings, such as the "-210"
                        // and result codes built in loadData. A non-numeric message makes parseInt
                        // throw here.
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


    private void setAfterDeleteDataStuff() {
        // This requires a non-empty mLongVideoList with the newest item first. The last item gives
        // the start, and the first item's createDate plus its duration in seconds times 1000 gives
        // the end. For example, createDate 1000000 with duration 60 gives an end of 1060000.
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration() * 1000L);
        this.binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        this.binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

}

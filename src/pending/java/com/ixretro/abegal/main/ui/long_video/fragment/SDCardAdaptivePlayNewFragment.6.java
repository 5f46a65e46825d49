package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plays SD card recordings through ABPlayerController. It binds up to five texture views to player
 * surfaces and turns player result codes into dialogs, toasts or finish states.
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG = SDCardAdaptivePlayNewFragment.class.getSimpleName();
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    List<LongVideoTimeBean> mSdTimeList;

    private ArrayList<String> mDateList = new ArrayList<>();
    private Map<String, Integer> mapSDDate;
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<TFFileMonthResultBean>();

    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;

    /**
     * Maps a player result code to UI. -50 and -52 also stop event delivery to
     * mOnEventCallBackListener. -3, -12, -13 and unknown codes all fall back to the no-argument
     * networkError().
     */
    private void networkError(int errorCode) {
        switch (errorCode) {
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                ABTipsDialog.Builder builder5 = new ABTipsDialog.Builder();
                String mContent2 = getString(R.string.p2p_recording_file);
                ABTipsDialog timeOutDialog = builder5
                        .setContent(mContent2)
                        .build(R.drawable.bg_theme_stroke,
                                R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm);
                timeOutDialog.show(getChildFragmentManager(), TAG);
                break;
            case -55:
            case -62:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                showPlayerLoading(getString(R.string.S0647));
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1128),
                        getString(R.string.S1129));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isCheckSure) {
                        abFenceDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Opens the SD card settings page with this device's token and id.
                        // mDeviceBean must be non-null when the button is pressed.
                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                .withInt("ABWEBVIEW_URL_INDEX", 1)
                                .withString("ABWEBVIEW_URL_NAME", "sdCard")
                                .withString("ABWEBVIEW_QR_CODE", mDeviceBean.getDeviceToken())
                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                .withString("ABWEBVIEW_URL", "")
                                .navigation();
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.S1130));
                abFenceDialog.setImageResourceId(R.drawable.ic_sd_card_error);
                abFenceDialog.setCancelOnTouchOutside(false);
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                abFenceDialog.setBtnSureText(getString(R.string.confirm));
                // Only role 1 gets the settings button
                if (mDeviceBean.getRole().intValue() != 1) {
                    abFenceDialog.setBtnCancelReveal(false);
                }
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme5));
                abFenceDialog.setBtnCancelBg(getResources().getDrawable(R.drawable.bg_strock_gray_radius16));
                abFenceDialog.setBtnSureBg(getResources().getDrawable(R.drawable.bg_strock_blue_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            case -212:
                videoFinishStateChange(-212);
                break;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-66);
                break;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-67);
                break;
            case -3:
                networkError();
                break;
            // Positive codes 1 to 4 are passed on shifted by two, so 1 becomes 3 and 4 becomes 6.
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
            case -12:
            case -13:
                networkError();
                break;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            default:
                networkError();
                break;
        }
    }

    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    private void networkMobile() {
        long contactTips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        // Convert to seconds so the difference matches the 30-day threshold of 2,592,000 seconds.
        // The stored MOBILE_TIPS value is compared as seconds.
        long currentTime = System.currentTimeMillis() / 1000;
        // Ask again for mobile data playback after 30 days
        if (currentTime - contactTips > 30 * 24 * 60 * 60) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // Status 2 restarts the existing record session. Any other status reconnects
                    // through connectRecordAndStart().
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
        if(mPlayerController!=null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> mObservable;
        // Statuses 0, 1 and 2 disconnect first and then connect. Other statuses connect and then
        // stop live play. flatMap makes the second call wait for the first to emit.
        if (mPlayerController.getConnectStatus() == 1 ||
                mPlayerController.getConnectStatus() == 2 ||
                mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            mObservable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            mObservable = mPlayerController.connect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.stopLivePlay());
        }
        // Surfaces are bound on the main thread because the texture views are read here.
        // loadData() runs only after all available surfaces are set.
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    SurfaceTexture surfaceTexture =
                            binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                    // A texture view whose SurfaceTexture is not available yet is skipped, and its
                    // field keeps its previous value.
                    if (surfaceTexture != null) {
                        Surface surface = new Surface(surfaceTexture);
                        mPlayerController.setSurface(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                        mSurfaceTexture = surfaceTexture;
                    }

                    SurfaceTexture surfaceTexture1 =
                            binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                    if (surfaceTexture1 != null) {
                        Surface surface = new Surface(surfaceTexture1);
                        mPlayerController.setSurface1(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture1 = surfaceTexture1;
                    }

                    SurfaceTexture surfaceTexture2 =
                            binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                    if (surfaceTexture2 != null) {
                        Surface surface = new Surface(surfaceTexture2);
                        // The third view gets surface2 only when camera count is below picture
                        // count and either the counts differ or a cut-channel value is set.
                        // Otherwise it gets surface3.
                        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            int mCutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (mCutChannelPicture > 0) {
                               mPlayerController.setCutChannelPicture(mCutChannelPicture);
                            }
                            mPlayerController.setSurface2(surface);
                        } else {
                            mPlayerController.setSurface3(surface);
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture2 = surfaceTexture2;
                    }

                    SurfaceTexture surfaceTexture3 =
                            binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                    if (surfaceTexture3 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
                        Surface surface = new Surface(surfaceTexture3);
                        // Camera/picture pairs 4/any, 3/5 and 5/4 put the fourth view on surface4.
                        // Other unequal pairs use surface3. Equal counts leave this view without a
                        // surface.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
                            mPlayerController.setSurface4(surface);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(surface);
                        }
                        mSurfaceTexture3 = surfaceTexture3;
                    }

                    SurfaceTexture surfaceTexture4 =
                            binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();
                    if (surfaceTexture4 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                        Surface surface = new Surface(surfaceTexture4);
                        // The fifth view is always bound to surface5 once its texture exists.
                        mPlayerController.setSurface5(surface);
                        mSurfaceTexture4 = surfaceTexture4;
                    }
                    loadData();
                }, throwable -> {
                    ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                    networkError();
                }, () -> {

                }, disposable -> {
                });
    }



    /**
     * Queries the date list only when mDateList is empty, so a filled list is never refreshed
     * here.
     */
    private void loadData() {
        // 100 * 1024 = 102,400 bytes; the player writes the date-list text into this buffer.
        byte[] bDateList = new byte[100 * 1024]; //100kb
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList).observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        // Result 0 means the date query succeeded.
                        if (integer == 0) {
                            String dateList = ABStringUtil.byte2String(bDateList);
                            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                            if (TextUtils.isEmpty(dateList)) {
                                return Observable.error(new Throwable("-210"));
                            }
                            // Strip "|" and "{" and turn "}" into a separator. For example
                            // "{a}|{b}" becomes "a,b,", and split yields ["a","b"] because
                            // String.split drops trailing empty strings.
                            String mDate = dateList.replace("|", "").replace("{", "").replace("}", ",");
                            String[] mDateArray = mDate.split(",");
                            for (int i = 0; i < mDateArray.length; i++) {
                                mDateList.add(mDateArray[i]);
                            }
                            // Dates are kept in descending string order.
                            Collections.sort(mDateList, Collections.reverseOrder());
                            // A string made only of separators splits into nothing. That case
                            // yields -210 as a value, while an empty string above yields -210 as
                            // an error.
                            if (mDateList.isEmpty()) {
                                return Observable.just(-210);
                            }
                            // Month lookup runs only when the month list is empty or its size
                            // differs from the date list. Otherwise the chain emits 0.
                            if(mMonthList.size()==0 || mMonthList.size()!= mDateList.size()) {
                                return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                            }
                        } else {
                            // A nonzero result from the date query becomes an error whose message
                            // is that code.
                            return Observable.error(new Throwable(integer.toString()));
                        }
                        return Observable.just(0);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }

    /**
     * Flattens each year, month and day into "year-month-day" keys, adds them to mSdTimeList and
     * mapSDDate with count 1, then opens the calendar at the current item's month. Both
     * collections must be non-null before this runs.
     */
    private void insertData(){
        Collections.sort(mDateList, Collections.reverseOrder());

        // Month beans are sorted in reverse of their natural ordering.
        Collections.sort(mMonthList, Collections.reverseOrder());

        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> monthList = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < monthList.size(); j++) {
                TFFileMonthBean tfMothBean = monthList.get(j);
                for (int k = 0; k < tfMothBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfMothBean.getMonth() + "-" + tfMothBean.getDate().get(k), false);

                    LongVideoTimeBean bean = new LongVideoTimeBean();
                    bean.setDay(tfFileMonthResultBean.getYear() + "-" + tfMothBean.getMonth() + "-" + tfMothBean.getDate().get(k));
                    bean.setCount(1);
                    mSdTimeList.add(bean);
                    // A repeated day overwrites its map entry but adds a second list entry.
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfMothBean.getMonth() + "-" + tfMothBean.getDate().get(k), 1);
                }
            }
        }

        // The current item time is reformatted to a "yyyy.MM" month key and a "yyyy-MM-dd" day key
        // for initDateList.
        String timeYM = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String day = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        ABLogUtil.LOGI(TAG, String.format("timeYM:%s,currentTime:%s", timeYM, day), false);
        initDateList(timeYM, day);
    }

}

package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This fragment plays a multi-pane SD card recording. It covers the month and day list, the rewind
 * and fast-forward toggles, clip download, the combined screenshot and four-file local recording.
 */
public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";

    private ABPlayerController mPlayerController;


    private Map<String, Integer> mapSDDate;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private Map<Integer,String> devConfigs;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    /**
     * This is the config key passed to every ABConfigConstant lookup in this fragment. It defaults
     * to 0.
     */
    private Integer customDevConfigId = 0;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (v.getId() == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (v.getId() == R.id.iv_last_video) {// 上一个视频
            // The first tap while playing sends FRRecordPlay and marks this button. The next tap
            // sends REC_CONTINUE and clears it. Nothing happens unless the play button is
            // selected.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread())
                                         .subscribe();
                        binding.ivNextVideo.setSelected(false);
                        binding.ivLastVideo.setSelected(true);
                    }
                }
            } else {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        if (devConfigs != null) {
                            //这个字段判断设备是否支持10分钟暂停
                            boolean isSupportPause = ABConfigConstant
                                    .isSupport(devConfigs,customDevConfigId);
                            // 10 * 60 * 1000 = 600000 ms. The countdown is stopped first, so it
                            // restarts from the full ten minutes on each tap.
                            if (isSupportPause) {
                                stopCountDownTimer();
                                startCountDownTimer(10 * 60 * 1000);
                            }
                        }
                        mPlayerController.sendP2pMessage("",
                                P2pMessageCode.REC_CONTINUE.getValue());
                        binding.ivLastVideo.setSelected(false);
                    }
                }
            }
        } else if (v.getId() == R.id.iv_next_video) {//获取提前一个视频
            // This mirrors the previous-video branch but uses FFRecordPlay. Selecting next also
            // clears the previous-video selection.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread())
                                         .subscribe();
                        binding.ivNextVideo.setSelected(true);
                        binding.ivLastVideo.setSelected(false);
                    }
                }
            } else {
                if (mPlayerController != null) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        if (devConfigs != null) {
                            //这个字段判断设备是否支持10分钟暂停
                            boolean isSupportPause = ABConfigConstant
                                    .isSupport(devConfigs,customDevConfigId);
                            if (isSupportPause) {
                                stopCountDownTimer();
                                startCountDownTimer(10 * 60 * 1000);
                            }
                        }
                        mPlayerController.sendP2pMessage("",
                                P2pMessageCode.REC_CONTINUE.getValue());
                        binding.ivNextVideo.setSelected(false);
                    }
                }
            }
        } else if (v.getId() == R.id.tv_last_month) {
            String currenttime =
                    binding.tvCurrentTime.getText().toString();
            // An empty month label returns before any parsing, leaving the day list as it is.
            if (TextUtils.isEmpty(currenttime))
            {
                return;
            }
            //获取上一个月
            String oldtime = ABTimeUtil.changMonthData(0, currenttime);
            binding.tvCurrentTime.setText(oldtime);
            //生成当月每一天的数据
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(
                            ABTimeUtil.string2String(oldtime, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(oldtime, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            // ymd[2] sets how many entries are built, starting from date. mapSDDate must be
            // non-null here. Days missing from it keep the bean's default count.
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange",
                        ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            // After reversing, position 0 holds the entry built last. That entry is what
            // setCheckPosition(0) and selectDayToPlay(0) select below.
            Collections.reverse(mLongVideoTimeBeans);
            //换为年月
            String currentTime = ABTimeUtil
                    .string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(),
                            "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentTime);
            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            // split takes a regex, so the dot is escaped. An unescaped "." would match every
            // character and leave an empty array.
            String[] asTime = currentTime.split("\\.");
            changeMonthView(asTime[0], asTime[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            //首先默认显示第一个日期
            selectDayToPlay(0);
        } else if (v.getId() == R.id.tv_next_month) {
            String currenttime =
                    binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currenttime)){
                return;
            }
            //获取下一个月
            String newtime = ABTimeUtil.changMonthData(1, currenttime);
            binding.tvCurrentTime.setText(newtime);
            //生成当月每一天的数据
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(
                            ABTimeUtil.string2String(newtime, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(newtime, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange",
                        ABTimeUtil.getOldDate(date, -i) + "", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            String currentTime = ABTimeUtil
                    .string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(),"yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentTime);
            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] asTime = currentTime.split("\\.");
            changeMonthView(asTime[0], asTime[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            //首先默认显示第一个日期
            selectDayToPlay(0);
        } else if (v.getId() == R.id.iv_download) {
            startRecordVideo();
        } else if (v.getId() == R.id.iv_video_download) {
            // On entering clip-download mode, both fast-play selections are cleared and the player
            // buttons are hidden. The countdown is also stopped before REC_PAUSE is sent.
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.scaleProgress.setType(4);
                binding.abPlayTime.setDownloadVideo(true);
                binding.scaleProgress.setVisibility(View.GONE);
                //隐藏播放器的按钮
                binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                //停止音频播放，并且发送暂停的指令
                binding.vpSdcardVideo.changePlayState();
                binding.ivPlayLongVideo.setSelected(false);

                //用于判断是否开始下载视频
                isStartDownLoadVideo(true);
                //判断停止秒表
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        } else if (v.getId() == R.id.tv_cancel) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            //显示播放器的按钮
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // A running local recording is stopped. Otherwise the play state is toggled back.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();
            }
        } else if (v.getId() == R.id.tv_done) {// 结束下载
            // The button text carries the state. While it equals the download string, a tap asks
            // for storage permission and starts the download. Any other text leaves download mode.
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(isGranted -> {
                    if (isGranted) {
                        binding.tvDone.setSelected(true);
                        binding.abPlayTime.startDownLoad();
                    }else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }},throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        }else if (v.getId() == R.id.iv_screenshot){// 截图
            requestWriteStoragePermission().subscribe(isGranted -> {
                if (isGranted) {
                    // Nothing is saved unless both picture 1 and picture 2 are non-null. A null
                    // third picture falls back to two panes, and a null fourth picture falls back
                    // to three.
                    byte[] spanPicture1 = mPlayerController.getSpanPicture(1);
                    if (spanPicture1 != null) {
                        int width = mPlayerController.getVideoWidth();
                        int height = mPlayerController.getVideoHeight();
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, width, height);
                        byte[] spanPicture2 = mPlayerController.getSpanPicture(2);
                        if (spanPicture2 != null) {
                            Bitmap bitmap2 = ABImageUtils.yuvToBitmap(spanPicture2,
                                    mPlayerController.getVideoWidth(),
                                    mPlayerController.getVideoHeight());
                            Bitmap netBitmap;
                            // A third pane is fetched only when the camera number or the picture
                            // number exceeds 3. Otherwise, or when devConfigs is null, only panes
                            // 1 and 2 are combined.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)>3||
                                ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)>3)){
                                byte[] spanPicture3 = mPlayerController.getSpanPicture(3);
                                if (spanPicture3 != null) {
                                    Bitmap bitmap3 =
                                            ABImageUtils.yuvToBitmap(spanPicture3,
                                                    mPlayerController.getVideoWidth(),
                                                    mPlayerController.getVideoHeight());
                                    //四目设备兼容一下
                                    byte[] spanPicture4;
                                    // On devices with more than three pictures but fewer or more
                                    // than four cameras, the fourth pane reuses picture 2.
                                    if (ABConfigConstant
                                            .getCameraNumber(devConfigs,customDevConfigId)==4) {
                                        spanPicture4 =
                                                mPlayerController.getSpanPicture(4);
                                    }else {
                                        spanPicture4 =
                                                mPlayerController.getSpanPicture(2);
                                    }
                                    if (spanPicture4 != null) {
                                        Bitmap bitmap4 = ABImageUtils.yuvToBitmap(spanPicture4,
                                                mPlayerController.getVideoWidth(),
                                                mPlayerController.getVideoHeight());
                                        netBitmap =
                                                ABFileUtil.combineBitmap(bitmap1, bitmap2,
                                                        bitmap3, bitmap4, 10);
                                    } else {//三目
                                        netBitmap =
                                                ABFileUtil.combineBitmap(bitmap1, bitmap2,
                                                        bitmap3, 10);
                                    }
                                }else {
                                    netBitmap =
                                            ABFileUtil.combineBitmap(bitmap1, bitmap2, 10);
                                }
                            }else {
                                netBitmap =
                                        ABFileUtil.combineBitmap(bitmap1, bitmap2, 10);
                            }
                            // The height passed is always four frame heights plus 10, whatever
                            // number of panes was combined above. For example, a 360-pixel frame
                            // gives 360 * 4 + 10 = 1450.
                            saveSnap(netBitmap, mPlayerController.getDID(),
                                    mPlayerController.getVideoWidth(),
                                    mPlayerController.getVideoHeight() * 4 + 10);
                        }
                    }
                } else {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            },throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        }
    }
    //用于判断是否开始下载视频
    private void isStartDownLoadVideo(boolean isDownLoad){
        if (isDownLoad){
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.ivLastVideo.setVisibility(View.GONE);
            binding.ivNextVideo.setVisibility(View.GONE);
            binding.ivVideoDownload.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.VISIBLE);
        }else {
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.ivLastVideo.setVisibility(View.VISIBLE);
            binding.ivNextVideo.setVisibility(View.VISIBLE);
            binding.ivVideoDownload.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.GONE);
            binding.tvDone.setText(getString(R.string.download));
        }
    }
    private void startRecordVideo(){
        // Tapping again while a local recording runs stops it and restores the normal playback
        // controls.
        if (mPlayerController.isLocalRecStart()){
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            //显示播放器的按钮
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        }else {
            // This local shadows the savePath field. The field takes this value only in onNext,
            // after a 0 code.
            String savePath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(),
                    mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + savePath, false);
            requestWriteStoragePermission().subscribe(isGranted -> {
                    if (isGranted){
                        // The sibling paths come from the first path by replacing ".mp4", so
                        // "a.mp4" gives "a-two.mp4". Every occurrence of ".mp4" in the path is
                        // replaced, not only the extension.
                        String savePath1 = savePath.replace(".mp4", "-two.mp4");
                        String savePath2 = savePath.replace(".mp4", "-three.mp4");
                        String savePath3 = savePath.replace(".mp4", "-four.mp4");
                        mPlayerController.startFourLocalRec(savePath, savePath1,
                                savePath2, savePath3)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                            }
                            @Override
                            public void onNext(Integer integer) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                                if (integer == 0) {
                                    // The fields are overwritten only when the recorder reports 0.
                                    // Any other code keeps the previous paths and leaves the
                                    // recording UI unchanged.
                                    SDCardFourPlayNewFragment.this.savePath = savePath;
                                    SDCardFourPlayNewFragment.this.savePath1 = savePath1;
                                    SDCardFourPlayNewFragment.this.savePath2 = savePath2;
                                    SDCardFourPlayNewFragment.this.savePath3 = savePath3;
                                    binding.ivDownload.setImageResource(R.drawable.ic_download_video_on);
                                    binding.customCircleProgressView.setVisibility(View.VISIBLE);
                                    //隐藏播放器的按钮
                                    binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                                    binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                                    binding.gCameraRecord.setVisibility(View.VISIBLE);
                                    binding.gCameraRecord.bringToFront();
                                    binding.tvDownloadProgress.bringToFront();
                                    binding.ivCameraRecordTimer.bringToFront();
                                    // Exceptions from the chronometer setup are only printed. The
                                    // saved paths and visible recording views above are already
                                    // set by then.
                                    try {
                                        binding.cCameraRecordTimer.setOnChronometerTickListener(e -> {
                                            // Elapsed seconds are shown as hh:mm:ss. For example,
                                            // 3725 s gives 01:02:05. Hours are not wrapped, so 100
                                            // hours shows as 100.
                                            long time = SystemClock.elapsedRealtime() - e.getBase();
                                            time /= 1000;
                                            String hh = String.format(Locale.US, "%02d", time / 3600);
                                            String mm =
                                                    String.format(Locale.US, "%02d", time % 3600 / 60);
                                            String ss =
                                                    String.format(Locale.US, "%02d", time % 60);
                                            e.setText(hh + ":" + mm + ":" + ss);
                                        });
                                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                        binding.cCameraRecordTimer.start();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                            }
                            @Override
                            public void onComplete() {
                                ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                            }
                        });
                    }else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                },
                throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
        }
    }
}

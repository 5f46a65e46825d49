package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Plays and records five video streams from the SD card at once, and keeps the month day list,
 * snapshot preview and recording controls in step with the player state.
 */
public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;

    /**
     * 视频列表
     **/
    private List<LongVideoTimeBean> mLongVideoTimeBeans;

    private ABPlayerController mPlayerController;
    private Handler mHandler = new Handler();
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";

    private LongDoalVideoTimeAdapter longVideoTimeAdapter;

    private Map<String, Integer> mapSDDate;

    /**
     * Saves the snapshot in the background and briefly shows a thumbnail. The thumbnail is set up
     * only when it is hidden, so quick repeated snapshots only swap the image.
     */
    private void saveSnap(Bitmap bitmap, String fileName, int pageIndex, int index) {
        SaveFileSnap(bitmap, fileName, pageIndex, index);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clParentView);
            // "w,18.2:16" makes the width follow the height at that ratio.
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.clParentView);
            // bringToFront keeps the thumbnail drawn above the player views in the same parent.
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            // The thumbnail hides itself 1000 ms after it first appears.
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }


    private void SaveFileSnap(Bitmap bitmap, String fileName, int pageIndex, int index) {

        // Writing happens on the IO thread and results come back on the main thread. RxLife ends
        // the subscription with this fragment's lifecycle. Success needs no action, and failures
        // are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), fileName, ABTimeUtil.obtainDefaultTime(), pageIndex, index, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {

                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                });
    }


    /**
     * 按月份初始化日期列表
     *
     * @param time        yyyy.MM
     * @param currentTime 当前选中的日期
     */
    private void initDateList(String time, String currentTime) {
        String year = ABTimeUtil.string2String(time, "yyyy.MM", "yyyy");
        String month = ABTimeUtil.string2String(time, "yyyy.MM", "MM");
        Date date = ABTimeUtil.getLastDay(Integer.parseInt(year), Integer.parseInt(month));
        int[] ymd = ABTimeUtil.getYMD(date);
        int selectTime = 0;
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        // ymd[2] is the day of the month's last day, so it is also the month's length. Days are
        // added from that last day backwards.
        for (int i = 0; i < ymd[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
            // Days missing from mapSDDate keep the bean's default count.
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);

            if (currentTime.equals(ABTimeUtil.getOldDate(date, -i))) {
                selectTime = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }
        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + selectTime + "size=" + mLongVideoTimeBeans.size(), false);
        // The list was built from the last day backwards and then reversed, so index i before the
        // reverse is position size - i - 1 after it. In a 30-day month, the 30th has i = 0 and
        // lands at position 29. If currentTime matches no day, selectTime stays 0 and the last day
        // is selected.
        int teampCheckPosition = mLongVideoTimeBeans.size() - selectTime - 1;
        if (teampCheckPosition < 0) {
            teampCheckPosition = 0;
        }

        // After the reverse, the last entry is the month's last day, and it decides the month
        // shown in the header.
        String tempCurrentDate = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(tempCurrentDate);
        // The check position is set before setNewData so the new list binds with the right item
        // marked.
        longVideoTimeAdapter.setCheckPosition(teampCheckPosition);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(teampCheckPosition);
        // split takes a regex, so the dot is escaped. An unescaped "." would match every character
        // and give an empty array.
        String[] timeStrArr = tempCurrentDate.split("\\.");
        changeMonthView(timeStrArr[0], timeStrArr[1]);
        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        initTimeToPlay(teampCheckPosition);
    }

    private void startRecordVideo() {
        // This method toggles recording. If recording is already running, it stops it and keeps
        // the files unless they are shorter than 5 seconds.
        if (mPlayerController.isLocalRecStart()) {
            /** 关闭录屏 **/
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            /** 开始录屏 **/
            String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);

            requestWriteStoragePermission().subscribe(is -> {
                if (is) {
                    // Each extra stream goes to a file named after the first one. For example,
                    // "a.mp4" becomes "a-two.mp4" through "a-five.mp4". String.replace changes
                    // every ".mp4" in the path, not only the extension.
                    String path1 = path.replace(".mp4", "-two.mp4");
                    String path2 = path.replace(".mp4", "-three.mp4");
                    String path3 = path.replace(".mp4", "-four.mp4");
                    String path4 = path.replace(".mp4", "-five.mp4");

                    mPlayerController.startFiveLocalRec(path, path1, path2, path3, path4)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                                }

                                @Override
                                public void onNext(Integer code) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                                    if (code == 0) {
                                        // The paths are stored only once the native side reports
                                        // 0. A later stop then deletes or scans only files that
                                        // recording actually started.
                                        savePath = path;
                                        savePath1 = path1;
                                        savePath2 = path2;
                                        savePath3 = path3;
                                        savePath4 = path4;
                                        binding.ivDownload.setImageResource(R.drawable.ic_download_video_on);
                                        binding.customCircleProgressView.setVisibility(View.VISIBLE);
                                        binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                                        binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                                        binding.gCameraRecord.bringToFront();
                                        binding.tvDownloadProgress.bringToFront();
                                        binding.ivCameraRecordTimer.bringToFront();
                                        try {
                                            binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                                // 以时:分:秒显示已录制时长
                                                long t = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                                                long hh = t / 3600;
                                                long mm = t % 3600 / 60;
                                                long ss = t % 60;
                                                chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss));
                                            });
                                            // The base is reset before start so the shown time
                                            // counts from zero for this recording.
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
                } else {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            }, throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        }
    }


    private void stopLocalRec(boolean isRecordDelete) {
        // The result is handled on the main thread because onNext updates views.
        mPlayerController.stopFiveLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                        if (code == 0) {
                            // The duration is read back from the chronometer text, so it relies on
                            // the "HH:MM:SS" format set in the tick listener.
                            String time = binding.cCameraRecordTimer.getText().toString().trim();
                            String[] split = time.split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            int hour = Integer.parseInt(split[0]);
                            int minute = Integer.parseInt(split[1]);
                            int second = Integer.parseInt(split[2]);
                            // 录制不足5秒则删除文件
                            if (hour == 0 && minute == 0 && second < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                new File(savePath).delete();
                                new File(savePath1).delete();
                                new File(savePath2).delete();
                                new File(savePath3).delete();
                                new File(savePath4).delete();
                            } else {
                                ABToast.showShort(R.string.record_saved);
                            }
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            // isRecordDelete hides the done button and resets its label. Otherwise
                            // the button stays visible as "done".
                            if (isRecordDelete) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }

                        }

                        // The album scan runs for every result code, not only success.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath4);

                        // The paths are cleared so that a later stop cannot delete or rescan files
                        // from this recording.
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                        savePath4 = "";
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        // The paths are also cleared on error, so they never carry over into the
                        // next recording.
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                        savePath4 = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    /**
     * true switches to download mode by hiding the snapshot, previous, next and download controls
     * and showing cancel and done. false restores the controls and resets the done label to
     * "download".
     */
    private void isStartDownLoadVideo(boolean b) {
        if (b) {
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.ivLastVideo.setVisibility(View.GONE);
            binding.ivNextVideo.setVisibility(View.GONE);
            binding.ivVideoDownload.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.VISIBLE);
        } else {
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.ivLastVideo.setVisibility(View.VISIBLE);
            binding.ivNextVideo.setVisibility(View.VISIBLE);
            binding.ivVideoDownload.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.GONE);
            binding.tvDone.setText(getString(R.string.download));
        }
    }
}

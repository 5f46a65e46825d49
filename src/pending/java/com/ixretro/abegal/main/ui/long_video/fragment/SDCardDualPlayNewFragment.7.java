package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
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
 * Playback screen for SD card recordings from a device with two video streams, shown in two
 * texture views stacked one above the other.
 */
public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel>
        implements  View.OnClickListener {
    private final static String TAG = SDCardDualPlayNewFragment.class.getSimpleName();
    private Handler mHandler = new Handler();
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private Map<String, Integer> mapSDDate;
    private ABPlayerController mPlayerController;
    /**
     * These hold the two recording paths. They stay empty until a dual local recording has started
     * with code 0.
     */
    private String savePath = "";
    private String savePath1 = "";
    private RxPermissions mRxPermissions;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;


    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (vid == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (vid == R.id.iv_last_video) {
            // The rewind and fast-forward buttons toggle. The first press starts seeking and
            // leaves only that button selected. A second press sends REC_CONTINUE and deselects
            // it. Both do nothing unless the play button is selected.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) return;
                mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
            } else {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) return;
                if (devConfigs != null) {
                    // The countdown restarts only when the device config supports
                    // customDevConfigId. 600 * 1000 ms is ten minutes.
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600 * 1000);
                    }
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                binding.ivLastVideo.setSelected(false);
            }
        } else if (vid == R.id.iv_next_video) {
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) {
                    return;
                }
                mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
            } else {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) return;
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600 * 1000);
                    }
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                binding.ivNextVideo.setSelected(false);
            }
        } else if (vid == R.id.tv_last_month) {
            //选择上一个月
            String time = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time)) return;
            // Flag 0 asks for the previous month here; the next-month branch passes 1.
            String yyyyMM = ABTimeUtil.changMonthData(0, time);
            binding.tvCurrentTime.setText(yyyyMM);
            int year = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "MM"));
            // dates[2] is the day of the month's last day, so the loop makes one bean per day of
            // the month, for example 30 beans for a 30-day month.
            Date mDate = ABTimeUtil.getLastDay(year, month);
            int[] dates = ABTimeUtil.getYMD(mDate);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < dates[2]; i++) {
                LongVideoTimeBean mLongVideoTimeBean = new LongVideoTimeBean();
                mLongVideoTimeBean.setDay(ABTimeUtil.getOldDate(mDate, -i));
                // Day strings use the yyyy-MM-dd form, so mapSDDate must be keyed the same way.
                // Days with no entry keep the bean's default count.
                if (mapSDDate.get(mLongVideoTimeBean.getDay()) != null) {
                    mLongVideoTimeBean.setCount(mapSDDate.get(mLongVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(mDate, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(mLongVideoTimeBean);
            }

            // The list is built from the last day by offsets, then reversed. Adapter position 0
            // and selectDayToPlay(0) refer to the first element after this reversal.
            Collections.reverse(mLongVideoTimeBeans);
            // The label is derived again from the last bean's yyyy-MM-dd day as yyyy.MM, so it
            // shows the month the list actually covers.
            String xu = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(xu);

            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            // split takes a regex, so the dot must be escaped. An unescaped "." would match every
            // character and leave an empty array.
            String[] x = xu.split("\\.");
            changeMonthView(x[0], x[1]);
            ABLogUtil.LOGI("MonthChange", dates[2] + "", false);
            // This plays the day at position 0, matching the check position set above.
            selectDayToPlay(0);
        } else if (vid == R.id.tv_next_month) {
            //选择下一个月
            String time = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time)) return;
            String yyyyMM = ABTimeUtil.changMonthData(1, time);
            binding.tvCurrentTime.setText(yyyyMM);
            int year = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "MM"));
            Date mDate = ABTimeUtil.getLastDay(year, month);
            int[] dates = ABTimeUtil.getYMD(mDate);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < dates[2]; i++) {
                LongVideoTimeBean mLongVideoTimeBean = new LongVideoTimeBean();
                mLongVideoTimeBean.setDay(ABTimeUtil.getOldDate(mDate, -i));
                if (mapSDDate.get(mLongVideoTimeBean.getDay()) != null) {
                    mLongVideoTimeBean.setCount(mapSDDate.get(mLongVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(mDate, -i) + "", false);
                mLongVideoTimeBeans.add(mLongVideoTimeBean);
            }

            Collections.reverse(mLongVideoTimeBeans);
            String xu = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(xu);

            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            String[] x = xu.split("\\.");
            changeMonthView(x[0], x[1]);
            ABLogUtil.LOGI("MonthChange", dates[2] + "", false);
            selectDayToPlay(0);
        } else if (vid == R.id.iv_download) {
            startRecordVideo();
        } else if (vid == R.id.iv_video_download) {
            //下载视频点击事件
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);

                // Download mode hides the timeline, deselects both seek buttons and the play
                // button, and pauses device playback with REC_PAUSE. A later clickPlayChangeState
                // then starts playback again.
                binding.scaleProgress.setType(4);
                binding.abPlayTime.setDownloadVideo(true);
                binding.scaleProgress.setVisibility(View.GONE);

                binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                binding.vpSdcardVideo.changePlayState();
                binding.ivPlayLongVideo.setSelected(false);
                isStartDownLoadVideo(true);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        } else if (vid == R.id.tv_cancel) {
            //取消视频文件下载
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // Cancel stops a running local recording. Otherwise it resumes the playback that was
            // paused on entering download mode.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();
            }
        } else if (vid == R.id.tv_done) {
            //完成视频文件下载
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                // A permission error is treated the same as a denial.
                requestWriteStoragePermission().subscribe(aBoolean -> {
                    if (aBoolean) {
                        binding.tvDone.setSelected(true);
                        binding.abPlayTime.startDownLoad();
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });

            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        } else if (vid == R.id.iv_screenshot) {
            //截屏  Android 10 及以上无需申请存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The two frames are stacked with a 10 px gap, so the height is twice the video
                // height plus 10. For example, 1080 becomes 2170.
                saveSnap(ABFileUtil.combineBitmap(binding.vpSdcardVideo.getTextureView().getBitmap(),
                        binding.vpSdcardVideo.getTextureView1().getBitmap(), 10),
                        mPlayerController.getDID(),
                        mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
            } else {
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        saveSnap(ABFileUtil.combineBitmap(binding.vpSdcardVideo.getTextureView().getBitmap(),
                                binding.vpSdcardVideo.getTextureView1().getBitmap(), 10),
                                mPlayerController.getDID(),
                                mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
            }
        }
    }

    /**
     * This swaps the control row between the normal buttons and the Cancel/Done pair. Leaving
     * download mode also restores the Done label.
     */
    private void isStartDownLoadVideo(boolean isStart) {
        if (isStart) {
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

    @SuppressLint("CheckResult")
    private void startRecordVideo() {
        if (mPlayerController.isLocalRecStart()) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
            requestWriteStoragePermission().subscribe(aBoolean -> {
                if (aBoolean) {
                    // The second stream goes to a sibling file, so "clip.mp4" becomes
                    // "clip-two.mp4". replace changes every ".mp4" in the path.
                    String path1 = path.replace(".mp4", "-two.mp4");
                    mPlayerController.startDualLocalRec(path, path1).
                            observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                                }

                                @Override
                                public void onNext(Integer code) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                                    // Only code 0 switches the UI to recording state and stores
                                    // the paths. Other codes are logged and leave the previous
                                    // paths in place.
                                    if (code == 0) {
                                        savePath = path;
                                        savePath1 = path1;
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
                                                // Elapsed milliseconds are formatted as HH:MM:SS.
                                                // For example, 3725000 ms shows as 01:02:05. Hours
                                                // do not wrap at 24.
                                                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                                long hh = time / 1000 / 3600;
                                                long mm = (time / 1000) % 3600 / 60;
                                                long ss = ((time / 1000) % 3600) % 60;
                                                // Locale.US keeps the digits ASCII whatever the
                                                // device locale is.
                                                chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss));
                                            });

                                            // The base is set just before start so the display
                                            // counts from 00:00:00.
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

    /**
     * This saves the snapshot and shows it as a thumbnail for 1000 ms.
     */
    private void saveSnap(Bitmap scrBitmap, final String sn, final int width, final int height) {
        SaveFileSnap(scrBitmap, sn, width, height);
        binding.ivSnapSmallImg.setImageBitmap(scrBitmap);
        // The layout and hide timer are set only when the thumbnail is hidden. A second shot
        // within the second swaps the image but does not queue another hide, so the first timer
        // still hides it.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clParentView);
            // With the "w," prefix, the width is computed from the height at an 18.2:16 ratio.
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
            }, 1000);
        }
    }

}

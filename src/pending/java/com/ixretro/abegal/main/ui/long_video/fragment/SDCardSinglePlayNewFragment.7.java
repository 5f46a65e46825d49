package com.ixretro.abegal.main.ui.long_video.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Plays SD-card recordings for one device: month and day timeline, play and pause, fast-forward
 * and rewind, clip download, local recording and screenshots. Most actions need mPlayerController
 * to be set.
 */
public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements
        View.OnClickListener {

    private static final String TAG;

    private ABPlayerController mPlayerController;																							// 解码库的播放控制类
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;																					// 时间轴列表的适配器
    private Map<String, Integer> mapSDDate;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;																					// 时间轴的列表
    private Handler mHandler = new Handler();
    private String savePath = "";                                                            // 录像的原始地址
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    /**
     * 点击事件集合
     *
     * @param v 事件
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_play_long_video) {
            clickPlayChangeState();

        } else if (vId == R.id.tv_restart) {
            connectRecordAndStart();

        } else if (vId == R.id.iv_last_video) {
            // Rewind is a toggle. The first tap starts fast rewind, and a tap while it is selected
            // resumes normal playback. Both only act while playing, which means ivPlayLongVideo is
            // selected.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // 快退
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    // Fast-forward and rewind are mutually exclusive, so starting one clears the
                    // other.
                    binding.ivNextVideo.setSelected(false);                                                        // 恢复快进状态
                    binding.ivLastVideo.setSelected(true);                                                        // 设置当前选中
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // On devices that support this config, resuming normal playback restarts the
                    // 600000 ms (10 minute) countdown.
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();                                                           // 停止定时，重新开始
                        // 600000 ms is 10 minutes.
                        startCountDownTimer(600000);
                    }
                    // The background image is hidden before resuming, so the video surface is
                    // visible.
                    if (binding.vpSdcardVideo.getBgImageView() != null) binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);                                                        // 重置
                }
            }
        } else if (vId == R.id.iv_next_video) {
            // Fast-forward mirrors the rewind toggle. The first tap starts it and a second tap
            // resumes normal speed.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // 快进
                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);                                                        // 设置当前选中
                    binding.ivLastVideo.setSelected(false);                                                       // 恢复快退状态
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();                                                           // 停止定时，重新开始
                        startCountDownTimer(600000);
                    }
                    if (binding.vpSdcardVideo.getBgImageView() != null) binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);                                                        // 重置
                }
            }
        } else if (vId == R.id.tv_last_month) {
            String cutCurrentTime = binding.tvCurrentTime.getText().toString();
            // Nothing to page from when the header is empty. This also keeps the parse below from
            // failing.
            if (TextUtils.isEmpty(cutCurrentTime)) return;
            String changTime = ABTimeUtil.changMonthData(0, cutCurrentTime);
            binding.tvCurrentTime.setText(changTime);
            int year = Integer.parseInt(ABTimeUtil.string2String(changTime, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(changTime, "yyyy.MM", "MM"));
            Date diffData = ABTimeUtil.getLastDay(year, month);
            int[] resultDate = ABTimeUtil.getYMD(diffData);
            if (mLongVideoTimeBeans != null) mLongVideoTimeBeans.clear();
            // resultDate[2] is the day-of-month of the month's last day, which equals the number
            // of days. For example, 30 for a month ending on the 30th.
            for (int index = 0; index < resultDate[2]; index++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(diffData, -index));
                // Days with no entry in mapSDDate keep the bean's default count. mapSDDate must be
                // non-null here.
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(diffData, -index) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            // Days were added from the last day of the month backwards, so reversing puts day 1 at
            // index 0. That matches setCheckPosition(0) and scrollToPosition(0) below.
            Collections.reverse(mLongVideoTimeBeans);
            // After the reverse, the last element is the month's last day. Its yyyy-MM-dd date is
            // reformatted to "yyyy.MM" for the header.
            String reTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(reTime);
            longVideoTimeAdapter.setCheckPosition(0);                                               // 选中当前的日期
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);                                                       // 滚动到最左边
            // The dot is escaped because split takes a regex and a bare "." would match every
            // character. "2024.05" gives ["2024", "05"].
            String[] strings = reTime.split("\\.");
            changeMonthView(strings[0], strings[1]);
            ABLogUtil.LOGI("MonthChange", "" + resultDate[2], false);
            // After a month change, playback jumps to the first day of the new month.
            selectDayToPlay(0);
        } else if (vId == R.id.tv_next_month) {
            String currentTime = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentTime)) return;
            String nextData = ABTimeUtil.changMonthData(1, currentTime);
            binding.tvCurrentTime.setText(nextData);
            int year = Integer.parseInt(ABTimeUtil.string2String(nextData, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(nextData, "yyyy.MM", "MM"));
            Date diffData = ABTimeUtil.getLastDay(year, month);
            int[] resultDate = ABTimeUtil.getYMD(diffData);
            if (mLongVideoTimeBeans != null) mLongVideoTimeBeans.clear();
            // Same rebuild as for the previous month. Only the direction passed to changMonthData
            // differs.
            for (int index = 0; index < resultDate[2]; index++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(diffData, -index));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(diffData, -index), false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            String reTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(reTime);
            longVideoTimeAdapter.setCheckPosition(0);                                               // 选中当前日期
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String strings[] = reTime.split("\\.");
            changeMonthView(strings[0], strings[1]);
            ABLogUtil.LOGI("MonthChange", "" + resultDate[2], false);
            selectDayToPlay(0);
        } else if (vId == R.id.iv_download) {
            startRecordVideo();
        } else if (vId == R.id.iv_video_download) {
            // Entering clip-selection mode clears both speed states, hides the progress bar,
            // fullscreen and voice controls, pauses playback, stops the countdown and pauses the
            // remote stream.
            if (mPlayerController == null) return;
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            binding.scaleProgress.setType(4);
            binding.abPlayTime.setDownloadVideo(true);
            binding.scaleProgress.setVisibility(View.GONE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
            //暂停
            binding.vpSdcardVideo.changePlayState();
            binding.ivPlayLongVideo.setSelected(false);
            isStartDownLoadVideo(true);                                                               // 开始选择下载视频段
            stopCountDownTimer();                                                                   // 停掉定时器
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        } else if (vId == R.id.tv_cancel) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // Cancel either stops an active local recording or goes through the shared play and
            // pause path to resume.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();                                                                 // 使用统一的暂停播放
            }
        } else if (vId == R.id.tv_done) {
            // The button text doubles as state. isStartDownLoadVideo(false) resets it to
            // "download", so matching that string means no download has started yet.
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) {
                        if (bool) {
                            // Downloading only starts once write-storage permission is granted. A
                            // denial and an error both show the same toast.
                            binding.tvDone.setSelected(true);
                            binding.abPlayTime.startDownLoad();
                        } else {
                            ABToast.showShort(R.string.permission_request_denied);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                });
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        } else if (vId == R.id.iv_screenshot) {
            requestWriteStoragePermission().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean bool) {
                    if (bool) {
                        // The frame is taken from the TextureView bitmap. The controller's video
                        // size is passed along for saving.
                        saveSnap(binding.vpSdcardVideo.getTextureView().getBitmap(), mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            });
        }
    }

    /**
     * true swaps the playback tool buttons for Cancel and Done. false restores them and resets
     * Done's text to "download".
     */
    private void isStartDownLoadVideo(boolean result) {
        if (result) {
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
        // This is a toggle. If a local recording is running, it is stopped and the normal controls
        // are restored. Otherwise a new recording is started.
        if (mPlayerController.isLocalRecStart()) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            // The target path is built from the user id, device id and app name before asking for
            // permission.
            String videoPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + videoPath, false);
            requestWriteStoragePermission().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean bool) {
                    if (bool) {
                        videoPath.replace(".mp4", "-two.mp4");
                        mPlayerController.startLocalRec(videoPath).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                            }

                            @Override
                            public void onNext(Integer code) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                                // Only code 0 counts as a started recording. savePath and the
                                // recording UI change only in that case. Other codes are just
                                // logged.
                                if (code == 0) {
                                    savePath = videoPath;
                                    //正常流程,开始本地录像
                                    binding.ivDownload.setImageResource(R.drawable.ic_download_video_on);
                                    binding.customCircleProgressView.setVisibility(View.VISIBLE);
                                    binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                                    binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);

                                    binding.gCameraRecord.setVisibility(View.VISIBLE);
                                    // The record group is raised first, then the progress text and
                                    // timer icon, so those two end up above it.
                                    binding.gCameraRecord.bringToFront();
                                    binding.tvDownloadProgress.bringToFront();
                                    binding.ivCameraRecordTimer.bringToFront();
                                    try {
                                        // 录像计时显示为 时:分:秒
                                        binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                            // Elapsed milliseconds since the base. For example,
                                            // 3723000 ms gives h=1, m=2, s=3 and shows "01:02:03".
                                            // Hours are not wrapped at 24.
                                            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                            long h = time / 1000 / 3600;
                                            long m = (time / 1000) % 3600 / 60;
                                            long s = (time / 1000) % 60;
                                            // Locale.US keeps the digits ASCII whatever the device
                                            // locale.
                                            chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", h, m, s));
                                        });
                                        // The base is set to now only after the listener is set,
                                        // so the display starts at 00:00:00.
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
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            });
        }
    }

    /**
     * 保存图片
     */
    private void saveSnap(Bitmap bitmap, String did, int width, int height) {
        SaveFileSnap(bitmap, did, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        // The thumbnail is shown for 1000 ms. Repeat snaps within that window only swap the image
        // and do not restart the hide delay.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    private void SaveFileSnap(Bitmap bitmap, String did, int width, int height) {
        // The file is written on the io scheduler and the result comes back on the main thread.
        // RxLife ties the subscription to this fragment's lifecycle. Success is ignored and errors
        // are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), did, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(SDCardSinglePlayNewFragment.this))
                .subscribe(aBoolean -> {
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                    }
                });
    }

}

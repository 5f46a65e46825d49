package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fragment for SD-card playback across five video views, with month and day selection, seek
 * buttons, clip download and a stacked five-frame screenshot.
 */
public class SDCardFivePlayNewFragment
        extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener {
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private ABPlayerController mPlayerController;
    private BottomSheetBehavior mSheetBehavior;

    private Map<String, Integer> mapSDDate;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    /**
     * Upper bound for starting playback: pressing play does nothing once the timeline's current
     * interval has reached this value.
     */
    private long endTime = 0L;

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int measuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight",
                    "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height
                    + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
            // Expand the bottom sheet when the remaining space below the progress bar exceeds the offset
            if (mScreenHeight - location[1] > heightOffset) {
                // The state change is posted with Utils.runOnUiThread instead of being applied
                // directly.
                Utils.runOnUiThread(() -> mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
            }
        }
    }

    /**
     * Toggles play and pause. The play icon's selected state is the source of truth: selected
     * means playing, and the remote side is told to continue or pause to match.
     */
    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            // Playback cannot start at or past endTime, and the icon stays unselected.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // REC_CONTINUE is sent only when the connect status equals 2, so any other status
            // changes the UI without resuming the remote stream.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    // The timer is stopped before restarting so only one countdown runs. This
                    // happens only when devConfigs supports customDevConfigId.
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                // Pausing also clears any active rewind or fast-forward selection.
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            if (mPlayerController.isLocalRecStart()) {
                isStartDownLoadVideo(false);
                binding.abPlayTime.setDownloadVideo(false);
                binding.scaleProgress.setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                if (mPlayerController.isLocalRecStart()) {
                    stopLocalRec(true);
                }
            }
        }
        // changePlayState runs on both branches so the view follows the toggled icon.
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a running playback is paused. changePlayState is still called in either case.
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.main_five_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (id == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {//上一段视频
            // Toggle: the first press sends a rewind request and marks this button, clearing
            // fast-forward. The second press resumes normal playback with REC_CONTINUE. Both need
            // the play icon selected.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if(devConfigs!=null&&ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);
                }
            }
        } else if (id == R.id.iv_next_video) {//下一段视频
            // Mirror of the rewind button: the first press fast-forwards and clears rewind, the
            // second resumes.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if(devConfigs!=null&&ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                }
            }
        } else if (id == R.id.tv_last_month) {
            String currentMonth = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentMonth)) {
                return;
            }
            // 0 shifts the shown month back. The next-month branch passes 1 instead.
            String currentMonth1 = ABTimeUtil.changMonthData(0, currentMonth);
            binding.tvCurrentTime.setText(currentMonth1);
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            // ymd[2] entries are built by stepping back one day at a time from date. For example,
            // a ymd[2] of 30 gives 30 beans, from date back to 29 days before it.
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean day = new LongVideoTimeBean();
                day.setDay(ABTimeUtil.getOldDate(date, -i));
                // Days with no entry in mapSDDate keep the bean's default count.
                if (mapSDDate.get(day.getDay()) != null) {
                    day.setCount(mapSDDate.get(day.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(day);
            }
            // Reversing puts the earliest day at index 0, which is the position that is checked,
            // scrolled to and played below.
            Collections.reverse(mLongVideoTimeBeans);
            // The header is rewritten from the last (latest) bean, converting "yyyy-MM-dd" to
            // "yyyy.MM". The split on "." below relies on that format.
            String yyyMM = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(yyyMM);
            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] month = yyyMM.split("\\.");
            changeMonthView(month[0], month[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.tv_next_month) {
            String currentMonth = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentMonth)) {
                return;
            }
            String currentMonth1 = ABTimeUtil.changMonthData(1, currentMonth);
            binding.tvCurrentTime.setText(currentMonth1);
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean day = new LongVideoTimeBean();
                day.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(day.getDay()) != null) {
                    day.setCount(mapSDDate.get(day.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "", false);
                mLongVideoTimeBeans.add(day);
            }

            Collections.reverse(mLongVideoTimeBeans);
            String yyyMM = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(yyyMM);
            longVideoTimeAdapter.setCheckPosition(0);

            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] month = yyyMM.split("\\.");
            changeMonthView(month[0], month[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.iv_download) {//开启录屏
            startRecordVideo();
        } else if (id == R.id.iv_video_download) {
            // Enters download mode: seek selections are cleared, the progress bar and full-screen
            // and voice controls are hidden, the play icon is unselected and the remote side is
            // paused.
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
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
        } else if (id == R.id.tv_cancel) {
            // Leaves download mode and restores the controls hidden on entry.
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // An active local recording is stopped. Otherwise the play toggle runs, and since the
            // icon was unselected on entry to download mode, this resumes playback.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();
            }
        } else if (id == R.id.tv_done) {//录屏保存
            // The button label decides the action: while it reads the download string, a granted
            // permission starts the download. Any other label exits download mode.
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(aBoolean -> {
                    if (aBoolean) {
                        binding.tvDone.setSelected(true);
                        binding.abPlayTime.startDownLoad();
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                },throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        } else if (id == R.id.iv_screenshot) {
            requestWriteStoragePermission().subscribe(aBoolean -> {
                if (aBoolean) {
                    // All five views are captured at the stream's reported video size. If any
                    // capture is null, a toast is shown and nothing is saved.
                    Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap2 = binding.vpSdcardVideo.getTextureView1().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap3 = binding.vpSdcardVideo.getTextureView2().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap4 = binding.vpSdcardVideo.getTextureView3().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap5 = binding.vpSdcardVideo.getTextureView4().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    if (bitmap == null || bitmap2 == null || bitmap3 == null || bitmap4 == null || bitmap5 == null) {
                        ABToast.showLong(getString(R.string.S0865));
                        return;
                    }
                    // When devConfigs is null, the captures are discarded without a message.
                    if(devConfigs!=null){
                        // A width of 1920 or more selects the full-HD scaling check. Anything
                        // narrower uses the HD check.
                        if (mPlayerController.getVideoWidth() >= 1920) {
                            if (ABConfigConstant.isSupportPictureFHDScale(devConfigs,customDevConfigId)) {
                                bitmap = ABImageUtils.scaleBitmap(bitmap, 3200, 1800);
                                bitmap2 = ABImageUtils.scaleBitmap(bitmap2, 3200, 1800);
                                bitmap3 = ABImageUtils.scaleBitmap(bitmap3, 3200, 1800);
                                bitmap4 = ABImageUtils.scaleBitmap(bitmap4, 3200, 1800);
                                bitmap5 = ABImageUtils.scaleBitmap(bitmap5, 3200, 1800);
                                // The five frames are combined with the same 10 that is added to
                                // the saved height.
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);

                                // The saved height is five frame heights plus 10, e.g. 1800 * 5 +
                                // 10 = 9010 at width 3200.
                                saveSnap(bitmap6, mPlayerController.getDID(), 3200, 1800 * 5 + 10);
                            } else {
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);
                                // Unscaled frames are saved at the stream size, e.g. a 1920x1080
                                // stream gives 1920 x (1080 * 5 + 10) = 1920 x 5410.
                                saveSnap(bitmap6, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 5 + 10);
                            }
                        } else {
                            if (ABConfigConstant.isSupportPictureHDScale(devConfigs,customDevConfigId)) {
                                bitmap = ABImageUtils.scaleBitmap(bitmap, 1280, 720);
                                bitmap2 = ABImageUtils.scaleBitmap(bitmap2, 1280, 720);
                                bitmap3 = ABImageUtils.scaleBitmap(bitmap3, 1280, 720);
                                bitmap4 = ABImageUtils.scaleBitmap(bitmap4, 1280, 720);
                                bitmap5 = ABImageUtils.scaleBitmap(bitmap5, 1280, 720);
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);
                                // For the HD scale, 720 * 5 + 10 = 3610 gives a saved size of 1280
                                // x 3610.
                                saveSnap(bitmap6, mPlayerController.getDID(), 1280, 720 * 5 + 10);
                            } else {
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);
                                saveSnap(bitmap6, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 5 + 10);
                            }
                        }
                    }
                }else{
                    ABToast.showShort(R.string.permission_request_denied);
                }
            },throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        }
    }
}

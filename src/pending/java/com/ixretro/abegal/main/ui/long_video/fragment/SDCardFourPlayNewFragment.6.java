package com.ixretro.abegal.main.ui.long_video.fragment;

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
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;

    /**
     * Progress maximum and divisor in sdValueChangeToDate, so it must be non-zero before seeking.
     */
    private int currentMaxValue;

    private BottomSheetBehavior mSheetBehavior;

    private LongVideoItemBean currentLongVideoItemBean;

    /**
     * Index into mLongVideoList of the playing clip. A value of -1 makes autoPlayNextVideo offer a
     * replay.
     */
    private int positionForCurrentEvent = -1;
    List<LongVideoItemBean> mLongVideoList, mEventVideoList;

    private ABLoadingDialog mABLoadingDialog;
    private Map<Integer, String> devConfigs;

    private ABPlayerController mPlayerController;

    private int mScreenHeight = 0;
    int heightOffset = 0;

    private long endTime = 0L;
    private Integer customDevConfigId = 0;

    /**
     * Converts SD-card segments into LongVideoItemBeans. Type "5" is appended to mLongVideoList
     * and every other type to mEventVideoList. Neither list is cleared here, so repeated calls
     * accumulate. Null or empty input adds nothing, and a single segment is used unmerged.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> data1, String path, int eventVideoType) {
        List<TFFileDayContentResulteBean.TFFileContent> data2 = new ArrayList<>();
        long startTimeTemp = 0;
        if (data1 != null && data1.size() > 0) {
            if (data1.size() == 1) {
                data2.addAll(data1);
            } else {
                // merge consecutive segments whose end time meets the next begin time
                for (int i = 0; i < data1.size(); i++) {
                    TFFileDayContentResulteBean.TFFileContent tfFileDavContentBean1 = data1.get(i);
                    long beginTime = tfFileDavContentBean1.getBegin_time();
                    // At i == 0 the previous segment is the current one, so the first pass only
                    // seeds startTimeTemp with the first begin time and emits nothing.
                    TFFileDayContentResulteBean.TFFileContent tfFileDavContentBean2 = data1.get(i == 0 ? i : i - 1);
                    long beginTimeCompare = tfFileDavContentBean2.getBegin_time();
                    long endTimeCompare = data1.get(i == 0 ? i : i - 1).getEnd_time();
                    if (startTimeTemp == 0) {
                        startTimeTemp = beginTimeCompare;
                    }
                    if (beginTimeCompare != 0 && endTimeCompare != 0 && i > 0) {
                        // A gap ends the run. The emitted segment spans from startTimeTemp to the
                        // previous end, and the reset makes the next pass restart the run at the
                        // segment after the gap.
                        if (beginTime != endTimeCompare) {
                            TFFileDayContentResulteBean.TFFileContent tempContentBean = new TFFileDayContentResulteBean.TFFileContent();
                            tempContentBean.setBegin_time(startTimeTemp);
                            tempContentBean.setEnd_time(endTimeCompare);
                            tempContentBean.setType(data1.get(i).getType());
                            tempContentBean.setChecksume(data1.get(i).getChecksume());
                            tempContentBean.setIndex((data1.get(i).getIndex()));
                            data2.add(tempContentBean);
                            startTimeTemp = 0;
                        }
                        if (i == data1.size() - 1) {
                            // The last segment absorbs any open run by taking over its begin time.
                            // This writes into the caller's list.
                            data1.get(i).setBegin_time(startTimeTemp != 0 ? startTimeTemp : data1.get(i).getBegin_time());
                            data2.add(data1.get(i));
                        }
                    }
                }
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (data2.size() > 0) {
                List<TFFileDayBean> tempList = new ArrayList<>();

                for (TFFileDayContentResulteBean.TFFileContent data : data2) {
                    TFFileDayBean tfFileDavBean = new TFFileDayBean();
                    String startTime = ABTimeUtil.getDateHourPointSeconds(data.getBegin_time());
                    tfFileDavBean.setFile(startTime);
                    // The first six characters are read as HHmmss to get seconds of the day. For
                    // example, "133045" gives 13*3600 + 30*60 + 45 = 48645.
                    int startInt = Integer.parseInt(startTime.substring(0, 2)) * 3600 + Integer.parseInt(startTime.substring(2, 4)) * 60 + Integer.parseInt(startTime.substring(4, 6));

                    String endTime = ABTimeUtil.getDateHourPointSeconds(data.getEnd_time());
                    int endInt = Integer.parseInt(endTime.substring(0, 2)) * 3600 + Integer.parseInt(endTime.substring(2, 4)) * 60 + Integer.parseInt(endTime.substring(4, 6));
                    int duration = endInt - startInt;
                    // Zero-length segments are dropped, as are segments whose end clock time falls
                    // before the start. For example, 23:59:50 to 00:00:10 gives -86380.
                    if (duration > 0 && duration < 24 * 60 * 60) {
                        tfFileDavBean.setLast(String.valueOf(duration));
                        tfFileDavBean.setType(String.valueOf(data.getType()));
                        tempList.add(tfFileDavBean);
                    }
                }
                tfFileDayResultBean.setData(tempList);
                List<TFFileDayBean> resultData = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + resultData.size(), false);
                if (resultData != null && resultData.size() > 0) {
                    for (int i = 0; i < resultData.size(); i++) {
                        if (!TextUtils.isEmpty(resultData.get(i).getType())) {
                            LongVideoItemBean videoItemBean = new LongVideoItemBean();
                            if (resultData.get(i).getType().equals("5")) {
                                videoItemBean.setEventType(resultData.get(i).getType());
                            } else {
                                // Non-long types are offset by 1000, so "3" becomes "1003". A
                                // non-numeric type throws NumberFormatException.
                                videoItemBean.setEventType(String.valueOf(Integer.parseInt(resultData.get(i).getType()) + 1000));
                            }
                            videoItemBean.setDuration(Long.parseLong(resultData.get(i).getLast()));
                            String fileName = path + resultData.get(i).getFile();
                            videoItemBean.setPath(fileName);
                            // The create date comes from reading path plus the file string as
                            // yyyyMMddHHmmss.
                            videoItemBean.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(fileName, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            if (resultData.get(i).getType().equals("5")) {
                                mLongVideoList.add(videoItemBean);
                            } else {
                                mEventVideoList.add(videoItemBean);
                            }
                        }
                    }
                }

                // Only one list is reversed per call: the event list when eventVideoType is 0, the
                // long-video list otherwise.
                if (eventVideoType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }
                String eventVideo = ABGsonUtil.gsonString(mEventVideoList);
                String longVideo = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventVideo, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longVideo, false);
            }
        }
    }

    /**
     * Steps toward index 0 of mLongVideoList. The position is decremented only after
     * startRecordPlay returns, so an exception leaves it unchanged.
     */
    private void autoPlayNextVideo() {
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent--;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // no further video: offer to replay from the start
            showPlayerError(getString(R.string.play_over), getString(R.string.re_play), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }

    private String getTimeDate(long millionSeconds) {
        // Uses the default time zone and locale. Each call builds its own formatter, so no
        // SimpleDateFormat instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(millionSeconds);
        return sdf.format(date);
    }

    private void changeViewForState(int positionForCurrentEvent) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int size = mLongVideoList.size();
        int nextToUse = positionForCurrentEvent + 1;
        int previousToUse = positionForCurrentEvent - 1;
        // selection state of the next/last buttons, derived from the position in mLongVideoList
        int state = 0;
        // With size 3, position 0 gives state 3, position 1 gives state 2 and position 2 gives
        // state 1. An empty list or a single item gives state 0. A position at or past size
        // matches no branch and keeps state 0.
        if (mLongVideoList.size() == 0 || (nextToUse == size && previousToUse < 0)) {
            state = 0;

        } else if (nextToUse == size && previousToUse >= 0) {
            state = 1;

        } else if (nextToUse < size && previousToUse < 0) {
            state = 3;
        } else if (nextToUse < size && previousToUse >= 0) {
            state = 2;
        }
        switch (state) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
                break;
        }
    }

    /**
     * Maps a progress value in 0..currentMaxValue to an epoch-millisecond time inside the current
     * clip, where duration is in seconds. With duration 600, currentMaxValue 100 and progress 25,
     * the result is createDate + 150000. Multiplying before dividing keeps precision. A
     * currentMaxValue of 0 throws ArithmeticException.
     */
    private long sdValueChangeToDate(int progress) {
        return currentLongVideoItemBean.getCreateDate() + (currentLongVideoItemBean.getDuration() * 1000 * progress) / currentMaxValue;
    }

    private void showPlayerLoading(String tipStr) {
        // The error text and retry button share clErrorPanel with the loading views, so they are
        // hidden first.
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();

        // The spinner appears only for the loading_sd text. Any other tip is shown as plain text.
        if (tipStr != null && tipStr.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }

        binding.tvPlayerErrorLoading.setText(tipStr);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }

    private void showPlayerError(String tipStr, String buttonStr, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(tipStr);
        binding.tvPlayerError2Refresh.setText(buttonStr);
        // Replaces any listener set by a previous call.
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        // One dialog instance is reused across calls.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        // The isAdded check skips dismissing a dialog that is not currently added.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int getMeasuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + getMeasuredHeight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
            // Expands the sheet when the distance from the top of scaleProgress to the screen
            // bottom exceeds heightOffset. The state change is posted to the UI thread.
            if (mScreenHeight - location[1] > heightOffset) {
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            }
        }
    }

    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            // Playback does not resume once the timeline is at or past endTime.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // The countdown restart and REC_CONTINUE happen only when the controller's connect
            // status is 2.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    // The timer is stopped first, then restarted with 600000 ms, which is ten
                    // minutes.
                    stopCountDownTimer();
                    //恢复倒计时
                    startCountDownTimer(600000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            // Pausing also ends any local recording in progress and restores the playback
            // controls.
            if (mPlayerController != null && mPlayerController.isLocalRecStart()) {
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
        // Runs after either branch, but not after the early return above.
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_four_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the pause branch of clickPlayChangeState, without stopping local recording.
        // changePlayState runs even when nothing was playing.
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
}

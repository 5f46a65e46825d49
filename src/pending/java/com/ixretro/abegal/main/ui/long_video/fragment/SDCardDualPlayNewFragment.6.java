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
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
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

/**
 * 双摄模式录像播放
 */


public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;

    /**
     * Long-recording segments (type 5), filled by dealFileData and kept newest first.
     */
    List<LongVideoItemBean> mLongVideoList;
    private LongVideoItemBean currentLongVideoItemBean;

    List<LongVideoItemBean> mEventVideoList;

    /**
     * Index into mLongVideoList. -1 means no current item.
     */
    private int positionForCurrentEvent = -1;


    /**
     * Divisor in sdValueChangeToDate; must be non-zero before seeking.
     */
    private int currentMaxValue;
    private ABPlayerController mPlayerController;

    private boolean isLoading = false;

    //底部弹框 - 弹出时的距离顶部偏移值
    private int mScreenHeight = 0;
    int heightOffset = 0;

    private ABLoadingDialog mABLoadingDialog;

    private Map<Integer, String> devConfigs;


    //时间尺
    private long startTime = 0;
    /**
     * End of the newest recording in ms. Play is refused at or past it.
     */
    private long endTime = 0;
    private Integer customDevConfigId = 0;

    private BottomSheetBehavior mSheetBehavior;


    /**
     * 数据转换 多摄时使用
     *
     * @param fileContents 长录像日数据
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> fileContents, String url, int videoType) {
        List<TFFileDayBean> fileBeans = new ArrayList<>();
        List<TFFileDayContentResulteBean.TFFileContent> resultContent = new ArrayList<>();
        if (fileContents != null && fileContents.size() > 0) {
            if (fileContents.size() != 1) {
                long mergeCheckSum = 0L;
                for (int i = 0; i < fileContents.size(); i++) {

                    long begin_time = fileContents.get(i).getBegin_time();
                    long beginTime = fileContents.get(i == 0 ? i : i - 1).getBegin_time();
                    long endTime = fileContents.get(i == 0 ? i : i - 1).getEnd_time();
                    //合并的Time
                    if (mergeCheckSum == 0L) {
                        mergeCheckSum = beginTime;
                    }
                    // A previous segment whose begin or end time is zero is skipped and never
                    // merged or emitted.
                    if (beginTime != 0 && endTime != 0) {
                        if (i > 0) {
                            // A gap (this start differs from the previous end) closes the run that
                            // began at mergeCheckSum. For example, 100-200, 200-300, 400-500
                            // becomes 100-300 and 400-500.
                            if (begin_time != endTime) {
                                TFFileDayContentResulteBean.TFFileContent tfFileContent = new TFFileDayContentResulteBean.TFFileContent();
                                tfFileContent.setBegin_time(mergeCheckSum);
                                tfFileContent.setEnd_time(endTime);
                                tfFileContent.setType(fileContents.get(i).getType());
                                tfFileContent.setChecksume(fileContents.get(i).getChecksume());
                                tfFileContent.setIndex(fileContents.get(i).getIndex());
                                resultContent.add(tfFileContent);
                                mergeCheckSum = 0L;
                            }
                            // The last segment is added separately, with its begin time stretched
                            // back to the open run's start. This changes the caller's object in
                            // place.
                            if (i == fileContents.size() - 1) {
                                fileContents.get(i).setBegin_time(mergeCheckSum == 0 ? fileContents.get(i).getBegin_time() : mergeCheckSum);
                                resultContent.add(fileContents.get(i));
                            }
                        }
                    }
                }
            } else {
                // A single segment is passed through unmerged and unchecked.
                resultContent.addAll(fileContents);
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (resultContent.size() > 0) {
                for (TFFileDayContentResulteBean.TFFileContent tfFileContent : resultContent) {
                    TFFileDayBean dayBean = new TFFileDayBean();

                    // 数据转换
                    String dateHourPointSeconds = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getBegin_time());
                    dayBean.setFile(dateHourPointSeconds);

                    String sstart = dateHourPointSeconds;
                    int hour = Integer.parseInt(sstart.substring(0, 2));
                    int min = Integer.parseInt(sstart.substring(2, 4));
                    int sec = Integer.parseInt(sstart.substring(4, 6));
                    // Seconds since midnight from the HHmmss prefix. For example, 013005 gives
                    // 1*3600 + 30*60 + 5 = 5405.
                    int mStart = hour * 60 * 60 + min * 60 + sec;

                    String dateHourPointSeconds1 = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getEnd_time());
                    String send = dateHourPointSeconds1;
                    hour = Integer.parseInt(send.substring(0, 2));
                    min = Integer.parseInt(send.substring(2, 4));
                    sec = Integer.parseInt(send.substring(4, 6));
                    int mStartEnd = hour * 60 * 60 + min * 60 + sec;

                    int last = mStartEnd - mStart;
                    // Segments whose end time of day is not after their start, such as ones
                    // crossing midnight, are dropped. So are segments of a full day or more.
                    if (last <= 0 || last >= 86400) {
                        continue;
                    }

                    dayBean.setLast(String.valueOf(last));

                    dayBean.setType(String.valueOf(tfFileContent.getType()));

                    fileBeans.add(dayBean);
                }


                tfFileDayResultBean.setData(fileBeans);


                List<TFFileDayBean> mListResult = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + mListResult.size(), false);
                if (mListResult != null && mListResult.size() > 0) {
                    for (int i = 0; i < mListResult.size(); i++) {
                        if (TextUtils.isEmpty(mListResult.get(i).getType())) {
                            continue;
                        }
                        LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                        // Type "5" goes to the long-video list unchanged. Any other type goes to
                        // the event list offset by 1000, so type 2 becomes "1002".
                        if (mListResult.get(i).getType().equals("5")) {
                            longVideoItemBean.setEventType(mListResult.get(i).getType());
                        } else {
                            longVideoItemBean.setEventType(String.valueOf(Integer.parseInt(mListResult.get(i).getType()) + 1000));
                        }
                        longVideoItemBean.setDuration(Long.parseLong(mListResult.get(i).getLast()));
                        String finalUrl = url + mListResult.get(i).getFile();
                        longVideoItemBean.setPath(finalUrl);
                        // The create date is read from url + HHmmss as yyyyMMddHHmmss, so it only
                        // parses when the joined string has that shape.
                        String date = ABTimeUtil.string2String(finalUrl, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                        long createDate = ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss");
                        longVideoItemBean.setCreateDate(createDate);
                        // Results are appended. Neither list is cleared here, so repeated calls
                        // accumulate.
                        if (mListResult.get(i).getType().equals("5")) {
                            mLongVideoList.add(longVideoItemBean);
                        } else {
                            mEventVideoList.add(longVideoItemBean);
                        }
                    }
                }

                // Only one list is reversed, chosen by videoType.
                if (videoType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }
                String eJson = ABGsonUtil.gsonString(mEventVideoList);
                String lJson = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eJson, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + lJson, false);
            }
        }

    }


    private void setAfterDeleteDataStuff() {
        // Assumes index 0 is the newest segment. The timeline starts at the oldest segment's
        // create date and ends at the newest one's end. Duration is in seconds: a 60 s item adds
        // 60000 ms. An empty list throws.
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration()) * 1000;

        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    /**
     * 自动播放下一条
     */
    private void autoPlayNextVideo() {
        // "Next" is the lower index, the later recording in the newest-first list.
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                // The position moves only after startRecordPlay returns. If it throws, the
                // exception is swallowed and the position stays.
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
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


    private String getTimeDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private void changeViewForState(int mCurrentIndext) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int size = mLongVideoList.size();
        int index_a = mCurrentIndext + 1;
        int index_b = mCurrentIndext - 1;
        int viewType = 0;
        // Selected marks a button as unavailable. With one item or none, both are selected. At the
        // last index only "last" is selected. At index 0 only "next" is selected.
        if ((mLongVideoList.size() == 0) || (index_a == size && index_b < 0)) {
            viewType = 0;
        } else if (index_a == size && index_b >= 0) {
            viewType = 1;
        } else if (index_a < size && index_b < 0) {
            viewType = 3;
        } else if (index_a < size && index_b >= 0) {
            viewType = 2;
        }
        switch (viewType) {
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
            default:
                break;
        }
    }

    //sd卡Value转化为时间
    private long sdValueChangeToDate(int mValue) {
        // Maps a slider value to an absolute time in ms. For example, duration 60 s, max 100 and
        // value 50 give createDate + 30000. Evaluated in long; currentMaxValue must not be zero.
        long videoDate = (currentLongVideoItemBean.getDuration() * 1000 * mValue / currentMaxValue) + currentLongVideoItemBean.getCreateDate();
        return videoDate;
    }


    private void showPlayerLoading(String message) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        // The loading gif is shown only for the SD loading message. Other messages show text
        // alone.
        if (message != null && message.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, com.ixretro.abegal.main.R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        isLoading = false;
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }


    /**
     * Shares clErrorPanel with the loading view, so the loading widgets are hidden first.
     */
    private void showPlayerError(String title, String button, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(title);
        binding.tvPlayerError2Refresh.setText(button);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        // One dialog instance is created lazily and reused for every show.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getClSlidePanelHeight() {
        if (binding == null) {
            return;
        }
        int[] clSlidePanelLocation = new int[2];
        binding.scaleProgress.getLocationOnScreen(clSlidePanelLocation);
        int getHeight = binding.scaleProgress.getHeight();
        int getMeasuredHeight = binding.scaleProgress.getMeasuredHeight();
        ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + clSlidePanelLocation[1] +
                "getMeasuredHeight=" + getMeasuredHeight + "getHeight=" + getHeight +
                "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
        // Expands the sheet once the space from the progress bar's top to the screen bottom
        // exceeds heightOffset.
        if (mScreenHeight - clSlidePanelLocation[1] > heightOffset) {
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
    }


    private void clickPlayChangeState() {
        // Selected means playing. This branch resumes; the else branch pauses.
        if (!binding.ivPlayLongVideo.isSelected()) {
            // Play is ignored once the timeline position has reached the end of the last
            // recording.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);

            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);

            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);

            // Resume is sent only while the connect status is 2. Pause below is sent to any
            // non-null controller.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    // The 10-minute (600000 ms) countdown is restarted from zero and only runs on
                    // devices whose config supports customDevConfigId.
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            //暂停
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            // Pausing also ends an active local recording and restores the controls hidden during
            // it.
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
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses only if playing. changePlayState runs either way.
        if (binding.ivPlayLongVideo.isSelected()) {//暂停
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
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_doal_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

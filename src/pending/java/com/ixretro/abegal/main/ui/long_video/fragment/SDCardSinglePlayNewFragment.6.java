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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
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
 * SD卡录像界面
 */
public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    /**
     * Index into mLongVideoList of the clip being played, where -1 means none.
     */
    private int positionForCurrentEvent = -1;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;

    private boolean isLoading = false;
    private BottomSheetBehavior mSheetBehavior;
    //屏幕信息
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private int mPage;
    private LongVideoItemBean currentLongVideoItemBean;
    private int currentMaxValue;
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";

    private ABPlayerController mPlayerController;

    /**
     * Epoch-millisecond bounds of the long-video timeline, set once the day's files are merged.
     * Playback does not resume at or past endTime.
     */
    private long startTime = 0l;
    private long endTime = 0l;
    private Integer customDevConfigId = 0;
    private ABLoadingDialog mABLoadingDialog;
    //默认的设备的配置
    private Map<Integer, String> devConfigs;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_long_video_sd_new_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Merges back-to-back clips (a clip that starts exactly where the previous one ended) into one
     * span. It then appends the result to mLongVideoList or mEventVideoList, and those lists are
     * never cleared here. Example: 100-200, 200-300 and 400-500 become 100-300 and 400-500.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> fileList, String year, int isMoveDay) {
        List<TFFileDayContentResulteBean.TFFileContent> sonDataList = new ArrayList<>();
        if (null != fileList && fileList.size() > 0) {
            if (fileList.size() == 1) {
                sonDataList.addAll(fileList);
            } else {
                // temp holds the begin time of the run being built, and 0 means no run is open.
                // After a gap it is reopened on the next pass from the previous clip's begin.
                long temp = 0;
                for (int i = 0; i < fileList.size(); i++) {
                    long begin_time = fileList.get(i).getBegin_time();
                    long timeTemp = begin_time;
                    if (i != 0) {
                        timeTemp = fileList.get(i - 1).getBegin_time();
                    }
                    long endTime = fileList.get(i).getEnd_time();
                    if (i != 0) {
                        endTime = fileList.get(i - 1).getEnd_time();
                    }
                    if (temp == 0) {
                        temp = timeTemp;
                    }
                    if (timeTemp == 0 || endTime == 0) {
                        continue;
                    }
                    // Each pass closes the run at the previous clip, so clip i is only added
                    // directly when it is the last one.
                    if (i > 0) {
                        if (begin_time == endTime) {
                            //是一个段
                            if (i == fileList.size() - 1) {
                                //最后一个组假如等于上一个的结束时间，则开始时间用累积的开始时间
                                long begintime = temp != 0 ? temp : fileList.get(i).getBegin_time();
                                // This writes into the caller's list entry, so the last clip's
                                // begin becomes the run's begin there as well.
                                fileList.get(i).setBegin_time(begintime);
                                sonDataList.add(fileList.get(i));
                            }

                        } else {
                            TFFileDayContentResulteBean.TFFileContent data = new TFFileDayContentResulteBean.TFFileContent();
                            data.setBegin_time(temp);
                            data.setEnd_time(endTime);
                            // Type, checksum and index come from clip i, the first clip after the
                            // gap. The times come from the run before it.
                            data.setType(fileList.get(i).getType());
                            data.setChecksume(fileList.get(i).getChecksume());
                            data.setIndex(fileList.get(i).getIndex());
                            sonDataList.add(data);

                            temp = 0;
                            if (i == fileList.size() - 1) {
                                //最后一个组假如不等于上一个的结束时间，则开始时间用自己的开始时间
                                long begintime = temp != 0 ? temp : fileList.get(i).getBegin_time();
                                fileList.get(i).setBegin_time(begintime);
                                sonDataList.add(fileList.get(i));
                            }
                        }
                    }
                }
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (sonDataList.size() > 0) {
                List<TFFileDayBean> fileDayBeans = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent fileContent : sonDataList) {
                    TFFileDayBean fileDayBean = new TFFileDayBean();
                    String dateHourPointSeconds = ABTimeUtil.getDateHourPointSeconds(fileContent.getBegin_time());
                    fileDayBean.setFile(dateHourPointSeconds);
                    // The first six characters are read as HHmmss and converted to seconds of the
                    // day. For example, "013005" gives 3600 + 1800 + 5 = 5405. A shorter or
                    // non-numeric string throws.
                    int timeMile = Integer.parseInt(dateHourPointSeconds.substring(0, 2)) * 3600 + Integer.parseInt(dateHourPointSeconds.substring(2, 4)) * 60 + Integer.parseInt(dateHourPointSeconds.substring(4, 6));

                    String dateHourPointSecondsEnd = ABTimeUtil.getDateHourPointSeconds(fileContent.getEnd_time());
                    int timeMileEnd = Integer.parseInt(dateHourPointSecondsEnd.substring(0, 2)) * 3600 + Integer.parseInt(dateHourPointSecondsEnd.substring(2, 4)) * 60 + Integer.parseInt(dateHourPointSecondsEnd.substring(4, 6));
                    int diff = timeMileEnd - timeMile;
                    // A clip whose end falls on the next day gives a negative difference and is
                    // dropped. Zero-length clips are dropped too.
                    if (diff > 0 && diff < 24 * 3600) {
                        fileDayBean.setLast(String.valueOf(diff));
                        fileDayBean.setType(String.valueOf(fileContent.getType()));
                        fileDayBeans.add(fileDayBean);
                    }
                }
                tfFileDayResultBean.setData(fileDayBeans);

                List<TFFileDayBean> dataBeanList = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDay" + "data.size=" + dataBeanList.size(), false);
                //处理回来的数据,5是长录像的数据,其他为事件录像

                if (dataBeanList != null && dataBeanList.size() > 0) {
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(dataBeanList.get(i).getType())) {
                            LongVideoItemBean videoItemBean = new LongVideoItemBean();
                            if (dataBeanList.get(i).getType().equals("5")) {//长视频的状态
                                videoItemBean.setEventType(dataBeanList.get(i).getType());
                            } else {//报警事件录像的状态，全都处理为1000为开始的
                                // Event types are shifted by 1000 so they never collide with the
                                // long-video type "5", so type 2 becomes "1002". A non-numeric
                                // type throws NumberFormatException.
                                int mTypeTemp = Integer.parseInt(dataBeanList.get(i).getType()) + 1000;
                                videoItemBean.setEventType(String.valueOf(mTypeTemp));
                            }
                            videoItemBean.setDuration(Long.parseLong(dataBeanList.get(i).getLast()));
                            // year followed by the HHmmss file string must form yyyyMMddHHmmss for
                            // the date parse below.
                            String filePath = year + dataBeanList.get(i).getFile();
                            videoItemBean.setPath(filePath);
                            videoItemBean.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(filePath, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            //添加数据到时间轴
                            if (dataBeanList.get(i).getType().equals("5")) {
                                mLongVideoList.add(videoItemBean);
                            } else {
                                mEventVideoList.add(videoItemBean);
                            }
                        }
                    }
                }
                // isMoveDay decides which list is reversed, and the other list keeps its arrival
                // order.
                if (isMoveDay == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }

                String mEventVideoListJson = ABGsonUtil.gsonString(mEventVideoList);
                String mLongVideoListJson = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的时间流片断数据" + mEventVideoListJson, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + mLongVideoListJson, false);
                if (tfFileDayResultBean.getEnd() == 0) {
                    mPage = mPage + 1;
                    loadFileByDay(mYearSD, mMonthSD, mDaySD);
                } else {
                    //把所有要显示的片段数据加载的虚拟界面上去
                    startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
                    endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000;
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                    binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        }
    }

    /**
     * 自动播放下一个
     */
    private void autoPlayNextVideo() {
        //开始播放下一个,播完不再播放了
        if (positionForCurrentEvent - 1 >= 0) {
            // Playback moves toward index 0, the newest clip. The index is only decremented after
            // startRecordPlay returns without throwing, so a failed start leaves the position
            // unchanged.
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                LongVideoItemBean longVideoItemBean = mLongVideoList.get(positionForCurrentEvent - 1);
                startRecordPlay(longVideoItemBean);
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached at index 0 and also at the initial -1. The retry button restarts from
            // gotoStartRecordPlay.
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

    /**
     * 把毫秒时间格式化为 yyyy-MM-dd HH:mm:ss
     */
    private String getTimeDate(long aTime) {
        // Uses the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(aTime));
    }

    /**
     * Button state depends only on neighbours in mEventVideoList. It is 0 with no neighbour on
     * either side, 1 at the last index, 3 at index 0 and 2 in between. With three items, position
     * 0 gives 3 and position 2 gives 1.
     */
    private void changeViewForState(int currentPosition) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int allSize = mEventVideoList.size();
        int nextPosition = currentPosition + 1;
        int lastPosition = currentPosition - 1;
        int imageMoudleState = 0;
        if (mEventVideoList.size() == 0 || (nextPosition == allSize && lastPosition < 0)) {
            imageMoudleState = 0;
        } else if (nextPosition == allSize && lastPosition >= 0) {
            imageMoudleState = 1;
        } else if (nextPosition < allSize && lastPosition < 0) {
            imageMoudleState = 3;
        } else if (nextPosition < allSize && lastPosition >= 0) {
            imageMoudleState = 2;
        }
        switch (imageMoudleState) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            case 1:

                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected( true);
                break;
            case 2:

                binding.ivNextVideo.setSelected( false);
                binding.ivLastVideo.setSelected( false);

                break;
            case 3:
                binding.ivNextVideo.setSelected( true);
                binding.ivLastVideo.setSelected( false);
                break;
        }
    }


    private long sdValueChangeToDate(int currentSdValue) {
        // Maps a slider value linearly onto the current clip. With a 60 s clip, max 100 and value
        // 25, the result is createDate + 15000 ms. Multiplying before dividing keeps precision,
        // and a currentMaxValue of 0 throws ArithmeticException.
        long startTime = currentLongVideoItemBean.getCreateDate() + (currentLongVideoItemBean.getDuration() * 1000 * currentSdValue) / currentMaxValue;
        return startTime;
    }

    private void showPlayerLoading(String errormessage) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        // Only the loading_sd text shows the spinner gif, and any other message shows as text
        // alone. isLoading is set before the views are touched, and binding is not checked here,
        // so it must still exist.
        if (errormessage != null && errormessage.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(errormessage);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        isLoading = false;
        // The flag is cleared even when the view is already gone.
        if (binding == null || binding.clErrorPanel == null)
            return;
        binding.clErrorPanel.setVisibility(View.GONE);
    }

    private void showPlayerError(String error, String button, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(error);
        binding.tvPlayerError2Refresh.setText(button);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);

        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        // One dialog is created lazily and reused, and dismissal is skipped while it is not
        // attached.
        if (null == mABLoadingDialog) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    //销毁Loading
    private void dismissDialogLoading() {
        if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getClSlidePanelHeight() {
        if (binding == null) {
            return;
        }
        int[] locationSlidePanel = new int[2];
        binding.scaleProgress.getLocationOnScreen(locationSlidePanel);
        int height = binding.scaleProgress.getHeight();
        int measuredHeight = binding.scaleProgress.getMeasuredHeight();
        ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + locationSlidePanel[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
        // Expands the sheet only when the gap between the progress view's top and the screen
        // bottom exceeds heightOffset. The state change is posted to the UI thread.
        if (mScreenHeight - locationSlidePanel[1] > heightOffset) {
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
    }

    private void clickPlayChangeState() {
        // Selected means playing, so this branch pauses and the else branch resumes.
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            // While a local recording runs, pausing also ends it and brings back the progress,
            // full-screen and voice controls.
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
        } else {
            //假如时间轴超过了结束时间了，就不继续播放了
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);

            // REC_CONTINUE is sent only when the connect status is 2. The 600000 ms (10 minute)
            // countdown is restarted only for devices whose config supports it. The play icon is
            // already selected even if the message is not sent.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        }
        // Runs for both pause and resume.
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends REC_PAUSE only if playback was selected, but changePlayState still runs either
        // way.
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

package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.Tvd;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel>
    implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

  private static final String TAG;

  private DeviceNew mDeviceBean;

  private boolean mIsJumpLivePlayer = false;
  private boolean mIsJumpSdcardPlayer = false;
  private boolean mIsJumpSettingUpgradeForce = false;

  private MessageItemBean mPlayMessageItemBean;

  private Tvd.OnStateCallback mOnTVDStateCallback;

  private boolean mIsSdRecordPlaying = false;

  private ABPlayerController abPlayerControllerSDCardPlay = null;
  private boolean isCreate = false;
  private String mSelectedType = "";
  private String mCurrentTime = "";
  private String startTime = "0";
  private boolean isFromRefresh = false;

  private MainAiCloudAdapter mMainCloudAdapter;

  private boolean isCloudReplay = false;

  private boolean isGoToLongVideo = false;

  private boolean isLoadingMore = false;

  private String selectDate = "";

  private String currentDisplayDateStr = "";//记录当前显示的日期

  private int mCurrentPositionSDPlay = -1;

  private boolean isPermissionsAudio = false;

  private String activeTime;

  private Integer customDevConfigId = 0;

  private Map<Integer,String> devConfigs;

  MessageItemBean firstBea;

  long dateChoseCode = 0L;

  Disposable disposable3 = null;

  /**
   * 获取云端播放地址
   * 主要处理 三镜头5路云录视频 播放器3个窗口，列表展示5路
   */
  private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
    mPlayMessageItemBean = messageItemBean;
    // mCurrentPositionSDPlay must index the adapter data here; resetSDToLive sets it to -1, and
    // get(-1) throws.
    MessageItemBean currentMessageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
    // Playback starts only if the message still matches the selected row and the cloud player is
    // shown; otherwise only mPlayMessageItemBean is updated.
    boolean equals = currentMessageItemBean.getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
    if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && equals){
      String cloudFile = messageItemBean.getMetadata().getRecfile();

      binding.tsPlayerCameraCloud.actionUp();
      // The screen is read before reset(), and -1 falls back to 0 for setUp.
      int screen = binding.tsPlayerCameraCloud.getScreen();
      binding.tsPlayerCameraCloud.reset();
      if (screen == -1) {
        screen = 0;
      }

      // Only three-camera, five-picture configs with exactly three addresses are expanded; every
      // other case passes the recfile through as is.
      if(devConfigs != null &&
          ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3
          && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5) {
        // 3个地址时按裁剪通道补齐地址
        if(cloudFile.split(",").length == 3){
          String newCloudUrl = getNewCloudUrl(cloudFile, ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId));
          ABLogUtil.LOGI(TAG, "cloud url=====" + newCloudUrl, false);
          binding.tsPlayerCameraCloud.setUp(newCloudUrl, "", screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId),false);
        }else{
          binding.tsPlayerCameraCloud.setUp(cloudFile, "", screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId),false);
        }
      }else{
        binding.tsPlayerCameraCloud.setUp(cloudFile, "", screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId),false);
      }
      binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

      int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
      // Only network types 3 and 4 start the video; any other type shows the error with code
      // -2001191 instead.
      if (netWorkType == 3 || netWorkType == 4) {
        binding.tsPlayerCameraCloud.startVideo();
      } else {
        networkError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), -2001191);
      }
    }
  }

  // 第一个之后的地址，若 cutChannelPicture 对应位为1则重复一次
  private String getNewCloudUrl(String cloudRecfile,int cutChannelPicture){
    String newRecfile = cloudRecfile;
    if(newRecfile != null && !newRecfile.isEmpty()) {

      String[] vagues = newRecfile.split(",");
      ArrayList<String> newData = new ArrayList<>();
      for (int i = 0; i < vagues.length; i++) {
        newData.add(vagues[i]);
        if (i > 0) {
          int shift = i - 1;
          boolean flag = ((cutChannelPicture >> shift) & 0x01) == 1;
          if (flag) {
            newData.add(vagues[i]);
          }
        }
      }
      newRecfile = String.join(",", newData);
    }
    return newRecfile;
  }

  /**
   * idx may equal src.length to append. For example, {"a","b"} with idx 1 and "x" gives
   * {"a","x","b"}. Out-of-range idx throws.
   */
  public static String[] insertString(String[] src, int idx, String str){
    if(idx < 0 || idx > src.length) throw new IndexOutOfBoundsException("Index: "+idx+", Size: "+src.length);
    String[] dest = new String[src.length+1];
    System.arraycopy(src,0,dest,0,idx);
    dest[idx] = str;
    System.arraycopy(src,idx,dest,idx+1,src.length-idx);
    return dest;
  }

  private void devicePackageDialogTips() {
    binding.tvTitle.setText(getString(R.string.S0578));
    binding.clDueRemind.setVisibility(View.VISIBLE);
    String str = getString(R.string.S0576);
    binding.tvContent.setText(String.format(str, mDeviceBean.getDeviceToken()));
    String s2 = getString(R.string.S0573);
    binding.tvExpireDate.setText(String.format(s2,activeTime));
  }

  /**
   * Replaces the first entry with firstBea. The list must be mutable and non-empty, or remove(0)
   * throws.
   */
  private void deleFirstView(List<MessageItemBean> newsLists){
    newsLists.remove(0);
    newsLists.add(0,firstBea);
  }

  /**
   * Negative pos is ignored, but pos past the data size throws. The method sets the shown date,
   * selectDate and startTime, which is the day-start timestamp used by load-more.
   */
  private void changeDateView(int pos){
    if(pos >= 0) {
      MessageItemBean bean = mMainCloudAdapter.getData().get(pos);
      if (bean != null) {
        long triggeredDate = bean.getTriggeredDate();
        String tiemDate = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
        String mouth = ABTimeUtil.string2String(tiemDate,"MM-dd","MM");
        String day = ABTimeUtil.string2String(tiemDate,"MM-dd","dd");
        currentDisplayDateStr = tiemDate;
        selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
        int todayYesterday = ABTimeUtil.checkTodayOrYesterday(triggeredDate);
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
        // Results 0 and 1 of checkTodayOrYesterday append S1084 and S1085; any other value shows
        // month-day only.
        if(todayYesterday == 0){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1084));
        }else if(todayYesterday == 1){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1085));
        }else  {
          binding.tvDate.setText(mouth + "-" + day );
        }
        ABLogUtil.LOGI("rvCameraCloud", "time=" + tiemDate, false);
      }
    }
  }

  /**
   * 根据滚动位置更新日期显示
   */
  private void updateDateByScrollPosition(int firstVisiblePosition) {
    if (firstVisiblePosition < 0 || mMainCloudAdapter.getData().isEmpty()) {
      return;
    }

    // The adapter position is mapped to a data index and bounds-checked, since the two can differ.
    int dataPosition = mMainCloudAdapter.getDataPosition(firstVisiblePosition);
    if (dataPosition < 0 || dataPosition >= mMainCloudAdapter.getData().size()) {
      return;
    }

    MessageItemBean bean = mMainCloudAdapter.getData().get(dataPosition);
    if (bean != null) {
      long triggeredDate = bean.getTriggeredDate();
      String tiemDate = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
      // Fields and label change only when the day changes, so scrolling within one day does no
      // work. Unlike changeDateView, this path also calls isShowRightButton.
      if(!tiemDate.equals(currentDisplayDateStr)){
        currentDisplayDateStr = tiemDate;
        String mouth = ABTimeUtil.getDateToString(triggeredDate, "MM");
        String day = ABTimeUtil.getDateToString(triggeredDate, "dd");
        int todayYesterday = ABTimeUtil.checkTodayOrYesterday(triggeredDate);
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
        if(todayYesterday == 0){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1084));
        }else if(todayYesterday == 1){
          binding.tvDate.setText(mouth + "-" + day + " " + getString(R.string.S1085));
        }else  {
          binding.tvDate.setText(mouth + "-" + day );
        }
        // 更新selectDate
        selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
        // 检查是否显示右侧按钮
        isShowRightButton();
      }

    }
  }

  private void initRefreshLayout() {

    // A refresh restarts at page 1 and clears the chosen date, so later load-mores use
    // mCurrentTime.
    binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
      if (mMainCloudAdapter != null) {
        mMainCloudAdapter.onEventListRefresh();
      }
      binding.srlCloudList.setEnableLoadMore(false);
      isFromRefresh = true;
      viewModel.PAGE = 1;
      dateChoseCode = 0;
      timeChangeToCurrent();
    });

    binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
      isLoadingMore = true;
      // PAGE is increased before the request. A non-zero dateChoseCode is sent as the end time in
      // place of mCurrentTime.
      viewModel.PAGE += 1;
      if (dateChoseCode != 0) {
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, dateChoseCode + "", mSelectedType, "",1);
      } else {
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "",1);
      }
    });
  }

  private void updateLastSnap() {
    binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mMainCloudAdapter != null) {
      mMainCloudAdapter.onEventPageResume();
    }
    if (mIsSdRecordPlaying) {
      ABPlayer.subscribeListener(mOnEventCallBackListener);
    }
    // The update views are hidden only after returning from the forced upgrade with a successful
    // result. All jump flags are then cleared on every resume.
    if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
      binding.vDeviceUpdate.setVisibility(View.GONE);
      binding.tvDeviceUpdate.setVisibility(View.GONE);
      binding.tvDeviceUpdateTips.setVisibility(View.GONE);
    }
    mIsJumpLivePlayer = false;
    mIsJumpSdcardPlayer = false;
    mIsJumpSettingUpgradeForce = false;

    if (mOnTVDStateCallback != null) {
      binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
    }

    // This resumes cloud playback only when onPause or hiding set isCloudReplay. The loading view
    // appears only for state 0.
    if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay &&
        (binding.tsPlayerCameraCloud.state == 5 ||
            binding.tsPlayerCameraCloud.state == 0 ||
            binding.tsPlayerCameraCloud.state == 6)) {
      if(binding.tsPlayerCameraCloud.state != 5 &&
          binding.tsPlayerCameraCloud.state != 6){
        showPlayerLoading(getString(R.string.loading));
      }
      ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo+"null==="+(mPlayMessageItemBean != null), false);
      if(isGoToLongVideo && mPlayMessageItemBean != null){
        isGoToLongVideo = false;
        abPlayerControllerSDCardPlay.getIsMute();

        stopLivePlay(false);
        showPlayerLoading(getString(R.string.loading));
        threeWindowView();
        binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
      }else {
        binding.tsPlayerCameraCloud.startButtonClick();
      }
      // Cleared so that one pause is handled by one resume.
      isCloudReplay = false;
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    ABLogUtil.LOGI(TAG, "onStop ", false);
  }

  @Override
  public void onPause() {
    super.onPause();

    if (mMainCloudAdapter != null) {
      mMainCloudAdapter.onEventPagePause();
    }

    ABLogUtil.LOGI(TAG, "onPause", false);

    // When isPermissionsAudio is set, pause leaves playback, the adapter player and disposable3
    // untouched.
    if (isPermissionsAudio) {
      return;
    }

    if (disposable3 != null) {
      disposable3.dispose();
      disposable3 = null;
    }

    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
    // States 5 and 6 are only marked for replay. State 4 is marked and also toggled by
    // startButtonClick before the container is hidden.
    if(binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
        isCloudReplay = true;
      }else if(binding.tsPlayerCameraCloud.state == 4){
        isCloudReplay = true;
        binding.tsPlayerCameraCloud.startButtonClick();
      }
      binding.clPlayerCameraCloud.setVisibility(View.GONE);
    }

    resetPlayer(false);
    showItemPlayIcon(true);
    if(binding.vpSdcardVideo.getVisibility() == View.VISIBLE){
      resetSDToLive();
    }
  }

  private void resetSDToLive() {
    // This is a no-op until the SD controller exists.
    if (abPlayerControllerSDCardPlay == null || binding.vpSdcardVideo == null) {
      return;
    }
    // Fullscreen (screen 1) is left before record playback stops and the surface is deleted.
    if (binding.vpSdcardVideo.getScreen() == 1) {
      binding.vpSdcardVideo.gotoScreenNormal();
    }
    abPlayerControllerSDCardPlay.stopRecordPlay();
    mIsSdRecordPlaying = false;
    abPlayerControllerSDCardPlay.deleteSurface();
    // Clearing the position and chooseId removes the selected row, and notifyDataSetChanged
    // redraws it.
    mCurrentPositionSDPlay = -1;
    if (mMainCloudAdapter != null) {
      mMainCloudAdapter.setChooseId("");
      mMainCloudAdapter.notifyDataSetChanged();
    }
    showItemPlayIcon(true);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser="+isVisibleToUser, false);
    // Skipped until isCreate is set, since binding and mDeviceBean are used below.
    if (isCreate) {
      if (!isVisibleToUser) {
        if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE
            && binding.tsPlayerCameraCloud.state == 4){
          isCloudReplay = true;
          binding.tsPlayerCameraCloud.startButtonClick();
        }
        resetPlayer(false);
        if(binding.vpSdcardVideo.getVisibility() == View.VISIBLE){
          resetSDToLive();
        }
      }
      String devName = mDeviceBean.getRemark();

      if (isVisibleToUser) {

        binding.ivCameraPlay.post(new Runnable() {
          @Override
          public void run() {
          }
        });

        timeChangeToCurrent();
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        updateLastSnap();
        ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
      } else {
        ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
        // The hidden path resets the player again with true after the reset(false) above.
        resetPlayer(true);
        binding.tsPlayerCameraCloud.actionUp();
      }
    }
  }

  public void initSheetBehavior() {
    if (binding == null || binding.vMeasureHeight == null) {
      return;
    }
    // The height is read in a posted runnable so vMeasureHeight has been laid out. Binding is
    // checked again because the view may be gone by then.
    binding.vMeasureHeight.post(() -> {
      if (binding == null || binding.vMeasureHeight == null || binding.rvCameraCloud == null) {
        return;
      }
      binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
    });
  }

}

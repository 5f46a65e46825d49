package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.cloud.Scheduler;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private ABPlayerController abPlayerControllerSDCardPlay = null;

    private String mSelectedType = ""; //选中的消息类型
    private String mCurrentTime = ""; //当前时间
    private String startTime = "0"; //接口需要的starttime， 当前时间零点

    private boolean isSlidePanelExpanded = false; // 面板是否展开，默认为折叠状态
    private String selectDate = "";//选中的日期
    private String lastDate = "";

    private int mCurrentPositionSDPlay = -1;
    private boolean devicePackageStatus = true; //是否有套餐
    private Scheduler scheduler;
    private Integer customDevConfigId = 0;

    private CountDownTimer countDownTimer;
    private Map<Integer, String> devConfigs;

    private MainAiCloudAdapter mMainCloudAdapter;
    List<String> cloudList = new ArrayList<>();
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    /**
     * Because this field is static, the selected type is shared by all instances and survives
     * recreation of the fragment.
     */
    private static int selectedListType = 0;//选择代号

    private DeviceNew mDeviceBean;
    /**
     * 切换展开/折叠状态
     */
    private void toggleSlidePanelExpand() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            // 折叠
            binding.clSlidePanel.setTranslationZ(0);
            params.topToBottom = R.id.cl_cloud_renewal_tips;
            // topToBottom and topToTop are kept mutually exclusive: each branch sets one anchor
            // and UNSETs the other, otherwise both constraints would apply at once.
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);

            params.topMargin = 0;

            // 移除圆角
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);
        } else {
            // 展开
            binding.clSlidePanel.setTranslationZ(10);
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // topMargin is in pixels, not dp, so the expanded gap of 180 varies with screen
            // density.
            params.topMargin = 180;

            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }
        // 使用动画过渡
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);

        // This must run before setLayoutParams so the constraint change is captured and animated
        // over 300 ms. Calling it after the change would make the panel jump.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition);
        binding.clSlidePanel.setLayoutParams(params);

        // The flag is flipped only after the layout is applied, so the branch above always reads
        // the state being left, not the one being entered.
        isSlidePanelExpanded = !isSlidePanelExpanded;
    }

    /**
     * 设置View的上半部分圆角
     */
    private void setTopCorners(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // The rectangle is extended by radius below the view's bottom, so the bottom
                // corners fall outside the view and only the top two show as rounded. For example,
                // 12dp at density 3 is 36 px, so the outline runs from 0 to height + 36.
                outline.setRoundRect(0, 0, width, height + (int) radius, radius);
            }
        });
        view.setClipToOutline(true);
    }
    /**
     * 开始云视频下载
     */
    private void startCloudVideoDownload(List<String> cloudList) {
        // Any running progress animation and any earlier download are cancelled first, so at most
        // one coordinator reports progress at a time.
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }
        // With no device config loaded, 0 is passed as the channel-cut value.
        int cutChannelPicture = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(),
                new ArrayList<>(cloudList),
                cutChannelPicture,
                new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int progress) {
                        // Callbacks can arrive after the view is destroyed, so binding is checked
                        // before any view access.
                        if (binding == null) {
                            return;
                        }
                        binding.progressBarDownloadCloud.setProgress(progress);
                        binding.tvDownloadProgress.setText(progress + "%");
                    }

                    @Override
                    public void onComplete(List<String> videoList) {
                        cloudVideoDownloadCoordinator = null;
                        MainThreeCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        // getString needs the fragment to be attached, so the toast is shown only
                        // while isAdded().
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.S1092));
                        }
                    }

                    @Override
                    public void onError(String friendlyMessage) {
                        cloudVideoDownloadCoordinator = null;
                        MainThreeCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.download_failed) + ": " + friendlyMessage);
                        }
                    }
                });
        cloudVideoDownloadCoordinator.start();
    }
    private void downloadNext(List<String> videoPath) {
        if (videoPath != null && !videoPath.isEmpty()) {
            // Only the first URL is scheduled per call. A null or empty list means everything is
            // done, and the progress bar finishes to 100 over 2000 ms.
            String url = videoPath.get(0);

            Bundle bundle = new Bundle();
            bundle.putBoolean("deleteOnFinish", true);
            bundle.putBoolean("downToInner", true);
            bundle.putBoolean("downToOuter", false);
            bundle.putInt("threadNumber", 5);
            // Each call replaces the previous scheduler reference.
            scheduler = new Scheduler(url, cloudDwonloadhandler, bundle, getContext());
            scheduler.start();
        } else {
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100, 2000L);
        }
    }
    /**
     * 根据选中时间判断右侧按钮是否显示
     */
    private void isShowRightButton() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // Both dates must match "yyyy-MM-dd HH:mm:ss". If either fails to parse, the arrow
            // keeps its current visibility.
            Date date1 = sdf.parse(selectDate);
            Date date2 = sdf.parse(lastDate);
            // The forward arrow is hidden once the selected day is the same day as lastDate.
            if (ABTimeUtil.isSameDay(date1, date2)) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    private void JumpToTopUpActivity() {
        // Any exception, including a null device or a JSON error, is swallowed, and no navigation
        // happens.
        try {
            // With no SIM cards, only a toast is shown.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String iccid;

            // A single SIM is sent as an array of one object, for example
            // [{"iccid":"X","status":0}]. Several SIMs are sent as a plain string array, for
            // example ["X","Y"].
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                jsonArray.put(jsonObject);
                iccid = jsonArray.toString();
            } else {
                //多流量卡
                JSONArray jsonArray = new JSONArray();
                for (ABSimCard abSimCard : mDeviceBean.getSimCards()) {
                    jsonArray.put(abSimCard.getIccid());
                }
                iccid = jsonArray.toString();
            }

            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", iccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {
            // ignored
        }
    }
    private String getCarMusicDanceName(int appMusicId) {
        String carMusicName;
        switch (appMusicId) {
            case 1:
                carMusicName = getString(R.string.S0700);
                break;
            case 2:
                carMusicName = getString(R.string.S0701);
                break;
            case 3:
                carMusicName = getString(R.string.S0702);
                break;
            case 4:
                carMusicName = getString(R.string.S0703);
                break;
            case 5:
                carMusicName = getString(R.string.S0704);
                break;
            case 11:
                carMusicName = getString(R.string.S0692);
                break;
            case 12:
                carMusicName = getString(R.string.S0693);
                break;
            case 13:
                carMusicName = getString(R.string.S0694);
                break;
            case 14:
                carMusicName = getString(R.string.S0695);
                break;
            case 15:
                carMusicName = getString(R.string.S0696);
                break;
            case 16:
                carMusicName = getString(R.string.S0697);
                break;
            case 17:
                carMusicName = getString(R.string.S0698);
                break;
            case 18:
                carMusicName = getString(R.string.S0699);
                break;
            default:
                // Any id outside 1–5 and 11–18 falls back to the same name as id 18.
                carMusicName = getString(R.string.S0699);
                break;
        }
        return carMusicName;
    }
    private void startCountDownTimer(int countDown)  { //countDown 毫秒
        //countDown 毫秒  // 1000 1000代表1秒
        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒调用
            }

            @Override
            public void onFinish() {
                // Playback is paused only for multi-camera or new-agreement devices. With no
                // config loaded, onFinish does nothing.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());//视频暂停
                    binding.vpSdcardVideo.stop();
                }
            }
        }.start();
    }
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulled after cancelling, so repeated calls do nothing.
            countDownTimer = null;
        }
    }
    private void threeWindowView() {
        //设置云相册布局宽高比
        ConstraintSet set = new ConstraintSet();
        // The set is cloned from the current layout before being edited, so applyTo changes only
        // this ratio and leaves the other constraints intact.
        set.clone(binding.cslFatherBg);
        // The "w," prefix makes the width derive from the height, at a width:height ratio of
        // 13.54:16.
        set.setDimensionRatio(R.id.cl_player_camera_cloud, "w,13.54:16");
        set.applyTo(binding.cslFatherBg);
    }
    /**
     * 重置时间选择到当前日期
     */
    private void timeChangeToCurrent() {
        // startTime is midnight of the default day and mCurrentTime is the present moment; both
        // are kept as strings for the request.
        startTime = "" + ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime());
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");//当前时间
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
        // After refetching, the type selection is reset to 0.
        changeSelectedType(0, true);
    }
    /**
     * 按所选日期重新拉取数据
     */
    private void fromDateChaose(String addStampSec) {
        // Resets paging, so a date change always fetches from the first page.
        viewModel.PAGE = 1;
        switch (selectedListType) {
            // Type 0 passes a null type filter, so all message types are returned. Types 1–5
            // filter by mSelectedType. Any other value fetches nothing.
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, addStampSec, null, "", getLocalDataVersion());
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, addStampSec, mSelectedType, "", getLocalDataVersion());
                break;
            default:
                break;
        }
    }


    /**
     * 网络加载错误
     */
    private void networkErrorReload(String recordingTitle, String buttonStrRight, String buttonString, String cloudUrl, int errorCode) {
        updateRecordTitleForPlayerError();
        // Once playback has failed, the screen is no longer kept awake.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        // An error code of 0 means there is no code to show, so the label is hidden.
        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(recordingTitle, buttonStrRight, buttonString, v -> {
            //按按钮文字处理点击
            if (!TextUtils.isEmpty(buttonString)) {
                // Clicks are routed by comparing the button text to localized strings. Changing
                // those string resources changes which action runs.
                if (buttonString.equals(getString(R.string.S1106))) {
                    // A non-empty cloudUrl is retried directly. Otherwise playback restarts from
                    // the event list.
                    if (!TextUtils.isEmpty(cloudUrl)) {
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(cloudUrl);
                    } else {
                        if (!devicePackageStatus) {//没有套餐
                            devicePackageDialogTips(); //设备没有套餐提示
                        } else {
                            // An out-of-range position falls back to the first item. For example,
                            // position 5 with 3 items becomes 0.
                            if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                                mCurrentPositionSDPlay = 0;
                            }
                            if (mMainCloudAdapter == null || mMainCloudAdapter.getData().isEmpty()) {
                                ABToast.showLong(getString(R.string.main_no_event));
                            } else {
                                startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                            }
                        }
                    }
                } else if (buttonString.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (buttonString.equals(getString(R.string.S1101))) {
                    String mDevBean = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID",
                                    mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", mDevBean)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "").navigation();
                    // The host activity is closed after opening device settings.
                    getLifecycleActivity().finish();
                }
            }
        });
    }
    /**
     * 网络加载错误
     */
    private void networkError(String recordingTitle, String buttonStrRight, String buttonString, int errorCode) {
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(recordingTitle, buttonStrRight, buttonString, v -> {
            //按按钮文字处理点击
            if (!TextUtils.isEmpty(buttonString)) {
                if (buttonString.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {//没有套餐
                        devicePackageDialogTips(); //设备没有套餐提示
                    } else {
                        if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter == null || mMainCloudAdapter.getData().isEmpty()) {
                            ABToast.showLong(getString(R.string.main_no_event));
                        } else {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        }
                    }
                } else if (buttonString.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (buttonString.equals(getString(R.string.S1101))) {
                    String mDevBean = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID",
                                    mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", mDevBean)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "").navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        //唤醒设备
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }
}

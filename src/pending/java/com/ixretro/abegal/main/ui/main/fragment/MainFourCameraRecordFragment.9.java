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
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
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

public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private MainAiCloudAdapter mMainCloudAdapter;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String mSelectedType = "";//视频过滤算法类型
    /**
     * This field is static, so the selected type is shared by every instance of this fragment.
     */
    private static int selectedListType;//视频类型索引，0 为全部
    private String mCurrentTime = "";
    private String startTime = "0";
    private boolean isSlidePanelExpanded = false;
    private String selectDate = "";
    private String lastDate = "";
    private int mCurrentPositionSDPlay = -1;
    private boolean devicePackageStatus = true;
    private CountDownTimer countDownTimer;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;

    private Scheduler scheduler;
    List<String> cloudList = new ArrayList<>();
    private DeviceNew mDeviceBean;

    private void toggleSlidePanelExpand() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            binding.clSlidePanel.setTranslationZ(0f);
            // 收起
            lp.topToBottom = R.id.cl_cloud_renewal_tips;
            // Only one top constraint may be active. Collapsing anchors below the renewal tips and
            // clears the parent anchor; expanding does the reverse.
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);
            lp.topMargin = 0;
            // Dropping the outline and its clipping puts back square corners. Expanding sets them
            // again through setTopCorners.
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);

        } else {
            // Raising translationZ keeps the expanded panel drawn above its siblings while it
            // covers them.
            binding.clSlidePanel.setTranslationZ(10f);
            // 展开
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // This margin is in raw pixels, unlike the corner radius, which is converted from dp.
            lp.topMargin = 180;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }

        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);  // 设置动画时长，单位毫秒
        // This must run before setLayoutParams below, or the constraint change is applied at once
        // instead of animating over 300 ms.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition);

        binding.clSlidePanel.setLayoutParams(lp);

        // The flag flips only after the new layout is applied, so the branch above always acts on
        // the state before the toggle.
        isSlidePanelExpanded = !isSlidePanelExpanded;
    }

    private void setTopCorners(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                // Extending the outline past the bottom by the radius pushes the lower rounded
                // corners outside the view, so with clipping only the top two corners look
                // rounded. For example, height 400 px and radius 36 px give an outline from 0 to
                // 436.
                int bottom = view.getHeight() + (int) radius;
                outline.setRoundRect(left, top, right, bottom, radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * A null or empty list counts as finished and moves the progress to 100 over 2000 ms.
     * Otherwise a new Scheduler for the first URL replaces the scheduler field.
     */
    private void downloadNext(List<String> cloudList) {
        if (cloudList == null || cloudList.isEmpty()) {
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100, 2000);
            return;
        }
        String url = cloudList.get(0);
        Bundle bundle = new Bundle();
        bundle.putBoolean("deleteOnFinish", true);
        bundle.putBoolean("downToInner", true);
        bundle.putBoolean("downToOuter", false);
        bundle.putInt("threadNumber", 5);
        scheduler = new Scheduler(url, cloudDwonloadhandler, bundle, getContext());
        scheduler.start();
    }

    private void startCloudVideoDownload(List<String> cloudList) {
        // Stopping any running progress animation and the previous coordinator keeps only one
        // download driving the progress views.
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }

        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }

        // When device configs are missing, 0 is passed as the cut-channel setting.
        int cutChannelPic = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        // The coordinator gets its own copy of the list, so clearing cloudList in the callbacks
        // below does not change what it downloads.
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(), new ArrayList<String>(cloudList), cutChannelPic,
                new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int percent) {
                        // Callbacks can arrive after the view is destroyed, so every view access
                        // checks binding first.
                        if (binding == null) return;
                        binding.progressBarDownloadCloud.setProgress(percent);
                        binding.tvDownloadProgress.setText(percent + "%");
                    }

                    @Override
                    public void onComplete(List<String> downloadedPaths) {
                        // Success and failure both drop the coordinator and clear the shared URL
                        // list, so the next download starts empty. getString is used only while
                        // the fragment is attached.
                        cloudVideoDownloadCoordinator = null;
                        MainFourCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.S1092));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        cloudVideoDownloadCoordinator = null;
                        MainFourCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.download_failed));
                        }
                    }
                });
        cloudVideoDownloadCoordinator.start();
    }

    /**
     * Hides the next-day arrow when the selected date falls on the same day as lastDate. Both
     * values must match "yyyy-MM-dd HH:mm:ss". If either fails to parse, the arrow keeps its
     * current visibility.
     */
    private void isShowRightButton() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = format.parse(selectDate);
            Date lasDate = format.parse(lastDate);
            boolean sameDay = ABTimeUtil.isSameDay(date, lasDate);
            if (sameDay) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    private void JumpToTopUpActivity() {
        try {
            // With no SIM cards, a toast is shown and nothing opens.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String mIccid = "";
            // The payload shape depends on the card count. One card gives an array holding one
            // object with "iccid" and "status" 0. Several cards give a plain array of iccid
            // strings.
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray iccids = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                iccids.put(jsonObject);
                mIccid = iccids.toString();
            } else {
                JSONArray iccids = new JSONArray();
                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    iccids.put(simCard.getIccid());
                }
                mIccid = iccids.toString();
            }
            String userToken = "";
            userToken = SPUtils.getInstance().getString("new_platform_app_token", "");

            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", mDeviceBean.getDid()+"")
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {

        }
    }

    /**
     * Maps codes 1–5 and 11–18 to display names. Any other code falls back to the same name as 18.
     */
    private String getCarMusicDanceName(int musicType) {
        String templeName = "";
        switch (musicType) {
            case 1:
                templeName = getString(R.string.S0700);
                break;
            case 2:
                templeName = getString(R.string.S0701);
                break;
            case 3:
                templeName = getString(R.string.S0702);
                break;
            case 4:
                templeName = getString(R.string.S0703);
                break;
            case 5:
                templeName = getString(R.string.S0704);
                break;
            case 11:
                templeName = getString(R.string.S0692);
                break;
            case 12:
                templeName = getString(R.string.S0693);
                break;
            case 13:
                templeName = getString(R.string.S0694);
                break;
            case 14:
                templeName = getString(R.string.S0695);
                break;
            case 15:
                templeName = getString(R.string.S0696);
                break;
            case 16:
                templeName = getString(R.string.S0697);
                break;
            case 17:
                templeName = getString(R.string.S0698);
                break;
            case 18:
                templeName = getString(R.string.S0699);
                break;
            default:
                templeName = getString(R.string.S0699);
        }
        return templeName;
    }

    /**
     * duration is in milliseconds. Ticks are ignored; only the finish matters.
     */
    private void startCountDownTimer(int duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The SD playback pause is sent only to devices with more than one camera or that
                // support the new agreement. Missing configs skip it.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    binding.vpSdcardVideo.stop();
                }
            }
        }.start();
    }

    /**
     * Cancelling and clearing the field lets this run safely more than once, even when no timer
     * was started.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Queries from the start of the default day up to the current item time, then resets the type
     * filter to 0 (all).
     */
    private void timeChangeToCurrent() {
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");//当前的时间戳

        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
        changeSelectedType(0, true);
    }

    /**
     * A date change always restarts at page 1. Type 0 queries without a filter, and types 1–5 pass
     * mSelectedType. Any other type sends no request.
     */
    private void fromDateChaose(String time) {
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, time, null, "", 1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, time, mSelectedType, "", 1);
                break;
        }
    }

    /**
     * Shows a player error whose retry can reload an SD-card file; networkError below offers the
     * same actions without the SD retry.
     */
    private void networkErrorReload(String networkErrorTips, String networkErrorHelp, String message, String sdRecordFileId, int errorCode) {
        updateRecordTitleForPlayerError();

        // Playback has stopped, so the screen no longer needs to stay on.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tsPlayerCameraCloud.reset();

        // An errorCode of 0 hides the code. Any other value is shown as "(code)".
        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);

        // The retry action is chosen by comparing message with localized strings. Callers must
        // pass exactly one of these strings for a button to do anything.
        showPlayerError(networkErrorTips, networkErrorHelp, message, view -> {
            if (!TextUtils.isEmpty(message)) {
                if (message.equals(getString(R.string.S1106))) {
                    // With an SD record id, retry restarts the SD-card player for that file.
                    // Without one, it replays the current cloud event.
                    if (!TextUtils.isEmpty(sdRecordFileId)) {
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(sdRecordFileId);
                    } else {
                        // Retry is refused while the device package is inactive; a dialog explains
                        // it instead.
                        if (!devicePackageStatus) {
                            devicePackageDialogTips();
                            return;
                        }
                        // A stale or unset position (-1) falls back to the first event.
                        if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        } else {
                            ABToast.showLong(getString(R.string.main_no_event));
                        }
                    }
                } else if (message.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (message.equals(getString(R.string.S1101))) {
                    String json = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", String.valueOf(mDeviceBean.getDid()))
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", json)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    {
                        // The host activity closes after the device settings page opens.
                        getLifecycleActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * Same error handling as networkErrorReload, but retry always replays the current cloud event.
     */
    private void networkError(String networkErrorTips, String networkErrorHelp, String message, int errorCode) {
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


        showPlayerError(networkErrorTips, networkErrorHelp, message, view -> {
            if (!TextUtils.isEmpty(message)) {
                if (message.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                        mCurrentPositionSDPlay = 0;
                    }
                    if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                        startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                    } else {
                        ABToast.showLong(getString(R.string.main_no_event));
                    }
                } else if (message.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (message.equals(getString(R.string.S1101))) {
                    String json = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", String.valueOf(mDeviceBean.getDid()))
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", json)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    {
                        getLifecycleActivity().finish();
                    }
                }
            }
        });
    }

    private void wakeUpDevice(long remoteDid) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + remoteDid, false);
        TocoLinkUtils.getInstance().wakeupDevice(remoteDid);
    }
}

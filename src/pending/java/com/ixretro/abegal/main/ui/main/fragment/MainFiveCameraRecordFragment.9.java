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
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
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

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private MainAiCloudAdapter mMainCloudAdapter;
    /**
     * Static, so the selected filter type outlives this fragment instance and is shared with
     * others.
     */
    private static int selectedListType;
    private String mSelectedType = "";//所选择的事件类型
    private String mCurrentTime = "";
    private String startTime = "0";
    private boolean isSlidePanelExpanded = false;
    private String selectDate = "";
    private String lastDate = "";
    private ABPlayerController abPlayerControllerSDCardPlay = null;//播放sd控制器
    private int mCurrentPositionSDPlay = -1;//记录正在播放的索引
    private DeviceNew mDeviceBean;//设备信息
    private boolean devicePackageStatus = true;//设备套餐是否到期，true 未到期，false 已到期
    private Integer customDevConfigId = 0;//配置ID
    private Map<Integer, String> devConfigs;
    private CountDownTimer countDownTimer;
    private Scheduler scheduler;
    /**
     * Cleared when a cloud download completes or fails.
     */
    List<String> cloudList = new ArrayList<>();

    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;

    private void toggleSlidePanelExpand() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            binding.clSlidePanel.setTranslationZ(0f);
            // 收起：切换到原样式
            params.topToBottom = R.id.cl_cloud_renewal_tips;

            params.topToTop = ConstraintSet.UNSET;   // 取消 topToTop
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);
            params.topMargin = 0;  // 恢复为 0

            // 取消圆角
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);

        } else {
            // 展开：切换到新样式（相对父布局顶部固定）
            binding.clSlidePanel.setTranslationZ(10f);

            // The two top anchors are swapped together so only one of them is in effect at a time.
            params.topToBottom = ConstraintSet.UNSET; // 取消 topToBottom
            params.topToTop = ConstraintSet.PARENT_ID; // 顶部约束到父布局顶部
            // This is a raw pixel value, unlike the corner radius, which is converted from dp.
            params.topMargin = 180;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);

            // 添加圆角（仅上方圆角）
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }

        // 添加动画效果
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300); // 动画时长 ms
        // The transition must begin before setLayoutParams below so it records the old position as
        // the start state. It is rooted at the parent because the panel moves relative to its
        // siblings, not inside itself.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition); // 注意：要从父布局开始动画

        binding.clSlidePanel.setLayoutParams(params);
        // The flag is flipped only after the new layout is applied, so it always describes the
        // state now on screen.
        isSlidePanelExpanded = !isSlidePanelExpanded;
    }
    // 方法：只给上面圆角
    private void setTopCorners(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 上方圆角，下方是直角
                int width = view.getWidth();
                int height = view.getHeight();
                // Height is extended by the radius so the bottom rounded corners fall below the
                // view and are clipped away, leaving only the top corners rounded. For example, a
                // 300x500 px view with a 36 px radius gets the rect 0,0,300,536, so both lower
                // curves sit outside the 500 px height.
                outline.setRoundRect(0, 0, width, height + (int) radius, radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * 下载所给列表中的云视频
     */
    private void startCloudVideoDownload(List<String> list) {
        // Any running progress animation and any earlier coordinator are stopped first, so only
        // one download drives the progress bar.
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }
        // Channel 0 is used when no device configs are loaded.
        int channel = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        // The list is copied, so clearing cloudList in the callbacks below does not change what
        // the coordinator is downloading.
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(requireContext(), new ArrayList<>(list), channel, new CloudVideoDownloadCoordinator.Listener() {
            @Override
            public void onProgress(int progress) {
                // Progress can arrive after the view is destroyed, so a null binding skips the
                // update.
                if (binding == null) {
                    return;
                }
                binding.progressBarDownloadCloud.setProgress(progress);
                binding.tvDownloadProgress.setText(progress + "%");
            }

            @Override
            public void onComplete(List<String> deletedRemoteFiles) {
                // The reference is dropped so the next start does not cancel a coordinator that
                // has already finished. Success and error reset the UI the same way; only the
                // toast differs.
                cloudVideoDownloadCoordinator = null;
                cloudList.clear();
                if (binding != null) {
                    binding.clCloudDownload.setVisibility(View.GONE);
                    binding.progressBarDownloadCloud.setProgress(0);
                }
                // getString needs an attached fragment, so the toast is skipped once the fragment
                // is detached.
                if (isAdded()) {
                    ABToast.showLong(getString(R.string.S1092));
                }
            }

            @Override
            public void onError(String reason) {
                cloudVideoDownloadCoordinator = null;
                cloudList.clear();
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
     * 下载列表中的第一个文件，列表为空时结束进度
     */
    private void downloadNext(List<String> newDownloadList) {
        // Only index 0 is started per call, and the list is not modified here. A null or empty
        // list is treated as "all done".
        if (newDownloadList != null && !newDownloadList.isEmpty()) {
            String url = newDownloadList.get(0);
            Bundle aBundle = new Bundle();
            aBundle.putBoolean("deleteOnFinish", true);
            aBundle.putBoolean("downToInner", true);
            aBundle.putBoolean("downToOuter", false);
            aBundle.putInt("threadNumber", 5);

            scheduler = new Scheduler(url, cloudDwonloadhandler, aBundle, getContext());
            scheduler.start();
        } else {
            // 全部下载完毕
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100,2000);
        }
    }

    /**
     * 如果所选日期与最后日期是同一天，则隐藏日期右键。
     */
    private void isShowRightButton() {
        // Both selectDate and lastDate must hold the full date-and-time pattern. A value without
        // the time part throws ParseException, and the arrow's visibility is then left unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date timeDate;
        Date serverDate;
        try {
            timeDate = sdf.parse(selectDate);
            serverDate = sdf.parse(lastDate);
            if (ABTimeUtil.isSameDay(timeDate, serverDate)) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转至充值界面
     */
    private void JumpToTopUpActivity() {
        try {
            String mIccid;
            // The iccid payload changes shape with the card count. One card is sent as an array
            // holding one object {iccid, status 0}. Several cards are sent as an array of plain
            // iccid strings. No card shows a toast and does not navigate.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                object.put("status", 0);
                array.put(object);
                mIccid = array.toString();
            } else {
                JSONArray array = new JSONArray();
                for (ABSimCard sim : mDeviceBean.getSimCards()) {
                    array.put(sim.getIccid());
                }
                mIccid = array.toString();
            }
            String APPId = "WEB_APP_ID_PLACEHOLDER";
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid",  mDeviceBean.getDid() + "")
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", APPId)
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {
            // Any exception, including one from building the JSON, ends the method without
            // navigating and without a message.
            return;
        }
    }

    /**
     * 根据 useMusicType 返回对应的名称
     */
    private String getCarMusicDanceName(int useMusicType) {
        String name;
        // Codes 1–5 and 11–18 have their own names. Every other value falls back to the same name
        // as 18.
        switch (useMusicType) {
            case 1:
                name = getString(R.string.S0700);
                break;
            case 2:
                name = getString(R.string.S0701);
                break;
            case 3:
                name = getString(R.string.S0702);
                break;
            case 4:
                name = getString(R.string.S0703);
                break;
            case 5:
                name = getString(R.string.S0704);
                break;
            case 11:
                name = getString(R.string.S0692);
                break;
            case 12:
                name = getString(R.string.S0693);
                break;
            case 13:
                name = getString(R.string.S0694);
                break;
            case 14:
                name = getString(R.string.S0695);
                break;
            case 15:
                name = getString(R.string.S0696);
                break;
            case 16:
                name = getString(R.string.S0697);
                break;
            case 17:
                name = getString(R.string.S0698);
                break;
            case 18:
                name = getString(R.string.S0699);
                break;
            default:
                name = getString(R.string.S0699);
        }
        return name;
    }

    private void startCountDownTimer(int delay) {
        // The delay is in milliseconds. onTick does nothing, so only the moment of onFinish
        // matters.
        countDownTimer = new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The pause is sent only for devices with more than one camera or that support the
                // new agreement. For other devices the timer expires with no effect.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1  || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    binding.vpSdcardVideo.stop();
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消计时器
            // Nulling the field makes a second stop call a no-op.
            countDownTimer = null; // 释放资源
        }
    }

    /** 三窗播放界面 */
    private void threeWindowView(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // The "w" prefix makes width the side computed from the 18:16 ratio.
        constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud, "w,18:16");
        constraintSet.applyTo(binding.cslFatherBg);
    }

    /** 恢复时间 */
    private void timeChangeToCurrent() {
        //将当天的开始时间转化为时间戳
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        //将当前的时间转化为时间戳
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        // This resets the range to today's midnight through now, at page 1, and then selects type
        // 0 (all events, no type filter).
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
        changeSelectedType(0, true);
    }

    /** 选择日期回调 */
    private void fromDateChaose(String selectedDate) {
        ((CloudAlbumViewModel)viewModel).PAGE = 1;
        // selectedListType is static, so it is shared by every instance of this fragment. Type 0
        // queries without a type filter, and types 1–5 filter by mSelectedType. Any other value
        // sends no request, even though the page was already reset to 1.
        switch (selectedListType) {
            case 0:
                // startTime is kept from the previous query; only the end of the range comes from
                // the picked date.
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, selectedDate, null, "", 1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, selectedDate, mSelectedType, "", 1);
                break;
        }
    }

    /** 播放器错误或网络请求错误，可重新播放 */
    private void networkErrorReload(String textOne, String btnButOne, String btnButTwo, String playUrl, int errCode) {
        updateRecordTitleForPlayerError();
        // Keep-screen-on is cleared because playback has stopped.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        //错误码
        if (errCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        // The action is chosen by comparing the button label with localized strings, so labels
        // passed in must be exactly these resources.
        showPlayerError(textOne, btnButOne, btnButTwo, v -> {
            if (!TextUtils.isEmpty(btnButTwo)) {
                if (btnButTwo.equals(getString(R.string.S1106))) {
                    // With a URL the SD stream is reopened directly. Without one, the event list
                    // is replayed from the saved position.
                    if (!TextUtils.isEmpty(playUrl)) {
                        //重新播放
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(playUrl);
                    } else {
                        // An expired package blocks the retry and shows the package dialog
                        // instead.
                        if (!devicePackageStatus) {
                            devicePackageDialogTips();
                            return;
                        }
                        // An out-of-range saved position restarts playback from the first event.
                        if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        } else {
                            ABToast.showLong(getString(R.string.main_no_event));
                        }
                    }
                } else if (btnButTwo.equals(getString(R.string.main_error_help))) {
                    //帮助
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnButTwo.equals(getString(R.string.S1101))){
                    String DEVICETOKEN = mDeviceBean.getDeviceToken();
                    String deviceidstr = "" + mDeviceBean.getDid();
                    String devExten = "";
                    String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", DEVICETOKEN)
                            .withString("index_play_deviceid", deviceidstr)
                            .withString("SETTING_OPEN_INFO", devExten)
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceJson)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    // Opening device settings from this error also finishes the host activity.
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    /**
     * Same flow as networkErrorReload, but the retry button always replays from the event list and
     * never reopens a URL.
     */
    private void networkError(String title, String btnleft, String btnRight, int errCode) {
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (errCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(title, btnleft, btnRight, v -> {
            if (!TextUtils.isEmpty(btnRight)) {
                if (btnRight.equals(getString(R.string.S1106))) {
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
                } else if (btnRight.equals(getString(R.string.main_error_help))) {
                    //帮助
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnRight.equals(getString(R.string.S1101))){
                    String DEVICETOKEN = mDeviceBean.getDeviceToken();
                    String deviceidstr = "" + mDeviceBean.getDid();
                    String devExten = "";
                    String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", DEVICETOKEN)
                            .withString("index_play_deviceid", deviceidstr)
                            .withString("SETTING_OPEN_INFO", devExten)
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceJson)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }

}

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
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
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

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private DeviceNew mDeviceBean;

    private ABPlayerController abPlayerControllerSDCardPlay = null;

    /**
     * Empty until a type filter is chosen. It is only sent for list types 1 to 5.
     */
    private String mSelectedType = "";
    private String mCurrentTime = ""; // 结束时间
    /**
     * This holds a timestamp as a string, "0" until a day is chosen.
     */
    private String startTime = "0";  // 开始时间
    private boolean isSlidePanelExpanded = false;

    private CountDownTimer countDownTimer;
    private String selectDate = "";
    private String lastDate = "";
    private MainAiCloudAdapter mMainCloudAdapter;
    /**
     * This is static, so all instances of this fragment share the selected list type.
     */
    private static int selectedListType;
    /**
     * -1 means no item has been played yet. Before a retry, any out-of-range value is reset to 0.
     */
    private int mCurrentPositionSDPlay = -1;
    /**
     * When false, a retry shows the package dialog instead of starting playback.
     */
    private boolean devicePackageStatus = true;

    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;


    private void toggleSlidePanelExpand() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            binding.clSlidePanel.setTranslationZ(0);
            layoutParams.topToBottom = R.id.cl_cloud_renewal_tips;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);
            layoutParams.topMargin = 0;
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);
        } else {
            // Raising translationZ lifts the expanded panel above its siblings; collapsing sets it
            // back to 0 and drops the rounded clip.
            binding.clSlidePanel.setTranslationZ(10);
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // This margin is raw pixels, while the corner radius below goes through dp2px.
            layoutParams.topMargin = 180;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }

        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);
        // The transition must begin before the new layout params are applied, otherwise the change
        // is not animated.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition);

        binding.clSlidePanel.setLayoutParams(layoutParams);
        // The flag is flipped only after the params are applied, so it always describes the state
        // now on screen.
        isSlidePanelExpanded = !isSlidePanelExpanded;
    }

    /**
     * 设置顶部圆角
     *
     * @param view   目标 View（如 ConstraintLayout）
     * @param radius 圆角半径（像素）
     */
    private void setTopCorners(View view, float radius) {
        // The provider reads the view's current size on every outline request, so the top corners
        // stay correct after the panel is resized.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // 矩形区域：底部扩展 radius 像素，确保底部圆角完全在 View 外
                outline.setRoundRect(0, 0, width, height + (int) radius, radius);
            }
        });
        // 启用裁剪，隐藏超出边界的部分
        view.setClipToOutline(true);
    }


    List<String> cloudList = new ArrayList<>();
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;

    private void startCloudVideoDownload(List<String> urls) {
        // Any running progress animation and any previous coordinator are cancelled first, so only
        // one download session reports into the progress bar.
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }

        // Without device configs the zoom type falls back to 0.
        int zoomType = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(),
                new ArrayList<>(urls),
                zoomType,
                new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int progress) {
                        // Callbacks can arrive after the view is gone, so the binding is checked
                        // before each UI update.
                        if (binding == null) {
                            return;
                        }
                        binding.progressBarDownloadCloud.setProgress(progress);
                        // The label shows the raw percentage, e.g. 42 becomes "42%".
                        binding.tvDownloadProgress.setText(progress + "%");
                    }

                    @Override
                    public void onComplete(List<String> savedPaths) {
                        cloudVideoDownloadCoordinator = null;
                        cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        // getString needs the fragment to be attached, so the toast is skipped
                        // once it is detached.
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.S1092));
                        }
                    }

                    @Override
                    public void onError(String message) {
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

    private Scheduler scheduler;

    /**
     * Only the first URL is handed to the scheduler. An empty or null list instead runs the
     * progress to 100 over 2000 ms.
     */
    private void downloadNext(List<String> cloudList) {
        if (cloudList != null && !cloudList.isEmpty()) {
            String downloadUrl = cloudList.get(0);
            Bundle bundle = new Bundle();
            //设置下载后是否删除原来的文件
            bundle.putBoolean("deleteOnFinish", true);
            //设置文件下载到手机内存
            bundle.putBoolean("downToInner", true);
            //设置下载到sd卡根目录
            bundle.putBoolean("downToOuter", false);
            //开启线程数
            bundle.putInt("threadNumber", 5);
            scheduler = new Scheduler(downloadUrl, cloudDwonloadhandler, bundle, getContext());
            scheduler.start();
        } else {
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100, 2000L);
        }
    }

    //判断右边按钮是否需要显示
    private void isShowRightButton() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Both dates must match the full "yyyy-MM-dd HH:mm:ss" pattern. If either fails to parse,
        // including the initial empty strings, the arrow keeps its current visibility.
        try {
            Date date1 = sdf.parse(selectDate);
            Date date2 = sdf.parse(lastDate);
            if (ABTimeUtil.isSameDay(date1, date2)) {
                // INVISIBLE rather than GONE keeps the arrow's space, so the date row does not
                // shift.
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void JumpToTopUpActivity() {
        // Any exception here, including a JSON error, is swallowed, so the top-up page simply does
        // not open.
        try {
            String mIccid;
            // With no SIM cards the user only gets a toast and no navigation happens.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards().size() == 1) {
                // A single card is wrapped as an object with status 0, e.g.
                // [{"iccid":"A","status":0}].
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                jsonArray.put(jsonObject);
                mIccid = jsonArray.toString();
            } else {
                // Two or more cards are sent as a plain array of ICCID strings, e.g. ["A","B"],
                // not as objects, so the two branches produce different JSON shapes.
                JSONArray jsonArray = new JSONArray();
                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    jsonArray.put(simCard.getIccid());
                }
                mIccid = jsonArray.toString();
            }
            String token = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", mDeviceBean.getDid() + "")
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", token)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {

        }
    }

    /**
     * Known ids are 1 to 5 and 11 to 18. Any other id gets the same name as id 18.
     */
    private String getCarMusicDanceName(int danceId) {
        String danceName;
        switch (danceId) {
            case 1: // 舞蹈ID为1的情况
                danceName = getString(R.string.S0700);
                break;
            case 2: // 舞蹈ID为2的情况
                danceName = getString(R.string.S0701);
                break;
            case 3: // 舞蹈ID为3的情况
                danceName = getString(R.string.S0702);
                break;
            case 4: // 舞蹈ID为4的情况
                danceName = getString(R.string.S0703);
                break;
            case 5: // 舞蹈ID为5的情况
                danceName = getString(R.string.S0704);
                break;
            case 11: // 舞蹈ID为11的情况
                danceName = getString(R.string.S0692);
                break;
            case 12: // 舞蹈ID为12的情况
                danceName = getString(R.string.S0693);
                break;
            case 13: // 舞蹈ID为13的情况
                danceName = getString(R.string.S0694);
                break;
            case 14: // 舞蹈ID为14的情况
                danceName = getString(R.string.S0695);
                break;
            case 15: // 舞蹈ID为15的情况
                danceName = getString(R.string.S0696);
                break;
            case 16: // 舞蹈ID为16的情况
                danceName = getString(R.string.S0697);
                break;
            case 17: // 舞蹈ID为17的情况
                danceName = getString(R.string.S0698);
                break;
            case 18: // 舞蹈ID为18的情况
                danceName = getString(R.string.S0699);
                break;
            default: // 默认情况（未匹配到已知舞蹈ID）
                danceName = getString(R.string.S0699);
                break;
        }
        return danceName;
    }

    /**
     * Ticks arrive every second but are ignored; only the finish callback acts.
     */
    private void startCountDownTimer(int durationMillis) {
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This method is called every tick (1000ms in this case)
            }

            @Override
            public void onFinish() {
                // This method is called when the countdown finishes
                if (devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1
                            || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) {
                        abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                        binding.vpSdcardVideo.stop();
                    }
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * The field is cleared after cancelling, so calling this again is harmless.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The start time is the zero time of the default day, and the end time is the current item's
     * time parsed with the same pattern as the date check. The type filter is then reset to 0.
     */
    private void timeChangeToCurrent() {
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
        changeSelectedType(0, true);
    }

    private void fromDateChaose(String currentItem) {
        // Paging restarts at page 1 for every date change, before the request goes out.
        viewModel.PAGE = 1;
        switch (selectedListType) {
            // Type 0 sends a null type, so all kinds of events are listed. Types 1 to 5 send
            // mSelectedType, and any other value sends no request.
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, currentItem, null, "", getLocalDataVersion());
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, currentItem, mSelectedType, "", getLocalDataVersion());
                break;
        }
    }

    /**
     * Same as networkError, except that a non-empty playUrl makes retry reopen that SD-card stream
     * directly and skip the package check.
     */
    private void networkErrorReload(String s, String btnLeftText, String btnRightText, String playUrl, int code) {
        updateRecordTitleForPlayerError();
        // Keep-screen-on is cleared because playback has stopped.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        // A code of 0 means there is no error code, so the label is hidden.
        if (code != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + code + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(s, btnLeftText, btnRightText, view -> {
            // The action is chosen by comparing the right button label with localized strings, so
            // callers must pass exactly those strings.
            if (!TextUtils.isEmpty(btnRightText)) {
                if (btnRightText.equals(getString(R.string.S1106))) {
                    if (!TextUtils.isEmpty(playUrl)) {
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(playUrl);
                    } else {
                        if (!devicePackageStatus) {
                            devicePackageDialogTips();
                            return;
                        }
                        if ((mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1) || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        } else {
                            ABToast.showLong(getString(R.string.main_no_event));
                        }
                    }
                } else if (btnRightText.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnRightText.equals(getString(R.string.S1101))) {
                    String t = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", t)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    // The hosting activity is closed after the settings page opens.
                    getLifecycleActivity().finish();
                }
            }
        });
    }


    /**
     * Shows the player error overlay. The right button either retries the current record, opens
     * help, or opens device settings.
     */
    private void networkError(String s, String btnLeftText, String btnRightText, int code) {
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (code != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + code + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(s, btnLeftText, btnRightText, view -> {
            if (!TextUtils.isEmpty(btnRightText)) {
                if (btnRightText.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    if ((mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1) || mCurrentPositionSDPlay < 0) {
                        mCurrentPositionSDPlay = 0;
                    }
                    if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                        startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                    } else {
                        ABToast.showLong(getString(R.string.main_no_event));
                    }
                } else if (btnRightText.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnRightText.equals(getString(R.string.S1101))) {
                    String t = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", t)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    private void wakeUpDevice(long deviceDid) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + deviceDid, false);
        TocoLinkUtils.getInstance().wakeupDevice(deviceDid);
    }

}

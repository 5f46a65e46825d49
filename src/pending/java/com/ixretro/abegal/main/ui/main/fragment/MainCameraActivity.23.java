package com.ixretro.abegal.main.ui.main.fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private MainControlFeatureAdapter mAdapter;
    private Map<Integer, String> devConfigs;
    /**
     * Passed with devConfigs to every ABConfigConstant capability check.
     */
    private Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    private DeviceNew mDeviceBean;
    DeviceHueBean hueBean = new DeviceHueBean();
    private boolean isBottomViewVisibilit = false;
    private boolean isSupportHumanFrame = false;
    /**
     * Remembers which side of the player the bottom view was last on, so defaultViewSpacing acts
     * only on changes.
     */
    private boolean isScrollTop = false;

    public static void writeLiveLog(String did, String logInfo) {
        ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
        logUploadBean.setDid(did);
        logUploadBean.setMsg(logInfo);
        // 将当前时间格式化为指定的字符串格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String localTime = dateFormat.format(new Date());
        logUploadBean.setLocalTime(localTime);
        // 使用FileIOUtils类追加新的字符串到指定的文件中
        String filePath = Utils.getApp().getFilesDir().getAbsolutePath() + "/upload.log";
        Gson gson = new Gson();
        System.out.println(gson.toJson(logUploadBean));
        // Each record is followed by a comma, so the file holds comma-separated JSON objects
        // without enclosing brackets. A reader must wrap the content before parsing it as an
        // array. Appending keeps earlier records.
        FileIOUtils.writeFileFromString(filePath, gson.toJson(logUploadBean) + ",", true);
    }

    private boolean mIsJumpLivePlayer = false;

    /**
     * Mutates the adapter's own list in place and refreshes only that position. Only the first row
     * with the id changes. Nothing happens while the adapter is missing or empty.
     */
    private void updateFeatureStatus(int featureId, boolean featureStatus) {
        if (null == mAdapter || mAdapter.getData().isEmpty()) {
            return;
        }
        List<DeviceControlFeatureBean> controlFeatureList = mAdapter.getData();
        for (int i = 0; i < controlFeatureList.size(); i++) {
            if (controlFeatureList.get(i).getFeatureId() == featureId) {
                controlFeatureList.get(i).setFeatureStatus(featureStatus);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void updatePictureMode(int featureId, boolean featureStatus, int pictureMode) {
        if (null == mAdapter || mAdapter.getData().isEmpty()) {
            return;
        }
        List<DeviceControlFeatureBean> controlFeatureList = mAdapter.getData();
        for (int i = 0; i < controlFeatureList.size(); i++) {
            if (controlFeatureList.get(i).getFeatureId() == featureId) {
                controlFeatureList.get(i).setFeatureStatus(featureStatus);
                // Values outside 0 to 3 keep the current name, but the status is still set and the
                // row is refreshed.
                if (pictureMode == 0) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S0961));
                } else if (pictureMode == 1) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S0962));
                } else if (pictureMode == 2) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S1019));
                } else if (pictureMode == 3) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S0963));
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void initDynamicInfo() {
        // This runs again on every stored change for this device. The binding check drops updates
        // that arrive after the views are gone.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew == null || binding == null) {
                return;
            }
            mDeviceBean = deviceNew;
            // 更新在线状态
            if (deviceNew.getOnlineStatus() != null) {
                statusUpdate(deviceNew.getOnlineStatus());
            } else {
                statusUpdate(0);
            }
            // Without a config bean nothing below can be read, so only the online status is
            // updated.
            if (deviceNew.getDeviceConfBean() == null) {
                return;
            }
            //设备静态信息
            if (mDeviceBean.getUserStorage() != null && mDeviceBean.getUserStorage().getEndTime() > ABTimeUtil.getNowTimeAllowSystemFallback() / 1000) {
                binding.tvCloudNotBuy.setVisibility(View.GONE);
            }

            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                ABLogUtil.LOGI(TAG, "get battery by sam=====" + mDeviceBean.getDeviceConfBean().getCharge(), false);
                // A null charge or capacity becomes 0. Capacity is cut to an int before widening
                // to float, so 87.6 becomes 87.0.
                updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0.0F : mDeviceBean.getDeviceConfBean().getCapacity().intValue());
            }

            if (devConfigs != null && (ABConfigConstant.getSupportHumanDetect(devConfigs, customDevConfigId) || ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId))) {
                // Any nonzero frame switch counts as on. When pet detection is supported its icon
                // wins over the human one.
                isSupportHumanFrame = mDeviceBean.getDeviceConfBean().getFrameSwitch() == 0 ? false : true;
                if (isSupportHumanFrame) {
                    binding.vpPlayerCamera.getIvHumanSwitch().setVisibility(View.VISIBLE);
                    if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
                        binding.vpPlayerCamera.getIvHumanSwitch().setImageResource(R.drawable.ic_pet_frame);
                    } else {
                        binding.vpPlayerCamera.getIvHumanSwitch().setImageResource(R.drawable.ic_human_frame);
                    }
                } else {
                    binding.vpPlayerCamera.getIvHumanSwitch().setVisibility(View.GONE);
                }
            }

            if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                //获取设备运行中的数据
                hueBean.setHue(mDeviceBean.getDeviceConfBean().getHue());
                hueBean.setBrightness(mDeviceBean.getDeviceConfBean().getBrightness());
                hueBean.setContrast(mDeviceBean.getDeviceConfBean().getContrast());
                hueBean.setSaturation(mDeviceBean.getDeviceConfBean().getSaturation());
                hueBean.setSharpness(mDeviceBean.getDeviceConfBean().getSharpness());
            }

            if (devConfigs != null && ABConfigConstant.isSupportHumanoidTracking(devConfigs, customDevConfigId)) {
                // Only a value of exactly 1 marks tracking as on.
                updateFeatureStatus(21, (mDeviceBean.getDeviceConfBean().getHunman_detect() ==
                        1 ? true : false));
            }

            // A missing night mode counts as off; only 1 turns the light on.
            int nightMode = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode();
            if (nightMode == 1) {
                binding.clFeature.setSelected(true);
                binding.clFeature.setBackgroundResource(R.drawable.default_select_light_new_bg);
                binding.aivPetLight.setSelected(true);
                binding.aivPetLight.setImageResource(R.drawable.ic_pet_light_on);

                binding.aivFeature.setImageResource(R.drawable.ic_white_light_on);
            } else {
                binding.clFeature.setSelected(false);
                binding.clFeature.setBackgroundResource(R.drawable.default_light_bg);
                binding.aivPetLight.setSelected(false);
                binding.aivPetLight.setImageResource(R.drawable.ic_pet_light_off);

                binding.aivFeature.setImageResource(R.drawable.ic_white_light_off);
            }
            // Mode 0 turns the feature off. Values outside 0 to 3 leave the row unchanged.
            int pictureMode = mDeviceBean.getDeviceConfBean().getPictureMode();
            if (pictureMode == 0) {
                updatePictureMode(22, false, 0);
            } else if (pictureMode == 1) {
                updatePictureMode(22, true, 1);
            } else if (pictureMode == 2) {
                updatePictureMode(22, true, 2);
            } else if (pictureMode == 3) {
                updatePictureMode(22, true, 3);
            }
            int video_flip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 : mDeviceBean.getDeviceConfBean().getVideo_flip();
            updateFeatureStatus(1, nightMode == 1);
            // The feature row counts only 1 or 180 as flipped, while isCheckFlip below treats any
            // nonzero value as flipped; for a flip of 90, isCheckFlip is true but feature 7 shows
            // off.
            updateFeatureStatus(7, video_flip == 1 || video_flip == 180);
            if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
            }

            if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                // Only 0 and 1 are mapped; any other value leaves the current HDR selection and
                // text as they were.
                if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                    hdrSelectChange(2, false);
                    refreshHdrInfo(getString(R.string.S0784));
                } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                    hdrSelectChange(1, false);
                    refreshHdrInfo(getString(R.string.S0782));
                }
            }
            isCheckFlip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? false : mDeviceBean.getDeviceConfBean().getVideo_flip() == 0 ? false : true;


            // Returning here skips only the OTA check; isCheckFlip and every other field above are
            // already updated.
            if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }
            // 固件已是最新版本时隐藏升级提示
            ABOTAInfoBean aBOTAInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
            if (aBOTAInfoBean != null) {
                // Only the text after the last "-" is converted, so "a-b-1.2.3" compares "1.2.3"
                // against the OTA version code. A string without "-" is used whole.
                String[] firmwareVersion = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                int deviceVersion = versionToNum(firmwareVersion[firmwareVersion.length - 1]);
                // The update hint is only hidden here when the versions match; this observer never
                // makes it visible again.
                if (deviceVersion == aBOTAInfoBean.getVersionCode()) {
                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }

        });
    }

    private void showItemPlayIcon(boolean delayShow) {
        // While jumping to the live player the play button stays hidden, but the last snapshot is
        // still shown.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        // Zoom-lens devices drop the scale view and let the player handle zoom itself.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
            binding.vpPlayerCamera.setIsZoom(true);
        }
        binding.ivDirectionBottom.setVisibility(View.GONE);
        binding.ivDirectionTop.setVisibility(View.GONE);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.clFeature.setVisibility(View.GONE);
        binding.aivPetLight.setVisibility(View.GONE);
        binding.tvPetAi.setVisibility(View.GONE);
        binding.clPetThrowFood.setVisibility(View.GONE);
        binding.tvPetThrowFood.setVisibility(View.GONE);
        binding.clPetShareFood.setVisibility(View.GONE);
        binding.tvPetShareFood.setVisibility(View.GONE);
        binding.clPetOneKeyThrowFood.setVisibility(View.GONE);
        binding.tvPetOneKeyThrowFood.setVisibility(View.GONE);
        binding.clPetAi.setVisibility(View.GONE);
        binding.tvPetAi.setVisibility(View.GONE);
        binding.clPetPlay.setVisibility(View.GONE);
        binding.tvPetPlay.setVisibility(View.GONE);
        binding.clCameraPanel.setVisibility(View.GONE);
        binding.clCameraPanel1.setVisibility(View.GONE);
        binding.clResolutionView.setVisibility(View.GONE);
        binding.clResolutionView1.setVisibility(View.GONE);

        // The more panel is collapsed by its full height only when it is open. Otherwise the
        // animation would push a closed panel further down.
        if (binding.ivMore.isSelected() || isBottomViewVisibilit) {
            binding.ivMore.setSelected(false);
            binding.ivMore.setImageResource(R.drawable.ic_more_new);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
            binding.tvMore.setText(getString(R.string.download_more));
            animateToBottom(binding.clControlView.getHeight());
        }
        // The error panels are cleared only for a delayed show; an immediate call leaves any error
        // visible.
        if (delayShow) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clErrorPanel1.setVisibility(View.GONE);
        }
        setCameraIntercom(false, false);
        binding.ivVideo.setImageResource(R.drawable.ic_record_new);
        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
        binding.tvVideo.setText(getString(R.string.main_record));
    }

    private void defaultViewSpacing() {
        // 获取 vpPlayerCamera 左下角的位置
        int[] vpPlayerCameraLocation = new int[2];
        binding.vpPlayerCamera.getLocationOnScreen(vpPlayerCameraLocation);
        int vpPlayerCameraBottomY = vpPlayerCameraLocation[1] + binding.vpPlayerCamera.getHeight();

        // 获取 llBottomView 左上角的位置
        int[] llBottomViewLocation = new int[2];
        binding.llBottomView.getLocationOnScreen(llBottomViewLocation);
        int llBottomViewTopY = llBottomViewLocation[1];

        // 计算两个控件之间的距离
        int distancePx = llBottomViewTopY - vpPlayerCameraBottomY;


        ABLogUtil.LOGI(TAG, "内部控件与底部视图间距: " + distancePx + "px", false);

        // isScrollTop makes the panels swap only when the sign of the distance changes, not on
        // every call. Screen coordinates are used, so a distance of 0 or less means the bottom
        // view has reached the player's bottom edge.
        if (distancePx <= 0 && !isScrollTop) { //滑动到顶部
            isScrollTop = true;

            binding.clResolutionView.setVisibility(View.GONE);
            binding.clResolutionView1.setVisibility(View.GONE);

            // The camera panel moves between the two containers only if one of them is already
            // showing; a hidden panel stays hidden.
            if (binding.clCameraPanel1.getVisibility() == View.VISIBLE || binding.clCameraPanel.getVisibility() == View.VISIBLE) {
                binding.clCameraPanel.setVisibility(View.VISIBLE);
                binding.clCameraPanel1.setVisibility(View.GONE);
            }

        } else if (distancePx > 0 && isScrollTop) { //滑动到底部
            isScrollTop = false;

            binding.clResolutionView.setVisibility(View.GONE);
            binding.clResolutionView1.setVisibility(View.GONE);

            if (binding.clCameraPanel1.getVisibility() == View.VISIBLE || binding.clCameraPanel.getVisibility() == View.VISIBLE) {
                binding.clCameraPanel.setVisibility(View.GONE);
                binding.clCameraPanel1.setVisibility(View.VISIBLE);
            }
        }


    }

    private void refreshViewLocation(int currentStatus) {
        binding.nesCloud.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                switchPictureStatus();
            }
        });
        // Posting waits until layout has run, so getBottom and getTop hold measured values. The
        // binding check covers a run after the views are released.
        binding.cslFatherBgNew.post(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                int backFatherTop = binding.cslFatherBgNew.getBottom();
                int bottomTop = binding.llBottomView.getTop();
                int distance = bottomTop - backFatherTop;
                // Status 0 with overlap pins the background between the main content and the
                // bottom view. Overlap with any status other than 0 or 1 changes nothing.
                if (distance <= 0 && currentStatus == 0) {  // 底部界面向上移动
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cslFatherBgNew.getLayoutParams();
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToTop = binding.llBottomView.getId();
                    layoutParams.topToBottom = binding.clMainContent.getId();
                    binding.cslFatherBgNew.setLayoutParams(layoutParams);
                } else if (distance > 0 || currentStatus == 1) {  // 底部界面向下移动
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cslFatherBgNew.getLayoutParams();
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.topToBottom = binding.clMainContent.getId();
                    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    binding.cslFatherBgNew.setLayoutParams(layoutParams);
                }
            }
        });
    }
}

package com.ixretro.abegal.main.ui.main.fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        CustomAdapt {
    private final static String TAG = MainThreeCameraMaxFragment.class.getSimpleName();
    private boolean mIsJumpLivePlayer = false;
    private ABLoadingDialog mABLoadingDialog;

    private MainControlFeatureMaxAdapter mAdapter;
    private boolean isSendWebsocketing = false;
    /**
     * Passed with devConfigs to every ABConfigConstant query; each feature check is skipped when
     * devConfigs is null.
     */
    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private boolean isCheckFlip = false;

    private void initDynamicInfo(){
        // The lambda parameter shadows the field, and the field must already be set here because
        // its did is read to start observing. Updates stop when this fragment's lifecycle ends.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean == null) {
                return;
            }
            // Later reads of the field, in stopPictureSwitch for example, see the latest observed
            // device.
            this.mDeviceBean = mDeviceBean;

            /*
              更新在线状态
             */
                if (mDeviceBean.getOnlineStatus() != null) {
                    statusUpdate(mDeviceBean.getOnlineStatus());
                } else {
                    // A missing online status is treated as 0.
                    statusUpdate(0);
                }

            /*
              更新设备升级状态
              更新夜晚模式
              更新信号强度
             */
            if (mDeviceBean.getDeviceConfBean() == null) {
                // Without device config nothing below runs, including the OTA check.
                return;
            }
                /*
                 * 刷新电量 begin 判空
                 */
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    ABLogUtil.LOGI(TAG, "get battery by kim=====" + mDeviceBean.getDeviceConfBean().getCharge(), false);
                    // A missing charge or capacity is shown as 0.
                    updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity().intValue());
                }
                /*
                 * 刷新夜晚模式
                 */
                int night_model = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode();
                if (mAdapter != null && mAdapter.getData().size() > 0) {
                    List<DeviceControlFeatureBean> mData = mAdapter.getData();
                    for (int i = 0; i < mData.size(); i++) {
                        // Feature id 1 carries the night mode state; only the first matching item
                        // is updated, on when night_mode is 1 and off otherwise.
                        if (mData.get(i).getFeatureId() == 1) {
                            mData.get(i).setFeatureStatus(night_model == 1 ? true : false);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
                /*
                 * 刷新信号强度
                 */
                if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                }
                /*
                 * 刷新夜视增强
                 */
                if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                    // Value 0 selects option 2 and value 1 selects option 1; any other value keeps
                    // the current selection and text.
                    if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2, false);
                        refreshHdrInfo(getString(R.string.S0784));
                    } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1, false);
                        refreshHdrInfo(getString(R.string.S0782));
                    }
                }
                /*
                 * 刷新 video_flip
                 */
                isCheckFlip = mDeviceBean.getDeviceConfBean().getVideo_flip() != null && mDeviceBean.getDeviceConfBean().getVideo_flip() != 0 ? true : false;

            if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }
            ABOTAInfoBean abOTAInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
                if (null != abOTAInfoBean) {
                    String strNum = mDeviceBean.getDeviceConfBean().getFirmware_version();
                    // Only the text after the last "-" is compared; without a "-" the whole
                    // firmware string is passed to versionToNum.
                    String[] strNums = strNum.split("-");
                    // Update indicators are hidden only on an exact match with the OTA version
                    // code; any other result leaves their visibility unchanged here.
                    if (versionToNum(strNums[strNums.length - 1]) == abOTAInfoBean.getVersionCode()) {
                        // 没有升级新版本
                        getBinding().vDeviceUpdate.setVisibility(View.GONE);
                        getBinding().tvDeviceUpdate.setVisibility(View.GONE);
                        getBinding().tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
        });
    }

    /*
     * 格式5.5.6.8--->84215304，后四段各占一个字节
     */
    public int versionToNum(String version) {
        String versionParts[] = version.split("\\.");
        if (versionParts.length <= 3) {
            return 0;
        }

        int versionNum = 0;
        for (int i = 0; i < 4; i++) {
            int ver = Integer.parseInt(versionParts[versionParts.length - (4 - i)]);
            versionNum |= (ver << 8 * (3 - i));
        }
        return versionNum;
    }

    /**
     * 视频正常播放icon
     *
     * @param isClearError
     */
    private void showItemPlayIcon(boolean isClearError) {
        // The play button stays hidden once the live player has been entered.
        if (!mIsJumpLivePlayer) {
            getBinding().llCameraPlay.setVisibility(View.VISIBLE);
        }
        getBinding().ivLastPlayerSnap.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            getBinding().vrScale.setVisibility(View.GONE);
            getBinding().vpPlayerCamera.setIsZoom(true);
        }
        getBinding().ivDirectionBottom.setVisibility(View.GONE);
        getBinding().ivDirectionTop.setVisibility(View.GONE);
        getBinding().rlRockview1.setVisibility(View.GONE);
        getBinding().rockViewFull.setVisibility(View.GONE);
        getBinding().ivCameraClose.setVisibility(View.GONE);
        // Feature states are refreshed only while the control view is on screen.
        if (getBinding().clControlView1.getVisibility() == View.VISIBLE) {
            deviceFeatureStatus();
        }
        showLiveGif(1);

        if (isClearError) {
            getBinding().clErrorPanel.setVisibility(View.GONE);
        }
        setCameraIntercom(false);
        getBinding().tvStopRecord.setVisibility(View.GONE);
        getBinding().tvFullscreen.setVisibility(View.VISIBLE);
        getBinding().tvMoreFeature.setVisibility(View.VISIBLE);
    }

    /**
     * 视频暂停icon
     */
    private void showItemPauseIcon() {
        getBinding().llCameraPlay.setVisibility(View.GONE);
        getBinding().ivLastPlayerSnap.setVisibility(View.GONE);
        getBinding().clErrorPanel.setVisibility(View.GONE);
        getBinding().ivCameraClose.setVisibility(View.VISIBLE);
        getBinding().clBottomView.setVisibility(View.VISIBLE);
        getBinding().ivVoice.setVisibility(View.VISIBLE);
        getBinding().viewBg.setVisibility(View.VISIBLE);

        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            getBinding().vrScale.setVisibility(View.VISIBLE);
        }
        // This overrides the VISIBLE set above, so the close icon keeps its space but is not
        // drawn.
        getBinding().ivCameraClose.setVisibility(View.INVISIBLE);
        // The rocker is shown only for single-camera devices.
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            getBinding().rlRockview1.setVisibility(View.VISIBLE);
            // Direction 1 or 2 applies only when rotation mode is unsupported; everything else
            // gets direction 0.
            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                getBinding().rockView1.setDirection(1);
                getBinding().rockView1.postInvalidate();
            } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                getBinding().rockView1.setDirection(2);
                getBinding().rockView1.postInvalidate();
            } else {
                getBinding().rockView1.setDirection(0);
                getBinding().rockView1.postInvalidate();
            }
        }
    }

    /**
     * 一机两屏多角度处理
     */
    private void stopPictureSwitch() {
        // Applies only to devices with more than one camera and only while not jumped to the live
        // player.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {
            // The mode is stored per device token and defaults to 0, so a device never switched
            // gets mode 0.
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            // Only stored modes 0 and 1 are handled; any other value leaves the layout as is and
            // skips the channel volume icons.
            if (photoStatus == 0 || photoStatus == 1) {
                int switchBackground = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (switchBackground == 0) {
                    // && binds tighter than ||, so this reads cameras == 3 || (cameras == 2 &&
                    // pictures == 3), the three-picture layouts.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);

                        ConstraintSet constraintSet1 = new ConstraintSet();
                        constraintSet1.clone(getBinding().cslFatherBgNew);
                        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        constraintSet1.applyTo(getBinding().cslFatherBgNew);

                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopMiddleBottom();
                        } else {
                            getBinding().vpPlayerCamera.setPictureSplitScreen();
                        }
                    } else {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);
                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopBottom();
                        } else {
                            getBinding().vpPlayerCamera.setPictureInPicture();
                        }
                    }
                } else if (switchBackground == 1) {
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);

                        ConstraintSet constraintSet1 = new ConstraintSet();
                        constraintSet1.clone(getBinding().cslFatherBgNew);
                        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        constraintSet1.applyTo(getBinding().cslFatherBgNew);

                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopMiddleBottomNew();
                        } else {
                            getBinding().vpPlayerCamera.setPictureSplitScreenNew();
                        }
                    } else {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);
                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopBottom();
                        } else {
                            getBinding().vpPlayerCamera.setPictureInPicture();
                        }
                    }
                }
                // Runs for every frame sequence value, including ones that matched neither layout
                // branch above.
                initCameraChannelValue(switchBackground);//初始化所有的画面音量图标
            }
        }
    }

    /**
     * 下拉刷新等待界面
     *
     * @param strError
     */
    private void showPlayerLoading(String strError) {
        // The multi-picture layout is applied before the loading panel is shown.
        stopPictureSwitch();
        getBinding().tvPlayerError.setVisibility(View.GONE);
        getBinding().tvPlayerError2Refresh.setVisibility(View.GONE);
        getBinding().tvPlayerErrorHelp.setVisibility(View.GONE);
        getBinding().clErrorPanel.setVisibility(View.VISIBLE);
        getBinding().clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(getBinding().ivPlayerErrorLoading, R.drawable.loading_circle_black);
        getBinding().tvPlayerErrorLoading.setText(strError);
        getBinding().tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        getBinding().ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        // false keeps the loading panel that was just made visible.
        showItemPlayIcon(false);
    }

    /**
     * 下拉错误刷新界面
     *
     * @param strError
     */
    private void showPlayerError(String strError, String strRefreshAction, View.OnClickListener onClickListener) {
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        getBinding().ivPlayerErrorLoading.setVisibility(View.GONE);
        getBinding().tvPlayerErrorLoading.setVisibility(View.GONE);
        getBinding().tvPlayerError.setVisibility(View.VISIBLE);
        getBinding().tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        getBinding().tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        getBinding().tvPlayerError.setText(strError);
        getBinding().tvPlayerError2Refresh.setText(strRefreshAction);
        getBinding().tvPlayerError2Refresh.setOnClickListener(onClickListener);
        getBinding().tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withInt("ABWEBVIEW_URL_INDEX", 6)
                        .withString("ABWEBVIEW_URL", "")
                        .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                        .navigation();
            }
        });
        // Cleared so a new websocket send may start after an error.
        isSendWebsocketing = false;
        getBinding().clErrorPanel.setVisibility(View.VISIBLE);
        // false keeps the error panel visible while the play controls are restored.
        showItemPlayIcon(false);
    }

    /**
     * 显示dialog等待页面
     */
    private void showDialogLoading(String msg) {
        // The message is used only when the dialog is built; later calls reuse the existing dialog
        // and ignore a new message until it is dismissed.
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(msg)) {
                mABLoadingDialog = new ABLoadingDialog(true, msg);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }

        }
        // The isAdded check keeps a second call from showing the same dialog fragment twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * 隐藏Dialog加载界面
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        // Cleared even when the dialog was not shown, so the next show builds a fresh dialog with
        // its own message.
        mABLoadingDialog = null;
    }
}

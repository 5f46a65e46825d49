package com.ixretro.abegal.main.ui.main.fragment;

import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.a.a_2;
import com.blankj.utilcode.util.l;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.c;
import com.ixretro.lib_tocolink.m;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();

    private String activeTime;

    private String mDid;

    private int mCloudValue = 0;

    /**
     * Only the values "yes" and "no" are acted on by the recording jump and the feature list.
     */
    private String mDeviceMine = "yes";

    private String deviceType = "";

    private CountDownTimer countDownTimer;

    Map<Integer, String> devConfigs;

    Integer customDevConfigId = 0;

    private boolean isCheckFlip = false;

    int deviceStatus = 0;
    // 设备数据
    DeviceNew mDeviceBean;

    private ABLoadingDialog mABLoadingDialog;

    /**
     * Defaults to true (not expired), so the expiry reminder appears only after this is explicitly
     * set false.
     */
    private boolean devicePackageStatus = true;  // 设备套餐是否过期  true为未过期，false为过期


    /**
     * 设备每个套餐到期时间提醒弹窗
     */
    private void devicePackageDialogTips() {
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        // mDeviceBean must be non-null here. The expiry date line shows activeTime as is, even if
        // it is null.
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * 竖屏下横屏控制
     *
     * @param z 角度
     */
    private void getOrientation(double z) {
        // A device that reports rotation mode always falls through to the four-way mapping below,
        // even when its direction setting is 1 or 2.
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId) != true) {
            // The two tests are exact complements, so in this mode every angle sends command 22.
            // For example, 100 and 265 give true; 99.9 and 265.1 give false.
            if (z >= 100 && z <= 265) {
                sendTocoLinkCommand(22, true);
            } else if (z < 100 || z > 265) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId) != true) {
            // Only [1, 360) is covered. A z below 1 or at least 360 sends no command, but the
            // timer below still restarts.
            if (z >= 185 && z < 360) {
                sendTocoLinkCommand(23, true);
            } else if (z >= 1 && z < 185) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Quadrants around 0 degrees, with each boundary belonging to the earlier test. For
            // example, z = 45 sends 22/false, z = 135 sends 22/true, z = 225 sends 23/true and z =
            // 315 sends 22/false.
            if (z >= 315 || z <= 45) {
                sendTocoLinkCommand(22, false);
            } else if (z >= 225 && z < 315) {
                sendTocoLinkCommand(23, true);
            } else if (z >= 135 && z < 225) {
                sendTocoLinkCommand(22, true);
            } else if (z >= 45 && z < 135) {
                sendTocoLinkCommand(23, false);
            }
        }

        // The timer restarts after every call, including calls where no command went out.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * 跳转录像界面
     */
    private void goToRecordVideo() {
        // An expired package shows the reminder instead of navigating. The field defaults to true,
        // so recording is allowed until it is set false.
        if (devicePackageStatus == false) {
            devicePackageDialogTips();
        } else {
            MobclickAgent.onEvent(getContext(), "mob_livePage_recordCallback");
            // Only "yes" and "no" proceed; any other value does nothing.
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                // mCloudValue is forced to -1 before it is passed to the next screen, and the
                // field keeps -1 afterwards.
                mCloudValue = -1;
                if (mDeviceBean != null) {
                    a_2.d().a("/main/LongVideoNewActivity")
                            .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                            .withString("mDeviceName", mDeviceBean.getRemark())
                            .withString("did", mDid)
                            .withInt("mCloudValue", mCloudValue)
                            .withString("device_type", deviceType)
                            .withInt("deviceStatus", deviceStatus)
                            .withSerializable("mDeviceBean", mDeviceBean)
                            .navigation();
                    // The host activity finishes only after navigation was issued, and only when
                    // mDeviceBean is non-null.
                    getLifecycleActivity().finish();
                }
            }
        }
    }

    /**
     * 更新HDR、黑、彩色选项的选中状态（1、2、3），isShow为true时显示控制列表并隐藏HDR面板
     */

    private void hdrSelectChange(int selectType, boolean isShow) {
        // A selectType outside 1 to 3 deselects all three options.
        binding.ivHdr.setSelected(selectType == 1 ? true : false);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(selectType == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(selectType == 1 ? R.color.colorPrimary : R.color.colorGray3));

        binding.ivBlack.setSelected(selectType == 2 ? true : false);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(selectType == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(selectType == 2 ? R.color.colorPrimary : R.color.colorGray3));

        binding.ivColor.setSelected(selectType == 3 ? true : false);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(selectType == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(selectType == 3 ? R.color.colorPrimary : R.color.colorGray3));

        // With isShow false, the visibility of the control list and the HDR panel is left as it
        // was.
        if (isShow) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化摄像头通道文字值
     *
     * @param position 当前通道位置
     */
    private void initCameraChannelValue(int position) {
        // Positions other than 0 and 1, a null devConfigs, or fewer than two cameras leave the
        // labels and picture selection unchanged.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            if (position == 0) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                // With two cameras and picture number 3, this test fails and the three-label
                // branch below is taken instead.
                if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));

                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3
                        || (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3)) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (position == 1) {
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));

                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3
                        || (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3)) {
                    // A lookup result of 0 puts the S0725 label first and selects picture 1. Any
                    // other value keeps S0500 first and selects picture 0.
                    if (l.e(mDeviceBean.getDeviceToken()).g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 0) {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    }
                }
            }
        }

    }

    /**
     * 获取设备TOCOLINK信息
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        // The (3, 1) and (6, 1) pairs here are also requested alone by the white-light and battery
        // methods. The car pairs (3, 11) and (3, 12) are not in this list.
        List<c> paramsList = new ArrayList<>();
        paramsList.add(new c(1, 2));
        paramsList.add(new c(1, 3));
        paramsList.add(new c(1, 4));
        paramsList.add(new c(2, 14));
        paramsList.add(new c(3, 1));
        paramsList.add(new c(2, 2));
        paramsList.add(new c(2, 10));
        paramsList.add(new c(2, 9));
        paramsList.add(new c(2, 6));
        paramsList.add(new c(2, 15));
        paramsList.add(new c(6, 1));
        paramsList.add(new c(6, 2));
        paramsList.add(new c(12, 1));
        paramsList.add(new c(12, 2));
        paramsList.add(new c(12, 3));
        paramsList.add(new c(12, 4));
        paramsList.add(new c(12, 5));

        Random random = new Random();
        // Each of the two requests gets its own random int from the shared Random instance. The
        // first sends the seventeen pairs with 2, and the second sends the single option entry
        // with 5.
        m.l().x(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);

        List<c> paramsOptionList = new ArrayList<>();
        // The option entry is built through setters rather than the two-int constructor, because
        // it also carries an options list holding 4.
        c optionParam = new c();
        optionParam.D(9);
        optionParam.t(1);
        List<Integer> options = new ArrayList<>();
        options.add(4);
        optionParam.I(options);
        paramsOptionList.add(optionParam);

        m.l().x(mDeviceBean.getDid(), 5, random.nextInt(), paramsOptionList);
    }

    /**
     * 获取低功耗电量数据
     */
    private void getDeviceBatteryInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        List<c> paramsList = new ArrayList<>();
        paramsList.add(new c(6, 1));

        Random random = new Random();
        m.l().x(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);
    }

    /**
     * 获取Tocolink白光状态
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<c> paramsList = new ArrayList<>();
        paramsList.add(new c(3, 1));

        Random random = new Random();
        m.l().x(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);
    }

    /**
     * 获取小车音乐和跳舞数据
     */
    private void getDeviceCarInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<c> paramsList = new ArrayList<>();
        paramsList.add(new c(3, 11));
        paramsList.add(new c(3, 12));

        Random random = new Random();
        m.l().x(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);
    }

    /**
     * 设备支持的功能
     */
    private List<DeviceControlFeatureBean> getDeviceSupportFeature() {
        // List order is the order of the checks below, not the feature id order: 1 to 9, then 13,
        // then 12.
        List<DeviceControlFeatureBean> beanList = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean white_bean = new DeviceControlFeatureBean();
            white_bean.setFeatureId(1);
            white_bean.setFeatureName(getString(R.string.configure_content9));
            white_bean.setFeatureStatus(false);
            beanList.add(white_bean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean dual_bean = new DeviceControlFeatureBean();
            dual_bean.setFeatureId(2);
            dual_bean.setFeatureName(getString(R.string.S0656));
            dual_bean.setFeatureStatus(false);
            beanList.add(dual_bean);
        }

        // Features 3 and 4 exclude each other. Two cameras with a picture number other than 3
        // gives feature 3. Three cameras, or two cameras with picture number 3, gives feature 4.
        // Four or more cameras gives neither.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
            DeviceControlFeatureBean controlBean = new DeviceControlFeatureBean();
            controlBean.setFeatureId(3);
            controlBean.setFeatureName(getString(R.string.S0710));
            // Shown as on only when the THREE_PHOTOGRAPHY_SWITCH_STATUS lookup for this device
            // token equals 1. Any other value, including the default 0, shows off.
            controlBean.setFeatureStatus(l.e(mDeviceBean.getDeviceToken()).g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 1 ? true : false);
            beanList.add(controlBean);
        }
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            DeviceControlFeatureBean controlBean = new DeviceControlFeatureBean();
            controlBean.setFeatureId(4);
            controlBean.setFeatureName(getString(R.string.S0731));
            controlBean.setFeatureStatus(l.e(mDeviceBean.getDeviceToken()).g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 1 ? true : false);
            beanList.add(controlBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean rotationBean = new DeviceControlFeatureBean();
            rotationBean.setFeatureId(5);
            rotationBean.setFeatureName(getString(R.string.S0650));
            rotationBean.setFeatureStatus(false);
            beanList.add(rotationBean);
        }

        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1)
                && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId))) {
            DeviceControlFeatureBean replayBean = new DeviceControlFeatureBean();
            replayBean.setFeatureId(6);
            replayBean.setFeatureName(getString(R.string.main_button_video));
            replayBean.setFeatureStatus(false);
            beanList.add(replayBean);
        }

        // Feature 7 is offered only for "yes" and feature 8 only for "no", so the two never appear
        // together. Any other mDeviceMine value gets neither.
        if (devConfigs != null && ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId)
                && mDeviceMine.equals("yes")) {
            DeviceControlFeatureBean imageFlipBean = new DeviceControlFeatureBean();
            imageFlipBean.setFeatureId(7);
            imageFlipBean.setFeatureName(getString(R.string.setting_video_flip));
            imageFlipBean.setFeatureStatus(isCheckFlip);
            beanList.add(imageFlipBean);
        }

        if (devConfigs != null && mDeviceMine.equals("no")) {
            DeviceControlFeatureBean deleteDeviceBean = new DeviceControlFeatureBean();
            deleteDeviceBean.setFeatureId(8);
            deleteDeviceBean.setFeatureName(getString(R.string.setting_delete_device));
            deleteDeviceBean.setFeatureStatus(false);
            beanList.add(deleteDeviceBean);
        }

        if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean nightVideoBean = new DeviceControlFeatureBean();
            nightVideoBean.setFeatureId(9);
            nightVideoBean.setFeatureName(getString(R.string.S0782));
            nightVideoBean.setFeatureStatus(false);
            beanList.add(nightVideoBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean hueBean = new DeviceControlFeatureBean();
            hueBean.setFeatureId(13);
            hueBean.setFeatureName(getString(R.string.S0858));
            hueBean.setFeatureStatus(false);
            beanList.add(hueBean);
        }

        // This entry is appended unconditionally and always last, so a null devConfigs yields a
        // list holding only this item. It reads mDeviceBean, which must be non-null here, as it
        // must for features 3 and 4.
        DeviceControlFeatureBean afc_bean = new DeviceControlFeatureBean();
        afc_bean.setFeatureId(12);
        afc_bean.setFeatureName(getString(R.string.S0854));
        afc_bean.setFeatureStatus(l.e(mDeviceBean.getDeviceToken()).g("DEVICE_AFC_ENABLE", 0) == 1 ? true : false);
        beanList.add(afc_bean);

        return beanList;
    }

    private String getCarMusicDanceName(int value) {
        String name = "";
        // Values 1 to 6 and 11 to 18 have names. Anything else, such as 0 or 7 to 10, falls back
        // to the same name as 18.
        switch (value) {
            case 6:
                name = getString(R.string.S0849);
                break;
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
                break;
        }
        return name;
    }

    /**
     * 关闭加载弹窗
     */
    private void dismissDialogLoading() {
        // Dismissing only while the dialog is added avoids acting on a dialog that is no longer
        // attached. The reference is cleared either way, so the next caller always sees null.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }
}

package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera panel for one device. It maps device status to the status text and icons, draws signal
 * and battery, delays showing the player controls, and saves snapshots.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private ABCommonNewDialog abFenceDialog;
    private Map<Integer, String> devConfigs;
    private RxPermissions mRxPermissions;
    private Handler mHandler = new Handler();
    private boolean rockviewOnTouching = false;
    private int deviceStatus = 0;  // 设备状态 0 未初始化 1 在线 2 休眠状态 3 离线
    private Integer customDevConfigId = 0;
    private boolean isHideStatus = false;
    private DeviceNew mDeviceBean;

    private void updateWifiSignal(Integer leve) {
        // leve is boxed, so the null test must come first; the comparison with 0 unboxes and would
        // throw on null. A zero level is ignored like a missing one.
        if (leve == null || leve == 0) {
            return;
        }
        // Signal is only drawn while deviceStatus is 1, which statusUpdate sets for status 1.
        // Readings that arrive while asleep or offline are dropped, not queued.
        if (deviceStatus != 1) {
            return;
        }
        int rssi = 0;
        try {
            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)) {
                rssi = leve;
            } else {
                // When the config check fails, the raw level is divided by 100 with integer
                // division, so -6550 becomes -65. If the check throws, rssi stays 0 and is still
                // drawn as a signal level.
                rssi = leve / 100;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ABLogUtil.LOGI(TAG, " rssi : " + rssi,false);
        // A reading of -100000 returns before any icon change, so the previous icon stays.
        if (rssi == -100000) {
            return;
        }
        // Only non-positive values change the icon. A positive rssi leaves the current icon as it
        // is.
        if (rssi <= 0) {
            int leve1 = ABUtil.calculate4GSignalLwcwlIjk(rssi);
            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs,customDevConfigId)) {
                switch (leve1) {
                    case 1:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                    case 2:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                        break;
                    case 3:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                        break;
                    case 4:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                }
            } else {
                switch (leve1) {
                    case 1:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        break;
                    case 2:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                        break;
                    case 3:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                        break;
                    case 4:
                        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs,customDevConfigId)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                        }
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        break;
                }
            }
        }
    }

    private void updateBattery(int usbStatus, float voltage) {
        // The battery view is only made visible while online and is never hidden here. Power and
        // status are still applied while it stays hidden.
        if (binding.ivCameraBattery.getVisibility() == View.GONE) {
            if (deviceStatus == 1) {
                binding.ivCameraBattery.setVisibility(View.VISIBLE);
            }
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + voltage + "    usbStatus " + usbStatus,false);
        // Float division, so 85 becomes 0.85.
        binding.ivCameraBattery.setPower(voltage / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    private void statusUpdate(int status) {
        try {
            // If mDeviceBean is null, this log line throws. The catch below swallows it and the
            // whole status update is skipped, deviceStatus included.
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getRemark(),false);
            binding.clUpdatePanel.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
            TextView tvCameraStatus = binding.tvCameraStatus;
            int iconId = R.drawable.ic_new_online;
            if (status == 1) { //在线
                iconId = R.drawable.ic_new_online;
                deviceStatus = 1;
                // The wifi icon is only made visible here. The other states do not hide it.
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                tvCameraStatus.setText(R.string.online);
            } else if (status == 2) {
                iconId = R.drawable.ic_sleep;
                deviceStatus = 2;
                tvCameraStatus.setText(R.string.configure_content61);
            } else if (status == 0) {
                iconId = R.drawable.ic_broken_network;
                deviceStatus = 3;
                tvCameraStatus.setText(R.string.offline);
            } else if (status == 5 || status == 6) {
                iconId = R.drawable.ic_broken_network;
                deviceStatus = 3;
                tvCameraStatus.setText(R.string.shutdown);
            } else {
                iconId = R.drawable.ic_broken_network;
                deviceStatus = 3;
                tvCameraStatus.setText(R.string.offline);
                tvCameraStatus.setVisibility(View.GONE);
            }
            Resources res = Utils.getApp().getResources();
            Drawable drawable = res.getDrawable(iconId);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // before the call or the icon has zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCameraStatus.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            tvCameraStatus.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleController(boolean isShow) {
        if (isShow) {
            // Nothing is scheduled when the close button is gone, the player is not visible, or
            // local recording or intercom is running.
            if (binding.ivCameraClose.getVisibility() == View.GONE || binding.vpPlayerCamera.getVisibility() != View.VISIBLE
                    || binding.vpPlayerCamera.getPlayerController().isLocalRecStart()
                    || binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                return;
            }
            // Showing waits 5000 ms. The checks run again inside the task because recording,
            // intercom or a touch on the rock view may have started during the delay.
            mHandler.postDelayed(() -> {
                if (binding.ivCameraClose.getVisibility() == View.GONE || binding.vpPlayerCamera.getPlayerController().isLocalRecStart()
                        || binding.vpPlayerCamera.getPlayerController().isIntercomStart() || rockviewOnTouching) {
                    return;
                }
                isHideStatus = false;
                binding.llSnapSmall.setVisibility(View.GONE);
                binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                setControllerVisibility(true);
            }, 5000);
        } else if (binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
            setControllerVisibility(false);
        }
    }

    /**
     * 新截图
     */
    private void startScreenshotPicture() {

        // Below Android 10 (Q), saving needs WRITE_EXTERNAL_STORAGE. From Q on, capture runs
        // without any permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean isWritePermission = PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isWritePermission) {
                // This local dialog shadows the field of the same name. onCancel dismisses this
                // local instance, not the field.
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isConfirm) {
                        // Created on first confirm and reused for later requests.
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // Two-stream capture: spans 1 and 2 are converted from YUV
                                        // at the video size and stacked with a 10 px gap. The
                                        // saved height is two frames plus the gap, e.g. 1280x720
                                        // gives 1280x1450. If either span is null, nothing is
                                        // saved and no message is shown.
                                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                            if (bytesOne != null) {
                                                Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                                if (bytesTwo != null) {
                                                    Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                    Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                                }
                                            }
                                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                            // Three-camera configs, and two-camera configs with
                                            // picture number 3, take the same two spans 1 and 2 as
                                            // the branch above.
                                            byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                            if (bytesOne != null) {
                                                Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                                if (bytesTwo != null) {
                                                    Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                    Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                                }
                                            }
                                        } else {

                                            // Single-stream configs, or a null devConfigs, save
                                            // the frame currently shown on the first texture view
                                            // at the video size.
                                            Bitmap bitmap = binding.vpPlayerCamera.getTextureView1().getBitmap();
                                            saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        }
                                    } else {
                                        // A denied request and a failed request show the same
                                        // toast, and nothing is captured.
                                        ABToast.showShort(R.string.permission_request_denied);
                                    }
                                }, throwable -> ABToast.showShort(R.string.permission_request_denied));
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.show(getChildFragmentManager(), TAG);
            } else {
                // Permission already held: the same three capture rules as in the grant callback.
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    if (bytesOne != null) {
                        Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                        if (bytesTwo != null) {
                            Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                            Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                            saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }
                    }
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                    byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    if (bytesOne != null) {
                        Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                        if (bytesTwo != null) {
                            Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                            Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                            saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }
                    }
                } else {

                    Bitmap bitmap = binding.vpPlayerCamera.getTextureView1().getBitmap();
                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                }
            }
        } else {
            // Android 10 and later: the same capture rules, applied without a permission check.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                if (bytesOne != null) {
                    Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    if (bytesTwo != null) {
                        Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                        saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                if (bytesOne != null) {
                    Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    if (bytesTwo != null) {
                        Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                        saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                }
            } else {

                Bitmap bitmap = binding.vpPlayerCamera.getTextureView1().getBitmap();
                saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            }
        }
    }

}

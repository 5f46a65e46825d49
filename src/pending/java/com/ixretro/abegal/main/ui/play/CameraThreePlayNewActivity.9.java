package com.ixretro.abegal.main.ui.play;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.ViewModelProviders;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraThreePlayNewActivity.class.getName();
    private ABPlayerController mPlayerController;
    private long deviceId;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";

    private boolean mIsFristEnter = true;
    private boolean mIsRequestPermissionRecordAudio = false;
    private boolean mIsShare = false;
    String mDeviceToken = "";
    String mDeviceType = "";
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;
    private String rtspUrl = "";
    private Integer customDevConfigId = 0;
    private boolean mIsLiveSoundOpen = false;


    DeviceHueBean hueBean = new DeviceHueBean();

    /**
     * HDR
     */
    private void updateLocalData(int deviceToken, int value) {
        // This runs on the database pool because tokenFuture.get() blocks. The night effect is
        // only written when the future yields true. An interrupt or failure skips the write and
        // only prints the trace.
        ABThreadPoolUtil.getDataBase().execute(() -> {
            CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(deviceToken, 2,
                    15);
            try {
                if (tokenFuture.get()) {
                    mDeviceBean.getDeviceConfBean().setNightVideoEffects(value);
                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 1 selects HDR, 2 black, 3 colour. Any other value deselects all three. When toast is true
     * the HDR panel is also hidden.
     */
    private void hdrSelectChange(int hdrValue, boolean toast) {
        binding.ivHdr.setSelected(hdrValue == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.colorGray5));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.colorGray5));

        binding.ivBlack.setSelected(hdrValue == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.colorGray5));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.colorGray5));

        binding.ivColor.setSelected(hdrValue == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.colorGray5));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.colorGray5));

        if (toast) binding.clHdrBg.setVisibility(View.GONE);
    }


    /**
     * 截图保存
     */
    private void saveSpan(Bitmap bitmap) {
        // The saved image is sized to the controller's current video width and height. Success is
        // ignored, and failures are only logged. RxLife drops the result once the activity is
        // gone.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(), getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> {
                    ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                });
    }

    /**
     * Same as above, but with sizes from the caller, and the landscape snapshot event is reported
     * first.
     */
    private void saveSpan(Bitmap bitmap, int width, int hight) {
        FlavorAnalytics.onEvent(this, "mob_liveLandscape_snapScreen");

        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(), width, hight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> {
                    ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                });
    }

    /**
     * Types 1–5 and 11–18 have their own text. Anything else, including 6–10, falls back to the
     * same text as 18.
     */
    private String getCarMusicDanceName(int flashleType) {
        String temp = "";
        switch (flashleType) {
            case 1:
                temp = getString(R.string.S0700);
                break;
            case 2:
                temp = getString(R.string.S0701);
                break;
            case 3:
                temp = getString(R.string.S0702);
                break;
            case 4:
                temp = getString(R.string.S0703);
                break;
            case 5:
                temp = getString(R.string.S0704);
                break;
            case 11:
                temp = getString(R.string.S0692);
                break;
            case 12:
                temp = getString(R.string.S0693);
                break;
            case 13:
                temp = getString(R.string.S0694);
                break;
            case 14:
                temp = getString(R.string.S0695);
                break;
            case 15:
                temp = getString(R.string.S0696);
                break;
            case 16:
                temp = getString(R.string.S0697);
                break;
            case 17:
                temp = getString(R.string.S0698);
                break;
            case 18:
                temp = getString(R.string.S0699);
                break;
            default:
                temp = getString(R.string.S0699);
                break;
        }
        return temp;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_three_camera_play;
    }

    @Override
    public CloudAlbumViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CloudAlbumViewModel.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);

        // The first resume is skipped, as is a resume that only follows the record-audio
        // permission request. Every other resume reconnects. Both flags are reset afterwards, so
        // each skip applies once.
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }

        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // This is cleared here as well as in onResume, so a stale permission flag cannot block the
        // reconnect on a later resume.
        mIsRequestPermissionRecordAudio = false;

        // Recording, intercom and player teardown apply only when no RTSP URL is set.
        if (TextUtils.isEmpty(rtspUrl)) {
            if (mPlayerController.isLocalRecStart()) {
                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                binding.tvRecord.setText(getString(R.string.main_record));
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }
            if (mPlayerController.isIntercomStart()) {
                binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                binding.tvVoice.setText(getString(R.string.S0727));
                restoreTalkbackSoundState();
            }
            // The timer text is read here, before the asynchronous teardown starts, and expects
            // "h:m:s", e.g. "00:00:04" gives h=0, m=0, s=4. The same three values decide whether
            // each of the three recordings below is deleted.
            String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");

            // Teardown is skipped only when the activity was opened from the main screen and is
            // also finishing. In every other case the player is released on stop.
            if (!mIsJumpFromMain || !mIsFinish) {
                mPlayerController.dispose();
                // Disconnect is chained to the snapshot's result, and the cleanup is chained to
                // the disconnect, so the clips are only deleted after the player has let go of the
                // connection.
                mPlayerController.snapVideoImage().subscribe(integer -> {
                    mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                            .subscribe(integer1 -> {
                                // An empty path means no recording was made to that slot. A
                                // recording shorter than 5 seconds (0 h, 0 m, under 5 s) is
                                // deleted instead of kept.
                                if (!savePath.equals("")) {
                                    int h = Integer.parseInt(time[0]);
                                    int m = Integer.parseInt(time[1]);
                                    int s = Integer.parseInt(time[2]);
                                    if (h == 0 && m == 0 && s < 5) {
                                        File file = new File(savePath);
                                        file.delete();//删除文件
                                        ABLogUtil.LOGI(TAG, "onStop delete savePath : " + savePath, false);
                                    }
                                }
                                if (!savePath1.equals("")) {
                                    int h = Integer.parseInt(time[0]);
                                    int m = Integer.parseInt(time[1]);
                                    int s = Integer.parseInt(time[2]);
                                    if (h == 0 && m == 0 && s < 5) {
                                        File file = new File(savePath1);
                                        file.delete();//删除文件
                                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath1, false);
                                    }
                                }
                                if (!savePath2.equals("")) {
                                    int h = Integer.parseInt(time[0]);
                                    int m = Integer.parseInt(time[1]);
                                    int s = Integer.parseInt(time[2]);
                                    if (h == 0 && m == 0 && s < 5) {
                                        File file = new File(savePath2);
                                        file.delete();//删除文件
                                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath2, false);
                                    }
                                }
                            });
                });

                // Live sound is muted on stop, and mIsLiveSoundOpen records that it had been on,
                // so the earlier state can be told apart later.
                if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    binding.ivCameraFullMute.setSpeed(1.0f);
                    binding.ivCameraFullMute.playAnimation();
                    binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
                    mIsLiveSoundOpen = true;
                }
            }
        }
    }


    private void loadSettingItem() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceToken).observe(this, device -> {
            if (device != null) {
                deviceId = device.getDid();
                mDeviceBean = device;
                // Role 1 marks the device as not shared. Only then may the device type be filled
                // in, and only if none was passed in already.
                if (mDeviceBean.getRole() == 1) {
                    mIsShare = false;
                    if (TextUtils.isEmpty(mDeviceType)) {
                        mDeviceType = mDeviceBean.getDevType();
                    }
                } else {
                    mIsShare = true;
                }
                // Without a config bean, nothing below is refreshed: battery, Wi-Fi, hue, white
                // light and HDR keep their current state.
                if (mDeviceBean.getDeviceConfBean() == null) return;
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId))
                    updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity());
                if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId))
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                    hueBean.setHue(device.getDeviceConfBean().getHue());
                    hueBean.setBrightness(device.getDeviceConfBean().getBrightness());
                    hueBean.setContrast(device.getDeviceConfBean().getContrast());
                    hueBean.setSaturation(device.getDeviceConfBean().getSaturation());
                    hueBean.setSharpness(device.getDeviceConfBean().getSharpness());
                }

                // A null night mode counts as off. Only the value 1 shows the white light as on.
                if (mDeviceBean.getDeviceConfBean().getNight_mode() == null || mDeviceBean.getDeviceConfBean().getNight_mode() != 1) {
                    binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_new);
                    binding.ivWhiteLight.setSelected(false);
                } else {
                    binding.ivWhiteLight.setSelected(true);
                    binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_on_new);
                }

                // A night effect of 0 maps to panel option 2 and 1 maps to option 1. Other values
                // leave the panel as it was.
                if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                    if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2, false);
                        binding.tvHdrMode.setText(getString(R.string.S0784));
                    } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1, false);
                        binding.tvHdrMode.setText(getString(R.string.S0782));
                    }
                }
            }
        });
    }

    private void updateWifiSignal(Integer wifiRssi) {
        // A null or zero RSSI is ignored and the icon is left as it was.
        if (wifiRssi != null && wifiRssi != 0) {
            int rssi = 0;
            try {
                rssi = wifiRssi;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // -100000 and positive readings hide the icon. Any level outside 1–4 is shown with the
            // weakest icon.
            if (rssi != -100000 && rssi <= 0) {
                int level = ABUtil.calculate4GSignalLwcwlIjk(rssi);
                ABLogUtil.LOGI(TAG, "rssi : " + rssi + " , level : " + level, false);
                switch (level) {
                    case 1:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                    case 2:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_2);
                        break;
                    case 3:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_3);
                        break;
                    case 4:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_4);
                        break;
                    default:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                }

            } else {
                binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
            }

        }
    }

    private void updateBattery(int usbStatus, int power) {
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);

        // Only an INVISIBLE battery view is revealed. A GONE one stays hidden.
        if (binding.clMainBattery.getVisibility() == View.INVISIBLE) {
            binding.clMainBattery.setVisibility(View.VISIBLE);
        }
        // Status 5 hides the percentage text. Otherwise a power of 0 or less shows a placeholder
        // string instead of a number.
        if (usbStatus == 5) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportBatteryValue(devConfigs, customDevConfigId)) {
                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                if (power <= 0)
                    binding.tvCameraPlayResolution.setText(getString(R.string.S0882));
                else
                    binding.tvCameraPlayResolution.setText(power + "%");
            }
        }

        binding.abMainBattery.setFullScreen(true);
        binding.abMainBattery.setBatteryStatus(usbStatus);
        // The battery view takes a fraction, e.g. power 75 becomes 0.75.
        binding.abMainBattery.setPower(power / 100f);
    }


}

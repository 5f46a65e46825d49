package com.ixretro.abegal.main.ui.play;
import android.Manifest;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Full-screen live player for a device with one or more camera views. All taps arrive in onClick
 * and are routed by view id. Device commands go out through sendWebSocketCommand, and stored
 * settings are updated only after the device replies.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraThreePlayNewActivity.class.getName();
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private SimpleTipsPupopWindow window;
    private long deviceId;
    private ABPlayerController mPlayerController;
    /**
     * Config id used with devConfigs for every capability lookup. It starts at 0 until it is
     * assigned.
     */
    private Integer customDevConfigId = 0;
    /**
     * Capability map read through ABConfigConstant. It may be null, so each lookup checks it
     * first, and a null map means no optional views are shown.
     */
    private Map<Integer,String> devConfigs;
    /**
     * Tracks whether live audio is currently open. The pet popup reads it to decide whether a
     * later audio change has to be undone.
     */
    private boolean mIsLiveSoundOpen = false;
    private DeviceNew mDeviceBean;
    /**
     * Created here so it is never null. The hue panel reads brightness, contrast, saturation, hue
     * and sharpness from it.
     */
    DeviceHueBean hueBean = new DeviceHueBean();
    /**
     * Holds the 10-second pet timer. The timer callback clears it again after it fires.
     */
    Disposable disposable = null;
    /**
     * Set when live sound was closed on the device's behalf, so it can be reopened when device
     * audio returns. A manual mute tap clears it.
     */
    private boolean isRecoverMute = false;
    /**
     * Routes every tap by view id. Several branches send a device command with a random message
     * id. The id comes from nextInt(MAX_VALUE - 1) + 1, so it falls in 1..Integer.MAX_VALUE - 1
     * and is never 0.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_play_close) {
            finishActivity(false);
        } else if (v.getId() == R.id.cl_main_play_kbs) {
            finishActivity(false);
        } else if (v.getId() == R.id.iv_camera_full_mute) {
            // Chooses the branch from the controller's mute state, not from mIsLiveSoundOpen. Both
            // branches reset isRecoverMute, so a manual choice is never reversed by the pet
            // popup's audio restore.
            if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_volumeClose");
                mIsLiveSoundOpen = false;
                isRecoverMute = false;
                // Speed -1 plays the icon animation backwards, and speed 1 plays it forwards. The
                // direction follows the new state.
                binding.ivCameraFullMute.setSpeed(-1);
                binding.ivCameraFullMute.playAnimation();
                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(false);
            } else {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_volumeOpen");
                mIsLiveSoundOpen = true;
                isRecoverMute = true;
                binding.ivCameraFullMute.setSpeed(1);
                binding.ivCameraFullMute.playAnimation();
                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
            }
        } else if (v.getId() == R.id.ll_record) {
            // Start and stop follow the controller's own recording state, so the button cannot
            // drift out of sync with it.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                startRecord();
            }
        } else if (v.getId() == R.id.ll_voice) {
            if (mPlayerController.isIntercomStart()) {
                // Stopping talkback is asynchronous. The loading indicator goes up on subscribe,
                // and it is dismissed and the controls are shown again in both onNext and onError.
                mPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showCommandLoading();
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                        // Only result code 0 resets the icon, the label and the sound state. Any
                        // other code leaves the talkback UI as it was, and only the loading
                        // indicator goes away.
                        if (code == 0) {
                            binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                            binding.tvVoice.setText(getString(R.string.S0727));
                            restoreTalkbackSoundState();
                        }
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                        // On error the talkback UI is reset anyway, so the screen never stays in
                        // talking mode after a failed stop.
                        binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                        binding.tvVoice.setText(getString(R.string.S0727));
                        restoreTalkbackSoundState();
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }
                });
            } else {
                // If the permission is already held, talkback starts at once. Otherwise an
                // explanation dialog comes first, and the system request is made only after the
                // user confirms.
                if (PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    startIntercom();
                } else {
                    new ABTipsDialog.Builder()
                            .setTitle(R.string.S0676)
                            .setCancelText(R.string.cancel)
                            .setComfirmText(R.string.setting_fence_set_area_tips_turn_on)
                            .setContent(getString(R.string.S0677))
                            .setCancelInvoke(() -> null)
                            .setConfirmInvoke(() -> {
                                // Creates the permission helper again if it was cleared, so the
                                // request always has an instance to use.
                                if (mRxPermissions == null) {
                                    mRxPermissions = new RxPermissions(this);
                                }
                                mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                startIntercom();
                                            } else {
                                                ABToast.showShort(R.string.intercom_permission_denied);
                                            }
                                        });
                                return null;
                            })
                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                            .show(getSupportFragmentManager(), getClass().getName());
                }
            }
        } else if (v.getId() == R.id.ll_screenshot) {
            snapPicture();
        } else if (v.getId() == R.id.ll_device_linkage) {
            if (binding.llDeviceLinkage.isSelected()) {
                binding.llDeviceLinkage.setSelected(false);
                binding.llDeviceLinkage.setBackgroundResource(0);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
            } else {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_linkageAction");
                binding.llDeviceLinkage.setSelected(true);
                binding.llDeviceLinkage.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
            }
        } else if (v.getId() == R.id.ll_device_suspension) {
            if (binding.llDeviceSuspension.isSelected()) {
                binding.llDeviceSuspension.setSelected(false);
                binding.vpCameraPlayFullPlayer.getClView1().setVisibility( View.GONE);
                binding.vpCameraPlayFullPlayer.getClView2().setVisibility( View.GONE);
            } else {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_multiWindowAction");
                binding.llDeviceSuspension.setSelected(true);
                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)==3||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==3))){
                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.ll_device_pet) {
            // A second tap while the popup is open only closes it. The popup is rebuilt on every
            // open, so it always reflects the current device config.
            if (window != null && window.isShowing()) {
                window.dismiss();
                return;
            }
            DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            // With no device record, or with no music or dance bits, the button sends a single
            // fixed action instead of opening the picker. Here deviceBean is dereferenced only
            // after the null test has short-circuited.
            if (deviceBean == null || deviceBean.getDeviceConfBean().getCarMusic() == 0 || deviceBean.getDeviceConfBean().getCarDance() == 0) {
                // While the button is selected, further taps only show a toast. It unlocks after
                // the 10-second timer below.
                if (!binding.llDevicePet.isSelected()) {
                    binding.llDevicePet.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    binding.llDevicePet.setSelected(true);
                    // Live sound is closed for the length of the action.
                    setLiveSoundOpen(false);
                    // The timer runs on the io scheduler, so the view changes are posted back with
                    // runOnUiThread.
                    disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.llDevicePet.setSelected(false);
                                    binding.llDevicePet.setBackgroundResource(0);
                                    // Live sound is reopened only if the player controller is not
                                    // muted at that moment.
                                    if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                                        setLiveSoundOpen(true);
                                    }
                                }
                            });
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    });
                    int messageId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    // Command 36 with the flag true and value 0 is the fixed action. The picker
                    // below sends command 36 with false and the selected type.
                    sendWebSocketCommand(36,true,messageId, 0);
                } else {
                    ABToast.showLong(getString(R.string.S0655));
                }
                return;
            }
            List<DeviceMoveMusicBean.DeviceMovementBean> danceList = new ArrayList<>();
            // Each set bit of getCarDance, counted from the rightmost bit, becomes one dance entry
            // whose id is the bit position plus one. Example: carDance 5 is "101", which gives ids
            // 1 and 3. Every entry gets a time of 5.
            String toBinaryStringDance = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarDance());
            if (!TextUtils.isEmpty(toBinaryStringDance)) {
                int length = toBinaryStringDance.length();
                for (int i = 0; i < length; i++) {
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                    int index = i + 1;
                    // Takes the single character for bit i, counting from the right end of the
                    // string.
                    String substring = toBinaryStringDance.substring(length - index, length - i);
                    if (TextUtils.isEmpty(substring) || !substring.equals("0")) {
                        deviceMovementBean.setId(index);
                        deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                        deviceMovementBean.setTime(5L);
                        danceList.add(deviceMovementBean);
                    }
                }
            }

            List<DeviceMoveMusicBean.DeviceMusicBean> musicList = new ArrayList<>();
            // Music uses the same bit scan, but ids start at 11. Example: carMusic 6 is "110",
            // which gives ids 12 and 13, so music and dance ids never overlap.
            String toBinaryStringSong = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarMusic());
            if (!TextUtils.isEmpty(toBinaryStringSong)) {
                int length = toBinaryStringSong.length();
                for (int i = 0; i < length; i++) {
                    String substring = toBinaryStringSong.substring(length - (i + 1), length - i);
                    if (TextUtils.isEmpty(substring) || !substring.equals("0")) {
                        musicList.add(new DeviceMoveMusicBean.DeviceMusicBean(i + 11, getCarMusicDanceName(i + 11), false));
                    }
                }
            }
            window = new SimpleTipsPupopWindow(this, musicList, danceList,devConfigs,customDevConfigId);
            window.setOutsideTouchable(true);
            window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                @Override
                public void musicAndMovementListener(int selectId, int type) {
                    int messageId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    sendWebSocketCommand(36,false,messageId, type);
                }

                @Override
                public void deviceAudioStatus(boolean isHaveAudio) {
                    // The device reports whether it is playing audio. When it has none and live
                    // sound is open, live sound is closed and marked for recovery.
                    if (!isHaveAudio) {
                        if (mIsLiveSoundOpen) {
                            isRecoverMute = true;
                            setLiveSoundOpen(false);
                        }
                    } else {
                        // Live sound is reopened only if this listener was the one that closed it,
                        // as marked by isRecoverMute.
                        if (!mIsLiveSoundOpen) {
                            if (isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }
                        }
                    }
                }
            },1);
            ArrowsDrawable arrowsDrawable = window.getArrowsDrawable();
            // The arrow is given zero height, so the popup appears without a visible arrow.
            arrowsDrawable.setArrowsHeight(ConvertUtils.dp2px(0));
            arrowsDrawable.setArrowsPadding(ConvertUtils.dp2px(32));
            window.setPadding(ConvertUtils.dp2px(20));
            arrowsDrawable.setColor(Color.WHITE);
            if (!window.isShowing()) {
                window.setTabLayoutPadding();
                window.setShowPosition(16);
                window.show(v, 0, 70, 120);
            }
        } else if (v.getId() == R.id.iv_white_light) {
            // White light is blocked while pictureMode is 3. A toast is shown and no command is
            // sent.
            if(mDeviceBean!=null&&mDeviceBean.getDeviceConfBean().getPictureMode()==3){
                ABToast.showLong(this.getString(R.string.S1023));
                return;
            }
            // Turning the light off happens at once, but turning it on needs the confirmation
            // dialog. In both cases the icon changes before the device replies.
            if (binding.ivWhiteLight.isSelected()) {
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                sendWebSocketCommand(2,false,mesgId,0);
                binding.ivWhiteLight.setSelected(false);
                binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_new);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // tokenFuture.get() blocks until the reply arrives, so the wait runs on
                        // the database pool. Night_mode is written locally only when the future
                        // returns true.
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                ABCommonNewDialog aBCommonNewDialog = new ABCommonNewDialog(getString(R.string.configure_content19), getString(R.string.configure_content20));
                aBCommonNewDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean b) {
                        int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                        sendWebSocketCommand(2,true,mesgId,0);
                        binding.ivWhiteLight.setSelected(true);
                        binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_on_new);
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                            try {
                                if (tokenFuture.get()) {
                                    // Night_mode is set to 1 only after the device confirms. A
                                    // false or failed future leaves the stored value untouched,
                                    // even though the icon already shows on.
                                    mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        aBCommonNewDialog.dismiss();
                    }
                });
                aBCommonNewDialog.setBtnCancelText(getString(R.string.cancel));
                aBCommonNewDialog.setImageResourceId(R.drawable.ic_white_light_color_new);
                aBCommonNewDialog.setCancelOnTouchOutside(false);
                aBCommonNewDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                aBCommonNewDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_turn_on));
                aBCommonNewDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                aBCommonNewDialog.show(getSupportFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.ll_device_hdr) {
            // Shows the player controls before opening the HDR panel. Tapping the panel background
            // closes it.
            setControllerVisibility(true);
            binding.clHdrBg.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cl_hdr_bg) {
            binding.clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {
            // Selection 1 sends command 39 with true and value 1, and then stores value 1 through
            // updateLocalData under the same message id.
            hdrSelectChange( 1,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39,true,msgid, 1);
            binding.tvHdrMode.setText(getString(R.string.S0782));
            updateLocalData(msgid,1);
        } else if (v.getId() == R.id.iv_black || v.getId() == R.id.tv_black || v.getId() == R.id.tv_black2) {
            // Selection 2 sends command 39 with false and value 0, and stores 0.
            hdrSelectChange( 2,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            binding.tvHdrMode.setText(getString(R.string.S0784));
            int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39,false,msgid, 0);
            updateLocalData(msgid,0);
        } else if (v.getId() == R.id.iv_color || v.getId() == R.id.tv_color || v.getId() == R.id.tv_color) {
            // Selection 3 changes only the selection, the toast and the label. It sends no command
            // and stores nothing.
            hdrSelectChange( 3,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            binding.tvHdrMode.setText(getString(R.string.S0786));
        } else if (v.getId() == R.id.ll_hd_view) {
            // Acts only when the other option is selected, so tapping the current resolution does
            // nothing.
            if (binding.llFhdView.isSelected()) {
                binding.clResolutionView.setVisibility(View.GONE);
                binding.llHdView.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
                // The option views switch first. While a local recording runs, the label, the
                // command and the stored value are all skipped.
                if (mPlayerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                } else {
                    ABToast.showShort(getString(R.string.jaso_live_sd));
                }
                binding.tvDefinition.setText(getString(R.string.HD));
                int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(this,"mob_liveLandscape_resolutionSwitch");
                // HD is command 18 with false, and it stores resolution 2 once the device
                // confirms. FHD is command 18 with true, and it stores resolution 3.
                sendWebSocketCommand(18,false,msgid, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Waits for the reply under message id msgid, using the same blocking
                        // pattern as the white light branch.
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgid, 2, 14);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ll_fhd_view) {
            if (binding.llHdView.isSelected()) {
                binding.clResolutionView.setVisibility(View.GONE);
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
                if (mPlayerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                } else {
                    ABToast.showShort(getString(R.string.jaso_live_hd));
                }
                binding.tvDefinition.setText(getString(R.string.jaso_live_fhd_color));
                int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(this,"mob_liveLandscape_resolutionSwitch");
                sendWebSocketCommand(18,true,msgid, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgid, 2, 14);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(3);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.tv_definition) {
            if (binding.clResolutionView.getVisibility() == View.GONE) {
                binding.clResolutionView.setVisibility(View.VISIBLE);
            } else {
                binding.clResolutionView.setVisibility(View.GONE);
            }
            // The panel's selection is rebuilt from the tvDefinition text. An HD label selects HD,
            // and any other text selects FHD.
            if (binding.tvDefinition.getText().toString().equals(getString(R.string.HD))) {
                binding.llHdView.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
            } else {
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
            }
        } else if (v.getId() == R.id.iv_more) {
            if (binding.clMoreView.getVisibility() == View.GONE) {
                binding.clMoreView.setVisibility(View.VISIBLE);
            } else {
                binding.clMoreView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_picture_view1) {
            // Acts only when another layout is selected, so a repeated tap is ignored. The choice
            // is saved per device token under "DEVICE_PICTURE_STATUE" as 1, 2 or 3.
            if (binding.llPictureView2.isSelected() || binding.llPictureView3.isSelected()) {
                binding.clMoreView.setVisibility(View.GONE);
                // mDeviceBean is dereferenced here, so this branch relies on the device record
                // having been loaded.
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_PICTURE_STATUE", 1);
                binding.llPictureView2.setSelected(false);
                binding.llPictureView3.setSelected(false);
                binding.llPictureView1.setSelected(true);
                binding.ivPictureView1.setVisibility(View.VISIBLE);
                binding.ivPictureView2.setVisibility(View.INVISIBLE);
                binding.ivPictureView3.setVisibility(View.INVISIBLE);
                binding.vpCameraPlayFullPlayer.setPictureStatus1();
            }
        } else if (v.getId() == R.id.ll_picture_view2) {
            if (binding.llPictureView1.isSelected() || binding.llPictureView3.isSelected()) {
                binding.clMoreView.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_PICTURE_STATUE", 2);
                binding.llPictureView2.setSelected(true);
                binding.llPictureView3.setSelected(false);
                binding.llPictureView1.setSelected(false);
                binding.ivPictureView1.setVisibility(View.INVISIBLE);
                binding.ivPictureView2.setVisibility(View.VISIBLE);
                binding.ivPictureView3.setVisibility(View.INVISIBLE);
                binding.vpCameraPlayFullPlayer.setPictureStatus2();
            }
        } else if (v.getId() == R.id.ll_picture_view3) {
            if (binding.llPictureView1.isSelected() || binding.llPictureView2.isSelected()) {
                binding.clMoreView.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_PICTURE_STATUE", 3);
                binding.llPictureView2.setSelected(false);
                binding.llPictureView3.setSelected(true);
                binding.llPictureView1.setSelected(false);
                binding.ivPictureView1.setVisibility(View.INVISIBLE);
                binding.ivPictureView2.setVisibility(View.INVISIBLE);
                binding.ivPictureView3.setVisibility(View.VISIBLE);
                binding.vpCameraPlayFullPlayer.setPictureStatus3();
            }
        } else if (v.getId() == R.id.ll_device_hue) {
            // Toggles the hue panel. Opening it always selects tab 1, brightness, and the seek bar
            // then shows the brightness value.
            if (binding.llDeviceHue.isSelected()) {
                binding.llDeviceHue.setSelected(false);
                binding.llDeviceHue.setBackgroundResource(0);
                binding.clHue.setVisibility(View.GONE);
            } else {
                binding.llDeviceHue.setSelected(true);
                binding.llDeviceHue.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                selectedHueValue(1);
                binding.clHue.setVisibility(View.VISIBLE);
                binding.clHue.bringToFront();
            }
            if (hueBean != null) {
                int brightness = hueBean.getBrightness();
                binding.sbvSeekbar.setProgress(brightness);
                binding.tvProgress.setText(String.valueOf(brightness));
                // A dot is shown for each setting whose value is not zero. iv3 belongs to hue and
                // iv4 to sharpness, matching tabs tv3 and tv4.
                if (hueBean.getBrightness() != 0){
                    binding.iv0.setVisibility(View.VISIBLE);
                }else{
                    binding.iv0.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getContrast() != 0){
                    binding.iv1.setVisibility(View.VISIBLE);
                }else{
                    binding.iv1.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getSaturation() != 0){
                    binding.iv2.setVisibility(View.VISIBLE);
                }else{
                    binding.iv2.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getSharpness() != 0){
                    binding.iv4.setVisibility(View.VISIBLE);
                }else{
                    binding.iv4.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getHue() != 0){
                    binding.iv3.setVisibility(View.VISIBLE);
                }else{
                    binding.iv3.setVisibility(View.INVISIBLE);
                }
            }
            // The listener is replaced each time this button is tapped. It always reads whichever
            // tab is selected when the event fires.
            binding.sbvSeekbar.setOnSeekBarChangeListener(new SeekBarView.OnSeekBarChangeListener() {
                @Override
                public void onProgress(int progress) {
                    binding.tvProgress.setText("" + progress);
                    // While dragging, only the selected tab's dot is updated. It is hidden at 0
                    // and shown again on the first non-zero value. Nothing is sent until the drag
                    // finishes.
                    if(binding.tv0.isSelected()){
                        if(progress==0){
                            binding.iv0.setVisibility(View.INVISIBLE);
                        }else if(binding.iv0.getVisibility()==View.INVISIBLE){
                            binding.iv0.setVisibility(View.VISIBLE);
                            binding.iv0.setSelected(true);
                        }
                    }else if(binding.tv1.isSelected()){
                        if(progress==0){
                            binding.iv1.setVisibility(View.INVISIBLE);
                        }else if(binding.iv1.getVisibility()==View.INVISIBLE){
                            binding.iv1.setVisibility(View.VISIBLE);
                            binding.iv1.setSelected(true);
                        }
                    }else if(binding.tv2.isSelected()){
                        if(progress==0){
                            binding.iv2.setVisibility(View.INVISIBLE);
                        }else if(binding.iv2.getVisibility()==View.INVISIBLE){
                            binding.iv2.setVisibility(View.VISIBLE);
                            binding.iv2.setSelected(true);
                        }
                    }else if(binding.tv3.isSelected()){
                        if(progress==0){
                            binding.iv3.setVisibility(View.INVISIBLE);
                        }else if(binding.iv3.getVisibility()==View.INVISIBLE){
                            binding.iv3.setVisibility(View.VISIBLE);
                            binding.iv3.setSelected(true);
                        }
                    }else if(binding.tv4.isSelected()){
                        if(progress==0){
                            binding.iv4.setVisibility(View.INVISIBLE);
                        }else if(binding.iv4.getVisibility()==View.INVISIBLE){
                            binding.iv4.setVisibility(View.VISIBLE);
                            binding.iv4.setSelected(true);
                        }
                    }
                }

                @Override
                public void onFinished(int progress) {
                    // The tab-to-command mapping is tv0→40, tv1→41, tv2→48, tv3→50 and tv4→49. The
                    // command numbers do not follow tab order, so keep each pair together when
                    // editing. The local color index runs 1–5 in tab order.
                    int messageId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    if (binding.tv0.isSelected()) {
                        setDevicePictureColor(1, progress);
                        sendWebSocketCommand(40,false,messageId, progress);
                    } else if (binding.tv1.isSelected()) {
                        setDevicePictureColor(2, progress);
                        sendWebSocketCommand(41,false,messageId, progress);
                    } else if (binding.tv2.isSelected()) {
                        setDevicePictureColor(3, progress);
                        sendWebSocketCommand(48,false,messageId, progress);
                    } else if (binding.tv3.isSelected()) {
                        setDevicePictureColor(4, progress);
                        sendWebSocketCommand(50,false,messageId, progress);
                    } else if (binding.tv4.isSelected()) {
                        setDevicePictureColor(5, progress);
                        sendWebSocketCommand(49,false,messageId, progress);
                    }
                }
            });
        } else if (v.getId() == R.id.tv_done) {
            // Closes the hue panel and clears the button selection. Unlike the hue button, it does
            // not rebind the listener.
            if (binding.llDeviceHue.isSelected()) {
                binding.llDeviceHue.setSelected(false);
                binding.llDeviceHue.setBackgroundResource(0);
            }
            binding.clHue.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv0) {
            // Each tab button loads its stored value into the bar and the label, then marks itself
            // selected.
            binding.tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            binding.sbvSeekbar.setProgress(hueBean.getBrightness());
            selectedHueValue(1);
        } else if (v.getId() == R.id.tv1) {
            binding.tvProgress.setText(String.valueOf(hueBean.getContrast()));
            binding.sbvSeekbar.setProgress(hueBean.getContrast());
            selectedHueValue(2);
        } else if (v.getId() == R.id.tv2) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            binding.sbvSeekbar.setProgress(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (v.getId() == R.id.tv3) {
            binding.tvProgress.setText(String.valueOf(hueBean.getHue()));
            binding.sbvSeekbar.setProgress(hueBean.getHue());
            selectedHueValue(4);
        } else if (v.getId() == R.id.tv4) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            binding.sbvSeekbar.setProgress(hueBean.getSharpness());
            selectedHueValue(5);
        } else if (v.getId() == R.id.iv_reset) {
            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            // The bar value is read before it is reset. If it was already 0, no command is sent,
            // but the local value and the dot are still cleared.
            int preprogress = binding.sbvSeekbar.getProgress();
            if (binding.tv0.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(40,false,mesgId, 0);
                }
                setDevicePictureColor(1, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv0.setVisibility(View.INVISIBLE);
            } else if (binding.tv1.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(41,false,mesgId, 0);
                }
                setDevicePictureColor(2, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv1.setVisibility(View.INVISIBLE);
            } else if (binding.tv2.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(48,false,mesgId, 0);
                }
                setDevicePictureColor(3, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv2.setVisibility(View.INVISIBLE);
            } else if (binding.tv3.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(50,false,mesgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv3.setVisibility(View.INVISIBLE);
            } else if (binding.tv4.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(49,false,mesgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv4.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.iv_rock_small) {
            binding.ivRockSmall.setVisibility(View.GONE);
            binding.tvRockSmall.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.VISIBLE);
            binding.ivCloseRock.setVisibility(View.VISIBLE);
            // IS_OPEN_ROCK is stored in the default preferences, not per device, so it is shared
            // by every device.
            SPUtils.getInstance().put("IS_OPEN_ROCK", true);
        } else if (v.getId() == R.id.iv_close_rock) {
            binding.ivRockSmall.setVisibility(View.VISIBLE);
            binding.tvRockSmall.setVisibility(View.VISIBLE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.ivCloseRock.setVisibility(View.GONE);
            SPUtils.getInstance().put("IS_OPEN_ROCK", false);
        }else if (v.getId() == R.id.tv_rock_selected_status) {
            if (binding.tvRockSelectedStatus.isSelected()) {
                binding.tvRockSelectedStatus.setSelected(false);
                SPUtils.getInstance().put("IS_OPEN_ROCK", false);
                binding.rockView1.setVisibility(View.GONE);
                binding.rockView2.setVisibility(View.GONE);
                binding.rockView3.setVisibility(View.GONE);
                binding.rockView4.setVisibility(View.GONE);
            } else {
                binding.tvRockSelectedStatus.setSelected(true);
                SPUtils.getInstance().put("IS_OPEN_ROCK", true);
                // A joystick view is shown only when its config value is below 3. With no config
                // map, none are shown, but IS_OPEN_ROCK is still saved as true.
                if (devConfigs!=null) {
                    if (ABConfigConstant.IsSupportDirection(devConfigs,customDevConfigId) < 3) {
                        binding.rockView1.setVisibility(View.VISIBLE);
                    }
                    if (ABConfigConstant.getRockCamera1(devConfigs,customDevConfigId) < 3) {
                        binding.rockView2.setVisibility(View.VISIBLE);
                    }
                    if (ABConfigConstant.getRockCamera2(devConfigs,customDevConfigId) < 3) {
                        binding.rockView3.setVisibility(View.VISIBLE);
                    }
                    if (ABConfigConstant.getRockCamera3(devConfigs,customDevConfigId) < 3) {
                        binding.rockView4.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}

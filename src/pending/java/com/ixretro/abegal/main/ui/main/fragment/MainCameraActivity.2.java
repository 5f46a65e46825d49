package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.quamevia.iot.MesgAudioInfo;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABPictureModeDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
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

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private boolean mIsLiveSoundOpen = false;

    private boolean devicePackageStatus = true;

    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;


    private ABCommonNewDialog abFenceDialog;

    private boolean isCheckFlip = false;

    private ABPetMusicMovementAdapter musicMovementAdapter, movementAdapter;

    DeviceHueBean hueBean = new DeviceHueBean();

    private MesgAudioInfo mesgAudioInfo;

    private DeviceNew mDeviceBean;
    private MainControlFeatureAdapter mAdapter;
    private ABPictureModeDialog dialog;

    private Long deviceId = 0L;

    Disposable disposable2 = null;


    // Handles a tap on one of the feature toggles in the control list.
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes the adapter's data, and the feature id picks the action. Every
            // branch except 19 to 22 flips the status before anything else.
            DeviceControlFeatureBean deviceControlFeatureBean = mAdapter.getData().get(position);
            if (deviceControlFeatureBean.getFeatureId() == 6) {
                // record video
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                goToRecordVideo();
                // Returning here skips the notifyDataSetChanged at the end, so the flipped status
                // isn't redrawn by this tap.
                return;

            } else if (deviceControlFeatureBean.getFeatureId() == 9) {
                // HDR panel
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // The HDR panel takes the place of the control list.
                binding.recyclerviewControl.setVisibility(View.GONE);
                binding.clHdrBg.setVisibility(View.VISIBLE);
                return;

            } else if (deviceControlFeatureBean.getFeatureId() == 18) {
                // local album
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());

                // From Android 10 (API 29) onward the album opens without checking storage
                // permission. Below that, READ_EXTERNAL_STORAGE decides whether the notice dialog
                // is shown first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ARouterUtils.navigation("/local/LocalAlbumActivity");
                } else {
                    boolean hasStorageAudioPermission = PermissionUtils.checkPermission(MainCameraActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasStorageAudioPermission) {
                        ARouterUtils.navigation("/local/LocalAlbumActivity");
                    } else {

                        // This local dialog shadows the abFenceDialog field, which stays
                        // untouched.
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0670), getString(R.string.S0681));
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean isSelected) {
                                // Confirming goes straight to the album; the dialog itself
                                // requests nothing.
                                ARouterUtils.navigation("/local/LocalAlbumActivity");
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
                        abFenceDialog.show(getSupportFragmentManager(), TAG);

                    }
                }

            } else if (deviceControlFeatureBean.getFeatureId() == 1) {
                // white light
                if (mDeviceBean != null && mDeviceBean.getDeviceConfBean().getPictureMode() == 3) {
                    ABToast.showLong(getString(R.string.S1023));
                    return;
                }
                // The toggle flips before the dialog opens. Cancel sets it back to false and
                // redraws the list, and the dialog can't be dismissed by an outside touch, so one
                // of the two buttons always settles the state.
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.configure_content19), getString(R.string.configure_content20));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSelected) {
                            // The id is drawn from 1 to Integer.MAX_VALUE - 1, so it is never 0.
                            // The same id is passed to getTokenFuture to match the device's reply
                            // to this command.
                            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                            FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_whiteLightSwitch");
                            sendWebSocketCommand(2, true, mesgId, 0);
                            // get() blocks until the reply arrives, so the wait runs on the
                            // database pool and not the UI thread. The stored night_mode changes
                            // only when the future yields true.
                            ABThreadPoolUtil.getDataBase().execute(() -> {
                                CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                                try {
                                    if (booleanCompletableFuture.get()) {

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
                            deviceControlFeatureBean.setFeatureStatus(false);
                            mAdapter.notifyDataSetChanged();
                            abFenceDialog.dismiss();
                        }
                    });

                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setImageResourceId(R.drawable.ic_white_light_color_new);
                    abFenceDialog.setCancelOnTouchOutside(false);
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                    abFenceDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_turn_on));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_whiteLightSwitch");
                    sendWebSocketCommand(2, false, mesgId, 0);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                            try {
                                if (booleanCompletableFuture.get()) {

                                    mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 2) {
                // screen layout
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // The flag is stored per device, under that device's token.
                int cameraNameType = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                if (cameraNameType == 1) {
                    if (deviceControlFeatureBean.isFeatureStatus()) {
                        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_linkageAction");
                        // Two cameras whose picture number isn't 3 get a top/bottom layout. The
                        // "w" prefix makes the width follow the height: at 160 px high, the player
                        // is 180 px wide.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            ABToast.showLong(getString(R.string.S0739));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            String dimension = "w,18:16";
                            set.setDimensionRatio(R.id.vp_player_camera, dimension);
                            set.applyTo(binding.cslFatherBg);

                            // Only sequence values 0 and 1 rearrange the panes; any other value
                            // leaves the current arrangement.
                            int sequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (sequence == 0) {
                                binding.vpPlayerCamera.setPictureTopBottom();
                            } else if (sequence == 1) {
                                binding.vpPlayerCamera.setPictureTopBottomNew();
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                            binding.ivScreenStatus.setSelected(true);
                            binding.ivScreenStatus1.setSelected(true);
                            binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                            binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screnn_double);
                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                            ABToast.showLong(getString(R.string.S0735));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            String dimension = "w,27.1:16";
                            set.setDimensionRatio(R.id.vp_player_camera, dimension);
                            set.applyTo(binding.cslFatherBg);

                            ConstraintSet set1 = new ConstraintSet();
                            set1.clone(binding.cslFatherBgNew);

                            String dimensionRatio = "w,8.5:16";
                            set1.setDimensionRatio(R.id.csl_father_bg, dimensionRatio);
                            set1.applyTo(binding.cslFatherBgNew);
                            int sequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (sequence == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if (sequence == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }
                            binding.ivScreenStatus.setSelected(true);
                            binding.ivScreenStatus1.setSelected(true);
                            binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_three);
                            binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_three);
                        }
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        // The flag is reset to 0, so this setup runs only on the first switch-on
                        // after the flag was set.
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                    }
                }
                // When on, channel 0 is used with the first focusing marker. When off, the channel
                // comes from the configured frame sequence.
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    initCameraChannelValue(0);
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                    binding.vpPlayerCamera.setFocusing1Visibility(false);
                } else {
                    binding.vpPlayerCamera.setFocusingVisibility(false);
                    binding.vpPlayerCamera.setFocusing1Visibility(false);
                    int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                    initCameraChannelValue(sequence);
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 5) {
                // amuse the pet: music and movement
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());

                // The device is read again from the database by deviceId rather than taken from
                // mDeviceBean.
                DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                if (dn != null && dn.getDeviceConfBean() != null
                        && (dn.getDeviceConfBean().getCarMusic() != null || dn.getDeviceConfBean().getCarDance() != null)) {
                    // A zero mask in either field means no list is shown. The tap instead becomes
                    // a one-shot command 36 with a 10-second highlight, and the toggle is forced
                    // back off.
                    if (dn.getDeviceConfBean().getCarMusic() == 0 || dn.getDeviceConfBean().getCarDance() == 0) {
                        deviceControlFeatureBean.setFeatureStatus(false);
                        // While the highlight is on (a timer is pending), a new tap only shows a
                        // toast and sends nothing.
                        if (!binding.ivDeviceAmusePet.isSelected()) {
                            binding.ivDeviceAmusePet.setSelected(true);
                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));

                            // Live sound is muted for the 10 seconds and restored by the timer
                            // below.
                            setLiveSoundOpen(false);
                            disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // The timer fires on an io thread, so the view changes
                                            // are posted to the UI thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                                    binding.ivDeviceAmusePet.setSelected(false);

                                                    // Sound is reopened only if it is still closed when
                                                    // the timer fires.
                                                    if (!mIsLiveSoundOpen) {
                                                        setLiveSoundOpen(true);
                                                    }
                                                }
                                            });
                                            // The subscription disposes itself after firing, so
                                            // disposable2 is null whenever no highlight timer is
                                            // pending.
                                            if (disposable2 != null) {
                                                disposable2.dispose();

                                            }
                                            disposable2 = null;


                                        }
                                    });

                            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                            // The command is sent at once; the timer only restores the button and
                            // the sound.
                            sendWebSocketCommand(36, true, mesgId, 0);
                        } else {
                            ABToast.showLong(getString(R.string.S0655));
                        }
                        return;
                    }

                    List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusics = new ArrayList<>();
                    List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovements = new ArrayList<>();

                    // each set bit, from the lowest one up, stands for one available movement or song
                    String binaryString = Integer.toBinaryString(dn.getDeviceConfBean().getCarDance());
                    String binaryString1 = Integer.toBinaryString(dn.getDeviceConfBean().getCarMusic());
                    if (!TextUtils.isEmpty(binaryString)) {
                        for (int i = 0, len = binaryString.length(); i < len; i++) {
                            DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                            int id = i + 1;
                            String indexStr = binaryString.substring(len - (i + 1), len - i);
                            if (!TextUtils.isEmpty(indexStr)) {
                                if (!indexStr.equals("0")) {
                                    deviceMovementBean.setId(id);
                                    deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                                    deviceMovementBean.setTime(5);
                                    deviceMovements.add(deviceMovementBean);
                                }
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(binaryString1)) {
                        for (int i = 0, len = binaryString1.length(); i < len; i++) {
                            // Song ids are offset by 10 so they don't share numbers with movement
                            // ids. For example, carMusic 6 is "110", which gives song ids 12 and
                            // 13.
                            int id = i + 1 + 10;
                            String indexStr = binaryString1.substring(len - (i + 1), len - i);
                            if (!TextUtils.isEmpty(indexStr)) {
                                if (!indexStr.equals("0")) {
                                    deviceMusics.add(new DeviceMoveMusicBean.DeviceMusicBean(id, getCarMusicDanceName(id), false));
                                }
                            }
                        }
                        if (mesgAudioInfo != null) {
                            // The device's custom audio goes last, with id equal to the list size
                            // plus 10. For example, with two songs already listed it gets id 12.
                            deviceMusics.add(new DeviceMoveMusicBean.DeviceMusicBean(deviceMusics.size() + 10,
                                    mesgAudioInfo.getAudioTitle(), false, (int) mesgAudioInfo.getAudioDuration(),
                                    true, mesgAudioInfo.getAudioName()));
                        }
                    }

                    // The adapters are built only on the first open. Later opens keep the lists
                    // from that first time, and the lists built above are then dropped.
                    if (musicMovementAdapter == null) {
                        musicMovementAdapter = new ABPetMusicMovementAdapter<>(MainCameraActivity.this, R.layout.configure_item_music_choose,
                                deviceMusics, 1, false);
                        // A device gets either the music data or the movement data loaded,
                        // depending on pet-music support, never both.
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
                        }
                    }

                    if (movementAdapter == null) {
                        movementAdapter = new ABPetMusicMovementAdapter<>(MainCameraActivity.this, R.layout.configure_item_movement_choose,
                                deviceMovements, 2, false);
                        if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMovementData();
                        }
                    }

                    // The pet panel and its exit button replace the control list.
                    binding.recyclerviewControl.setVisibility(View.GONE);
                    binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                    binding.tvExitPet.setVisibility(View.VISIBLE);
                }
                return;
            } else if (deviceControlFeatureBean.getFeatureId() == 7) {
                // picture flip
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // isCheckFlip mirrors the toggle. The stored flip becomes 180 or 0 only after the
                // device answers.
                isCheckFlip = deviceControlFeatureBean.isFeatureStatus();
                int wsMesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_reversePicture");
                sendWebSocketCommand(1, deviceControlFeatureBean.isFeatureStatus(), wsMesgId, 0);
                ABThreadPoolUtil.getDataBase().execute(() -> {
                    CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(wsMesgId, 2, 2);

                    try {
                        if (booleanCompletableFuture.get()) {
                            // The toggle is read again when the reply arrives, not when the
                            // command was sent.
                            mDeviceBean.getDeviceConfBean().setVideo_flip(deviceControlFeatureBean.isFeatureStatus() ? 180 : 0);
                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            } else if (deviceControlFeatureBean.getFeatureId() == 12) {
                // auto focus
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    // Auto focus is kept per device token and applied to the player at once,
                    // without waiting for any device reply.
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 1);
                    playerController.setAfcEnable(1);
                } else {
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 0);
                    playerController.setAfcEnable(0);
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 13) {
                // picture colour settings
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // hueBean values fill in the panel. Each iv marker is visible only when its value
                // is non-zero.
                setOpenPictureClour(true);
                selectedHueValue(1);

                if (hueBean != null) {
                    int brightness = hueBean.getBrightness();
                    binding.sbvSeekbar.setProgress(brightness);
                    binding.tvProgress.setText(String.valueOf(brightness));
                    if (hueBean.getBrightness() != 0) {
                        binding.iv0.setVisibility(View.VISIBLE);
                    } else {
                        binding.iv0.setVisibility(View.INVISIBLE);
                    }

                    if (hueBean.getContrast() != 0) {
                        binding.iv1.setVisibility(View.VISIBLE);
                    } else {
                        binding.iv1.setVisibility(View.INVISIBLE);
                    }

                    if (hueBean.getSaturation() != 0) {
                        binding.iv2.setVisibility(View.VISIBLE);
                    } else {
                        binding.iv2.setVisibility(View.INVISIBLE);
                    }

                    if (hueBean.getSharpness() != 0) {
                        binding.iv4.setVisibility(View.VISIBLE);
                    } else {
                        binding.iv4.setVisibility(View.INVISIBLE);
                    }

                    if (hueBean.getHue() != 0) {
                        binding.iv3.setVisibility(View.VISIBLE);
                    } else {
                        binding.iv3.setVisibility(View.INVISIBLE);
                    }
                }

                // The listener is replaced on every open, so only the most recent one handles the
                // seek bar.
                binding.sbvSeekbar.setOnSeekBarChangeListener(new SeekBarView.OnSeekBarChangeListener() {
                    @Override
                    public void onFinished(int value) {
                        int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                        // The tabs are checked in order and the first selected one decides. Tab
                        // tv0 sends (1, 40), tv1 (2, 41), tv2 (3, 48), tv3 (4, 50) and tv4 (5,
                        // 49). With no tab selected, nothing is sent.
                        if (binding.tv0.isSelected()) {

                            setDevicePictureColor(1, value);
                            sendWebSocketCommand(40, false, mesgId, value);
                        } else if (binding.tv1.isSelected()) {
                            setDevicePictureColor(2, value);
                            sendWebSocketCommand(41, false, mesgId, value);
                        } else if (binding.tv2.isSelected()) {
                            setDevicePictureColor(3, value);
                            sendWebSocketCommand(48, false, mesgId, value);
                        } else if (binding.tv3.isSelected()) {
                            setDevicePictureColor(4, value);
                            sendWebSocketCommand(50, false, mesgId, value);
                        } else if (binding.tv4.isSelected()) {
                            setDevicePictureColor(5, value);
                            sendWebSocketCommand(49, false, mesgId, value);
                        }
                    }

                    @Override
                    public void onProgress(int value) {
                        binding.tvProgress.setText("" + value);
                        // A value of 0 hides the tab's marker. A non-zero value shows and selects
                        // the marker only if it was hidden, so a marker that is already visible
                        // keeps its selection state.
                        if (binding.tv0.isSelected()) {
                            if (value == 0) {
                                binding.iv0.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv0.getVisibility() == View.INVISIBLE) {
                                    binding.iv0.setVisibility(View.VISIBLE);
                                    binding.iv0.setSelected(true);
                                }
                            }

                        } else if (binding.tv1.isSelected()) {
                            if (value == 0) {
                                binding.iv1.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv1.getVisibility() == View.INVISIBLE) {
                                    binding.iv1.setVisibility(View.VISIBLE);
                                    binding.iv1.setSelected(true);
                                }
                            }
                        } else if (binding.tv2.isSelected()) {
                            if (value == 0) {
                                binding.iv2.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv2.getVisibility() == View.INVISIBLE) {
                                    binding.iv2.setVisibility(View.VISIBLE);
                                    binding.iv2.setSelected(true);
                                }
                            }
                        } else if (binding.tv3.isSelected()) {
                            if (value == 0) {
                                binding.iv3.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv3.getVisibility() == View.INVISIBLE) {
                                    binding.iv3.setVisibility(View.VISIBLE);
                                    binding.iv3.setSelected(true);
                                }
                            }
                        } else if (binding.tv4.isSelected()) {
                            if (value == 0) {
                                binding.iv4.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv4.getVisibility() == View.INVISIBLE) {
                                    binding.iv4.setVisibility(View.VISIBLE);
                                    binding.iv4.setSelected(true);
                                }
                            }
                        }
                    }
                });

            } else if (deviceControlFeatureBean.getFeatureId() == 15) {
                // intelligent detection settings page
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (mDeviceBean != null) {
                    // The whole device is passed as JSON along with its id, token and type. The
                    // three settings pages differ only in ABWEBVIEW_URL_NAME.
                    String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withBoolean("DEVICE_STATUS", devicePackageStatus)
                            .withInt("ABWEBVIEW_URL_INDEX", 1)
                            .withString("ABWEBVIEW_URL_NAME", "intelligentDetection")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }

            } else if (deviceControlFeatureBean.getFeatureId() == 16) {
                // graphics settings page
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (mDeviceBean != null) {
                    String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withBoolean("DEVICE_STATUS", devicePackageStatus)
                            .withInt("ABWEBVIEW_URL_INDEX", 1)
                            .withString("ABWEBVIEW_URL_NAME", "graphics")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 17) {
                // continuous video recording settings page
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (mDeviceBean != null) {
                    String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withBoolean("DEVICE_STATUS", devicePackageStatus)
                            .withInt("ABWEBVIEW_URL_INDEX", 1)
                            .withString("ABWEBVIEW_URL_NAME", "cvr")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 19) {
                // siren
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                // The siren status changes locally without waiting for a reply. Command 53 turns
                // it off and 52 turns it on.
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    deviceControlFeatureBean.setFeatureStatus(false);
                    sendWebSocketCommand(53, false, mesgId, 0);
                } else {
                    // This uses the default preferences, not the per-device ones, so skipping the
                    // reminder applies to every device.
                    boolean isSelected = SPUtils.getInstance().getBoolean("SIREN_REMIND_IS_SELECTED", false);
                    if (isSelected) {
                        deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                        sendWebSocketCommand(52, false, mesgId, 0);
                    } else {
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.remind), getString(R.string.S0960), true);
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean isSelected) {
                                // The dialog's checkbox state is saved, and once true the reminder
                                // is skipped on later taps.
                                SPUtils.getInstance().put("SIREN_REMIND_IS_SELECTED", isSelected);
                                deviceControlFeatureBean.setFeatureStatus(true);
                                mAdapter.notifyDataSetChanged();
                                sendWebSocketCommand(52, false, mesgId, 0);
                            }

                            @Override
                            public void onCancel() {
                                abFenceDialog.dismiss();
                            }
                        });
                        abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                        abFenceDialog.setTitleSize(22);
                        abFenceDialog.setContentSize(18);
                        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                        abFenceDialog.setBtnSureText(getString(R.string.confirm));
                        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                        abFenceDialog.show(getSupportFragmentManager(), TAG);
                    }


                }
            } else if (deviceControlFeatureBean.getFeatureId() == 20) {
                // region setting
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                // Navigation happens only when serializing the device gives a non-empty string.
                if (!TextUtils.isEmpty(deviceInfo)) {
                    ARouter.getInstance().build("/setting/CameraNewRegionPlayActivity")
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .navigation();
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 21) {
                // human detection
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

                // Command 55 carries 0 or 1 as its value. The stored human detection changes only
                // after the reply keyed (2, 6) comes back true.
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    deviceControlFeatureBean.setFeatureStatus(false);
                    sendWebSocketCommand(55, false, mesgId, 0);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 2, 6);
                            try {
                                if (booleanCompletableFuture.get()) {

                                    mDeviceBean.getDeviceConfBean().setHunman_detect(0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                    sendWebSocketCommand(55, false, mesgId, 1);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 2, 6);
                            try {
                                if (booleanCompletableFuture.get()) {

                                    mDeviceBean.getDeviceConfBean().setHunman_detect(1);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            } else if (deviceControlFeatureBean.getFeatureId() == 22) {
                // picture mode
                if ( mDeviceBean != null) {
                    int pictureModeStatus = mDeviceBean.getDeviceConfBean().getPictureMode();
                    boolean showNight = ABConfigConstant.IsSupportNightMode(devConfigs, customDevConfigId);
                    boolean showAlwayWarming = ABConfigConstant.isSupportStartLight(devConfigs, customDevConfigId);
                    boolean showFullColor =  ABConfigConstant.isSupportFulColor(devConfigs, customDevConfigId);
                    // The picture mode dialog is built once and then reused. Later taps only
                    // refresh its current mode and the night, always-on light and full colour
                    // flags.
                    if (dialog != null) {
                        dialog.setPictureModeStatus(pictureModeStatus, showNight, showAlwayWarming, showFullColor);
                    } else {
                        dialog = new ABPictureModeDialog(pictureModeStatus, showNight, showAlwayWarming, showFullColor);
                        dialog.setPictureModeListener(new ABPictureModeDialog.PictureModeListener() {
                            @Override
                            public void onSure(int modeStatus) {
                                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                sendWebSocketCommand(54, false, mesgId, modeStatus);
                                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reply is awaited on the database pool. The new mode
                                        // is saved only when the device confirms.
                                        CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 12, 6);

                                        try {
                                            if (booleanCompletableFuture.get()) {
                                                mDeviceBean.getDeviceConfBean().setPictureMode(modeStatus);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                                // Modes 0 to 3 each show their own toast; any other
                                                // mode is saved without one.
                                                if (modeStatus == 0) {
                                                    ABToast.showLong(getString(R.string.S1038));
                                                } else if (modeStatus == 1) {
                                                    ABToast.showLong(getString(R.string.S1039));
                                                } else if (modeStatus == 2) {
                                                    ABToast.showLong(getString(R.string.S1040));
                                                } else if (modeStatus == 3) {
                                                    ABToast.showLong(getString(R.string.S1041));
                                                }
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });
                    }
                    dialog.show(getSupportFragmentManager(), TAG);
                }
            }
            // One redraw covers every branch that doesn't return early.
            mAdapter.notifyDataSetChanged();
        }
    };

}

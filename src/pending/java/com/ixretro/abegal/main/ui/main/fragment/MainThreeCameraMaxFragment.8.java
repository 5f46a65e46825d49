package com.ixretro.abegal.main.ui.main.fragment;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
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

/**
 * Fragment with the live camera player and its control panel. All clicks come through one onClick
 * that dispatches on the view id.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    /**
     *是否强制跳转,更新设备固件固件
     */
    private boolean mIsJumpSettingUpgradeForce = false;
    /**
     * 实时流声音
     */
    private boolean mIsLiveSoundOpen = false;
    /**
     * 媒体音量是否静音
     */
    private boolean mIsCloudMute = false;
    private AudioManager mAudioManager;
    /**
     * 点击静音前的音量
     */
    private int mRingerVolume = 0;

    private Map<Integer, String> devConfigs;

    private Long deviceId = 0L;

    /**
     * Handler() binds to the looper of the thread that builds the fragment. The 5-second
     * resolution unlock is posted here.
     */
    private Handler mHandler = new Handler();
    /**
     * 设备状态
     */
    private int deviceStatus = 0;
    /**
     * 设备套餐状态
     *
     */
    private boolean devicePackageStatus = true;
    /**
     * 图像开关
     */
    private int pictureSwitchStatus = 0;

    /*
     * 是否自动播放
     */
    private int isAutoPlay = 0;

    /*
     * 需要开始直播的标记
     */
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private ABPetMusicMovementAdapter movementAdapter;

    private boolean isCheckFlip = false;
    private boolean isResolution = false;
    private boolean isRecoverMute = false;

    private DeviceNew mDeviceBean;
    private MainControlFeatureMaxAdapter mAdapter;
    /**
     * Holds the 10-second timer for the pet branch. The timer disposes it and sets it back to null
     * when it fires.
     */
    Disposable disposable2 = null;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        
        else if (v.getId() == R.id.tv_device_update) {
            // The flag is set before navigating. The hosting activity is then finished, so this
            // screen does not stay under the update screen.
            mIsJumpSettingUpgradeForce = true;
            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceJson)
                    .navigation();
            getLifecycleActivity().finish();
        }


        else if (v.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (v.getId() == R.id.iv_new_voice_on) {

            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            boolean isMute = playerController.getIsMute();
            if (isMute) {
                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_VolumeClose");

                mIsLiveSoundOpen = false;
                isRecoverMute = false;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_mute_max);
                playerController.setIsMute(false);
            } else {

                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_volumeOpen");


                mIsLiveSoundOpen = true;
                isRecoverMute = true;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_sound_max);
                playerController.setIsMute(true);
            }

        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // The music-stream volume is saved before it is zeroed and restored on the next
                // tap. Flag 0 shows no system volume UI.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }

        } else if (v.getId() == R.id.ll_camera_play) {
            int sType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Only network types 3 and 4 from ABNetworkUtil go on to connect. Any other type shows
            // the reconnect error with code -3004001.
            if (sType != 3 && sType != 4) {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
            } else {
                itemConnectAndStart(deviceStatus);
            }

        } else if (v.getId() == R.id.tv_fullscreen) {

            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_portraitSwitchLandscape");

            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_new_definition) {
            // Switching resolution needs a running live stream and is refused during local
            // recording.
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                return;
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            
            if (!isResolution) {
                isResolution = true;
                // Taps within 5 seconds of a switch are ignored, because isResolution stays true
                // until the posted reset runs.
                mHandler.postDelayed(() -> isResolution = false, 5000);
                // The toast is chosen from the state before the toggle: unselected shows the HD
                // text, then the icon becomes selected.
                ABToast.showShort(getString(!binding.ivNewDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivNewDefinition.setSelected(!binding.ivNewDefinition.isSelected());
                
                // Message ids fall in 1..Integer.MAX_VALUE-1, so they are never zero. For example,
                // nextInt returning 0 gives id 1. The same id is handed to getTokenFuture so the
                // wait is tied to this request.
                int msgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_resolutionSwitch");
                sendTocoLinkMessage(18, binding.ivNewDefinition.isSelected(), pictureSwitchStatus != 0 ? 0 : 1, msgId);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // get() blocks until the device answers. That is why this runs on the
                        // database pool and not the UI thread. Only a true result is written to
                        // the stored device.
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 14);
                        try {
                            if (tokenFuture.get()) {
                                // Selected maps to resolution 3, unselected to 2.
                                mDeviceBean.getDeviceConfBean().setResolution(binding.ivNewDefinition.isSelected() ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            
        } else if (v.getId() == R.id.iv_voice) {
            startOpenVoice();
        } else if (v.getId() == R.id.rl_device_linkage) {
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            
        }

        // 去充值
        else if (v.getId() == R.id.btn_to_top_up) {
            // Top-up opens only once the device bean is loaded. It passes URL index 2 with empty
            // URL name and URL.
            if (mDeviceBean != null) {
                String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceJson)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            //取消
            binding.clDueRemind.setVisibility(View.GONE);
            // After the reminder closes, live play starts only when the package status allows it.
            // With auto play 1 it connects now; otherwise needStartLive is set to 2.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }

        } 
        else if (v.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {//HDR 模式 1
            hdrSelectChange(1, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));

            // HDR mode 1 sends command 39 with true and value 1, then records value 1 locally
            // under the same message id.
            int mMsgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, true, mMsgId, 1);
            updateLocalData(mMsgId, 1);


        } else if (v.getId() == R.id.iv_black||v.getId() == R.id.tv_black||v.getId() == R.id.tv_black2) {//HDR 模式 2
            hdrSelectChange(2, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));

            // Mode 2 sends command 39 with false and value 0 and records 0.
            int mMsgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, false, mMsgId, 0);
            updateLocalData(mMsgId, 0);


        } else if (v.getId() == R.id.iv_color||v.getId() == R.id.tv_color ||v.getId() == R.id.tv_color) {//HDR 模式 3
            // Mode 3 only updates the selection, toast and info text. No command is sent.
            hdrSelectChange(3, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));
        } else if (v.getId() == R.id.tv_exit_rock) {//退出摇篮
            // Leaving the cradle or pet panel shows the control grid again and hides that panel
            // with its exit button.
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_exit_pet) {//退出宠物专享
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_more_feature) {//更多功能

            // The grid, adapter and item listener are set only while clControlView1 is GONE and
            // the adapter has items. deviceFeatureStatus below runs on every tap.
            if (binding.clControlView1.getVisibility() == View.GONE) {
                if (null != mAdapter && mAdapter.getData().size() > 0) {

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
                    // Three columns. Change animations are switched off so the frequent
                    // notifyDataSetChanged calls do not cross-fade items.
                    binding.recyclerviewControl1.setLayoutManager(gridLayoutManager);
                    binding.recyclerviewControl1.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl1.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        DeviceControlFeatureBean bean = mAdapter.getData().get(position);
                        // The status is flipped before dispatch, so every branch below reads the
                        // new state. Cancelling the light dialog flips it back to false.
                        bean.setFeatureStatus(!bean.isFeatureStatus());
                        if (bean.getFeatureId() == 10) {//开始录制视频
                            deviceFeatureStatus();
                            startRecordVideo();
                        } else if (bean.getFeatureId() == 11) {//抓拍
                            startScreenshotPicture();
                            deviceFeatureStatus();
                        } else if (bean.getFeatureId() == 1) {//补光灯
                            // Turning the light on needs confirmation in a dialog. Turning it off
                            // sends at once.
                            if (bean.isFeatureStatus()) {
                                new ABTipsDialog.Builder()
                                        .setTitle(R.string.configure_content19)
                                        .setCancelText(R.string.cancel)
                                        .setComfirmText(R.string.setting_fence_set_area_tips_turn_on)
                                        .setContent(getString(R.string.configure_content20))
                                        .setCancelInvoke(() -> {
                                            bean.setFeatureStatus(false);
                                            mAdapter.notifyDataSetChanged();
                                            return null;
                                        }).setConfirmInvoke(() -> {
                                            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");

                                            sendWebSocketCommand(2, true, mesgId, 0);

                                            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                                                    try {
                                                        if (tokenFuture.get()) {
                                                            // night_mode is stored as 1 only after the device
                                                            // confirms. The off path stores 0 the same way.
                                                            mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                                        }
                                                    } catch (ExecutionException | InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                            return null;
                                        })
                                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                        .show(getLifecycleActivity().getSupportFragmentManager(), getClass().getName());

                            } else {
                                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");

                                sendWebSocketCommand(2, false, mesgId, 0);
                                
                                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                    @Override
                                    public void run() {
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
                            }
                        } else if (bean.getFeatureId() == 5) {//宠物音乐运动
                            DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            // Both the music mask and the dance mask must be nonzero to open the
                            // music/movement panel. Otherwise the timed pet action runs.
                            if ((dn != null && dn.getDeviceConfBean().getCarMusic() != 0) && dn.getDeviceConfBean().getCarDance() != 0) {
                                List<DeviceMoveMusicBean.DeviceMovementBean> movementBeanList = new ArrayList();
                                // Each set bit, read from the least significant end, becomes one
                                // movement with id bit index + 1. For example, carDance 5 is
                                // "101", giving ids 1 and 3. A negative value yields 32
                                // characters, so up to 32 entries.
                                String carDanceBinary = Integer.toBinaryString(dn.getDeviceConfBean().getCarDance());
                                if (!TextUtils.isEmpty(carDanceBinary)) {
                                    int count = carDanceBinary.length();
                                    for (int i = 0; i < count; i++) {
                                        DeviceMoveMusicBean.DeviceMovementBean movementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                        String str = carDanceBinary.substring(count - (1 + i), count - i);
                                        if (TextUtils.isEmpty(str) || !str.equals("0")) {
                                            movementBean.setId(i + 1);
                                            movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                                            movementBean.setTime((long) 5);
                                            movementBeanList.add(movementBean);
                                        }
                                    }
                                }


                                List<DeviceMoveMusicBean.DeviceMusicBean> musicBeanList = new ArrayList();
                                String carMusicBinary = Integer.toBinaryString(dn.getDeviceConfBean().getCarMusic());
                                if (!TextUtils.isEmpty(carMusicBinary)) {
                                    int count = carMusicBinary.length();
                                    for (int i = 0; i < count; i++) {
                                        // Music uses the same bit walk with ids offset by 11. For
                                        // example, carMusic 6 is "110", giving ids 12 and 13.
                                        String str = carMusicBinary.substring(count - (1 + i), count - i);
                                        if (TextUtils.isEmpty(str) || !str.equals("0")) {
                                            musicBeanList.add(new DeviceMoveMusicBean.DeviceMusicBean(i + 11, getCarMusicDanceName(i + 11), false));
                                        }
                                    }
                                }


                                // Both adapters are built once and kept. Later taps reuse the
                                // lists from the first build. Only one of initMusicData or
                                // initMovementData runs, depending on isSupportPetPlayMusic.
                                if (null == musicMovementAdapter) { //音乐
                                    musicMovementAdapter = new ABPetMusicMovementAdapter(getLifecycleActivity(), R.layout.configure_item_music_choose, musicBeanList, 1, false);
                                    if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        initMusicData();
                                    }
                                }

                                if (null == movementAdapter) {


                                    movementAdapter = new ABPetMusicMovementAdapter(getLifecycleActivity(), R.layout.configure_item_movement_choose, movementBeanList, 2, false);
                                    if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        initMovementData();
                                    }
                                }

                                binding.recyclerviewControl1.setVisibility(View.GONE);
                                binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                                binding.tvExitPet.setVisibility(View.VISIBLE);
                            } else {
                                bean.setFeatureStatus(false);
                                // A second tap while the 10-second action is still selected only
                                // shows a toast, so the command is not resent.
                                if (!binding.ivDeviceAmusePet.isSelected()) {
                                    binding.ivDeviceAmusePet.setSelected(true);
                                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));

                                    // Live sound is turned off for the action. When the timer
                                    // fires it is turned back on only if mIsLiveSoundOpen is still
                                    // false.
                                    setLiveSoundOpen(false);
                                    // The timer runs on the io scheduler. View changes are
                                    // therefore posted back with runOnUiThread.
                                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                                            binding.ivDeviceAmusePet.setSelected(false);
                                                            if (!mIsLiveSoundOpen) {
                                                                setLiveSoundOpen(true);
                                                            }
                                                        }
                                                    });

                                                    if (disposable2 != null) {
                                                        disposable2.dispose();
                                                    }
                                                    disposable2 = null;
                                                }
                                            });

                                    sendWebSocketCommand(36, true, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, 0);
                                } else {
                                    ABToast.showLong(getString(R.string.S0655));
                                }
                            }
                            // Returns before the notifyDataSetChanged at the end, so this
                            // feature's toggled status is not redrawn here.
                            return;
                        } else if (bean.getFeatureId() == 7) {//反转画面
                            isCheckFlip = bean.isFeatureStatus();
                            int msgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

                            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_reversePicture");
                            
                            sendWebSocketCommand(1, bean.isFeatureStatus(), msgId, 0);

                            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                @Override
                                public void run() {
                                    CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 2);
                                    try {
                                        if (tokenFuture.get()) {
                                            // Flip is stored as 180 when on and 0 when off, and
                                            // only after confirmation.
                                            mDeviceBean.getDeviceConfBean().setVideo_flip(bean.isFeatureStatus() ? 180 : 0);
                                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                        }
                                    } catch (ExecutionException | InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        mAdapter.notifyDataSetChanged();
                    });
                }
            }

            deviceFeatureStatus();



        } else if (v.getId() == R.id.btn_go_to_picture_photo_album) {
            // Both snapshot prompts are hidden before opening the local album.
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            ARouterUtils.navigation("/local/LocalAlbumActivity");
        } else if (v.getId() == R.id.tv_stop_record) {
            startRecordVideo();
        }
    }
}

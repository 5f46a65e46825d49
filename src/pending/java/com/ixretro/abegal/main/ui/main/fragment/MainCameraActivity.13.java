package com.ixretro.abegal.main.ui.main.fragment;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgAudioInfo;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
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
 * Live camera screen. A single onClick dispatches every clickable view by id. Many controls exist
 * twice (for example ll_hd_view and ll_hd_view1), and both copies are kept in the same state.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private MesgAudioInfo mesgAudioInfo;
    private DeviceNew mDeviceBean;

    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveSoundOpen = false;
    private boolean mIsCloudMute = false;
    /**
     * Music stream volume saved when cloud mute turns on, restored when it turns off.
     */
    private int mRingerVolume = 0;
    private AudioManager mAudioManager;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private Map<Integer, String> devConfigs;
    private boolean isPerm;
    private int pictureSwitchStatus = 0;
    private int needStartLive = 0;
    /**
     * Passed with devConfigs to every ABConfigConstant lookup in this class.
     */
    private Integer customDevConfigId = 0;

    DeviceHueBean hueBean = new DeviceHueBean();


    private Long deviceId = 0L;
    int isAutoPlay = 0;

    /**
     * 底部控制布局是否可见
     */
    private boolean isBottomViewVisibilit = false;
    private MainControlFeatureAdapter mAdapter;
    private boolean isCompulsionUpgrade = false;
    private boolean isRecoverMute = false;

    private ABPetMusicMovementAdapter musicMovementAdapter, movementAdapter;

    /**
     * Pending 10-second amuse timer; null when none is running.
     */
    Disposable disposable2 = null;


    /**
     * view事件监听
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {

        // Live play is stopped with true, then the disconnecting message is shown over the player.
        if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (view.getId() == R.id.tv_device_update) {
            // The flag is set before finish() so it already holds when this activity is torn down.
            mIsJumpSettingUpgradeForce = true;
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .navigation();
            finish();

        } else if (view.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();

        } else if (view.getId() == R.id.iv_new_voice_on || view.getId() == R.id.iv_new_voice_on_test) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            // The player's mute state, mIsLiveSoundOpen, isRecoverMute and both voice icons always
            // change together in one step. Both icon views always get the same image.
            if (abPlayerController.getIsMute()) {
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_VolumeClose");
                mIsLiveSoundOpen = false;
                isRecoverMute = false;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
                binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
                abPlayerController.setIsMute(false);
            } else {
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_volumeOpen");
                mIsLiveSoundOpen = true;
                isRecoverMute = true;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
                binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);
                abPlayerController.setIsMute(true);
            }

        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            // The music stream volume is saved before it is set to 0, and written back when cloud
            // mute is turned off. Flags 0 change the volume without showing the system volume UI.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }

        } else if (view.getId() == R.id.ll_record_rock) {
            // Multi-camera devices open rock control here. A single camera, or devConfigs not yet
            // loaded, goes to video playback instead.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                // Rock control requires role 1 or isPerm; anyone else only gets a toast.
                if (mDeviceBean.getRole() == 1 || isPerm) {
                    boolean rockVisibility1 = false;
                    boolean rockVisibility2 = false;
                    boolean rockVisibility3 = false;
                    boolean rockVisibility4 = false;

                    // The rock panel path is taken only when all three rock camera values are at
                    // least 3. Otherwise each camera gets its own overlay on the player.
                    if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) >= 3 && ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) >= 3 && ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) >= 3) {
                        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_holderAction");
                        // Posted to the rock view's queue so it runs after the visibility changes
                        // below. Only direction values 1 and 2, without rotation mode, change the
                        // view; any other value leaves its direction as it was.
                        binding.rockView.post(new Runnable() {
                            @Override
                            public void run() {

                                if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                    binding.rockView.setDirection(1);
                                    binding.rockView.postInvalidate();

                                } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                    binding.rockView.setDirection(2);
                                    binding.rockView.postInvalidate();
                                }
                            }
                        });
                        // With three pictures and the stored switch status still 0 (the default
                        // when unset for this device token), the first feature with id 4 that is
                        // off is switched on. Only that item is redrawn, and split screen is
                        // toggled.
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            // Preferences are scoped by device token, so each device keeps its own
                            // switch status.
                            boolean switchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 0;
                            if (switchStatus) {
                                List<DeviceControlFeatureBean> data = mAdapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    DeviceControlFeatureBean bean = data.get(i);
                                    if (bean.getFeatureId() == 4 && !bean.isFeatureStatus()) {
                                        ABToast.showLong(getString(R.string.S0798));
                                        data.get(i).setFeatureStatus(true);
                                        mAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                cameraToggleSplitScreen();
                            }

                        }
                        // When the control grid is showing, it is swapped for the rock panel.
                        // Otherwise the rock panel is shown or hidden depending on
                        // isBottomViewVisibilit.
                        if (binding.recyclerviewControl.getVisibility() == View.VISIBLE) {
                            // The scroll is posted so it runs after the visibility changes made in
                            // this branch.
                            binding.nesCloud.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.nesCloud.smoothScrollTo(0, 0);
                                }
                            });
                            if (binding.clControlView.getVisibility() == View.GONE) {
                                binding.clControlView.setVisibility(View.VISIBLE);
                            }
                            animateBackToTop(0);

                            binding.rlRockview.setVisibility(View.VISIBLE);
                            binding.tvExitRock.setVisibility(View.VISIBLE);
                            binding.clControlView.bringToFront();
                            binding.llBottomView.bringToFront();
                            binding.recyclerviewControl.setVisibility(View.GONE);

                        } else {
                            if (!isBottomViewVisibilit) {
                                binding.nesCloud.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.nesCloud.smoothScrollTo(0, 0);

                                    }
                                });

                                if (binding.clControlView.getVisibility() == View.GONE) {
                                    binding.clControlView.setVisibility(View.VISIBLE);
                                }
                                animateBackToTop(0);

                                binding.clControlView.bringToFront();
                                binding.llBottomView.bringToFront();
                                binding.rlRockview.setVisibility(View.VISIBLE);
                                binding.tvExitRock.setVisibility(View.VISIBLE);
                            } else {

                                animateToBottom(binding.clControlView.getHeight());

                                binding.rlRockview.setVisibility(View.GONE);
                                binding.tvExitRock.setVisibility(View.GONE);

                            }
                        }
                        // Opening rock control always clears the selected look of the "more"
                        // button.
                        if (binding.ivMore.isSelected()) {
                            binding.ivMore.setSelected(false);
                            binding.ivMore.setImageResource(R.drawable.ic_more_new);
                            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
                            binding.tvMore.setText(getString(R.string.download_more));
                        }


                    } else {
                        // Split view is switched on unless both screen-status icons are already
                        // selected.
                        if (!binding.ivScreenStatus.isSelected() || !binding.ivScreenStatus1.isSelected()) {
                            switchWindowStatus(true);
                        }
                        // Each overlay flag turns on when its config value is below 3. For
                        // example, getRockCamera1 returning 2 makes rockVisibility2 true.
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                            rockVisibility1 = true;
                        }
                        if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                            rockVisibility2 = true;
                        }
                        if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                            rockVisibility3 = true;
                        }
                        if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
                            rockVisibility4 = true;
                        }
                        // The selection is read before setRockStatus runs. Overlays are shown when
                        // rock mode was off before this tap, and all hidden when it was on.
                        boolean selected = binding.llRecordRock.isSelected();
                        setRockStatus(selected);
                        if (!selected) {
                            binding.vpPlayerCamera.setRockVisibility(rockVisibility1, rockVisibility2, rockVisibility3, rockVisibility4);
                        } else {
                            binding.vpPlayerCamera.setRockVisibility(false, false, false, false);
                        }

                    }
                } else {
                    ABToast.showLong(getString(R.string.S1114));
                }

            } else {
                goToRecordVideo();
            }

        } else if (view.getId() == R.id.ll_camera_play) {
            // A pending compulsory upgrade replaces play with the firmware upgrade flow.
            if (isCompulsionUpgrade) {
                getOtaFirmwareUpgrade();
            } else {

                int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                // Only network types 3 and 4 start the connection. Any other type shows the play
                // error with code -3004001 appended to the message.
                if (networkType == 3 || networkType == 4) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    networkError(this.getString(R.string.S0936) + "((-3004001))", getString(R.string.main_p2p_play_error));
                }
            }
        } else if (view.getId() == R.id.iv_full_screen || view.getId() == R.id.iv_full_screen1) {
            FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_portraitSwitchLandscape");
            JumpCameraPlayActiviyt();
        } else if (view.getId() == R.id.ll_hd_view || view.getId() == R.id.ll_hd_view1) {
            // Acts only when the FHD option is currently selected, so tapping the already selected
            // HD option does nothing. Once the device confirms, the resolution is saved as 3.
            if (binding.llFhdView.isSelected() || binding.llFhdView1.isSelected()) {
                // 选中效果切换
                binding.clResolutionView.setVisibility(View.GONE);
                binding.clResolutionView1.setVisibility(View.GONE);
                binding.llHdView.setSelected(true);
                binding.llHdView1.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.llFhdView1.setSelected(false);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.ivHdView1.setVisibility(View.VISIBLE);
                binding.ivFhdView1.setVisibility(View.GONE);
                binding.tvHdView1.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView1.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));

                // 动态切换分辨率
                ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                // The option highlight above has already changed by this point. If live is not
                // running, or a local recording is in progress, the command is skipped and the
                // highlight stays switched.
                if (!playerController.isLiveStart()) {
                    return;
                }
                if (playerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                }
                ABToast.showShort(getString(R.string.jaso_live_hd));
                binding.tvDefinition.setText(getString(R.string.jaso_live_fhd_color));
                binding.tvDefinition1.setText(getString(R.string.jaso_live_fhd_color));
                Random random = new Random();
                // nextInt(Integer.MAX_VALUE - 1) yields 0 to Integer.MAX_VALUE - 2, so adding 1
                // keeps msgId between 1 and Integer.MAX_VALUE - 1, never 0 or negative. Every
                // command in this method builds its id the same way.
                int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_resolutionSwitch");
                // The third argument is 1 when pictureSwitchStatus is 0, and 0 for any other
                // value.
                sendTocoLinkMessage(18, true, pictureSwitchStatus == 0 ? 1 : 0, msgId);

                // Future.get() blocks until the device answers, so the wait runs on the database
                // pool rather than the main thread. The resolution is stored only when the future
                // completes with true; an exception or false leaves the saved configuration
                // unchanged.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 14);
                        try {
                            if (booleanCompletableFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(3);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });


            }
        } else if (view.getId() == R.id.ll_definition || view.getId() == R.id.ll_definition1) {

            // Each definition button toggles only its own popup; the highlight below is applied to
            // both copies.
            if (view.getId() == R.id.ll_definition) {
                if (binding.clResolutionView.getVisibility() == View.GONE) {
                    binding.clResolutionView.setVisibility(View.VISIBLE);
                } else {
                    binding.clResolutionView.setVisibility(View.GONE);
                }
            } else {
                if (binding.clResolutionView1.getVisibility() == View.GONE) {
                    binding.clResolutionView1.setVisibility(View.VISIBLE);
                } else {
                    binding.clResolutionView1.setVisibility(View.GONE);
                }
            }

            // The popup highlight is derived from the text of tvDefinition: exactly the HD string
            // selects HD, and any other text selects FHD.
            if (binding.tvDefinition.getText().toString().equals(getString(R.string.HD))) {
                binding.llHdView.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.llHdView1.setSelected(true);
                binding.llFhdView1.setSelected(false);
                binding.ivHdView1.setVisibility(View.VISIBLE);
                binding.ivFhdView1.setVisibility(View.GONE);
                binding.tvHdView1.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView1.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
            } else {
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.llHdView1.setSelected(false);
                binding.llFhdView1.setSelected(true);
                binding.ivHdView1.setVisibility(View.GONE);
                binding.ivFhdView1.setVisibility(View.VISIBLE);
                binding.tvHdView1.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvFhdView1.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
            }

        } else if (view.getId() == R.id.ll_fhd_view || view.getId() == R.id.ll_fhd_view1) {
            // Mirror of the HD branch: acts only while HD is selected and, once confirmed, saves
            // resolution 2.
            if (binding.llHdView.isSelected() || binding.llHdView1.isSelected()) {
                binding.clResolutionView.setVisibility(View.GONE);
                binding.clResolutionView1.setVisibility(View.GONE);
                // 选中效果切换
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.llHdView1.setSelected(false);
                binding.llFhdView1.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.ivHdView1.setVisibility(View.GONE);
                binding.ivFhdView1.setVisibility(View.VISIBLE);

                // 动态切换分辨率
                ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                if (!playerController.isLiveStart()) {
                    return;
                }
                if (playerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                }
                ABToast.showShort(getString(R.string.jaso_live_sd));
                binding.tvDefinition.setText(getString(R.string.HD));
                binding.tvDefinition1.setText(getString(R.string.HD));
                Random random = new Random();
                int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_resolutionSwitch");
                sendTocoLinkMessage(18, false, pictureSwitchStatus == 0 ? 1 : 0, msgId);
                // Same wait as the other resolution branch, but a confirmed switch stores
                // resolution 2.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 14);
                        try {
                            if (booleanCompletableFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        } else if (view.getId() == R.id.ll_voice) {
            startOpenVoice();

        } else if (view.getId() == R.id.ll_screenshot) {
            // 截图
            snapPicture();
        } else if (view.getId() == R.id.ll_video) {
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The same button stops a running local recording or starts a new one.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {

                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_record");
                startRecord();


            }

        } else if (view.getId() == R.id.cl_due_remind) {


        } else if (view.getId() == R.id.btn_to_top_up) {
            // Top-up always passes DEVICE_STATUS true and page index 2, while the recharge entry
            // passes devicePackageStatus.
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
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
            ((MainActivityNewHomeNewBinding) binding).clDueRemind.setVisibility(View.GONE);
            // Dismissing the due reminder resumes live only while the package is active. With
            // isAutoPlay 1 it connects now; otherwise only needStartLive is set to 2.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }
        } else if (view.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);


        } else if (view.getId() == R.id.iv_hdr || view.getId() == R.id.tv_hdr || view.getId() == R.id.tv_hdr2) {
            // HDR mode 1 sends command 39 with value 1, then records it locally against the same
            // msgId.
            hdrSelectChange(1, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, true, msgId, 1);
            updateLocalData(msgId, 1);

        } else if (view.getId() == R.id.iv_black || view.getId() == R.id.tv_black || view.getId() == R.id.tv_black2) {
            // Mode 2 sends command 39 with false and value 0, recorded the same way.
            hdrSelectChange(2, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, false, msgId, 0);
            updateLocalData(msgId, 0);

        } else if (view.getId() == R.id.iv_color || view.getId() == R.id.tv_color || view.getId() == R.id.tv_color) {
            // Mode 3 only updates the selection, toast and info text; no device command is sent.
            hdrSelectChange(3, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));

        } else if (view.getId() == R.id.tv_exit_rock) {
            animateToBottom(binding.clControlView.getHeight());
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
            binding.recyclerviewControl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_exit_pet) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ll_more) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.ivMore.setImageResource(R.drawable.ic_more_new);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
                binding.tvMore.setText(getString(R.string.download_more));
                animateToBottom(binding.clControlView.getHeight());
                binding.rlPetMusicMovement.setVisibility(View.GONE);
                binding.tvExitPet.setVisibility(View.GONE);
            } else {
                binding.ivMore.setSelected(true);
                binding.ivMore.setImageResource(R.drawable.ic_more_new_on);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme3));
                binding.tvMore.setText(getString(R.string.S0879));
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                } else {
                    if (binding.clControlView.getVisibility() == View.GONE) {
                        binding.clControlView.setVisibility(View.VISIBLE);
                    }
                    binding.clControlView.bringToFront();
                    binding.llBottomView.bringToFront();
                }
                if (binding.tvDone.getVisibility() == View.VISIBLE) {
                    setOpenPictureClour(false);
                }
                binding.recyclerviewControl.setVisibility(View.VISIBLE);
                animateBackToTop(0);
                // The grid is rebuilt with four columns each time the panel opens, and only when
                // the adapter has items. Change animations are turned off so notifyItemChanged
                // does not cross-fade the item. The cast relies on the item animator being a
                // SimpleItemAnimator.
                if (mAdapter != null && mAdapter.getData().size() > 0) {

                    GridLayoutManager gridAutoFitLayoutManager = new GridLayoutManager(this, 4);
                    binding.recyclerviewControl.setLayoutManager(gridAutoFitLayoutManager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemClickListener(onItemClickListener);
                }
            }

        } else if (view.getId() == R.id.btn_go_to_picture_photo_album) {
            ((MainActivityNewHomeNewBinding) binding).llSnapSmall.setVisibility(View.GONE);
            ((MainActivityNewHomeNewBinding) binding).llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            ARouterUtils.navigation("/local/LocalAlbumActivity");
        } else if (view.getId() == R.id.iv_tip) {

            animateToBottom(binding.clControlView.getHeight());
        } else if (view.getId() == R.id.tv_done) {
            setOpenPictureClour(false);
        } else if (view.getId() == R.id.tv0) {

            binding.tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            binding.sbvSeekbar.setProgress(hueBean.getBrightness());
            selectedHueValue(1);
        } else if (view.getId() == R.id.tv1) {
            binding.tvProgress.setText(String.valueOf(hueBean.getContrast()));
            binding.sbvSeekbar.setProgress(hueBean.getContrast());
            selectedHueValue(2);
        } else if (view.getId() == R.id.tv2) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            binding.sbvSeekbar.setProgress(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (view.getId() == R.id.tv3) {
            binding.tvProgress.setText(String.valueOf(hueBean.getHue()));
            binding.sbvSeekbar.setProgress(hueBean.getHue());
            selectedHueValue(4);
        } else if (view.getId() == R.id.tv4) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            binding.sbvSeekbar.setProgress(hueBean.getSharpness());
            selectedHueValue(5);
        } else if (view.getId() == R.id.iv_reset) {
            // Reset targets whichever of tv0 to tv4 is selected; if none is selected, nothing
            // happens. The device command is sent only when the slider was not already 0, but the
            // local value, slider and marker are reset every time.
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            int currentProgress = binding.sbvSeekbar.getProgress();
            if (binding.tv0.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(40, false, msgId, 0);
                }
                setDevicePictureColor(1, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv0.setVisibility(View.INVISIBLE);

            } else if (binding.tv1.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(41, false, msgId, 0);
                }
                setDevicePictureColor(2, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv1.setVisibility(View.INVISIBLE);
            } else if (binding.tv2.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(48, false, msgId, 0);
                }
                setDevicePictureColor(3, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv2.setVisibility(View.INVISIBLE);
            } else if (binding.tv3.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(50, false, msgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv3.setVisibility(View.INVISIBLE);

            } else if (binding.tv4.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(49, false, msgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv4.setVisibility(View.INVISIBLE);
            }
        } else if (view.getId() == R.id.iv_main_top_left_icon) {

            finish();
        } else if (view.getId() == R.id.aciv_setting) {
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
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.aciv_share) {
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
                        .withInt("ABWEBVIEW_URL_INDEX", 1)
                        .withString("ABWEBVIEW_URL_NAME", "shareDevice")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_cloud_service) {
            // The cloud-service page gets index 4 and no remark.
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_recharge_service) {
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
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_event_service || view.getId() == R.id.cl_ai_service) {
            if (mDeviceBean != null) {
                // Disconnect the live stream before opening the record page
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> ARouter.getInstance().build("/main/RecordActivity")
                                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                                .withString("MESSAGE_ITEM_INFO", "")
                                .withInt("is_old_device", 0)
                                .withInt("is_auto_play", 0)
                                .navigation());
            }
        } else if (view.getId() == R.id.cl_playback_service) {
            goToRecordVideo();
        } else if (view.getId() == R.id.aiv_pet_light) {
            setDeviceLightByResId(binding.aivPetLight);
        } else if (view.getId() == R.id.cl_feature) {
            setDeviceLightByResId(binding.clFeature);
        } else if (view.getId() == R.id.iv_screen_status || view.getId() == R.id.iv_screen_status1) {
            // Leaving split view while rock mode is on first turns rock mode off and hides every
            // overlay.
            if (binding.ivScreenStatus.isSelected() || binding.ivScreenStatus1.isSelected()) {
                if (binding.llRecordRock.isSelected()) {
                    setRockStatus(true);
                    binding.vpPlayerCamera.setRockVisibility(false, false, false, false);
                }
                switchWindowStatus(false);


            } else {
                switchWindowStatus(true);

            }
        } else if (view.getId() == R.id.cl_pet_throw_food) {
            // The three food buttons send command 57 with values 2, 1 and 0; only the last two
            // show a toast.
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(57, false, msgId, 2);
        } else if (view.getId() == R.id.cl_pet_share_food) {
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            ABToast.showLong(getString(R.string.S0977));
            sendWebSocketCommand(57, false, msgId, 1);
        } else if (view.getId() == R.id.cl_pet_one_key_throw_food) {
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            ABToast.showLong(getString(R.string.S0977));
            sendWebSocketCommand(57, false, msgId, 0);
        } else if (view.getId() == R.id.cl_pet_ai) {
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
                        .withInt("ABWEBVIEW_URL_INDEX", 1)
                        .withString("ABWEBVIEW_URL_NAME", "myPet")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_pet_play) {

            // This first toggles the "more" panel exactly as ll_more does, then opens the pet
            // music and movement view below.
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.ivMore.setImageResource(R.drawable.ic_more_new);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
                binding.tvMore.setText(getString(R.string.download_more));
                animateToBottom(binding.clControlView.getHeight());
                binding.rlPetMusicMovement.setVisibility(View.GONE);
                binding.tvExitPet.setVisibility(View.GONE);
            } else {
                binding.ivMore.setSelected(true);
                binding.ivMore.setImageResource(R.drawable.ic_more_new_on);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme3));
                binding.tvMore.setText(getString(R.string.S0879));
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                } else {
                    if (binding.clControlView.getVisibility() == View.GONE) {
                        binding.clControlView.setVisibility(View.VISIBLE);
                    }
                    binding.clControlView.bringToFront();
                    binding.llBottomView.bringToFront();
                }
                if (binding.tvDone.getVisibility() == View.VISIBLE) {
                    setOpenPictureClour(false);
                }
                binding.recyclerviewControl.setVisibility(View.VISIBLE);
                animateBackToTop(0);
                // Same four-column grid setup as the ll_more branch.
                if (mAdapter != null && mAdapter.getData().size() > 0) {

                    GridLayoutManager gridAutoFitLayoutManager = new GridLayoutManager(this, 4);
                    binding.recyclerviewControl.setLayoutManager(gridAutoFitLayoutManager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemClickListener(onItemClickListener);
                }
            }

            // The device is read from the database by deviceId. Without a record or its
            // configuration, nothing further happens.
            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            if (deviceNew != null && deviceNew.getDeviceConfBean() != null) {
                if (deviceNew.getDeviceConfBean().getCarMusic() != null || deviceNew.getDeviceConfBean().getCarDance() != null) {
                    // The music and movement lists are used only when both masks are non-zero;
                    // otherwise the one-shot amuse command runs.
                    if (deviceNew.getDeviceConfBean().getCarMusic() != 0 && deviceNew.getDeviceConfBean().getCarDance() != 0) {
                        List<DeviceMoveMusicBean.DeviceMovementBean> movementIdBinaryList = new ArrayList<>();
                        // Each set bit of the dance mask becomes one movement. binaryStr is read
                        // from its right end, so bit j (least significant first) gives id j + 1.
                        // For example, getCarDance() of 5 gives "101" and movements 1 and 3, each
                        // with a time of 5.
                        String binaryStr = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarDance());
                        if (!TextUtils.isEmpty(binaryStr)) {
                            int len = binaryStr.length();
                            DeviceMoveMusicBean.DeviceMovementBean deviceDanceBean;
                            for (int j = 0; j < len; j++) {
                                deviceDanceBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                String subStr = binaryStr.substring(len - (j + 1), len - j);
                                if (TextUtils.isEmpty(subStr) || !subStr.equals("0")) {
                                    deviceDanceBean.setId(j + 1);
                                    deviceDanceBean.setName(getCarMusicDanceName(deviceDanceBean.getId()));
                                    deviceDanceBean.setTime(5L);
                                    movementIdBinaryList.add(deviceDanceBean);
                                }
                            }
                        }
                        List<DeviceMoveMusicBean.DeviceMusicBean> musicIdBinaryList = new ArrayList<>();
                        // Music ids are offset by 11 instead: bit j gives id j + 11. So
                        // getCarMusic() of 6 ("110") yields tracks 12 and 13.
                        String binaryStrv1 = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarMusic());

                        if (!TextUtils.isEmpty(binaryStrv1)) {
                            int len = binaryStrv1.length();
                            for (int j = 0; j < len; j++) {
                                String subStr = binaryStrv1.substring(len - (j + 1), len - j);

                                if (TextUtils.isEmpty(subStr) || !subStr.equals("0")) {

                                    DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean(j + 11, getCarMusicDanceName(j + 11), false);
                                    musicIdBinaryList.add(deviceMusicBean);
                                }

                            }
                            // The custom audio entry is appended last with id
                            // musicIdBinaryList.size() + 10, taken before it is added. With two
                            // built-in tracks it gets id 12.
                            if (mesgAudioInfo != null) {
                                DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean(musicIdBinaryList.size() + 10, mesgAudioInfo.getAudioTitle(), false, (int) mesgAudioInfo.getAudioDuration(), true, mesgAudioInfo.getAudioName());
                                musicIdBinaryList.add(deviceMusicBean);


                            }
                        }
                        // Adapters are created only on the first open. Later opens keep the lists
                        // built then, and the lists built above are discarded.
                        if (musicMovementAdapter == null) {
                            musicMovementAdapter = new ABPetMusicMovementAdapter<DeviceMoveMusicBean.DeviceMusicBean>(this, R.layout.configure_item_music_choose, musicIdBinaryList, 1, false);
                            // At most one of the two initialisers runs, chosen by whether pet
                            // music is supported. Neither runs while devConfigs is null.
                            if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMusicData();
                            }
                        }
                        if (movementAdapter == null) {
                            movementAdapter = new ABPetMusicMovementAdapter<DeviceMoveMusicBean.DeviceMovementBean>(this, R.layout.configure_item_movement_choose, movementIdBinaryList, 2, false);
                            if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMovementData();
                            }
                        }

                        binding.recyclerviewControl.setVisibility(View.GONE);
                        binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                        binding.tvExitPet.setVisibility(View.VISIBLE);


                    } else {
                        // While the amuse state is active, further taps only show a toast. Live
                        // sound is closed for 10 seconds; the timer then restores the label and
                        // icon and reopens sound if it is still closed.
                        if (!binding.ivDeviceAmusePet.isSelected()) {
                            binding.ivDeviceAmusePet.setSelected(true);
                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                            setLiveSoundOpen(false);
                            // The timer fires on the io scheduler, so view changes go through
                            // runOnUiThread. disposable2 holds the pending timer and is cleared
                            // once it fires.
                            disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((MainActivityNewHomeNewBinding) binding).tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                                    ((MainActivityNewHomeNewBinding) binding).ivDeviceAmusePet.setSelected(false);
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
                            Random random = new Random();
                            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                            // The amuse command is sent only after the timer has been started.
                            sendWebSocketCommand(36, true, msgId, 0);
                        } else {
                            ABToast.showLong(getString(R.string.S0655));
                        }
                    }
                }
            }

        } else if (view.getId() == R.id.iv_close_tips) {
            // Closing the tip stores false in the preferences kept for this device token.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("GET_NETWORK_ERROR_STATUS", false);
            ((MainActivityNewHomeNewBinding) binding).clNetworkError.setVisibility(View.GONE);
        }
    }


}

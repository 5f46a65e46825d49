package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.a.a_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.q;
import com.tbruyelle.rxpermissions2.b;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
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
 * Portrait live-view fragment for multi-camera devices. It drives the player, the control grid,
 * the snapshot and recording actions, and the picture settings for one device bean.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private final static String TAG = MainThreeCameraFragment.class.getName();

    private MainControlFeatureAdapter mAdapter;
    private AudioManager mAudioManager;
    private b mRxPermissions;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private ABPetMusicMovementAdapter movementAdapter;

    private boolean mIsJumpSettingUpgradeForce = false;
    boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    /**
     * Media volume saved when cloud mute turns on, and restored when it turns off.
     */
    private int mRingerVolume = 0;

    /**
     * Device id used to look up the stored device for pet play. It stays 0 until it is assigned.
     */
    private Long deviceId = 0l;
    private Handler mHandler = new Handler();

    int deviceStatus = 0;
    private boolean devicePackageStatus = true;

    private int pictureSwitchStatus = 0;
    private int isAutoPlay = 0;
    Map<Integer, String> devConfigs;

    int needStartLive = 0;
    Integer customDevConfigId = 0;

    private boolean isCheckFlip = false;

    DeviceHueBean hueBean=new DeviceHueBean();
    /**
     * True for 5 seconds after an accepted definition change.
     */
    private boolean isResolution = false;
    boolean isRecoverMute = false;
    private boolean isHideStatus = false;

    Disposable disposable2 = null;
    DeviceNew mDeviceBean;

    /**
     * Single dispatcher for every clickable view in the layout, chosen by view id. Several
     * branches rely on mDeviceBean and devConfigs being loaded beforehand.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // This if stands apart from the chain below, so close and stop clicks also run through
        // that chain. No branch there does further work for these ids.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }else if(v.getId() == R.id.ll_camera_play_stop){
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            String deviceInfoString = ABGsonUtil.gsonString(mDeviceBean);
            a_2.d()
                    .a("/setting/ABSettingNewUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceInfoString)
                    .navigation();
            // The activity is finished right after navigating. mIsJumpSettingUpgradeForce is set
            // before that.
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (v.getId() == R.id.iv_new_voice_on) {
            ABPlayerController abPlayerController = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController();
            // Muting and unmuting keep mIsLiveMute and isRecoverMute equal after each tap.
            if (abPlayerController.getIsMute()) {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_VolumeClose");
                mIsLiveMute = false;
                isRecoverMute = false;
                ((MainFragmentThreeCameraBinding) binding).ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
                abPlayerController.setIsMute(false);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_volumeOpen");
                mIsLiveMute = true;
                isRecoverMute = true;
                ((MainFragmentThreeCameraBinding) binding).ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
                abPlayerController.setIsMute(true);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // The media volume is saved before it is zeroed and is restored from that value on the
            // next tap. The flags argument of 0 shows no system volume UI.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                //记录媒体音量
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                //调零
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                //还原媒体音量
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }
        }else if (v.getId() == R.id.iv_camera_device_delete) {
            ABTipsDialog.a_2 builder = new ABTipsDialog.a_2();
            builder.A(R.string.confirm_delete);
            builder.o(R.string.confirm);
            builder.t(R.string.cancel);
            builder.w(getString(R.string.delete_share_tips));
            // This callback does nothing when mDeviceBean is null. Otherwise it unbinds the shared
            // device by id and token.
            builder.n(() -> {
                if (mDeviceBean == null)
                    return null;
                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                return null;
            });
            builder.v(() -> null);
            builder.a(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                    R.drawable.bg_tips_confirm)
                    .show(getLifecycleActivity().getSupportFragmentManager(),MainThreeCameraFragment.class.getName());
        }else if (v.getId() == R.id.ll_record_rock) {
            // Only devices with more than one camera get the rock panel. A missing config or a
            // single camera goes to video recording instead.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_holderAction");
                ((MainFragmentThreeCameraBinding) binding).rockView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Direction is set on the rock view's message queue, after it has been
                        // laid out. It is only set when rotation mode is unsupported and the
                        // direction support is 1 or 2. Any other value keeps the current
                        // direction.
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            ((MainFragmentThreeCameraBinding) binding).rockView.setDirection(1);
                            ((MainFragmentThreeCameraBinding) binding).rockView.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            ((MainFragmentThreeCameraBinding) binding).rockView.setDirection(2);
                            ((MainFragmentThreeCameraBinding) binding).rockView.postInvalidate();
                        }
                    }
                });

                // Devices with more than two pictures start in split screen when panorama is not
                // stored for this token. mDeviceBean must be set by this point.
                if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 2) {
                    l sp = l.e(mDeviceBean.getDeviceToken());
                    int status = sp.g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    if (status == 0) {
                        List<DeviceControlFeatureBean> datas = mAdapter.getData();
                        for (int i = 0; i < datas.size(); i++) {
                            DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                            // Only the first split-screen item (id 4) that is off is switched on.
                            // If none matches, cameraToggleSplitScreen is still called.
                            if (deviceControlFeatureBean.getFeatureId() == 4 && deviceControlFeatureBean.isFeatureStatus() == false) {
                                com.ixretro.core.widget.m.b.d(getString(R.string.S0798));
                                deviceControlFeatureBean.setFeatureStatus(true);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }

                        }
                        // This is called whether or not an item was switched on above.
                        cameraToggleSplitScreen();
                    }
                }

                // Visibility cycles through three states. If the control grid is showing, it is
                // swapped for the rock panel. If the control view is hidden, the rock panel is
                // shown. Otherwise the rock panel is hidden.
                if (((MainFragmentThreeCameraBinding) binding).recyclerviewControl.getVisibility() == View.VISIBLE) {
                    ((MainFragmentThreeCameraBinding) binding).rlRockview.setVisibility(View.VISIBLE);
                    ((MainFragmentThreeCameraBinding) binding).tvExitRock.setVisibility(View.VISIBLE);
                    ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.VISIBLE);
                    ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setVisibility(View.GONE);
                } else if (((MainFragmentThreeCameraBinding) binding).clControlView.getVisibility() == View.GONE) {
                    ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.VISIBLE);
                    ((MainFragmentThreeCameraBinding) binding).rlRockview.setVisibility(View.VISIBLE);
                    ((MainFragmentThreeCameraBinding) binding).tvExitRock.setVisibility(View.VISIBLE);
                } else {
                    ((MainFragmentThreeCameraBinding) binding).rlRockview.setVisibility(View.GONE);
                    ((MainFragmentThreeCameraBinding) binding).tvExitRock.setVisibility(View.GONE);
                    ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.GONE);
                }
                // Opening the rock panel also clears the More button's selection.
                if (((MainFragmentThreeCameraBinding) binding).ivMore.isSelected()) {
                    ((MainFragmentThreeCameraBinding) binding).ivMore.setSelected(false);
                    ((MainFragmentThreeCameraBinding) binding).tvMore.setTextColor(getResources().getColor(R.color.black_color));
                }
            } else {
                goToRecordVideo();
            }

        } else if (v.getId() == R.id.ll_camera_play_stop) {          //暂停播放
        }else if (v.getId() == R.id.ll_camera_play) {               //开始播放
            // Only network types 3 and 4 start the connection. Any other type shows S0366 with the
            // code -3004001.
            int networkType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            if (networkType == 3 || networkType == 4) {
                itemConnectAndStart(deviceStatus);
            } else {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
            }
        } else if (v.getId() == R.id.iv_full_screen) {              //全屏播放
            MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_portraitSwitchLandscape");
            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_new_definition) {

            // Definition changes are ignored unless live play has started. During local recording
            // they are refused with a message.
            if (!((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().isLiveStart()) {
                return;
            }
            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                q.r(getString(R.string.configure_content10));
                return;
            }
            // isResolution debounces the definition toggle. Taps within 5000 ms of an accepted tap
            // are ignored. The flag is cleared on mHandler's thread.
            if (isResolution==false) {
                isResolution=true;
                mHandler.postDelayed(() -> {
                    isResolution=false;
                }, 5 * 1000);
                com.ixretro.core.widget.m.b.g(getString(!((MainFragmentThreeCameraBinding) binding).ivNewDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                ((MainFragmentThreeCameraBinding) binding).ivNewDefinition.setSelected(!((MainFragmentThreeCameraBinding) binding).ivNewDefinition.isSelected());
                // The nonce ties the command sent below to the acknowledgement awaited on the
                // database pool, so the two must use the same value.
                int nonce = new Random().nextInt();
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_resolutionSwitch");
                // The selection is toggled before sending, so the new state goes out.
                // pictureSwitchStatus is sent inverted: 0 is sent as 1, and anything else as 0.
                sendTocoLinkMessage(18, ((MainFragmentThreeCameraBinding) binding).ivNewDefinition.isSelected(), pictureSwitchStatus == 0 ? 1 : 0, nonce);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // future.get() blocks the pool thread, not the UI thread, until
                        // ThreadCallback completes for this nonce. Resolution is persisted only on
                        // a true result. On an exception, nothing is persisted and the trace is
                        // printed.
                        CompletableFuture<Boolean> future = ThreadCallback.a.b(nonce, 2, 14);
                        try {
                            if (future.get()) {
                                // The selection is read again when the future completes, not
                                // captured at click time. Selected is stored as 3 and unselected
                                // as 2.
                                mDeviceBean.getDeviceConfBean().setResolution(((MainFragmentThreeCameraBinding) binding).ivNewDefinition.isSelected() ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ll_voice) {                   //开启对讲
            startOpenVoice();
        } else if (v.getId() == R.id.ll_screenshot) {               //截屏
            // With storage permission already held, the snapshot is taken at once. Otherwise an
            // explanation dialog runs first, then a permission request.
            if (com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Bitmap bitmap = null;
                // Two-camera devices save frames from spans 1 and 2 stacked vertically. This
                // requires a device config.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    byte[] datass = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    byte[] datass2 = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    // A message is shown only when both frames are missing. If either frame is
                    // present, saving goes ahead.
                    if (datass == null && datass2 == null) {
                        com.ixretro.core.widget.m.b.d(getString(R.string.S0865));
                    } else {
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        if (devConfigs != null) {
                            // The 1920 width threshold selects 3200x1800 scaling. Narrower streams
                            // use 1280x720. In both cases the device config must allow that scale.
                            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);

                                    // Both frames are scaled to 3200x1800 and stacked with a 10 px
                                    // gap. The height passed along is 1800 * 2 + 10 = 3610.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 2 + 10);
                                }
                            } else {
                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);

                                    // Stacked HD snapshot height is 720 * 2 + 10 = 1450.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,1280,720),10), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 2 + 10);
                                }
                            }
                        } else {       //本地配置为空，按原始分辨率保存
                            bitmap =ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                            // With no device config, the frames are stacked at stream size. For
                            // example, a 1280x720 stream is saved as 1280 by 720 * 2 + 10 = 1450.
                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),10), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }

                        // bitmap is set only by a scaled path or by the no-config path. When a
                        // config exists but supports neither scale, bitmap stays null and the
                        // frames are saved here at stream size. Because the no-config path sets
                        // bitmap, this fallback never saves twice.
                        if (bitmap == null) {
                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()), ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()), 10), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }

                    }
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                    // Three-camera devices save frames from spans 1, 2 and 3 stacked vertically.
                    byte[] datass = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    byte[] datass2 = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    byte[] datass3 = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(3);
                    // As in the two-camera path, a message is shown only when all three frames are
                    // missing.
                    if (datass == null && datass2 == null&&datass3 == null) {
                        com.ixretro.core.widget.m.b.d(getString(R.string.S0865));
                    } else {
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap3 = ABImageUtils.yuvToBitmap(datass3, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        if (devConfigs != null) {
                            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                    bitmap =ABImageUtils.scaleBitmap(bitmap1,3200,1800);
                                    // Three frames scaled to 3200x1800 are stacked with a gap
                                    // value of 10. The height passed is 1800 * 3 + 10 = 5410,
                                    // which counts the 10 only once.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),ABImageUtils.scaleBitmap(bitmap3,3200,1800),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 3 + 10);
                                }
                            } else {
                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                    // Three stacked HD frames give a height of 720 * 3 + 10 =
                                    // 2170.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap, ABImageUtils.scaleBitmap(bitmap2,1280,720),ABImageUtils.scaleBitmap(bitmap3,1280,720), 10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 3 + 10);
                                }
                            }
                        } else {       //本地配置为空，按原始分辨率保存
                            bitmap =    ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                        }

                        if (bitmap == null) {
                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass2,((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3,((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                        }

                    }
                }else {
                    // All other devices save span 1 alone. A missing frame shows S0865 and saves
                    // nothing.
                    byte[] datass = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    if (datass != null) {
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        if (devConfigs != null) {
                            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);
                                    saveSnap(bitmap, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 3200, 1800);
                                }
                            } else {
                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                    saveSnap(bitmap, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 1280, 720);
                                }
                            }
                        }
                        // Single-frame fallback. This runs when the config is missing or the
                        // device supports neither scale. The frame is then saved at the stream's
                        // own width and height.
                        if (bitmap == null) {
                            saveSnap(bitmap1, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                        }
                    } else {
                        com.ixretro.core.widget.m.b.d(getString(R.string.S0865));
                    }
                }
            } else {
                // Cancel only dismisses the dialog. The permission request happens only through
                // onSure.
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                dialog.i(new com.ixretro.core.widget.j.a_2() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // The permission helper is created on first use and then shared with the
                        // recording path.
                        if(mRxPermissions == null) {
                            mRxPermissions = new b(getLifecycleActivity());
                        }
                        // The callback gets true when permission is granted. False, or an error,
                        // shows permission_request_denied.
                        mRxPermissions.n(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                Bitmap bitmap = null;
                                // Java evaluates this as (config present and two cameras) or (two
                                // cameras and three pictures).
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    byte[] datass = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    byte[] datass2 = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                    // On this path both frames must be present. When only one is
                                    // missing, nothing is saved and no message is shown.
                                    if (datass != null && datass2 != null) {
                                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (devConfigs != null) {
                                            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);

                                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 2 + 10);
                                                }
                                            } else {
                                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);

                                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,1280,720),10), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 2 + 10);
                                                }
                                            }
                                        } else {       //本地配置为空，按原始分辨率保存
                                            bitmap =ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),10), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                        }

                                        if (bitmap == null) {
                                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()), ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()), 10), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                        }

                                    }
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                    byte[] datass = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    byte[] datass2 = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                    byte[] datass3 = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(3);
                                    if (datass == null && datass2 == null&&datass3 == null) {
                                        com.ixretro.core.widget.m.b.d(getString(R.string.S0865));
                                    } else {
                                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        Bitmap bitmap3 = ABImageUtils.yuvToBitmap(datass3, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (devConfigs != null) {
                                            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap =ABImageUtils.scaleBitmap(bitmap1,3200,1800);
                                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),ABImageUtils.scaleBitmap(bitmap3,3200,1800),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 3 + 10);
                                                }
                                            } else {
                                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                                    saveSnap(ABFileUtil.combineBitmap(bitmap, ABImageUtils.scaleBitmap(bitmap2,1280,720),ABImageUtils.scaleBitmap(bitmap3,1280,720), 10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 3 + 10);
                                                }
                                            }
                                        } else {       //本地配置为空，按原始分辨率保存
                                            bitmap =    ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                                        }

                                        if (bitmap == null) {
                                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass2,((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3,((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()),10),((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                                        }

                                    }
                                }else {
                                    byte[] datass = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    if (datass != null) {
                                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (devConfigs != null) {
                                            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);
                                                    saveSnap(bitmap, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 3200, 1800);
                                                }
                                            } else {
                                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                                    saveSnap(bitmap, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), 1280, 720);
                                                }
                                            }
                                        }
                                        if (bitmap == null) {
                                            saveSnap(bitmap1, ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getDID(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoWidth(), ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getVideoHeight());
                                        }
                                    } else {
                                        com.ixretro.core.widget.m.b.d(getString(R.string.S0865));
                                    }
                                }
                            } else {
                                com.ixretro.core.widget.m.b.f(R.string.permission_request_denied);
                            }
                        }, throwable -> com.ixretro.core.widget.m.b.f(R.string.permission_request_denied));
                    }
                });
                dialog.e(getString(R.string.widget_cancel));
                dialog.f(getResources().getColor(R.color.colorBlack));
                dialog.g(getString(R.string.S0623));
                dialog.h(getResources().getColor(R.color.colorTheme));
                dialog.show(getChildFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.ll_video) {                   //录像
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().isLocalRecStart(), false);

            // The same button stops a running local recording or starts one. Starting requires
            // storage permission, as the snapshot does.
            if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_record");

                if (com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startRecord();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    dialog.i(new com.ixretro.core.widget.j.a_2() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new b(getLifecycleActivity());
                            }
                            mRxPermissions.n(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    startRecord();
                                } else {
                                    com.ixretro.core.widget.m.b.f(R.string.permission_request_denied);
                                }
                            }, throwable -> com.ixretro.core.widget.m.b.f(R.string.permission_request_denied));
                        }
                    });
                    dialog.e(getString(R.string.widget_cancel));
                    dialog.f(getResources().getColor(R.color.colorBlack));
                    dialog.g(getString(R.string.S0623));
                    dialog.h(getResources().getColor(R.color.colorTheme));
                    dialog.show(getChildFragmentManager(), TAG);
                }
            }
        } else if (v.getId() == R.id.rl_device_linkage) {         //设备联动
            if (!((MainFragmentThreeCameraBinding) binding).ivDeviceLinkage.isSelected()) {
                ((MainFragmentThreeCameraBinding) binding).ivDeviceLinkage.setSelected(true);
                ((MainFragmentThreeCameraBinding) binding).tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusingVisibility(true);
            } else {
                ((MainFragmentThreeCameraBinding) binding).ivDeviceLinkage.setSelected(false);
                ((MainFragmentThreeCameraBinding) binding).tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (v.getId() == R.id.cl_due_remind) {             //到期提醒

        } else if (v.getId() == R.id.btn_to_top_up) {          //前去充值
            // Top-up navigation requires a device bean. The device id is passed both as a long and
            // as a string.
            if(mDeviceBean!=null){
                String deviceInfoString = ABGsonUtil.gsonString(mDeviceBean);
                a_2.d()
                        .a("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfoString)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }

        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {               //关闭(到期提醒)
            ((MainFragmentThreeCameraBinding) binding).clDueRemind.setVisibility(View.GONE);
            // Closing the due reminder resumes play only when devicePackageStatus is set. With
            // isAutoPlay 1 it connects now. Otherwise it sets needStartLive to 2 instead of
            // connecting.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }
        } else if (v.getId() == R.id.iv_hdr_back) {
            ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraBinding) binding).clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {
            // Mode 1 sends command 39 with true and value 1. The same nonce is passed to
            // updateLocalData so the local record matches this command.
            hdrSelectChange(1,true);
            com.ixretro.core.widget.m.b.d(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));
            int nonce = new Random().nextInt();
            sendWebSocketCommand(39,true,nonce,1);
            updateLocalData(nonce,1);
        } else if (v.getId() == R.id.iv_black || v.getId() == R.id.tv_black || v.getId() == R.id.tv_black2) {
            // Mode 2 sends command 39 with false and value 0, again paired with updateLocalData
            // under the same nonce.
            hdrSelectChange(2,true);
            com.ixretro.core.widget.m.b.d(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));

            int nonce = new Random().nextInt();
            sendWebSocketCommand(39,false,nonce,0);
            updateLocalData(nonce,0);
        } else if (v.getId() == R.id.iv_color || v.getId() == R.id.tv_color || v.getId() == R.id.tv_color) {
            // Mode 3 only updates the selection and the info text. No device command is sent.
            hdrSelectChange(3,true);
            com.ixretro.core.widget.m.b.d(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));
        } else if (v.getId() == R.id.tv_exit_rock) {               //退出摇杆
            ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setVisibility(View.GONE);
            ((MainFragmentThreeCameraBinding) binding).rlRockview.setVisibility(View.GONE);
            ((MainFragmentThreeCameraBinding) binding).tvExitRock.setVisibility(View.GONE);
            ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_exit_pet) {                //退出宠物逗乐
            ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraBinding) binding).rlPetMusicMovement.setVisibility(View.GONE);
            ((MainFragmentThreeCameraBinding) binding).tvExitPet.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ll_more) {                     //更多功能
            if (((MainFragmentThreeCameraBinding) binding).ivMore.isSelected()) {
                ((MainFragmentThreeCameraBinding) binding).ivMore.setSelected(false);
                ((MainFragmentThreeCameraBinding) binding).tvMore.setTextColor(getResources().getColor(R.color.black_color));
                ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.GONE);
            } else {
                ((MainFragmentThreeCameraBinding) binding).ivMore.setSelected(true);
                ((MainFragmentThreeCameraBinding) binding).tvMore.setTextColor(getResources().getColor(R.color.colorTheme));
                // The rock panel had already made clControlView visible, so only the rock views
                // are hidden here.
                if (((MainFragmentThreeCameraBinding) binding).rlRockview.getVisibility() == View.VISIBLE) {
                    ((MainFragmentThreeCameraBinding) binding).rlRockview.setVisibility(View.GONE);
                    ((MainFragmentThreeCameraBinding) binding).tvExitRock.setVisibility(View.GONE);
                } else {
                    ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.VISIBLE);
                }
                // A visible tvDone means the picture colour panel is open. That panel is closed
                // before the control grid is shown.
                if (((MainFragmentThreeCameraBinding) binding).tvDone.getVisibility() == View.VISIBLE) {
                    setOpenPictureClour(false);
                }
                ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setVisibility(View.VISIBLE);

                // The grid and click listener are attached only when the adapter has data. Change
                // animations are turned off so notifyItemChanged rebinds an item without the
                // default cross-fade.
                if (mAdapter != null && mAdapter.getData().size() > 0) {
                    GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 4);
                    ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setLayoutManager(manager);
                    ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    // The tapped item's status is flipped before the feature id is checked, so
                    // every branch below sees the new state. Branches that return early (ids 6, 9
                    // and 5) skip the notifyDataSetChanged at the end, so their flipped state is
                    // not rebound there.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        DeviceControlFeatureBean bean = mAdapter.getData().get(position);
                        if (bean.isFeatureStatus()) {
                            bean.setFeatureStatus(false);
                        } else {
                            bean.setFeatureStatus(true);
                        }
                        // Recording and HDR return before the final rebind, so their flipped
                        // status is not redrawn here.
                        if (bean.getFeatureId() == 6) {            //录像
                            goToRecordVideo();
                            return;
                        } else if (bean.getFeatureId() == 9) {       //HDR
                            ((MainFragmentThreeCameraBinding) binding).recyclerviewControl.setVisibility(View.GONE);
                            ((MainFragmentThreeCameraBinding) binding).clHdrBg.setVisibility(View.VISIBLE);
                            return;
                        } else if (bean.getFeatureId() == 1) {       //智能夜视
                            // Turning night vision on goes through a confirmation dialog. Turning
                            // it off sends command 2 straight away.
                            if (bean.isFeatureStatus()) {
                                ABTipsDialog.a_2 builder = new ABTipsDialog.a_2();
                                builder.A(R.string.configure_content19);
                                builder.o(R.string.share_delet_cancel);
                                builder.t(R.string.setting_fence_set_area_tips_turn_on);
                                builder.w(getString(R.string.configure_content20));
                                // The callback given to n reverts the item to off and rebinds.
                                // This undoes the flip made at the top of the listener.
                                builder.n(() -> {
                                    bean.setFeatureStatus(false);
                                    mAdapter.notifyDataSetChanged();
                                    return null;
                                });
                                // The callback given to v sends command 2 with true, then waits
                                // for the acknowledgement off the UI thread.
                                builder.v(() -> {
                                    int nonce = new Random().nextInt();

                                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                                    sendWebSocketCommand(2, true,  nonce, 0);

                                    ABThreadPoolUtil.getDataBase().execute(() -> {
                                        CompletableFuture<Boolean> future = ThreadCallback.a.b(nonce,3, 1);
                                        try {
                                            // Night mode 1 is stored only after the device
                                            // acknowledges this nonce. A false result or an
                                            // exception leaves the stored config unchanged.
                                            if (future.get()) {
                                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    return null;
                                });
                                builder.a(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                        R.drawable.bg_tips_confirm)
                                        .show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
                            } else {

                                int nonce = new Random().nextInt();

                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                                sendWebSocketCommand(2, false, nonce, 0);

                                ABThreadPoolUtil.getDataBase().execute(new ij(this, nonce));
                            }
                        } else if (bean.getFeatureId() == 3) {       //全景
                            // Turning panorama on switches linkage (id 2) off. Only the first id-2
                            // item is checked, and the loop stops there either way.
                            isHideStatus = false;
                            if (bean.isFeatureStatus()) {
                                List<DeviceControlFeatureBean> datas = mAdapter.getData();
                                for (int i = 0; i < datas.size(); i++) {
                                    DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                                    if (deviceControlFeatureBean.getFeatureId() == 2) {
                                        if (deviceControlFeatureBean.isFeatureStatus()) {
                                            com.ixretro.core.widget.m.b.d(getString(R.string.S0740));
                                            deviceControlFeatureBean.setFeatureStatus(false);
                                            mAdapter.notifyItemChanged(i);
                                        }
                                        break;
                                    }
                                }

                                //全屏(全景)打开(左右分割)
                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
                                // Panorama narrows the player to a 9:16 width ratio and sets the
                                // outer container's ratio to "0".
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBg);
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                                constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBg);

                                ConstraintSet constraintSet2 = new ConstraintSet();
                                constraintSet2.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBgNew);
                                constraintSet2.setDimensionRatio(R.id.csl_father_bg, "0");
                                constraintSet2.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBgNew);

                                ((MainFragmentThreeCameraBinding) binding).rockViewFull.setVisibility(View.GONE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureStatus(0);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);

                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureInPicture();
                                if (((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusingVisibility(false);
                                }

                                // A stored 1 marks panorama as active for this device token. The
                                // rock-view path and the linkage path read this value.
                                l sp = l.e(mDeviceBean.getDeviceToken());
                                sp.m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
                            } else {
                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBg);
                                // Leaving panorama returns the player to the two-frame 18.2:16
                                // ratio.
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBg);

                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureTopBottom();
                                ((MainFragmentThreeCameraBinding) binding).rockViewFull.setVisibility(View.GONE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureStatus(1);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

                                l sp = l.e(mDeviceBean.getDeviceToken());

                                // Storing 0 marks panorama as inactive. The channel is
                                // re-initialised only when the device config is present.
                                sp.m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                if (devConfigs != null) {
                                    int cameraSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                    initCameraChannelValue(cameraSequence);
                                }

                            }
                        } else if (bean.getFeatureId() == 4) {     //分屏
                            // Split screen clears isHideStatus and, when turned on, first switches
                            // linkage (id 2) off, as panorama does.
                            isHideStatus = false;
                            if (bean.isFeatureStatus()) {
                                List<DeviceControlFeatureBean> datas = mAdapter.getData();
                                for (int i = 0; i < datas.size(); i++) {
                                    DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                                    if (deviceControlFeatureBean.getFeatureId() == 2) {
                                        if (deviceControlFeatureBean.isFeatureStatus()) {
                                            com.ixretro.core.widget.m.b.d(getString(R.string.S0736));
                                            deviceControlFeatureBean.setFeatureStatus(false);
                                            mAdapter.notifyItemChanged(i);
                                        }
                                        break;
                                    }

                                }
                                // With linkage cleared, split screen is applied by
                                // cameraToggleSplitScreen.
                                cameraToggleSplitScreen();
                            } else {
                                //全屏(三屏)直板打开
                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                                // Split screen off returns to the three-frame stacked layout: the
                                // player at 27.2:16 inside an outer container at 8.5:16.
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBg);
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBg);

                                ConstraintSet constraintSet2 = new ConstraintSet();
                                constraintSet2.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBgNew);
                                constraintSet2.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                constraintSet2.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBgNew);

                                ((MainFragmentThreeCameraBinding) binding).rockViewFull.setVisibility(View.GONE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureStatus(1);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                // devConfigs is used here without the null check applied in other
                                // branches.
                                int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                if (sequence == 0) {
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureTopMiddleBottom();
                                } else if (sequence == 1) {
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureTopMiddleBottomNew();
                                }

                                l sp = l.e(mDeviceBean.getDeviceToken());

                                sp.m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                // The channel follows the same frame sequence that chose the
                                // layout above.
                                initCameraChannelValue(sequence);
                            }
                        } else if (bean.getFeatureId() == 2) {    //联动
                            // Linkage first checks the stored THREE_PHOTOGRAPHY_SWITCH_STATUS for
                            // this device token. Only a stored 1 (set when panorama turns on)
                            // needs the layout switched back before linkage applies.
                            l sp = l.e(mDeviceBean.getDeviceToken());
                            int status = sp.g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if (status == 1) {
                                if (bean.isFeatureStatus()) {
                                    List<DeviceControlFeatureBean> datas = mAdapter.getData();
                                    for (int i = 0; i < datas.size(); i++) {
                                        DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                                        // Only the first item whose id is 3 or 4 is examined. The
                                        // loop stops there whether or not that item was on.
                                        if (deviceControlFeatureBean.getFeatureId() == 3 || deviceControlFeatureBean.getFeatureId() == 4) {
                                            if (deviceControlFeatureBean.isFeatureStatus()) {
                                                deviceControlFeatureBean.setFeatureStatus(false);
                                                mAdapter.notifyItemChanged(i);
                                            }
                                            break;
                                        }
                                    }
                                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_linkageAction");
                                    if (devConfigs != null) {

                                        // Two-camera devices without three pictures return to the
                                        // 18.2:16 top/bottom layout. Three-camera devices, and
                                        // two-camera devices with three pictures, use the 27.2:16
                                        // stacked layout.
                                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            com.ixretro.core.widget.m.b.d(getString(R.string.S0739));
                                            ConstraintSet constraintSet = new ConstraintSet();
                                            constraintSet.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBg);
                                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                            constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBg);

                                            ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureTopBottom();

                                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                            com.ixretro.core.widget.m.b.d(getString(R.string.S0735));
                                            ConstraintSet constraintSet = new ConstraintSet();
                                            constraintSet.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBg);
                                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                            constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBg);

                                            ConstraintSet constraintSet2 = new ConstraintSet();
                                            constraintSet2.clone(((MainFragmentThreeCameraBinding) binding).cslFatherBgNew);
                                            constraintSet2.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                            constraintSet2.applyTo(((MainFragmentThreeCameraBinding) binding).cslFatherBgNew);

                                            //直板(三屏)打开
                                            int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                            // Frame sequence 0 and 1 choose between the two
                                            // stacked layouts. Any other value leaves the current
                                            // layout in place.
                                            if (sequence == 0) {
                                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureTopMiddleBottom();
                                            } else if (sequence == 1) {
                                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureTopMiddleBottomNew();
                                            }
                                        }


                                    }

                                    ((MainFragmentThreeCameraBinding) binding).rockViewFull.setVisibility(View.GONE);
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setPictureStatus(1);
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

                                    // Storing 0 records that panorama is no longer active. The
                                    // next linkage tap then skips the layout switch.
                                    l sp1 = l.e(mDeviceBean.getDeviceToken());
                                    sp1.m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                }
                            }
                            // This runs whether or not a layout switch happened. Linkage on pins
                            // channel 0 and shows the focusing marker. Linkage off restores the
                            // channel from the configured frame sequence.
                            if (bean.isFeatureStatus()) {
                                initCameraChannelValue(0);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusingVisibility(true);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusing1Visibility(false);
                            } else {
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusingVisibility(false);
                                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusing1Visibility(false);
                                // devConfigs is passed as is here, with no null check like the one
                                // at 719.
                                int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                initCameraChannelValue(sequence);
                            }

                        } else if (bean.getFeatureId() == 5) {    //宠物逗乐
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);

                            // Pet play needs a stored device with both the music and dance masks
                            // non-zero. Otherwise the fallback below runs.
                            if (deviceNew != null && deviceNew.getDeviceConfBean().getCarMusic() != 0 && deviceNew.getDeviceConfBean().getCarDance() != 0) {
                                List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeanList = new ArrayList<>();

                                String binaryStrings = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarDance());
                                /*
                                 * 每一位对应一个宠物动作  0：不支持 1：支持
                                 */
                                if (!TextUtils.isEmpty(binaryStrings)) {
                                    for (int i = 0, length = binaryStrings.length(); i < length; i++) {
                                        DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                        // This substring takes bit i counting from the least
                                        // significant end. For example, getCarDance() == 5 gives
                                        // "101", which yields movement ids 1 and 3. A negative
                                        // value gives a 32-character string, so ids can reach 32.
                                        String bitValue = binaryStrings.substring(length - (i + 1), length - i);
                                        if (!TextUtils.isEmpty(bitValue) && bitValue.equals("0")) {
                                            continue;
                                        }
                                        deviceMovementBean.setId(i + 1);
                                        deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                                        deviceMovementBean.setTime(5L);
                                        deviceMovementBeanList.add(deviceMovementBean);
                                    }
                                }

                                List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeanList = new ArrayList<>();

                                String binaryStringsMusic = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarMusic());
                                /*
                                 * 每一位对应一首宠物音乐  0：不支持 1：支持，编号从11开始
                                 */
                                if (!TextUtils.isEmpty(binaryStringsMusic)) {
                                    for (int i = 0, length = binaryStringsMusic.length(); i < length; i++) {
                                        DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean();
                                        String bitValue = binaryStringsMusic.substring(length - (i + 1), length - i);
                                        if (!TextUtils.isEmpty(bitValue) && bitValue.equals("0")) {
                                            continue;
                                        }
                                        // Music ids are offset by 10 from the bit index. For
                                        // example, getCarMusic() == 6 gives "110", which yields
                                        // music ids 12 and 13.
                                        deviceMusicBean.setId(i + 1 + 10);
                                        deviceMusicBean.setName(getCarMusicDanceName(deviceMusicBean.getId()));
                                        deviceMusicBeanList.add(deviceMusicBean);
                                    }
                                }

                                // The adapters are built only on the first visit. Later visits
                                // rebuild the two lists above but do not hand them to the existing
                                // adapters.
                                if (musicMovementAdapter == null) {

                                    musicMovementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(), R.layout.configure_item_music_choose, deviceMusicBeanList, 1);
                                    //音乐选择框初始化数据
                                    if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        // Music data is loaded only when the device supports pet
                                        // play music. Movement data is loaded only when it does
                                        // not. So at most one of the two pickers is initialised.
                                        initMusicData();
                                    }
                                }

                                if (movementAdapter == null) {
                                    movementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(), R.layout.configure_item_movement_choose, deviceMovementBeanList, 2);
                                    //动作选择框初始化数据
                                    if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        initMovementData();
                                    }
                                }
                                (((MainFragmentThreeCameraBinding) binding).recyclerviewControl).setVisibility(View.GONE);
                                ((MainFragmentThreeCameraBinding) binding).rlPetMusicMovement.setVisibility(View.VISIBLE);
                                ((MainFragmentThreeCameraBinding) binding).tvExitPet.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // In the fallback, the item is forced back to off, because the
                                // flip at the top of the listener would otherwise leave it on. The
                                // return below skips the adapter rebind.
                                bean.setFeatureStatus(false);
                                // The fallback works only from the unselected state. While
                                // ivDeviceAmusePet is already selected, a tap shows S0655 and
                                // sends nothing.
                                if (!((MainFragmentThreeCameraBinding) binding).ivDeviceAmusePet.isSelected()) {
                                    ((MainFragmentThreeCameraBinding) binding).ivDeviceAmusePet.setSelected(true);
                                    ((MainFragmentThreeCameraBinding) binding).tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                                    // Live audio is unmuted before command 36 is sent. The 10
                                    // second timer is stored in disposable2, and each new start
                                    // overwrites the previous reference.
                                    setLiveMute(false);
                                    /*
                                      10秒后还原静音
                                     */
                                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new jj(this));
                                    sendWebSocketCommand(36, true, new Random().nextInt(), 0);

                                } else {
                                    com.ixretro.core.widget.m.b.d(getString(R.string.S0655));
                                }
                                return;
                            }
                        } else if (bean.getFeatureId() == 7) {    //翻转
                            // isCheckFlip mirrors the flip item's new status before command 1 is
                            // sent.
                            isCheckFlip = bean.isFeatureStatus();
                            int nonce = new Random().nextInt();
                            MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_reversePicture");
                            sendWebSocketCommand(1, bean.isFeatureStatus(),nonce,0);
                            ABThreadPoolUtil.getDataBase().execute(() -> {
                                CompletableFuture<Boolean> future = ThreadCallback.a.b(nonce, 2, 2);
                                try {
                                    // Video flip is persisted only after a true acknowledgement:
                                    // 180 when on, 0 when off. The bean is read from the lambda,
                                    // so the stored value follows the status at the time the
                                    // acknowledgement arrives.
                                    if (future.get()) {
                                        mDeviceBean.getDeviceConfBean().setVideo_flip(bean.isFeatureStatus() ? 180 : 0);
                                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                    }
                                } catch (ExecutionException | InterruptedException e) {
                                    e.printStackTrace();
                                }
                            });
                        } else if (bean.getFeatureId() == 8) {     // 删除设备
                            ABTipsDialog.a_2 builder = new ABTipsDialog.a_2();
                            builder.A(R.string.confirm_delete);
                            builder.o(R.string.confirm);
                            builder.t(R.string.cancel);
                            builder.w(getString(R.string.delete_share_tips));
                            builder.n(() -> {
                                if (mDeviceBean == null)
                                    return null;
                                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                                return null;
                            });
                            builder.v(() -> null);

                            builder.a(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                    R.drawable.bg_tips_confirm)
                                    .show(getLifecycleActivity().getSupportFragmentManager(),MainThreeCameraFragment.class.getName());
                        } else if (bean.getFeatureId() == 12) {
                            // The AFC flag is stored per device token as 1 or 0 and applied to the
                            // player at the same time.
                            ABPlayerController controller = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController();
                            if (bean.isFeatureStatus()) {
                                l.e(mDeviceBean.getDeviceToken()).m("DEVICE_AFC_ENABLE", 1);
                                controller.setAfcEnable(1);
                            } else {
                                l.e(mDeviceBean.getDeviceToken()).m("DEVICE_AFC_ENABLE", 0);
                                controller.setAfcEnable(0);
                            }
                        }else if (bean.getFeatureId() == 13) {
                            // Opening picture colour selects the brightness tab (1) and loads the
                            // stored brightness into the seek bar.
                            setOpenPictureClour(true);
                            selectedHueValue(1);
                            if (hueBean!=null) {
                                int brightness = hueBean.getBrightness();
                                ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(brightness);
                                ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(brightness));
                                // Each dot marks a picture value that differs from 0. iv3 follows
                                // hue and iv4 follows sharpness, matching tabs tv3 and tv4.
                                if (hueBean.getBrightness() != 0) {
                                    ((MainFragmentThreeCameraBinding) binding).iv0.setVisibility(View.VISIBLE);
                                } else {
                                    ((MainFragmentThreeCameraBinding) binding).iv0.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getContrast() != 0) {
                                    ((MainFragmentThreeCameraBinding) binding).iv1.setVisibility(View.VISIBLE);
                                } else {
                                    ((MainFragmentThreeCameraBinding) binding).iv1.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getSaturation() != 0) {
                                    ((MainFragmentThreeCameraBinding) binding).iv2.setVisibility(View.VISIBLE);
                                } else {
                                    ((MainFragmentThreeCameraBinding) binding).iv2.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getSharpness() != 0) {
                                    ((MainFragmentThreeCameraBinding) binding).iv4.setVisibility(View.VISIBLE);
                                } else {
                                    ((MainFragmentThreeCameraBinding) binding).iv4.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getHue() != 0) {
                                    ((MainFragmentThreeCameraBinding) binding).iv3.setVisibility(View.VISIBLE);
                                } else {
                                    ((MainFragmentThreeCameraBinding) binding).iv3.setVisibility(View.INVISIBLE);
                                }
                            }
                            ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.e(new kj(this));
                        }


                        // Rebinds every item so the flips and cross-item changes made above are
                        // drawn.
                        mAdapter.notifyDataSetChanged();
                    });
                }
            }
        } else if (v.getId() == R.id.btn_go_to_picture_photo_album) {
            ((MainFragmentThreeCameraBinding) binding).llSnapSmall.setVisibility(View.GONE);
            ((MainFragmentThreeCameraBinding) binding).llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            // Both snapshot hints are hidden before the local album opens.
            com.ixretro.common.a.a_2.b("/local/LocalAlbumActivity");
        } else if (v.getId() == R.id.iv_tip) {
            // This tap only closes the More panel. It never opens anything.
            if (((MainFragmentThreeCameraBinding) binding).ivMore.isSelected()) {
                ((MainFragmentThreeCameraBinding) binding).ivMore.setSelected(false);
                ((MainFragmentThreeCameraBinding) binding).tvMore.setTextColor(getResources().getColor(R.color.black_color));
                ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.GONE);
            } else {
                if (((MainFragmentThreeCameraBinding) binding).clControlView.getVisibility() == View.VISIBLE) {
                    ((MainFragmentThreeCameraBinding) binding).ivMore.setSelected(false);
                    ((MainFragmentThreeCameraBinding) binding).tvMore.setTextColor(getResources().getColor(R.color.black_color));
                    ((MainFragmentThreeCameraBinding) binding).clControlView.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.tv_done) {
            setOpenPictureClour(false);
        } else if (v.getId() == R.id.tv0) {
            ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(hueBean.getBrightness());
            // Tab indexes are 1 brightness, 2 contrast, 3 saturation, 4 hue and 5 sharpness.
            // setDevicePictureColor uses the same indexes.
            selectedHueValue(1);
        } else if (v.getId() == R.id.tv1) {
            ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(hueBean.getContrast()));
            ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(hueBean.getContrast());
            selectedHueValue(2);
        } else if (v.getId() == R.id.tv2) {
            ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (v.getId() == R.id.tv3) {
            ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(hueBean.getHue()));
            ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(hueBean.getHue());
            selectedHueValue(4);
        } else if (v.getId() == R.id.tv4) {
            ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(hueBean.getSharpness());
            selectedHueValue(5);
        } else if (v.getId() == R.id.iv_reset) {
            // Reset acts on the first selected tab only, and does nothing when no tab is selected.
            int nonce = new Random().nextInt();
            int pro = ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.getProgress();
            if (((MainFragmentThreeCameraBinding) binding).tv0.isSelected()) {
                // The reset command is sent only when the seek bar is not already at 0. The local
                // value is set to 0 either way.
                if (pro!=0) {
                    sendWebSocketCommand(40, false,nonce,0);
                }
                setDevicePictureColor(1, 0);
                ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(0);
                ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainFragmentThreeCameraBinding) binding).iv0.setVisibility(View.INVISIBLE);

            } else if (((MainFragmentThreeCameraBinding) binding).tv1.isSelected()) {
                // The contrast tab resets with command 41.
                if (pro!=0) {
                    sendWebSocketCommand(41, false, nonce,0);
                }
                setDevicePictureColor(2, 0);
                ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(0);
              ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(0));
              ((MainFragmentThreeCameraBinding) binding).iv1.setVisibility(View.INVISIBLE);
            } else if (((MainFragmentThreeCameraBinding) binding).tv2.isSelected()) {
                // The saturation tab resets with command 48.
                if (pro!=0) {
                    sendWebSocketCommand(48, false,nonce,0);
                }
                setDevicePictureColor(3, 0);
                ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(0);
                ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainFragmentThreeCameraBinding) binding).iv2.setVisibility(View.INVISIBLE);
            } else if (((MainFragmentThreeCameraBinding) binding).tv3.isSelected()) {
                // The hue tab resets with command 50.
                if (pro!=0) {
                    sendWebSocketCommand(50, false,nonce,0);
                }
                ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(0);
                setDevicePictureColor(4, 0);
                ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainFragmentThreeCameraBinding) binding).iv3.setVisibility(View.INVISIBLE);

            } else if (((MainFragmentThreeCameraBinding) binding).tv4.isSelected()) {
                // The sharpness tab resets with command 49.
                if (pro!=0) {
                    sendWebSocketCommand(49, false,nonce,0);
                }
                ((MainFragmentThreeCameraBinding) binding).sbvSeekbar.f(0);
                setDevicePictureColor(5, 0);
                ((MainFragmentThreeCameraBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainFragmentThreeCameraBinding) binding).iv4.setVisibility(View.INVISIBLE);
            }

        }

    }
}

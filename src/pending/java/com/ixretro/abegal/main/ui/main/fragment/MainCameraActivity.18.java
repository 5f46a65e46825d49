package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private boolean mIsJumpLivePlayer = false;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private boolean mIsLiveSoundOpen = false;
    //记录开启对讲前的声音开关状态，用于关闭对讲后恢复原状态
    private boolean talkbackSoundOpenBeforeStart = false;
    private boolean hasTalkbackSoundSnapshot = false;
    private int mRingerVolume = 0;
    private String savePath = "";
    private String mDeviceMine = "yes";
    /**
     * Created on the thread that builds the activity, so the posted hide task runs on that
     * thread's looper.
     */
    private Handler mHandler = new Handler();
    private RxPermissions mRxPermissions;
    private String deviceType = "";
    private boolean devicePackageStatus = true;
    private boolean isPermissionsAudio = false;
    private Integer customDevConfigId = 0;
    private boolean isTalkbacIng = false;
    /**
     * Zoom values start at 1 and are passed to the play screen as DEVICE_UI_ZOOM_0,
     * DEVICE_UI_ZOOM_1 and DEVICE_ZOOM_0.
     */
    private float groupZoom0 = 1f;
    private float groupZoom1 = 1f;
    private float deviceGroupZoom0 = 1f;
    private boolean isSupportHumanFrame = false;// 人形框开关 默认关闭
    //控制栏是否隐藏
    private boolean isHideStatus = false;

    private ABCommonNewDialog abFenceDialog;


    private void setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start", false);
        // Tapping does nothing while llCameraPlay is visible. Otherwise each call flips
        // isHideStatus.
        if (binding.llCameraPlay.getVisibility() == View.VISIBLE) return;
        isHideStatus = !isHideStatus;
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHideStatus, false);
        if (isHideStatus) {
            toggleController(false);
        } else {
            // The snapshot thumbnail and album shortcut are hidden before the controls come back,
            // so they do not overlap.
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    private void startOpenVoice() {
        // Only the stop path sets this flag, before the asynchronous stop; onNext and onError
        // clear it. A second tap while a stop is pending returns here instead of issuing another
        // stopIntercom.
        if (isTalkbacIng) return;
        isPermissionsAudio = lacksPermission(this, Manifest.permission.RECORD_AUDIO);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_speak");
        if (playerController.isIntercomStart()) {
            isTalkbacIng = true;
            //停止对讲
            playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                    // Only code 0 switches the intercom button back to idle. Any code still clears
                    // the busy flag and shows the controls again, so the button cannot stay
                    // locked.
                    if (code == 0) {
                        setCameraIntercom(true, false);
                    }
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                    // On a failed stop the button is still reset and the pre-talkback sound
                    // restored, so the UI shows talkback as off.
                    setCameraIntercom(true, false);
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                }
            });
        } else {
            if (PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                startIntercom(playerController);
            } else {
                // The permission dialog is built once and kept. Later taps only show it again, so
                // its listener still holds the playerController from the first build.
                if (abFenceDialog != null) {
                    abFenceDialog.show(getSupportFragmentManager(), TAG);
                    return;
                }
                abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isNoPrompt) {
                        // Created lazily on the first confirm, then reused for later requests.
                        if (mRxPermissions == null) mRxPermissions = new RxPermissions(MainCameraActivity.this);
                        mRxPermissions.request(Manifest.permission.RECORD_AUDIO).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                            if (aBoolean) {
                                startIntercom(playerController);
                            } else {
                                ABToast.showShort(R.string.intercom_permission_denied);
                            }
                        });
                    }

                    @Override//取消
                    public void onCancel() {
                        // Cancelling clears the audio permission flag and closes the dialog. No
                        // permission request is made.
                        isPermissionsAudio = false;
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
    }

    private void resetPictureSwitchStatus(int status) {
        int mPictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        // The labels are rewritten only when the picture switch is 1. For any other value the
        // labels stay as they are.
        if (status == 0) {
            if (mPictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                // && binds tighter than ||. The test means three cameras, or two cameras with
                // picture number 3. For other counts, or a null devConfigs, the second label is
                // left as it is.
                if (devConfigs != null &&
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                        ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        } else {
            if (mPictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null &&
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                        ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        }

    }

    /**
     * The shape of the payload depends on the card count. With one card it is an array of one
     * object, e.g. [{"iccid":"A","status":0}]. With two or more it is a plain array of strings,
     * e.g. ["A","B"]. Any exception, including a null device or card list, silently drops the
     * navigation.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
            } else if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray iccidJson = new JSONArray();
                JSONObject mJsonObject = new JSONObject();
                mJsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                mJsonObject.put("status", 0);
                iccidJson.put(mJsonObject);
                String alliccidString = iccidJson.toString();
                // Falls back to an empty token when none is stored.
                String usertoken = SPUtils.getInstance().getString("new_platform_app_token", "");
                ARouter.getInstance()
                        .build("/activity/CloudH5TrafficTopUpNewActivity")
                        .withString("mIccid", alliccidString)
                        .withString("iccidFlag", "0")
                        .withString("deviceDid", mDeviceBean.getDid() + "")
                        .withString("deviceName", mDeviceBean.getRemark())
                        .withString("deviceTypeToken", mDeviceBean.getDevType())
                        .withString("userToken", usertoken)
                        .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                        .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                        .navigation();
            } else {
                JSONArray iccidJson = new JSONArray();
                for (ABSimCard simCards : mDeviceBean.getSimCards()) {
                    iccidJson.put(simCards.getIccid());
                }
                String alliccidString = iccidJson.toString();
                String usertoken = SPUtils.getInstance().getString("new_platform_app_token", "");
                ARouter.getInstance()
                        .build("/activity/CloudH5TrafficTopUpNewActivity")
                        .withString("mIccid", alliccidString)
                        .withString("iccidFlag", "0")
                        .withString("deviceDid", mDeviceBean.getDid() + "")
                        .withString("deviceName", mDeviceBean.getRemark())
                        .withString("deviceTypeToken", mDeviceBean.getDevType())
                        .withString("userToken", usertoken)
                        .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                        .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                        .navigation();
            }

        } catch (Exception ignored) {
        }
    }

    private void JumpCameraPlayActiviyt() {
        // Without a device nothing is launched. An inactive package shows the package dialog
        // instead of opening playback.
        if (mDeviceBean == null) return;
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // When live video is not running, the picture status goes back to 0 before the play screen
        // takes over.
        if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        mIsJumpLivePlayer = true;
        Intent mIntent = new Intent(this, CameraThreePlayNewActivity.class);
        Bundle mBundle = new Bundle();
        ABPlayerController mPlayerController = binding.vpPlayerCamera.getPlayerController();
        // Both keys carry the device token. The numeric did goes under index_play_deviceid.
        mBundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        mBundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        mBundle.putString("index_play_deviceid", mDeviceBean.getDid() + "");
        ABLogUtil.LOGI("Camera Activity Start !", mDeviceBean.getConfigId() + "", false);
        mBundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());
        mBundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        mBundle.putBoolean("index_play_mute", mIsLiveSoundOpen);
        mBundle.putInt("index_play_mute_volume", mRingerVolume);
        mBundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        mBundle.putBoolean("IS_SUPPORT_FRAMER_SWITCH", isSupportHumanFrame);
        mBundle.putSerializable("home_device_content", mDeviceBean);
        // This value must match the request code passed to startActivityForResult below.
        mBundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        mBundle.putString("device_type", deviceType);
        // True only when the displayed definition label equals that exact string, so the result
        // follows the label text, not the stream setting.
        mBundle.putBoolean("DEVICE_DEFINITION", binding.tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color)));
        mBundle.putString("mDeviceMine", mDeviceMine);
        // The key is added only when either focusing icon is visible. Otherwise it is absent, not
        // false.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            mBundle.putBoolean("INDEX_VIDEO_LINKAGE", true);
        }
        mBundle.putFloat("DEVICE_UI_ZOOM_0", groupZoom0);
        mBundle.putFloat("DEVICE_UI_ZOOM_1", groupZoom1);
        mBundle.putFloat("DEVICE_ZOOM_0", deviceGroupZoom0);
        // Recording state is handed over only when live video and local recording are both active.
        // The chronometer base lets the next screen keep counting from the same start.
        if (mPlayerController.isLiveStart() && mPlayerController.isLocalRecStart()) {
            mBundle.putString("index_play_record_path", savePath);
            mBundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            mBundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, 111);
    }

    private void saveSnap(Bitmap bitmap, String fileName, int width, int height) {
        SaveFileSnap(bitmap, fileName, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_snapScreen");
        // Layout and the auto-hide are set up only when the thumbnail is hidden. A second snap
        // while it shows only replaces the image and does not push back the hide.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            if (devConfigs != null &&
                    ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.dlMain);
                // "w,18:16" makes the width follow the height at 18:16, e.g. a height of 160 px
                // gives a width of 180 px. Other camera layouts, or a null devConfigs, keep the
                // current ratio.
                set.setDimensionRatio(R.id.ll_snap_small, "w,18:16");
                set.applyTo(binding.dlMain);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.dlMain);
                set.setDimensionRatio(R.id.ll_snap_small, "w,18:16");
                set.applyTo(binding.dlMain);
            }
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.bringToFront();
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // Hides the thumbnail and album shortcut 3000 ms after they appear.
            mHandler.postDelayed(() -> runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.llSnapSmall.setVisibility(View.GONE);
                    binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                }
            }), 3000);
        }
    }


    private void SaveFileSnap(Bitmap ptBitmap, String ptChannel, int ptWidth, int ptHeight) {
        // The save runs on the io scheduler and the result is ignored; only errors are logged.
        // RxLife ties the subscription to this activity's lifecycle.
        ABFileUtil.saveSnap(ptBitmap, ABUserWrapper.getInstance().getUserId(), ptChannel, ABTimeUtil.obtainDefaultTime(), ptWidth, ptHeight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }


    /**
     * 保存对讲前的声音状态
     * 记录开启对讲前 mIsLiveSoundOpen 的值
     */
    private void saveTalkbackSoundState() {
        // Records the sound switch before talkback starts, because setCameraIntercom(..., true)
        // forces sound on with setLiveSoundOpen(true). Restoring it afterwards returns the user to
        // their own choice.
        talkbackSoundOpenBeforeStart = mIsLiveSoundOpen;
        hasTalkbackSoundSnapshot = true;
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "saveTalkbackSoundState 保存对讲前声音状态 soundOpen : "
                + talkbackSoundOpenBeforeStart
                + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen
                + " , playerIsMute : " + (playerController == null ? "null" : playerController.getIsMute()), false);
    }

    /**
     * 恢复对讲前的声音状态
     * 根据开启对讲前保存的状态恢复声音
     */
    private void restoreTalkbackSoundState() {
        // The snapshot is used once. After one restore the flag is false, so a later
        // setCameraIntercom(..., false) without a new saveTalkbackSoundState leaves the current
        // sound setting alone.
        if (!hasTalkbackSoundSnapshot) {
            ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 无对讲前声音快照，跳过恢复", false);
            return;
        }
        hasTalkbackSoundSnapshot = false;
        ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 恢复对讲前声音状态 soundOpen : "
                + talkbackSoundOpenBeforeStart + " , 即将 setLiveSoundOpen : " + talkbackSoundOpenBeforeStart, false);
        setLiveSoundOpen(talkbackSoundOpenBeforeStart);
    }

    /**
     * When status is true the button animates: speed 1 plays forward into talkback, speed -1 plays
     * back to idle. When it is false the animation is cancelled and the progress jumps to 1 or 0.
     * isSound true means talkback is on and forces sound on. False restores the saved sound state.
     */
    private void setCameraIntercom(boolean status, boolean isSound) {
        if (status) {
            if (isSound) {
                binding.ivDeviceNewIntercom.setSpeed(1F);
                binding.ivDeviceNewIntercom.playAnimation();
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
                setLiveSoundOpen(true);
            } else {
                binding.ivDeviceNewIntercom.setSpeed(-1F);
                binding.ivDeviceNewIntercom.playAnimation();
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
                restoreTalkbackSoundState();
            }
        } else {
            binding.ivDeviceNewIntercom.cancelAnimation();
            if (isSound) {
                binding.ivDeviceNewIntercom.setProgress(1.0f);
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
                setLiveSoundOpen(true);
            } else {
                binding.ivDeviceNewIntercom.setProgress(0F);
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
                restoreTalkbackSoundState();
            }
        }
    }

    /**
     * 播放禁止摇头
     */
    private void setRockStatus(boolean status) {
        // The flag is inverted: false shows the selected, highlighted rock state, and true shows
        // the normal holder icon.
        if (!status) {
            binding.llRecordRock.setSelected(true);
            binding.ivRecordRock.setImageResource(R.drawable.ic_rock_status_on);
            binding.tvRecordRock.setTextColor(getColor(R.color.colorTheme5));
        } else {
            binding.llRecordRock.setSelected(false);
            binding.ivRecordRock.setImageResource(R.drawable.ic_holder_new);
            binding.tvRecordRock.setTextColor(getColor(R.color.black_color2));
        }
    }

}

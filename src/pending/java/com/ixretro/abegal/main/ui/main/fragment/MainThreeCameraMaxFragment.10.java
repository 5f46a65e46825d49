package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment for a multi-camera device's live view. It handles local recording, intercom, control
 * visibility, picture labels, SIM top-up and opening the full player.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private boolean mIsJumpLivePlayer=false;
    private boolean mIsLiveSoundOpen=false;
    private int mRingerVolume=0;
    private DeviceNew mDeviceBean;
    private boolean isHideStatus;
    private ABCommonNewDialog abFenceDialog;
    private RxPermissions mRxPermissions;
    private String savePath = "";
    private String savePath1 = "";
    private Map<Integer,String> devConfigs;
    private String mDeviceMine="yes";
    private String deviceType = "";
    private  boolean  devicePackageStatus=true;

    private boolean isPermissionsAudio=false;
    private Integer customDevConfigId=0;

    private boolean isTalkbacIng=false;

    private  void  startRecord()
    {
        String filePath = ABFileUtil.obtainVideoPath(ABUserWrapper
                .getInstance().getUserId(), binding.vpPlayerCamera
                .getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + filePath,false);
        // Devices with more than one camera record a second file alongside the first
        if (devConfigs!=null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
            // The second file name is derived from the first, for example "clip.mp4" becomes
            // "clip-two.mp4". Every ".mp4" in the path is replaced.
            String filePath1 = filePath.replace(".mp4", "-two.mp4");
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(filePath, filePath1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + errCode + "    path   : " + filePath, false);
                            // A nonzero code is only logged. The paths and the recording controls
                            // stay as they were.
                            if (errCode == 0) {
                                // Paths are stored only after the native side accepts the
                                // recording, and savePath is what gets handed to the player
                                // activity.
                                savePath = filePath;
                                savePath1 = filePath1;
                                binding.tvStopRecord.setVisibility(View.VISIBLE);
                                binding.tvFullscreen.setVisibility(View.GONE);
                                binding.tvMoreFeature.setVisibility(View.GONE);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    // Right after setBase, time is about 0 ms, so minutes is 0 and
                                    // the format becomes "00:%s". The chronometer fills %s with
                                    // its own elapsed text, so it shows, for example, 00:00:05
                                    // after five seconds.
                                    long time = SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase();
                                    int minutes = (int) ((time / 1000) / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + minutes + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + t.getMessage(),false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ",false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ",false);
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + errCode + "    path   : " + filePath,false);
                            if (errCode == 0) {
                                savePath = filePath;
                                binding.tvStopRecord.setVisibility(View.VISIBLE);
                                binding.tvFullscreen.setVisibility(View.GONE);
                                binding.tvMoreFeature.setVisibility(View.GONE);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    long time = SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase();
                                    int minutes = (int) ((time / 1000) / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + minutes + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + t.getMessage(),false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ",false);
                        }
                    });
        }
    }

    private void startOpenVoice()
    {
        // This blocks a second tap while a stop is pending. The flag is set just before
        // stopIntercom and cleared in onNext or onError.
        if(isTalkbacIng)
        {
            return;
        }

        isPermissionsAudio=lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);

        ABPlayerController playerController = binding.vpPlayerCamera
                .getPlayerController();
        FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_speak");

        // The same action toggles the intercom: a running intercom is stopped, and otherwise one
        // is started.
        if (playerController.isIntercomStart()) {
            isTalkbacIng=true;
            playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ",false);
                        }

                        @Override
                        public void onNext(Integer errCode) {

                            ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + errCode,false);
                            if (errCode == 0) {
                                setCameraIntercom(false);
                            }
                            // The flag is cleared on every result, including a nonzero code, so a
                            // failed stop does not block later taps. The intercom state is only
                            // switched off when the code is 0.
                            isTalkbacIng=false;
                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable t) {
                            ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + t.getMessage(),false, true);
                            setCameraIntercom(false);
                            isTalkbacIng=false;
                            toggleController(true);

                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopIntercom onComplete ",false);
                        }
                    });
        } else {
            // When the microphone permission is already granted, the intercom starts without the
            // explanation dialog.
            if (PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO)) {
                startIntercom(playerController);
            } else {
                // Explain the microphone permission before requesting it
                if (abFenceDialog != null) {
                    // The dialog is reused after its first creation, and its listener and button
                    // texts are not set again.
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    // The listener is built only once, so every later confirm reuses the
                    // playerController captured on the first call.
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean clickNoPrompt) {
                            // The permission helper is created on first use and then reused.
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            startIntercom(playerController);
                                        } else {
                                            ABToast.showShort(com.ixretro.abegal.main.R.string.intercom_permission_denied);
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling clears the stored permission flag and closes the dialog
                            // without requesting anything.
                            isPermissionsAudio=false;
                            abFenceDialog.dismiss();
                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setBtnSureText(getString(R.string.S0623));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            }
        }
    }

    private void  setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start",false);

        // While llCameraPlay is visible, taps do nothing and isHideStatus keeps its value.
        if(binding.llCameraPlay.getVisibility()==View.VISIBLE)
        {
            return;
        }
        // Each accepted tap flips the state. True hides the controls, and false shows them with
        // the snapshot and album shortcuts hidden.
        isHideStatus=!isHideStatus;
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHideStatus,false);
        if (isHideStatus) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    private void  resetPictureSwitchStatus(int picNumber)
    {

        // Labels are only rewritten when the controller reports a picture switch of 1. Any other
        // value leaves them untouched.
        int isPicSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
       if(picNumber==0)
       {
           if(isPicSwitch==1)
           {
               binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
               // Three cameras, or two cameras with three pictures, use S0725. Two cameras with
               // any other picture count use S0453. Other combinations leave the second label as
               // it was.
               if (devConfigs != null && ( ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                             (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 &&  ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))  )
               {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
               }else  if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
               }

               binding.vpPlayerCamera.getTextView3().setText(getString(com.ixretro.abegal.main.R.string.S0726));
               // Only picture 0 can bring back the focusing view, and only when the linkage panel
               // is hidden and linkage is selected.
               if(binding.rlDeviceLinkage.getVisibility()==View.GONE&&binding.ivDeviceLinkage.isSelected())
               {
                   binding.vpPlayerCamera.setFocusingVisibility(true);
               }
           }
       }else{
           if(isPicSwitch==1)
           {
               binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
               if (devConfigs != null && ( ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3||
                             (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 &&  ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))  )
               {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
               }else  if (devConfigs != null &&  ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 &&  ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
               }

               binding.vpPlayerCamera.getTextView3().setText(getString(com.ixretro.abegal.main.R.string.S0726));
           }
       }
    }

    private void JumpToTopUpActivity() {
        try {
            // With no SIM card, only a toast is shown and no page opens.
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String mIccid = "";
            // One card is sent as an array holding one object, for example
            // [{"iccid":"A","status":0}]. Several cards are sent as an array of bare strings, for
            // example ["A","B"].
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArray = new JSONArray();
                JSONObject map = new JSONObject();
                map.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                map.put("status", 0);
                jsonArray.put(map);
                mIccid = jsonArray.toString();
            } else {
                JSONArray jsonArray = new JSONArray();
                for (ABSimCard simCardInfo : mDeviceBean.getSimCards()) {
                    jsonArray.put(simCardInfo.getIccid());
                }
                mIccid = jsonArray.toString();
            }
            String token = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity").withString("mIccid", mIccid).
                    withString("iccidFlag", "0").
                    withString("deviceDid", "" + mDeviceBean.getDid()).
                    withString("deviceName", mDeviceBean.getRemark()).
                    withString("deviceTypeToken", mDeviceBean.getDevType()).
                    withString("userToken", token).
                    withString("WEB_APPId", "YOUR_WEB_APP_ID").
                    withString("DEVICETOKEN", mDeviceBean.getDeviceToken()).navigation();
        } catch (Exception ex) {

        }
    }

    private void JumpCameraPlayActiviyt() {
        // Without a device there is nothing to open, so the tap is ignored.
        if(mDeviceBean==null)
        {
            return;
        }
        // When the package status is false, the tips dialog is shown instead of the player.
        if(!devicePackageStatus)
        {
            devicePackageDialogTips();
            return;
        }

        // When live playback is not running, the picture status is reset to 0 before leaving.
        if(!binding.vpPlayerCamera.getPlayerController().isLiveStart())
        {
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        mIsJumpLivePlayer=true;
        Intent intent = new Intent(getLifecycleActivity(), CameraThreePlayNewActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_deviceid", "" + mDeviceBean.getDid());
        ABLogUtil.LOGI("Camera Activity Start !", "" + mDeviceBean.getConfigId(),false);
        bundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        bundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());

        bundle.putBoolean("index_play_mute", mIsLiveSoundOpen);
        bundle.putInt("index_play_mute_volume",mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        // This must match the request code passed to startActivityForResult below.
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type",deviceType);
        bundle.putBoolean("DEVICE_DEFINITION", binding.ivNewDefinition.isSelected());
        bundle.putString("mDeviceMine",mDeviceMine);
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            // The key is only added when a focusing view is visible. Otherwise it is absent rather
            // than false.
            bundle.putBoolean("INDEX_VIDEO_LINKAGE", true);
        }
        // Hand an ongoing local recording over to the player activity
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            // elapsedRealtime counts from boot and keeps running across activities, so this base
            // lets the player activity's timer continue from the same start instead of restarting
            // at zero.
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }


}

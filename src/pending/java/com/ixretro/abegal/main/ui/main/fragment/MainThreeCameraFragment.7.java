package com.ixretro.abegal.main.ui.main.fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.l;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.c;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();

    private String mDid;
    boolean mIsLiveMute = false;  // 直播mute
    private Long deviceId = 0L;

    DeviceNew mDeviceBean;

    private boolean rockviewOnTouching = false;
    /**
     * 设备的config
     */
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    private List<c> tocoMessages = new ArrayList<>();

    /**
     * These are static, so an angle parsed from the input field stays in force for later sends and
     * for other instances, even after the check above turns false.
     */
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;

    /**
     * 用json发送信息
     */
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    private boolean isResolution = false, isCartDance = false;

    private boolean isHideStatus = false;


    /**
     * @param udpDirection      方向  22: horizontal左右  23: vertical上下
     * @param udpDirectionSpeed 是否为正方向
     */
    private void sendWebSocketDirectionCommand(int udpDirection, boolean udpDirectionSpeed) {
        tocoMessages.clear();
        // The map is cleared first, so each message carries exactly one key, either horizontal or
        // vertical.
        mCommandMap.clear();
        switch (udpDirection) {
            case 22:
                boolean isCanTairAdvertising = l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false);
                if (isCanTairAdvertising) {
                    // The field text must be an integer. Any other text makes Integer.parseInt
                    // throw NumberFormatException, and nothing is sent.
                    sendHorizontalAngle = Integer.parseInt(binding.etHorizontaNumber.getText().toString().trim());
                }
                // A true flag sends the positive angle and false the negative. For example, with
                // the angle at 10 this gives {"horizontal":10} or {"horizontal":-10}.
                mCommandMap.put("horizontal", udpDirectionSpeed ? sendHorizontalAngle : -sendHorizontalAngle);
                break;
            case 23:
                boolean isCanTair = l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false);
                if (isCanTair) {
                    sendVerticalAngle = Integer.parseInt(binding.etVerticalNumber.getText().toString().trim());
                }
                mCommandMap.put("vertical", udpDirectionSpeed ? sendVerticalAngle : -sendVerticalAngle);
                break;
            // Any direction other than 22 or 23 returns before anything is serialized or sent.
            default:
                return;
        }
        // The JSON string is built here, before the task is queued, so the background send is not
        // affected by later clears of mCommandMap.
        String json = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        // 2: 已连接
        if (abPlayerController.getConnectStatus() == 2) {
            // sendP2pMessage runs on the pool executor, not on the calling thread.
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    abPlayerController.sendP2pMessage(json, 16);
                }
            });
        }
    }

    private void setCameraIntercom(boolean isOpen) {
        if (isOpen) {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom_on);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.colorGreen1));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
        } else {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
        }
    }

    /**
     * 播放器——————是否隐藏方向仓加缩索引
     */
    private void setControllerVisibility(boolean isHide) {
        if (!isHide) {
            //如果没有隐藏
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                binding.ivDirectionTop.setVisibility(View.VISIBLE);
            }

            // && binds tighter than ||, so this branch is three cameras, or two cameras with a
            // picture number of 3. The else-if below covers two cameras with any other picture
            // number.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }
            // The close icon is set VISIBLE at the top of this branch and ends up INVISIBLE here.
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);

        } else {
            //如果隐藏
            binding.ivCameraClose.setVisibility(View.GONE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }

            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.rockViewFull.setVisibility(View.GONE);
            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
            // While the rock view is being touched, the pending handler work, the two flags and
            // the camera group are left alone, so a drag in progress is not cut off. Passing null
            // removes every pending callback and message on mHandler.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            // For two cameras with a picture number other than 3, only the label for the current
            // picture status is hidden.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            ABLogUtil.LOGI(TAG, " binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false"), false);
        }
    }

    /**
     * 播放器——————切换控制栏的显示与隐藏
     */
    private void setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start", false);
        // While the play panel is showing, the toggle is ignored and isHideStatus does not flip.
        if (binding.llCameraPlay.getVisibility()== View.VISIBLE) {
            return;
        }
        boolean temp = !isHideStatus;
        isHideStatus = temp;
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + temp, false);
        // A true value after flipping calls toggleController(false). A false value hides the
        // snapshot and album shortcuts and then the player controls.
        if (temp) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    final void setDevicePictureColor(int cmd, int pro) {
        // The device is looked up by deviceId, not by mDid.
        DeviceNew obj = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        // cmd 1 to 5 write brightness, contrast, saturation, hue and sharpness. Any other cmd
        // changes no field, but updateDevice is still called.
        if (cmd == 1) {
            obj.getDeviceConfBean().setBrightness(pro);
        } else if (cmd == 2) {
            obj.getDeviceConfBean().setContrast(pro);
        } else if (cmd == 3) {
            obj.getDeviceConfBean().setSaturation(pro);
        } else if (cmd == 4) {
            obj.getDeviceConfBean().setHue(pro);
        } else if (cmd == 5) {
            obj.getDeviceConfBean().setSharpness(pro);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(obj);
    }

    final void setLiveMute(boolean isMute) {
        // mIsLiveMute is kept in step with the mute state handed to the player controller.
        binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
        if (isMute) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            mIsLiveMute = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            mIsLiveMute = false;
        }
    }

    private void setOpenPictureClour(boolean isOpen) {
        if (isOpen) {
            binding.recyclerviewControl.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.VISIBLE);
            binding.clPictureColourModulation.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.GONE);
            binding.clPictureColourModulation.setVisibility(View.GONE);
        }
    }

    private void setPackageRemind(boolean isShow, long createTime, long expireTime) {
        // A false isShow leaves the reminder panel's visibility unchanged. mDeviceBean must be set
        // before a true call.
        if (isShow) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String expireDate = ABTimeUtil.getDateTime(expireTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), expireDate));
        }
    }

    private ABLoadingDialog mABLoadingDialog;
    private Handler mHandler = new Handler();

    private void showDialogLoading(String content) {
        // The dialog is created once. The content passed on later calls is ignored because the
        // first instance is reused.
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(content)) {
                mABLoadingDialog = new ABLoadingDialog(true, content);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        // The isAdded check keeps the same dialog from being shown twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void showIsMineView() {
        // More than one camera always takes the rock label, whatever the replay support, and
        // llRecordRock's visibility is not changed in that branch.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            binding.ivRecordRock.setImageResource(R.drawable.ic_rock_new);
            binding.tvRecordRock.setText(getString(R.string.S0857));
        } else if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
            binding.llRecordRock.setVisibility(View.VISIBLE);
            binding.ivRecordRock.setImageResource(R.drawable.ic_device_new_video);
            binding.tvRecordRock.setText(getString(R.string.main_button_video));
        } else {
            binding.llRecordRock.setVisibility(View.GONE);
            binding.ivRecordRock.setImageResource(R.drawable.ic_device_new_video);
            binding.tvRecordRock.setText(getString(R.string.main_button_video));
        }
    }

    /**
     * 显示播放中的控件
     */
    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);

        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);

        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.VISIBLE);

        binding.viewBg.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        // The rock view is shown only for devices with fewer than two cameras.
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            binding.rlRockview1.setVisibility(View.VISIBLE);
            // The direction is set inside post so it runs after rockView1 has been queued for
            // layout. postInvalidate then redraws it with the new direction.
            binding.rockView1.post(new Runnable() {
                @Override
                public void run() {
                    // Direction 1 or 2 is applied only when rotation mode is unsupported. Every
                    // other case falls back to 0.
                    if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1
                            && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        binding.rockView1.setDirection(1);
                        binding.rockView1.postInvalidate();

                    } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2
                            && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        binding.rockView1.setDirection(2);
                        binding.rockView1.postInvalidate();

                    } else {
                        binding.rockView1.setDirection(0);
                        binding.rockView1.postInvalidate();
                    }
                }
            });
        }

    }

}

package com.ixretro.abegal.main.ui.play;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    private DeviceNew mDeviceBean;
    String mDeviceType = "";
    private int pictureSwitchStatus = 0;
    private Integer customDevConfigId = 0;
    private int sendRockChannel = -1;
    private boolean isFullWindow = false;// 判断是否单屏全屏
    private boolean isResolution = false;

    private Map<Integer, String> devConfigs;
    private Handler mHandler = new Handler();

    /**
     * false shows controls according to the device config; true hides them all. Hiding also closes
     * the resolution panel, clears isResolution and drops pending handler work. Both branches must
     * stay in step when a new control is added.
     */
    private void setControllerVisibility(boolean isGone) {

        if (!isGone) {
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);

            // The rock switch is re-read from preferences on every show, so a change saved
            // elsewhere takes effect the next time the controls appear.
            boolean isOpenRock = SPUtils.getInstance().getBoolean("IS_OPEN_ROCK");

            //画面名字
            binding.tvDeviceName.setVisibility(View.VISIBLE);
            // Everything from the config, battery included, is skipped while mDeviceType is empty.
            // The battery view then keeps whatever visibility it already had.
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }

                if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {

                    // More than one camera means the joystick depends on the picture layout. A
                    // single camera always uses channel 0.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        //判断是否四分屏
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) < 4) {
                            // With fewer than four pictures, pictureSwitchStatus picks the visible
                            // camera. A camera config value below 3 means it has a joystick.
                            if (pictureSwitchStatus == 1 && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                                getRockCamera(isOpenRock, 0);
                            } else if (pictureSwitchStatus == 0 && ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                                getRockCamera(isOpenRock, 1);
                            } else if (pictureSwitchStatus == 2 && ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                                getRockCamera(isOpenRock, 1);
                            }
                        } else {
                            //判断支持几个摇杆
                            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3 &&
                                    ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 3 &&
                                    ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 3 &&
                                    ABConfigConstant.getRockCamera4(devConfigs, customDevConfigId) == 3) {
                                getRockCamera(isOpenRock, 0);
                            } else {
                                // In single-window full screen the joystick follows
                                // sendRockChannel. The default -1, or any channel above 3, falls
                                // back to channel 0 without checking whether that channel supports
                                // a joystick.
                                if (isFullWindow) {
                                    //单屏展示
                                    if (sendRockChannel == 0) {
                                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 0);
                                        }
                                    } else if (sendRockChannel == 1) {
                                        if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 1);
                                        }
                                    } else if (sendRockChannel == 2) {
                                        if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 2);
                                        }
                                    } else if (sendRockChannel == 3) {
                                        if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 3);
                                        }
                                    } else {
                                        getRockCamera(isOpenRock, 0);
                                    }
                                } else {
                                    //默认摇杆
                                    binding.tvRockSelectedStatus.setVisibility(View.VISIBLE);
                                    binding.tvRockSelectedStatus.setSelected(isOpenRock);
                                    if (devConfigs != null && isOpenRock) {
                                        //第一个摇杆
                                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView1.setVisibility(View.VISIBLE);
                                        }
                                        //第二个摇杆
                                        if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView2.setVisibility(View.VISIBLE);
                                        }
                                        if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView3.setVisibility(View.VISIBLE);
                                        }
                                        if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView4.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }
                            }


                        }

                        //显示几画面的view
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 4 &&
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != 4 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 2)) {
                            binding.vpCameraPlayFullPlayer.getTextWindow1().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextWindow2().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextWindow3().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextWindow4().setVisibility(View.VISIBLE);
                            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                                binding.vpCameraPlayFullPlayer.getTextWindow5().setVisibility(View.VISIBLE);
                            }
                        } else {
                            //单多画面切换
                            binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);

                            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.VISIBLE);

                        }

                    } else {
                        getRockCamera(isOpenRock, 0);
                    }
                }
                //显示电池，判断是否支持该功能
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);
                } else {
                    binding.clMainBattery.setVisibility(View.GONE);
                }
            }


            // The up and down arrows appear only for full four-way devices that also support
            // rotation mode.
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                //旋转
                if (ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                    binding.ivDirectionTop.setVisibility(View.VISIBLE);
                }

            }
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                //长按镜头缩放
                binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
            }
            //判断是否有多画面
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) < 4) {
                binding.llDeviceSuspension.setVisibility(View.VISIBLE);
                if (pictureSwitchStatus == 0 || pictureSwitchStatus == 2) {
                    if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                }


            }

            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.llDevicePet.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                binding.llDeviceHdr.setVisibility(View.VISIBLE);
            }
            //判断是否支持补光灯
            if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
                binding.ivWhiteLight.setVisibility(View.VISIBLE);
            }

            //美颜/色彩度
            if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                binding.llDeviceHue.setVisibility(View.VISIBLE);
            }
            //判断是否支持digital zoom
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                if (ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId)) {
                    binding.cameraZoomView.setVisibility(View.VISIBLE);
                } else {
                    binding.verticalSlideBar.setVisibility(View.VISIBLE);
                }
            }

            binding.clDeviceBasicsFeature.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);

            binding.clViewTop.setVisibility(View.VISIBLE);
            binding.clViewBottom.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            binding.tvDefinition.setVisibility(View.VISIBLE);

            toggleController(true);


        } else {
            // The zoom view is hidden only on devices that support it, mirroring the show branch.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                //长按镜头缩放
                binding.vpCameraPlayFullPlayer.setZoomViewGone(true);
            }
            binding.clMainPlayKbs.setVisibility(View.GONE);
            binding.clMainBattery.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);

            binding.tvDeviceName.setVisibility(View.GONE);

            binding.llDeviceLinkage.setVisibility(View.GONE);
            binding.llDeviceSuspension.setVisibility(View.GONE);
            binding.llDevicePet.setVisibility(View.GONE);
            binding.ivWhiteLight.setVisibility(View.GONE);
            binding.llDeviceHue.setVisibility(View.GONE);

            binding.rlRockview.setVisibility(View.GONE);
            binding.ivRockSmall.setVisibility(View.GONE);
            binding.tvRockSmall.setVisibility(View.GONE);
            binding.ivCloseRock.setVisibility(View.GONE);
            binding.rockView1.setVisibility(View.GONE);
            binding.rockView2.setVisibility(View.GONE);
            binding.rockView3.setVisibility(View.GONE);
            binding.rockView4.setVisibility(View.GONE);
            binding.tvRockSelectedStatus.setVisibility(View.GONE);
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);

            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);

            //多画面标识
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            //底图
            binding.vpCameraPlayFullPlayer.getTextWindow1().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextWindow2().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextWindow3().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextWindow4().setVisibility(View.INVISIBLE);
            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                binding.vpCameraPlayFullPlayer.getTextWindow5().setVisibility(View.INVISIBLE);
            }
            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.INVISIBLE);

            binding.llDeviceHdr.setVisibility(View.GONE);

            binding.clDeviceBasicsFeature.setVisibility(View.GONE);
            binding.cameraZoomView.setVisibility(View.GONE);
            binding.verticalSlideBar.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            binding.clMoreView.setVisibility(View.GONE);

            binding.clViewTop.setVisibility(View.GONE);
            binding.clViewBottom.setVisibility(View.GONE);
            binding.clViewStart.setVisibility(View.GONE);
            binding.clViewEnd.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
            binding.tvDefinition.setVisibility(View.GONE);
            binding.clResolutionView.setVisibility(View.GONE);
            // Kept in step with clResolutionView, which is hidden just above.
            isResolution = false;

            // Passing null removes every pending callback and message on mHandler. This cancels
            // any delayed work queued while the controls were showing.
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Shows the joystick only for the owner (role 1) or a guest holding PTZ permission;
     * mDeviceBean must be set before this runs. An open joystick shows the full panel and close
     * button; otherwise only the small icon shows. direction picks whose config to read: 0 reads
     * IsSupportDirection and 1, 2 and 3 read getRockCamera1, 2 and 3. Only the shared rockView
     * changes; rockView1 to rockView4 are left alone.
     */
    private void getRockCamera(boolean isOpenRock, int direction) {

        boolean hasRockPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PTZ);

        if (mDeviceBean.getRole() == 1 || hasRockPermission) {
            if (isOpenRock) {
                binding.rlRockview.setVisibility(View.VISIBLE);
                binding.ivCloseRock.setVisibility(View.VISIBLE);

            } else {
                binding.ivRockSmall.setVisibility(View.VISIBLE);
                binding.tvRockSmall.setVisibility(View.VISIBLE);
            }
            if (direction == 0) {
                // A value of 1 means left/right and 2 means all four directions; both redraw. 0
                // sets direction 0 without a redraw. Any other value, such as 3, leaves the
                // previous direction in place.
                if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1) {
                    //向左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            } else if (direction == 1) {
                if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 1) {
                    //向左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            } else if (direction == 2) {
                if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 1) {
                    //向左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            } else if (direction == 3) {
                if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 1) {
                    //左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            }
        }


    }


    /**
     * 显示Loading
     */
    private void showCommandLoading() {
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        // The loading image is assumed to hold a GifDrawable. It starts only if it is not already
        // running, so repeated calls don't restart the animation.
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    /**
     * 隐藏Loading
     */
    private void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        // The drawable and the running state are checked so that calling this twice, or before
        // loading was shown, does no harm.
        if (null != gifDrawable && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }

        // Also cancels the pending command subscription, so its result cannot act after loading
        // has been dismissed.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    /**
     * deviceNew 1 sends IS_NEW_DEVICE "1" and any other value sends "3"; the value is passed as a
     * string. Request code 3000 identifies the returning result.
     */
    public void jumpToBuy(int deviceNew) {
        if (deviceNew == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(CameraThreePlayNewActivity.this, 3000);
        } else {

            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(CameraThreePlayNewActivity.this, 3000);
        }
    }


}

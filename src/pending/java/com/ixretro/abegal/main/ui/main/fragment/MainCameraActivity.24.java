package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private DeviceNew mDeviceBean;


    /**
     * Config key passed to every ABConfigConstant query. It starts at 0 until set elsewhere.
     */
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    /**
     * While true, stopPictureSwitch leaves the multi-camera layout unchanged.
     */
    private boolean mIsJumpLivePlayer = false;
    /**
     * Holds the deviceZoom value reported for group 0, starting at 1f until the zoom listener
     * first fires.
     */
    private float groupZoom0 = 1f; // 多路顶部
    private float groupZoom1 = 1f; // 多路底部
    /**
     * Holds the zoomValue reported for group 0, which is the value sent to the device.
     */
    private float deviceGroupZoom0 = 1f; // 多路顶部
    private float deviceGroupZoom1 = 1f; // 多路底部

    private boolean isPerm;


 private void showItemPauseIcon() {
        ((MainActivityNewHomeNewBinding) binding).llCameraPlay.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).ivLastPlayerSnap.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).clErrorPanel.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).clErrorPanel1.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).llBottomView.setVisibility(View.VISIBLE);
        // Hides the play, snapshot and error overlays first, then restores controls and spacing
        // for the playing state.
        setControlsPlayerReveal();
        refreshViewLocation(0);
        switchPictureStatus();
        // Each feature view is only ever made visible here, never hidden. A view shown earlier
        // stays shown, and a null devConfigs shows none.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            ((MainActivityNewHomeNewBinding) binding).vrScale.setVisibility(View.VISIBLE);
        }
        // The light control appears in one of two places. Non-rotation devices with at most one
        // camera use clFeature, and rotation-mode devices use the pet light views from the next
        // block.
        if ((devConfigs != null && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) && (ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            ((MainActivityNewHomeNewBinding) binding).clFeature.setVisibility(View.VISIBLE);
        }
        if ((devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) && (ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId))) {
            ((MainActivityNewHomeNewBinding) binding).aivPetLight.setVisibility(View.VISIBLE);
            ((MainActivityNewHomeNewBinding) binding).tvPetLight.setVisibility(View.VISIBLE);
        }
        if ((devConfigs != null && ABConfigConstant.isSupportPetThrowFood(devConfigs, customDevConfigId))) {
            ((MainActivityNewHomeNewBinding) binding).clPetThrowFood.setVisibility(View.VISIBLE);
            ((MainActivityNewHomeNewBinding) binding).tvPetThrowFood.setVisibility(View.VISIBLE);
        }
        if ((devConfigs != null && ABConfigConstant.isSupportPetShareFood(devConfigs, customDevConfigId))) {
            ((MainActivityNewHomeNewBinding) binding).clPetShareFood.setVisibility(View.VISIBLE);
            ((MainActivityNewHomeNewBinding) binding).tvPetShareFood.setVisibility(View.VISIBLE);
        }
        // One-key feeding needs both share-food and throw-food support.
        if (devConfigs != null && ABConfigConstant.isSupportPetShareFood(devConfigs, customDevConfigId) && ABConfigConstant.isSupportPetThrowFood(devConfigs, customDevConfigId)) {
            ((MainActivityNewHomeNewBinding) binding).clPetOneKeyThrowFood.setVisibility(View.VISIBLE);
            ((MainActivityNewHomeNewBinding) binding).tvPetOneKeyThrowFood.setVisibility(View.VISIBLE);
        }


        if (devConfigs != null && ABConfigConstant.isSupportPetAi(devConfigs, customDevConfigId)) {
            ((MainActivityNewHomeNewBinding) binding).clPetAi.setVisibility(View.VISIBLE);
            ((MainActivityNewHomeNewBinding) binding).tvPetAi.setVisibility(View.VISIBLE);
        }


        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            ((MainActivityNewHomeNewBinding) binding).clPetPlay.setVisibility(View.VISIBLE);
            ((MainActivityNewHomeNewBinding) binding).tvPetPlay.setVisibility(View.VISIBLE);
        }
        // The bottom pan remote is offered only to single-camera devices with rocker support.
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            // The pan remote is shown only to a device with role 1 or when isPerm is set.
            // mDeviceBean must already be set here.
            if (mDeviceBean.getRole() == 1 || isPerm) {
                ((MainActivityNewHomeNewBinding) binding).rlRockview1.setVisibility(View.VISIBLE);// 底部云台方向遥控
                ((MainActivityNewHomeNewBinding) binding).rockView1.post(new Runnable() {
                    @Override
                    public void run() {
                        // Direction 1 or 2 comes from the device config only outside rotation
                        // mode. Rotation mode or any other value falls back to 0.
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            ((MainActivityNewHomeNewBinding) binding).rockView1.setDirection(1);
                            ((MainActivityNewHomeNewBinding) binding).rockView1.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            ((MainActivityNewHomeNewBinding) binding).rockView1.setDirection(2);
                            ((MainActivityNewHomeNewBinding) binding).rockView1.postInvalidate();
                        } else {
                            ((MainActivityNewHomeNewBinding) binding).rockView1.setDirection(0);
                            ((MainActivityNewHomeNewBinding) binding).rockView1.postInvalidate();
                        }
                    }
                });
            }
        }

    }


    public int versionToNum(String msg) {
        String[] args = msg.split("\\.");
        // Fewer than four parts, such as "1.2.3", an empty string or null-free input with no dots,
        // returns 0 instead of packing. A non-numeric part throws NumberFormatException from
        // parseInt.
        if (args.length <= 3) return 0;
        int num = 0;
        int numTemp = 0;
        numTemp = Integer.parseInt(args[args.length - 4]);
        num = num | (numTemp << 24);
        numTemp = Integer.parseInt(args[args.length - 3]);
        num = num | (numTemp << 16);
        numTemp = Integer.parseInt(args[args.length - 2]);
        num = num | (numTemp << 8);
        numTemp = Integer.parseInt(args[args.length - 1]);
        num = num | (numTemp << 0);
        return num;
    }


    /**
     * Only reshapes the player when the device has more than one camera and the live player has
     * not been opened. A stored photoStatus other than 0 or 1 leaves the layout untouched.
     */
    private void stopPictureSwitch() {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {
            // The split-screen mode is read per device token, so each device keeps its own choice.
            // A missing entry counts as 0, the stacked layout.
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            if (photoStatus == 0 || photoStatus == 1) {
                int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (cameraFrameSequence == 0) {//上下
                    ABLogUtil.LOGI(TAG, "CAMERA====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + " picture===" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                    // The zoom listener is attached only when cameras outnumber pictures, so
                    // several cameras share one picture group.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId);
                        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setZoomTopBottomType1(devConfigs, customDevConfigId, new ABVideoThreePicturePlayer.OnZoomChangeListener() {
                            @Override
                            public void zoomValue(float deviceZoom, float zoomValue, int group) {
                                // Only groups 0 and 1 keep their last zoom in fields. Any other
                                // group is still sent to the device but not stored.
                                if (group == 0) {
                                    groupZoom0 = deviceZoom;
                                    deviceGroupZoom0 = zoomValue;
                                } else if (group == 1) {
                                    groupZoom1 = deviceZoom;
                                    deviceGroupZoom1 = zoomValue;
                                }
                                ABLogUtil.LOGI(TAG, "发送变焦命令 zoomValue:" + zoomValue + " group:" + group, false);
                                // The zoomValue, not deviceZoom, is what goes to the device for
                                // the given group.
                                sendZoomP2pInfo(0x40, P2pMessageCode.P2P_MESG_ZOOM.getValue(), zoomValue, group);

                            }
                        });
                    }
                    // With 4 cameras on 2 pictures only photoStatus 0 changes the layout here.
                    // Picture-in-picture keeps the current constraints.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                        if (photoStatus == 0) {
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
                            set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                            //上下拼接
                            int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (pictureSequence == 0) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopBottom();
                            } else if (pictureSequence == 1) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopBottomNew();
                            }
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureStatus(1);
                        }
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if (photoStatus == 0) {
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
                            set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                            //上下拼接
                            int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (pictureSequence == 0) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopBottom();
                            } else if (pictureSequence == 1) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopBottomNew();
                            }
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureStatus(1);
                        } else {
                            set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                            set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);

                            // The outer container gets its own ConstraintSet because
                            // cslFatherBgNew is a separate ConstraintLayout from cslFatherBg.
                            ConstraintSet setNew = new ConstraintSet();
                            setNew.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBgNew);
                            setNew.setDimensionRatio(R.id.csl_father_bg, "0");
                            setNew.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBgNew);
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureStatus(0);
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureInPicture();
                        }
                    } else if (devConfigs != null && (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        if (photoStatus == 0) {
                            // Three stacked frames need a taller ratio (27.1:16) than two (18:16).
                            // The outer container is resized to 8.5:16 to match.
                            set.setDimensionRatio(R.id.vp_player_camera, "w,27.1:16");
                            set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                            ConstraintSet setNew = new ConstraintSet();
                            setNew.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBgNew);
                            setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            setNew.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBgNew);
                            int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (pictureSequence == 0) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if (pictureSequence == 1) {
                                ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }

                            // Updates the zoom channel mapping after the vertical three-frame
                            // layout changes.
                            initCameraChannelValue(cameraFrameSequence);//处理 竖屏图像改变后对应的变焦信息处理
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureStatus(1);
                        } else {
                            screenType4();
                        }
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
                        if (photoStatus == 0) {
                            screenType5();
                        } else {
                            screenType6();
                        }
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                        if (photoStatus == 0) {
                            screenType7();
                        } else {
                            screenType8();
                        }
                    } else {
                        // Re-cloning takes the constraints as they are now before this branch sets
                        // its own ratio.
                        set.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                        if (photoStatus == 0) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopBottom();
                        } else {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureInPicture();
                        }
                    }
                } else if (cameraFrameSequence == 1) {//左右
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        set.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.1:16");
                        set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                        ConstraintSet setNew = new ConstraintSet();
                        setNew.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBgNew);
                        setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setNew.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBgNew);

                        int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                        if (pictureSequence == 0) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopMiddleBottom();
                        } else if (pictureSequence == 1) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopMiddleBottomNew();
                        }
                        // Spacing is recomputed after the layout change on the side-by-side path
                        // too.
                        switchPictureStatus();
                    } else {
                        set.clone(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(((MainActivityNewHomeNewBinding) binding).cslFatherBg);
                        if (photoStatus == 0) {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureTopBottom();
                        } else {
                            ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.setPictureInPicture();
                        }
                        switchPictureStatus();
                    }
                }
                // Runs after every layout branch so the zoom channel mapping follows whichever
                // frame order was just applied.
                initCameraChannelValue(cameraFrameSequence);
            }
        }
    }


    /**
     * Deferred with post so defaultViewSpacing measures vpPlayerCamera after the new constraints
     * have been laid out, not before.
     */
    private void switchPictureStatus() {
        ((MainActivityNewHomeNewBinding) binding).vpPlayerCamera.post(new Runnable() {
            @Override
            public void run() {
                defaultViewSpacing();
            }
        });

    }

    /**
     * Hides the error texts and reuses the error panels to show a loading gif with the given text,
     * then hides the play icon.
     */
    private void showPlayerLoading(String loadingText) {
        ((MainActivityNewHomeNewBinding) binding).tvPlayerError.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).tvPlayerErrorBottom.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).ivDeviceDisconnect.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).tvPlayerError2Refresh.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).tvPlayerErrorHelp.setVisibility(View.GONE);
        ((MainActivityNewHomeNewBinding) binding).clErrorPanel.setVisibility(View.VISIBLE);
        ((MainActivityNewHomeNewBinding) binding).clErrorPanel1.setVisibility(View.VISIBLE);
        ((MainActivityNewHomeNewBinding) binding).clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(((MainActivityNewHomeNewBinding) binding).ivPlayerErrorLoading, R.drawable.loading_circle_black);
        ((MainActivityNewHomeNewBinding) binding).tvPlayerErrorLoading.setText(loadingText);
        ((MainActivityNewHomeNewBinding) binding).tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        ((MainActivityNewHomeNewBinding) binding).ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }



}

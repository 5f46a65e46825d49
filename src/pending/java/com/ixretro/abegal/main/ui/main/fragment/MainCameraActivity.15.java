package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live camera screen. Layout, snapshots and per-device settings all depend on mDeviceBean,
 * devConfigs and customDevConfigId.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel>  implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private DeviceNew mDeviceBean;

    private Map<Integer,String> devConfigs;
    /**
     * Config id paired with devConfigs in every ABConfigConstant lookup; it defaults to 0.
     */
    private Integer customDevConfigId = 0 ;

    /**
     * Portrait straight-plate layout. It resizes the player, hides the overlay labels and group,
     * picks the five-picture frame order, and resets the stored three-camera switch state to 0
     * before refreshing the channel and position.
     */
    private void screenType7() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");

        ConstraintSet constraintSet = new ConstraintSet();
        // The set must be cloned from the current layout before editing. applyTo replaces the
        // constraints of cslFatherBg's children with this set, so changes made without a clone
        // would drop the existing constraints.
        constraintSet.clone(binding.cslFatherBg);
        // 主摄像头窗口比例设置
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,45.4:16");
        constraintSet.applyTo(binding.cslFatherBg);

        ConstraintSet constraintSet2 = new ConstraintSet();
        constraintSet2.clone(binding.cslFatherBgNew);
        // The outer container cslFatherBgNew sizes csl_father_bg. It is applied separately because
        // a ConstraintSet only affects the direct children of the layout it is applied to.
        constraintSet2.setDimensionRatio(R.id.csl_father_bg, "w,8.5:21");
        constraintSet2.applyTo(binding.cslFatherBgNew);

        binding.rlRockview1.setVisibility(View.GONE);
        // The status is set to 1 before the overlays are hidden and the frame type is chosen.
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

        // A frame sequence of 0 selects picture type 2; any other value selects type 1.
        if (ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId) == 0) {
            binding.vpPlayerCamera.setFiveVideoPictureType2();
        } else {
            binding.vpPlayerCamera.setFiveVideoPictureType1();
        }

        // The SPUtils file is named by the device token, so this value is stored per device.
        // mDeviceBean must be set before this method runs, or this line throws.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        // The channel value is set first, then the view position is refreshed, then the picture
        // status is switched; all three use index 0 in this layout.
        initCameraChannelValue(0);
        refreshViewLocation(0);
        switchPictureStatus();

    }

    /**
     * Five-way split-screen layout. It uses index 1 for the position refresh, where screenType7
     * uses index 0.
     */
    private void screenType8() {
        cameraFiveSplitScreen();
        refreshViewLocation(1);
        switchPictureStatus();
    }

    /**
     * Captures the current live frame(s) and saves them as one snapshot. The branch is chosen by
     * the configured picture count (2, 3, 4, 5, otherwise single). Tiles are stacked vertically
     * with a spacing of 10. The saved height is tile height times the tile count plus 10; for
     * example, three HD tiles give 1280 x (720*3+10) = 1280 x 2170.
     */
    private void snapPicture() {
        // Two picture layouts qualify: 2 cameras with 2 pictures, and 4 cameras with 2 pictures.
        // When devConfigs is null, every multi-picture branch is skipped and execution falls
        // through to the single-picture branch at the end.
        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
            // Channel indexes start at 1; a null result means that channel has no frame available.
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            byte[] road = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            // If either channel has no frame yet, nothing is saved and only the S0865 toast is
            // shown.
            if (face != null && road != null) {
                Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap roadBitmap = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap faceBit = null, roadBit = null;
                if (devConfigs != null) {
                    // The frame width picks the target size. A width of 1920 or more (e.g.
                    // 1920x1080) scales to 3200x1800; anything narrower (e.g. 1280x720) scales to
                    // 1280x720. Scaling happens only if the matching FHD/HD flag is enabled for
                    // this config.
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 3200, 1800);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, 10);
                            // Two FHD tiles give 3200 x (1800*2+10) = 3200 x 3610.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 2 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 1280, 720);
                            Bitmap combineBitmap = ABFileUtil.combineBitmap(faceBit, roadBit, 10);
                            // Two HD tiles give 1280 x (720*2+10) = 1280 x 1450.
                            saveSnap(combineBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 2 + 10);
                        }
                    }
                } else {
                    faceBit = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    roadBit = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(faceBit, roadBit, 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                }
                // faceBit is still null when the scale flag for the chosen resolution is off. In
                // that case the frames are re-converted at the stream's own size and saved
                // unscaled, so a snapshot is still written.
                if (faceBit == null) {//不支持区分分辨率的
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()), 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                }

            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            byte[] road = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            byte[] leftForward;
            // With exactly 3 cameras, the third tile comes from channel 3. Otherwise channel 2 is
            // read again, so the road image fills two tiles.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                leftForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(3);
            } else {
                leftForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            }
            if (face != null && road != null && leftForward != null) {
                Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap roadBitmap = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap leftForwardBitmap = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap faceBit = null, roadBit = null, leftForwardBit = null;
                if (devConfigs != null) {
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 3200, 1800);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 3200, 1800);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, 10);
                            // Three FHD tiles give 3200 x (1800*3+10) = 3200 x 5410.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 3 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 1280, 720);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 1280, 720);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 3 + 10);
                        }
                    }
                } else {
                    faceBit = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    roadBit = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    leftForwardBit = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 3 + 10);
                }
                if (faceBit == null) {//不支持区分分辨率的
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 3 + 10);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            byte[] road = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            byte[] leftForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(3);
            byte[] rightForward;
            // With exactly 4 cameras, the fourth tile comes from channel 4. Otherwise channel 2 is
            // read again, so the road image fills two tiles.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                rightForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(4);
            } else {
                rightForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            }
            if (face != null && road != null && leftForward != null && rightForward != null) {
                Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap roadBitmap = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap leftForwardBitmap = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap rightForwardBitmap = ABImageUtils.yuvToBitmap(rightForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap faceBit = null, roadBit = null, leftForwardBit = null, rightForwardBit;
                if (devConfigs != null) {
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 3200, 1800);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 3200, 1800);
                            rightForwardBit = ABImageUtils.scaleBitmap(rightForwardBitmap, 3200, 1800);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, rightForwardBit, 10);
                            // Four FHD tiles give 3200 x (1800*4+10) = 3200 x 7210.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 4 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 1280, 720);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 1280, 720);
                            rightForwardBit = ABImageUtils.scaleBitmap(rightForwardBitmap, 1280, 720);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, rightForwardBit, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 4 + 10);
                        }
                    }
                } else {
                    faceBit = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    roadBit = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    leftForwardBit = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    rightForwardBitmap = ABImageUtils.yuvToBitmap(rightForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, rightForwardBitmap, 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 4 + 10);
                }
                if (faceBit == null) {//不支持区分分辨率的
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rightForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 4 + 10);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
            // The five-picture layout reads rendered bitmaps from the five texture views instead
            // of raw YUV spans. The argument order below (face, leftBack, road, rightBack,
            // leftForward) sets the top-to-bottom order in the saved image.
            Bitmap face = binding.vpPlayerCamera.getTextureView().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap leftBack = binding.vpPlayerCamera.getTextureView1().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap road = binding.vpPlayerCamera.getTextureView2().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap rightBack = binding.vpPlayerCamera.getTextureView3().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap leftForward = binding.vpPlayerCamera.getTextureView4().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            // A missing bitmap from any of the five views cancels the snapshot and shows the
            // toast.
            if (face != null && road != null && leftForward != null && rightBack != null && leftBack != null) {
                if (devConfigs != null) {
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            face = ABImageUtils.scaleBitmap(face, 3200, 1800);
                            leftBack = ABImageUtils.scaleBitmap(leftBack, 3200, 1800);
                            road = ABImageUtils.scaleBitmap(road, 3200, 1800);
                            rightBack = ABImageUtils.scaleBitmap(rightBack, 3200, 1800);
                            leftForward = ABImageUtils.scaleBitmap(leftForward, 3200, 1800);

                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            // Five FHD tiles give 3200 x (1800*5+10) = 3200 x 9010.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 5 + 10);
                        } else {
                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 5 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            face = ABImageUtils.scaleBitmap(face, 1280, 720);
                            leftBack = ABImageUtils.scaleBitmap(leftBack, 1280, 720);
                            road = ABImageUtils.scaleBitmap(road, 1280, 720);
                            rightBack = ABImageUtils.scaleBitmap(rightBack, 1280, 720);
                            leftForward = ABImageUtils.scaleBitmap(leftForward, 1280, 720);

                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            // Five HD tiles give 1280 x (720*5+10) = 1280 x 3610.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 5 + 10);
                        } else {
                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 5 + 10);
                        }
                    }
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else {
            // Single-picture fallback. It is also reached when devConfigs is null or the picture
            // count matches no branch above, and it reads channel 1 only.
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            // With no frame on channel 1, the method returns after the toast and nothing is saved.
            if (face == null) {
                ABToast.showLong(getString(R.string.S0865));
                return;
            }
            Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap scaleBitmap = null;
            // scaleBitmap is assigned only when a scale flag applies; otherwise it stays null and
            // the unscaled frame is saved below.
            if (devConfigs != null) {
                if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        scaleBitmap = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                        saveSnap(scaleBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        scaleBitmap = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                        saveSnap(scaleBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720);
                    }
                }
            }
            // No scaling supported: save the frame at its original size
            if (scaleBitmap == null) {
                saveSnap(faceBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            }
        }
    }
}

package com.ixretro.abegal.main.ui.play;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintSet;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    /**
     * Created with the activity, so the delayed hide of the snapshot preview runs on the thread
     * that built it.
     */
    private Handler mHandler = new Handler();

    private Map<Integer, String> devConfigs;
    /**
     * Every ABConfigConstant lookup in this class is keyed by this id together with devConfigs.
     */
    private Integer customDevConfigId = 0;


    /**
     * Captures the current frame of every span the device config asks for, converts each YUV
     * buffer at the player's video size, optionally rescales, joins them with a 10 px spacing,
     * saves the result through saveSpan and flashes it in the small preview for one second. The
     * branch is picked by picture number first, then camera number; any other config, including a
     * null devConfigs, takes the single-picture path.
     */
    private void snapPicture() {
        Bitmap snapBmp = null;
        // Two-picture layouts: a 2-camera or a 4-camera device that reports 2 pictures. Only spans
        // 1 and 2 are grabbed.
        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)
                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] yuv2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            if (yuv1.length != 0 && yuv2.length != 0) {
                if (yuv1 == null || yuv2 == null)  // a missing frame leaves the snapshot empty
                    snapBmp = null;
                else {
                    Bitmap bp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bp3 = null;
                    if (devConfigs != null) {
                        // Frames 1920 px wide or more go to 3200x1800, narrower ones to 1280x720.
                        // Both targets are 16:9, and each only applies when its FHD or HD flag is
                        // set in the config.
                        if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                            if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                bp3 = ABImageUtils.scaleBitmap(bp, 3200, 1800);
                                Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 3200, 1800);
                                Bitmap tempCombineBp2 = ABFileUtil.combineBitmap(bp3, bp4, 10);
                                snapBmp = tempCombineBp2;
                                // The height passed is two tiles plus the 10 px gap: 1800 * 2 + 10
                                // = 3610, so the two tiles sit one above the other.
                                saveSpan(tempCombineBp2, 3200, 3610);
                            }
                        } else {
                            if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                bp3 = ABImageUtils.scaleBitmap(bp, 1280, 720);
                                Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 1280, 720);
                                Bitmap tempCombineBp2 = ABFileUtil.combineBitmap(bp3, bp4, 10);
                                snapBmp = tempCombineBp2;
                                // 720 * 2 + 10 = 1450, the same vertical stack at HD size.
                                saveSpan(tempCombineBp2, 1280, 1450);
                            }
                        }
                    } else {
                        bp3 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                        Bitmap combineBp = ABFileUtil.combineBitmap(bp3, ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                        snapBmp = combineBp;
                        saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                    // bp3 is still null when the config allows no scaling for this width. The
                    // frames are then joined and saved at the native video size, e.g. 1280x720
                    // gives 1280 x (720 * 2 + 10) = 1280x1450.
                    if (bp3 == null) {
                        Bitmap bmp1 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                        Bitmap bmp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                        snapBmp = ABFileUtil.combineBitmap(bmp1, bmp2, 10);
                        saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                }

                // The first matching rule sets the preview ratio, so a 4-camera device reporting 2
                // pictures gets the narrow 18.2:16 here and never reaches the wider 36.2:16 rule
                // for 4 cameras below.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) ||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    // The "w," prefix makes ConstraintLayout derive the preview's width from its
                    // height at 18.2:16.
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    // Uses the wider 36.2:16, the same as the 4-camera rule that follows.
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                }
                binding.ivSnapSmallImg.setImageBitmap(snapBmp);
                // The hide is only scheduled when the preview goes from GONE to VISIBLE. A second
                // snapshot within the second swaps the image, but no new timer starts, so the
                // first timer still hides the preview.
                if (binding.llSnapSmall.getVisibility() == View.GONE) {
                    binding.llSnapSmall.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(() -> {
                        binding.llSnapSmall.setVisibility(View.GONE);
                    }, 1000);
                }
            } else {
                // Shown when either span returns an empty buffer. Nothing is saved and the preview
                // is not touched.
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] yuv2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            byte[] yuv3;
            // Only a 3-camera device has a third span. Other devices repeat span 1 in the third
            // slot so the three-tile picture stays filled.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                yuv3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(3);
            } else {
                yuv3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            }
            if (yuv1 == null || yuv2 == null || yuv3 == null)  // a missing frame leaves the snapshot empty
                snapBmp = null;
            else {
                Bitmap bp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap tempCombineBp2 = null;
                Bitmap finalTmpBp = null;
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        // A non-null finalTmpBp marks that the scaled path ran. This is what the
                        // fallback below checks.
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 3200, 1800);
                        Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 3200, 1800);
                        Bitmap bp5 = ABImageUtils.scaleBitmap(bp3, 3200, 1800);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, bp4, bp5, 10);
                        snapBmp = tempCombineBp2;
                        // 1800 * 3 + 10 = 5410 is the height handed to saveSpan for three
                        // 3200x1800 tiles.
                        saveSpan(tempCombineBp2, 3200, 5410);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 1280, 720);
                        Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 1280, 720);
                        Bitmap bp5 = ABImageUtils.scaleBitmap(bp3, 1280, 720);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, bp4, bp5, 10);
                        snapBmp = tempCombineBp2;
                        // 720 * 3 + 10 = 2170 for three 1280x720 tiles.
                        saveSpan(tempCombineBp2, 1280, 2170);
                    }
                }
                // This runs when the scale flag for this width is off. The tiles are rebuilt and
                // joined at native size, and the saved height is three tiles plus 10.
                if (finalTmpBp == null) {
                    Bitmap bmp1 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    snapBmp = ABFileUtil.combineBitmap(bmp1, bmp2, bmp3, 10);
                    saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 3 + 10);
                }
            }
            // The three-picture preview always uses 18.2:16, whatever the camera count. It is also
            // shown when a frame was missing, and then it displays no image.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.rlCameraPlayRoot);
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.rlCameraPlayRoot);
            binding.ivSnapSmallImg.setImageBitmap(snapBmp);
            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                binding.llSnapSmall.setVisibility(View.VISIBLE);
                mHandler.postDelayed(() -> {
                    binding.llSnapSmall.setVisibility(View.GONE);
                }, 1000);
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] yuv2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            byte[] yuv3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(3);
            byte[] yuv4;
            // Only a 4-camera device has a fourth span. Others repeat span 1 in the fourth slot.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                yuv4 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(4);
            } else {
                yuv4 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            }
            if (yuv1 == null || yuv2 == null || yuv3 == null || yuv4 == null) {  // a missing frame leaves the snapshot empty
                // Unlike the other multi-span paths, this one still goes on to show the preview
                // after the toast, with a null image.
                ABToast.showLong(getString(R.string.S0865));
                snapBmp = null;
            } else {
                Bitmap bp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp4 = ABImageUtils.yuvToBitmap(yuv4, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap tempCombineBp2 = null;
                Bitmap finalTmpBp = null;
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 3200, 1800);
                        Bitmap tmpBp2 = ABImageUtils.scaleBitmap(bp2, 3200, 1800);
                        Bitmap tmpBp3 = ABImageUtils.scaleBitmap(bp3, 3200, 1800);
                        Bitmap tmpBp4 = ABImageUtils.scaleBitmap(bp4, 3200, 1800);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, tmpBp2, tmpBp3, tmpBp4, 10);
                        snapBmp = tempCombineBp2;
                        // Here saveSpan gets the player's video width and four video heights plus
                        // 10, not the 3200x1800 tile size used for the scaling.
                        saveSpan(tempCombineBp2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 4 + 10);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 1280, 720);
                        Bitmap tmpBp2 = ABImageUtils.scaleBitmap(bp2, 1280, 720);
                        Bitmap tmpBp3 = ABImageUtils.scaleBitmap(bp3, 1280, 720);
                        Bitmap tmpBp4 = ABImageUtils.scaleBitmap(bp4, 1280, 720);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, tmpBp2, tmpBp3, tmpBp4, 10);
                        snapBmp = tempCombineBp2;
                        // The same size arguments as the FHD case: video width by four video
                        // heights plus 10.
                        saveSpan(tempCombineBp2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 4 + 10);
                    }
                }

                // With no scaling flag for this width, the four native-size tiles are joined and
                // saved.
                if (finalTmpBp == null) {
                    Bitmap bmp1 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp4 = ABImageUtils.yuvToBitmap(yuv4, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    snapBmp = ABFileUtil.combineBitmap(bmp1, bmp2, bmp3, bmp4, 10);
                    saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 4 + 10);
                }

            }
            // In this branch the picture number is 4, so only the last two rules can match: a
            // 5-camera or 4-camera device gets 36.2:16. Any other camera count leaves the ratio as
            // it was.
            if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) ||
                    (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            }
            binding.ivSnapSmallImg.setImageBitmap(snapBmp);
            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                binding.llSnapSmall.setVisibility(View.VISIBLE);
                mHandler.postDelayed(() -> {
                    binding.llSnapSmall.setVisibility(View.GONE);
                }, 1000);
            }
        } else {
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            // This single-picture path tests only the length of span 1. An empty buffer ends in
            // the toast below.
            if (yuv1.length != 0) {
                snapBmp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());

                Bitmap finalTmpBp = null;
                if (devConfigs != null) {
                    if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            // The scaled copy is saved at exactly the requested 3200x1800.
                            finalTmpBp = ABImageUtils.scaleBitmap(snapBmp, 3200, 1800);
                            saveSpan(finalTmpBp, 3200, 1800);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            finalTmpBp = ABImageUtils.scaleBitmap(snapBmp, 1280, 720);
                            saveSpan(finalTmpBp, 1280, 720);
                        }
                    }
                }
                // Without a scaled copy the native frame is saved at the player's video size.
                // Otherwise the scaled copy replaces snapBmp, so the preview shows the same bitmap
                // that was saved.
                if (finalTmpBp == null) {
                    saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                } else {
                    snapBmp = finalTmpBp;
                }
                // The ratio rules match the multi-span paths. A 2-camera device here always
                // matches the first rule, since its picture number is not 3 on this path.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) ||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                }
                binding.ivSnapSmallImg.setImageBitmap(snapBmp);
                if (binding.llSnapSmall.getVisibility() == View.GONE) {
                    binding.llSnapSmall.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(() -> {
                        binding.llSnapSmall.setVisibility(View.GONE);
                    }, 1000);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        }
    }
}

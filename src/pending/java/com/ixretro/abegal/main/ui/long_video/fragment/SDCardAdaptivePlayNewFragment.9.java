package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import androidx.constraintlayout.widget.ConstraintSet;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import java.util.Map;

/**
 * 监控模块：SD卡回放
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;
    private Handler mHandler = new Handler();
    private long downloadStartRecordTime = 0;
    private long downloadEndRecordTime = 0;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";
    private Integer customDevConfigId = 0;
    private ABPlayerController mPlayerController;
    private Map<Integer, String> devConfigs;

    /**
     * 保存3分屏拼接截图
     */
    private void saveThreePictureScreenshot() {
        Bitmap textureBitmap = getSpanBitmap(1);
        Bitmap textureBitmap1 = getSpanBitmap(2);
        // The first two panels are required. Without either of them the method shows a toast and
        // returns without saving.
        if (null == textureBitmap || null == textureBitmap1) {
            ABToast.showLong(getString(R.string.S0865));
            return;
        }
        Bitmap tempBitmap;
        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3)) {
            Bitmap textureBitmap2 = getSpanBitmap(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ? 3 : 2);
            // If the third panel is null, this falls back to a two-panel image.
            if (null != textureBitmap2) {
                tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, 10);
            } else {
                tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
            }
        } else {
            tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
        }
        // The saved height is always three frame heights plus 10, even when only two panels were
        // combined. A 720-high video gives 2170.
        saveSnap(tempBitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 3 + 10);
    }

    /**
     * 保存4分屏拼接截图
     */
    private void saveFourPictureScreenshot() {
        Bitmap textureBitmap = getSpanBitmap(1);
        Bitmap textureBitmap1 = getSpanBitmap(2);
        if (null == textureBitmap || null == textureBitmap1) {
            ABToast.showLong(getString(R.string.S0865));
            return;
        }
        Bitmap tempBitmap;
        // Extra panels are only tried when the camera count or the picture count is above 3.
        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3)) {
            Bitmap textureBitmap2 = getSpanBitmap(3);
            // If the third panel is null, only two panels are combined and the fourth is never
            // read.
            if (null != textureBitmap2) {
                Bitmap textureBitmap3 = getSpanBitmap(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 ? 4 : 2);
                if (null != textureBitmap3) {
                    tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, textureBitmap3, 10);
                } else {
                    tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, 10);
                }
            } else {
                tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
            }
        } else {
            tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
        }
        // The saved height is always four frame heights plus 10, so a 720-high video gives 2890,
        // whatever number of panels was combined.
        saveSnap(tempBitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 4 + 10);
    }

    /**
     * 保存5分屏拼接截图
     */
    private void saveFivePictureScreenshot() {
        Bitmap textureBitmap = binding.vpSdcardVideo.getTextureView().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap1 = binding.vpSdcardVideo.getTextureView1().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap2 = binding.vpSdcardVideo.getTextureView2().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap3 = binding.vpSdcardVideo.getTextureView3().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap4 = binding.vpSdcardVideo.getTextureView4().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        // All five panels are needed. If any one is null, only a toast is shown and nothing is
        // saved.
        if (null == textureBitmap || null == textureBitmap1 || null == textureBitmap2 || null == textureBitmap3 || null == textureBitmap4) {
            ABToast.showLong(getString(R.string.S0865));
            return;
        }
        // Each panel is scaled to 3200x1800, so the saved size is 3200 by 1800*5+10 = 9010.
        if (null != devConfigs && mPlayerController.getVideoWidth() >= 1920 && ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) { // 1920宽及以上，按FHD缩放
            int width = 3200; // 适配宽
            int height = 1800; // 适配高
            Bitmap resultImgBmp = ABFileUtil.combineBitmap(ABImageUtils.scaleBitmap(textureBitmap, width, height), ABImageUtils.scaleBitmap(textureBitmap1, width, height), ABImageUtils.scaleBitmap(textureBitmap2, width, height), ABImageUtils.scaleBitmap(textureBitmap3, width, height), ABImageUtils.scaleBitmap(textureBitmap4, width, height), 10);
            saveSnap(resultImgBmp, mPlayerController.getDID(), width, height * 5 + 10);
        } else if (null != devConfigs && mPlayerController.getVideoWidth() < 1920 && ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) { // 1920宽以下，按HD缩放
            // Each panel is scaled to 1280x720, so the saved size is 1280 by 720*5+10 = 3610.
            int width = 1280; // 适配宽
            int height = 720; // 适配高
            Bitmap resultImgBmp = ABFileUtil.combineBitmap(ABImageUtils.scaleBitmap(textureBitmap, width, height), ABImageUtils.scaleBitmap(textureBitmap1, width, height), ABImageUtils.scaleBitmap(textureBitmap2, width, height), ABImageUtils.scaleBitmap(textureBitmap3, width, height), ABImageUtils.scaleBitmap(textureBitmap4, width, height), 10);
            saveSnap(resultImgBmp, mPlayerController.getDID(), width, height * 5 + 10);
        } else { // 不缩放，按原始尺寸拼接
            saveSnap(ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, textureBitmap3, textureBitmap4, 10), mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 5 + 10);
        }
    }

    /**
     * 保存下载录像时间
     */
    private boolean saveDownloadRecordTime() {
        long startRecordTime = binding.abPlayTime.getStartRecordTime();
        long endRecordTime = binding.abPlayTime.getEndRecordTime();
        // The start must be positive and the end strictly later than the start. Otherwise the
        // stored download times are left unchanged and false is returned.
        if (startRecordTime > 0 && endRecordTime > startRecordTime) {
            downloadStartRecordTime = startRecordTime;
            downloadEndRecordTime = endRecordTime;
            return true;
        } else {
            ABLogUtil.LOGI(TAG, "裁剪下载时间无效，startRecordTime=" + startRecordTime + ", endRecordTime=" + endRecordTime, false);
            return false;
        }
    }

    /**
     * 重置下载进度
     */
    private void resetDownloadProgress() {
        binding.customCircleProgressView.setProgress(0);
        // The progress text is shown with 0 so it matches the cleared circle.
        binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), 0));
    }

    /**
     * 控制下载相关View显隐  true-下载模式 false-预览模式
     */
    private void isStartDownLoadVideo(boolean isDownLoad) {
        if (isDownLoad) { //下载模式
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.ivLastVideo.setVisibility(View.GONE);
            binding.ivNextVideo.setVisibility(View.GONE);
            binding.ivVideoDownload.setVisibility(View.GONE);
            // INVISIBLE, not GONE, so the play button keeps its space in the layout.
            binding.ivPlayLongVideo.setVisibility(View.INVISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.VISIBLE);
        } else { //回到预览模式
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.ivLastVideo.setVisibility(View.VISIBLE);
            binding.ivNextVideo.setVisibility(View.VISIBLE);
            binding.ivVideoDownload.setVisibility(View.VISIBLE);
            binding.ivPlayLongVideo.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.GONE);
            // The done button's text is set back to the download label when returning to preview.
            binding.tvDone.setText(getString(R.string.download));
        }

    }

    /**
     * 开始本地5路录制，已在录制时则停止
     */
    private void startRecordVideo() {
        // This acts as a toggle. During a recording it brings back the preview controls and stops,
        // and the else branch starts a new recording.
        if (mPlayerController.isLocalRecStart()) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            String TwoResultImgPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            // Each extra file name comes from String.replace on the first path, so every ".mp4" in
            // it gets the suffix, for example "x.mp4" becomes "x-two.mp4". A base path without
            // ".mp4" would give five identical paths.
            String ThreeResultImgPath = TwoResultImgPath.replace(".mp4", "-two.mp4");
            String FourResultImgPath = TwoResultImgPath.replace(".mp4", "-three.mp4");
            String FiveResultImgPath = TwoResultImgPath.replace(".mp4", "-four.mp4");
            String SixResultImgPath = TwoResultImgPath.replace(".mp4", "-five.mp4");
            mPlayerController.startFiveLocalRec(TwoResultImgPath, ThreeResultImgPath, FourResultImgPath, FiveResultImgPath,
                    SixResultImgPath).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + TwoResultImgPath, false);
                    // Only result code 0 keeps the five paths and switches on the recording UI.
                    // Any other code is only logged, and the earlier save paths stay as they were.
                    if (integer == 0) {
                        savePath = TwoResultImgPath;
                        savePath1 = ThreeResultImgPath;
                        savePath2 = FourResultImgPath;
                        savePath3 = FiveResultImgPath;
                        savePath4 = SixResultImgPath;
                        binding.customCircleProgressView.setVisibility(View.VISIBLE);
                        binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                        binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                        binding.gCameraRecord.bringToFront();
                        binding.tvDownloadProgress.bringToFront();
                        binding.tvDownloadDes.bringToFront();
                        // 录像计时，按 时:分:秒 显示已录制时长
                        try {
                            binding.cCameraRecordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                                @Override
                                public void onChronometerTick(Chronometer chronometer) {
                                    // This counts whole seconds since the base. For example, 3725
                                    // s shows as 01:02:05. Locale.US keeps the digits ASCII
                                    // whatever the device language.
                                    long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                                    String text = String.format(Locale.US, "%02d:%02d:%02d", time / 3600, (time % 3600) / 60, (time % 60));
                                    chronometer.setText(text);
                                }
                            });
                            // The base is reset so that every new recording starts counting from
                            // 00:00:00.
                            binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                            binding.cCameraRecordTimer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                }
            });

        }
    }

    /**
     * 保存截图文件并短暂显示缩略图
     */
    private void saveSnap(Bitmap bitmap, String did, int width, int height) {
        SaveFileSnap(bitmap, did, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        // The layout and the hide timer are only set up while the thumbnail is hidden. A second
        // snapshot within the 1000 ms replaces the image but does not restart the timer.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            // With "w," the width is worked out from the height at a ratio of 18.2:16.
            constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            constraintSet.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    /**
     * 在IO线程保存Bitmap文件
     */
    private void SaveFileSnap(Bitmap bitmap, String did, int width, int height) {
        // The file is written on the IO scheduler, and the result comes back on the main thread.
        // The RxLife binding ties it to this fragment's lifecycle. A successful result is ignored,
        // and failures are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), did, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(SnapItem -> {

        }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));

    }

}

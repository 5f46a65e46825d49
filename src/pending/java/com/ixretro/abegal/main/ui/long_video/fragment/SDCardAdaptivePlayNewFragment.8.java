package com.ixretro.abegal.main.ui.long_video.fragment;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Map;

/**
 * Plays SD card recordings over P2P. The selected state of the play, rewind and fast-forward
 * buttons is the only record of playback mode, so every branch below reads and resets those flags
 * rather than a separate field.
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private final static String TAG = SDCardAdaptivePlayNewFragment.class.getSimpleName();
    private ABPlayerController mPlayerController;
    private int mPictureCount = 5;
    private Map<Integer, String> devConfigs;
    private boolean isLoading = false;
    private long endTime = 0;
    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;

    private ABLoadingDialog mABLoadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_adaptive_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restoring must read back these same keys. mPictureCount is saved because it picks the
        // screenshot layout.
        outState.putSerializable("key_device_bean", mDeviceBean);
        outState.putInt("key_picture_count", mPictureCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The device is paused only if the play button shows playing. Rewind and fast-forward are
        // cleared too, so the UI matches the paused device when the user comes back.
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            binding.ivNextVideo.setSelected(false);
            binding.ivNextVideo.setText(getString(R.string.S0877));
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
            binding.ivLastVideo.setSelected(false);
            binding.ivLastVideo.setText(getString(R.string.S0876));
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
            if (mPlayerController != null) {

                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }

        // This runs whether or not playback was active, so the player view is told about the state
        // change on every pause.
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    private void hidePlayerLoading() {
        // The flag is cleared even when the view binding is already gone, so a later load is not
        // blocked.
        isLoading = false;
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }

    private void showPlayerError(String errorTxt, String confirmTxt, View.OnClickListener clickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorTxt);
        binding.tvPlayerError2Refresh.setText(confirmTxt);
        binding.tvPlayerError2Refresh.setOnClickListener(clickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        // One dialog instance is reused across calls.
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        // This skips a dialog that was never shown or is already removed.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    // Toggles between playing and paused playback
    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            // Playback will not resume once the timeline is at or past endTime. Because endTime
            // starts at 0, play stays blocked until endTime is set.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            binding.ivPlayLongVideo.setText(getString(R.string.S1120));
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController != null) {
                // REC_CONTINUE is sent only when the connect status equals 2. In any other status
                // the button flips but the device is not told.
                if (mPlayerController.getConnectStatus() == 2) {
                    if (null != devConfigs) {
                        if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            // The countdown is stopped before it is restarted so only one timer
                            // runs. This happens only when the device config supports
                            // customDevConfigId.
                            stopCountDownTimer();
                            startCountDownTimer(600000);
                        }
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                }
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            // Pausing also ends any local recording in progress and leaves download mode,
            // restoring the fullscreen and voice controls.
            if (mPlayerController != null && mPlayerController.isLocalRecStart()) {
                isStartDownLoadVideo(false);
                binding.abPlayTime.setDownloadVideo(false);
                binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                if (mPlayerController.isLocalRecStart()) {
                    stopLocalRec(true);
                }
            }

        }

        // This runs after both the play and pause branches, so the player view always follows the
        // button state.
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }


    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (id == R.id.ll_event_filter) {
            this.showEventFilterDialog();
        } else if (id == R.id.tv_restart) {
            // reconnect and start again
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {
            if (!binding.ivLastVideo.isSelected()) {
                // rewind is not active yet
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // Rewind starts only while playing. It clears fast-forward because the two
                    // modes are mutually exclusive.
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivNextVideo.setText(getString(R.string.S0877));
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                    binding.ivLastVideo.setSelected(true);
                    binding.ivLastVideo.setText(getString(R.string.S1122));
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorTheme5));
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (null != devConfigs) {
                        if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            startCountDownTimer(600000);
                        }
                    }
                    // Leaving rewind resumes with REC_CONTINUE and re-arms the countdown, the same
                    // as pressing play.
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);
                    binding.ivLastVideo.setText(getString(R.string.S0876));
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                }
            }
        } else if (id == R.id.iv_next_video) {
            if (!binding.ivNextVideo.isSelected()) {
                // fast forward is not active yet
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {

                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivNextVideo.setText(getString(R.string.S1123));
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorTheme5));
                    binding.ivLastVideo.setSelected(false);
                    binding.ivLastVideo.setText(getString(R.string.S0876));
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (null != devConfigs) {
                        if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            startCountDownTimer(600000);
                        }
                    }
                    // Leaving fast-forward takes the same resume path as leaving rewind.
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                    binding.ivNextVideo.setText(getString(R.string.S0877));
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                }
            }
        } else if (id == R.id.custom_circle_progress_view) {
            startRecordVideo();
        } else if (id == R.id.iv_video_download) {
            if (mPlayerController != null) {
                // Download mode starts from a cleared time range and zero progress. It pauses the
                // device, resets both speed buttons and hides the fullscreen and voice controls.
                clearDownloadRecordTime();
                resetDownloadProgress();
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.abPlayTime.setDownloadVideo(true);
                binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                binding.vpSdcardVideo.changePlayState();
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                isStartDownLoadVideo(true);

                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        } else if (id == R.id.tv_cancel) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController.isLocalRecStart()) {

                stopLocalRec(true);
            } else {
                // With no local recording running, cancel clears the range and resumes through the
                // play toggle. That toggle still refuses to resume at or past endTime.
                clearDownloadRecordTime();
                resetDownloadProgress();
                clickPlayChangeState();
            }
        } else if (id == R.id.tv_done) {
            // the button text decides whether to start or cancel the download
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                boolean saveResult = saveDownloadRecordTime();
                // If the chosen range cannot be saved, no download starts and the progress is left
                // as it was.
                if (!saveResult)
                    return;
                resetDownloadProgress();
                binding.tvDone.setSelected(true);
                binding.abPlayTime.startDownLoad();
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
                clearDownloadRecordTime();
                resetDownloadProgress();
            }
        } else if (id == R.id.iv_screenshot) {
            saveCurrentScreenshot();
        } else if (id == R.id.tv_player_right_title) {

            // If the title shows S1101, this opens the web settings page with URL index 4.
            // Otherwise the title acts as a retry that reconnects and reloads the SD card data.
            if (binding.tvPlayerRightTitle.getText().toString().equals(getString(R.string.S1101))) {

                String deviceBeanJson = ABGsonUtil.gsonString(mDeviceBean);

                ARouter.getInstance().
                        build("/setting/ABWebSettingViewActivity").
                        withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).
                        withString("index_play_did", mDeviceBean.getDeviceToken()).
                        withString("index_play_deviceid", mDeviceBean.getDid() + "").
                        withString("SETTING_OPEN_INFO", "").
                        withString("device_type", mDeviceBean.getDevType()).
                        withString("SETTING_DEVICE_INFO", deviceBeanJson).
                        withInt("ABWEBVIEW_URL_INDEX", 4).
                        withString("ABWEBVIEW_URL_NAME", "").
                        withString("ABWEBVIEW_URL", "").navigation();

                // The hosting activity is closed after navigating, so back does not return to this
                // player.
                getLifecycleActivity().finish();

            } else {
                showPlayerLoading(getString(R.string.loading));
                SDConnectAndGetData();
            }
        }

    }

    /**
     * Saves a screenshot of the current picture(s).
     */
    private void saveCurrentScreenshot() {
        if (mPlayerController == null) return;
        // Only counts 1 to 4 are matched. Any other value, including the default 5, uses the
        // five-picture layout.
        if (mPictureCount == 1) {
            Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
            // getBitmap can return null, for example before a frame is drawn. In that case a toast
            // is shown and nothing is saved.
            if (bitmap != null) {
                saveSnap(bitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (mPictureCount == 2) {
            // two pictures stacked vertically
            Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
            Bitmap bitmap1 = binding.vpSdcardVideo.getTextureView1().getBitmap();
            if (bitmap != null && bitmap1 != null) {
                Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                // The saved height is two frames plus the same 10 passed to combineBitmap. For a
                // 1080-high video that gives 1080 * 2 + 10 = 2170.
                saveSnap(bitmap2, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (mPictureCount == 3) {
            saveThreePictureScreenshot();
        } else if (mPictureCount == 4) {
            saveFourPictureScreenshot();
        }
        // five pictures
        else {
            saveFivePictureScreenshot();
        }
    }

    private Bitmap getSpanBitmap(int index) {
        // A null picture for the index yields null, so callers must check before combining.
        byte[] spanPic = mPlayerController.getSpanPicture(index);
        if (spanPic == null) return null;
        // Each span frame is decoded with the main video width and height.
        return ABImageUtils.yuvToBitmap(spanPic, mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
    }

}

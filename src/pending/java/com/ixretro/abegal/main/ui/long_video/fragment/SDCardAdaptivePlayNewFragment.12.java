package com.ixretro.abegal.main.ui.long_video.fragment;

import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;

public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;

    private Handler mHandler = new Handler();

    private long downloadStartRecordTime = 0;
    private long downloadEndRecordTime = 0;
    private String currentCheckTime = "";
    private CountDownTimer countDownTimer;
    private long seekTime = 0;
    private boolean isCreate;
    private boolean isToScreenFull;
    private ABPlayerController mPlayerController;

    private static class EventFilterItem {
        final String eventType;
        final int iconRes;
        final String name;
        final int color;
        boolean selected;

        EventFilterItem(String eventType, int iconRes, String name, int color, boolean selected) {
            this.eventType = eventType;
            this.iconRes = iconRes;
            this.name = name;
            this.color = color;
            this.selected = selected;
        }
    }



    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            // After 20 seconds the panel state is set again automatically.
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // Clears every pending post on mHandler, including earlier 20-second auto-calls,
            // before scheduling a new one.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        }
    }

    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide, true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        // Hiding the page while playback is selected toggles play state through the normal click
        // path. A later show starts initSDPlay only while isCreate is still false and an activity
        // is attached.
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();

                }
            }
        } else {
            if (binding != null) {
                binding.playbackDateBar.scrollSelectedDateToThirdPosition();
            }
            if (!isCreate) {
                if (this.getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // One-shot flag. The selected date is restored only after a full-screen switch, then the
        // flag is cleared.
        if (isToScreenFull) {
            if (!TextUtils.isEmpty(currentCheckTime)) {
                binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
            }
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }
    
    
    /**
     * time is the countdown length in milliseconds. Ticks come every second but do nothing; only
     * the finish matters.
     */
    private void startCountDownTimer(int time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                
            }

            // The tip dialog is shown before the null check, so it still appears when there is no
            // player controller. Only with a controller is REC_PAUSE sent and the play button
            // reset.
            @Override
            public void onFinish() {
                startCountdown();
                if (mPlayerController == null) return;
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                
            }
        };
        countDownTimer.start();
    }
    
    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContext(getString(R.string.S0572));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }
            
            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // Needs an attached activity; the dialog is skipped once the activity is finishing.
        if (!this.getLifecycleActivity().isFinishing()) {
            dialog.show(this.getLifecycleActivity().getSupportFragmentManager(), this.getLifecycleActivity().getClass().getName());
        }

    }
    
    /**
     * Nulling the field makes repeated calls harmless.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void clearDownloadRecordTime() {
        downloadStartRecordTime = 0;
        downloadEndRecordTime = 0;
    }


    /**
     * Unlisted codes return null, so callers must handle a missing key.
     */
    private String getRecordString(int state) {
        if (state == -66) {//无存储卡
            return "mob_record_haveNoMemoryCard";
        } else if (state == -67) {//卡损坏
            return "mob_record_canNotRecognizeMemoryCard";
        } else if (state == -50) {//在家庭网中查看部分设备的回放时为此错误码
            return "mob_record_familySeePlayBack";
        } else if (state == -52) {//在家庭网中查看部分设备的直播时为此错误码
            return "mob_record_familySeeLiveStream";
        } else if (state == -54) {//设备正在SD卡录像
            return "mob_record_currentlyRecording";
        } else if (state == -55) {//文件not exist
            return "mob_record_fileDoesNotExist";
        } else if (state == -62) {//无录像
            return "mob_record_no_record";
        } else {
            return null;
        }
    }

    /**
     * Zero means unset, matching clearDownloadRecordTime.
     */
    private boolean hasValidDownloadRecordTime() {
        return downloadStartRecordTime > 0
                && downloadEndRecordTime > downloadStartRecordTime;
    }


    /**
     * True when time lies within 10 seconds of seekTime in either direction, inclusive. With
     * seekTime 100000 and time 109000 the gap is 9000, so it matches.
     */
    private boolean isIsSeekTime(long time) {
        long diff = seekTime > time ? seekTime - time : time - seekTime;
        return diff <= 10 * 1000L;
    }

    /**
     * Maps play position pt between start st and end et to a whole percent, truncated. With
     * st=1000, et=5000 and pt=2000 the result is 25. Bad ranges (st not positive, or et not after
     * st) give 0. Positions at or past et give 100; at or before st give 0.
     */
    public int getDownloadProgress(long st, long et, long pt) {
        long totalTimeDifference = et - st;
        if (st <= 0 || et <= st) {
            return 0;
        }
        if (pt >= et) {
            return 100;
        }
        if (pt <= st) {
            return 0;
        }

        long playerTimeDifference = pt - st;
        return (int) (((double) playerTimeDifference / totalTimeDifference) * 100);
    }

}

package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.CountDownTimer;
import android.view.View;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;

public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private CountDownTimer countDownTimer;
    private ABPlayerController mPlayerController;
    private long seekTime = 0;

    private void startCountDownTimer(int defaultMinute) {
        // defaultMinute is used directly as the total duration in milliseconds. Ticks do nothing;
        // only onFinish matters.
        countDownTimer = new CountDownTimer(defaultMinute, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The tips dialog is shown before the null check, so it appears even when there is
                // no player controller.
                startCountdown();
                //点击暂停
                if (null == mPlayerController) {
                    return;
                }
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);

            }
        };
        countDownTimer.start();
    }

    private void startCountdown() {
        ABTimeTipsDialog1 mTimeTipsDialog1 = new ABTimeTipsDialog1();
        mTimeTipsDialog1.setTitle(getString(R.string.configure_content1));
        mTimeTipsDialog1.setContext(getString(R.string.S0572));
        final ABTimeTipsDialog1 finalMTimeTipsDialog = mTimeTipsDialog1;
        mTimeTipsDialog1.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                finalMTimeTipsDialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                finalMTimeTipsDialog.dismiss();
            }
        });
        // Skip showing the dialog while the activity is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            mTimeTipsDialog1.show(getLifecycleActivity().getSupportFragmentManager(),
                    getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * Safe to call repeatedly. Both dialog buttons and onFinish call it.
     */
    private void stopCountDownTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Unknown status codes return null, so callers must handle null.
     */
    private String getRecordString(int recordStatus) {
        if (recordStatus == -66) {
            return "mob_record_haveNoMemoryCard";
        } else if (recordStatus == -67) {
            return "mob_record_canNotRecognizeMemoryCard";
        } else if (recordStatus == -54) {
            return "mob_record_currentlyRecording";
        } else if (recordStatus == -62) {
            return "mob_record_no_record";
        } else if (recordStatus == -52) {
            return "mob_record_familySeeLiveStream";
        } else if (recordStatus == -50) {
            return "mob_record_familySeePlayBack";
        } else if (recordStatus == -55) {
            return "mob_record_fileDoesNotExist";
        }
        return null;
    }

    /**
     * True when recTime is within 10 s of seekTime on either side, bounds included. For seekTime
     * 50000, recTime 60000 gives true and 60001 gives false.
     */
    private boolean isIsSeekTime(long recTime) {
        //判断当前时间是否在seek10s以内
        if (seekTime > recTime) {
            return (seekTime - recTime) <= 10 * 1000;
        } else {
            return recTime <= seekTime || (recTime - seekTime) <= 10 * 1000;
        }
    }


    /**
     * The result is kept within 0..100 and truncated. For start 1000, end 3000 and unit 1500 it
     * gives 25. When end equals start, an early return is always taken, so there is no division by
     * zero.
     */
    public int getDownloadProgress(long start, long end, long unit) {

        if (unit >= end) {
            return 100;
        } else {
            if (unit <= start) {
                return 0;
            }
            return (int) ((double) (unit - start) / (end - start) * 100);
        }
    }

}

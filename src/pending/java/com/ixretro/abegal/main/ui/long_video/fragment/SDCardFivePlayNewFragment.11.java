package com.ixretro.abegal.main.ui.long_video.fragment;
import android.os.CountDownTimer;
import android.view.View;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;

public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener{

    private CountDownTimer countDownTimer;
    private long seekTime = 0;

    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(com.ixretro.abegal.main.R.string.configure_content1));
        dialog.setContext(getString(com.ixretro.abegal.main.R.string.S0572));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                // Both buttons stop the timer before closing the dialog.
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // The dialog is not shown while the activity is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field makes repeated calls do nothing.
            countDownTimer = null;
        }
    }

    private String getRecordString(int status) {
        // Any status not listed returns null, so callers must handle that.
        String result = null;
        if (status == -62) {
            result = "mob_record_no_record";
        } else if (status == -67) {
            result = "mob_record_canNotRecognizeMemoryCard";
        } else if (status == -54) {
            result = "mob_record_currentlyRecording";
        } else if (status == -66) {
            result = "mob_record_haveNoMemoryCard";
        } else if (status == -55) {
            result = "mob_record_fileDoesNotExist";
        } else if (status == -52) {
            result = "mob_record_familySeeLiveStream";
        } else if (status == -50) {
            result = "mob_record_familySeePlayBack";
        }
        return result;
    }

    // True when the timestamp lies within 10 seconds of the seek position.
    private boolean isIsSeekTime(long timestamp) {
        if (seekTime > timestamp) {
            return seekTime - timestamp <= 10 * 1000 ;
        }
        // The boundary is inclusive on both sides, and an exact match counts as near.
        return timestamp > seekTime ? timestamp - seekTime <= 10 * 1000 : true;
    }

    public int getDownloadProgress(long startTime, long endTime, long currentTime) {
        // Out-of-range times are clamped, so the result always stays between 0 and 100.
        if (currentTime >= endTime) {
            return 100;
        } else if (currentTime <= startTime) {
            return 0;
        } else {
            // Only reached when startTime < currentTime < endTime, so the divisor is positive. The
            // result truncates: start 1000, end 3000, current 1500 gives 25.
            return (int) (((double) (currentTime - startTime) / (endTime - startTime)) * 100);
        }
    }
}

package com.ixretro.abegal.main.ui.main.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private CountDownTimer countDownTimer;

    /**
     * totalTime is in milliseconds and ticks are ignored, so 60000 gives one expiry after a
     * minute.
     */
    private void startCountDownTimer(int totalTime) {
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The tips dialog opens on every expiry, even when the last snapshot is visible
                // and the stream keeps playing.
                startCountdown();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    // Stop the live stream and show the disconnecting loading state
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        // Nulling after cancel makes repeated calls harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContext(getString(R.string.configure_content2));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            // Both choices only cancel the timer and dismiss; neither restarts playback.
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
        // Skipped once the activity is finishing, so no dialog attaches to a closing screen.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), getClass().getName());
        }
    }
}

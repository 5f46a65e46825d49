/*
 * Animates an integer progress value with ValueAnimator and reports every frame to the callback.
 * startAutoProgress runs linearly from 0 to the maximum. onConclusionAction cancels that run and
 * finishes from the shared currentProgress to the maximum on an accelerating curve. Both update
 * listeners call the callback unconditionally, so it must not be null.
 */
package com.ixretro.abegal.main.util;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixretro.abegal.utils.ABLogUtil;

public class CustomAutoProgressUtil {
    private CallbackProgress callBackProgress;
    private int currentProgress = 0;

    private ValueAnimator progressAnimator;

    public CustomAutoProgressUtil(CustomAutoProgressUtil.CallbackProgress callBackProgress) {
        setCallbackProgress(callBackProgress);
    }

    public void startAutoProgress(int maxProgress, long duration) {
        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            currentProgress = (int) animation.getAnimatedValue();
            callBackProgress.getProgress(currentProgress);
        });
        progressAnimator.start();
    }

    public void onConclusionAction(int maxProgress, long duration) {
        // If progress already reached the maximum, the method does nothing and the callback gets
        // no further values.
        if (currentProgress >= maxProgress) return;
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancelling first stops the linear animator from reporting values interleaved with
            // the conclusion animator.
            progressAnimator.cancel();
        }
        // For example, a maximum of 100 with current progress 40 logs 60, and the animator runs
        // from 40 to 100. Without an earlier start, it runs from 0.
        int remainProgress = maxProgress - currentProgress;
        ABLogUtil.LOGI("CustomAutoProgress", "remain========" + remainProgress, false);
        ValueAnimator conclusionAnimator = ValueAnimator.ofInt(currentProgress, maxProgress);
        conclusionAnimator.setDuration(duration);
        conclusionAnimator.setInterpolator(new AccelerateInterpolator());
        conclusionAnimator.addUpdateListener(animation -> {
            currentProgress = (int) animation.getAnimatedValue();
            callBackProgress.getProgress(currentProgress);
        });
        // The conclusion animator is not stored, so getProgressAnimator returns only the linear
        // one, and cancelling that does not stop this run.
        conclusionAnimator.start();
    }

    public interface CallbackProgress {
        void getProgress(int progress);
    }

    private void setCallbackProgress(CustomAutoProgressUtil.CallbackProgress callBackProgress) {
        this.callBackProgress = callBackProgress;
    }

    public ValueAnimator getProgressAnimator() {
        return progressAnimator;
    }
}

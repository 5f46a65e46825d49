package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.CountDownTimer;
import android.view.View;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;

public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private long seekTime = 0;
    /**
     * 计时器
     */
    private CountDownTimer countDownTimer;

    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(com.ixretro.abegal.main.R.string.configure_content1));
        dialog.setContext(getString(com.ixretro.abegal.main.R.string.S0572));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                // Both the confirm and cancel paths stop the timer before dismissing.
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // Skips showing the dialog while the host activity is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }



    /**
     * 终止定时器
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared after cancel so repeated calls do nothing.
            countDownTimer = null;
        }
    }


    /**
     * 处理 SD 卡录像设备码
     *
     * @param deviceCode 录像状态码
     */
    private String getRecordString(int deviceCode) {
        String opusID = null;
        // Codes not listed here return null.
        switch (deviceCode) {
            case -50://家庭模式播放中，正拿回放视频
                opusID = "mob_record_familySeePlayBack";
                break;
            case -52://家庭模式直播中，正拿直播视频
                opusID = "mob_record_familySeeLiveStream";
                break;
            case -62://未录像
                opusID = "mob_record_no_record";
                break;
            case -66://未插卡
                opusID = "mob_record_haveNoMemoryCard";
                break;
            case -55://文件不存在
                opusID = "mob_record_fileDoesNotExist";
                break;
            case -67:// 卡错误、卡不存在
                opusID = "mob_record_canNotRecognizeMemoryCard";
                break;
            case -54:// 录像中
                opusID = "mob_record_currentlyRecording";
                break;
        }
        return opusID;
    }

    /**
     * 记录前后视角最后一帧时间。比较两个心跳时间， 看有么有超出10s范围不同步
     *
     * @param lastTimeMs
     * @return
     */
    private boolean isIsSeekTime(long lastTimeMs) {
        boolean result = false;
        // True when seekTime and lastTimeMs are at most 10 000 ms apart in either direction, equal
        // values included. E.g. 25 000 against 14 000 differs by 11 000, giving false.
        if (seekTime > lastTimeMs) {
            result = (seekTime - lastTimeMs) > 10 * 1000 ? false : true;
        } else {
            result = (lastTimeMs > seekTime) && (lastTimeMs - seekTime) > 10 * 1000 ? false : true;
        }
        return result;
    }

    /**
     * Reaching total wins before the start check, and together the two early returns cover total
     * <= start, so the division never has a zero divisor. E.g. start 100, total 300, position 150
     * gives 25; fractions are truncated.
     */
    public int getDownloadProgress(long start, long total, long downLoadPos) {
        if (downLoadPos >= total) {
            return 100;
        }
        if (downLoadPos <= start) {
            return 0;
        }
        double rTemp = (downLoadPos - start) / (double) (total - start) * 100;
        return (int) rTemp;
    }
}

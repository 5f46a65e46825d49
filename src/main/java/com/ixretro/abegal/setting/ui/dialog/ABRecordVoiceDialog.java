/*
 * Shows a bottom sheet for recording a named voice clip and reports start, cancel and finish to an
 * OnRecordVoiceListener. The start button reveals the recording views, marks the dialog as
 * recording, calls onRecord and starts a chronometer. Every duration check uses the seconds field
 * parsed from that chronometer's text. Stop and Done reject clips under 3 seconds, and a tick
 * listener finishes the recording by itself at 10 seconds. Finishing passes the name field and the
 * seconds to onDone and dismisses the dialog, while setAmplitude feeds the waveform view during
 * recording.
 */
package com.ixretro.abegal.setting.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.DialogRecordAudioBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;
import com.ixretro.core.widget.listener.OnRecordVoiceListener;
import com.ixretro.core.widget.toast.ABToast;

import me.jessyan.autosize.internal.CancelAdapt;

public class ABRecordVoiceDialog extends ABDialogFragment implements CancelAdapt {
    DialogRecordAudioBinding mBinding;
    Context mContext;
    OnRecordVoiceListener mOnRecordVoiceListener;
    Handler handler = new Handler();
    private boolean isRecord;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.OutLoginFullScreen);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_record_audio, container, false);
        mBinding = DataBindingUtil.bind(view);
        // Every button does nothing until a listener has been set, since all of its work sits
        // inside the null check.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (mOnRecordVoiceListener != null) {
                mOnRecordVoiceListener.onCanel();
                setRecordStatus(false);
                stopTimer();
                dismiss();
            }
        });
        mBinding.ivStartRecord.setOnClickListener(v -> {
            if (mOnRecordVoiceListener != null) {
                mBinding.gVoiceRecord.setVisibility(View.VISIBLE);
                mBinding.ivStartRecord.setVisibility(View.GONE);
                setRecordStatus(true);
                mOnRecordVoiceListener.onRecord();
                startTimer();
            }
        });

        mBinding.ivStopRecord.setOnClickListener(v -> {
            if (mOnRecordVoiceListener != null) {
                // Timer text looks like "00:00:07" (see startTimer), so part 2 is the seconds,
                // here 7. A clip shorter than 3 seconds only shows a toast and keeps recording.
                int duration = Integer.parseInt(mBinding.cCameraRecordTimer.getText().toString().trim().split(":")[2]);
                if (duration < 3) {
                    ABToast.showLong(getString(R.string.S0906));
                } else {
                    ABToast.showLong(getString(R.string.S0908));
                    mOnRecordVoiceListener.onDone(mBinding.tvVoiceName.getText().toString(), duration);
                    setRecordStatus(false);
                    stopTimer();
                    dismiss();
                }
            }
        });

        // Same checks and outcome as the stop button.
        mBinding.tvDone.setOnClickListener(v -> {
            if (mOnRecordVoiceListener != null) {
                int duration = Integer.parseInt(mBinding.cCameraRecordTimer.getText().toString().trim().split(":")[2]);
                if (duration < 3) {
                    ABToast.showLong(getString(R.string.S0906));
                } else {
                    ABToast.showLong(getString(R.string.S0908));
                    mOnRecordVoiceListener.onDone(mBinding.tvVoiceName.getText().toString(), duration);
                    setRecordStatus(false);
                    stopTimer();
                    dismiss();
                }

            }
        });
        return view;
    }

    public void setAmplitude(int amplitude) {
        // Amplitudes that arrive before the view is created are dropped.
        if(mBinding!=null){
            mBinding.waveformView.addAmplitude(amplitude);
        }
    }

    /**
     * Needs mBinding, so call it only after onCreateView.
     */
    public void startTimer() {
        mBinding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
        try {
            // Computed right after setBase, so the difference is about zero and the value is 0.
            // That gives the prefix "00:" before the chronometer's MM:SS text.
            int hour = (int) ((SystemClock.elapsedRealtime() - mBinding.cCameraRecordTimer.getBase()) / 1000 / 60);
            mBinding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
            mBinding.cCameraRecordTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.cCameraRecordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Reads the same seconds field as the stop button. Once it reaches 10, the clip is
                // finished automatically and the dialog dismisses.
                int duration = Integer.parseInt(mBinding.cCameraRecordTimer.getText().toString().trim().split(":")[2]);
                if (duration >= 10) {
                    ABToast.showLong(getString(R.string.S0907));
                    mOnRecordVoiceListener.onDone(mBinding.tvVoiceName.getText().toString(), duration);
                    setRecordStatus(false);
                    dismiss();
                }
            }
        });
    }

    public void stopTimer() {
        mBinding.cCameraRecordTimer.stop();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Full width and 35% of the screen height, so a 2000-pixel-tall screen gives a 700-pixel
        // dialog. It is pinned to the bottom with a light dim, and touches outside it don't close
        // it.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.35);
        int width = ScreenUtils.getScreenWidth();
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;
        getDialog().getWindow().setAttributes(params);
    }

    public boolean  getRecordStatus(){
        return isRecord;
    }
    public void setOnRecordVoiceListener(OnRecordVoiceListener listener) {
        this.mOnRecordVoiceListener = listener;
    }

    /**
     * Set true when recording starts and false on cancel or finish, and read back through
     * getRecordStatus.
     */
    public void setRecordStatus(boolean status){
        this.isRecord = status;
    }
}

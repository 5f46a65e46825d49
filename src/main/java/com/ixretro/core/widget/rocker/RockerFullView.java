package com.ixretro.core.widget.rocker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The joystick of the full-screen player: the same control as RockerView, drawn larger and more
 * transparent over the video.
 */
public class RockerFullView extends RockerView {

    /** The full-screen joystick reports the angle alone: it has no movement limit to pass on. */
    public interface OnAngleChangeListener {
        void onStart();

        void angle(double angle);

        void onFinish();
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        super.setOnAngleChangeListener(listener == null ? null : new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void angle(double angle, int type) {
                listener.angle(angle);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }

    public RockerFullView(Context context) {
        this(context, null);
    }

    public RockerFullView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBasePaint.setColor(Color.argb(0x40, 0x00, 0x00, 0x00));
        mStickPaint.setColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
    }

    @Override
    protected float stickRadius() {
        return baseRadius() / 4f;
    }
}

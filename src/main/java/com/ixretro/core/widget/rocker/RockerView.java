/*
 * Draws a round joystick and turns drags of its stick into angle and direction callbacks.
 * onTouchEvent starts and ends a gesture: it calls onStart and onFinish on both listeners and
 * recentres the stick on release. moveStick clamps the stick inside the base, skips a dead zone
 * near the centre, and passes the offset through angleOf and then directionOf. The last angle and
 * direction are kept so that CALL_BACK_MODE_STATE_CHANGE reports only changes; both are reset on
 * release. Subclasses restyle the view through the protected paints and radius methods.
 */
package com.ixretro.core.widget.rocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A joystick (pan/tilt control). The user drags the stick inside the base circle; the view reports
 * the angle (0° = right, counter-clockwise, 0..360) and the direction in 2, 4 or 8 sectors.
 * setDirection limits the stick: 0 no movement, 1 left/right only, 2 all directions.
 */
public class RockerView extends View {

    public enum CallBackMode {
        /** Report on every move. */
        CALL_BACK_MODE_MOVE,
        /** Report only when the direction changes. */
        CALL_BACK_MODE_STATE_CHANGE
    }

    /**
     * Chooses how directionOf splits the circle: two halves, four quadrants on the axes or turned
     * by 45°, or eight 45° sectors.
     */
    public enum DirectionMode {
        DIRECTION_2_HORIZONTAL,
        DIRECTION_2_VERTICAL,
        DIRECTION_4_ROTATE_0,
        DIRECTION_4_ROTATE_45,
        DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    public interface OnAngleChangeListener {
        void onStart();

        /** @param type the movement limit set by setDirection */
        void angle(double angle, int type);

        void onFinish();
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    /**
     * Values for setDirection; the current value is also passed as the type argument of angle().
     */
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_HORIZONTAL = 1;
    public static final int DIRECTION_ALL = 2;

    /**
     * Offsets shorter than this fraction of the base radius move the stick but send no callbacks.
     */
    private static final double DEAD_ZONE_RATIO = 0.2;

    protected final Paint mBasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mStickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stick centre in view coordinates; onSizeChanged and a release put it back at the view
     * centre.
     */
    protected float mStickX;
    protected float mStickY;
    private int mDirection = DIRECTION_ALL;
    private CallBackMode mCallBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode mDirectionMode = DirectionMode.DIRECTION_8;
    private OnAngleChangeListener mOnAngleChangeListener;
    private OnShakeListener mOnShakeListener;
    private Direction mLastDirection = Direction.DIRECTION_CENTER;
    /**
     * -1 lies outside angleOf's range [0, 360), so the first angle after a release never equals
     * it.
     */
    private double mLastAngle = -1;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBasePaint.setColor(Color.argb(0x66, 0x99, 0x99, 0x99));
        mStickPaint.setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
    }

    /** 0 no movement, 1 left/right only, 2 all directions. */
    public void setDirection(int direction) {
        mDirection = direction;
    }

    public int getDirection() {
        return mDirection;
    }

    public void setCallBackMode(CallBackMode mode) {
        mCallBackMode = mode;
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        mOnAngleChangeListener = listener;
    }

    /** As above, but angle() gets channel instead: a screen with several joysticks tells them apart by it. */
    public void setOnAngleChangeListener(OnAngleChangeListener listener, int channel) {
        // The wrapper replaces the movement limit with channel, so a listener registered this way
        // never sees the setDirection value.
        setOnAngleChangeListener(listener == null ? null : new OnAngleChangeListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void angle(double angle, int type) {
                listener.angle(angle, channel);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }

    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        mDirectionMode = directionMode;
        mOnShakeListener = listener;
    }

    protected float baseRadius() {
        // Half the shorter side, so the base circle fits inside a view that is not square.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    protected float stickRadius() {
        return baseRadius() / 3f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mStickX = w / 2f;
        mStickY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, baseRadius(), mBasePaint);
        canvas.drawCircle(mStickX, mStickY, stickRadius(), mStickPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With movement disabled the view does not take the touch itself, so no callbacks fire and
        // the stick stays centred.
        if (mDirection == DIRECTION_NONE) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mOnAngleChangeListener != null) mOnAngleChangeListener.onStart();
                if (mOnShakeListener != null) mOnShakeListener.onStart();
                moveStick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveStick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release or cancel recentres the stick and resets the last angle and direction,
                // so the next gesture reports its first position even in state-change mode.
                mStickX = getWidth() / 2f;
                mStickY = getHeight() / 2f;
                mLastDirection = Direction.DIRECTION_CENTER;
                mLastAngle = -1;
                invalidate();
                if (mOnAngleChangeListener != null) mOnAngleChangeListener.onFinish();
                if (mOnShakeListener != null) mOnShakeListener.onFinish();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveStick(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = x - cx;
        // In left/right-only mode the vertical offset is dropped, so reported angles are only 0 or
        // 180, and the dead zone applies to the horizontal distance alone.
        float dy = mDirection == DIRECTION_HORIZONTAL ? 0 : y - cy;
        double distance = Math.hypot(dx, dy);
        float max = baseRadius() - stickRadius();
        // Beyond max, the offset is scaled back onto the circle of radius base minus stick, which
        // keeps the stick inside the base. Example: base 150 and stick 50 give max 100, so a touch
        // 200 px to the right becomes dx 100.
        if (distance > max && distance > 0) {
            dx = (float) (dx * max / distance);
            dy = (float) (dy * max / distance);
        }
        mStickX = cx + dx;
        mStickY = cy + dy;
        invalidate();
        // The test uses the unclamped distance. A base radius of 150 gives a 30 px dead zone,
        // inside which mLastAngle and mLastDirection keep their previous values.
        if (distance < baseRadius() * DEAD_ZONE_RATIO) {
            return;
        }
        double angle = angleOf(dx, dy);
        // In move mode every position outside the dead zone is reported; in state-change mode only
        // an angle that differs from the last one.
        if (mOnAngleChangeListener != null
                && (mCallBackMode == CallBackMode.CALL_BACK_MODE_MOVE || angle != mLastAngle)) {
            mOnAngleChangeListener.angle(angle, mDirection);
        }
        mLastAngle = angle;
        Direction direction = directionOf(angle, mDirectionMode);
        // In state-change mode a direction is reported only when the sector differs from the last
        // one reported in this gesture.
        if (mOnShakeListener != null
                && (mCallBackMode == CallBackMode.CALL_BACK_MODE_MOVE || direction != mLastDirection)) {
            mOnShakeListener.direction(direction);
        }
        mLastDirection = direction;
    }

    /** Angle of the offset in degrees, 0 = right, 90 = up, in [0, 360). Screen y grows downwards. */
    public static double angleOf(float dx, float dy) {
        // dy is negated because screen y grows downwards; atan2 gives (-180, 180], which is
        // shifted into [0, 360). Example: dx 0 and dy -10 (finger above the centre) give 90.
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    /** The sector the angle falls in for the mode. */
    public static Direction directionOf(double angle, DirectionMode mode) {
        switch (mode) {
            case DIRECTION_2_HORIZONTAL:
                // At the boundaries, 90 counts as right and 270 as left.
                return angle > 90 && angle <= 270 ? Direction.DIRECTION_LEFT : Direction.DIRECTION_RIGHT;
            case DIRECTION_2_VERTICAL:
                return angle >= 0 && angle < 180 ? Direction.DIRECTION_UP : Direction.DIRECTION_DOWN;
            case DIRECTION_4_ROTATE_0:
                if (angle >= 45 && angle < 135) return Direction.DIRECTION_UP;
                if (angle >= 135 && angle < 225) return Direction.DIRECTION_LEFT;
                if (angle >= 225 && angle < 315) return Direction.DIRECTION_DOWN;
                return Direction.DIRECTION_RIGHT;
            case DIRECTION_4_ROTATE_45:
                if (angle < 90) return Direction.DIRECTION_UP_RIGHT;
                if (angle < 180) return Direction.DIRECTION_UP_LEFT;
                if (angle < 270) return Direction.DIRECTION_DOWN_LEFT;
                return Direction.DIRECTION_DOWN_RIGHT;
            case DIRECTION_8:
            default:
                // Adding 22.5 centres each 45° sector on its axis, and the modulo folds 337.5 to
                // 360 back into sector 0. Example: 100° gives 122.5 / 45 = 2.72, which is sector
                // 2, up; 350° gives 12.5, which is sector 0, right.
                int sector = (int) (((angle + 22.5) % 360) / 45);
                Direction[] order = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_UP_RIGHT,
                        Direction.DIRECTION_UP, Direction.DIRECTION_UP_LEFT, Direction.DIRECTION_LEFT,
                        Direction.DIRECTION_DOWN_LEFT, Direction.DIRECTION_DOWN, Direction.DIRECTION_DOWN_RIGHT};
                return order[sector];
        }
    }
}

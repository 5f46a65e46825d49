/*
 * Edit text that draws a grey cross at its right edge and clears its text when that edge is
 * tapped. A text watcher and a focus listener both call updateClose, which keeps mShowClose true
 * only while the field has focus and holds text. onDraw and onTouchEvent only read that flag.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear ("x") mark at its end while it has focus and text; tapping the mark
 * clears the text.
 */
public class ABEditTextWithClose extends AppCompatEditText {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowClose;

    public ABEditTextWithClose(Context context) {
        this(context, null);
    }

    public ABEditTextWithClose(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ABEditTextWithClose(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(3f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClose();
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> updateClose());
    }

    private void updateClose() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Invalidates only when the visibility flips, so typing into a field that already shows
        // the cross does not redraw for it.
        if (show != mShowClose) {
            mShowClose = show;
            invalidate();
        }
    }

    public boolean isCloseShown() {
        return mShowClose;
    }

    private float closeSize() {
        // The cross is a square a third of the view's height: a 90 px field gets a 30 px cross.
        return getHeight() / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowClose) return;
        float s = closeSize();
        // Adds getScrollX because the canvas is in scrolled content coordinates, which keeps the
        // cross at the visible right edge when long text scrolls.
        float right = getScrollX() + getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        canvas.drawLine(right - s, cy - s / 2, right, cy + s / 2, mPaint);
        canvas.drawLine(right - s, cy + s / 2, right, cy - s / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone reaches one and a half cross widths in from the inner right edge: width
        // 600, right padding 20 and height 90 give taps at x ≥ 535.
        if (mShowClose && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - closeSize() * 1.5f) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

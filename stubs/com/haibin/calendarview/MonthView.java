// Stand-in for CalendarView 3.7.x (com.haibin.calendarview.MonthView), written for this project
// from its call sites: draws one month as a 6 x 7 grid (weeks start on Sunday) and lets
// subclasses paint each cell through onDrawSelected / onDrawScheme / onDrawText. Taps and long
// presses on a cell are passed to the CalendarView that shows it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out mItems as rows of seven cells, item i going to row i / 7 and column i % 7, each row
 * mItemHeight tall (taken from the CalendarView in setup, else a sixth of the view's height).
 * setup must run before anything is drawn, because onDraw returns early while there is no
 * CalendarView or no items. Each cell is painted selected first, then its scheme unless
 * onDrawSelected returned false, then its text. A tap or long press is mapped back to its cell
 * through cellAt and passed on to the CalendarView.
 */
public abstract class MonthView extends View {

    static final int ROWS = 6;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mYear;
    protected int mMonth;

    private CalendarView mCalendarView;
    private boolean mHooked;
    private final GestureDetector mGestureDetector;

    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, textSize, 0xFF111111);
        initTextPaint(mOtherMonthTextPaint, textSize, 0xFFE1E1E1);
        initTextPaint(mCurDayTextPaint, textSize, 0xFFFF0000);
        initTextPaint(mSelectTextPaint, textSize, Color.WHITE);
        initTextPaint(mSchemeTextPaint, textSize, 0xFF111111);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar c = cellAt(e.getX(), e.getY());
                if (c != null && mCalendarView != null) {
                    mCalendarView.onCellClick(c);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Calendar c = cellAt(e.getX(), e.getY());
                if (c != null && mCalendarView != null) {
                    mCalendarView.onCellLongClick(c);
                }
            }
        });
    }

    private static void initTextPaint(Paint p, float size, int color) {
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(size);
        p.setColor(color);
    }

    void setup(CalendarView calendarView, int year, int month, List<Calendar> items) {
        mCalendarView = calendarView;
        mYear = year;
        mMonth = month;
        mItems = items;
        mItemHeight = calendarView.getItemHeight();
        if (!mHooked) {
            mHooked = true;
            onPreviewHook();
        }
        requestLayout();
        invalidate();
    }

    int getYear() {
        return mYear;
    }

    int getMonth() {
        return mMonth;
    }

    /** Called once before the first drawing; subclasses adjust paints here. */
    protected void onPreviewHook() {
    }

    /** Called before each cell is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected cell; returning false skips onDrawScheme for it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mItemHeight > 0 ? mItemHeight * ROWS : getSuggestedMinimumHeight();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
        if (mItemHeight <= 0) {
            mItemHeight = h / ROWS;
        }
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null || mItems.isEmpty()) {
            return;
        }
        if (mItemWidth <= 0) {
            mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        }
        Calendar selected = mCalendarView.getSelectedCalendarInternal();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.isSameDay(selected) && calendar.isCurrentMonth();
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    private Calendar cellAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (col < 0 || col > 6 || row < 0 || row >= ROWS) {
            return null;
        }
        int index = row * 7 + col;
        return index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

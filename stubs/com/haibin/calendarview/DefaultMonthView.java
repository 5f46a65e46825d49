// Part of the stand-in for CalendarView 3.7.x (com.haibin.calendarview): the month view used when
// the layout names none; day numbers, a filled selected cell and a dot for marked days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Paints a day cell: a filled rectangle if selected, a dot near the bottom if marked, then the day
 * number in a paint chosen by its state.
 */
final class DefaultMonthView extends MonthView {

    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float r = mItemHeight / 14f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 2 * r, r, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        float baseline = mTextBaseLine + y;
        String text = String.valueOf(calendar.getDay());
        if (isSelected) {
            canvas.drawText(text, cx, baseline, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(text, cx, baseline, mCurDayTextPaint);
        } else if (hasScheme && calendar.isCurrentMonth()) {
            canvas.drawText(text, cx, baseline, mSchemeTextPaint);
        } else {
            canvas.drawText(text, cx, baseline, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}

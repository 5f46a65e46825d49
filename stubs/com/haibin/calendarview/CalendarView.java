// Stand-in for CalendarView 3.7.x (com.haibin.calendarview.CalendarView), written for this project
// from its call sites: a horizontally paged month calendar (one MonthView per month within the
// range), with a selected day, marked days (setSchemeDate) and the selection, interception,
// long-click, month and year listeners. The month view class comes from the layout attribute
// app:month_view (a class name with a (Context) constructor), else a plain default view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        /** true makes the day unselectable. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final ViewPager mPager;
    private final MonthAdapter mAdapter = new MonthAdapter();
    private Class<?> mMonthViewClass;
    private int mItemHeight;

    private int mMinYear = 1971;
    private int mMinMonth = 1;
    private int mMinDay = 1;
    private int mMaxYear = 2055;
    private int mMaxMonth = 12;
    private int mMaxDay = 31;

    /**
     * Only one selected day is kept, because this stub has no range or multiple selection; the
     * library offers both as selection modes.
     */
    private Calendar mSelected;
    private int mShownYear;
    private int mShownMonth;
    private Map<String, Calendar> mSchemes = Collections.emptyMap();

    private OnCalendarSelectListener mSelectListener;
    private OnCalendarLongClickListener mLongClickListener;
    private OnYearChangeListener mYearChangeListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only month_view is read, matched by its bare attribute name; the library also reads its
     * other attributes, such as calendar_height and the week start, while this stub fixes each row
     * at 56 dp.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    String name = attrs.getAttributeValue(i);
                    if (name != null && !name.isEmpty()) {
                        try {
                            mMonthViewClass = Class.forName(name);
                        } catch (ClassNotFoundException e) {
                            throw new IllegalArgumentException("month_view class not found: " + name, e);
                        }
                    }
                }
            }
        }
        // The view holds only this month pager; the library's CalendarView also contains a week
        // bar, a week pager and a year view, none of which exist here.
        mPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(mItemHeight * MonthView.ROWS, MeasureSpec.EXACTLY));
            }
        };
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = today();
        mSelected = today;
        mShownYear = today.getYear();
        mShownMonth = today.getMonth();
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(pageOf(mShownYear, mShownMonth), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    /** Uses the given MonthView subclass (needs a (Context) constructor). */
    public void setMonthView(Class<?> cls) {
        mMonthViewClass = cls;
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(pageOf(mShownYear, mShownMonth), false);
    }

    int getItemHeight() {
        return mItemHeight;
    }

    Calendar getSelectedCalendarInternal() {
        return mSelected;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    // ---- listeners ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener) {
        mLongClickListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        invalidateMonths();
    }

    // ---- data ----

    /** Marks the days in the map (keyed by Calendar.toString(), i.e. yyyyMMdd); replaces earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? Collections.<String, Calendar>emptyMap() : new HashMap<>(schemes);
        refreshMonths();
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinDay = minYearDay;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mMaxDay = maxYearDay;
        if (monthIndex(mMaxYear, mMaxMonth) < monthIndex(mMinYear, mMinMonth)) {
            mMaxYear = mMinYear;
            mMaxMonth = mMinMonth;
        }
        int y = mShownYear;
        int m = mShownMonth;
        if (monthIndex(y, m) < monthIndex(mMinYear, mMinMonth)) {
            y = mMinYear;
            m = mMinMonth;
        } else if (monthIndex(y, m) > monthIndex(mMaxYear, mMaxMonth)) {
            y = mMaxYear;
            m = mMaxMonth;
        }
        mShownYear = y;
        mShownMonth = m;
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(pageOf(y, m), false);
        refreshMonths();
    }

    // ---- navigation ----

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the month of the day and selects it (when it is in range and not intercepted). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = new Calendar(year, month, Math.max(1, Math.min(day, daysInMonth(year, month))));
        if (!isInRange(target)) {
            return;
        }
        decorate(target, year, month);
        boolean intercepted = isIntercepted(target);
        if (!intercepted) {
            mSelected = target;
        }
        int page = pageOf(year, month);
        if (page != mPager.getCurrentItem()) {
            mPager.setCurrentItem(page, smoothScroll);
            // onPageSelected reports the month and the selection.
        } else {
            reportSelection(target, intercepted, false);
        }
        invalidateMonths();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        Calendar t = today();
        scrollToCalendar(t.getYear(), t.getMonth(), t.getDay(), smoothScroll);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int next = mPager.getCurrentItem() + 1;
        if (next < mAdapter.getCount()) {
            mPager.setCurrentItem(next, smoothScroll);
        }
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        int pre = mPager.getCurrentItem() - 1;
        if (pre >= 0) {
            mPager.setCurrentItem(pre, smoothScroll);
        }
    }

    // ---- internals ----

    private void onMonthShown(int position) {
        int index = monthIndex(mMinYear, mMinMonth) + position;
        int year = index / 12;
        int month = index % 12 + 1;
        boolean yearChanged = year != mShownYear;
        mShownYear = year;
        mShownMonth = month;
        Calendar shown;
        boolean intercepted;
        if (mSelected != null && mSelected.getYear() == year && mSelected.getMonth() == month) {
            shown = mSelected;
            intercepted = false;
        } else {
            Calendar t = today();
            shown = t.getYear() == year && t.getMonth() == month ? t : new Calendar(year, month, 1);
            if (!isInRange(shown)) {
                shown = new Calendar(year, month, year == mMinYear && month == mMinMonth ? mMinDay : 1);
            }
            decorate(shown, year, month);
            intercepted = isIntercepted(shown);
            if (!intercepted) {
                mSelected = shown;
            }
        }
        reportSelection(shown, intercepted, false);
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        invalidateMonths();
    }

    private void reportSelection(Calendar calendar, boolean intercepted, boolean isClick) {
        if (intercepted) {
            if (mInterceptListener != null) {
                mInterceptListener.onCalendarInterceptClick(calendar, isClick);
            }
        } else if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    void onCellClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            if (mInterceptListener != null) {
                mInterceptListener.onCalendarInterceptClick(calendar, true);
            }
            return;
        }
        mSelected = calendar;
        if (!calendar.isCurrentMonth()) {
            // A day of a neighbouring month: show that month with the day selected.
            Calendar own = new Calendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            decorate(own, calendar.getYear(), calendar.getMonth());
            mSelected = own;
            mPager.setCurrentItem(pageOf(own.getYear(), own.getMonth()), true);
            calendar = own;
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
        invalidateMonths();
    }

    void onCellLongClick(Calendar calendar) {
        if (mLongClickListener == null) {
            return;
        }
        if (!isInRange(calendar)) {
            mLongClickListener.onCalendarLongClickOutOfRange(calendar);
        } else {
            mLongClickListener.onCalendarLongClick(calendar);
        }
    }

    private boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    private boolean isInRange(Calendar c) {
        int key = c.toKeyInt();
        int min = mMinYear * 10000 + mMinMonth * 100 + mMinDay;
        int max = mMaxYear * 10000 + mMaxMonth * 100 + mMaxDay;
        return key >= min && key <= max;
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + (month - 1);
    }

    private int pageOf(int year, int month) {
        int page = monthIndex(year, month) - monthIndex(mMinYear, mMinMonth);
        return Math.max(0, Math.min(page, mAdapter.getCount() - 1));
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar c = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentDay(true);
        c.setCurrentMonth(true);
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Fills in the flags and marks of a day as shown in the month (year, month). */
    private void decorate(Calendar c, int year, int month) {
        c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(c.getYear() == now.get(java.util.Calendar.YEAR)
                && c.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && c.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar marked = mSchemes.get(c.toString());
        if (marked != null) {
            c.copySchemeFrom(marked);
        } else {
            c.clearScheme();
        }
    }

    /** The 42 days shown for a month, starting on the Sunday on or before its first day. */
    private List<Calendar> buildMonth(int year, int month) {
        // Weeks always start on Sunday here, whereas the library lets the week start on Sunday,
        // Monday or Saturday.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> days = new ArrayList<>(MonthView.ROWS * 7);
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            decorate(day, year, month);
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private void refreshMonths() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            if (child instanceof MonthView) {
                MonthView mv = (MonthView) child;
                mv.setup(this, mv.getYear(), mv.getMonth(), buildMonth(mv.getYear(), mv.getMonth()));
            }
        }
    }

    private void invalidateMonths() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            mPager.getChildAt(i).invalidate();
        }
    }

    private MonthView newMonthView() {
        if (mMonthViewClass != null) {
            try {
                Constructor<?> ctor = mMonthViewClass.getConstructor(Context.class);
                return (MonthView) ctor.newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create month view " + mMonthViewClass.getName(), e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthIndex(mMaxYear, mMaxMonth) - monthIndex(mMinYear, mMinMonth) + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int index = monthIndex(mMinYear, mMinMonth) + position;
            int year = index / 12;
            int month = index % 12 + 1;
            MonthView view = newMonthView();
            view.setup(CalendarView.this, year, month, buildMonth(year, month));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

/*
 * Horizontally paged list of month grids that snaps to one month per page. setup builds a
 * CalendarMonth for each month from the start to the end month into mMonths, the adapter's data.
 * Each page is a vertical LinearLayout of week rows whose day cells are inflated from
 * mDayViewResource and filled through the DayBinder. When a scroll settles, or scrollToMonth
 * jumps, the month at the first visible page goes to the MonthScrollListener, and the same index
 * is not reported twice in a row.
 */
package com.ixretro.core.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.calendar.model.CalendarDay;
import com.ixretro.core.widget.calendar.model.CalendarMonth;
import com.ixretro.core.widget.calendar.ui.DayBinder;
import com.ixretro.core.widget.calendar.ui.MonthScrollListener;
import com.ixretro.core.widget.calendar.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * A month calendar paged horizontally, one month per page. Each day cell is inflated from the day
 * layout (calendar_day) and filled by the DayBinder.
 */
public class ABCalendarView extends RecyclerView {

    private final List<CalendarMonth> mMonths = new ArrayList<>();
    private DayBinder<?> mDayBinder;
    private MonthScrollListener mMonthScrollListener;
    /**
     * Rows per month grid, passed to CalendarMonth.of; setMaxRowCount keeps it within 1..6.
     */
    private int mMaxRowCount = 6;
    private int mDayViewResource = R.layout.calendar_day;
    private DayOfWeek mFirstDayOfWeek = DayOfWeek.MONDAY;
    private YearMonth mStartMonth;
    private YearMonth mEndMonth;
    /**
     * Index last sent to the scroll listener, or -1 for none; buildMonths resets it so the first
     * report after a rebuild is not dropped.
     */
    private int mLastReported = -1;
    private final MonthAdapter mAdapter = new MonthAdapter();

    public ABCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public ABCalendarView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABCalendarView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling on a single month page.
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(mAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports only once scrolling stops, so a swipe across several months gives one
                // callback.
                if (newState == SCROLL_STATE_IDLE) {
                    reportVisibleMonth();
                }
            }
        });
    }

    /** Builds the months from startMonth to endMonth, both included. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        mStartMonth = startMonth;
        mEndMonth = endMonth;
        mFirstDayOfWeek = firstDayOfWeek;
        buildMonths();
    }

    private void buildMonths() {
        mMonths.clear();
        if (mStartMonth == null || mEndMonth == null) return;
        // Inclusive of both ends: January to March gives three months, and a start after the end
        // gives none.
        for (YearMonth m = mStartMonth; !m.isAfter(mEndMonth); m = m.plusMonths(1)) {
            mMonths.add(CalendarMonth.of(m, mFirstDayOfWeek, mMaxRowCount));
        }
        mLastReported = -1;
        mAdapter.notifyDataSetChanged();
    }

    public List<CalendarMonth> getMonths() {
        return mMonths;
    }

    /** Index of the month in the set-up range, or -1. */
    public int indexOfMonth(YearMonth month) {
        for (int i = 0; i < mMonths.size(); i++) {
            if (mMonths.get(i).getYearMonth().equals(month)) return i;
        }
        return -1;
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOfMonth(month);
        // Months outside the set-up range are ignored.
        if (index < 0) return;
        LayoutManager lm = getLayoutManager();
        // An offset of 0 puts the month's page flush with the start edge.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(index, 0);
        } else {
            scrollToPosition(index);
        }
        // The listener is told here directly, not through the idle scroll callback.
        report(index);
    }

    public CalendarMonth findFirstVisibleMonth() {
        LayoutManager lm = getLayoutManager();
        // Prefers the first fully visible page; mid-scroll none may be fully visible, so it falls
        // back to the first partly visible one.
        int index = lm instanceof LinearLayoutManager
                ? ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition() : NO_POSITION;
        if (index == NO_POSITION && lm instanceof LinearLayoutManager) {
            index = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        }
        // Null when nothing is visible or the position is outside mMonths.
        return index >= 0 && index < mMonths.size() ? mMonths.get(index) : null;
    }

    private void reportVisibleMonth() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month != null) {
            // CalendarMonth does not override equals, so indexOf finds this month by reference; it
            // works because the month came from mMonths.
            report(mMonths.indexOf(month));
        }
    }

    private void report(int index) {
        // Repeated or negative indexes are dropped, so settling on the same month twice calls the
        // listener once.
        if (index == mLastReported || index < 0) return;
        mLastReported = index;
        if (mMonthScrollListener != null) {
            mMonthScrollListener.onMonthScrolled(mMonths.get(index));
        }
    }

    public void setMonthScrollListener(MonthScrollListener listener) {
        mMonthScrollListener = listener;
    }

    public DayBinder<?> getDayBinder() {
        return mDayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        mDayBinder = dayBinder;
        // Rebinds every page; MonthHolder.bind sees the new binder and rebuilds its cells.
        mAdapter.notifyDataSetChanged();
    }

    public int getMaxRowCount() {
        return mMaxRowCount;
    }

    public void setMaxRowCount(int maxRowCount) {
        // Clamped, then the months are rebuilt with the new row count: 9 becomes 6 and 0 becomes
        // 1.
        mMaxRowCount = Math.max(1, Math.min(6, maxRowCount));
        buildMonths();
    }

    public void setDayViewResource(int layoutRes) {
        mDayViewResource = layoutRes;
        mAdapter.notifyDataSetChanged();
    }

    /** Height of a day cell: a seventh of the width (square cells), or 48dp before layout. */
    public int getDayHeight() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Content width over seven: 1080 px gives 154 px cells.
        if (width > 0) return width / 7;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
    }

    public int getDayWidth() {
        // Same as the height, so cells are square.
        return getDayHeight();
    }

    /** Rebinds every day, e.g. after the selection changed. */
    public void notifyCalendarChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindDay(View dayView, CalendarDay day) {
        if (mDayBinder == null) return;
        // The container is cached on the cell under the acv_calendar tag, so create runs once per
        // inflated cell and later binds reuse it.
        Object tag = dayView.getTag(R.id.acv_calendar);
        ViewContainer container;
        if (tag instanceof ViewContainer) {
            container = (ViewContainer) tag;
        } else {
            container = mDayBinder.create(dayView);
            dayView.setTag(R.id.acv_calendar, container);
        }
        ((DayBinder) mDayBinder).bind(container, day);
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout monthLayout = new LinearLayout(parent.getContext());
            monthLayout.setOrientation(LinearLayout.VERTICAL);
            // Pages take the list's measured width so one month fills a page; before measuring
            // they fall back to MATCH_PARENT.
            int width = parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            monthLayout.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(monthLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(mMonths.get(position));
        }

        @Override
        public int getItemCount() {
            return mMonths.size();
        }
    }

    private class MonthHolder extends ViewHolder {
        private final LinearLayout mMonthLayout;
        private final List<View> mDayViews = new ArrayList<>();
        /**
         * Binder the current cells were built for; cached containers came from it, so a different
         * binder requires new cells.
         */
        private DayBinder<?> mBoundBinder;

        MonthHolder(LinearLayout itemView) {
            super(itemView);
            mMonthLayout = itemView;
        }

        void bind(CalendarMonth month) {
            List<List<CalendarDay>> weeks = month.getWeekDays();
            // Rebuilds only when the number of cells differs from the grid or the binder changed;
            // otherwise recycled cells are rebound in place.
            if (mDayViews.size() != weeks.size() * 7 || mBoundBinder != mDayBinder) {
                mBoundBinder = mDayBinder;
                mMonthLayout.removeAllViews();
                mDayViews.clear();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (int row = 0; row < weeks.size(); row++) {
                    LinearLayout week = new LinearLayout(getContext());
                    week.setOrientation(LinearLayout.HORIZONTAL);
                    for (int col = 0; col < 7; col++) {
                        View day = inflater.inflate(mDayViewResource, week, false);
                        // Zero width with weight 1 splits the row into seven equal columns; the
                        // height comes from getDayHeight at inflation time.
                        week.addView(day, new LinearLayout.LayoutParams(0, getDayHeight(), 1f));
                        mDayViews.add(day);
                    }
                    mMonthLayout.addView(week);
                }
            }
            // Walks the days in the same row-major order the cells were added, so cell i shows
            // week i / 7, column i % 7.
            int i = 0;
            for (List<CalendarDay> week : weeks) {
                for (CalendarDay day : week) {
                    bindDay(mDayViews.get(i++), day);
                }
            }
        }
    }
}

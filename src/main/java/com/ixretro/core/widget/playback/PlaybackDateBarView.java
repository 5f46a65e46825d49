/*
 * Renders a horizontal playback date bar: a month header with previous and next arrows, then a
 * scrolling strip with one cell per day of the displayed month. Dates are handled as YYYYMMDD
 * strings, built by formatDate and checked by parseDate, and those strings are the keys for the
 * selection, the recorded-video markers and each list entry. The displayed month, the selected
 * date and the min/max day bounds are shared state. Every month change goes through
 * rebuildDayList, which refills dayList, refreshes the header text and arrow state, and queues a
 * scroll. Scroll requests wait in pendingScrollPosition until the RecyclerView has a non-zero
 * width.
 */
package com.ixretro.core.widget.playback;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.component.resource.R;
import com.ixretro.abegal.utils.ABLogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 回放日期条组件。
 *
 * 负责日期展示、日期选择、月份切换和 YYYYMMDD 数据校验，
 * 外部通过 setOnDateSelectedListener 获取用户选择结果。
 */
public class PlaybackDateBarView extends LinearLayout {

    private static final String TAG = "PlaybackDateBar";
    /**
     * Read from the theme color resource in the constructor, so it is an instance field rather
     * than a static constant like the other colors; it fills the selected cell and the video dot
     * of unselected cells.
     */
    private int COLOR_BLUE;
    private static final int COLOR_FONT_BLACK = Color.parseColor("#27272D");
    private static final int COLOR_SECONDARY = Color.parseColor("#A4A9BB");
    private static final int COLOR_SELECTED_POINT = Color.parseColor("#CBEAFF");


    private final AppCompatImageButton  previousMonthButton;
    private final AppCompatTextView      monthTextView;
    private final AppCompatImageButton  nextMonthButton;
    private final RecyclerView           dayRecyclerView;
    private final DayAdapter             dayAdapter;

    private final String[] weekNames;

    /**
     * Local midnight of the day the view was built; it drives the "today" label and the default
     * upper bound, and is not refreshed afterwards.
     */
    private final Calendar today;
    /**
     * Always midnight on day 1 of the shown month, and mutated in place rather than replaced,
     * because rebuildDayList and canMoveToMonth clone it to derive each day and each neighbouring
     * month.
     */
    private final Calendar displayedMonth;
    /**
     * YYYYMMDD key of the selection; it can name a day outside displayedMonth after the user
     * switches months, and then no cell shows as selected.
     */
    private String selectedDate;

    /**
     * Holds only strings that parseDate accepted, so lookups are exact string matches against
     * VideoDay.formatDate.
     */
    private final Set<String>    videoDates = new HashSet<>();
    /**
     * One entry per day of displayedMonth in order, so list index equals day-of-month minus one
     * (the 1st is index 0).
     */
    private final List<VideoDay> dayList     = new ArrayList<>();

    /**
     * Long.MIN_VALUE means no lower bound; setMinSelectableDate replaces it with a local midnight.
     */
    private long minSelectableTime = Long.MIN_VALUE;
    /**
     * Defaults to today's midnight in the constructor, so by default future days render grey and
     * cannot be selected.
     */
    private long maxSelectableTime;
    private boolean monthSwitchEnabled = true;

    /**
     * Adapter index still waiting to be scrolled to, or -1 when nothing is pending;
     * applyPendingScroll consumes it once.
     */
    private int pendingScrollPosition = -1;

    private OnDateSelectedListener        onDateSelectedListener;
    private OnDisplayedMonthChangedListener onDisplayedMonthChangedListener;

    /**
     * Receives the YYYYMMDD string of the new selection, from a day tap or from setSelectedDate
     * with notify set.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String dateStr);
    }

    /**
     * The month is 1-based (March is 3), because notifyDisplayedMonthChanged adds one to
     * Calendar.MONTH.
     */
    public interface OnDisplayedMonthChangedListener {
        void onDisplayedMonthChanged(int year, int month);
    }

    public PlaybackDateBarView(Context context) {
        this(context, null);
    }

    public PlaybackDateBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackDateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        COLOR_BLUE = context.getResources().getColor(R.color.colorTheme5);

        today    = startOfDay(Calendar.getInstance());
        // Upper selectable bound starts at today; callers widen or narrow it with
        // setMaxSelectableDate.
        maxSelectableTime = today.getTimeInMillis();
        displayedMonth = startOfMonth(Calendar.getInstance());
        weekNames= getResources().getStringArray(com.ixretro.core.widget.R.array.widget_playback_week_names);
        // The selection starts on today, and isSelectable accepts it because it equals the default
        // upper bound.
        selectedDate= formatDate(today);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Start padding is relative, so under RTL the 13dp gap moves to the right-hand edge.
        ViewCompat.setPaddingRelative(this, dp(13), dp(5), 0, dp(5));
        setBackgroundColor(Color.WHITE);

        LinearLayout leftGroup = new LinearLayout(context);
        leftGroup.setOrientation(HORIZONTAL);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        previousMonthButton= createMonthButton(R.drawable.ic_playback_date_selector_left,  com.ixretro.core.widget.R.string.widget_playback_previous_month);
        leftGroup.addView(previousMonthButton, new LayoutParams(dp(26), dp(26)));

        monthTextView = new AppCompatTextView(context);
        monthTextView.setGravity(Gravity.CENTER);
        monthTextView.setTextColor(COLOR_FONT_BLACK);
        monthTextView.setTextSize(16);
        monthTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        monthTextView.setSingleLine(true);
        monthTextView.setContentDescription(getResources().getString(com.ixretro.core.widget.R.string.widget_playback_select_date));
        monthTextView.setPadding(dp(6), 0, dp(6), 0);
        leftGroup.addView(monthTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        nextMonthButton = createMonthButton(R.drawable.ic_playback_date_selector_right, com.ixretro.core.widget.R.string.widget_playback_next_month);
        leftGroup.addView(nextMonthButton, new LayoutParams(dp(26), dp(26)));

        // Zero width plus weight 1 lets the day strip take whatever width the month header leaves
        // over.
        LayoutParams recyclerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        recyclerParams.setMarginStart(dp(10));

        dayRecyclerView=new RecyclerView(context);
        dayRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dayRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dayRecyclerView.setHorizontalScrollBarEnabled(false);
        dayAdapter= new DayAdapter();
        dayRecyclerView.setAdapter(dayAdapter);

        // A scroll asked for before the first layout is skipped while the width is 0; this
        // listener retries it once the strip has been sized.
        dayRecyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> applyPendingScroll());

        // Adds 4dp on the left and right of every cell, so adjacent days are 8dp apart.
        dayRecyclerView.addItemDecoration(new SpaceItemDecoration(0, dp(4)));
        addView(dayRecyclerView, recyclerParams);

        previousMonthButton.setOnClickListener(v -> moveDisplayedMonth(-1));
        nextMonthButton.setOnClickListener(v -> moveDisplayedMonth(1));
        // createMonthButton set left/right images for LTR; this swaps them when the layout is RTL.
        updateMonthButtonDrawables();
        // Starts the strip two days before today; e.g. today the 15th gives index 12, the 13th; on
        // the 1st or 2nd the max clamps it to 0.
        rebuildDayList(Math.max(0, today.get(Calendar.DAY_OF_MONTH) - 3));
    }


    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // 父类构造期间可能回调，此时字段尚未初始化
        if (previousMonthButton == null || nextMonthButton == null || dayRecyclerView == null || dayList == null) {
            return;
        }
        // Arrow images and the strip's scroll position both depend on direction, so both are
        // redone when it changes.
        updateMonthButtonDrawables();
        scrollSelectedDateToThirdPosition();
    }

    // ------------------------------------------------------------------ //
    //  Public API                                                          //
    // ------------------------------------------------------------------ //

    /**
     * 设置有录像的日期列表，格式 YYYYMMDD。
     */
    public void setVideoDates(Collection<String> dates) {
        // Replaces rather than merges: a null collection just clears every marker.
        videoDates.clear();
        if (dates != null) {
            for (String date : dates) {
                // Only well-formed, real calendar dates are kept; e.g. "20240230" or "2024-3-5"
                // are silently dropped, and the selectable range is not checked.
                if (parseDate(date) != null) {
                    videoDates.add(date);
                }
            }
        }
        // Rebinds every visible cell so the dots under days appear or disappear.
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * setVideoDates 的别名。
     */
    public void setVideoDayList(Collection<String> dates) {
        setVideoDates(dates);
    }

    /**
     * 设置当前选中日期（不触发回调），格式 YYYYMMDD。
     */
    public void setSelectedDate(String date) {
        setSelectedDate(date, false);
    }

    /**
     * 设置当前选中日期，格式 YYYYMMDD。
     * @param notify true 时触发 onDateSelectedListener 回调
     */
    public void setSelectedDate(String date, boolean notify) {
        Calendar parsed = parseDate(date);
        // Malformed dates and dates outside [minSelectableTime, maxSelectableTime] are ignored
        // with no callback and no state change.
        if (parsed == null || !isSelectable(parsed)) return;

        String formatted = formatDate(parsed);
        // Compared through formatDate(parsed) so the stored key always has the canonical
        // zero-padded form.
        boolean sameDate  = formatted.equals(selectedDate);
        boolean sameMonth = displayedMonth.get(Calendar.YEAR)  == parsed.get(Calendar.YEAR)
                && displayedMonth.get(Calendar.MONTH) == parsed.get(Calendar.MONTH);

        // Nothing to rebuild when the date is already selected and its month is on screen, but the
        // view is still refreshed and re-scrolled, and notify still fires the callback.
        if (sameDate && sameMonth) {
            dayAdapter.notifyDataSetChanged();
            scrollSelectedDateToThirdPosition();
            if (notify && onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(selectedDate);
            }
            return;
        }

        selectedDate = formatted;
        // Moves the displayed month to the new date's month, so a date in another month switches
        // the strip; this path does not call onDisplayedMonthChangedListener.
        displayedMonth.setTimeInMillis(parsed.getTimeInMillis());
        normalizeToMonthStart(displayedMonth);
        // Scroll target is two cells before the selected day; e.g. the 20th is index 19, so the
        // target is 17; early days clamp to 0.
        rebuildDayList(Math.max(0, parsed.get(Calendar.DAY_OF_MONTH) - 3));
        if (notify && onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedDate);
        }
    }

    /**
     * 将选中日期滚动到列表可见区域的第三个位置。
     */
    public void scrollSelectedDateToThirdPosition() {
        // Returns -1 when selectedDate lies in a month other than the displayed one, which happens
        // after the arrows move away from it.
        int selectedPosition = findSelectedDayPosition();
        if (selectedPosition < 0) {
            ABLogUtil.LOGI(TAG, "scrollSelectedDateToThirdPosition skipped, selectedDate=" + selectedDate + " not in displayed month", false);
            return;
        }
        // Index two before the selection, clamped at 0; e.g. selection at index 9 targets 7,
        // selection at index 1 targets 0.
        int targetPosition = Math.max(0, selectedPosition - 2);
        pendingScrollPosition = targetPosition;
        // Stored first and then applied after a post, so the request also survives until layout if
        // the strip has no width yet.
        dayRecyclerView.post(this::applyPendingScroll);
    }

    /**
     * 设置最小可选日期。
     */
    public void setMinSelectableDate(long timestampMs) {
        // Normalised to local midnight, so any time on that day counts as the whole day; e.g.
        // 15:30 on the 10th becomes 00:00 on the 10th, and the 10th stays selectable.
        minSelectableTime = startOfDay(calendarOf(timestampMs)).getTimeInMillis();
        // Only the arrows and cell colors follow the new bound; selectedDate and displayedMonth
        // are left as they are even if now outside the range.
        updateMonthButtonState();
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * 设置最大可选日期。
     */
    public void setMaxSelectableDate(long timestampMs) {
        // Same midnight normalisation as the lower bound, so the whole given day remains
        // selectable.
        maxSelectableTime = startOfDay(calendarOf(timestampMs)).getTimeInMillis();
        updateMonthButtonState();
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * 设置是否允许切换月份。
     */
    public void setMonthSwitchEnabled(boolean enabled) {
        // Disabling also greys both arrows through updateMonthButtonState; moveDisplayedMonth
        // checks the flag again on each click.
        monthSwitchEnabled = enabled;
        updateMonthButtonState();
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void setOnDisplayedMonthChangedListener(OnDisplayedMonthChangedListener onDisplayedMonthChangedListener) {
        this.onDisplayedMonthChangedListener = onDisplayedMonthChangedListener;
    }

    // ------------------------------------------------------------------ //
    //  Month navigation                                                    //
    // ------------------------------------------------------------------ //

    private AppCompatImageButton createMonthButton(int drawableRes, int contentDescriptionRes) {

        AppCompatImageButton button = new AppCompatImageButton(getContext());
        button.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setPadding(0, 0, 0, 0);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setContentDescription(getResources().getString(contentDescriptionRes));
        return button;
    }

    private void updateMonthButtonDrawables() {
        if (previousMonthButton == null || nextMonthButton == null) {
            return;
        }
        // In RTL the previous-month button sits on the right, so it gets the right-pointing image
        // and next gets the left one.
        boolean rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int previousDrawableRes = rtl ? R.drawable.ic_playback_date_selector_right  : R.drawable.ic_playback_date_selector_left;
        int nextDrawableRes= rtl ? R.drawable.ic_playback_date_selector_left  : R.drawable.ic_playback_date_selector_right;
        previousMonthButton.setImageDrawable(ContextCompat.getDrawable(getContext(), previousDrawableRes));
        nextMonthButton.setImageDrawable(ContextCompat.getDrawable(getContext(), nextDrawableRes));
    }

    /**
     * Linear search by string key; the list has at most one entry per day of a month.
     */
    private int findSelectedDayPosition() {
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).formatDate.equals(selectedDate)) {
                return i;
            }
        }
        return -1;
    }

    private void moveDisplayedMonth(int offset) {
        if (!monthSwitchEnabled) return;

        // Works on a clone so a month outside the range leaves displayedMonth untouched.
        Calendar candidate = (Calendar) displayedMonth.clone();
        candidate.add(Calendar.MONTH, offset);
        // Refuses months with no selectable day; canMoveToMonth has already disabled the button in
        // that case, so this guard matches the button state.
        if (!monthIntersectsSelectableRange(candidate)) return;

        displayedMonth.setTimeInMillis(candidate.getTimeInMillis());
        int dayCount = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Going back shows the end of the month, going forward shows the start; e.g. moving back
        // to February 2024 gives dayCount 29 and target index 28.
        int targetPosition = offset < 0 ? (dayCount - 1) : 0;

        ABLogUtil.LOGI(TAG, "moveDisplayedMonth offset=" + offset + " month=" + displayedMonth.get(Calendar.YEAR) + "-" + (displayedMonth.get(Calendar.MONTH) + 1)
                + " dayCount=" + dayCount + " targetPosition=" + targetPosition, false);

        rebuildDayList(targetPosition);
        notifyDisplayedMonthChanged();
    }

    // ------------------------------------------------------------------ //
    //  Day list                                                            //
    // ------------------------------------------------------------------ //

    /**
     * 重建当月日期列表。
     *
     * @param scrollPosition 重建后首先将列表滚动到此索引位置。
     *                       传 0 表示从左侧（月份起始）开始显示，
     *                       传 dayCount-1 表示从右侧（月份末尾）开始显示。
     */
    private void rebuildDayList(int scrollPosition) {
        // Called whenever displayedMonth changes; the old entries are dropped before the new month
        // is filled in.
        dayList.clear();
        int dayCount = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int day = 1; day <= dayCount; day++) {
            // Cloning the month-start calendar makes each entry midnight of its own day, which is
            // what isSelectable and formatDate expect.
            Calendar date = (Calendar) displayedMonth.clone();
            date.set(Calendar.DAY_OF_MONTH, day);
            String formatted = formatDate(date);
            dayList.add(new VideoDay(date, formatted));
        }

        // Locale.US keeps ASCII digits in the header; e.g. March 2024 shows "2024-03".
        monthTextView.setText(String.format(Locale.US, "%04d-%02d", displayedMonth.get(Calendar.YEAR), displayedMonth.get(Calendar.MONTH) + 1));
        dayAdapter.notifyDataSetChanged();
        // The arrows must be re-evaluated here because which neighbouring month intersects the
        // range depends on the new displayed month.
        updateMonthButtonState();
        if (dayList.isEmpty()) {
            return;
        }

        // Clamps the caller's index into the list; e.g. 30 on a 29-day month becomes 28.
        int targetPosition = Math.max(0, Math.min(scrollPosition, dayList.size() - 1));
        pendingScrollPosition = targetPosition;
        // Scrolls at once in case the strip is already laid out, and also queues the pending
        // scroll so the position is applied again after layout.
        dayRecyclerView.scrollToPosition(targetPosition);
        dayRecyclerView.post(this::applyPendingScroll);
    }

    private void applyPendingScroll() {
        // Does nothing before layout (width 0) or without a request; the layout-change listener
        // calls it again once a width exists.
        if (pendingScrollPosition < 0 || dayRecyclerView.getWidth() <= 0 || dayList.isEmpty()) {
            return;
        }
        final int requestedPosition = Math.min(pendingScrollPosition, dayList.size() - 1);
        // Cleared before scrolling so later layout passes do not keep snapping the strip back
        // while the user scrolls.
        pendingScrollPosition = -1;
        ABLogUtil.LOGI(TAG, "applyPendingScroll requested=" + requestedPosition + " itemCount=" + dayList.size() + " stack=" + buildShortStackTrace(), false);
        // The scroll itself is posted again and the state is logged one more frame later, after
        // the scroll has been laid out.
        dayRecyclerView.post(() -> {
            dayRecyclerView.scrollToPosition(requestedPosition);
            dayRecyclerView.post(() -> ABLogUtil.LOGI(TAG, describeScrollState(), false));
        });
    }

    /**
     * Builds a log line with the first and last visible indices and their date keys, "-" when no
     * valid index, plus the horizontal scroll offset and range.
     */
    private String describeScrollState() {
        RecyclerView.LayoutManager layoutManager = dayRecyclerView.getLayoutManager();
        int firstVisible = -1;
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        }
        String firstText = firstVisible >= 0 && firstVisible < dayList.size() ? dayList.get(firstVisible).formatDate : "-";
        String lastText = lastVisible >= 0 && lastVisible < dayList.size() ? dayList.get(lastVisible).formatDate : "-";
        return "scrollResult monthText=" + monthTextView.getText()
                + " first=" + firstVisible + "(" + firstText + ")"
                + " last=" + lastVisible + "(" + lastText + ")"
                + " scrollOffset=" + dayRecyclerView.computeHorizontalScrollOffset()
                + " scrollRange=" + dayRecyclerView.computeHorizontalScrollRange();
    }

    private String buildShortStackTrace() {
        // Skips the first three entries of the trace and joins up to the next five method names
        // with "<-", for the scroll log.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StringBuilder stringBuilder = new StringBuilder();
        int maxFrames = Math.min(stackTrace.length, 8);
        for (int i = 3; i < maxFrames; i++) {
            stringBuilder.append(stackTrace[i].getMethodName()).append("<-");
        }
        return stringBuilder.toString();
    }

    // ------------------------------------------------------------------ //
    //  Validation                                                          //
    // ------------------------------------------------------------------ //

    private void updateMonthButtonState() {
        // Each arrow is enabled only if the neighbouring month in its direction has at least one
        // selectable day.
        updateMonthButton(previousMonthButton, canMoveToMonth(-1));
        updateMonthButton(nextMonthButton, canMoveToMonth(1));
    }

    private void updateMonthButton(View button, boolean enabled) {
        button.setEnabled(enabled);
        // Disabled arrows stay visible but faded to 35% opacity.
        button.setAlpha(enabled ? 1f : 0.35f);
    }

    private boolean canMoveToMonth(int offset) {
        if (!monthSwitchEnabled) return false;
        // A clone of the first of the month, so adding a month never overflows the day; e.g. 1
        // January plus one month is 1 February.
        Calendar candidate = (Calendar) displayedMonth.clone();
        candidate.add(Calendar.MONTH, offset);
        return monthIntersectsSelectableRange(candidate);
    }

    private boolean monthIntersectsSelectableRange(Calendar monthCalendar) {
        // Compares the month's first and last midnights with the bounds; e.g. with a minimum of 10
        // March 2024, February 2024 ends on the 29th, before the bound, so it is rejected.
        Calendar firstDay = startOfMonth((Calendar) monthCalendar.clone());
        Calendar lastDay  = (Calendar) firstDay.clone();
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
        return lastDay.getTimeInMillis()  >= minSelectableTime
                && firstDay.getTimeInMillis() <= maxSelectableTime;
    }

    private void showDatePickerDialog() {
        Calendar current = parseDate(selectedDate);
        if (current == null) {
            current = today;
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            selected.clear();
            selected.set(year, month, dayOfMonth);
            setSelectedDate(formatDate(selected), true);
            notifyDisplayedMonthChanged();
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        if (minSelectableTime != Long.MIN_VALUE) {
            dialog.getDatePicker().setMinDate(minSelectableTime);
        }
        dialog.getDatePicker().setMaxDate(maxSelectableTime);
        dialog.show();
    }

    /**
     * Reports the displayed month, not the selected date's month; moveDisplayedMonth calls it
     * after a rebuild.
     */
    private void notifyDisplayedMonthChanged() {
        if (onDisplayedMonthChangedListener != null) {
            onDisplayedMonthChangedListener.onDisplayedMonthChanged(displayedMonth.get(Calendar.YEAR), displayedMonth.get(Calendar.MONTH) + 1);
        }
    }

    private boolean isSelectable(Calendar value) {
        // Works on a clone because startOfDay mutates its argument, and the day's midnight is then
        // checked against both inclusive bounds.
        long timeMs = startOfDay((Calendar) value.clone()).getTimeInMillis();
        return timeMs >= minSelectableTime && timeMs <= maxSelectableTime;
    }

    private Calendar parseDate(String value) {
        // Only exactly eight characters are tried; null, empty or other lengths return null before
        // any parsing.
        if (TextUtils.isEmpty(value) || value.length() != 8) return null;
        try {
            int year  = Integer.parseInt(value.substring(0, 4));
            int month = Integer.parseInt(value.substring(4, 6));
            int day   = Integer.parseInt(value.substring(6, 8));
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Non-lenient mode rejects rolled-over dates such as month 13 or day 31 in April
            // instead of moving them to the next month.
            calendar.setLenient(false);
            calendar.set(year, month - 1, day);
            // 非宽松模式下，无效日期在此抛出异常
            calendar.getTimeInMillis();
            return calendar;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String formatDate(Calendar value) {
        // Calendar.MONTH is 0-based, hence the +1; e.g. 5 March 2024 becomes "20240305".
        return String.format(Locale.US, "%04d%02d%02d", value.get(Calendar.YEAR), value.get(Calendar.MONTH) + 1, value.get(Calendar.DAY_OF_MONTH));
    }

    // ------------------------------------------------------------------ //
    //  Utilities                                                           //
    // ------------------------------------------------------------------ //

    private int dp(float value) {
        // Converts dp to pixels with rounding; e.g. at density 2.75, dp(13) is 35.75 and rounds to
        // 36.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Calendar calendarOf(long timestampMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampMs);
        return calendar;
    }

    /**
     * Mutates and returns the same calendar, which is why callers clone it first when the original
     * must not change.
     */
    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Clears the time of day before forcing day 1, giving local midnight on the first of the
     * month.
     */
    private static Calendar startOfMonth(Calendar calendar) {
        startOfDay(calendar);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    private static void normalizeToMonthStart(Calendar calendar) {
        startOfMonth(calendar);
    }

    private GradientDrawable createCircleDrawable(int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        // A radius much larger than the view makes the drawable round: a circle for the 4dp dot
        // and a rounded shape for the day cell.
        drawable.setCornerRadius(dp(100f));
        return drawable;
    }

    // ------------------------------------------------------------------ //
    //  Inner classes                                                       //
    // ------------------------------------------------------------------ //

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int verticalSpace;
        private int horizontalSpace;

        public SpaceItemDecoration(int verticalSpace, int horizontalSpace) {
            this.verticalSpace = verticalSpace;
            this.horizontalSpace = horizontalSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Puts verticalSpace under every item except the last; this strip passes 0, so only
            // the horizontal spacing shows.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            // Left and right are both set, so the gap between neighbours is twice horizontalSpace.
            if(horizontalSpace>0) {
                outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
            }

        }
    }

    /**
     * Pairs a day's midnight calendar, used for weekday and bounds checks, with its YYYYMMDD key,
     * used for selection and video lookups.
     */
    private static final class VideoDay {
        private final Calendar date;
        private final String   formatDate;

        private VideoDay(Calendar date, String formatDate) {
            this.date       = date;
            this.formatDate = formatDate;
        }
    }

    /**
     * Caches the weekday label, day number and video dot of one cell so binding does not search
     * the view tree.
     */
    private static final class DayViewHolder extends RecyclerView.ViewHolder {
        private final TextView weekText;
        private final TextView dayText;
        private final View     point;

        private DayViewHolder(View itemView, TextView weekText, TextView dayText, View point) {
            super(itemView);
            this.weekText = weekText;
            this.dayText = dayText;
            this.point= point;
        }
    }

    private final class DayAdapter extends RecyclerView.Adapter<DayViewHolder> {

        @Override
        public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            // Each cell is 48dp wide and 50dp tall; the selected background circle is drawn inside
            // these bounds.
            container.setLayoutParams(new RecyclerView.LayoutParams(dp(48), dp(50)));
            container.setGravity(Gravity.CENTER);

            AppCompatTextView weekTextView = createDayText(10f, false);
            container.addView(weekTextView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            AppCompatTextView dayTextView = createDayText(16f, false);
            container.addView(dayTextView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            View point = new View(parent.getContext());
            // A 4dp dot under the day number; it is hidden with INVISIBLE rather than GONE so
            // every cell keeps the same layout.
            container.addView(point, new LinearLayout.LayoutParams(dp(4), dp(4)));

            return new DayViewHolder(container, weekTextView, dayTextView, point);
        }

        @Override
        public void onBindViewHolder(DayViewHolder holder, int position) {
            VideoDay day= dayList.get(position);
            boolean selected= day.formatDate.equals(selectedDate);
            boolean selectable= isSelectable(day.date);
            // The local named today shadows the field, so the field is reached through the outer
            // instance to compare keys.
            boolean today= day.formatDate.equals(formatDate(PlaybackDateBarView.this.today));
            // Gives 0 for Sunday through 6 for Saturday, so weekNames is read in Sunday-first
            // order.
            int weekIndex= day.date.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;

            // Today's cell shows the "today" text instead of a weekday; the index is clamped so a
            // shorter weekNames array cannot throw.
            holder.weekText.setText(today ? getResources().getString(com.ixretro.core.widget.R.string.widget_playback_today) : weekNames[Math.max(0, Math.min(weekIndex, weekNames.length - 1))]);
            holder.dayText.setText(String.valueOf(day.date.get(Calendar.DAY_OF_MONTH)));

            holder.weekText.setTextColor(selected ? Color.WHITE : COLOR_SECONDARY);
            // Selected text is white on the blue circle; otherwise the day number is dark when
            // selectable and grey when out of range.
            holder.dayText.setTextColor(selected ? Color.WHITE : (selectable ? COLOR_FONT_BLACK : COLOR_SECONDARY));
            // A dot appears only when the exact key is in videoDates.
            holder.point.setVisibility(videoDates.contains(day.formatDate) ? View.VISIBLE : View.INVISIBLE);
            // The dot turns light blue on a selected cell so it stays visible against the blue
            // background.
            holder.point.setBackground(createCircleDrawable( selected ? COLOR_SELECTED_POINT: COLOR_BLUE));

            // Null background on unselected cells clears the circle a recycled holder may still
            // carry.
            holder.itemView.setBackground(selected ? createCircleDrawable(COLOR_BLUE) : null);
            holder.itemView.setAlpha(1f);
            holder.itemView.setContentDescription(holder.weekText.getText() + " " + holder.dayText.getText());

            // The listener captures this position's VideoDay, so it is replaced on every bind of a
            // recycled holder.
            holder.itemView.setOnClickListener(v -> {
                // Taps on out-of-range days or on the current selection do nothing and fire no
                // callback.
                if (!isSelectable(day.date) || day.formatDate.equals(selectedDate)) return;
                selectedDate = day.formatDate;
                // Rebinds every cell because both the old and the new selected cells must redraw;
                // the tap does not scroll the strip.
                notifyDataSetChanged();
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(selectedDate);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equals the number of days in displayedMonth after each rebuildDayList.
            return dayList.size();
        }

        private AppCompatTextView createDayText(float textSize, boolean bold) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(textSize);
            textView.setSingleLine(true);
            textView.setIncludeFontPadding(false);
            if (bold) {
                textView.setTypeface(null, Typeface.BOLD);
            }
            return textView;
        }
    }
}

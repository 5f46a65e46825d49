package com.ixretro.core.widget.calendar.ui;

import com.ixretro.core.widget.calendar.model.CalendarMonth;

/** Told which month is shown after the calendar settles on it. */
public interface MonthScrollListener {
    void onMonthScrolled(CalendarMonth month);
}

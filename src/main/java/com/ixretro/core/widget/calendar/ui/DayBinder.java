package com.ixretro.core.widget.calendar.ui;

import android.view.View;

import com.ixretro.core.widget.calendar.model.CalendarDay;

/** Creates a container for a day view and fills it for a given day. */
public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}

package com.ixretro.core.widget.calendar.model;

/** Which month a cell of a month grid belongs to. */
public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}

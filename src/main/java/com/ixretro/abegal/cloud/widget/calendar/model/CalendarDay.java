package com.ixretro.abegal.cloud.widget.calendar.model;

import com.ixretro.core.widget.calendar.model.DayOwner;

import org.threeten.bp.LocalDate;

/** One day cell of the cloud calendar's week row (WeekHolder): its date and the month that owns it. */
public class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        return date.equals(other.date) && owner == other.owner;
    }

    @Override
    public int hashCode() {
        return date.hashCode() * 31 + owner.hashCode();
    }
}

package com.ixretro.core.widget.calendar.model;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * A month laid out in weeks. Each week holds seven days starting on firstDayOfWeek; cells before
 * the first and after the last day of the month belong to the neighbouring months. The grid has
 * rowCount rows (6 fits every month).
 */
public class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public static CalendarMonth of(YearMonth yearMonth, DayOfWeek firstDayOfWeek, int rowCount) {
        LocalDate first = yearMonth.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate cursor = first.minusDays(offset);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        for (int row = 0; row < rowCount; row++) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int col = 0; col < 7; col++) {
                DayOwner owner;
                YearMonth ym = YearMonth.of(cursor.getYear(), cursor.getMonthValue());
                if (ym.isBefore(yearMonth)) {
                    owner = DayOwner.PREVIOUS_MONTH;
                } else if (ym.isAfter(yearMonth)) {
                    owner = DayOwner.NEXT_MONTH;
                } else {
                    owner = DayOwner.THIS_MONTH;
                }
                week.add(new CalendarDay(cursor, owner));
                cursor = cursor.plusDays(1);
            }
            weeks.add(week);
        }
        return new CalendarMonth(yearMonth, weeks);
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}

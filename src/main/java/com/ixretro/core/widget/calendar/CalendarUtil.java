package com.ixretro.core.widget.calendar;

import java.util.Calendar;
import java.util.Date;

/** Date helpers for the calendar dialog. */
public class CalendarUtil {

    /** Year, month (1..12) and day of month of the date, in the default time zone. */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** Two digits for values under 10: 5 gives "05", 12 gives "12". */
    public static String obtainDisPlayNumber(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}

package com.ixretro.core.widget.calendar.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/** The month this date falls in. */
fun LocalDate.getYearMonth(): YearMonth = YearMonth.of(year, month)

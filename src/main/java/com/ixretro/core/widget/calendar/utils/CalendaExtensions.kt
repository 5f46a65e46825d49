/*
 * Small extension helpers for the calendar widget: null defaults, view visibility, resource
 * lookups through ContextCompat, ThreeTenBP month stepping, dp conversion, locale-ordered
 * weekdays, per-corner drawable radii and two-digit number formatting. The functions are
 * independent and share no state.
 */
package com.ixretro.core.widget.calendar.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields

const val NO_INDEX = -1

fun Int?.orZero(): Int = this ?: 0

fun TextView.setTextColorRes(@ColorRes color: Int) =
    setTextColor(context.getColorCompat(color))

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Drops the day, so 2021-03-17 gives 2021-03.
 */
val LocalDate.yearMonth: YearMonth get() = YearMonth.of(year, month)

/**
 * plusMonths rolls over the year, so December 2021 gives January 2022.
 */
val YearMonth.next: YearMonth get() = plusMonths(1)

val YearMonth.previous: YearMonth get() = minusMonths(1)

/**
 * A rect with edges 0, 0, 10, 20 gives "[L: 0, T: 0][R: 10, B: 20]".
 */
val Rect.namedString: String get() = "[L: $left, T: $top][R: $right, B: $bottom]"

/**
 * Multiplies dp by the display density and truncates toward zero, so 3 dp at density 2.625 is
 * 7.875 and returns 7.
 */
fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()

fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // The default locale decides the first day. For SUNDAY (ordinal 6), rhs is [SUNDAY] and
        // lhs is MONDAY through SATURDAY, so SUNDAY comes first.
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek
}

fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0F,
    topRight: Float = 0F,
    bottomRight: Float = 0F,
    bottomLeft: Float = 0F
) {
    // Radii are used as given with no dp conversion, so callers pass pixels. Each corner fills
    // both its x and its y slot of the eight-value array.
    val topLeftPixels = topLeft
    val topRightPixels = topRight
    val bottomRightPixels = bottomRight
    val bottomLeftPixels = bottomLeft
    cornerRadii = floatArrayOf(
        topLeftPixels, topLeftPixels, // Top-left corner
        topRightPixels, topRightPixels, // Top-right corner
        bottomRightPixels, bottomRightPixels, // Bottom-right corner
        bottomLeftPixels, bottomLeftPixels  // Bottom-left corner
    )
}

/**
 * Pads single-digit values to two characters, so 7 becomes "07" and 12 stays "12".
 */
fun obtainDisPlayNumber(number: Int): String {
    return if (number < 10) {
        "0$number"
    } else {
        "$number"
    }

}

/*
 * Builds and fills one horizontal row of seven day cells for a calendar. inflateWeekView must run
 * before bindWeekView or reloadDay, because it creates the container they use. Binding gives each
 * cell the day at its index, or null.
 */
package com.ixretro.abegal.cloud.widget.calendar.ui

import android.view.View
import android.widget.LinearLayout

import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay

class WeekHolder(dayConfig: DayConfig) {

    val dayHolders = (1..7).map { DayHolder(dayConfig) }
    private lateinit var container: LinearLayout

    fun inflateWeekView(parent: LinearLayout): View {
        container = LinearLayout(parent.context)
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.HORIZONTAL
        container.weightSum = dayHolders.size.toFloat()
        container.clipChildren = false
        dayHolders.forEach {
            container.addView(it.inflateDayView(container))
        }
        return container
    }

    fun bindWeekView(daysOfWeek: List<CalendarDay>) {
        // An empty list hides the whole row. A shorter list leaves its trailing cells bound to
        // null.
        container.visibility = if (daysOfWeek.isEmpty()) View.GONE else View.VISIBLE
        dayHolders.forEachIndexed { index, dayHolder ->
            dayHolder.bindDayView(daysOfWeek.getOrNull(index))
        }
    }

    fun reloadDay(day: CalendarDay) {
        // Throws NoSuchElementException if no cell currently holds this day.
        dayHolders.first { it.day == day }.reloadView()
    }
}

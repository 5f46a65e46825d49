package com.ixretro.abegal.cloud.widget.calendar.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay

/** Size, layout and binder of one day cell of a WeekHolder row. */
class DayConfig(
    val width: Int,
    val height: Int,
    @LayoutRes val dayViewRes: Int,
    val viewBinder: (View, CalendarDay) -> Unit
)

/** One day cell: inflated once, then bound to a day (hidden when there is none). */
class DayHolder(private val config: DayConfig) {

    var day: CalendarDay? = null
        private set
    private lateinit var dayView: View

    fun inflateDayView(parent: LinearLayout): View {
        dayView = LayoutInflater.from(parent.context).inflate(config.dayViewRes, parent, false)
        dayView.layoutParams = LinearLayout.LayoutParams(config.width, config.height, 1f)
        return dayView
    }

    fun bindDayView(currentDay: CalendarDay?) {
        day = currentDay
        if (currentDay == null) {
            dayView.visibility = View.GONE
            return
        }
        dayView.visibility = View.VISIBLE
        config.viewBinder(dayView, currentDay)
    }

    fun reloadView() {
        bindDayView(day)
    }
}

/*
 * Shows a month calendar in a panel over a tappable background and returns a chosen day to the
 * calling screen. onCreate reads the launch extras and sets the selectable range from the creation
 * time up to the current month. It then asks CloudAlbumViewModel for the days that have events and
 * scrolls to the preselected date. Days reported by the view model are marked on the calendar.
 * Scrolling updates the month header and arrows, and tapping a marked day in the shown month sets
 * result 10086 with that date and finishes.
 */
package com.ixretro.abegal.main.ui.datechose

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityDateChoseBinding
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel
import com.ixretro.abegal.main.util.AppManager
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.date.DateEventItem
import com.ixretro.database.data.date.DateItemBean

class DateChoseActivity : AppCompatActivity(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarLongClickListener,
    CalendarView.OnYearChangeListener,
    CalendarView.OnCalendarInterceptListener,
    CalendarView.OnMonthChangeListener {
    private lateinit var bindingDate: MainActivityDateChoseBinding
    /**
     * Start of the event query as "yyyy-MM-dd HH:mm:ss" text, copied from the injected createTime
     * in initData; endDate below is the current time when initData runs.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String
    private lateinit var dateTotalEvent: CloudAlbumViewModel
    /**
     * Days with events from the latest view-model emission; it is assigned only in the observer,
     * so setCalendarData relies on at least one emission having arrived.
     */
    private lateinit var dateList: List<DateEventItem>
    private lateinit var listDateNum: ArrayList<DateItemBean>
    private lateinit var listWeekNum: ArrayList<DateItemBean>
    /**
     * Year and month the calendar shows, kept in step by onCreate, onMonthChange, onCalendarSelect
     * and changeMonth; they drive the header text and the arrow visibility.
     */
    private var currentY: Int = 0
    private var currentM = 0

    // Injected by ARouter from the "CreateTime" extra
    lateinit var createTime: String

    // Injected by ARouter from the "SelectDate" extra
    lateinit var hasSelectTime: String

    var screenHeight = 0
    /**
     * Top margin of the date panel in pixels; initData replaces it with the "DateRLHeight" extra,
     * which falls back to 0.
     */
    private var dateRLHeight = 795
    private var isNewDevice = true
    private var deviceToken = ""
    private var deviceAssignmentId = ""
    /**
     * Bounds of the selectable range, all replaced in initView: the minimum is the year and month
     * of startDate, the maximum the current year and month.
     */
    private var maxYearMonth = 12
    private var maxYear = 2020
    private var minYearMonth = 1
    private var minYear = 2000
    private var mSelectDate = ""

    /**
     * Date parsed from hasSelectTime in onCreate and used for the first scroll.
     */
    private var initYYYY = 2020
    private var initMM = 1
    private var initDD = 1

    /**
     * Order matters here: inject must run before initData, which copies createTime; initData must
     * run before initView, which parses startDate; and setRange in initView runs before the first
     * scrollToCalendar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ABBarUtil.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        bindingDate =
            DataBindingUtil.setContentView(this, R.layout.main_activity_date_chose)
        screenHeight = ScreenUtils.getAppScreenHeight()
        AppManager.getInstance().addActivity(this)
        dateTotalEvent = ViewModelProvider(this).get(CloudAlbumViewModel::class.java)
        initData()
        initView()
        initViewModle()
        // hasSelectTime must be "yyyy-MM-dd HH:mm:ss"; for "2021-03-15 10:00:00" the three parses
        // give 2021, 3 and 15, and toInt throws if a part is not numeric.
        initYYYY = ABTimeUtil.string2String(hasSelectTime, "yyyy-MM-dd HH:mm:ss", "yyyy").toInt()
        initMM = ABTimeUtil.string2String(hasSelectTime, "yyyy-MM-dd HH:mm:ss", "MM").toInt()
        initDD = ABTimeUtil.string2String(hasSelectTime, "yyyy-MM-dd HH:mm:ss", "dd").toInt()
        bindingDate.calendarview.scrollToCalendar(initYYYY, initMM, initDD)
        // Seeds the current month so the header and arrows match the first scroll target.
        currentM = initMM
        currentY = initYYYY
    }

    /**
     * Steps currentY/currentM one month back (isLastM true) or forward, wrapping the year, then
     * scrolls to the 1st of that month: back from 2021-01 gives 2020-12, and forward from 2020-12
     * gives 2021-01.
     */
    private fun changeMonth(isLastM: Boolean) {
        if (isLastM) {
            if (currentM == 1) {
                currentM = 12
                currentY -= 1
            } else {
                currentM -= 1
            }
            bindingDate.calendarview.scrollToCalendar(currentY, currentM, 1)
        } else {
            if (currentM == 12) {
                currentM = 1;
                currentY += 1
            } else {
                currentM += 1
            }
            bindingDate.calendarview.scrollToCalendar(currentY, currentM, 1)
        }
    }

    private fun initViewModle() {
        // Time zone offset without the "GMT" prefix, so "GMT+08:00" would become "+08:00"; this
        // copy only feeds the log line, and the request builds its own.
        val ZONE: String =
            ABTimeUtil.getCurrentTimeZone().replace("GMT", "")
        val currentItemTime: String =
            ABTimeUtil.obtainCurrentItemTime()

        ABLogUtil.LOGI(
            "dateTotalEvent",
            "getCurrentTimeZone" + ZONE + "CurrentItemTime" + currentItemTime, false
        )
        // The event request is sent only when isNewDevice is true. deviceAssignmentId must be
        // numeric text for toLong, and both ends of the range are divided by 1000 before sending.
        if (isNewDevice) {
            dateTotalEvent.obtainTotalEventListGrpc(
                deviceAssignmentId.toLong(),
                ABTimeUtil.getStringToDate(startDate, "yyyy-MM-dd HH:mm:ss") / 1000,
                ABTimeUtil.getStringToDate(endDate, "yyyy-MM-dd HH:mm:ss") / 1000,
                ABTimeUtil.getCurrentTimeZone().replace("GMT", "")
            )
        }
        // Each emission replaces dateList and redraws all event marks; the observer is bound to
        // this activity's lifecycle, so it is removed when the activity is destroyed.
        dateTotalEvent.getmDateIndexData().observe(this, androidx.lifecycle.Observer {
            val size = it.size
            dateList = it
            setCalendarData()
            ABLogUtil.LOGI("dateTotalEvent", "dateTotalEvent.size" + size, false)
        })
    }

    private fun initView() {
        // Places the panel using the caller-supplied height; the posted check below may move it
        // again after layout.
        val effect = bindingDate.rlDateShow.layoutParams as RelativeLayout.LayoutParams
        effect.topMargin = this.dateRLHeight
        bindingDate.rlDateShow.layoutParams = effect
        bindingDate.ivDateBack.setOnClickListener {
            finish()
        }
        bindingDate.dateFatherBg.setOnClickListener {
            finish()
        }

        // Swallow clicks so they don't reach the background, which closes the page
        bindingDate.rlDateChose.setOnClickListener {
        }
        bindingDate.rlDateShow.setOnClickListener {
        }

        // Select events drive both the header refresh on scroll and the returned result on tap.
        bindingDate.calendarview?.setOnCalendarSelectListener(this)
        bindingDate.calendarview?.setOnYearChangeListener(this)
        // The range starts at the 1st of startDate's month and ends on day 31 of the current
        // month, so the whole current month is reachable but later months are not.
        minYear = ABTimeUtil.string2String(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy").toInt()
        minYearMonth = ABTimeUtil.string2String(startDate, "yyyy-MM-dd HH:mm:ss", "MM").toInt()
        maxYear = ABTimeUtil.string2String(
            ABTimeUtil.obtainCurrentItemTime(),
            "yyyy-MM-dd HH:mm:ss",
            "yyyy"
        ).toInt()
        maxYearMonth = ABTimeUtil.string2String(
            ABTimeUtil.obtainCurrentItemTime(),
            "yyyy-MM-dd HH:mm:ss",
            "MM"
        ).toInt()
        bindingDate.calendarview.setRange(minYear, minYearMonth, 1, maxYear, maxYearMonth, 31)
        // post runs after the panel is laid out and compares dateRLHeight with the screen height.
        // For example, 795 on a 2000 px screen gives 0.3975, which is above 0.38, so the top
        // margin becomes 500.
        bindingDate.rlDateShow.post {
            val height = dateRLHeight
            val heightRatio = height.toFloat() / screenHeight
            ABLogUtil.LOGI(
                "DateChoseActivity",
                "height" + height + "mas=" + heightRatio + "screenHeight = " + screenHeight, false
            )
            // Panel would start too low on the screen; pin it to a quarter of the height
            if (heightRatio > 0.38) {
                val top: Int = (screenHeight * 0.25).toInt()
                runOnUiThread(Runnable {
                    val effect =
                        bindingDate.rlDateShow.layoutParams as RelativeLayout.LayoutParams
                    effect.topMargin = top
                    bindingDate.rlDateShow.layoutParams = effect
                })
            }
        }

        // The arrows only scroll the calendar; currentY/currentM and the labels are updated by the
        // callbacks that the scroll triggers.
        bindingDate.llLastMonth.setOnClickListener {
            bindingDate.calendarview.scrollToPre(true)
        }
        bindingDate.llNextMonth.setOnClickListener {
            bindingDate.calendarview.scrollToNext(true)
        }
    }

    private fun initData() {
        startDate = createTime
        endDate = ABTimeUtil.obtainCurrentItemTime()
        dateRLHeight = intent.getIntExtra("DateRLHeight", 0)
        // A missing extra becomes the text "null" through toString rather than a null value.
        mSelectDate = intent?.getStringExtra("CurrentTime").toString()
        deviceAssignmentId = intent?.getStringExtra("deviceAssignmentId").toString()
        // Defaults to true, so initViewModle sends the event request unless the caller passes
        // false.
        isNewDevice = intent.getBooleanExtra("isNewDevice", true)
        ABLogUtil.LOGI(
            "DateChoseActivity",
            "height" + dateRLHeight + "mSelectDate=" + mSelectDate, false
        )
    }

    /**
     * Builds a new map on every call from dateList alone. Two items on the same day produce the
     * same key, so the later one replaces the earlier.
     */
    fun setCalendarData() {
        val maps: MutableMap<String, Calendar> = HashMap()
        for (dateItem in dateList) {
            // Each day is "yyyy-MM-dd" text; for example, "2021-03-15" gives 2021, 3 and 15.
            val year = ABTimeUtil.string2String(dateItem.day, "yyyy-MM-dd", "yyyy")
            val month = ABTimeUtil.string2String(dateItem.day, "yyyy-MM-dd", "MM")
            val day = ABTimeUtil.string2String(dateItem.day, "yyyy-MM-dd", "dd")
            // The key is the string form of a Calendar for that day built with one scheme text,
            // and the value is a Calendar for the same day with another text. onCalendarSelect
            // only checks that the scheme is non-empty.
            maps.put(
                getSchemeCalendar(year.toInt(), month.toInt(), day.toInt(), -12526811, "事件").toString(),
                getSchemeCalendar(year.toInt(), month.toInt(), day.toInt(), -12526811, "假")
            )
            val zone: String =
                ABTimeUtil.getCurrentTimeZone().replace("GMT", "")
            ABLogUtil.LOGI(
                "dateTotalEvent", "dateHasEvent" + dateItem.day + " Zone" + zone + "y=" + year
                        + "M=" + month + "d=" + day, false
            )
        }
        bindingDate.calendarview.setSchemeDate(maps)

    }

    /**
     * Builds a Calendar for one day, setting the given color and text both as its main scheme and
     * as an added scheme entry.
     */
    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.setSchemeColor(color)

        calendar.scheme = text
        calendar.addScheme(color, text)
        return calendar
    }

    /**
     * Applies the exit animation on every close, including the back arrow, a background tap and
     * returning a result.
     */
    override fun finish() {
        super.finish()
        this@DateChoseActivity.overridePendingTransition(
            0, R.anim.widget_dialog_out
        )
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Called for scrolls (isClick false) and taps (isClick true); in both cases a non-null
     * calendar first moves currentY/currentM to its month.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar != null) {
            currentY = calendar.year
            currentM = calendar.month;
        }
        if (!isClick) {
            // The header format depends on the month resource. If the name contains "月", the
            // header reads like "2021年3月"; otherwise it is the month name, two spaces, then the
            // year.
            if (getMonth(currentM).contains("月")) {
                bindingDate.tvMidYM?.text =
                    currentY.toString() + "年" + getMonth(currentM)
            } else {
                bindingDate.tvMidYM?.text =
                    getMonth(currentM) + "  " + currentY
            }
            // The next arrow hides at the current month and the previous arrow at startDate's
            // month, matching the range set in initView.
            if (currentY == maxYear && currentM == maxYearMonth) {
                bindingDate.llNextMonth?.visibility = View.GONE
            } else {
                bindingDate.llNextMonth?.visibility = View.VISIBLE
            }
            if (currentY == minYear && currentM == minYearMonth) {
                bindingDate.llLastMonth?.visibility = View.GONE
            } else {
                bindingDate.llLastMonth?.visibility = View.VISIBLE
            }
            // Neighbour labels wrap the year: December's next is January and January's previous is
            // December.
            if (currentM == 12) {
                bindingDate.tvNextMonth?.text = getMonth(1)
            } else {
                bindingDate.tvNextMonth?.text = getMonth(currentM + 1)
            }
            if (currentM == 1) {
                bindingDate.tvLastMonth?.text = getMonth(12)
            } else {
                bindingDate.tvLastMonth?.text = getMonth(currentM - 1)
            }
        } else {
            // A tapped day with an empty scheme has no events. The toast appears only for days not
            // after today, so taps on future days stay silent.
            if (calendar != null && TextUtils.isEmpty(calendar.scheme)) {
                ABLogUtil.LOGI(
                    "DateChoseActivity",
                    "点击事件关闭当前activity 传递事件没有事件", false
                )
                if (!ABTimeUtil.isAfterToday(
                        calendar.year,
                        calendar.month,
                        calendar.day
                    )
                ) ABToast.showShort(
                    getString(R.string.main_no_event)
                )

            } else {
                ABLogUtil.LOGI(
                    "DateChoseActivity",
                    "点击事件关闭当前activity 传递事件" + calendar?.scheme, false
                )
                // Only marked days in the displayed month return a result; marked days from a
                // neighbouring month that appear in the grid do nothing here.
                if (calendar != null && calendar.isCurrentMonth()) {
                    val month = calendar.month
                    val day = calendar.day
                    // For example, March 15 gives "3月15日".
                    val currentChosenTime =
                        "$month" + "月" + day + "日"
                    // Return the chosen date to the caller
                    val data = Intent()
                    // Uses the end of the chosen day, 23:59:59, converted from the zero time zone
                    // to the device's. The value of getStringToDate for it is sent under
                    // "DateChoseCode".
                    val resultTime =
                        ABTimeUtil.zeroTimeZoneToDefaultTimeZone("${calendar.year}-${calendar.month}-${calendar.day}" + "  23:59:59")
                    data.putExtra("Datechosed", currentChosenTime)
                    data.putExtra(
                        "DateChoseCode",
                        ABTimeUtil.getStringToDate(resultTime, "yyyy-MM-dd HH:mm:ss")
                    )
                    // The caller receives result code 10086 with the "Datechosed" and
                    // "DateChoseCode" extras.
                    setResult(10086, data)
                    finish()
                }
            }
            // Any tapped day after today sends the calendar back to the current date without
            // animation.
            if (calendar != null && ABTimeUtil.isAfterToday(
                    calendar.year,
                    calendar.month,
                    calendar.day
                )
            ) {
                bindingDate.calendarview.scrollToCurrent(false)
            }


        }

    }

    /**
     * Shows the calendar's text followed by a message chosen by isClick.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        Toast.makeText(
            this,
            calendar.toString() + (if (isClick) "拦截不可点击" else "拦截滚动到无效日期"),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onYearChange(year: Int) {

    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarLongClick(calendar: Calendar?) {
    }

    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        // Days after today are intercepted; calendar is expected to be non-null, and !! throws
        // otherwise.
        return ABTimeUtil.isAfterToday(calendar!!.year, calendar.month, calendar.day)
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Keeps currentY/currentM in step with the month scrolled to.
        currentY = year
        currentM = month;
        ABLogUtil.LOGI("onMonthChange", "currentY" + year + "currentM=" + month, false)

    }

    /**
     * Maps 1 to 12 onto the month name resources; any other value gives an empty string.
     */
    fun getMonth(monthInt: Int): String {
        return when (monthInt) {
            1 -> getString(R.string.month_jan)
            2 -> getString(R.string.month_feb)
            3 -> getString(R.string.month_mar)
            4 -> getString(R.string.month_apr)
            5 -> getString(R.string.month_may)
            6 -> getString(R.string.month_jun)
            7 -> getString(R.string.month_jul)
            8 -> getString(R.string.month_aug)
            9 -> getString(R.string.month_sep)
            10 -> getString(R.string.month_oct)
            11 -> getString(R.string.month_nov)
            12 -> getString(R.string.month_dec)
            else -> ""
        }
    }
}

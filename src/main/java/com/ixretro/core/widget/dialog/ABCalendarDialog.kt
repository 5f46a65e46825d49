/*
 * Shows a calendar dialog in which the user picks a day, a year and month from a linked wheel, and
 * a start and end time in half-hour steps, then reports the choice through OnResultListener.
 * show() sets the fields and the list of allowed dates on an I/O thread before showing the dialog,
 * and at the same time builds the ten-year wheel data on a computation thread. Whichever comes
 * last, view creation or that wheel data, calls initWheelView() and scrollToMonth(). mThisYear,
 * mThisMonth and mThisDays are shared state: the day cells, the wheel listener and the calendar's
 * scroll listener write them, and submit reads them. Title clicks open and close two panels, the
 * year/month wheel and the time wheels, by animating their heights.
 */
package com.ixretro.core.widget.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.core.widget.R
import com.ixretro.core.widget.calendar.CalendarUtil
import com.ixretro.core.widget.calendar.model.CalendarDay
import com.ixretro.core.widget.calendar.model.DayOwner
import com.ixretro.core.widget.calendar.ui.DayBinder
import com.ixretro.core.widget.calendar.ui.ViewContainer
import com.ixretro.core.widget.calendar.utils.SelectedBean
import com.ixretro.core.widget.calendar.utils.daysOfWeekFromLocale
import com.ixretro.core.widget.calendar.utils.getYearMonth
import com.ixretro.core.widget.calendar.utils.obtainDisPlayNumber
import com.ixretro.core.widget.calendar.utils.setTextColorRes
import com.ixretro.core.widget.databinding.DialogCalendarBinding
import com.ixretro.core.widget.listener.OnResultListener
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.core.widget.wheel.ABWheelView
import com.ixretro.core.widget.wheel.WheelItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.threeten.bp.YearMonth

/**
 * Works only as a dialog fragment: onCreateView dereferences dialog and inflates with the context
 * stored in onAttach.
 */
class ABCalendarDialog : ABDialogFragment(),View.OnClickListener{


    companion object {
        private val TAG = "ABCalendarDialog"
    }

    var mContext:Context? = null
    private var mOnResultListener:OnResultListener? = null
    internal var mBinding: DialogCalendarBinding? = null
    /**
     * True while the time panel is open; timeAnimation flips it when each animation ends, and
     * onDismiss resets it to false.
     */
    private var mAnimationEnd:Boolean = false
    /**
     * Tells arrowRotate which way the title arrow turns next; it flips only when a rotation ends.
     */
    internal var mYearAndMonthRotate = false
    private lateinit var mLayoutParams:LinearLayout.LayoutParams
    lateinit var mValueAnimator:ValueAnimator
    private val mBeginHours: MutableList<String> = arrayListOf()
    private val mEndHours: MutableList<String> = arrayListOf()
    private lateinit var mWvTimeBegin: ABWheelView<String>
    private lateinit var mWvTimeEnd: ABWheelView<String>
    private val mYears: MutableList<WheelItem> = arrayListOf()
    /**
     * Parallel to mYears: mMonths[i] holds the twelve month items of the year at mYears[i].
     */
    private val mMonths: MutableList<MutableList<WheelItem>> = arrayListOf()
    /**
     * Set when show()'s wheel-data chain has finished, so onCreateView knows whether it must fill
     * the wheels itself.
     */
    private var mWheelDataReady = false
    var mBeginTime:String = "00:00"
    var mEndTime:String = "23:59"
    private lateinit var mRotateAnimation: RotateAnimation
    var mThisYear:String = ""
    var mThisMonth:String = ""
    var mThisDays:String = ""
    /**
     * Stays -1 until initView's posted block measures the calendar; calendarHeightAdimation
     * animates to this value.
     */
    private var mCalendarHeight:Int = -1
    private lateinit var mCalendarYearAnimator: ValueAnimator
    /**
     * Dates the caller allows, in "yyyy-MM-dd" form so they can equal LocalDate.toString() of a
     * cell; a click leaves exactly one of them checked.
     */
    val selectedDays: MutableList<SelectedBean> = arrayListOf()
    /**
     * Year strings of the allowed dates, handed to the year wheel through setFlag.
     */
    private val selectedYear: MutableList<String> = arrayListOf()

    private lateinit var mView:View

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AGCalendarDialog)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // A window feature must be requested before content is added, so this call precedes
        // inflation.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_calendar, null)

        mBinding = DataBindingUtil.bind(mView)

        mWvTimeBegin = mBinding?.wvTimeBegin as ABWheelView<String>
        mWvTimeEnd = mBinding?.wvTimeEnd as ABWheelView<String>
        mBeginHours.clear()
        mEndHours.clear()
        // Builds 48 half-hour slots: an even i gives hour i/2 with ":00", an odd i gives ":30", so
        // i = 3 yields hour 1 with ":30".
        for (i in 0 until 48) {
            if (i %2 == 0) {
                mBeginHours.add(CalendarUtil.obtainDisPlayNumber(i / 2) + ":00")
            } else {
                mBeginHours.add(CalendarUtil.obtainDisPlayNumber(i / 2) + ":30")
            }
        }
        // The end list holds those 48 slots plus "23:59", 49 entries in all, so the default
        // mEndTime has a slot to select.
        with(mEndHours) {
            addAll(mBeginHours)
            add("23:59")
        }

        // initToday runs first so the later steps see a non-empty year, month and day;
        // initCaleendar scrolls to the current month, and only the block below moves the calendar
        // to the chosen one.
        initToday()

        initView()

        initCaleendar()

        initListener()

        // The wheel data can be ready before show's transaction creates this view.
        if (mWheelDataReady) {
            initWheelView()
            scrollToMonth()
        }

        return mView

    }

    private fun initCaleendar() {

        // The calendar spans ten years, from five before the current month to five after it.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusYears(5)
        val endMonth = currentMonth.plusYears(5)
        val daysOfWeek = daysOfWeekFromLocale()

        mBinding?.acvCalendar?.setup(startMonth, endMonth, daysOfWeek.first())
        mBinding?.acvCalendar?.scrollToMonth(currentMonth)

        mBinding?.acvCalendar?.dayBinder = object: DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@ABCalendarDialog,view)

            @SuppressLint("SetTextI18n")
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // The container keeps its date so its click handler knows which day was tapped.
                container.day = day
                val textView = container.textView
                textView.text = day.date.dayOfMonth.toString()
                // Only cells of the shown month are visible; leading and trailing days of
                // neighbouring months get transparent text and no background.
                if (day.owner == DayOwner.THIS_MONTH) {
                    //  Find Index in selectedDays by data
                    val index =  (0 until selectedDays.size).firstOrNull { selectedDays[it].data == day.date.toString() } ?: -1
                    // A listed date that is checked gets bg_calendar_unselected with colorWrite
                    // text, and an unchecked one gets bg_calendar_selected with black text. Dates
                    // missing from selectedDays are drawn in colorDividing and ignore clicks.
                    if (index != -1) {
                        textView.setTextColorRes(R.color.colorLightGray)
                        if (selectedDays[index].isChecked!!) {
                            textView.setBackgroundResource(R.drawable.bg_calendar_unselected)
                            textView.setTextColor(ABResourcesUtil.getColor(R.color.colorWrite))
                        } else {
                            textView.setBackgroundResource(R.drawable.bg_calendar_selected)
                            textView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
                        }
                    } else {
                        textView.setTextColorRes(R.color.colorDividing)
                        textView.background = null
                    }
                } else {
                    textView.setTextColorRes(R.color.colorTransparent)
                    textView.background = null
                }
            }
        }

        mBinding?.acvCalendar?.setMonthScrollListener {

            // With six rows the whole month is visible, so its yearMonth names the title.
            // Otherwise the rows may straddle two months, and the title changes only when the
            // first and last visible dates share a month: rows from 3 to 30 March update it, while
            // rows from 28 February to 6 March leave it unchanged.
            if (mBinding != null && mBinding?.acvCalendar != null && mBinding?.acvCalendar!!.maxRowCount == 6) {
                mBinding?.tvCalendarTitleYear?.text = "${it.yearMonth.year}"
                mBinding?.tvCalendarTitleMonth?.text = obtainDisPlayNumber(it.yearMonth.monthValue)
            } else {
                val firstDate = it.weekDays.first().first().date
                val lastDate = it.weekDays.last().last().date
                if (firstDate.getYearMonth() == lastDate.getYearMonth()) {
                    mBinding?.tvCalendarTitleYear?.text = "${firstDate.getYearMonth().year}"
                    mBinding?.tvCalendarTitleMonth?.text = obtainDisPlayNumber(firstDate.getYearMonth().monthValue)
                }
            }

        }
    }


    private fun initToday() {

        val yMD = CalendarUtil.getYMD(Date())

        // Values passed to show() win; today's date fills only the fields that are still empty.
        if (mThisYear.isEmpty())
            mThisYear = yMD[0].toString()
        if (mThisMonth.isEmpty())
            mThisMonth = CalendarUtil.obtainDisPlayNumber(yMD[1])
        if (mThisDays.isEmpty())
            mThisDays = CalendarUtil.obtainDisPlayNumber(yMD[2])


        mBinding?.tvCalendarTitleYear?.text = mThisYear
        mBinding?.tvCalendarTitleMonth?.text = mThisMonth

        mBinding?.tvCalendarTimeBegin?.text = mBeginTime
        mBinding?.tvCalendarTimeEnd?.text = mEndTime
    }

    private fun initWheelView() {

        // Year and month wheels are linked, so picking year i offers the items of mMonths[i].
        mBinding?.wvYearMonth?.let {

            it.setLinkageData(mYears,mMonths)

            it.setTextSize(18f,true)
            it.setCurvedRefractRatio(0.8f)
            it.setLineSpacing(20f,true)

            it.optionsWv1!!.setFlag(selectedYear)
            it.optionsWv1!!.setCyclic(false)


            // lastOrNull finds the chosen year's position; with no match it falls back to 0, the
            // oldest of the ten years.
            val selectedYearPosition = mYears.indices.lastOrNull { mYears[it].name?.trim() == mThisYear } ?: 0

            // mThisMonth must parse as an integer here, otherwise toInt throws and ends this call.
            val selectedMonthPosition = mMonths[selectedYearPosition].indices.lastOrNull { mMonths[selectedYearPosition][it].name?.trim() == obtainDisPlayNumber(mThisMonth.toInt()) } ?: 0


            ABLogUtil.LOGI(TAG,"===========> wvYearMonth  selectedItemPosition     $selectedYearPosition          $selectedMonthPosition", false)

            mBinding?.wvYearMonth?.optionsWv1?.setSelectedItemPosition(selectedYearPosition, true)

            mBinding?.wvYearMonth?.optionsWv2?.setSelectedItemPosition(selectedMonthPosition, true, 200)


            // Each pick rewrites the shared year and month that submit and scrollToMonth read
            // later; the month wheel's flags come from the picked month item's selected list.
            it.setOnOptionsSelectedListener { options1, _, options2, _, _, _ ->

                mThisYear = mYears[options1].name
                mBinding!!.tvCalendarTitleYear.text = mThisYear
                mThisMonth = mMonths[options1][options2].name
                mBinding?.tvCalendarTitleMonth?.text = mThisMonth

                it.optionsWv2?.setFlag(mMonths[options1][options2].selected)
                it.optionsWv2?.invalidate()
            }
        }


        // Every pick on a time wheel rewrites mBeginTime or mEndTime, which submit then compares.
        mWvTimeBegin.setData(mBeginHours)
        mWvTimeBegin.setOnItemSelectedListener { wheelView, data, position ->
            mBeginTime = mBeginHours[position]
            mBinding?.tvCalendarTimeBegin?.text = mBeginTime
        }
        // The wheel starts on the slot equal to the current time field, or on the first slot if
        // none matches.
        val selectedPositionBegin = mBeginHours.indices.lastOrNull { mBeginHours[it].trim() == mBeginTime } ?: 0
        mWvTimeBegin.setSelectedItemPosition(selectedPositionBegin, true)

        mWvTimeEnd.setData(mEndHours)
        mWvTimeEnd.setOnItemSelectedListener { wheelView, data, position ->
            mEndTime = mEndHours[position]
            mBinding?.tvCalendarTimeEnd?.text = mEndTime
        }
        val selectedPositionEnd = mEndHours.indices.lastOrNull { mEndHours[it].trim() == mEndTime } ?: 0
        mWvTimeEnd.setSelectedItemPosition(selectedPositionEnd, true)
    }

    private fun initView() {

        // post defers this block until the calendar has been laid out, when dayHeight and the
        // weekday row's measured height are known.
        mBinding?.acvCalendar?.post {

            var mLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The scroll area shows five rows of days; with a dayHeight of 120 px it is 600 px
            // tall.
            mLayoutParams.height = mBinding!!.acvCalendar.dayHeight * 5
            mBinding!!.nsCalendarScroll.layoutParams = mLayoutParams

            // Target height for the year/month panel: five day rows plus the weekday header, e.g.
            // 600 + 60 = 660 px.
            mCalendarHeight = mBinding!!.acvCalendar.dayHeight * 5 + mBinding!!.llCalendarWeeks.measuredHeight
        }

    }

    private fun initListener() {
        // All four views share onClick, which switches on the view id.
        mBinding?.tvCalendarSubmit?.setOnClickListener(this)
        mBinding?.ivCalendarClose?.setOnClickListener(this)
        mBinding?.llCalendarHours?.setOnClickListener(this)
        mBinding?.llCalendarTitle?.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dm = mContext?.resources?.displayMetrics
        // Despite the name, this value is 80% of the screen height: a 2000 px screen gives 1600
        // px. It becomes the window height, while the width matches the parent.
        val width = (dm?.heightPixels!! * 0.8).toInt()
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,width)
        dialog!!.setCanceledOnTouchOutside(true)


    }


    private fun timeAnimation() {

        // New params are created on each run, and the update listener reuses them for every frame.
        mLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // mAnimationEnd sets the direction: an open panel shrinks from px(150f) to 0, and a closed
        // one grows from 0 to px(150f), about 300 px at density 2.0.
        mValueAnimator = if (mAnimationEnd)
            ValueAnimator.ofInt(px(150f), 0)
        else
            ValueAnimator.ofInt(0, px(150f))

        mValueAnimator.duration = 150
        mValueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // The divider appears once opening passes 50 px and disappears once closing drops
            // below 50 px.
            when {
                mAnimationEnd -> {
                    if (value < 50)
                    mBinding!!.vCalendarDividing.visibility = View.GONE
                }
                value > 50 -> mBinding!!.vCalendarDividing.visibility = View.VISIBLE
            }
            mLayoutParams.height = value
            mBinding!!.llCalendarTime.layoutParams = mLayoutParams
        }
        mValueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // After the run, the wheels stay visible if the panel opened and are hidden if it
                // closed; then the flag flips to the new state.
                if (!mAnimationEnd) {
                    mWvTimeBegin.visibility = View.VISIBLE
                    mWvTimeEnd.visibility = View.VISIBLE
                } else {
                    mWvTimeBegin.visibility = View.GONE
                    mWvTimeEnd.visibility = View.GONE
                }

                mAnimationEnd = !mAnimationEnd
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)

                // When opening, the wheels are shown at the start so they grow with the panel.
                if (!mAnimationEnd) {
                    mWvTimeBegin.visibility = View.VISIBLE
                    mWvTimeEnd.visibility = View.VISIBLE
                }
            }
        })
        mValueAnimator.start()

    }

    private fun arrowRotate(imageView: ImageView, isExpland: Boolean, animationListener: Animation.AnimationListener?) {
        // isExpland true turns the arrow from 180° back to 0°, and false turns it from 0° to 180°,
        // both about its centre; fillAfter keeps the final angle after the 150 ms run.
        mRotateAnimation = RotateAnimation(if (isExpland) 180f else 0f, if (isExpland) 0f else 180f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mRotateAnimation.interpolator = LinearInterpolator()
        mRotateAnimation.duration = 150
        mRotateAnimation.fillAfter = true
        mRotateAnimation.setAnimationListener(animationListener)
        imageView.startAnimation(mRotateAnimation)
    }

    private fun calendarHeightAdimation() {
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        // A panel that is not GONE counts as open and shrinks from mCalendarHeight to 0. A closed
        // panel grows from 1 rather than 0, so its first frame does not hit the height-0 branch
        // below and hide it again.
        mCalendarYearAnimator = if (mBinding!!.llCalendarYearMonth.visibility != View.GONE)
            ValueAnimator.ofInt(mCalendarHeight, 0)
        else {
            ValueAnimator.ofInt(1, mCalendarHeight)
        }
        mCalendarYearAnimator.duration = 200
        mCalendarYearAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Int

            params.height = value

            // Reaching 0 ends a collapse and removes the panel from the layout.
            if (params.height == 0)
                mBinding!!.llCalendarYearMonth.visibility = View.GONE

            mBinding!!.llCalendarYearMonth.layoutParams = params
        }
        mCalendarYearAnimator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)

                // An expansion makes a GONE panel visible before its first frame.
                if (mBinding!!.llCalendarYearMonth.visibility == View.GONE)
                    mBinding!!.llCalendarYearMonth.visibility = View.VISIBLE
            }
        })
        mCalendarYearAnimator.start()


    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_calendar_close -> {
                dismiss()
            }
            R.id.ll_calendar_title -> {
                arrowRotate(mBinding!!.ivCalendarTitleExpand, mYearAndMonthRotate, object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        mYearAndMonthRotate = !mYearAndMonthRotate
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })

                calendarHeightAdimation()

                // Moves the calendar to the year and month that may have been picked on the wheel.
                scrollToMonth()
            }
            R.id.tv_calendar_submit -> {
                // While the year/month panel is open, submit only closes it and shows the picked
                // month; a second press submits.
                if (mBinding!!.llCalendarYearMonth.visibility == View.VISIBLE) {
                    calendarHeightAdimation()

                    scrollToMonth()
                } else {
                    mOnResultListener?.let {
                        // Both times are parsed as "HH:mm". An end before the begin shows an error
                        // toast and keeps the dialog open; equal times return with no message.
                        // Because let is inline, return leaves onClick.
                        val mThisHoursEnd = ABTimeUtil.string2LongTime(mEndTime, "HH:mm")
                        val mThisHoursBegin = ABTimeUtil.string2LongTime(mBeginTime, "HH:mm")
                        if (mThisHoursEnd < mThisHoursBegin) {
                            ABToast.showLong(R.string.widget_time_error)
                            return
                        } else if (mThisHoursEnd == mThisHoursBegin)
                            return

                        // A real date is reported only if some listed day is checked and at least
                        // one listed day falls in the shown year and month; "2024-03-15" counts
                        // when mThisYear is "2024" and mThisMonth "03". Otherwise year, month and
                        // day are "-1", and the times are still passed.
                        if (selectedDays.isNotEmpty() && selectedDays.filter { it.isChecked!! }.size > 0 && selectedDays.filter { ABTimeUtil.string2Partten(it.data, "yyyy-MM-dd", "yyyy-MM") == "$mThisYear-$mThisMonth" }.isNotEmpty()) {
                            it.onResult(mThisYear, mThisMonth, mThisDays, mBeginTime, mEndTime)
                        } else {
                            it.onResult("-1", "-1", "-1", mBeginTime, mEndTime)
                        }
                    }

                    // Also reached when no listener is set, so the dialog then closes without
                    // reporting anything.
                    dismiss()
                }
            }

            R.id.ll_calendar_hours -> {
                // mAnimationEnd tells arrowRotate whether the time panel is open, so the arrow
                // turns back when it closes.
                arrowRotate(mBinding!!.ivCalendarTimeExpand, mAnimationEnd, null)

                timeAnimation()
            }
        }
    }


    private fun scrollToMonth() {
        try {
            // Non-numeric fields or an invalid month throw; the error is logged and the calendar
            // stays where it was.
            val yearMonth = YearMonth.of(mThisYear.toInt(), mThisMonth.toInt())
            mBinding?.acvCalendar?.scrollToMonth(yearMonth)
        } catch (e: Exception) {
            e.printStackTrace()
            ABLogUtil.LOGE(javaClass.name, " scrollToMonth error : ${e.message}", false, true)
        }
    }


    fun refreshCalendar() {
        // Only requests a redraw, callable from any thread; it does not rebind day cells, which
        // notifyCalendarChanged does in the click handler.
        mBinding?.acvCalendar?.postInvalidate()
    }

    /**
     * date -> "2000-01-01" Single
     */
    fun setSelected(daysArr: List<String>? = arrayListOf()) {
        // Replaces both lists rather than appending, and every new date starts unchecked.
        selectedDays.clear()
        selectedYear.clear()

        ABLogUtil.LOGE(javaClass.name, " daysArr   : ${daysArr?.size}", false, true)
        if (daysArr != null) {
            daysArr.forEach {
                selectedDays.add(SelectedBean(it, false))
                // string2String extracts the year; an entry that fails to parse is stored
                // unchanged.
                selectedYear.add(string2String(it, "yyyy-MM-dd", "yyyy"))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun show(manager: FragmentManager, tag: String?, year: String, month: String, day: String, startTime: String, endTime: String, daysArr: List<String>? = arrayListOf()) {

        // Fields are set off the main thread, and the dialog is shown on the main thread
        // afterwards. The wheel data below is built by a separate, independent chain; the wheels
        // are filled when both it has ended and the view exists.
        mWheelDataReady = false
        Observable.create<String> {
            this@ABCalendarDialog.mThisYear = year
            this@ABCalendarDialog.mThisMonth = month
            this@ABCalendarDialog.mThisDays = day
            this@ABCalendarDialog.mBeginTime = startTime
            this@ABCalendarDialog.mEndTime = endTime
            setSelected(daysArr)

            // The checked day is the entry whose "yyyy-MM-dd" text equals mThisYear, mThisMonth
            // and the day passed through obtainDisPlayNumber. If none matches, nothing is checked
            // and submit will report "-1".
            if (mThisDays.isNotEmpty() && selectedDays.filter { it.data == "$mThisYear-$mThisMonth-${obtainDisPlayNumber(mThisDays.toInt())}" }.isNotEmpty()) {
                selectedDays.first {  it.data == "$mThisYear-$mThisMonth-${obtainDisPlayNumber(mThisDays.toInt())}" }.isChecked = true
            }

            it.onNext("")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            // On a first show the binding is still null because the view does not exist yet;
            // initWheelView sets these flags again later.
            mBinding?.wvYearMonth?.optionsWv1?.setFlag(selectedYear)
            // super.show commits the fragment transaction, and onCreateView runs after it.
            super.show(manager, tag)
        }
        Observable.create<String> {

            mYears.clear()
            mMonths.clear()

            // Two-digit year, e.g. 2024 -> 24
            val currentYear = try {
                CalendarUtil.getYMD(Date())[0].toString().let { year0 -> year0.subSequence(1, year0.length).toString().toInt() }
            } catch (e: Exception) {
                e.printStackTrace()
                2019
            }

            // Ten years ending at the current two-digit year, e.g. 24 gives 15..24; each name is
            // prefixed with "20".
            for (year1 in currentYear - 9..currentYear) {

                val str_year = "20" + CalendarUtil.obtainDisPlayNumber(year1)

                val months: MutableList<WheelItem> = arrayListOf()

                // Each of a year's twelve month items gets its own list of the month of every
                // listed date in that year, so dates 2024-03-02 and 2024-07-10 give all twelve
                // 2024 items ["03", "07"].
                for (month2 in 0..11) {

                    val days: MutableList<String> = arrayListOf()

                    if (daysArr != null) {
                        daysArr.forEach {

                            if (str_year == string2String(it, "yyyy-MM-dd", "yyyy")) {

                                days.add(string2String(it, "yyyy-MM-dd", "MM"))
                            }
                        }
                    }

                    months.add(WheelItem(CalendarUtil.obtainDisPlayNumber(month2 + 1), days))
                }

                mYears.add(
                    WheelItem(
                        (str_year)
                    )
                )

                mMonths.add(months)
            }

            it.onNext("")
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())!!.subscribe {
            // Fills the wheels now only if the view exists; otherwise onCreateView does it when it
            // sees the flag.
            mWheelDataReady = true
            if (view != null) {
                initWheelView()
                scrollToMonth()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Makes the next show start with the time panel closed.
        mAnimationEnd = false
    }




    /**
     * Reformats a date string from one pattern to another in the default locale: "2024-03-15" from
     * "yyyy-MM-dd" to "yyyy" gives "2024". On any parse or format error the input comes back
     * unchanged.
     */
    fun string2String(
        date: String, beforePartten: String,
        afterPartten: String
    ): String {
        return try {
            SimpleDateFormat(
                beforePartten,
                Locale.getDefault()
            ).parse(date).let {
                SimpleDateFormat(
                    afterPartten,
                    Locale.getDefault()
                ).format(it)
            }
        } catch (e: Exception) {
            date
        }
    }

    private fun px(dipValue: Float): Int {
        // Uses the system display density rather than the dialog's context. Adding 0.5 before
        // truncating rounds to the nearest pixel, so 150 dp at 2.75 gives 412.5 + 0.5 = 413.
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Holds one day cell; its click handler reads and writes the dialog's shared state directly.
     */
    class DayViewContainer(dialog: ABCalendarDialog, view: View) : ViewContainer(view) {

        lateinit var day: CalendarDay
        val textView = view.findViewById<TextView>(R.id.exOneDayText)!!

        init {
            view.setOnClickListener {
                // With a non-empty selectedDays only listed dates respond, and the tapped one
                // becomes the only checked date. With an empty list any cell sets the date, but
                // nothing is marked.
                if (dialog.selectedDays.isNotEmpty()) {
                    if (dialog.selectedDays.map { it.data }.any { it == day.date.toString() }) {
                        val index = (0 until dialog.selectedDays.size).firstOrNull { dialog.selectedDays[it].data == day.date.toString() } ?: -1
                        if (index == -1) return@setOnClickListener
                        dialog.selectedDays.forEach { it.isChecked = false }
                        dialog.selectedDays[index].isChecked = true
                    } else {
                        return@setOnClickListener
                    }
                }

                // The shared fields take the tapped date, and submit reports it.
                dialog.mThisYear = "${day.date.year}"
                dialog.mThisMonth = obtainDisPlayNumber(day.date.monthValue)
                dialog.mThisDays = obtainDisPlayNumber(day.date.dayOfMonth)

                // Rebinds all cells so the new checked state is drawn.
                dialog.mBinding?.acvCalendar?.notifyCalendarChanged()
            }
        }
    }

    /**
     * Without a listener, submit still validates the times and closes the dialog but reports
     * nothing.
     */
    fun setOnResultListener(onResultListener: OnResultListener) {
        this.mOnResultListener = onResultListener
    }

}

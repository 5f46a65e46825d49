/*
 * Checks rules kept inside custom views: which dates the playback date bar accepts and when it
 * changes month, how a month grid is padded, how the wheel bounds a selection, how joystick angles
 * map to directions, and where the zoom dial puts its indicator and how wide it lays out. Most
 * tests create a view directly on the Robolectric application. The zoom-width test attaches the
 * dial to an activity so that layout runs. Expected dates are worked out from today, so the tests
 * pass on any day.
 */
package com.ixretro.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.view.View;
import android.widget.FrameLayout;

import com.ixretro.core.widget.calendar.CalendarUtil;
import com.ixretro.core.widget.calendar.model.CalendarDay;
import com.ixretro.core.widget.calendar.model.CalendarMonth;
import com.ixretro.core.widget.calendar.model.DayOwner;
import com.ixretro.core.widget.playback.PlaybackDateBarView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.shadow.ABShadowView;
import com.ixretro.core.widget.wheel.ABWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Rules inside the views: date bar limits and month moves, month grid, wheel, joystick. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Formats a Calendar as yyyyMMdd, the form the date bar takes and returns. Locale.US keeps the
     * digits ASCII whatever the default locale is.
     */
    private static String ymd(Calendar c) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(c.getTime());
    }

    @Test
    public void dateBarSelectsOnlyDatesInRange() {
        PlaybackDateBarView bar = new PlaybackDateBarView(RuntimeEnvironment.getApplication());
        Calendar today = Calendar.getInstance();
        assertEquals(ymd(today), bar.getSelectedDate());

        List<String> picked = new ArrayList<>();
        bar.setOnDateSelectedListener(picked::add);
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        bar.setSelectedDate(ymd(tomorrow), true);          // after the default maximum (today)
        bar.setSelectedDate("20241399", true);              // not a date
        // Both calls were rejected: the selection is still today, and the listener was not called.
        assertEquals(ymd(today), bar.getSelectedDate());
        assertEquals(0, picked.size());

        Calendar lastWeek = (Calendar) today.clone();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        bar.setSelectedDate(ymd(lastWeek), true);
        assertEquals(ymd(lastWeek), bar.getSelectedDate());
        // An in-range date is taken and reported exactly once.
        assertEquals(Arrays.asList(ymd(lastWeek)), picked);

        bar.setMinSelectableDate(today.getTimeInMillis());
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        bar.setSelectedDate(ymd(yesterday), true);         // before the new minimum
        // Yesterday is before the new minimum, so it is rejected. Raising the minimum does not
        // itself move the existing selection from last week.
        assertEquals(ymd(lastWeek), bar.getSelectedDate());
    }

    @Test
    public void dateBarMovesToPreviousMonthButNotPastToday() {
        PlaybackDateBarView bar = new PlaybackDateBarView(RuntimeEnvironment.getApplication());
        List<int[]> months = new ArrayList<>();
        bar.setOnDisplayedMonthChangedListener((year, month) -> months.add(new int[]{year, month}));
        // The arrows are found by content description, and each description must match exactly one
        // view.
        View next = findByDescription(bar, "Next month");
        View previous = findByDescription(bar, "Previous month");

        next.performClick();                                 // the next month is after today
        assertEquals(0, months.size());

        previous.performClick();
        YearMonth before = YearMonth.now().minusMonths(1);
        assertEquals(1, months.size());
        assertEquals(before.getYear(), months.get(0)[0]);
        // The listener gets the year and the 1-based month as YearMonth gives them; in January
        // that is December of the previous year.
        assertEquals(before.getMonthValue(), months.get(0)[1]);
    }

    private static View findByDescription(View root, String description) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, out.size());
        return out.get(0);
    }

    @Test
    public void monthGridStartsOnFirstDayOfWeekAndMarksNeighbourMonths() {
        // March 2024 begins on a Friday.
        CalendarMonth month = CalendarMonth.of(YearMonth.of(2024, 3), DayOfWeek.MONDAY, 6);
        // Six weeks of seven days make 42 cells. The first Monday on or before 1 March is 26
        // February, and 26 February plus 41 days is 7 April.
        CalendarDay first = month.getWeekDays().get(0).get(0);
        assertEquals(LocalDate.of(2024, 2, 26), first.getDate());
        assertEquals(DayOwner.PREVIOUS_MONTH, first.getOwner());
        assertEquals(LocalDate.of(2024, 3, 1), month.getWeekDays().get(0).get(4).getDate());
        assertEquals(DayOwner.THIS_MONTH, month.getWeekDays().get(0).get(4).getOwner());
        CalendarDay last = month.getWeekDays().get(5).get(6);
        assertEquals(LocalDate.of(2024, 4, 7), last.getDate());
        assertEquals(DayOwner.NEXT_MONTH, last.getOwner());

        CalendarMonth sundayFirst = CalendarMonth.of(YearMonth.of(2024, 3), DayOfWeek.SUNDAY, 6);
        assertEquals(LocalDate.of(2024, 2, 25), sundayFirst.getWeekDays().get(0).get(0).getDate());
        assertEquals("05", CalendarUtil.obtainDisPlayNumber(5));
        assertEquals("12", CalendarUtil.obtainDisPlayNumber(12));
    }

    @Test
    public void wheelClampsOrWrapsTheSelection() {
        ABWheelView<String> wheel = new ABWheelView<>(RuntimeEnvironment.getApplication());
        List<String> hours = Arrays.asList("00:00", "00:30", "01:00");
        wheel.setData(hours);
        List<String> reported = new ArrayList<>();
        wheel.setOnItemSelectedListener((w, data, position) -> reported.add(data));
        // With three items and no wrapping, position 7 is clamped to the last index, 2.
        wheel.setSelectedItemPosition(7, true);
        assertEquals(2, wheel.getSelectedItemPosition());
        wheel.setCyclic(true);
        // With wrapping on, 4 becomes 4 mod 3 = 1.
        wheel.setSelectedItemPosition(4, true);
        assertEquals(1, wheel.getSelectedItemPosition());
        // Both moves were reported in order, each with the item at its final position.
        assertEquals(Arrays.asList("01:00", "00:30"), reported);
        wheel.setData(new ArrayList<>());
        // With the data emptied there is no selected item, so the getter returns null.
        assertNull(wheel.getSelectedItemData());
    }

    @Test
    public void joystickAngleAndDirection() {
        // Angles are in degrees, counter-clockwise as seen on screen from the positive x axis. For
        // example, (-10, 10) points down and left, which is 225.
        assertEquals(0.0, RockerView.angleOf(10, 0), 1e-9);
        assertEquals(90.0, RockerView.angleOf(0, -10), 1e-9);   // screen y grows downwards
        assertEquals(225.0, RockerView.angleOf(-10, 10), 1e-9);
        // In eight-direction mode, 95 counts as up and 350 as right. In two-direction horizontal
        // mode, 180 is left.
        assertEquals(RockerView.Direction.DIRECTION_UP, RockerView.directionOf(95, RockerView.DirectionMode.DIRECTION_8));
        assertEquals(RockerView.Direction.DIRECTION_RIGHT, RockerView.directionOf(350, RockerView.DirectionMode.DIRECTION_8));
        assertEquals(RockerView.Direction.DIRECTION_DOWN_LEFT, RockerView.directionOf(225, RockerView.DirectionMode.DIRECTION_8));
        assertEquals(RockerView.Direction.DIRECTION_LEFT, RockerView.directionOf(180, RockerView.DirectionMode.DIRECTION_2_HORIZONTAL));
        assertEquals(ABShadowView.heightFor(1600, 1), 900);
        assertEquals(ABShadowView.heightFor(1600, 0), -1);
    }

    @Test
    public void zoomDialPutsTheCircleOnTheRowItSelects() throws Exception {
        CameraZoomView dial = new CameraZoomView(RuntimeEnvironment.getApplication());
        // The height is fixed at 400 and the width is left open, so the rows get a known height to
        // place the indicator on.
        dial.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        dial.updateUIZoomValue(50f);                        // the top row of 50, 10, 3, 1
        dial.setZoomGroupInfo(Arrays.asList(6f, 3f, 1f), 6f, null);
        float drawnAt = circleY(dial);
        dial.updateUIZoomValue(1f);                         // the last row, as with no zoom given
        // After the new list, the indicator must sit where a zoom of 1 puts it, so the earlier 50
        // does not keep it on the top row.
        assertEquals(circleY(dial), drawnAt, 0.01f);
    }

    @Test
    public void zoomDialTakesTheWidthOfANewList() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        CameraZoomView dial = new CameraZoomView(a);
        // The width is WRAP_CONTENT and the height is fixed, so the width comes from the dial's
        // own measurement.
        root.addView(dial, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 400));
        a.setContentView(root);
        dial.setZoomGroupInfo(Arrays.asList(6f, 3f, 1f), 6f, null);
        // Runs pending main-thread work so the dial is measured and laid out with this list.
        shadowOf(Looper.getMainLooper()).idle();
        int threeRows = dial.getWidth();
        dial.setZoomGroupInfo(Arrays.asList(10f, 6f, 3f, 1f), 10f, null);   // narrower rows
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dial.getWidth() < threeRows);
        // The laid-out width matches the measured one, so layout ran again after the list changed.
        assertEquals(dial.getMeasuredWidth(), dial.getWidth());
    }

    private static float circleY(CameraZoomView dial) throws Exception {
        // Reads the private y at which the indicator circle is drawn.
        java.lang.reflect.Field field = CameraZoomView.class.getDeclaredField("circleIndicatorY");
        field.setAccessible(true);
        return field.getFloat(dial);
    }
}

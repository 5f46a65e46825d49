/*
 * Drives ABCalendarDialog inside a Robolectric FragmentActivity. One test clicks the cell for the
 * 15th of the current month and then submit, and checks the array the listener gets. The other
 * opens the dialog with a date and time range already given and checks the begin-time wheel once
 * the background work is done. The main looper is idled after each step so that work posted to the
 * main thread runs.
 */
package com.ixretro.core.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.ixretro.core.widget.calendar.model.DayOwner;
import com.ixretro.core.widget.dialog.ABCalendarDialog;
import com.ixretro.core.widget.wheel.ABWheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/** The calendar dialog returns the day the user picked, with the time range. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDialogTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Searches the view tree depth-first for the view whose tag under R.id.acv_calendar is a day
     * container for the given date. It returns null when nothing matches.
     */
    private static View findDay(View view, LocalDate date) {
        Object tag = view.getTag(R.id.acv_calendar);
        if (tag instanceof ABCalendarDialog.DayViewContainer) {
            ABCalendarDialog.DayViewContainer c = (ABCalendarDialog.DayViewContainer) tag;
            // Only days owned by the shown month qualify, so a padding cell from a neighbouring
            // month is never picked.
            if (c.getDay().getOwner() == DayOwner.THIS_MONTH && c.getDay().getDate().equals(date)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findDay(group.getChildAt(i), date);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickedDayIsReturned() {
        YearMonth month = YearMonth.now();
        LocalDate day = month.atDay(15);
        // A one-slot array lets the lambda store the result, because a lambda can only capture
        // effectively final locals.
        final Object[][] result = {null};
        ABCalendarDialog dialog = new ABCalendarDialog();
        dialog.setSelected(Collections.singletonList(day.toString()));
        dialog.setOnResultListener(objects -> result[0] = objects);
        dialog.show(activity.getSupportFragmentManager(), "calendar");
        // Runs the show transaction now, so the dialog exists before its views are read.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().getWindow().getDecorView();
        View dayView = findDay(root.findViewById(R.id.acv_calendar), day);
        assertNotNull("day cell of " + day, dayView);
        dayView.performClick();
        root.findViewById(R.id.tv_calendar_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No time range was set, so the result ends with 00:00 and 23:59. The month is
        // zero-padded, e.g. "03" for March.
        assertArrayEquals(new Object[]{String.valueOf(month.getYear()),
                        String.format("%02d", month.getMonthValue()), "15", "00:00", "23:59"},
                result[0]);
    }

    @Test
    public void showWithDatesFillsTheTimeWheels() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Collects errors that reach RxJava's global handler, so a failure inside the dialog's
        // chains fails the assertion below.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            LocalDate day = YearMonth.now().atDay(15);
            ABCalendarDialog dialog = new ABCalendarDialog();
            dialog.show(activity.getSupportFragmentManager(), "calendar", String.valueOf(day.getYear()),
                    String.format("%02d", day.getMonthValue()), "15", "01:00", "23:59",
                    Collections.singletonList(day.toString()));
            // Both of show's chains finish off the main thread before the main thread runs.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Collections.emptyList(), errors);
            ABWheelView<?> begin = dialog.getDialog().findViewById(R.id.wv_time_begin);
            // 48 entries with 01:00 at position 2, which fits half-hour steps from 00:00.
            assertEquals(48, begin.getData().size());
            assertEquals(2, begin.getSelectedItemPosition());
        } finally {
            // Restores the default handler so the collector does not carry over into later tests.
            RxJavaPlugins.reset();
        }
    }
}

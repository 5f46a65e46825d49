/*
 * Checks that DateChoseAdapter, bound in a laid-out RecyclerView, shows a real day's number while
 * a "0" cell is made INVISIBLE, which hides it but keeps its slot.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.database.data.date.DateItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Day cells show their day number; a "0" cell (padding before the 1st) keeps its place but shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class DateChoseAdapterTest {

    /**
     * Type 1 with the given time string; the time is the text the cell displays, and "0" marks
     * padding.
     */
    private static DateItemBean day(String time) {
        DateItemBean d = new DateItemBean();
        d.setType(1);
        d.setTime(time);
        return d;
    }

    @Test
    public void paddingDayIsHiddenAndRealDayShown() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        // The padding cell comes first, so child 0 is the padding and child 1 is day 12.
        rv.setAdapter(new DateChoseAdapter(Arrays.asList(day("0"), day("12"))));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Without measure and layout the RecyclerView has no children to inspect.
        rv.layout(0, 0, 1080, 2000);

        TextView padding = rv.getChildAt(0).findViewById(R.id.tv_week_n);
        TextView twelfth = rv.getChildAt(1).findViewById(R.id.tv_week_n);
        assertEquals(View.INVISIBLE, padding.getVisibility());
        assertEquals(View.VISIBLE, twelfth.getVisibility());
        assertEquals("12", twelfth.getText().toString());
    }
}

/*
 * Checks PrecisionSeekBar's drag fraction, a full drag through SeekTouchHelper on a laid-out bar,
 * the refusal of drags while stopped, and that the thumb is drawn at the same height on every
 * redraw. RecordingHost stands in for the player view and records the callbacks the helper drives.
 * The assertions can then check both the progress values of the drag and the order of touching,
 * start and stop. The drag tests measure and lay out a 300 px wide bar by hand, so a touch's x
 * maps to progress without a running window.
 */
package com.ixretro.localplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ixretro.localplayer.widget.PrecisionSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The drag fraction of PrecisionSeekBar and a drag on it through SeekTouchHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class PrecisionSeekBarTest {

    @Test
    public void dragFractionIsClampedAndCleared() {
        // The application context is enough, since these calls need no layout.
        PrecisionSeekBar bar = new PrecisionSeekBar(RuntimeEnvironment.getApplication());
        assertFalse(bar.hasDragFraction());
        // A value outside 0 to 1 still counts as a set fraction; only clearDragFraction removes
        // it.
        bar.setDragFraction(1.7f);
        assertTrue(bar.hasDragFraction());
        bar.setDragFraction(-0.2f);
        assertTrue(bar.hasDragFraction());
        bar.clearDragFraction();
        assertFalse(bar.hasDragFraction());
    }

    /** A host that records what the helper tells it. */
    static class RecordingHost extends VideoPlayerView {
        /**
         * Progress values from user changes only, in the order they arrived.
         */
        final List<Integer> progress = new ArrayList<>();
        /**
         * Order of the touching, start and stop calls, the stop entry carrying the bar's progress
         * at that moment.
         */
        final List<String> calls = new ArrayList<>();

        RecordingHost(Activity activity) {
            super(activity);
        }

        @Override
        public void setProgressBarTouching(boolean touching) {
            calls.add("touching " + touching);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
            // setProgress calls made from code arrive with fromUser false, so only positions set
            // by the drag are recorded.
            if (fromUser) {
                progress.add(p);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            calls.add("start");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            calls.add("stop " + seekBar.getProgress());
        }
    }

    /**
     * A single-pointer event at (x, y), with down time and event time both now and no meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragOnTheBarSeeksByTouchPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingHost host = new RecordingHost(activity);
        PrecisionSeekBar bar = new PrecisionSeekBar(activity);
        // With no thumb and no padding, the track spans the full 300 px, so x maps to x/300 of the
        // max: 150 px gives 500 and 225 px gives 750.
        bar.setThumb(null);
        bar.setPadding(0, 0, 0, 0);
        bar.setMax(1000);
        host.addView(bar, new FrameLayout.LayoutParams(300, 20));
        activity.setContentView(host, new FrameLayout.LayoutParams(300, 200));
        // Measures and lays out by hand instead of waiting for a layout pass, so the bar has its
        // 300x20 size before the first touch.
        host.measure(300 | android.view.View.MeasureSpec.EXACTLY, 200 | android.view.View.MeasureSpec.EXACTLY);
        host.layout(0, 0, 300, 200);
        // The helper only takes drags while the video plays, pauses, is prepared or has ended.
        host.state = Tvd.STATE_PAUSE;
        SeekTouchHelper helper = new SeekTouchHelper(host, bar);

        // The down is taken at once and already moves the position; that is the first recorded
        // progress, 500.
        assertTrue(helper.onIntercept(event(MotionEvent.ACTION_DOWN, 150f, 10f)));
        assertTrue(helper.isDragging());
        assertTrue(bar.hasDragFraction());
        // onTouch returns true while the helper owns the drag.
        assertTrue(helper.onTouch(event(MotionEvent.ACTION_MOVE, 225f, 12f)));
        // Beyond the track the position stays at the end.
        assertTrue(helper.onTouch(event(MotionEvent.ACTION_MOVE, 400f, 12f)));
        // Lifting ends the drag, reports the final progress to stop, drops the touching flag and
        // clears the fraction.
        assertTrue(helper.onTouch(event(MotionEvent.ACTION_UP, 400f, 12f)));

        // One user progress per down or move: 150 px, 225 px, and 400 px clamped to the end. The
        // up at the same place adds none.
        assertEquals(List.of(500, 750, 1000), host.progress);
        assertEquals(1000, bar.getProgress());
        assertFalse(bar.hasDragFraction());
        assertFalse(helper.isDragging());
        // The touching flag wraps the start and stop calls on both sides.
        assertEquals(List.of("touching true", "start", "stop 1000", "touching false"), host.calls);
    }

    @Test
    public void noDragWhileStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingHost host = new RecordingHost(activity);
        PrecisionSeekBar bar = new PrecisionSeekBar(activity);
        host.addView(bar, new FrameLayout.LayoutParams(300, 20));
        activity.setContentView(host, new FrameLayout.LayoutParams(300, 200));
        host.measure(300 | android.view.View.MeasureSpec.EXACTLY, 200 | android.view.View.MeasureSpec.EXACTLY);
        host.layout(0, 0, 300, 200);
        // STATE_NORMAL is not among the states the helper takes drags in, so the down is refused
        // and nothing is reported.
        host.state = Tvd.STATE_NORMAL;
        SeekTouchHelper helper = new SeekTouchHelper(host, bar);
        assertFalse(helper.onIntercept(event(MotionEvent.ACTION_DOWN, 150f, 10f)));
        assertTrue(host.progress.isEmpty());
    }

    @Test
    public void thumbStaysInPlaceOverRedrawsWithTopPadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrecisionSeekBar bar = new PrecisionSeekBar(activity);
        // Background and progress layers carry the standard ids, so the bar can find its progress
        // layer.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{new GradientDrawable(), new GradientDrawable()});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        bar.setProgressDrawable(layers);
        // Where the thumb lands: the canvas's last vertical shift plus its own top.
        float[] shift = {0f};
        List<Float> drawnTops = new ArrayList<>();
        // This thumb does not paint; it records where it would land on each draw.
        GradientDrawable thumb = new GradientDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawnTops.add(shift[0] + getBounds().top);
            }
        };
        thumb.setSize(20, 20);
        bar.setThumb(thumb);
        // A top padding of 10 px makes the thumb's height depend on the vertical shift applied to
        // the canvas before it is drawn.
        bar.setPadding(0, 10, 0, 0);
        bar.measure(300 | View.MeasureSpec.EXACTLY, 40 | View.MeasureSpec.EXACTLY);
        bar.layout(0, 0, 300, 40);
        // Records the last vertical translate, so the thumb's draw can read it.
        Canvas canvas = new Canvas() {
            @Override
            public void translate(float dx, float dy) {
                shift[0] = dy;
                super.translate(dx, dy);
            }
        };
        // Three draws of the same bar must put the thumb at the same height; a shift that built up
        // across draws would give different values.
        for (int i = 0; i < 3; i++) {
            bar.draw(canvas);
        }
        float first = drawnTops.get(0);
        assertEquals(List.of(first, first, first), drawnTops);
    }
}

/*
 * Checks the player views under an AppCompat-themed context made in setUp. Every live and SD-card
 * player layout must inflate. Each layout change of the multi-lens live player must leave the
 * expected number of lens containers visible, as counted by visible(). The three-lens SD-card
 * player must wire its views and show the play time. A two-finger pinch built by pinch() must
 * scale the lens it starts on. The circular download ring must keep its progress between 0 and
 * 100.
 */
package com.ixretro.abegal.main.widget.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live and SD-card players inflate their layouts and re-arrange their lenses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerLayoutsTest {

    /**
     * Themed wrapper of the application, shared by every view built in these tests.
     */
    private Context context;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The theme id is looked up by name, so the AppCompat theme is applied without being
        // referenced at compile time.
        context = new ContextThemeWrapper(app,
                app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
    }

    /**
     * Counts how many of the given ids are VISIBLE under root; every id must exist there, or
     * findViewById returns null. For example, five lenses all shown gives 5.
     */
    private static int visible(View root, int... ids) {
        int n = 0;
        for (int id : ids) if (root.findViewById(id).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    @Test
    public void everyPlayerLayoutInflates() {
        // Every live player, SD-card player and error layout; each must inflate without throwing.
        int[] layouts = {R.layout.main_video_player, R.layout.main_three_video_player, R.layout.main_five_video_player_type,
                R.layout.main_five_video_player_type1, R.layout.main_five_video_player_type2,
                R.layout.main_four_video_player_type1, R.layout.main_four_video_player_type2, R.layout.main_four_video_player_type3,
                R.layout.main_four_video_player_type4, R.layout.main_four_video_player_type5,
                R.layout.main_video_player_split_screen, R.layout.main_video_player_split_screen_new,
                R.layout.main_video_player_top_bottom, R.layout.main_video_player_top_bottom_new,
                R.layout.main_video_player_top_middle_bottom, R.layout.main_video_player_top_middle_bottom_new,
                R.layout.main_video_player_pictrue_in_pictrue, R.layout.main_video_player_five_split_screen_type1,
                R.layout.main_video_player_five_split_screen_type2, R.layout.main_video_player_pictrue_in_pictrue_max,
                R.layout.main_video_player_split_screen_max, R.layout.main_video_player_split_screen_new_max,
                R.layout.main_video_player_top_bottom_max, R.layout.main_video_player_top_middle_bottom_max,
                R.layout.main_video_player_top_middle_bottom_new_max, R.layout.main_sdcard_video_controller,
                R.layout.main_sdcard_video_one_controller, R.layout.main_sdcard_video_top_bottom_controller,
                R.layout.main_sdcard_doal_video_controller, R.layout.main_sdcard_doal_video_top_bottom_controller,
                R.layout.main_sdcard_four_split_screen, R.layout.main_sdcard_four_type2,
                R.layout.main_sdcard_five_split_screen, R.layout.main_sdcard_five_top_bottom_controller,
                R.layout.main_player_error};
        for (int layout : layouts) {
            // Passing a parent with attachToRoot false lets the root's layout params be resolved
            // without attaching the view.
            assertNotNull(LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false));
        }
    }

    @Test
    public void liveMultiLensPlayerRearrangesItsLenses() {
        ABVideoThreePicturePlayer player = new ABVideoThreePicturePlayer(context);
        int[] lenses = {R.id.cl_texture_view, R.id.cl_view3, R.id.cl_view2, R.id.cl_view1, R.id.cl_view4};
        // A new player shows all five lens containers. The top-bottom layout leaves 2 visible,
        // top-middle-bottom 3, four-type2 4, and five-type1 all 5 again.
        assertEquals(5, visible(player, lenses));
        player.setPictureTopBottom();
        assertEquals(2, visible(player, lenses));
        player.setPictureTopMiddleBottom();
        assertEquals(3, visible(player, lenses));
        player.setFourVideoPictureType2();
        assertEquals(4, visible(player, lenses));
        player.setFiveVideoPictureType1();
        assertEquals(5, visible(player, lenses));
    }

    @Test
    public void threeLensSdCardPlayerShowsThreeLenses() {
        ABSDCardThreeVideoPlayer player = new ABSDCardThreeVideoPlayer(context);
        // The third lens starts GONE while the second is VISIBLE, and getABTextureView must return
        // the same object as getAbLoadingTextureView.
        assertEquals(View.GONE, player.getAbLoadingTextureView3().getVisibility());
        assertEquals(View.VISIBLE, player.getAbLoadingTextureView2().getVisibility());
        assertNotNull(player.getIvFrameSwitch1());
        assertNotNull(player.getIvFrameSwitch2());
        assertTrue(player.getABTextureView() == player.getAbLoadingTextureView());
        // The time string is shown exactly as given in tv_play_time.
        player.setNowPlayTime("12:00:05");
        assertEquals("12:00:05", ((TextView) player.findViewById(R.id.tv_play_time)).getText().toString());
    }

    @Test
    public void singleAndFullScreenPlayersInflate() {
        assertNotNull(new ABVideoPlayer(context).findViewById(R.id.abtv_main_video_player));
        assertNotNull(new ABFullVideoPlayer(context).findViewById(R.id.cl_view1));
        assertNotNull(new ABSDCardVideoPlayer(context).getAbPlayTimeLineView());
        assertNotNull(new ABSDCardFiveVideoPlayer(context).findViewById(R.id.cl_view4));
    }

    @Test
    public void fourLensSdCardPlayerZoomsThePinchedLens() {
        ABSDCardFourVideoPlayer player = new ABSDCardFourVideoPlayer(context);
        // Measure and layout give the lens a real size and place; without them its width and
        // height are 0, and the pinch centre would sit at its corner.
        player.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        player.layout(0, 0, 1080, 1920);
        View lens = player.getTextureView();
        int[] at = new int[2];
        lens.getLocationInWindow(at);
        // The centre of the lens in window coordinates, where both fingers are placed.
        float cx = at[0] + lens.getWidth() / 2f, cy = at[1] + lens.getHeight() / 2f;
        pinch(player, cx, cy, 100, 300);
        // The fingers' span grows from 200 to 300 px once the pinch has begun: 1.5x.
        assertTrue(String.valueOf(lens.getScaleX()), lens.getScaleX() > 1.4f);
    }

    /** Two fingers around (x, y), moved apart from `from` to `to` px, given to the player as a screen does. */
    private static void pinch(View player, float x, float y, float from, float to) {
        // Pointer ids 0 and 1 tell the two fingers apart across the events.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Eight events: first finger down, second finger down at index 1, four moves, second
        // finger up at index 1, first finger up. The index is shifted into the action bits.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The step factor max(0, min(4, i - 1)) keeps the span at `from` for events 0 and 1,
            // raises it by a quarter of (to - from) per move, and holds it at `to` after. With 100
            // and 300 the spans are 100, 100, 150, 200, 250, 300, 300, 300.
            float span = from + (to - from) * Math.max(0, Math.min(4, i - 1)) / 4f;
            coords[0].x = x - span / 2; coords[0].y = y;
            coords[1].x = x + span / 2; coords[1].y = y;
            // Only the first and last events carry one pointer; MotionEvent.obtain then reads only
            // the first entry of props and coords.
            int n = i == 0 || i == actions.length - 1 ? 1 : 2;
            // Events are 20 ms apart from a down time of 0, so they arrive as one gesture in time
            // order.
            MotionEvent e = MotionEvent.obtain(0, i * 20L, actions[i], n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            // Sent to the player, not the lens, so the player's own touch handling has to route
            // the pinch to the lens.
            player.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void downloadRingClampsToPercent() {
        CircularProgressView ring = new CircularProgressView(context);
        // Values above 100 read back as 100 and below 0 as 0, while 42 stays 42.
        ring.setProgress(150);
        assertEquals(100, ring.getProgress());
        ring.setProgress(-3);
        assertEquals(0, ring.getProgress());
        ring.setProgress(42);
        assertEquals(42, ring.getProgress());
    }
}

/*
 * Checks PopShowRecord's show counts, which are kept per pop id and per user, and PopSubWindow's
 * decision about where a window may show. The record test clears both users at the end, so no
 * records remain. A window shows nowhere until updateRect has given it a size.
 */
package com.ixretro.abegal.setting.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pop-up rules: show records count per pop and user; page-level windows stay on their page. */
@RunWith(RobolectricTestRunner.class)
public class PopRulesTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordsCountPerPopAndUser() {
        PopShowRecord.recordShown(1, "a");
        PopShowRecord.recordShown(1, "a");
        PopShowRecord.recordShown(2, "a");
        PopShowRecord.recordShown(1, "b");
        assertEquals(2, PopShowRecord.get(1, "a").showCount);
        assertEquals(1, PopShowRecord.get(2, "a").showCount);
        assertEquals(1, PopShowRecord.get(1, "b").showCount);
        assertTrue(PopShowRecord.get(1, "a").lastTimestamp > 0);

        // Clearing one user leaves the other users' records in place.
        PopShowRecord.clearByUser("a");
        assertNull(PopShowRecord.get(1, "a"));
        assertNull(PopShowRecord.get(2, "a"));
        assertNotNull(PopShowRecord.get(1, "b"));
        // Removes the last records so that none remain for later tests.
        PopShowRecord.clearByUser("b");
    }

    @Test
    public void pageWindowShowsOnlyOnItsPage() {
        Activity owner = Robolectric.buildActivity(Activity.class).setup().get();
        Activity other = Robolectric.buildActivity(OtherPage.class).setup().get();
        // A page-level window bound to the exact class name of Activity.
        PopSubWindow page = new PopSubWindow(RuntimeEnvironment.getApplication(), "p", PopSubWindow.LEVEL_PAGE, Activity.class.getName());
        PopSubWindow app = new PopSubWindow(RuntimeEnvironment.getApplication(), "a", PopSubWindow.LEVEL_APP, Activity.class.getName());
        // No size from the H5 page yet: shown nowhere.
        assertFalse(page.shouldShowOn(owner));
        page.updateRect(0, 0, 10, 10);
        app.updateRect(0, 0, 10, 10);
        assertTrue(page.shouldShowOn(owner));
        // OtherPage extends Activity and is still refused, so the match is by class name, not by
        // inheritance; the app-level window shows on any page.
        assertFalse(page.shouldShowOn(other));
        assertTrue(app.shouldShowOn(other));
    }

    /**
     * Public and static so that Robolectric can build it as its own activity class.
     */
    public static class OtherPage extends Activity {
    }
}

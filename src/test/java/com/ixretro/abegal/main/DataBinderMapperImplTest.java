/*
 * Tests that the main module's data-binding mapper maps layouts to their bindings. One test
 * inflates layouts through DataBindingUtil, which routes through the mapper, and checks that the
 * generated fields are filled. The other calls the mapper directly: it checks tag-to-layout lookup
 * for a landscape tag and an unknown tag, rejects a root whose tag names another layout, and
 * checks what it returns for another module's layout.
 */
package com.ixretro.abegal.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixretro.abegal.main.databinding.MainItemCloudBinding;
import com.ixretro.abegal.main.databinding.MainSplashFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main module's mapper gives each of its layouts its binding, chosen by the root's tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMainLayoutInflatesToItsBinding() {
        // Non-null view fields show that the mapper chose this layout's binding class and bound
        // its views by id.
        MainItemCloudBinding b = DataBindingUtil.inflate(inflater(), R.layout.main_item_cloud, null, false);
        assertNotNull(b.itemDelete);
        assertNotNull(b.vCloudVerticalLine);
        assertNotNull(DataBindingUtil.<MainSplashFragmentBinding>inflate(inflater(), R.layout.main_splash_fragment, null, false));
    }

    @Test
    public void bothRecordTagsAreKnownAndAWrongTagIsRejected() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The landscape variant's tag resolves to the same layout id as the default one. Any tag
        // the mapper does not know gives 0.
        assertEquals(R.layout.main_activity_record, mapper.getLayoutId("layout-land/main_activity_record_0"));
        assertEquals(0, mapper.getLayoutId("layout/not_a_layout_0"));

        View other = inflater().inflate(R.layout.main_item_cloud, null, false);
        // The root is a main_item_cloud view carrying a different layout's tag. The mapper must
        // notice the mismatch rather than bind it.
        other.setTag("layout/main_item_ai_cloud_0");
        try {
            // Asked for main_item_cloud with that tag, the mapper throws IllegalArgumentException,
            // and the message names the expected layout.
            mapper.getDataBinder(null, other, R.layout.main_item_cloud);
            fail("a wrong tag must be rejected");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("main_item_cloud"));
        }
        // A layout of another module is left to the next mapper.
        assertNull(mapper.getDataBinder(null, other, com.ixretro.abegal.R.layout.activity_hot_start_ad));
    }
}

/*
 * Checks that versionToNum packs a dotted version into one int, one byte per part from the top
 * byte down, and gives 0 for a two-part version.
 */
package com.ixretro.lib_grpcapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version number that GrpcUtil sends as the "version" header. */
@RunWith(RobolectricTestRunner.class)
public class GrpcUtilTest {

    @Test
    public void versionToNumPacksEachPartIntoItsByte() {
        GrpcUtil util = GrpcUtil.getInstance();
        // For "2.5.1" the result is 0x02050100: 2, 5 and 1 fill the top three bytes, and the
        // absent fourth part leaves the low byte 0.
        assertEquals((2 << 24) | (5 << 16) | (1 << 8), util.versionToNum("2.5.1"));
        assertEquals((1 << 24) | (2 << 16) | (3 << 8) | 4, util.versionToNum("1.2.3.4"));
        assertEquals(0, util.versionToNum("2.5"));
    }
}

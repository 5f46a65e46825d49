/*
 * Checks rules of the player bridge that need no device. A controller packs dotted IPv4 text into
 * a signed int and rejects malformed text. P2pError maps codes to texts and back, and ABPlayer
 * renders bytes as hex. Commands fail with "-5" when only create() has run.
 */
package com.ixretro.abegal.abplayer.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/** Rules of the player bridge: server address packing, error texts, hex dumps, guards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ABPlayerRulesTest {

    @Before
    public void setUp() {
        // Runs before each test so the utilcode helpers have the Robolectric application as their
        // context.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ipv4IsPackedBigEndianIntoAnInt() {
        ABPlayerController c = new ABPlayerController(0, "AB-RULE-001", "t", "");
        // Octets go most significant first: 192, 168, 1 and 10 are 0xC0, 0xA8, 0x01 and 0x0A,
        // which gives 0xC0A8010A.
        assertEquals(0xC0A8010A, c.ip2Integer("192.168.1.10"));
        assertEquals(0x0A000001, c.ip2Integer("10.0.0.1"));
        // All ones is 0xFFFFFFFF, which as a signed int is -1.
        assertEquals(-1, c.ip2Integer("255.255.255.255"));
        // Each bad input breaks one rule: an octet above 255, three parts, a leading zero, or
        // non-digits. Each must throw with the same message.
        for (String bad : new String[]{"256.1.1.1", "1.2.3", "01.2.3.4", "a.b.c.d"}) {
            try {
                c.ip2Integer(bad);
                fail(bad);
            } catch (RuntimeException expected) {
                assertEquals("Invalid ip address", expected.getMessage());
            }
        }
    }

    @Test
    public void p2pErrorTextsRoundTripAndUnknownIsSystemError() {
        assertEquals("TCP连接所有服务器都连接失败", P2pError.getValue(1));
        assertEquals(5, P2pError.getCode(P2pError.getValue(5)));
        // A code with no text falls back to the system-error text, and text with no code maps to
        // 0.
        assertEquals("系统错误", P2pError.getValue(99));
        assertEquals(0, P2pError.getCode("no such text"));
    }

    @Test
    public void hexDumpPadsAndSeparates() {
        // Each byte becomes 0x and two lowercase hex digits, so -1 gives 0xff, and the bytes are
        // joined by commas.
        assertEquals("0x0a,0xff", ABPlayer.bytesToHexString(new byte[]{10, -1}));
        // Empty and null input both give null, not an empty string.
        assertNull(ABPlayer.bytesToHexString(new byte[0]));
        assertNull(ABPlayer.bytesToHexString(null));
    }

    @Test
    public void commandsNeedAConnectionOrALiveStream() {
        ABPlayerController c = new ABPlayerController(0, "AB-RULE-002", "t", "");
        c.create();
        // No connection exists, so each command reports "-5". The timeout keeps a stream that
        // never emits from hanging the test.
        assertEquals("-5", error(() -> c.startLivePlay("1", 0).timeout(5, TimeUnit.SECONDS).blockingFirst()));
        assertEquals("-5", error(() -> c.startIntercom().timeout(5, TimeUnit.SECONDS).blockingFirst()));
        assertEquals("-5", error(() -> c.startLocalRec("/tmp/x.mp4").timeout(5, TimeUnit.SECONDS).blockingFirst()));
        // Without a connection nothing is sent and 0 comes back.
        assertEquals(0, c.sendP2pMessage("{}", 16));
        assertEquals(0, (int) c.stopLivePlay().timeout(5, TimeUnit.SECONDS).blockingFirst());
    }

    private static String error(Runnable r) {
        try {
            r.run();
        } catch (RuntimeException e) {
            // Prefers the cause's message when an exception carries one, and returns null when
            // nothing was thrown.
            return e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
        }
        return null;
    }
}

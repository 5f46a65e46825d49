/*
 * Runs one message and its reply over the TocoLinkUtils singleton. Sending before init is refused;
 * init registers one device; a listener subscribed under message id 123 receives the reply. At the
 * end the test unsubscribes the listener and exits the link. The reply is decoded as a MesgCmdS,
 * and its option must equal the 7 the command carried.
 */
package com.ixretro.lib_tocolink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamevia.iot.MesgCmdS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** A TocoLink message goes out through the native link and the device's reply comes back. */
@RunWith(RobolectricTestRunner.class)
public class TocoLinkUtilsTest {

    @Test
    public void messageGoesOutAndTheReplyReachesTheListenerOfItsId() throws Exception {
        TocoLinkUtils link = TocoLinkUtils.getInstance();
        // sendMessage returns false while there is no link, so a caller can tell the message never
        // left.
        assertFalse("no link before init", link.sendMessage(42L, 123, new byte[0], null));
        // Device 42 is the one the message goes to later. Its token sits at the same index of the
        // parallel token array.
        assertTrue(link.init(7L, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                new long[]{42L}, new String[]{"device-token"}));

        CountDownLatch replied = new CountDownLatch(1);
        AtomicReference<byte[]> reply = new AtomicReference<>();
        // The callback may arrive on another thread, so the data goes through an AtomicReference
        // and the latch marks its arrival.
        EventMsgInterface listener = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long from, long to, int msgId, byte[] data, int length) {
                reply.set(data);
                replied.countDown();
            }
        };
        // The listener is subscribed under the same id that the command carries.
        link.subscribeListener(123, listener);

        MesgCmdS command = MesgCmdS.newBuilder().setMsgid(123).setOption(7).build();
        assertTrue(link.sendMessage(42L, 123, command.toByteArray(), listener));

        // Waits at most 2 s for the reply before the assertion fails.
        assertTrue("the device answers", replied.await(2, TimeUnit.SECONDS));
        MesgCmdS answer = MesgCmdS.parseFrom(reply.get());
        assertEquals(123, answer.getMsgid());
        assertEquals("the reply, not the timeout, which carries only the id", 7, answer.getOption());
        // The singleton outlives the test, so the listener is removed and the link is closed here.
        link.unSubscribeListener(123, listener);
        link.exit();
    }
}

/*
 * Checks that a command's pending future is settled by the device's reply to the same message id.
 * Each test registers a future with ThreadCallback.getTokenFuture, feeds a serialized MesgCmdS to
 * TocoLinkLib.onRecvMesg as if it came from the device, and reads the result. isAcknowledged is
 * also tested on its own.
 */
package com.ixretro.common.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixretro.lib_tocolink.TocoLinkLib;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropSetRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** A command's future completes with the device's answer to that message id. */
@RunWith(RobolectricTestRunner.class)
public class ThreadCallbackTest {

    /**
     * Builds a serialized reply with one property-set entry for the given sid and pid; code 0 is
     * the case the tests treat as success.
     */
    private static byte[] propSetAnswer(int msgId, int sid, int pid, int code) {
        MesgPropSetRet ret = MesgPropSetRet.newBuilder()
                .addPropsOut(MesgPropSetRet.Prop.newBuilder().setSid(sid).setPid(pid).setCode(code))
                .build();
        return MesgCmdS.newBuilder().setMsgid(msgId).setPdataPropSetRet(ret).build().toByteArray();
    }

    /**
     * Passes the whole array as the message body, together with its length.
     */
    private static void deviceAnswers(int msgId, byte[] answer) {
        TocoLinkLib.onRecvMesg(42L, 0L, msgId, answer, answer.length);
    }

    @Test
    public void theDevicesAcknowledgementCompletesTheFutureWithTrue() throws Exception {
        CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(5001, 2, 15);
        assertFalse(future.isDone());
        deviceAnswers(5001, propSetAnswer(5001, 2, 15, 0));
        assertTrue(future.get(2, TimeUnit.SECONDS));
        // After the reply, the listener entry for 5001 is gone from the library's map.
        assertFalse("the listener is unbound", TocoLinkLib.integerEventMsgInterfaceMap.containsKey(5001));
    }

    @Test
    public void anErrorOrATimeoutNoticeCompletesItWithFalse() throws Exception {
        CompletableFuture<Boolean> failed = ThreadCallback.getTokenFuture(5002, 3, 1);
        deviceAnswers(5002, propSetAnswer(5002, 3, 1, 7));
        assertFalse(failed.get(2, TimeUnit.SECONDS));

        CompletableFuture<Boolean> timedOut = ThreadCallback.getTokenFuture(5003, 3, 1);
        // This reply has the right message id but no property-set payload, and it still settles
        // the future, with false.
        deviceAnswers(5003, MesgCmdS.newBuilder().setMsgid(5003).build().toByteArray());
        assertFalse(timedOut.get(2, TimeUnit.SECONDS));
    }

    @Test
    public void onlyTheAnswerToItsOwnMessageIdCounts() {
        CompletableFuture<Boolean> future = ThreadCallback.getTokenFuture(5004, 2, 14);
        // The reply is for 5005, so the future registered under 5004 stays pending.
        deviceAnswers(5005, propSetAnswer(5005, 2, 14, 0));
        assertFalse(future.isDone());
        future.complete(false);
    }

    @Test
    public void theAnswerIsJudgedByTheCommandsProperty() {
        MesgPropSetRet two = MesgPropSetRet.newBuilder()
                .addPropsOut(MesgPropSetRet.Prop.newBuilder().setSid(2).setPid(14).setCode(0))
                .addPropsOut(MesgPropSetRet.Prop.newBuilder().setSid(2).setPid(15).setCode(5))
                .build();
        byte[] answer = MesgCmdS.newBuilder().setMsgid(1).setPdataPropSetRet(two).build().toByteArray();
        // The entry for pid 14 has code 0 and the entry for pid 15 has code 5, so one reply is
        // judged separately for each property.
        assertTrue(ThreadCallback.isAcknowledged(answer, 2, 14));
        assertFalse(ThreadCallback.isAcknowledged(answer, 2, 15));
        // Bytes that do not parse, and null, both give false rather than throwing.
        assertFalse(ThreadCallback.isAcknowledged(new byte[]{(byte) 0xff, 0x01}, 2, 14));
        assertFalse(ThreadCallback.isAcknowledged(null, 2, 14));
    }
}

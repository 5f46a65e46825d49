/*
 * Sends a property-set command from a stub settings-page host through
 * PopH5Bridge.tcd_tlink_w2a_send onto a live TocoLink link, then checks the host's side effects
 * and the device's replies. The test starts the TocoLinkUtils singleton for one device and
 * subscribes a listener that queues every received payload. It builds a MesgCmdS set command and
 * wraps it as Base64 in the JSON shape the bridge reads. The Host subclass records the message id
 * and the three ids the bridge reports. The @After method unsubscribes and exits the link, because
 * the singleton outlives each test.
 */
package com.ixretro.abegal.setting.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.quamevia.iot.AnyValue;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropSetCmd;
import com.quamevia.iot.MesgPropSetRet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A setting switched in the H5 settings page goes through the injectedAndroid bridge
 * (tcd_tlink_w2a_send) over TocoLink to the device, and the device's answer comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPageDeviceTest {

    /**
     * Given both to the link's device list and to Host, so the bridge addresses the same device
     * the link knows.
     */
    private static final long DID = 42L;

    /**
     * Filled from the link's callback and drained by the test with a timed poll, so a blocking
     * queue carries the payloads between the two.
     */
    private final LinkedBlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();
    /**
     * Only the payload is kept; the test parses each payload as a MesgCmdS and ignores the other
     * arguments.
     */
    private final EventMsgInterface page = new EventMsgInterface() {
        @Override
        public void onRecvMsgCallBack(long from, long to, int msgId, byte[] data, int length) {
            answers.add(data);
        }
    };

    /** The page's host as the settings screen provides it: message id, listener, last set value. */
    private static class Host extends PopBridgeHost {
        int iotMsgId;
        /**
         * Holds, in order, the typeId, subType and itemId from the last setDeviceTocoLinkInfo
         * call; it stays all zero if the bridge never calls it.
         */
        final int[] stored = new int[3];

        Host(Activity activity) {
            super(activity, DID, 0, null);
        }

        @Override
        public int getIotMsgId() {
            return iotMsgId;
        }

        @Override
        public void setIotMsgId(int iotMsgId) {
            this.iotMsgId = iotMsgId;
        }

        @Override
        public void setDeviceTocoLinkInfo(long did, int typeId, int subType, int itemId) {
            stored[0] = typeId;
            stored[1] = subType;
            stored[2] = itemId;
        }
    }

    /**
     * The listener is removed before exit so the singleton does not keep calling into this test's
     * queue.
     */
    @After
    public void closeLink() {
        TocoLinkUtils.getInstance().unSubscribeListener(page);
        TocoLinkUtils.getInstance().exit();
    }

    @Test
    public void switchInThePageReachesTheDeviceAndItsAnswerComesBack() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        TocoLinkUtils link = TocoLinkUtils.getInstance();
        // The did and token arrays pair by index, one device with one token; a false return from
        // init fails the test before anything is sent.
        assertTrue(link.init(7L, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                new long[]{DID}, new String[]{"device-token"}));
        link.subscribeListener(page);
        Host host = new Host(Robolectric.buildActivity(Activity.class).setup().get());

        // What the page sends when "Night vision" (service 1, property 2) is switched on.
        MesgCmdS set = MesgCmdS.newBuilder().setMsgid(5)
                .setPdataPropSetCmd(MesgPropSetCmd.newBuilder().addPropsIn(MesgPropSetCmd.Prop.newBuilder()
                        .setSid(1).setPid(2).setValue(AnyValue.newBuilder().setVU32(1))))
                .build();
        // The outer msgid 5 equals the msgid inside the command, and the reply is expected to
        // carry the same id.
        JSONObject json = new JSONObject()
                .put("msgid", 5)
                .put("data", new JSONObject().put("did", DID)
                        .put("body", Base64.encodeToString(set.toByteArray(), Base64.DEFAULT)));
        new PopH5Bridge(host).tcd_tlink_w2a_send(json.toString());

        // The asserted 1, 2, 1 line up with the command's sid, pid and value, in the order the
        // host stored them.
        assertEquals(5, host.iotMsgId);
        assertEquals(1, host.stored[0]);
        assertEquals(2, host.stored[1]);
        assertEquals(1, host.stored[2]);
        // poll returns null after 3 s without an answer; the next assert turns that into a named
        // failure instead of an exception in parseFrom.
        byte[] answer = answers.poll(3, TimeUnit.SECONDS);
        assertTrue("the device answers", answer != null);
        MesgCmdS reply = MesgCmdS.parseFrom(answer);
        assertEquals(5, reply.getMsgid());
        MesgPropSetRet.Prop prop = reply.getPdataPropSetRet().getPropsOut(0);
        assertEquals(2, prop.getPid());
        // A code of 0 on the returned property is taken as the device accepting the set.
        assertEquals(0, prop.getCode());
        // Asked for the property, the device gives the value the page set.
        link.sendMessage(DID, 2, 6, Collections.singletonList(new ABTocoMessage(1, 2)));
        answer = answers.poll(3, TimeUnit.SECONDS);
        assertTrue("the device answers the get", answer != null);
        assertEquals(1, MesgCmdS.parseFrom(answer).getPdataPropGetRet().getPropsOut(0).getValue().getVU32());
    }
}

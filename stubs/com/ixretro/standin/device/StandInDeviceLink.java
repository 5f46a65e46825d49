// Stand-in for the far end of the TocoLink device link (the link server and the cameras behind it,
// not a library): the native TocoLink stand-in (stubs/native/liblib_tocolink.c) hands each call
// here, and the answers come back through TocoLinkLib's callbacks on a thread of their own, as from
// the real library. What it answers comes from the back-end stand-in's state (serve(state)):
//  - a link (initLink, the user's id) comes up (status 0: connected to the link server); each device
//    it names and each of the account's cameras is reported online or offline as the back end holds
//    it (without a back end, every device the app names is on), and again only on registerDevice and
//    wakeupDevice, when the back end's state of a camera changes (StandInState.setOnline, to its
//    users' links) and, once they answer after the account listed them (GET assignments), its
//    old-platform cameras, which the app names to no link and home stores anew with each list;
//  - a property get is answered with the camera's properties (firmware version 1/4 as the back end
//    holds it, then what the camera was set to or starts with); a property set is kept and
//    answered with a set reply (code 0 for each property);
//  - a firmware upgrade command: progress reports, then done with the new version, which the device
//    keeps (the back end's firmwareVersion) and reports from then on;
//  - any other message comes back unchanged (the camera's acknowledgement);
//  - events of the link server (sender SERVER_ID, under 0xFFFF): to a device's users the bind result
//    once the back end binds a configured camera (service 100, event 8) and ring() when the camera's
//    doorbell is pressed (service 100, event 9); to an invited account the back end's share
//    invitation (service 100, event 5, a message of type 2); to an account on linking and whenever
//    the back end changes it, the account's log switch and window (a set command of service 302);
//  - to the camera player stand-in, how many lenses a camera has (lenses).
package com.ixretro.standin.device;

import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_tocolink.TocoLinkLib;
import com.ixretro.standin.server.DeviceBinding;
import com.ixretro.standin.server.RelationServiceStandIn;
import com.ixretro.standin.server.StandInState;
import com.quamevia.iot.AnyValue;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgOtaRpt;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.MesgPropGetCmd;
import com.quamevia.iot.MesgPropGetRet;
import com.quamevia.iot.MesgPropSetCmd;
import com.quamevia.iot.MesgPropSetRet;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.LongPredicate;

public final class StandInDeviceLink {

    /** The link server's id as a sender: the app takes senders under 0xFFFF for the server. */
    public static final long SERVER_ID = 1;
    /** How long the link server takes to hear back from the old-platform cameras an account listed. */
    private static final long CAMERA_ANSWER_MILLIS = 1000;

    private static volatile StandInState state;
    /** Open links: handle to the user's id. */
    private static final Map<Long, Long> links = new ConcurrentHashMap<>();
    /** Each camera's properties as it was set: (sid << 16 | pid) to value. */
    private static final Map<Long, Map<Integer, AnyValue>> properties = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService callbacks = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "tocolink-stand-in");
        t.setDaemon(true);
        return t;
    });

    private StandInDeviceLink() {
    }

    /** The devices and the link server answer from this back end's state from now on. */
    public static void serve(StandInState backEnd) {
        state = backEnd;
        links.clear();
        properties.clear();
        DeviceBinding.of(backEnd).addBindListener(d -> bound(d.did));
        backEnd.messageListeners.add(m -> {
            if (m.type == RelationServiceStandIn.MSG_DEVICE_SHARE) invited(m);
        });
        backEnd.logSwitchListeners.add(u -> links.forEach((handle, uid) -> {
            if (uid == u.uid) logSwitch(handle, u);
        }));
        backEnd.onlineListeners.add(d -> links.forEach((handle, uid) -> {
            if (usersOf(d).test(uid)) reportStatus(handle, d.did);
        }));
        backEnd.oldPlatformListListeners.add(listed -> callbacks.schedule(() -> links.forEach((handle, uid) -> {
            if (uid == listed) for (StandInState.Device d : backEnd.devicesOf(uid)) if (d.oldPlatform) reportStatus(handle, d.did);
        }), CAMERA_ANSWER_MILLIS, TimeUnit.MILLISECONDS));
    }

    static void linked(long handle, long uid, long[] devices) {
        links.put(handle, uid);
        post(() -> TocoLinkLib.sysCallback(handle, 0, 0));
        Set<Long> reported = new LinkedHashSet<>();
        for (long did : devices) reported.add(did);
        StandInState s = state;
        if (s != null) for (StandInState.Device d : s.devicesOf(uid)) reported.add(d.did);
        for (long did : reported) reportStatus(handle, did);
        StandInState.User u = s == null ? null : s.userByUid(uid);
        if (u != null) logSwitch(handle, u);
    }

    /** The account's log switch (service 302, pid 5) and window (6 and 7, in seconds), set at the app. */
    private static void logSwitch(long handle, StandInState.User u) {
        int msgId = ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
        MesgPropSetCmd.Builder set = MesgPropSetCmd.newBuilder()
                .addPropsIn(MesgPropSetCmd.Prop.newBuilder().setSid(302).setPid(5).setValue(AnyValue.newBuilder().setVS32(u.logSwitch)))
                .addPropsIn(MesgPropSetCmd.Prop.newBuilder().setSid(302).setPid(6).setValue(AnyValue.newBuilder().setVS64(u.logBegin)))
                .addPropsIn(MesgPropSetCmd.Prop.newBuilder().setSid(302).setPid(7).setValue(AnyValue.newBuilder().setVS64(u.logEnd)));
        byte[] bytes = MesgCmdS.newBuilder().setMsgid(msgId).setOption(1).setPdataPropSetCmd(set).build().toByteArray();
        post(() -> TocoLinkLib.onRecvMesg(handle, SERVER_ID, msgId, bytes, bytes.length));
    }

    static void unlinked(long handle) {
        links.remove(handle);
    }

    static void reportStatus(long handle, long did) {
        StandInState s = state;
        StandInState.Device d = s == null ? null : s.device(did);
        char status = (char) (s == null || d != null && d.online ? 1 : 0);
        post(() -> TocoLinkLib.deviceStatusUpdate(handle, did, status));
    }

    static void received(long handle, long did, int msgId, byte[] message) {
        MesgCmdS m;
        try {
            m = MesgCmdS.parseFrom(message);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            m = null;
        }
        MesgCmdS reply = m == null ? null : answer(handle, did, m);
        byte[] bytes = reply == null ? message : reply.toByteArray();
        post(() -> TocoLinkLib.onRecvMesg(handle, did, msgId, bytes, bytes.length));
    }

    private static MesgCmdS answer(long handle, long did, MesgCmdS m) {
        Map<Integer, AnyValue> props = properties.computeIfAbsent(did, k -> new ConcurrentHashMap<>());
        switch (m.getPdataCase()) {
            case PDATA_PROP_GET_CMD: {
                MesgPropGetRet.Builder ret = MesgPropGetRet.newBuilder();
                for (MesgPropGetCmd.Prop p : m.getPdataPropGetCmd().getPropsInList()) {
                    AnyValue v = property(did, props, p.getSid(), p.getPid());
                    MesgPropGetRet.Prop.Builder out = MesgPropGetRet.Prop.newBuilder().setSid(p.getSid()).setPid(p.getPid());
                    ret.addPropsOut(v == null ? out.setCode(1) : out.setCode(0).setValue(v));
                }
                return MesgCmdS.newBuilder().setMsgid(m.getMsgid()).setPdataPropGetRet(ret).build();
            }
            case PDATA_PROP_SET_CMD: {
                MesgPropSetRet.Builder ret = MesgPropSetRet.newBuilder();
                for (MesgPropSetCmd.Prop p : m.getPdataPropSetCmd().getPropsInList()) {
                    props.put(p.getSid() << 16 | p.getPid(), p.getValue());
                    ret.addPropsOut(MesgPropSetRet.Prop.newBuilder().setSid(p.getSid()).setPid(p.getPid()).setCode(0));
                }
                return MesgCmdS.newBuilder().setMsgid(m.getMsgid()).setPdataPropSetRet(ret).build();
            }
            case PDATA_OTA_CMD:
                upgrade(handle, did, m.getPdataOtaCmd().getVer());
                return null;
            default:
                return null;
        }
    }

    /** A property as the camera holds it: the firmware version as the back end knows it, else what it was set to or starts with. */
    private static AnyValue property(long did, Map<Integer, AnyValue> props, int sid, int pid) {
        StandInState s = state;
        StandInState.Device d = s == null ? null : s.device(did);
        if (sid == 1 && pid == 4 && d != null) {
            int v = d.firmwareVersion;
            return AnyValue.newBuilder().setVString((v >>> 24) + "." + (v >> 16 & 255) + "." + (v >> 8 & 255) + "." + (v & 255)).build();
        }
        AnyValue v = props.get(sid << 16 | pid);
        if (v == null && sid == 3 && pid == 12) v = AnyValue.newBuilder().setVU32(0b111).build(); // the pet camera's three sounds
        return v;
    }

    /** The camera downloads and installs ver, reporting its progress, then runs it. */
    private static void upgrade(long handle, long did, String ver) {
        for (int progress = 10; progress <= 100; progress += 30) {
            report(handle, did, progress * 20L, 2, progress, ver);
        }
        report(handle, did, 2100, 6, 100, ver);
        callbacks.schedule(() -> {
            StandInState s = state;
            StandInState.Device d = s == null ? null : s.device(did);
            String[] parts = ver.split("\\.");
            if (d != null && parts.length == 4) {
                d.firmwareVersion = Integer.parseInt(parts[0]) << 24 | Integer.parseInt(parts[1]) << 16
                        | Integer.parseInt(parts[2]) << 8 | Integer.parseInt(parts[3]);
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

    private static void report(long handle, long did, long delayMillis, int otaState, int progress, String ver) {
        int msgId = ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
        byte[] r = MesgCmdS.newBuilder().setMsgid(msgId)
                .setPdataOtaRet(MesgOtaRpt.newBuilder().setState(otaState).setProgress(progress).setSoftVer(ver)).build().toByteArray();
        callbacks.schedule(() -> TocoLinkLib.onRecvMesg(handle, did, msgId, r, r.length), delayMillis, TimeUnit.MILLISECONDS);
    }

    /** The back end tells the owner that the configured camera did is bound to the account (code 0). */
    private static void bound(long did) {
        event(did, 8, MesgPivPar.newBuilder().setVid(1).setValue(AnyValue.newBuilder().setVU64(did)).build(),
                MesgPivPar.newBuilder().setVid(6).setValue(AnyValue.newBuilder().setVU32(0)).build());
    }

    /** The camera's doorbell is pressed: the link server calls the device's users. */
    public static void ring(long did) {
        event(did, 9, MesgPivPar.newBuilder().setVid(1).setValue(AnyValue.newBuilder().setVU64(did)).build());
    }

    /** An account is invited to a device (the back end's deviceShare message): the link server tells it (event 5, type 2). */
    private static void invited(StandInState.Message m) {
        try {
            JSONObject share = new JSONObject(m.content);
            String text = new JSONObject().put("type", 2).put("title", m.title).put("text", "").put("image", "")
                    .put("data", new JSONObject().put("msgId", m.id).put("deviceRemark", share.optString("deviceRemark"))
                            .put("nickname", share.optString("nickname"))).toString();
            send(uid -> uid == m.uid, 5, MesgPivPar.newBuilder().setVid(5).setValue(AnyValue.newBuilder().setVString(text)).build());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void event(long did, int eid, MesgPivPar... values) {
        StandInState s = state;
        StandInState.Device d = s == null ? null : s.device(did);
        if (d != null) send(usersOf(d), eid, values);
    }

    /** The device's users: its owner and the accounts it is shared with. */
    private static LongPredicate usersOf(StandInState.Device d) {
        return uid -> uid == d.ownerUid || d.guests.containsKey(uid);
    }

    /** An event of the link server (service 100) to the links of the users it is for. */
    private static void send(LongPredicate forUser, int eid, MesgPivPar... values) {
        int msgId = ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
        MesgEveCmd.Builder eve = MesgEveCmd.newBuilder().setSid(100).setEid(eid);
        for (MesgPivPar v : values) eve.addValuesIn(v);
        byte[] bytes = MesgCmdS.newBuilder().setMsgid(msgId).setOption(1).setPdataEveCmd(eve).build().toByteArray();
        links.forEach((handle, uid) -> {
            if (forUser.test(uid)) post(() -> TocoLinkLib.onRecvMesg(handle, SERVER_ID, msgId, bytes, bytes.length));
        });
    }

    /**
     * How many lenses the camera with this token has, as the app reads its type: product config key 5, the
     * custom configuration's over the type's, one without either (or without a back end that knows the camera).
     * The camera player stand-in (stubs/native/libABPlayer.c) asks on connect and records that many files at most.
     */
    static int lenses(String token) {
        StandInState s = state;
        StandInState.Device d = s == null ? null : s.deviceByToken(token);
        int lenses = 1;
        for (Object config : d == null ? new Object[0] : new Object[] {s.devTypeConfig(d.configId), s.customConfig(d.custDefCfgId)}) {
            com.ixretro.lib_grpcapi.AnyValue v = config instanceof DevTypeConfig ? ((DevTypeConfig) config).getProdCfgMap().get(5) : null;
            if (v == null) continue;
            switch (v.getValueCase()) {
                case V_U32: lenses = v.getVU32(); break;
                case V_S32: lenses = v.getVS32(); break;
                case V_U64: lenses = (int) v.getVU64(); break;
                case V_S64: lenses = (int) v.getVS64(); break;
                case V_STRING: lenses = Integer.parseInt(v.getVString()); break;
                default: break;
            }
        }
        return lenses;
    }

    private static void post(Runnable callback) {
        callbacks.schedule(callback, 20, TimeUnit.MILLISECONDS);
    }
}

// Stand-in for the app's back end: the REST routes of the Retrofit services the start, home,
// settings, share and message jobs call (main.api.DeviceService, ShareService,
// message.api.MessageService, setting.api.SettingService), paths as annotated, under the
// HttpPortUrl base; plus the "network/check" ABWebSocketClient asks before reconnecting. Real
// logic on StandInState (DeviceRelations for sharing and unbinding); the signed-in user comes
// from the "token" header.
package com.ixretro.standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AppRoutes {

    /** The path ABWebSocketClient.checkServiceOnline asks (outside the API base). */
    public static final String NETWORK_CHECK = "/sitewhere/api/network/check";
    /** Message sources as the message screens filter them. */
    public static final String SOURCE_SYSTEM = "System";
    public static final String SOURCE_DEVICE = "Device";

    private final StandInState state;
    private final DeviceRelations relations;

    private AppRoutes(StandInState state) {
        this.state = state;
        this.relations = DeviceRelations.of(state);
    }

    /** Adds the routes to a REST stand-in. */
    public static void install(StandInRestServer rest, StandInState state) {
        AppRoutes r = new AppRoutes(state);
        // DeviceService
        rest.route("PUT", "users/push/token", r::registerPushToken);
        rest.route("POST", "users/push/subscribe", r::subscribePush);
        rest.route("GET", "assignments", r::assignments);
        rest.route("POST", "devices/{deviceToken}/wakeup", req -> r.wakeup(req, req.pathParam("deviceToken")));
        // ShareService
        rest.route("GET", "assignments/share/{deviceId}", r::shareList);
        rest.route("GET", "assignments/share/qrcode/{deviceId}", r::shareQrCode);
        rest.route("PUT", "assignments/share/mark/{memberId}", r::memberRemark);
        rest.route("DELETE", "assignments/share/guest/{guestId}", r::guestLeaves);
        rest.route("DELETE", "assignments/share/{deviceId}/member/{userId}", r::removeMember);
        rest.route("POST", "assignments/share/bind", r::bindByShareCode);
        // MessageService
        rest.route("GET", "messages", r::messages);
        rest.route("GET", "messages/index", r::messageIndex);
        rest.route("DELETE", "messages/source/{source}", r::clearSource);
        rest.route("PUT", "messages/{eventId}/refuse", req -> r.answerInvitation(req, req.pathParam("eventId"), 2));
        rest.route("DELETE", "messages/{eventId}", r::deleteMessage);
        rest.route("PUT", "messages/{eventId}/read", r::readMessage);
        rest.route("POST", "messages/share/bind", req -> r.answerInvitation(req, json(req.body).optString("eventId"), 1));
        // SettingService
        rest.route("GET", "devicetypes/{deviceTypeToken}", r::deviceType);
        rest.routeAbsolute("POST", "/api/_bulkv2", r::uploadLog);
        rest.route("GET", "ota/getDeviceOta", r::deviceOta);
        rest.route("DELETE", "assignments/bind/{deviceToken}", r::unbindDevice);
        rest.route("DELETE", "assignments/share/bind/{deviceToken}", r::unbindSharedDevice);
        rest.route("GET", "butt_join/updateState", req -> r.wakeup(req, req.param("deviceToken")));
        // ABWebSocketClient.checkServiceOnline: reachable, no log-in needed.
        rest.routeAbsolute("GET", NETWORK_CHECK, req -> "ok");
    }

    static JSONObject json(String body) {
        try {
            return body == null || body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
        } catch (JSONException e) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "the body is not a JSON object");
        }
    }

    private static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A device the caller may see, by id (did) or device token. */
    private StandInState.Device visibleDevice(long uid, String idOrToken) {
        StandInState.Device d = state.deviceByToken(idOrToken);
        if (d == null) {
            try {
                d = state.device(Long.parseLong(idOrToken));
            } catch (NumberFormatException ignored) {
                d = null;
            }
        }
        if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        return state.requireDeviceOf(uid, d.did);
    }

    // ---------------------------------------------------------------- DeviceService

    /** PUT users/push/token {"metadata":{"ANDROID": token}}: the account and its log-in token. */
    private Object registerPushToken(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        JSONObject metadata = json(req.body).optJSONObject("metadata");
        String push = metadata == null ? "" : metadata.optString("ANDROID");
        if (push.isEmpty()) throw new StandInException(StandInCodes.BAD_REQUEST, "metadata.ANDROID is missing");
        state.registerPushToken(user.uid, push);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", String.valueOf(user.uid));
        u.put("token", req.header("token"));
        u.put("name", user.nickname);
        u.put("nickname", user.nickname);
        u.put("imageUrl", user.image);
        u.put(StandInState.isEmail(user.account) ? "email" : "mobile", user.account);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user", u);
        result.put("AuthToken", req.header("token"));
        result.put("bind", state.devicesOf(user.uid).isEmpty() ? 0 : 1);
        return result;
    }

    /** POST users/push/subscribe: the body's push token ("token", "pushToken" or "ANDROID"). */
    private Object subscribePush(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        JSONObject body = json(req.body);
        String push = body.optString("token", body.optString("pushToken", body.optString("ANDROID")));
        if (push.isEmpty()) throw new StandInException(StandInCodes.BAD_REQUEST, "no push token in the body");
        state.registerPushToken(user.uid, push);
        return state.pushTokensOf(user.uid).size();
    }

    /**
     * GET assignments: the user's old-platform devices (owned and shared), the old platform's list
     * form: the device's metadata (stream id, state, SIM cards), its type, and the user's name for it.
     */
    private Object assignments(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        List<Map<String, Object>> results = new ArrayList<>();
        for (StandInState.Device d : state.devicesOf(user.uid)) {
            if (!d.oldPlatform) continue;
            boolean owner = d.ownerUid == user.uid;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("status", d.online ? 1 : 0);
            info.put("wifi_rssi", "");
            info.put("iccid", d.iccids.isEmpty() ? "" : d.iccids.get(0));
            info.put("software_version", String.valueOf(d.firmwareVersion));
            info.put("device_type_token", d.devType);
            List<Map<String, Object>> sims = new ArrayList<>();
            for (String iccid : d.iccids) {
                Map<String, Object> sim = new LinkedHashMap<>();
                sim.put("iccid", iccid);
                sim.put("status", 0);
                sims.add(sim);
            }
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("online", d.online ? "1" : "0");
            metadata.put("stream_id", String.valueOf(d.did));
            metadata.put("cs_did", d.token);
            metadata.put("dev_info", new Gson().toJson(info));
            if (!sims.isEmpty()) {
                metadata.put("iccids", new Gson().toJson(sims));
                metadata.put("iccid_flag", "0");
            }
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("id", d.devType);
            type.put("name", d.devType);
            type.put("token", d.devType);
            Map<String, Object> rowMetadata = new LinkedHashMap<>();
            rowMetadata.put("name", d.remark == null ? "" : d.remark);
            rowMetadata.put("mine", owner ? "yes" : "no");
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("id", String.valueOf(d.did));
            device.put("token", d.token);
            device.put("deviceAssignmentId", String.valueOf(d.did));
            device.put("deviceTypeId", d.devType);
            device.put("createdDate", date(d.createTime));
            device.put("metadata", metadata);
            device.put("deviceType", type);
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("id", String.valueOf(d.ownerUid));
            asset.put("token", d.token);
            asset.put("name", d.remark);
            asset.put("role", owner ? "master" : "guest");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(d.did));
            row.put("token", d.token);
            row.put("deviceId", String.valueOf(d.did));
            row.put("assetName", d.remark);
            row.put("status", "Active");
            row.put("createdDate", date(d.createTime));
            row.put("activeDate", date(d.createTime));
            row.put("type", owner ? StandInState.ROLE_MASTER : StandInState.ROLE_GUEST);
            row.put("device", device);
            row.put("asset", asset);
            row.put("metadata", rowMetadata);
            results.add(row);
        }
        state.listedOldPlatform(user.uid);
        return StandInRestServer.page(results.size(), results);
    }

    /** POST devices/{deviceToken}/wakeup, GET butt_join/updateState: wakes a device the user sees. */
    private Object wakeup(StandInRestServer.Request req, String deviceToken) {
        StandInState.User user = req.user();
        StandInState.Device d = visibleDevice(user.uid, deviceToken);
        state.setOnline(d, true);
        return 1;
    }

    // ---------------------------------------------------------------- ShareService

    /** GET assignments/share/{deviceId}: the guests of the owner's device. */
    private Object shareList(StandInRestServer.Request req) {
        StandInState.User owner = req.user();
        StandInState.Device d = visibleDevice(owner.uid, req.pathParam("deviceId"));
        relations.requireOwned(owner.uid, d.did);
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map.Entry<Long, Long> g : new LinkedHashMap<>(d.guests).entrySet()) {
            StandInState.User u = state.userByUid(g.getKey());
            if (u == null) continue;
            String remark = relations.guestRemark(d.did, u.uid);
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("name", u.nickname);
            metadata.put("mark", remark == null ? u.nickname : remark);
            metadata.put("mine", "0");
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("id", String.valueOf(u.uid));
            asset.put("name", u.nickname);
            asset.put("imageUrl", u.image);
            asset.put(StandInState.isEmail(u.account) ? "email" : "mobile", u.account);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(u.uid));
            row.put("token", d.token);
            row.put("deviceId", String.valueOf(d.did));
            row.put("assetId", String.valueOf(u.uid));
            row.put("status", "Active");
            row.put("assetName", d.remark);
            row.put("assetNickname", u.nickname);
            row.put("metadata", metadata);
            row.put("asset", asset);
            results.add(row);
        }
        return StandInRestServer.page(results.size(), results);
    }

    /** GET assignments/share/qrcode/{deviceId}: a share code for the QR code and its lifetime. */
    private Object shareQrCode(StandInRestServer.Request req) {
        StandInState.User owner = req.user();
        StandInState.Device d = visibleDevice(owner.uid, req.pathParam("deviceId"));
        DeviceRelations.ShareCode c = relations.issueShareCode(owner.uid, d.did, -1L, "", 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", c.code);
        m.put("exp", String.valueOf(DeviceRelations.SHARE_CODE_SECONDS));
        return m;
    }

    /** PUT assignments/share/mark/{memberId} {"mark"}: the owner's remark for that guest everywhere. */
    private Object memberRemark(StandInRestServer.Request req) {
        StandInState.User owner = req.user();
        long guest = parseId(req.pathParam("memberId"));
        String mark = json(req.body).optString("mark");
        int n = 0;
        for (StandInState.Device d : state.devicesOf(owner.uid)) {
            if (d.ownerUid == owner.uid && d.guests.containsKey(guest)) {
                relations.setGuestRemark(d.did, guest, mark);
                n++;
            }
        }
        if (n == 0) throw new StandInException(StandInCodes.BAD_REQUEST, "not a guest of your devices");
        return mark;
    }

    /** DELETE assignments/share/guest/{guestId}: the caller leaves the shared device (id or token). */
    private Object guestLeaves(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        StandInState.Device d = visibleDevice(user.uid, req.pathParam("guestId"));
        relations.guestUnbind(user.uid, d.did);
        return "success";
    }

    /** DELETE assignments/share/{deviceId}/member/{userId}: the owner removes a guest. */
    private Object removeMember(StandInRestServer.Request req) {
        StandInState.User owner = req.user();
        StandInState.Device d = visibleDevice(owner.uid, req.pathParam("deviceId"));
        relations.requireOwned(owner.uid, d.did);
        long guest = parseId(req.pathParam("userId"));
        synchronized (state) {
            if (d.guests.remove(guest) == null) {
                throw new StandInException(StandInCodes.BAD_REQUEST, "not a guest of this device");
            }
        }
        return "success";
    }

    /** POST assignments/share/bind {"shareToken" or "token"}: the scanned code makes the caller a guest. */
    private Object bindByShareCode(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        JSONObject body = json(req.body);
        String code = body.optString("shareToken", body.optString("token"));
        StandInState.Device d = relations.redeemShareCode(user.uid, code, true);
        return String.valueOf(d.did);
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "not an id: " + id);
        }
    }

    // ---------------------------------------------------------------- MessageService

    /** Share invitations and their answers are system messages; the rest come from devices. */
    private static String sourceOf(StandInState.Message m) {
        return m.type == RelationServiceStandIn.MSG_DEVICE_SHARE || m.type == RelationServiceStandIn.MSG_MAIN_DEVICE_SHARE
                ? SOURCE_SYSTEM : SOURCE_DEVICE;
    }

    /** The user's messages matching source, deviceAssignmentId and startDate/endDate (ms), newest first. */
    private List<StandInState.Message> filtered(StandInState.User user, Map<String, String> q) {
        String source = q.getOrDefault("source", "");
        String device = q.getOrDefault("deviceAssignmentId", "");
        long start = q.containsKey("startDate") ? parseLongOr(q.get("startDate"), 0) : 0;
        long end = q.containsKey("endDate") ? parseLongOr(q.get("endDate"), Long.MAX_VALUE) : Long.MAX_VALUE;
        List<StandInState.Message> list = new ArrayList<>();
        for (StandInState.Message m : state.messagesOf(user.uid)) {
            if (!source.isEmpty() && !source.equalsIgnoreCase(sourceOf(m))) continue;
            if (!device.isEmpty()) {
                StandInState.Device d = state.device(m.did);
                if (d == null || !(device.equals(d.token) || device.equals(String.valueOf(d.did)))) continue;
            }
            if (m.time < start || m.time > end) continue;
            list.add(0, m);
        }
        return list;
    }

    private static long parseLongOr(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** GET messages: one page (page from 1) of the filtered messages. */
    private Object messages(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        List<StandInState.Message> all = filtered(user, req.query);
        int pageSize = (int) Math.max(1, parseLongOr(req.param("pageSize"), 20));
        int first = (int) (Math.max(1, parseLongOr(req.param("page"), 1)) - 1) * pageSize;
        List<Map<String, Object>> results = new ArrayList<>();
        for (int i = first; i < all.size() && i < first + pageSize; i++) {
            StandInState.Message m = all.get(i);
            StandInState.Device d = state.device(m.did);
            Map<String, Object> metadata = new LinkedHashMap<>();
            JSONObject params = null;
            try {
                params = m.content == null ? null : new JSONObject(m.content);
            } catch (JSONException ignored) {
                // plain text content
            }
            if (params != null) {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String k = it.next();
                    metadata.put(k, String.valueOf(params.opt(k)));
                }
            }
            if (d != null) metadata.put("deviceName", d.remark);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(m.id));
            row.put("deviceId", d == null ? "" : d.token);
            row.put("deviceAssignmentId", d == null ? "" : d.token);
            row.put("eventType", "Alert");
            row.put("type", m.title);
            row.put("message", params == null && m.content != null ? m.content : m.title);
            row.put("source", sourceOf(m));
            row.put("status", m.read ? 1 : 0);
            row.put("eventDate", date(m.time));
            row.put("receivedDate", date(m.time));
            row.put("triggeredDate", m.time);
            row.put("metadata", metadata);
            results.add(row);
        }
        return StandInRestServer.page(all.size(), results);
    }

    /** GET messages/index: the days (yyyy-MM-dd, UTC) that hold filtered messages, newest first. */
    private Object messageIndex(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        TreeSet<String> days = new TreeSet<>(java.util.Collections.reverseOrder());
        for (StandInState.Message m : filtered(user, req.query)) days.add(f.format(new Date(m.time)));
        return new ArrayList<>(days);
    }

    /** DELETE messages/source/{source}: removes the user's messages of that source. */
    private Object clearSource(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        String source = req.pathParam("source");
        return String.valueOf(state.removeMessagesIf(user.uid, m -> source.equalsIgnoreCase(sourceOf(m))));
    }

    private StandInState.Message ownMessage(StandInState.User user, String eventId) {
        StandInState.Message m = state.messageOf(user.uid, parseLongOr(eventId, -1));
        if (m == null) throw new StandInException(StandInCodes.BAD_REQUEST, "no such message");
        return m;
    }

    private Object deleteMessage(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        StandInState.Message m = ownMessage(user, req.pathParam("eventId"));
        state.removeMessagesIf(user.uid, x -> x.id == m.id);
        return "success";
    }

    private Object readMessage(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        StandInState.Message m = ownMessage(user, req.pathParam("eventId"));
        synchronized (state) {
            m.read = true;
        }
        return "success";
    }

    /** A share invitation accepted (1: the caller becomes a guest) or refused (2). */
    private Object answerInvitation(StandInRestServer.Request req, String eventId, int status) {
        StandInState.User user = req.user();
        StandInState.Message m = ownMessage(user, eventId);
        if (m.type != RelationServiceStandIn.MSG_DEVICE_SHARE) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "not a share invitation");
        }
        StandInState.Device d = state.device(m.did);
        if (d == null || (status == 1 && d.ownerUid == 0)) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        synchronized (state) {
            try {
                JSONObject content = new JSONObject(m.content);
                if (content.optInt("shareStatus") != 0) {
                    throw new StandInException(StandInCodes.BAD_REQUEST, "the invitation was already answered");
                }
                if (status == 1) state.addGuest(d.did, user.uid, -1L);
                m.content = content.put("shareStatus", status).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            m.read = true;
        }
        return "success";
    }

    // ---------------------------------------------------------------- SettingService

    /** GET devicetypes/{deviceTypeToken}: a type the user has a device of. */
    private Object deviceType(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        String type = req.pathParam("deviceTypeToken");
        for (StandInState.Device d : state.devicesOf(user.uid)) {
            if (type.equals(d.devType)) {
                Map<String, Object> metadata = new LinkedHashMap<>();
                metadata.put("all_cfg", "");
                metadata.put("default_cfg", "");
                metadata.put("dynamic_conf", "");
                metadata.put("quick_setting", "");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", type);
                m.put("token", type);
                m.put("name", type);
                m.put("metadata", metadata);
                m.put("createdDate", date(d.createTime));
                return m;
            }
        }
        throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "no device of type " + type);
    }

    /** POST api/_bulkv2: log records; counted and acknowledged. */
    private Object uploadLog(StandInRestServer.Request req) {
        JSONObject body = json(req.body);
        org.json.JSONArray records = body.optJSONArray("records");
        if (body.optString("index").isEmpty() || records == null) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "an index and its records are needed");
        }
        for (int i = 0; i < records.length(); i++) state.addLogRecord(body.optString("index"), String.valueOf(records.opt(i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accepted", records.length());
        return m;
    }

    /** GET ota/getDeviceOta?deviceToken: firmware newer than the device's own version, if any. */
    private Object deviceOta(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        StandInState.Device d = visibleDevice(user.uid, req.param("deviceToken"));
        StandInState.Release r = state.firmwareUpdateFor(d.devType, d.firmwareVersion);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceToken", d.token);
        info.put("did", d.did);
        if (r != null) {
            info.put("version", r.versionName);
            info.put("versionCode", r.versionCode);
            info.put("downloadUrl", r.downloadUrl);
            info.put("description", r.content);
            info.put("level", r.policy);
            info.put("status", 1);
        } else {
            info.put("versionCode", d.firmwareVersion);
            info.put("downloadUrl", "");
            info.put("status", 0);
        }
        return info;
    }

    /** DELETE assignments/bind/{deviceToken}: the owner unbinds. */
    private Object unbindDevice(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        relations.unbindMaster(user.uid, visibleDevice(user.uid, req.pathParam("deviceToken")).did);
        return "success";
    }

    /** DELETE assignments/share/bind/{deviceToken}: a guest leaves. */
    private Object unbindSharedDevice(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        relations.guestUnbind(user.uid, visibleDevice(user.uid, req.pathParam("deviceToken")).did);
        return "success";
    }
}

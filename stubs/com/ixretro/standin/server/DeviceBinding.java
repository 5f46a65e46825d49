// Stand-in for the app's back end: the add-device side of the REST API under
// "…/sitewhere/toco/api/" (ConfigureWrapper.obtaiConfigureService) and what a configured camera
// does there. The app asks for a one-off bind code (assignments/bind_code) and hands it to the
// camera with the Wi-Fi settings; the camera, once on line, reports with that code and is bound
// to the account that asked for it (bindByCode). A camera told the account id directly (the
// Bluetooth and hotspot packets) is bound with bindToUser. Shares StandInState with the servers.
package com.ixretro.standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceBinding {

    /** The path the configure service adds to the REST base. */
    public static final String TOCO = "/sitewhere/toco/api/";

    private static final Map<StandInState, DeviceBinding> BY_STATE = new WeakHashMap<>();

    private final StandInState state;
    private final Map<String, Long> bindCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String mqttCode = "mqtt-standin";
    private final List<BindListener> bindListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Told once a camera is bound to an account (the WebSocket stand-in tells the app). */
    public interface BindListener {
        void bound(StandInState.Device device);
    }

    public void addBindListener(BindListener listener) {
        bindListeners.add(listener);
    }

    public void removeBindListener(BindListener listener) {
        bindListeners.remove(listener);
    }

    private DeviceBinding(StandInState state) {
        this.state = state;
    }

    /** The binding side of this state (one per state). */
    public static synchronized DeviceBinding of(StandInState state) {
        return BY_STATE.computeIfAbsent(state, DeviceBinding::new);
    }

    /** Adds the add-device routes to a REST stand-in. */
    public static void install(StandInRestServer rest, StandInState state) {
        DeviceBinding b = of(state);
        rest.route("POST", TOCO + "assignments/bind_code", b::bindCode);
        rest.route("GET", TOCO + "commands", r -> {
            r.user();
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("numResults", 0);
            page.put("results", new ArrayList<>());
            return page;
        });
        rest.route("GET", TOCO + "devicetypes", r -> {
            r.user();
            List<Map<String, Object>> types = new ArrayList<>();
            for (String type : b.knownTypes(r.user().uid)) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("token", type);
                t.put("name", type);
                types.add(t);
            }
            return types;
        });
        // The naming step: the assignment id the bind push gave (the device id), metadata.name.
        rest.route("PUT", TOCO + "assignments/{assignmentId}", r -> {
            StandInState.User user = r.user();
            String name = new org.json.JSONObject(r.body).getJSONObject("metadata").getString("name");
            synchronized (state) {
                StandInState.Device d = state.requireDeviceOf(user.uid, Long.parseLong(r.pathParam("assignmentId")));
                d.remark = name;
            }
            return "";
        });
        rest.route("PUT", TOCO + "network/check", r -> {
            r.user();
            return new LinkedHashMap<String, Object>();
        });
    }

    private Object bindCode(StandInRestServer.Request request) {
        StandInState.User user = request.user();
        String code = Long.toString(Math.abs(random.nextLong()), 36);
        bindCodes.put(code, user.uid);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("bindCode", code);
        reply.put("mqttCode", mqttCode);
        return reply;
    }

    private List<String> knownTypes(long uid) {
        List<String> types = new ArrayList<>();
        for (StandInState.Device d : state.devicesOf(uid)) {
            if (d.devType != null && !types.contains(d.devType)) types.add(d.devType);
        }
        return types;
    }

    /** A camera as it leaves the factory: known to the cloud, with its id, and bound to no one. */
    public StandInState.Device manufacture(String deviceToken, String devType, int configId) {
        return state.addDevice(0L, deviceToken, devType, configId, "");
    }

    /** The camera reports with the code it was given: it is bound to the account that asked. */
    public StandInState.Device bindByCode(String bindCode, String deviceToken, String devType, int configId) {
        Long uid = bindCodes.remove(bindCode);
        if (uid == null) throw new StandInException(StandInCodes.BAD_REQUEST, "unknown or used bind code");
        return bindToUser(uid, deviceToken, devType, configId);
    }

    /** The camera reports with the account id it was given. A device has one owner. */
    public StandInState.Device bindToUser(long uid, String deviceToken, String devType, int configId) {
        if (state.userByUid(uid) == null) throw new StandInException(StandInCodes.BAD_REQUEST, "unknown account");
        StandInState.Device existing = state.deviceByToken(deviceToken);
        if (existing == null) {
            existing = manufacture(deviceToken, devType, configId);
        }
        synchronized (state) {
            if (existing.ownerUid != 0 && existing.ownerUid != uid) {
                throw new StandInException(StandInCodes.BAD_REQUEST, "device is bound to another account");
            }
            StandInState.User owner = state.userByUid(uid);
            existing.ownerUid = uid;
            if (owner.region != null) existing.region = owner.region;
            state.setOnline(existing, true);
            existing.createTime = state.now();
            state.startServiceTrial(existing);
            state.rememberDevice(uid, existing);
        }
        for (BindListener l : bindListeners) l.bound(existing);
        return existing;
    }
}

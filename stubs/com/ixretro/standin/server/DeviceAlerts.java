// Stand-in for the app's back end: the alarm events (motion, person, low battery ...) devices
// report, as AppDevice.DevAlerts lists them and DelDevAlerts removes them. Kept per StandInState.
package com.ixretro.standin.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class DeviceAlerts {

    /** AlarmType number of a low-battery event; hidden from clients that ask with data version 0. */
    public static final int LOW_POWER = 6;

    private static final Map<StandInState, DeviceAlerts> STORES = new WeakHashMap<>();

    public static class Alert {
        public long id;
        public long did;
        public String deviceToken;
        /** AlarmType number. */
        public int alarmType;
        /** Seconds since the epoch. */
        public long eventTime;
        public String imageUrl = "";
        public long videoId;
        public long videoSeconds;
        public String recordFileName = "";
        public String desc = "";
        public String tagName = "";
    }

    private final Map<Long, Alert> alerts = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(5001);

    /** The alert store of a stand-in state (made on first use). */
    public static synchronized DeviceAlerts of(StandInState state) {
        DeviceAlerts store = STORES.get(state);
        if (store == null) {
            store = new DeviceAlerts();
            STORES.put(state, store);
        }
        return store;
    }

    /** A device reports an event at eventTime (seconds). */
    public synchronized Alert add(StandInState.Device device, int alarmType, long eventTime) {
        Alert a = new Alert();
        a.id = nextId.getAndIncrement();
        a.did = device.did;
        a.deviceToken = device.token == null ? "" : device.token;
        a.alarmType = alarmType;
        a.eventTime = eventTime;
        alerts.put(a.id, a);
        return a;
    }

    /**
     * The device's events with start <= time <= end (seconds; end 0 means no upper bound), newest
     * first; low-battery events only when withLowPower.
     */
    public synchronized List<Alert> list(long did, long start, long end, boolean withLowPower) {
        List<Alert> out = new ArrayList<>();
        for (Alert a : alerts.values()) {
            if (a.did != did || a.eventTime < start || (end > 0 && a.eventTime > end)) continue;
            if (!withLowPower && a.alarmType == LOW_POWER) continue;
            out.add(a);
        }
        out.sort(Comparator.comparingLong((Alert a) -> a.eventTime).reversed().thenComparing((Alert a) -> -a.id));
        return out;
    }

    /** Removes the device's events among ids; returns how many went. Ids of other devices stay. */
    public synchronized int delete(long did, Collection<Long> ids) {
        int removed = 0;
        for (Long id : ids) {
            Alert a = alerts.get(id);
            if (a != null && a.did == did) {
                alerts.remove(id);
                removed++;
            }
        }
        return removed;
    }

    public synchronized Alert get(long id) {
        return alerts.get(id);
    }
}

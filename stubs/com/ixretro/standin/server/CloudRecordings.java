// Stand-in for the app's back end: the cloud recordings of each device (what the cameras upload),
// one store per StandInState. Tests and the start example add recordings; StorageServiceStandIn
// lists them.
package com.ixretro.standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CloudRecordings {

    public static class Recording {
        public long videoId;
        public long did;
        /** epoch seconds */
        public long startTime;
        public long seconds;
        public String url;
        public boolean live;
    }

    public static class Event {
        public long eventId;
        public long videoId;
        public long did;
        /** epoch seconds */
        public long startTime;
        public long seconds;
        public int alarmType;
    }

    private static final Map<StandInState, CloudRecordings> STORES = new WeakHashMap<>();

    private final List<Recording> recordings = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private long nextId = 1;

    public static synchronized CloudRecordings of(StandInState state) {
        CloudRecordings r = STORES.get(state);
        if (r == null) {
            r = new CloudRecordings();
            STORES.put(state, r);
        }
        return r;
    }

    public synchronized Recording addRecording(long did, long startTime, long seconds, String url) {
        Recording r = new Recording();
        r.videoId = nextId++;
        r.did = did;
        r.startTime = startTime;
        r.seconds = seconds;
        r.url = url;
        recordings.add(r);
        return r;
    }

    public synchronized Event addEvent(Recording in, long startTime, long seconds, int alarmType) {
        Event e = new Event();
        e.eventId = nextId++;
        e.videoId = in.videoId;
        e.did = in.did;
        e.startTime = startTime;
        e.seconds = seconds;
        e.alarmType = alarmType;
        events.add(e);
        return e;
    }

    /** Recordings of the device that overlap [from, to), oldest first. */
    public synchronized List<Recording> recordings(long did, long from, long to) {
        List<Recording> out = new ArrayList<>();
        for (Recording r : recordings) {
            if (r.did == did && r.startTime < to && r.startTime + r.seconds > from) out.add(r);
        }
        out.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return out;
    }

    public synchronized List<Event> events(long did, long from, long to) {
        List<Event> out = new ArrayList<>();
        for (Event e : events) {
            if (e.did == did && e.startTime >= from && e.startTime < to) out.add(e);
        }
        out.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return out;
    }

    /**
     * Start (epoch seconds, UTC midnight) of each day that holds a recording begun before 'until'
     * (the app asks with the time it shows, now).
     */
    public synchronized List<Long> days(long did, long until) {
        List<Long> out = new ArrayList<>();
        for (Recording r : recordings) {
            if (r.did != did || r.startTime >= until) continue;
            long day = r.startTime - Math.floorMod(r.startTime, 86400L);
            if (!out.contains(day)) out.add(day);
        }
        out.sort(Long::compare);
        return out;
    }
}

// Stand-in for the app's back end: the cloud recordings of each device (what the cameras upload),
// one store per StandInState. Tests and the start example add recordings; StorageServiceStandIn
// lists them, and the REST stand-in serves each recording's movie at the path of its address.
package com.ixretro.standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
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
        /** What the camera uploaded: an .mp4 file of the recording's length (movie). */
        public byte[] movie;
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
        r.movie = movie(seconds * 1000);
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

    /** GET of a recording's address: its movie, else 404. */
    synchronized void serve(HttpExchange exchange) throws IOException {
        byte[] movie = null;
        for (Recording r : recordings) {
            if (r.url != null && URI.create(r.url).getPath().equals(exchange.getRequestURI().getPath())) movie = r.movie;
        }
        byte[] body = movie != null ? movie : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", movie != null ? "video/mp4" : "text/plain");
        exchange.sendResponseHeaders(movie != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * An ISO-BMFF (.mp4) file as the camera stand-in writes one (ftyp, a movie header with a 1000 Hz
     * time scale), with one video track (H.263) whose single frame lasts the whole recording.
     */
    static byte[] movie(long millis) {
        int ms = (int) millis;
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200), "isomiso2mp41".getBytes(StandardCharsets.US_ASCII));
        byte[] frame = box("mdat", new byte[16]);
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x01000000, 0, 0), matrix, new byte[24], ints(2));
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(320 << 16, 240 << 16));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 1000, ms, 0x55c40000));
        byte[] hdlr = box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[13]);
        byte[] s263 = box("s263", ints(0, 1, 0, 0, 0, 0, 320 << 16 | 240, 0x480000, 0x480000, 0), new byte[34], ints(0x18ffff), box("d263", new byte[7]));
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), s263), box("stts", ints(0, 1, 1, ms)), box("stsc", ints(0, 1, 1, 1, 1)),
                box("stsz", ints(0, 16, 1)), box("stco", ints(0, 1, ftyp.length + 8)));
        return concat(ftyp, frame, box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", stbl)))));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(ints(8 + body.length), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}

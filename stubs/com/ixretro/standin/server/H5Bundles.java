// Stand-in for the app's back end: the H5 offline bundles (web pages the app keeps in files/<type>/)
// that the server offers through gRPC Version.H5Version. Per H5 type it holds the published
// versions; a caller learns the latest one only when it is newer than the version it has.
package com.ixretro.standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class H5Bundles {

    public static final class Bundle {
        public final int h5Type;
        public final int version;
        public final String downloadUrl;
        public final String fileMd5;

        Bundle(int h5Type, int version, String downloadUrl, String fileMd5) {
            this.h5Type = h5Type;
            this.version = version;
            this.downloadUrl = downloadUrl;
            this.fileMd5 = fileMd5;
        }
    }

    /** Latest bundle per H5 type. */
    private final Map<Integer, Bundle> latest = new TreeMap<>();

    /**
     * Publishes a bundle; an older or equal version than the one held is refused, so the latest
     * version of a type never goes back.
     */
    public synchronized Bundle publish(int h5Type, int version, String downloadUrl, String fileMd5) {
        if (h5Type <= 0 || version <= 0) {
            throw new IllegalArgumentException("h5Type and version must be positive");
        }
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            throw new IllegalArgumentException("a bundle needs a download URL");
        }
        Bundle held = latest.get(h5Type);
        if (held != null && held.version >= version) {
            throw new IllegalStateException("type " + h5Type + " already holds version " + held.version);
        }
        Bundle bundle = new Bundle(h5Type, version, downloadUrl, fileMd5 == null ? "" : fileMd5);
        latest.put(h5Type, bundle);
        return bundle;
    }

    /** The latest bundle of a type, or null when none is held. */
    public synchronized Bundle latest(int h5Type) {
        return latest.get(h5Type);
    }

    /** The latest bundle of a type when it is newer than currentVersion, else null. */
    public synchronized Bundle newerThan(int h5Type, int currentVersion) {
        Bundle held = latest.get(h5Type);
        return held != null && held.version > currentVersion ? held : null;
    }

    /** The highest H5 type a bundle is held for (0 when none). */
    public synchronized int maxType() {
        return latest.isEmpty() ? 0 : ((TreeMap<Integer, Bundle>) latest).lastKey();
    }

    public synchronized List<Bundle> all() {
        return new ArrayList<>(latest.values());
    }
}

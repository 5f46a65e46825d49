// Stand-in for the app's back end: the app reports (gRPC Common.AppReport) the app sends at start
// and after picking a region: OS, phone model, time zone and region codes, kept per app install
// (the appid header) and, when signed in, per user; a later report of the same install replaces
// the earlier one.
package com.ixretro.standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppReports {

    public static final class Report {
        public String appId;
        /** 0 when the report came without a valid session. */
        public long uid;
        public int osType;
        public String osVersion;
        public String phoneModel;
        /** As the app sends it: zone hours * 100 + 5000. */
        public int timeZone;
        public String regionCode;
        public String systemRegionCode;
        public long time;
        /** How many reports this install sent. */
        public int count;

        /** The time zone offset in minutes east of UTC. */
        public int zoneOffsetMinutes() {
            return (timeZone - 5000) * 60 / 100;
        }
    }

    private final Map<String, Report> byInstall = new LinkedHashMap<>();

    /** Records a report; the install key is the appid header, else the user, else "anonymous". */
    public synchronized Report record(String appId, long uid, int osType, String osVersion, String phoneModel,
                                      int timeZone, String regionCode, String systemRegionCode) {
        if (timeZone < 5000 - 1400 || timeZone > 5000 + 1400) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "time zone out of range");
        }
        String key = appId != null && !appId.isEmpty() ? appId : uid != 0 ? "uid:" + uid : "anonymous";
        Report previous = byInstall.get(key);
        Report r = new Report();
        r.appId = appId == null ? "" : appId;
        r.uid = uid;
        r.osType = osType;
        r.osVersion = osVersion;
        r.phoneModel = phoneModel;
        r.timeZone = timeZone;
        r.regionCode = regionCode;
        r.systemRegionCode = systemRegionCode;
        r.time = System.currentTimeMillis();
        r.count = previous == null ? 1 : previous.count + 1;
        byInstall.put(key, r);
        return r;
    }

    /** The latest report of an install (appid), or null. */
    public synchronized Report latestOf(String appId) {
        return byInstall.get(appId);
    }

    /** The latest reports of a user's installs. */
    public synchronized List<Report> ofUser(long uid) {
        List<Report> list = new ArrayList<>();
        for (Report r : byInstall.values()) if (r.uid == uid) list.add(r);
        return list;
    }
}

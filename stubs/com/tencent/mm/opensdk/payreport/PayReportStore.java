// Stand-in for the pay-report store of the WeChat OpenSDK (package com.tencent.mm.opensdk.payreport),
// which the served wechat-sdk-android 6.8.34 does not contain. Only what the vendored
// PayReportResolver uses: pending reports are a JSON map {key: {"t": transaction, "s": time ms,
// "p": partner id}} kept under "pending_map" in the "wx_pay_report_pending" preferences.
package com.tencent.mm.opensdk.payreport;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PayReportStore {
    /** How long a pending report is kept; older ones are dropped (the stand-in's choice: 1 day). */
    static final long PENDING_TTL_MS = 24L * 60 * 60 * 1000;

    private PayReportStore() {
    }

    interface Callback {
        void onResolved(Record record);
    }

    /** A resolved report; blank (null transaction) when nothing was pending under the key. */
    static final class Record {
        String transaction;
        long timestamp;
        String partnerId;
    }

    /** The pending map, empty when nothing is stored or the stored text is not JSON. */
    static JSONObject loadPending(SharedPreferences sharedPreferences) {
        String text = sharedPreferences.getString("pending_map", null);
        if (text != null && text.length() > 0) {
            try {
                return new JSONObject(text);
            } catch (Exception ignored) {
            }
        }
        return new JSONObject();
    }

    /** Removes entries older than PENDING_TTL_MS (or without a time); true when any was removed. */
    static boolean pruneExpired(JSONObject pending, long nowMs) {
        List<String> expired = new ArrayList<>();
        Iterator<String> keys = pending.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject entry = pending.optJSONObject(key);
            long time = entry == null ? 0L : entry.optLong("s", 0L);
            if (time <= 0L || nowMs - time > PENDING_TTL_MS) expired.add(key);
        }
        for (String key : expired) pending.remove(key);
        return !expired.isEmpty();
    }
}

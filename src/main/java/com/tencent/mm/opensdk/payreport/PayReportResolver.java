/*
 * Runnable that looks up the pending pay report stored under reportKey in the private preferences
 * file wx_pay_report_pending. The JSON map is read from pending_map, expired entries are pruned,
 * and the matched entry is consumed. The callback always receives a Record, which stays empty when
 * nothing usable is found or anything fails.
 */
package com.tencent.mm.opensdk.payreport;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

final class PayReportResolver implements Runnable {
    final PayReportStore.Callback callback;
    final Context context;
    final String reportKey;

    PayReportResolver(final Context context, final String reportKey, final PayReportStore.Callback callback) {
        this.context = context;
        this.reportKey = reportKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PayReportStore.Record record = new PayReportStore.Record();
        try {
            // A null context or a null or empty key skips the lookup, and the callback gets an
            // empty record.
            if (this.context != null && this.reportKey != null && this.reportKey.length() > 0) {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("wx_pay_report_pending", 0);
                JSONObject loadPending = PayReportStore.loadPending(sharedPreferences);
                final boolean pruneExpired = PayReportStore.pruneExpired(loadPending, System.currentTimeMillis());
                JSONObject optJSONObject = loadPending.optJSONObject(this.reportKey);
                if (optJSONObject == null) {
                    // With no entry for the key, the map is written back only when pruneExpired
                    // returned true.
                    if (pruneExpired) {
                        sharedPreferences.edit().putString("pending_map", loadPending.toString()).commit();
                    }
                }
                else {
                    final String optString = optJSONObject.optString("t", (String)null);
                    // Fields t, s and p fill the record only if t is non-empty. Example:
                    // {"t":"","s":5} leaves the record empty, but the entry is still removed.
                    if (optString != null && optString.length() > 0) {
                        record.transaction = optString;
                        record.timestamp = optJSONObject.optLong("s", 0L);
                        record.partnerId = optJSONObject.optString("p", (String)null);
                    }
                    // The entry is removed whether it was usable or not, so each key resolves at
                    // most once. commit writes synchronously.
                    loadPending.remove(this.reportKey);
                    sharedPreferences.edit().putString("pending_map", loadPending.toString()).commit();
                }
            }
        }
        catch (Throwable t) {
            Log.w("MicroMsg.SDK.PayReport", "store resolve ex: " + t.getMessage());
        }
        // This runs even after a failure in the block above. Exceptions from the callback, a null
        // callback included, are swallowed.
        try {
            this.callback.onResolved(record);
        }
        catch (Throwable t2) {}
    }
}

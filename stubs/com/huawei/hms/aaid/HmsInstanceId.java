// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms:push / base, not served here). Real HMS
// asks HMS Core on the phone for the push token; without HMS Core there is none, so getToken fails
// as the real call does when HMS Core is absent.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Throws: no HMS Core to issue a token for appId and scope. */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("HMS Core not available (appId=" + appId + ", scope=" + scope + ")");
    }
}

// Stand-in for the Tencent GDT (YLH) ad SDK, which the Maven mirror does not serve. Only the option
// objects the project hands to the GroMore mediation config; it loads no ad and calls no network.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static final Map<String, Boolean> AGREE_READ_PRIVACY = new HashMap<>();

    private GlobalSetting() {
    }

    /** Which kinds of privacy-relevant data the SDK may read (false = may not). */
    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        synchronized (AGREE_READ_PRIVACY) {
            AGREE_READ_PRIVACY.clear();
            if (info != null) AGREE_READ_PRIVACY.putAll(info);
        }
    }

    public static Map<String, Boolean> getAgreeReadPrivacyInfo() {
        synchronized (AGREE_READ_PRIVACY) {
            return new HashMap<>(AGREE_READ_PRIVACY);
        }
    }
}

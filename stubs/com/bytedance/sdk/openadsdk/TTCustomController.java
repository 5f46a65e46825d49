// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

/** Privacy switches the app may override; by default the SDK may use what the system grants. */
public abstract class TTCustomController {
    public Map<String, Object> userPrivacyConfig() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    public boolean alist() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public LocationProvider getTTLocation() {
        return null;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}

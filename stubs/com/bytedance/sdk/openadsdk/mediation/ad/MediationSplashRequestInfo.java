// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Fallback splash source (network name, slot id, app id, app key). */
public abstract class MediationSplashRequestInfo {
    private final String adnName, adnSlotId, appId, appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getAdnSlotId() {
        return adnSlotId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppkey() {
        return appKey;
    }
}

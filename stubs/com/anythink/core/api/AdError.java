// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.core.api;

public class AdError {
    private final String code, desc, platformMsg;

    public AdError(String code, String desc, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformMsg = platformMsg;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]platformMSG:[ " + platformMsg + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}

// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    private final MediationConfigUserInfoForSegment userInfo;

    private MediationConfig(MediationConfigUserInfoForSegment userInfo) {
        this.userInfo = userInfo;
    }

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() {
        return userInfo;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfo;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(userInfo);
        }
    }
}

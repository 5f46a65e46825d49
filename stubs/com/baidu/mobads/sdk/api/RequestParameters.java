// Stand-in for the Baidu Mobads SDK, a vendor aar the Maven mirror does not serve. Only the request
// option the project hands to the GroMore mediation config; it loads no ad and calls no network.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    private final int downloadAppConfirmPolicy;

    private RequestParameters(Builder b) {
        this.downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
    }

    public int getAPPConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}

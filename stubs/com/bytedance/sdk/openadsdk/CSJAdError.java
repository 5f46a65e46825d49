// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

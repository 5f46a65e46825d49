// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}

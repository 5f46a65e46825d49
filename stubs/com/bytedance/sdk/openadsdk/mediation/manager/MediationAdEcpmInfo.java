// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/** eCPM details of a shown ad. The stand-in shows none, so nothing creates one. */
public interface MediationAdEcpmInfo {
    String getSdkName();

    String getCustomSdkName();

    String getSlotId();

    String getEcpm();

    int getReqBiddingType();

    String getErrorMsg();

    String getRequestId();

    String getRitType();

    String getAbTestId();

    String getScenarioId();

    String getSegmentId();

    String getChannel();

    String getSubChannel();

    Map<String, String> getCustomData();
}

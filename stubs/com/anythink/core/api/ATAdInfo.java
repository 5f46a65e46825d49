// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.core.api;

import java.util.Map;

/** Facts about a filled ad. The stand-in fills none, so nothing creates one. */
public interface ATAdInfo {
    int getNetworkFirmId();

    String getNetworkName();

    String getAdsourceId();

    int getAdsourceIndex();

    String getNetworkPlacementId();

    String getRequestId();

    String getFormat();

    int getAdSourceAdType();

    String getBidType();

    double getEcpm();

    Map<String, Object> getCustomRule();
}

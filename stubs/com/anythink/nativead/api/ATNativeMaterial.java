// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.nativead.api;

import java.util.Map;

/** Creative of a filled native ad. The stand-in fills none. */
public interface ATNativeMaterial {
    String getAdType();

    int getNativeType();

    String getAdFrom();

    String getAdvertiserName();

    String getTitle();

    String getDescriptionText();

    int getNativeExpressWidth();

    int getNativeExpressHeight();

    int getMainImageWidth();

    int getMainImageHeight();

    String getMainImageUrl();

    String getVideoUrl();

    Map<String, Object> getNetworkInfoMap();
}

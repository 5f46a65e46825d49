// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceBiddingAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingFilled(ATAdInfo adInfo);

    void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceAttempt(ATAdInfo adInfo);

    void onAdSourceLoadFilled(ATAdInfo adInfo);

    void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError);
}

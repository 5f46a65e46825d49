// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk;

/** The loader of the stand-in: each request fails with "no ad" through the request's listener. */
final class NoAdNative implements TTAdNative {
    @Override
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        if (listener == null) return;
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(new CSJAdError(StandInDelivery.NO_AD_CODE, StandInDelivery.NO_AD_MSG));
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        if (listener == null) return;
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(StandInDelivery.NO_AD_CODE, StandInDelivery.NO_AD_MSG);
            }
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        if (listener == null) return;
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(StandInDelivery.NO_AD_CODE, StandInDelivery.NO_AD_MSG);
            }
        });
    }
}

// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.inner;

import xyz.adscope.amps.common.AMPSError;

/** Answer of a channel to a client-side bid: its eCPM, or why it has none. */
public interface AMPSAdBiddingListener {
    void onC2SBiddingSuccess(double ecpm);

    void onC2SBiddingFail(AMPSError error);
}

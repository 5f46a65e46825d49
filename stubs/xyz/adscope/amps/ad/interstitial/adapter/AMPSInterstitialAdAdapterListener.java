// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.ad.interstitial.adapter;

import xyz.adscope.amps.ad.AMPSAdAdapterListener;

public interface AMPSInterstitialAdAdapterListener extends AMPSAdAdapterListener {
}

// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.init;

/** What a channel needs to initialise: the app id the channel was registered with. */
public class AMPSInitAdapterConfig {
    private final String appId;

    public AMPSInitAdapterConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}

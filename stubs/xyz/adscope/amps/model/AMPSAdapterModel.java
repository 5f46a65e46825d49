// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.model;

/** One channel slot of a mediation placement, as the mediation hands it to an adapter. */
public class AMPSAdapterModel {
    private final String appId;
    private final String spaceId;
    private String userId;
    private String extra;
    private int widthPx;
    private int heightPx;

    public AMPSAdapterModel(String appId, String spaceId) {
        this.appId = appId;
        this.spaceId = spaceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public void setSize(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
}

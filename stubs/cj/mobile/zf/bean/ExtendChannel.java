// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.bean;

/** A channel the app registered at init, with the user id to report for it. */
public class ExtendChannel {
    private final String type;
    private final String userid;

    public ExtendChannel(String type, String userid) {
        this.type = type;
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }
}

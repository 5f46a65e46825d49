// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad.bean;

/** What a listener learns about a received ad: its position and request. */
public class ZFCJAdInfo {
    private final String posId;
    private final String reqId;

    public ZFCJAdInfo(String posId, String reqId) {
        this.posId = posId;
        this.reqId = reqId;
    }

    public String getPosId() {
        return posId;
    }

    public String getReqId() {
        return reqId;
    }
}

// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.api.bean;

/** One position as configured: ids on the SDK's side and on the channel's ("third") side. */
public class PosInfoBean {
    private String appid = "";
    private String posId = "";
    private String thirdAppId = "";
    private String thirdPosId = "";
    private String reqId = "";
    private int countdown;
    private double biddingRatio = 1;

    public PosInfoBean(String appid, String posId, String thirdAppId, String thirdPosId) {
        this.appid = appid;
        this.posId = posId;
        this.thirdAppId = thirdAppId;
        this.thirdPosId = thirdPosId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPosId() {
        return posId;
    }

    public String getThirdAppId() {
        return thirdAppId;
    }

    public String getThirdPosId() {
        return thirdPosId;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public double getBiddingRatio() {
        return biddingRatio;
    }

    public void setBiddingRatio(double biddingRatio) {
        this.biddingRatio = biddingRatio;
    }
}

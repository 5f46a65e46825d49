// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.exception;

public class ZFCJAdError {
    /** No ad for the position. */
    public static final int NO_AD = 301;
    /** The SDK was not initialised when the ad was loaded. */
    public static final int NOT_INIT = 302;

    private final int code;
    private final String msg;

    public ZFCJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int errorCode() {
        return code;
    }

    public String errorMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ZFCJAdError{" + code + ", " + msg + "}";
    }
}

// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad.report;

import java.util.List;

import cj.mobile.zf.api.ApiManager;
import cj.mobile.zf.util.ALog;

/** Reports the events of one shown ad to the URLs of getReportUrl(). */
public abstract class BaseReport {
    protected String TAG = getClass().getSimpleName();

    public abstract List<String> getReportUrl();

    public abstract void clickReport(String info);

    public abstract void displayReport();

    /** The stand-in sends nothing: each URL is logged and kept in ApiManager's local report log. */
    protected void doReport(String event) {
        List<String> urls = getReportUrl();
        if (urls == null) return;
        for (String url : urls) {
            ALog.d(TAG, event + " -> " + url);
            ApiManager.record(event + " " + url);
        }
    }
}

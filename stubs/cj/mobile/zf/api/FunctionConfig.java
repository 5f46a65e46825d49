// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cj.mobile.zf.api.bean.ReportInfoBean;

/** Per-channel settings; the SDK would fetch them, the stand-in holds what was put in. */
public final class FunctionConfig {
    private static final FunctionConfig INSTANCE = new FunctionConfig();
    private final Map<String, List<ReportInfoBean>> reportInfo = new HashMap<>();

    private FunctionConfig() {
    }

    public static FunctionConfig instance() {
        return INSTANCE;
    }

    public synchronized void putReportInfo(String platformType, List<ReportInfoBean> list) {
        reportInfo.put(platformType, list == null ? null : new ArrayList<>(list));
    }

    public synchronized List<ReportInfoBean> getReportInfo(String platformType) {
        List<ReportInfoBean> list = reportInfo.get(platformType);
        return list == null ? null : new ArrayList<>(list);
    }
}

/*
 * Builds and sends event reports for an ad channel named by the subclass through getPlatformType.
 * The constructor loads that channel's URL templates from FunctionConfig. It also keeps the SDK's
 * extended-channel entry of the same type when that entry has a user id. getReportUrl fills each
 * template with position data, the price, a price divided by the bidding ratio and a user id.
 * Request, request-success, display and click each report at most once per instance, guarded by
 * their own flags, and pass their event name to doReport.
 */
package cj.mobile.zf.ad.report;

import cj.mobile.zf.ZFCJAdSdk;
import cj.mobile.zf.api.ApiManager;
import cj.mobile.zf.api.FunctionConfig;
import cj.mobile.zf.api.bean.PosInfoBean;
import cj.mobile.zf.api.bean.ReportInfoBean;
import cj.mobile.zf.bean.ExtendChannel;
import cj.mobile.zf.util.ALog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class OtherChannelReport extends BaseReport {

    private ExtendChannel extendChannel;
    private PosInfoBean posInfo;
    private String sceneUserId;
    private String platformType = "";
    private String price = "";
    private List<ReportInfoBean> reportInfoList;
    private boolean isRequest, isDisplayReport, isRequestSuccess, isClickReport;

    public OtherChannelReport(PosInfoBean posInfo) {
        // Any failure stops setup where it happens; fields not yet set keep their defaults and the
        // object is still built.
        try {
            // Runs during construction, before the subclass's own fields are initialised, so the
            // override must not depend on them. A null result throws at the equals check below,
            // which the catch absorbs.
            this.platformType = getPlatformType();
            this.posInfo = posInfo;
            reportInfoList = FunctionConfig.instance().getReportInfo(platformType);

            List<ExtendChannel> extendChannelList = ZFCJAdSdk.getInstance().getExtendChannelList();
            if (extendChannelList != null && extendChannelList.size() > 0) {
                // Only the first entry whose type matches is considered; if it has no user id, the
                // search still stops and extendChannel stays null.
                for (ExtendChannel extendChannel : extendChannelList) {
                    if (platformType.equals(extendChannel.getType())) {
                        if (extendChannel.getUserid() != null && extendChannel.getUserid().length() > 0) {
                            this.extendChannel = extendChannel;
                        }
                        break;
                    }
                }
            }
        } catch (Throwable e) {

        }
    }

    public abstract String getPlatformType();

    private String getMPrice(String price) {
        String mPrice = price;
        try {
            // Example: price "300" with bidding ratio 2 gives "150". A non-integer price such as
            // "3.5" fails to parse, and the original string is returned.
            mPrice = String.valueOf((int) (Integer.valueOf(price).intValue() / posInfo.getBiddingRatio()));
        } catch (Throwable e) {

        }

        return mPrice;
    }

    @Override
    public List<String> getReportUrl() {

        // Returns null, not an empty list, when no templates are configured, and templates with a
        // null URL are skipped.
        if (reportInfoList != null && reportInfoList.size() > 0) {
            List<String> list = new LinkedList<>();
            for (ReportInfoBean reportInfo : reportInfoList) {
                if (null != reportInfo && reportInfo.getReportUrl() != null) {
                    // Placeholders are replaced literally; {price} uses whatever displayReport
                    // last stored, which is "" before any display.
                    String reportUrl = reportInfo.getReportUrl().replace("{os}", "android")
                            .replace("{channel}", platformType)
                            .replace("{appid}", posInfo.getAppid())
                            .replace("{posid}", posInfo.getPosId())
                            .replace("{bid}", posInfo.getReqId())
                            .replace("{price}", price)
                            .replace("{mprice}", getMPrice(price))
                            .replace("{thirdappid}", posInfo.getThirdAppId())
                            .replace("{thirdposid}", posInfo.getThirdPosId());
                    // User id priority: the extended channel's id comes first, then the one from
                    // setScenesParams, and otherwise the placeholder is emptied.
                    if (reportUrl.contains("{userid}")) {
                        if (extendChannel != null) {
                            reportUrl = reportUrl.replace("{userid}", extendChannel.getUserid());
                        } else {
                            if (sceneUserId != null && sceneUserId.length() > 0) {
                                reportUrl = reportUrl.replace("{userid}", sceneUserId);
                            } else {
                                reportUrl = reportUrl.replace("{userid}", "");
                            }
                        }
                    }
                    list.add(reportUrl);
                }
            }
            return list;
        }
        return null;
    }

    public void setScenesParams(Map<String, String> mParams) {
        // Key spellings are checked in the order userid, userId, UserId, user_id, and the first
        // one present wins. A null or empty map leaves any earlier value in place.
        if (mParams != null && mParams.size() > 0) {
            if (mParams.containsKey("userid")) {
                sceneUserId = mParams.get("userid");
            } else if (mParams.containsKey("userId")) {
                sceneUserId = mParams.get("userId");
            } else if (mParams.containsKey("UserId")) {
                sceneUserId = mParams.get("UserId");
            } else if (mParams.containsKey("user_id")) {
                sceneUserId = mParams.get("user_id");
            }
        }
    }

    public void requestReport() {
        if (isRequest) return;

        // The flag is set before reporting, so a failing doReport is not retried by a later call.
        isRequest = true;
        ALog.d(TAG, platformType + " request report");
        doReport("request");
    }

    public void requestSuccessReport() {
        if (isRequestSuccess) return;

        isRequestSuccess = true;
        ALog.d(TAG, platformType + " request success report");
        doReport("request-success");
    }


    @Override
    public void clickReport(String error) {
        if (isClickReport) return;

        isClickReport = true;
        ALog.d(TAG, platformType + " click report");
        // A click is also passed to ApiManager, with the error argument, before the channel report
        // is sent.
        ApiManager.reportAdClick(error);
        doReport("click");
    }

    /**
     * The no-argument form does nothing; display reports go through displayReport(String).
     */
    @Deprecated
    @Override
    public void displayReport() {

    }

    public void displayReport(String price) {
        // The price is stored before the once-only check, so a repeat call changes the price used
        // in later URL builds even though no second display report is sent.
        this.price = price;
        if (isDisplayReport) return;

        isDisplayReport = true;
        ALog.d(TAG, platformType + " display report");
        doReport("display");
    }
}

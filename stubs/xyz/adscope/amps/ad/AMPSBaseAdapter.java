// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.ad;

import android.content.Context;

import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * Base of the format adapters. The mediation calls startBid (client-side bidding) and/or
 * loadNetworkAd (waterfall); the adapter reports back through the protected on* helpers.
 */
public abstract class AMPSBaseAdapter<L extends AMPSAdAdapterListener> {
    protected Context mContext;
    protected AMPSAdapterModel mMediationModel;
    protected AMPSInitAdapterConfig mInitAdapterConfig;
    protected String mSpaceId;
    protected String mUserId;
    protected String mExtra;
    protected boolean isBidding;
    protected L mAdapterListener;
    protected AMPSAdBiddingListener mBiddingListener;
    private boolean bidAnswered;

    private void take(Context context, AMPSAdapterModel model) {
        mContext = context;
        mMediationModel = model;
        if (model != null) {
            mSpaceId = model.getSpaceId();
            mUserId = model.getUserId();
            mExtra = model.getExtra();
            mInitAdapterConfig = new AMPSInitAdapterConfig(model.getAppId());
        }
    }

    public void loadNetworkAd(Context context, AMPSAdapterModel mediationModel, L listener) {
        take(context, mediationModel);
        mAdapterListener = listener;
    }

    public void startBid(Context context, AMPSAdapterModel mediationModel, AMPSAdBiddingListener biddingListener) {
        take(context, mediationModel);
        isBidding = true;
        bidAnswered = false;
        mBiddingListener = biddingListener;
    }

    public abstract boolean isValid();

    public void destroy() {
        mAdapterListener = null;
        mBiddingListener = null;
    }

    protected void onC2SBiddingSuccess(double ecpm) {
        if (isBidding && !bidAnswered && mBiddingListener != null) {
            bidAnswered = true;
            mBiddingListener.onC2SBiddingSuccess(ecpm);
        }
    }

    protected void onAdLoad() {
        if (mAdapterListener != null) mAdapterListener.onAdLoad();
    }

    /** A failure before the bid is answered answers the bid; later it fails the load. */
    protected void onAdFailed(String code, String message) {
        AMPSError error = new AMPSError(code, message);
        if (isBidding && !bidAnswered && mBiddingListener != null) {
            bidAnswered = true;
            mBiddingListener.onC2SBiddingFail(error);
        } else if (mAdapterListener != null) {
            mAdapterListener.onAdFailed(error);
        }
    }

    protected void onAdShow() {
        if (mAdapterListener != null) mAdapterListener.onAdShow();
    }

    protected void onAdClicked() {
        if (mAdapterListener != null) mAdapterListener.onAdClicked();
    }

    protected void onAdDismiss() {
        if (mAdapterListener != null) mAdapterListener.onAdDismiss();
    }
}

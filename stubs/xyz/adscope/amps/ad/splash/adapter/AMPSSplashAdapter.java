// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.ad.splash.adapter;

import android.content.Context;
import android.view.ViewGroup;

import xyz.adscope.amps.ad.AMPSBaseAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public abstract class AMPSSplashAdapter extends AMPSBaseAdapter<AMPSSplashAdAdapterListener> {
    /** Size of the splash area, from the placement. */
    protected int viewWidthPx;
    protected int viewHeightPx;

    private void takeSize(AMPSAdapterModel model) {
        if (model != null) {
            viewWidthPx = model.getWidthPx();
            viewHeightPx = model.getHeightPx();
        }
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel mediationModel, AMPSSplashAdAdapterListener listener) {
        super.loadNetworkAd(context, mediationModel, listener);
        takeSize(mediationModel);
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel mediationModel, AMPSAdBiddingListener biddingListener) {
        super.startBid(context, mediationModel, biddingListener);
        takeSize(mediationModel);
    }

    public abstract void showAd(ViewGroup container);

    protected void onAdShowFailed(String code, String message) {
        if (mAdapterListener != null) mAdapterListener.onAdShowFailed(new AMPSError(code, message));
    }
}

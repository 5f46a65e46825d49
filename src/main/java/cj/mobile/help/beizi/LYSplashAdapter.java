/*
 * Connects a CJSplash ad to the AMPS splash adapter contract. startBid and loadNetworkAd both call
 * initSdk, which initializes the SDK through the shared LYInitAdapter and then calls loadAd.
 * loadAd builds a new CJSplash sized to viewWidthPx by viewHeightPx and passes its events to the
 * base class. In bidding mode the load reports the eCPM as a bid, and a later loadNetworkAd reuses
 * that ad. showAd then draws it into the container it is given.
 */
package cj.mobile.help.beizi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class LYSplashAdapter extends AMPSSplashAdapter {


    /**
     * Replaced on each loadAd. While it is null, isValid returns false.
     */
    public CJSplash cjSplash;

    @Override
    public void destroy() {
        super.destroy();
        if (cjSplash != null) {
            cjSplash.destroy();
        }
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel mediationModel, AMPSSplashAdAdapterListener baseAMPSSplashAdAdapterListener) {
        super.loadNetworkAd(context, mediationModel, baseAMPSSplashAdAdapterListener);
        // After a bid has loaded an ad, the load request only signals that it is ready. Otherwise
        // it initializes and loads.
        if(isBidding && cjSplash!=null){
            onAdLoad();
        }else{
            initSdk();
        }
    }

    public void initSdk() {
        LYInitAdapter.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
                loadAd();
            }

            @Override
            public void failCallBack(AMPSError error) {
                // An init failure becomes an ad failure with code "init-error".
                onAdFailed("init-error",error.getMessage());
            }
        });
    }

    public void loadAd() {
        cjSplash = new CJSplash();
        // The requested size comes from the base class's viewWidthPx and viewHeightPx.
        cjSplash.loadAd(mContext, mSpaceId, viewWidthPx, viewHeightPx, new CJSplashListener() {
            @Override
            public void onLoad() {
                // When bidding, the eCPM goes out as a bid and onAdLoad waits for the reuse branch
                // in loadNetworkAd.
                if (isBidding) {
                    onC2SBiddingSuccess(cjSplash.getEcpm());
                } else {
                    onAdLoad();
                }
            }

            @Override
            public void onShow() {
                onAdShow();
            }

            @Override
            public void onError(String code, String message) {
                onAdFailed(code, message);
            }

            @Override
            public void onClick() {
                onAdClicked();
            }

            @Override
            public void onClose() {
                onAdDismiss();
            }

            @Override
            public void onShowError(String s) {
                // A display failure is reported apart from load errors, always with code "1".
                onAdShowFailed("1",s);
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        // The activity is taken from the load context. If that context is not an Activity, null is
        // passed to showAd along with the container.
        Activity activity = null;
        if(mContext instanceof Activity){
            activity = (Activity) mContext;
        }
        // Requires that loadAd has already created cjSplash.
        cjSplash.showAd(activity,container);
    }


    @Override
    public void startBid(Context context, AMPSAdapterModel mediationModel, AMPSAdBiddingListener biddingListener) {
        super.startBid(context, mediationModel, biddingListener);
        // Bidding loads the ad up front so its eCPM can be reported.
        initSdk();
    }

    @Override
    public boolean isValid() {
        if (cjSplash != null) {
            return cjSplash.isValid();
        }
        return false;
    }
}

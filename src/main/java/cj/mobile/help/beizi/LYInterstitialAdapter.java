/*
 * Connects a CJInterstitial ad to the AMPS interstitial adapter contract. Both startBid and
 * loadNetworkAd go through initSdk. It initializes the SDK through the shared LYInitAdapter and,
 * on success, calls loadAd, which builds a new CJInterstitial. That ad's listener passes load,
 * show, click, close and error events to the base class. In bidding mode a finished load reports
 * the ad's eCPM as a bid, and the later loadNetworkAd call reuses that ad instead of fetching
 * again.
 */
package cj.mobile.help.beizi;

import android.app.Activity;
import android.content.Context;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class LYInterstitialAdapter extends AMPSInterstitialAdapter {

    /**
     * This field is replaced on every loadAd and stays null until the first one. While it is null,
     * isValid returns false.
     */
    public CJInterstitial cjInterstitial;
    @Override
    public void destroy() {
        super.destroy();
        if (cjInterstitial != null) {
            cjInterstitial.destroy();
        }
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel mediationModel, AMPSInterstitialAdAdapterListener interstitialAdAdapterListener) {
        super.loadNetworkAd(context, mediationModel, interstitialAdAdapterListener);
        // If startBid has already loaded an ad, the load request only signals that it is ready.
        // Otherwise, whether because this is not a bid or because no ad exists yet, it initializes
        // and loads.
        if(isBidding && cjInterstitial!=null){
            onAdLoad();
        }else{
            initSdk();
        }
    }

    public void initSdk() {
        // Initialization runs again on every load. A failure is reported as an ad failure with
        // code "init-error" and the error's message.
        LYInitAdapter.getInstance().initSDK(mInitAdapterConfig,new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
                loadAd();
            }

            @Override
            public void failCallBack(AMPSError error) {
                onAdFailed("init-error",error.getMessage());
            }
        });
    }

    public void loadAd() {
        cjInterstitial = new CJInterstitial();
        cjInterstitial.loadAd(mContext, mSpaceId, new CJInterstitialListener() {
            @Override
            public void onLoad() {
                // When bidding, the load reports the ad's eCPM as a bid instead of a load.
                // onAdLoad is sent later, through the reuse branch in loadNetworkAd.
                if (isBidding) {
                    onC2SBiddingSuccess(cjInterstitial.getEcpm());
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
        });
    }


    @Override
    public void showAd(Activity activity) {
        // Requires that loadAd has already created cjInterstitial.
        cjInterstitial.showAd(activity);
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel mediationModel, AMPSAdBiddingListener biddingListener) {
        super.startBid(context, mediationModel, biddingListener);
        // A bid needs a loaded ad so that its eCPM can be reported, so the full init and load runs
        // here.
        initSdk();
    }

    @Override
    public boolean isValid() {
        if (cjInterstitial != null) {
            return cjInterstitial.isValid();
        }
        return false;
    }
}

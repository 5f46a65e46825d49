/*
 * Connects a CJRewardVideo ad to the AMPS reward adapter contract. startBid and loadNetworkAd both
 * call initSdk, which initializes the SDK through the shared LYInitAdapter and then calls loadAd.
 * loadAd builds a new CJRewardVideo, sets its context, user id and extra data, attaches a listener
 * that passes events to the base class, and starts the load. In bidding mode the load reports the
 * eCPM as a bid, and a later loadNetworkAd reuses the loaded ad.
 */
package cj.mobile.help.beizi;

import android.app.Activity;
import android.content.Context;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import xyz.adscope.amps.ad.reward.adapter.AMPSRewardAdapter;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class LYRewardVideoAdapter extends AMPSRewardAdapter {

    /**
     * Replaced on each loadAd. While it is null, isValid returns false.
     */
    public CJRewardVideo cjRewardVideo;


    @Override
    public void destroy() {
        super.destroy();
        if(cjRewardVideo!=null){
            cjRewardVideo.destroy();
        }
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel mediationModel, AMPSRewardVideoAdAdapterListener baseAMPSRewardVideoAdAdapterListener) {
        super.loadNetworkAd(context, mediationModel, baseAMPSRewardVideoAdAdapterListener);
        // Reuses the ad that was loaded during bidding. Without a bid, or without a loaded ad, it
        // goes through init and load.
        if(isBidding && cjRewardVideo!=null){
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
        cjRewardVideo = new CJRewardVideo();
        cjRewardVideo.setMainActivity(mContext);
        // Turns off preloading for this load. The user id and extra data set next come from the
        // base class.
        cjRewardVideo.setIsPreLoad(false);
        cjRewardVideo.setUserId(mUserId);
        cjRewardVideo.setExtend(mExtra);
        // The listener is attached before loadAd, so every callback from that load reaches the
        // adapter.
        cjRewardVideo.setListener(new CJRewardListener() {
            @Override
            public void onLoad() {
                if (isBidding) {
                    onC2SBiddingSuccess(cjRewardVideo.getEcpm());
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

            // Video start and end are not passed on to the mediation layer.
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onReward(String msg) {
                // Every reward callback reports a granted reward with 0 as the second value and
                // null extras. The SDK's msg is dropped.
                onRewardArrived(true,0,null);
            }

            @Override
            public void onClose() {
                onAdDismiss();
            }
        });
        cjRewardVideo.loadAd(mSpaceId);
    }


    @Override
    public void showAd(Activity activity) {
        // Requires that loadAd has already created cjRewardVideo.
        cjRewardVideo.showAd(activity);
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel mediationModel, AMPSAdBiddingListener biddingListener) {
        super.startBid(context, mediationModel, biddingListener);
        // Bidding loads the ad up front so its eCPM can be reported.
        initSdk();
    }

    @Override
    public boolean isValid() {
        if (cjRewardVideo != null) {
            return cjRewardVideo.isValid();
        }
        return false;
    }

}

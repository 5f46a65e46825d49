// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATSplashExListener {
    void onAdLoaded(boolean isTimeout);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo adInfo);

    void onAdClick(ATAdInfo adInfo);

    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);

    void onSplashAdReward(ATAdInfo adInfo);

    void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo);
}

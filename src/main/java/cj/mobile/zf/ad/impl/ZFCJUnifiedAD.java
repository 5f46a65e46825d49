/*
 * Creates a unified ad on the shared ad base. A convenience constructor applies an ad id and a
 * listener only when each is non-null, leaving base defaults otherwise.
 */
package cj.mobile.zf.ad.impl;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cj.mobile.zf.ad.BaseAd;
import cj.mobile.zf.ad.listener.ZFCJUnifiedADListener;

public final class ZFCJUnifiedAD extends BaseAd<ZFCJUnifiedADListener> {


    public ZFCJUnifiedAD(Activity activity) {
        super(activity);
    }

    public ZFCJUnifiedAD(Activity activity, boolean isExpressForType) {
        super(activity, isExpressForType);
    }

    public ZFCJUnifiedAD(Fragment fragment) {
        this(fragment.getActivity());
    }


    public ZFCJUnifiedAD(Activity activity, String adId, ZFCJUnifiedADListener adListener) {
        this(activity);
        // These setters run after base construction has finished, and a null argument simply skips
        // its setter.
        if (adId != null) {
            setZFCJAdId(adId);
        }
        if (adListener != null) {
            setZFCJAdListener(adListener);
        }
    }

}

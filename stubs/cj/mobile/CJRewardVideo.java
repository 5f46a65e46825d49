// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile;

import android.app.Activity;
import android.content.Context;

import cj.mobile.listener.CJRewardListener;

public class CJRewardVideo extends StandInAd {
    private Context mainActivity;
    private boolean preLoad = true;
    private String userId;
    private String extend;
    private CJRewardListener listener;

    public void setMainActivity(Context context) {
        this.mainActivity = context;
    }

    public void setIsPreLoad(boolean preLoad) {
        this.preLoad = preLoad;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setListener(CJRewardListener listener) {
        this.listener = listener;
    }

    /** Ends in the listener's onError with "no ad". */
    public void loadAd(String slotId) {
        postNoAd(listener == null ? null : listener::onError);
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void showAd(Activity activity) {
    }
}

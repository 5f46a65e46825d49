// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile;

/** What the stand-in ad formats share: none ever has an ad, and destroy silences a pending load. */
abstract class StandInAd {

    /** The onError of a format's own listener. */
    interface NoAdListener {
        void onError(String code, String message);
    }

    private boolean destroyed;

    /** Ends in listener.onError with "no ad" on the main thread, unless destroyed by then. */
    void postNoAd(final NoAdListener listener) {
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onError(StandInDelivery.NO_AD_CODE, StandInDelivery.NO_AD_MSG);
            }
        });
    }

    public boolean isValid() {
        return false;
    }

    /** eCPM of the loaded ad in cents; 0 without one. */
    public int getEcpm() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}

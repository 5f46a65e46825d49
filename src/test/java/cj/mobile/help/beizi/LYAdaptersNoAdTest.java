/*
 * Drives the splash, interstitial and reward video adapters the way the AMPS mediation does, on a
 * Robolectric activity. A load answered with no ad must reach the listener as exactly one
 * onAdFailed with code "no-ad" and leave the adapter invalid, and a bid must end in
 * onC2SBiddingFail with no price. JUnit builds a new instance per test, so each test starts with
 * an empty event list.
 */
package cj.mobile.help.beizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * The AMPS channel adapters are not reached from AdManager (which picks only Taku or GroMore); the
 * AMPS mediation would create them. Driven as the mediation drives them, the CJ stand-in's
 * "no ad" must come back to the mediation as a failed load (waterfall) or a failed bid.
 */
@RunWith(RobolectricTestRunner.class)
public class LYAdaptersNoAdTest {

    private Activity activity;
    private AMPSAdapterModel model;
    /**
     * Each callback appends one text, and the load tests expect exactly one entry, so any extra
     * callback such as "load" fails the assertion.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The SDK is set up before any adapter is created, once per test.
        AMPSSDK.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The same app id, space id and 1080x1920 size go to every adapter.
        model = new AMPSAdapterModel("app-1", "space-1");
        model.setSize(1080, 1920);
    }

    /**
     * One recorder serves all three listener interfaces; a failure is stored as "failed " plus the
     * error code, which gives "failed no-ad".
     */
    private class Recorder implements AMPSSplashAdAdapterListener, AMPSInterstitialAdAdapterListener,
            AMPSRewardVideoAdAdapterListener {
        @Override public void onAdLoad() { events.add("load"); }
        @Override public void onAdFailed(AMPSError error) { events.add("failed " + error.getCode()); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdClicked() { events.add("click"); }
        @Override public void onAdDismiss() { events.add("dismiss"); }
        @Override public void onAdShowFailed(AMPSError error) { events.add("showFailed"); }
        @Override public void onRewardArrived(boolean valid, int amount, Map<String, Object> extra) { events.add("reward"); }
    }

    private void idle() {
        // init answers first, then the load it starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The second pass runs the tasks that the first pass's work posted, so both happen before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashLoadWithNoAdFailsTheLoad() {
        LYSplashAdapter adapter = new LYSplashAdapter();
        adapter.loadNetworkAd(activity, model, new Recorder());
        idle();
        assertEquals(List.of("failed no-ad"), events);
        // A failed load must also leave the adapter reporting itself as not valid.
        assertFalse(adapter.isValid());
    }

    @Test
    public void interstitialLoadWithNoAdFailsTheLoad() {
        LYInterstitialAdapter adapter = new LYInterstitialAdapter();
        adapter.loadNetworkAd(activity, model, new Recorder());
        idle();
        assertEquals(List.of("failed no-ad"), events);
        assertFalse(adapter.isValid());
    }

    @Test
    public void rewardVideoLoadWithNoAdFailsTheLoad() {
        LYRewardVideoAdapter adapter = new LYRewardVideoAdapter();
        adapter.loadNetworkAd(activity, model, new Recorder());
        idle();
        assertEquals(List.of("failed no-ad"), events);
        assertFalse(adapter.isValid());
    }

    @Test
    public void splashBidWithNoAdFailsTheBid() {
        // One-element arrays let the anonymous listener store results that the test reads
        // afterwards, since captured locals must be effectively final.
        final AMPSError[] failed = {null};
        // -1 marks that no success callback arrived; the last assertion, with delta 0, checks it
        // is unchanged.
        final double[] ecpm = {-1};
        LYSplashAdapter adapter = new LYSplashAdapter();
        adapter.startBid(activity, model, new AMPSAdBiddingListener() {
            @Override public void onC2SBiddingSuccess(double value) { ecpm[0] = value; }
            @Override public void onC2SBiddingFail(AMPSError error) { failed[0] = error; }
        });
        idle();
        // If no failure callback arrives, failed[0] stays null and this line throws, which fails
        // the test.
        assertEquals("no-ad", failed[0].getCode());
        assertEquals(-1, ecpm[0], 0);
    }
}

/*
 * Checks AdManager's own fallback when the ad SDKs answer every request with no ad, for both
 * platforms. setUp initialises the utilities and the SDKs, idles the main looper so the
 * asynchronous start completes, and builds a plain Activity to host the ads. Each helper requests
 * an ad for one platform, idles the main looper so the listener callbacks run, and then checks
 * what the listener received: the splash helper expects one jump to the main page with nothing
 * shown, and the feed helper returns the failure messages so each test can check its SDK's code.
 */
package com.ixretro.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdPlatform;
import com.ixretro.lib_grpcapi.AdPositionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * AdManager picks the SDK of a position from its AdDetail (Taku = 1, GroMore = 2). With the ad-SDK
 * stand-ins every request ends in "no ad", and the app's own fallback must follow: the splash goes
 * on to the main page, a feed reports a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerNoAdFallbackTest {

    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Both SDKs are started here once per test; the assertion after it stops the test early if
        // the Taku side did not initialise.
        AdManager.initSDK(app);
        assertTrue("Taku stand-in initialised", TakuAdHelp.isInitialized());
        // TTAdSdk.start answers on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // A plain Activity is enough because the ad calls only need a context and host for their
        // views.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The position id is a fixed label; only platform and position type vary, and the platform
     * decides which SDK path AdManager takes.
     */
    private static AdDetail detail(AdPlatform platform, AdPositionType position) {
        return AdDetail.newBuilder().setAdPositionId("test-position").setAdPlatform(platform)
                .setAdPositionType(position).build();
    }

    /**
     * Only counts callbacks, so a test can assert that the jump happened exactly once and that no
     * ad was shown.
     */
    private static final class SplashRecorder implements AdManager.SplashAdListener {
        int shown, jumped;

        @Override
        public void onAdShow(boolean asyncRequest) {
            shown++;
        }

        @Override
        public void jumpToMainActivity() {
            jumped++;
        }
    }

    private void splashFallsBackToMainPage(AdPlatform platform) {
        FrameLayout container = new FrameLayout(activity);
        SplashRecorder recorder = new SplashRecorder();
        AdManager.loadAndShowSplashAd(detail(platform, AdPositionType.AD_POSITION_TYPE_SPLASH), activity,
                1080, 1920, container, recorder);
        // Without idling, the posted SDK callbacks would not have run and both counters would
        // still be zero.
        shadowOf(Looper.getMainLooper()).idle();

        // AdManager records the platform number of the splash it requested in this static field,
        // which confirms which SDK path was taken.
        assertEquals(platform.getNumber(), AdManager.SPLASH_AD_PLATFORM_TYPE);
        assertEquals(1, recorder.jumped);
        assertEquals(0, recorder.shown);
        // With no ad loaded, nothing may have been added to the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void takuSplashWithNoAdGoesOnToTheMainPage() {
        splashFallsBackToMainPage(AdPlatform.AD_PLATFORM_TAKU);
    }

    @Test
    public void groMoreSplashWithNoAdGoesOnToTheMainPage() {
        // The GroMore path is only meaningful once its SDK reports a started state.
        assertTrue("GroMore stand-in started", TTAdManagerHolder.getStartStatus());
        splashFallsBackToMainPage(AdPlatform.AD_PLATFORM_GROMORE);
    }

    private List<String> homeFeedFailures(AdPlatform platform) {
        final List<String> failures = new ArrayList<>();
        // A one-element array lets the anonymous listener increment the counter, since a captured
        // local must be effectively final.
        final int[] loaded = {0};
        AdManager.initHomePageNativeAd(detail(platform, AdPositionType.AD_POSITION_TYPE_HOME_FEED), activity,
                1000, 300, new AdManager.HomePageAdListener() {
                    @Override
                    public void onAdLoaded() {
                        loaded[0]++;
                    }

                    @Override
                    public void onAdLoadFailed(String msg) {
                        failures.add(msg);
                    }

                    @Override
                    public void onAdCloseButtonClick(int position) {
                    }

                    @Override
                    public void onAdRenderFailed(HomeDataItemBean bean, String msg) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // A no-ad answer must never also count as a load.
        assertEquals(0, loaded[0]);
        return failures;
    }

    @Test
    public void takuHomeFeedWithNoAdReportsAFailedLoad() {
        List<String> failures = homeFeedFailures(AdPlatform.AD_PLATFORM_TAKU);
        // Exactly one failure is expected, and its message must carry the Taku SDK's error code.
        assertEquals(1, failures.size());
        assertTrue(failures.get(0), failures.get(0).contains("4001"));
    }

    @Test
    public void groMoreHomeFeedWithNoAdReportsAFailedLoad() {
        List<String> failures = homeFeedFailures(AdPlatform.AD_PLATFORM_GROMORE);
        assertEquals(1, failures.size());
        // The GroMore path reports its own SDK's code, which differs from the Taku one.
        assertTrue(failures.get(0), failures.get(0).contains("20001"));
    }
}

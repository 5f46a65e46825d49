/*
 * Drives the app's start screen under Robolectric and checks where it leads. With no stored
 * consent, the splash shows the privacy dialog and starts nothing until the user acts: agree leads
 * to log-in, while close-app finishes the splash. With a stored consent and a user row in the
 * database, the splash goes straight to the home screen, even when a splash ad position yields no
 * ad. The helpers put that state into shared preferences, the database and the ARouter table
 * before the splash is built. Two further tests check that a connectivity broadcast reaches a
 * subscribed listener and that the scanner activity opens.
 */
package com.ixretro.abegal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.flavor.SplashFlavorBridge;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.core.widget.privacy_policy.ABPrivacyPolicyDialog;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.ABUser;
import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdDetailRes;
import com.ixretro.lib_grpcapi.AdPlatform;
import com.ixretro.lib_grpcapi.AdPositionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The start: privacy consent on a first start, then log-in; the home screen for a stored user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class StartTest {

    /**
     * Class names are compared with the component of the next started intent, so routing is
     * checked by name. HOME is also loaded by name to build the route in
     * routeHomeWhileGroupMainWaits.
     */
    private static final String LOGIN = "com.ixretro.abegal.login.ui.LoginActivity";
    private static final String HOME = "com.ixretro.abegal.main.ui.MainPageActivity";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void freshStartAsksForConsentThenGoesToLogin() {
        // setup() takes the splash through create, start and resume. The looper time that follows
        // lets work the splash posts to the main looper, such as showing the dialog, run before
        // anything is checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartHost.runMainLooper(1500);

        // The dialog is found by its fragment tag in the splash's support fragment manager; null
        // here means the splash never added it there.
        ABPrivacyPolicyDialog consent = (ABPrivacyPolicyDialog) splash.getSupportFragmentManager()
                .findFragmentByTag("ABPrivacyPolicyDialog");
        assertNotNull(consent);
        assertTrue(consent.getDialog().isShowing());
        // Nothing goes on before the user agrees.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The agree view is clicked inside the dialog's own layout; the 2000 ms that follow give
        // the splash time to start the next activity.
        consent.requireView().findViewById(R.id.tv_agree).performClick();
        StartHost.runMainLooper(2000);

        // getNextStartedActivity removes and returns the oldest recorded start intent, and the
        // earlier check found none, so this is the first activity the splash started.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LOGIN, next.getComponent().getClassName());
        // The stored flag reads false once consent is given, the same value storeSignedInUser
        // writes for an earlier agreement.
        assertTrue(splash.isFinishing());
        // Agreed: later starts skip the consent (and the app's start initialises the SDKs).
        assertFalse(ABSharedUtil.getBoolean(app(), ABSharedUtil.AGREE_PRIVACY_POLICY));
    }

    @Test
    public void consentStaysUntilAgreedAndCloseAppEndsTheStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartHost.runMainLooper(1500);
        ABPrivacyPolicyDialog consent = (ABPrivacyPolicyDialog) splash.getSupportFragmentManager()
                .findFragmentByTag("ABPrivacyPolicyDialog");

        // "Deny" shows the dialog's second card; the start waits.
        consent.requireView().findViewById(R.id.tv_deny).performClick();
        StartHost.runMainLooper(1500);
        assertTrue(consent.getDialog().isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Close app is on the second card that deny brought up; it must finish the splash without
        // starting any activity.
        consent.requireView().findViewById(R.id.tv_close_app).performClick();
        StartHost.runMainLooper(200);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Refusing leaves the flag true, the value a first start has, so consent is still missing
        // at the next start.
        assertTrue(ABSharedUtil.getBoolean(app(), ABSharedUtil.AGREE_PRIVACY_POLICY));
    }

    @Test
    public void storedUserGoesToHome() throws Exception {
        // The user row and the route are in place before the splash is built, so the state exists
        // when the splash starts deciding.
        storeSignedInUser();
        routeHomeWhileGroupMainWaits();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartHost.runMainLooper(2000);

        // No fragment under the tag at all: with stored consent the dialog is never added, not
        // merely hidden.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("ABPrivacyPolicyDialog"));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HOME, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdThatLoadsNothingStillLeadsHome() throws Exception {
        storeSignedInUser();
        routeHomeWhileGroupMainWaits();
        // The user's ad settings (as the home page stores them from AdService.AdDetail) name a
        // Taku splash position; the ad network has no ad to give.
        AdDetailRes ads = AdDetailRes.newBuilder().addAdDetails(AdDetail.newBuilder()
                .setAdPositionType(AdPositionType.AD_POSITION_TYPE_SPLASH)
                .setAdPositionId("splash-1")
                .setAdPlatform(AdPlatform.AD_PLATFORM_TAKU)).build();
        // Ad settings live in a preference file named by the user id, stored as Base64 of the
        // protobuf bytes; NO_WRAP keeps the string free of line breaks.
        SPUtils.getInstance(USER_ID).put("USER_AD_INFO", Base64.encodeToString(ads.toByteArray(), Base64.NO_WRAP));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This is checked right after setup and before the looper runs, so the test does exercise
        // the splash ad path.
        assertTrue(SplashFlavorBridge.canShowSplashAd());
        // The 6000 ms wait, the longest in this class, gives the ad attempt time to end with no ad
        // and the splash time to move on.
        StartHost.runMainLooper(6000);

        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HOME, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * USER_ID is both the id in the database row and the name of the ad settings' preference file,
     * so the two stay in step.
     */
    private static final String USER_ID = "10001";

    /** Consent given at an earlier start; a user signed in then (stored in the app's database). */
    private static void storeSignedInUser() throws Exception {
        // false is the stored value for consent already given, as the fresh-start test shows after
        // agree.
        ABSharedUtil.setBoolean(app(), ABSharedUtil.AGREE_PRIVACY_POLICY, false);
        ABUser user = new ABUser();
        user.setUserid(1);
        user.setId(USER_ID);
        user.setToken("token-" + USER_ID);
        user.setMobile("13800000000");
        // The insert runs on its own thread and get() blocks until it ends, so the row exists
        // before the splash starts. An exception from insertUser comes back out of get() as an
        // ExecutionException and fails the test.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            io.submit(() -> ABDatabase.getInstance(app()).obtainUserDao().insertUser(user)).get();
        } finally {
            // The executor is shut down in finally, so its thread does not outlive the call even
            // when the insert fails.
            io.shutdown();
        }
    }

    @Test
    public void theSystemsNetworkChangesReachTheScreensThatListen() {
        java.util.List<Integer> heard = new java.util.ArrayList<>();
        com.ixretro.common.receiver.ABNetworkStatusReceiver.OnNetworkListener screen = heard::add;
        // The receiver's static subscribe keeps the listener beyond this test, so it is removed in
        // finally.
        com.ixretro.common.receiver.ABNetworkStatusReceiver.subscribeListener(screen);
        try {
            app().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            StartHost.runMainLooper(100);
            // Exactly one call: the broadcast must reach the listener once, not twice.
            assertEquals(1, heard.size());
        } finally {
            com.ixretro.common.receiver.ABNetworkStatusReceiver.unSubscribeListener(screen);
        }
    }

    @Test
    public void theScannerOpensWithItsLibrariesStarted() {
        com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity scanner =
                Robolectric.buildActivity(com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity.class).setup().get();
        // 500 ms of looper time lets the scanner's start-up work run before the test checks that
        // it stayed open and inflated its input button.
        StartHost.runMainLooper(500);
        assertFalse(scanner.isFinishing());
        assertNotNull(scanner.findViewById(R.id.btn_input_uid));
    }

    /**
     * Route group "main" (ARouter$$Group$$main) waits in src/pending until all its pages compile;
     * until then the test adds its /main/Mainactivity entry as that table declares it.
     */
    private static void routeHomeWhileGroupMainWaits() throws ClassNotFoundException {
        try {
            // If ARouter's generated group class is present, the real table already routes the
            // home page and nothing is added.
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$main");
            return;
        } catch (ClassNotFoundException e) {
            // not in the build yet
        }
        Class<?> home = Class.forName(HOME);
        // A group loader is registered that puts one ACTIVITY route to the home class into the
        // atlas under /main/Mainactivity.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/Mainactivity",
                RouteMeta.build(RouteType.ACTIVITY, home, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE)));
    }
}

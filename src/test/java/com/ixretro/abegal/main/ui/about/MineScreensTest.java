/*
 * Drives the account screens under Robolectric against a StandInGrpcServer started before each
 * test, then checks both the server's state and what the app stored on the device. Each test seeds
 * the server, signs in through MineTestSupport, builds a screen and clicks through it, following
 * each started intent to the next page with waitForStarted and open. Server replies come back off
 * the main thread, so every step that needs an answer goes through waitFor, which runs the main
 * looper until its condition holds. start sets up the router, server and user store before each
 * test, and stop closes the app's channel and the servers afterwards.
 */
package com.ixretro.abegal.main.ui.about;

import static com.ixretro.abegal.main.ui.about.MineTestSupport.confirmDialog;
import static com.ixretro.abegal.main.ui.about.MineTestSupport.idle;
import static com.ixretro.abegal.main.ui.about.MineTestSupport.nextStarted;
import static com.ixretro.abegal.main.ui.about.MineTestSupport.signIn;
import static com.ixretro.abegal.main.ui.about.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.self.AgednessModeActivity;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.citydialog.sax.CountryInfo;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/** The "mine" screens reach the server stand-in and keep what they change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MineScreensTest {

    /**
     * The home-region server for each test; tests seed users, devices and releases through its
     * state().
     */
    private StandInGrpcServer server;
    /**
     * Set only by the region test, which stops it in stop; null in every other test.
     */
    private StandInGrpcServer second;

    @Before
    public void start() throws Exception {
        // Needed before any screen is built, because clicks move between pages by route.
        MineTestSupport.initRouter();
        server = new StandInGrpcServer(StandInGrpcServer.defaultState());
        // Port 0 lets the system pick a free port; useServer reads the server's address, so it
        // must come after start.
        server.start(0);
        MineTestSupport.useServer(server);
        ABUserWrapper.getInstance().init();
    }

    @After
    public void stop() {
        // shutdownNow drops any call still in flight before the server goes away.
        GrpcUtil.getInstance().getChannel().shutdownNow();
        server.stop();
        if (second != null) {
            second.stop();
        }
    }

    /**
     * Fails with "no page was opened" on a null intent, checks that it names the expected page,
     * then builds the page from that same intent so the extras set by the previous page reach it.
     */
    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        assertNotNull("no page was opened", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static Intent waitForStarted(Activity from) {
        // A one-element array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitFor("the next page", () -> (started[0] = nextStarted(from)) != null);
        return started[0];
    }

    /**
     * Unlike signIn, this stores neither token nor user; it only asks the server whether the pair
     * is accepted, where code 0 means yes.
     */
    private static CommonResp login(String account, String password) {
        return UserWrapper.getInstance().appLogin(account, password, "com.ixretro.neutral")
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        server.state().createUser("mine.pwd@mail.example", "old-pass1");
        signIn("mine.pwd@mail.example", "old-pass1");
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        account.binding.clUserPwd.performClick();

        // Clicking the password row on the account page should start the reset page.
        ResetPassWordActivity reset = open(ResetPassWordActivity.class, waitForStarted(account));
        reset.binding.btnSendVerificationCode.performClick();
        PassWordOrVerifiableCodeActivity codePage = open(PassWordOrVerifiableCodeActivity.class, waitForStarted(reset));
        // The code is read from the server's record of what it last sent to that account, so no
        // mail has to be caught.
        codePage.binding.abVerifyEditText.setText(server.state().lastCodeSentTo("mine.pwd@mail.example"));
        SetPassWordActivity setPassword = open(SetPassWordActivity.class, waitForStarted(codePage));
        setPassword.binding.etSetLoginPasswd.setText("new-pass1");
        setPassword.binding.btnLogin.performClick();
        // Waiting for the page to finish keeps the log-in checks below after the change.
        waitFor("the new password", setPassword::isFinishing);

        assertEquals(0, login("mine.pwd@mail.example", "new-pass1").getCode());
        assertTrue(login("mine.pwd@mail.example", "old-pass1").getCode() != 0);
    }

    @Test
    public void switchRegionRePointsTheApp() throws Exception {
        // Built on the first server's state, so the signed-in user and the regions exist on both
        // servers.
        second = new StandInGrpcServer(server.state());
        second.start(0);
        server.state().addRegion("Europe", second.target(), "DE");
        // Called again so the app's cached region list includes the region just added.
        MineTestSupport.useServer(server);
        server.state().createUser("mine.region@mail.example", "region-pass1");
        signIn("mine.region@mail.example", "region-pass1");

        ToggleServiceActivity toggle = Robolectric.buildActivity(ToggleServiceActivity.class).setup().get();
        // The country list arrives from the server, so it is empty until the reply is handled.
        waitFor("the country list", () -> !toggle.mCountryAdapter.getItems().isEmpty());
        CountryInfo germany = null;
        for (CountryInfo c : toggle.mCountryAdapter.getItems()) {
            // If several items match, the last one is kept.
            if ("DE".equals(c.getCountryTranslate())) germany = c;
        }
        assertNotNull(germany);
        toggle.mCountryAdapter.getOnItemContentClickListener().onItemClick(toggle.binding.ilCountryCity, 0, 0, germany);
        toggle.binding.tvToolbarRight.performClick();
        confirmDialog(toggle, R.id.tv_sure);
        waitFor("the switch", toggle::isFinishing);

        // The switch has to show in three places: the user's region on the server, the stored
        // region, and the gRPC address the app now uses.
        assertEquals("Europe", server.state().findUser("mine.region@mail.example").region);
        assertEquals("Europe", SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION"));
        assertEquals(second.target(), ServiceRegionConfig.getInstance().getGrpcUrl());
        // The first region's server is gone; the app's next call reaches the new one.
        server.stop();
        assertEquals(0, UserWrapper.getInstance().thirdPartyList().timeout(20, TimeUnit.SECONDS).blockingFirst().getCode());
    }

    @Test
    public void logOutClearsTheStoredUser() {
        server.state().createUser("mine.out@mail.example", "out-pass1");
        signIn("mine.out@mail.example", "out-pass1");
        // Read before logging out, because logging out empties it; it is needed to check the
        // server ended that session.
        String token = SPUtils.getInstance().getString("new_platform_app_token");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.clLogOut.performClick();
        confirmDialog(setting, R.id.tv_sure);

        Intent next = waitForStarted(setting);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Clearing the stored user may finish after the log-in page starts, so this waits rather
        // than checks once.
        waitFor("the stored user to go", () -> ABUserWrapper.getInstance().obtainUserInfo() == null);
        assertEquals("", SPUtils.getInstance().getString("new_platform_app_token"));
        // A null session for the old token shows the server ended it.
        assertNull(server.state().sessionUserOrNull(token));
    }

    @Test
    public void deleteAccountRemovesItAtTheStandIn() {
        StandInState.User user = server.state().createUser("mine.delete@mail.example", "delete-pass1");
        // A device is added so the test can also check that deleting the account removes what the
        // account owns.
        server.state().addDevice(user.uid, "DELTOKEN01", "cam", 1, "Hall");
        signIn("mine.delete@mail.example", "delete-pass1");
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        logout.binding.btnLogout.performClick();
        confirmDialog(logout, R.id.btn_tips_confirm);

        waitFor("the account to go", () -> server.state().findUser("mine.delete@mail.example") == null);
        assertTrue(server.state().devicesOf(user.uid).isEmpty());
        waitFor("the page to close", logout::isFinishing);
        // Logging in again with the same password has to fail once the account is gone.
        assertTrue(login("mine.delete@mail.example", "delete-pass1").getCode() != 0);
    }

    private static StandInState.Release release(String versionName) {
        StandInState.Release r = new StandInState.Release();
        r.versionName = versionName;
        // Uses the same versionToNum conversion the app uses, so the server and the app compare
        // numbers built the same way.
        r.versionCode = (int) GrpcUtil.getInstance().versionToNum(versionName);
        r.downloadUrl = "https://download.example/app-" + versionName + ".apk";
        r.content = "Fixes";
        r.policy = 2;
        return r;
    }

    @Test
    public void appVersionShowsTheUpdatePromptForANewerVersion() {
        server.state().createUser("mine.version@mail.example", "version-pass1");
        signIn("mine.version@mail.example", "version-pass1");
        // "2.6.0" is newer than "2.5.1", the version useServer gives GrpcUtil.init, so an update
        // is expected.
        server.state().publishAppRelease(MineTestSupport.app().getPackageName(), release("2.6.0"));
        AppVersionActivity page = Robolectric.buildActivity(AppVersionActivity.class).setup().get();
        // mDialog is set only once the update reply has been handled, which makes it the signal to
        // wait on.
        waitFor("the update info", () -> page.mDialog != null);

        assertEquals(View.VISIBLE, page.binding.tvAppVersionNew.getVisibility());
        assertEquals(MineTestSupport.app().getString(R.string.updata_version_newest, "2.6.0"),
                page.binding.tvAppVersionNew.getText().toString());
        page.binding.btnAppUpdate.performClick();
        // Runs the looper so the dialog's show is carried out before isAdded is checked.
        idle();
        assertTrue(page.mDialog.isAdded());
    }

    /** Rule: the release the app already runs is not offered again. */
    @Test
    public void theSameVersionIsTheLatest() throws Exception {
        server.state().createUser("mine.same@mail.example", "same-pass1");
        signIn("mine.same@mail.example", "same-pass1");
        server.state().publishAppRelease(MineTestSupport.app().getPackageName(), release("2.5.1"));
        AppVersionActivity page = Robolectric.buildActivity(AppVersionActivity.class).setup().get();
        // With no update there is no state change to wait on, so a fixed pause gives the reply
        // time to arrive, then idle runs whatever it posted.
        Thread.sleep(1500);
        idle();

        assertNull(page.mDialog);
        assertEquals(View.GONE, page.binding.tvAppVersionNew.getVisibility());
        assertEquals(MineTestSupport.app().getString(R.string.updata_version_last),
                page.binding.tvAppVersionLastVersion.getText().toString());
    }

    /** Rule: large text mode, once turned on, is kept for the next visit; turning it off asks first. */
    @Test
    public void largeModeSettingIsKept() {
        // Starts with the mode off, whatever an earlier test stored.
        SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", false);
        AgednessModeActivity first = Robolectric.buildActivity(AgednessModeActivity.class).setup().get();
        first.binding.btnOpenAgednessMode.performClick();
        // Turning the mode on is stored right away, with no confirmation step.
        assertTrue(SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false));

        // A second page, built fresh, can only show the mode on by reading the stored value.
        AgednessModeActivity again = Robolectric.buildActivity(AgednessModeActivity.class).setup().get();
        assertTrue(again.binding.selectorAgednessMode.isSelected());
        assertEquals(again.getString(R.string.S0804), again.binding.btnOpenAgednessMode.getText().toString());

        again.binding.btnOpenAgednessMode.performClick();
        idle();
        // Still true here, because turning the mode off waits for the dialog.
        assertTrue("closing waits for the confirmation", SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false));
        confirmDialog(again, R.id.tv_sure);
        // The default of true makes this fail if the key is missing, so it passes only on a stored
        // false.
        assertTrue(!SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", true));
    }
}

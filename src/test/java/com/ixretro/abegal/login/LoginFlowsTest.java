/*
 * Runs whole login journeys through the real pages under Robolectric, against an in-process gRPC
 * server created before each test and aimed at by useServer. Tests chain pages by waiting for the
 * next started intent, building that page with open, and feeding it data read back from the server
 * state, such as the last code sent. logInLandsOnHome then checks that home is reached and that
 * the tokens are stored. App-wide singletons (GrpcUtil, ServiceRegionConfig, SPUtils) carry state
 * from step to step and test to test, so setup and teardown order matter.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.idle;
import static com.ixretro.abegal.login.LoginTestSupport.lastToast;
import static com.ixretro.abegal.login.LoginTestSupport.nextStarted;
import static com.ixretro.abegal.login.LoginTestSupport.string;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.LoginMaxActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordActivity;
import com.ixretro.abegal.login.ui.ResetPassWordNewActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Each job of the login pages, through the pages, against the gRPC server stand-in: register with
 * a code and log in, a wrong code, reset a password and log in with the new one, pick the service
 * region.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: these tests set up what the login pages need themselves, not the start.
@Config(application = android.app.Application.class)
public class LoginFlowsTest {

    /**
     * The main server, started before each test. Tests create users and read sent codes through
     * its state().
     */
    private StandInGrpcServer server;
    /**
     * Only pickedRegionIsStoredAndUsed starts this second server. JUnit makes a new instance per
     * test, so it is null elsewhere, hence the null check in stopStandIn.
     */
    private StandInGrpcServer second;

    @Before
    public void startStandIn() throws Exception {
        LoginTestSupport.initRouter();
        // A fresh server with the default state for each test keeps users and codes from one test
        // out of the next.
        server = new StandInGrpcServer(StandInGrpcServer.defaultState());
        server.start(0);
        useServer(server);
    }

    @After
    public void stopStandIn() {
        // The app's gRPC channel is shut down before the servers stop. The next test's useServer
        // initializes GrpcUtil again for its own server.
        GrpcUtil.getInstance().getChannel().shutdownNow();
        server.stop();
        if (second != null) {
            second.stop();
        }
    }

    /** Points the app at the stand-in through its own settings, as the README describes. */
    private static void useServer(StandInGrpcServer grpc) throws Exception {
        Application app = LoginTestSupport.app();
        // The service list file and the SERVICE_REGION preference are written before InitService
        // runs, and GrpcUtil is then initialized with the URL that ServiceRegionConfig reports.
        // Swapping these steps would leave the app on whatever region it read earlier.
        File dir = new File(app.getFilesDir(), "service");
        dir.mkdirs();
        Files.write(new File(dir, "serviceList.txt").toPath(), grpc.serviceListCacheJson().getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", grpc.state().getHomeRegion());
        ServiceRegionConfig.getInstance().InitService();
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
        // Sets the app token to null so a test does not begin with a token left by an earlier one.
        GrpcUtil.getInstance().setAppToken(null);
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        // Fails with a readable message when no page was started, then checks that the intent
        // targets the expected class before building that page from it.
        assertNotNull("no page was opened", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static Intent waitForStarted(Activity from) {
        // Robolectric's getNextStartedActivity removes each intent it returns, so the polled
        // intent is kept in this one-slot array instead of being fetched again.
        Intent[] started = new Intent[1];
        waitFor("the next page", () -> (started[0] = nextStarted(from)) != null);
        return started[0];
    }

    private static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbLoginPolicy.setChecked(true);
        return login;
    }

    private void logInLandsOnHome(LoginActivity login, String password) {
        // Enters the password on an already filled form and logs in. The next page must be the
        // home route's class, and the login page must be finishing.
        login.binding.etLoginCode.setText(password);
        login.binding.btnLogin.performClick();
        Intent home = waitForStarted(login);
        assertEquals(LoginTestSupport.homePage(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The session token also goes where home's WebSocket reads its two tokens.
        String token = SPUtils.getInstance().getString("new_platform_app_token");
        waitFor("token for the WebSocket", () -> token.equals(ABTokenWrapper.getInstance().getWebABToken()));
        assertEquals(token, ABUserWrapper.getInstance().getUserToken());
    }

    @Test
    public void registerWithCodeThenLogInLandsOnHome() {
        LoginActivity login = openLogin();
        // The toggle reveals the SMS button. The country field and the number together form the
        // server's account key, with the dialing code and number joined by a hyphen.
        login.binding.tvLoginToggle.performClick();
        assertEquals(View.VISIBLE, login.binding.btnLoginSendSmsCode.getVisibility());
        login.binding.tvLoginCountry.setText("CN +86");
        login.binding.etLoginPhone.setText("13900000001");
        login.binding.btnLoginSendSmsCode.performClick();

        PassWordOrVerifiableCodeActivity codePage = open(PassWordOrVerifiableCodeActivity.class, waitForStarted(login));
        // The server records each code it sends, so the test types the real code without reading
        // any message.
        String code = server.state().lastCodeSentTo("+86-13900000001");
        assertNotNull(code);
        // Entering the full code moves on to the set-password page with no button click.
        codePage.binding.abVerifyEditText.setText(code);

        SetPassWordActivity setPassword = open(SetPassWordActivity.class, waitForStarted(codePage));
        setPassword.binding.etSetLoginPasswd.setText("first-pass1");
        setPassword.binding.btnLogin.performClick();
        // The set-password page finishing marks the end of registration, after which the server
        // must know the account.
        waitFor("registration", setPassword::isFinishing);
        assertNotNull(server.state().findUser("+86-13900000001"));

        // The login page from the start is still open. tvToLogin is clicked on it before logging
        // in with the password just set.
        login.binding.tvToLogin.performClick();
        logInLandsOnHome(login, "first-pass1");
        SPUtils sp = SPUtils.getInstance("APPCONFIGURE");
        // APP_LOGIN_TYPE 1 and a LOGIN_PHONE of country text, hyphen and number record a phone
        // login. The e-mail reset test expects 2 and LOGIN_EMAIL instead.
        assertEquals(1, sp.getInt("APP_LOGIN_TYPE"));
        assertEquals("CN +86-13900000001", sp.getString("LOGIN_PHONE"));
    }

    @Test
    public void logInWithSmsCodeLandsOnHome() {
        // The account exists beforehand, so the code logs the user in rather than leading to
        // registration.
        server.state().createUser("+86-13900000002", "some-pass1");
        LoginActivity login = openLogin();
        // llChangeLoginType switches to code login: the SMS button is visible and the clLoginCode
        // row is gone.
        login.binding.llChangeLoginType.performClick();
        assertEquals(View.VISIBLE, login.binding.btnLoginSendSmsCode.getVisibility());
        assertEquals(View.GONE, login.binding.clLoginCode.getVisibility());
        login.binding.tvLoginCountry.setText("CN +86");
        login.binding.etLoginPhone.setText("13900000002");
        login.binding.btnLoginSendSmsCode.performClick();

        PassWordOrVerifiableCodeActivity codePage = open(PassWordOrVerifiableCodeActivity.class, waitForStarted(login));
        codePage.binding.abVerifyEditText.setText(server.state().lastCodeSentTo("+86-13900000002"));

        // For a known account, the code page goes straight to home, not to set-password, and the
        // login page is finishing.
        Intent home = waitForStarted(codePage);
        assertEquals(LoginTestSupport.homePage(), home.getComponent().getClassName());
        assertEquals("CN +86-13900000002", SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneTapReLoginWithTheSavedAccount() {
        // Seeds the saved login type 2 with an e-mail and password that match an account on the
        // server, so a single click on LoginMaxActivity logs in.
        server.state().createUser("saved@mail.example", "saved-pass1");
        SPUtils sp = SPUtils.getInstance("APPCONFIGURE");
        sp.put("APP_LOGIN_TYPE", 2);
        sp.put("LOGIN_EMAIL", "saved@mail.example");
        sp.put("LOGIN_PWD", "saved-pass1");
        LoginMaxActivity max = Robolectric.buildActivity(LoginMaxActivity.class).setup().get();
        max.binding.btnLogin.performClick();
        Intent home = waitForStarted(max);
        assertEquals(LoginTestSupport.homePage(), home.getComponent().getClassName());
    }

    @Test
    public void resetPageSendsTheCodeToTheSavedAccount() {
        server.state().createUser("old.reset@mail.example", "old-pass1");
        // Type 1 with an account extra: the page shows that account, and the click sends its code
        // without any typing.
        Intent intent = new Intent().putExtra("Type", 1).putExtra("account", "old.reset@mail.example");
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class, intent).setup().get();
        assertTrue(reset.binding.tvResetPasswordAccount.getText().toString().contains("old.reset@mail.example"));
        reset.binding.btnSendVerificationCode.performClick();
        PassWordOrVerifiableCodeActivity codePage = open(PassWordOrVerifiableCodeActivity.class, waitForStarted(reset));
        assertNotNull(server.state().lastCodeSentTo("old.reset@mail.example"));
        // The code page names where the code went in tvCodePhone, even when that is an e-mail.
        assertEquals("old.reset@mail.example", codePage.binding.tvCodePhone.getText().toString());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginActivity login = openLogin();
        login.binding.tvLoginToggle.performClick();
        login.binding.tvEmailLogin.performClick();
        login.binding.etLoginEmail.setText("wrong.code@mail.example");
        login.binding.btnLoginSendSmsCode.performClick();

        PassWordOrVerifiableCodeActivity codePage = open(PassWordOrVerifiableCodeActivity.class, waitForStarted(login));
        String code = server.state().lastCodeSentTo("wrong.code@mail.example");
        // Picks a six-digit code that cannot equal the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        codePage.binding.abVerifyEditText.setText(code.equals("000000") ? "111111" : "000000");

        String refused = string(R.string.server_error_40100);
        // After the refusal message appears, no page may have started and no account may exist for
        // that e-mail.
        waitFor("the refusal", () -> refused.equals(lastToast()));
        assertNull(nextStarted(codePage));
        assertNull(server.state().findUser("wrong.code@mail.example"));
    }

    @Test
    public void resetPageOfAPhoneOnlyRegionAsksForThePhone() {
        // Keeps the current support map so the finally block can restore it, since
        // ServiceRegionConfig is shared by the tests that follow.
        java.util.Map<String, com.ixretro.lib_grpcapi.RegionSupportConfig> before = ServiceRegionConfig.getInstance().isSupportModule();
        // A one-entry map marks region CN as phone only, and SERVICE_REGION_CODE selects CN.
        ServiceRegionConfig.getInstance().setSupportModule(java.util.Collections.singletonMap("CN",
                com.ixretro.lib_grpcapi.RegionSupportConfig.newBuilder().setLogin(com.ixretro.lib_grpcapi.RegionSupportConfig.Login
                        .newBuilder().setSupportPhone(true).setSupportEmail(false)).build()));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", "CN");
        try {
            // Opened from the log-in page's e-mail tab: the region has no e-mail, and its tabs are hidden.
            ResetPassWordNewActivity reset = Robolectric.buildActivity(ResetPassWordNewActivity.class,
                    new Intent().putExtra("Type", 1)).setup().get();
            assertEquals(View.GONE, reset.binding.tvEmailLogin.getVisibility());
            assertEquals(View.VISIBLE, reset.binding.etLoginPhone.getVisibility());
            assertEquals(View.GONE, reset.binding.etLoginEmail.getVisibility());
        } finally {
            ServiceRegionConfig.getInstance().setSupportModule(before);
        }
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        // The account starts with an old password. The path runs from the login page's e-mail tab
        // through forgot password, reset, code and set password, then back to the same login page
        // with the new password.
        server.state().createUser("reset@mail.example", "old-pass1");
        LoginActivity login = openLogin();
        login.binding.tvEmailLogin.performClick();
        login.binding.tvForgetPwd.performClick();

        ResetPassWordNewActivity reset = open(ResetPassWordNewActivity.class, waitForStarted(login));
        reset.binding.etLoginEmail.setText("reset@mail.example");
        reset.binding.btnResetPwd.performClick();

        PassWordOrVerifiableCodeActivity codePage = open(PassWordOrVerifiableCodeActivity.class, waitForStarted(reset));
        codePage.binding.abVerifyEditText.setText(server.state().lastCodeSentTo("reset@mail.example"));

        SetPassWordActivity setPassword = open(SetPassWordActivity.class, waitForStarted(codePage));
        setPassword.binding.etSetLoginPasswd.setText("new-pass1");
        setPassword.binding.btnLogin.performClick();
        // The set-password page finishing is taken as the server accepting the reset.
        waitFor("the reset", setPassword::isFinishing);

        // The login page stayed open under the reset pages, so its e-mail field is filled again
        // and reused.
        login.binding.etLoginEmail.setText("reset@mail.example");
        logInLandsOnHome(login, "new-pass1");
        assertEquals(2, SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE"));
        assertEquals("reset@mail.example", SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_EMAIL"));
    }

    @Test
    public void unknownAccountIsReported() {
        LoginActivity login = openLogin();
        login.binding.tvEmailLogin.performClick();
        login.binding.etLoginEmail.setText("nobody@mail.example");
        login.binding.etLoginCode.setText("any-pass1");
        login.binding.btnLogin.performClick();
        // The account was never created, so the reply must surface as login_account_not_exist and
        // no page may start.
        String notRegistered = string(R.string.login_account_not_exist);
        waitFor("the report", () -> notRegistered.equals(lastToast()));
        assertNull(nextStarted(login));
    }

    @Test
    public void pickedRegionIsStoredAndUsed() throws Exception {
        // A second region whose server knows an account the first one does not.
        StandInState secondState = new StandInState();
        // The second server runs its own state. The first server's list then gains Europe,
        // pointing at second.target(), which gives the region dialog the two entries asserted
        // below.
        secondState.addRegion("Europe", "", "DE");
        second = new StandInGrpcServer(secondState);
        second.start(0);
        // The account exists only on the second server, so a successful login with it proves that
        // calls go there after the pick.
        secondState.createUser("europe@mail.example", "euro-pass1");
        server.state().addRegion("Europe", second.target(), "DE");

        LoginActivity login = openLogin();
        login.binding.tvCountryName.performClick();
        // The dialog is added under the tag "service_choose" after the click, so it is polled for.
        // The looper is then drained before its list is read.
        waitFor("the region list", () -> login.getSupportFragmentManager().findFragmentByTag("service_choose") != null);
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("service_choose");
        idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_dialog_configure_service_choose);
        // An exact measure and layout create the row views, so adapter position 1 has a view
        // holder that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        idle();

        // After submit, the region name is stored, ServiceRegionConfig's gRPC URL is the second
        // server's, and the field shows the name.
        assertEquals("Europe", SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION"));
        assertEquals(second.target(), ServiceRegionConfig.getInstance().getGrpcUrl());
        assertEquals("Europe", login.binding.tvCountryName.getText().toString());

        // The login now has to succeed through the second server.
        login.binding.tvEmailLogin.performClick();
        login.binding.etLoginEmail.setText("europe@mail.example");
        logInLandsOnHome(login, "euro-pass1");
    }
}

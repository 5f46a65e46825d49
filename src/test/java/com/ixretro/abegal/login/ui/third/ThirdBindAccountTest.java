/*
 * Tests that a WeChat sign-in with no owning account can be bound through the binding page and the
 * code page. Each test starts a fresh in-process gRPC server in setUp and stops it in tearDown, so
 * server state never carries over between tests. bindTokenFor asks that server for an auth code
 * and logs in with it to get a bind token. openBinding and codePageFrom then build the two
 * activities in turn, handing the started intent from one to the next. The checks read the
 * server's own records for users, sent codes and ownership, and compare them with what the app
 * did.
 */
package com.ixretro.abegal.login.ui.third;

import static com.ixretro.abegal.login.LoginTestSupport.lastToast;
import static com.ixretro.abegal.login.LoginTestSupport.nextStarted;
import static com.ixretro.abegal.login.LoginTestSupport.string;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.LoginType;
import com.ixretro.login.ThirdTestSupport;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.ThirdAccounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Binding a WeChat sign-in that no account holds yet to a phone or e-mail account: the binding
 * page sends a code, the code page binds through the stand-in's ThirdBind and logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThirdBindAccountTest {

    /**
     * The numeric login type is used twice: to issue WeChat auth codes and to ask the server who
     * owns an openId. Both must use the same value the app sends, or ownerOf would look in the
     * wrong place.
     */
    private static final int WECHAT = LoginType.LOGIN_TYPE_WECHAT.getNumber();

    /**
     * Set fresh in setUp. Every helper and assertion in a test reads and seeds this one server's
     * state.
     */
    private StandInGrpcServer server;

    @Before
    public void setUp() throws Exception {
        server = ThirdTestSupport.startStandIn();
    }

    @After
    public void tearDown() {
        ThirdTestSupport.stopStandIn(server);
    }

    /** What ThirdLogin answers for a WeChat user no account holds: the bind token. */
    private String bindTokenFor(String openId) {
        // Registers an auth code for this openId under a nickname built from it. For example,
        // "wx-open-201" gets the nickname "Nick wx-open-201". The code is issued while no account
        // owns the openId, so the login that follows can only answer with a bind token.
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, openId, "Nick " + openId);
        // blockingFirst waits for the first response of the login call, so the token is ready
        // before the binding page is opened.
        return CommonWrapper.getInstance().weChatLogin(code, LoginTestSupport.app().getPackageName())
                .blockingFirst().getDataThirdLoginRes().getBindToken();
    }

    private static ThirdBindAccountActivity openBinding(String bindToken) {
        // The token travels under the "bindToken" extra, the same key the code page is later
        // checked for.
        Intent intent = new Intent().putExtra("bindToken", bindToken);
        // setup() takes the activity through create, start and resume, so its binding views exist
        // before the test touches them.
        return Robolectric.buildActivity(ThirdBindAccountActivity.class, intent).setup().get();
    }

    private static PassWordOrVerifiableCodeActivity codePageFrom(ThirdBindAccountActivity page) {
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // waitFor re-checks the condition until the binding page has started its next activity.
        // Sending the code answers asynchronously, so a single check could run too early.
        waitFor("the code page", () -> (started[0] = nextStarted(page)) != null);
        assertEquals(PassWordOrVerifiableCodeActivity.class.getName(), started[0].getComponent().getClassName());
        // The code page is built from the exact intent the binding page started, so it receives
        // the same extras, including the bind token.
        return Robolectric.buildActivity(PassWordOrVerifiableCodeActivity.class, started[0]).setup().get();
    }

    /**
     * Shared ending of the successful binds: the code page must start the home page and leave
     * login type 3 in the APPCONFIGURE preferences.
     */
    private static void landsOnHome(PassWordOrVerifiableCodeActivity codePage) {
        Intent[] home = new Intent[1];
        waitFor("the home page", () -> (home[0] = nextStarted(codePage)) != null);
        assertEquals(LoginTestSupport.homePage(), home[0].getComponent().getClassName());
        assertEquals(3, SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE"));
    }

    @Test
    public void bindingToANewPhoneNumberCreatesTheAccountAndLogsIn() {
        String token = bindTokenFor("wx-open-201");
        ThirdBindAccountActivity page = openBinding(token);
        // The bind button stays unclickable until a phone number is entered.
        assertFalse(page.binding.btnBindAccount.isClickable());
        // The country text supplies the calling code. "CN +86" with 13900000201 is what the server
        // records as "+86-13900000201", the address looked up below.
        page.binding.tvLoginCountry.setText("CN +86");
        page.binding.etLoginPhone.setText("13900000201");
        assertTrue(page.binding.btnBindAccount.isClickable());
        page.binding.btnBindAccount.performClick();

        PassWordOrVerifiableCodeActivity codePage = codePageFrom(page);
        // The binding page finishes itself once it hands over to the code page, so back does not
        // return to it.
        assertTrue(page.isFinishing());
        assertEquals(token, codePage.getIntent().getStringExtra("bindToken"));
        // Setting the text of the code field is all it takes; no button is pressed. The code used
        // is the one the server last sent to that address.
        codePage.binding.abVerifyEditText.setText(server.state().lastCodeSentTo("+86-13900000201"));

        landsOnHome(codePage);
        StandInState.User user = server.state().findUser("+86-13900000201");
        assertNotNull(user);
        // ownerOf answers a Long, so the uid is boxed for the comparison. A match proves the
        // openId is bound to the newly created user.
        assertEquals(Long.valueOf(user.uid), ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-201"));
    }

    @Test
    public void bindingToAnExistingEmailAccountKeepsThatAccount() {
        // The account exists before the bind. The test then checks the openId lands on this uid
        // rather than on a new one, and that the password is untouched.
        StandInState.User user = server.state().createUser("bind.me@mail.example", "bind-pass1");
        String token = bindTokenFor("wx-open-202");
        ThirdBindAccountActivity page = openBinding(token);
        // Switches the page from phone entry to e-mail entry.
        page.binding.tvEmailLogin.performClick();
        page.binding.etLoginEmail.setText("bind.me@mail.example");
        page.binding.btnBindAccount.performClick();

        PassWordOrVerifiableCodeActivity codePage = codePageFrom(page);
        codePage.binding.abVerifyEditText.setText(server.state().lastCodeSentTo("bind.me@mail.example"));

        landsOnHome(codePage);
        assertEquals(Long.valueOf(user.uid), ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-202"));
        assertTrue(server.state().passwordMatches(user, "bind-pass1"));
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeAnythingIsSent() {
        ThirdBindAccountActivity page = openBinding(bindTokenFor("wx-open-203"));
        page.binding.tvEmailLogin.performClick();
        page.binding.etLoginEmail.setText("not-an-address");
        page.binding.btnBindAccount.performClick();
        // Runs pending main-looper work so a toast posted by the click has appeared before it is
        // read.
        LoginTestSupport.idle();
        // The refusal is the server_error_40160 string. No code page is started and the server
        // never records a code for the text, so the check happens before any request.
        assertEquals(string(R.string.server_error_40160), lastToast());
        assertNull(nextStarted(page));
        assertNull(server.state().lastCodeSentTo("not-an-address"));
    }

    @Test
    public void aWrongCodeBindsNothing() {
        ThirdBindAccountActivity page = openBinding(bindTokenFor("wx-open-204"));
        page.binding.tvLoginCountry.setText("CN +86");
        page.binding.etLoginPhone.setText("13900000204");
        page.binding.btnBindAccount.performClick();
        PassWordOrVerifiableCodeActivity codePage = codePageFrom(page);
        String code = server.state().lastCodeSentTo("+86-13900000204");
        // Chooses a code that is certain to differ from the real one. If the server sent "000000",
        // the test enters "111111"; otherwise it enters "000000".
        codePage.binding.abVerifyEditText.setText(code.equals("000000") ? "111111" : "000000");

        // The refusal arrives asynchronously. The test waits for any non-empty toast and does not
        // depend on its wording.
        waitFor("the refusal", () -> lastToast() != null && !lastToast().isEmpty());
        assertNull(nextStarted(codePage));
        assertNull(ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-204"));
        // A failed code must create no account for the number, as well as leave the openId
        // unbound.
        assertNull(server.state().findUser("+86-13900000204"));
    }
}

package com.ixretro.login;

import static com.ixretro.abegal.login.LoginTestSupport.lastToast;
import static com.ixretro.abegal.login.LoginTestSupport.nextStarted;
import static com.ixretro.abegal.login.LoginTestSupport.string;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.third.ThirdBindAccountActivity;
import com.ixretro.common.helper.ABChannelConstant;
import com.ixretro.lib_grpcapi.LoginType;
import com.ixretro.login.wechat.WXEntryActivity;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.ThirdAccounts;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * WeChat sign-in from the log-in page: without the WeChat app the page says so; a reply that
 * WeChat hands the app's entry activity logs in through the stand-in's ThirdLogin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeChatLoginTest {

    /**
     * The numeric WeChat login type, passed to ThirdAccounts to bind open ids and issue auth codes
     * for WeChat.
     */
    private static final int WECHAT = LoginType.LOGIN_TYPE_WECHAT.getNumber();

    private StandInGrpcServer server;

    @Before
    public void setUp() throws Exception {
        // startStandIn also points the app's region settings and GrpcUtil at this server and sets
        // the app token to null.
        server = ThirdTestSupport.startStandIn();
    }

    @After
    public void tearDown() {
        ThirdTestSupport.stopStandIn(server);
    }

    /** The log-in page with the policy accepted and the WeChat button pressed. */
    private static LoginActivity pressWeChat() {
        // The policy box is ticked before the click so the tests reach the WeChat step; the test
        // support then idles so the click's results can be checked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbLoginPolicy.setChecked(true);
        login.binding.ivLoginWechat.performClick();
        LoginTestSupport.idle();
        return login;
    }

    /**
     * errCode says how the sign-in ended, code is what the app exchanges with the server, and
     * state is the value the app compares with its request; aReplyWithAnotherStateIsRefused shows
     * that a different state is refused.
     */
    private static SendAuth.Resp authReply(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return resp;
    }

    @Test
    public void withoutTheWeChatAppThePageSaysSoAndStays() {
        // The test environment has no WeChat app, so the only outcome is the not-installed toast:
        // no page is started and the log-in page stays open.
        LoginActivity login = pressWeChat();
        assertEquals(string(R.string.login_wx_no_install), lastToast());
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aCodeForABoundWeChatUserLogsInAndLandsOnHome() throws Exception {
        // The open id wx-open-101 is bound to this user beforehand, so the code issued below leads
        // to an existing account.
        StandInState.User user = server.state().createUser("+86-13900000101", "bound-pass1");
        ThirdAccounts.of(server.state()).bindDirectly(user.uid, WECHAT, "wx-open-101", "Wei");
        LoginActivity login = pressWeChat();

        // The code is issued after the page is open, and the reply carries the client info as its
        // state, the value the accepted cases send back.
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-101", "Wei");
        Activity entry = ThirdTestSupport.deliverWeChatReply(
                authReply(BaseResp.ErrCode.ERR_OK, code, ABChannelConstant.getClientInfo()));
        // The reply must land on the app's WXEntryActivity, and that activity is already finishing
        // once setup returns.
        assertTrue(entry instanceof WXEntryActivity);
        assertTrue(entry.isFinishing());

        // A one-element array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] home = new Intent[1];
        waitFor("the home page", () -> (home[0] = nextStarted(login)) != null);
        assertEquals(LoginTestSupport.homePage(), home[0].getComponent().getClassName());
        // The saved login type and a stored app token show that the login ran to the end, not just
        // that a page was started.
        assertEquals(3, SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE"));
        assertNotNull(SPUtils.getInstance().getString("new_platform_app_token", null));
    }

    @Test
    public void aCodeForAnUnknownWeChatUserOpensBinding() throws Exception {
        LoginActivity login = pressWeChat();
        // No binding exists for wx-open-102, so the page must open ThirdBindAccountActivity with a
        // non-empty bind token, and the open id still has no owner.
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-102", "Lin");
        ThirdTestSupport.deliverWeChatReply(authReply(BaseResp.ErrCode.ERR_OK, code, ABChannelConstant.getClientInfo()));

        Intent[] bind = new Intent[1];
        waitFor("the binding page", () -> (bind[0] = nextStarted(login)) != null);
        assertEquals(ThirdBindAccountActivity.class.getName(), bind[0].getComponent().getClassName());
        assertFalse(bind[0].getStringExtra("bindToken").isEmpty());
        assertNull(ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-102"));
    }

    /** A reply that does not carry the state of the request is dropped before ThirdLogin. */
    @Test
    public void aReplyWithAnotherStateIsRefused() throws Exception {
        LoginActivity login = pressWeChat();
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-103", "Chen");
        // Only the state differs from the good case: the code itself is valid.
        ThirdTestSupport.deliverWeChatReply(authReply(BaseResp.ErrCode.ERR_OK, code, "forged-state"));
        LoginTestSupport.idle();

        assertEquals(string(R.string.login_failed), lastToast());
        assertNull(nextStarted(login));
        // The code was never exchanged: the provider's code is still unused.
        assertNotNull(com.ixretro.lib_grpcapi.CommonWrapper.getInstance()
                .weChatLogin(code, login.getPackageName()).blockingFirst().getDataThirdLoginRes().getBindToken());
    }

    @Test
    public void aCancelledSignInLogsNobodyIn() throws Exception {
        LoginActivity login = pressWeChat();
        // A cancelled reply has no code; the page shows the failure toast and starts nothing.
        ThirdTestSupport.deliverWeChatReply(authReply(BaseResp.ErrCode.ERR_USER_CANCEL, null, ABChannelConstant.getClientInfo()));
        LoginTestSupport.idle();
        assertEquals(string(R.string.login_failed), lastToast());
        assertNull(nextStarted(login));
    }

    @Test
    public void anExpiredOrUsedCodeIsRefusedByTheServer() throws Exception {
        LoginActivity login = pressWeChat();
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-104", "Zhao");
        server.state().advanceClock(ThirdAccounts.AUTH_CODE_LIFETIME_MS + 1000);
        ThirdTestSupport.deliverWeChatReply(authReply(BaseResp.ErrCode.ERR_OK, code, ABChannelConstant.getClientInfo()));
        // The server's refusal arrives asynchronously, so the test waits for a toast containing
        // "expired" instead of idling once.
        waitFor("the refusal", () -> lastToast() != null && lastToast().contains("expired"));
        assertNull(nextStarted(login));
    }
}

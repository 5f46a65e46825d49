/*
 * Drives the app's gRPC wrapper singletons end to end against a locally started gRPC server, whose
 * StandInState the tests read and steer. Each test starts a fresh server from the default state
 * and clears the app token. It then calls the wrappers through GrpcStandIn.await and checks the
 * reply codes and data. Verification codes are read straight from the server state, since nothing
 * is mailed or texted, and the state's clock is advanced to expire them. The app token lives on
 * the GrpcUtil singleton, so a test sets it before any call that needs a signed-in user.
 */
package com.ixretro.standin;

import static com.ixretro.standin.GrpcStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.OrderWrapper;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.StorageWrapper;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInCodes;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/** The app's own gRPC wrappers against the server stand-in, over GrpcUtil's mutual-TLS channel. */
@RunWith(RobolectricTestRunner.class)
public class StandInGrpcTest {

    /**
     * Package name passed to every register and log-in call here; the other test classes pass the
     * same literal.
     */
    private static final String PACKAGE = "com.ixretro.neutral";
    /**
     * Purpose value these tests pass with registration codes; the reset test passes
     * StandInState.PURPOSE_RESET_PWD instead.
     */
    private static final int FOR_REGISTER = 1;

    /**
     * Replaced in every setup; the helper and the tests reach into server.state() for sent codes,
     * the clock and stored users.
     */
    private StandInGrpcServer server;

    @Before
    public void startStandIn() throws Exception {
        // A new default state per test, so accounts, codes and sessions from one test never reach
        // the next.
        server = GrpcStandIn.start(StandInGrpcServer.defaultState());
        // GrpcUtil is process-wide, so a token left by an earlier test would otherwise sign in
        // this test's first calls.
        GrpcUtil.getInstance().setAppToken(null);
    }

    @After
    public void stopStandIn() {
        GrpcStandIn.stop(server);
    }

    /**
     * Runs the whole registration in order (send a code, check it, register with it) and returns
     * the code. The test fails at the first step that does not answer OK.
     */
    private String registerWithEmailCode(String email, String password) {
        CommonResp sent = await(CommonWrapper.getInstance().sendEmailCode(email, FOR_REGISTER));
        assertEquals(sent.getMsg(), StandInCodes.OK, sent.getCode());
        // The code is read from what the server recorded for this address; null here would mean
        // the send stored nothing.
        String code = server.state().lastCodeSentTo(email);
        assertNotNull(code);

        // The check must report the code as valid before that same code is used to register.
        CommonResp checked = await(CommonWrapper.getInstance().checkVerifyCode(email, FOR_REGISTER, code, false));
        assertTrue(checked.getDataCheckVerifyCodeRes().getCheckResult());

        CommonResp registered = await(UserWrapper.getInstance().userRegister(email, password, code, PACKAGE));
        assertEquals(registered.getMsg(), StandInCodes.OK, registered.getCode());
        // Besides OK, the reply must carry the register result rather than some other data case.
        assertEquals(CommonResp.DataCase.DATA_REGISTER_RES, registered.getDataCase());
        return code;
    }

    @Test
    public void registerSendCodeAndLogIn() {
        registerWithEmailCode("new.user@mail.example", "first-pass1");

        CommonResp login = await(UserWrapper.getInstance().appLogin("new.user@mail.example", "first-pass1", PACKAGE));
        assertEquals(login.getMsg(), StandInCodes.OK, login.getCode());
        LoginRes res = login.getDataLoginRes();
        assertFalse(res.getToken().isEmpty());
        assertEquals("new.user@mail.example", res.getAccount());

        // The token opens the calls that need a signed-in user, and ends with log-out.
        GrpcUtil.getInstance().setAppToken(res.getToken());
        // A newly registered account owns nothing, so the device total is zero.
        CommonResp devices = await(RelationWrapper.getInstance().devList(1, 40));
        assertEquals(StandInCodes.OK, devices.getCode());
        assertEquals(0, devices.getDataDevListRes().getTotal());
        assertEquals(StandInCodes.OK, await(UserWrapper.getInstance().logout()).getCode());
        // The token is still set on GrpcUtil after log-out, so TOKEN_INVALID shows the server
        // dropped the session, not that the client forgot the token.
        assertEquals(StandInCodes.TOKEN_INVALID, await(RelationWrapper.getInstance().devList(1, 40)).getCode());
    }

    @Test
    public void wrongPasswordAndUnknownAccountGiveTheCodesTheAppChecks() {
        // The account must exist so that a wrong password can be told apart from an unknown
        // account.
        registerWithEmailCode("owner@mail.example", "right-pass1");

        CommonResp wrong = await(UserWrapper.getInstance().appLogin("owner@mail.example", "wrong-pass1", PACKAGE));
        assertEquals(StandInCodes.WRONG_PASSWORD, wrong.getCode());
        // Pins the literal as well, so a change to StandInCodes.WRONG_PASSWORD that the app's
        // check would miss fails here.
        assertEquals(40217, wrong.getCode());

        CommonResp unknown = await(UserWrapper.getInstance().appLogin("nobody@mail.example", "any-pass1", PACKAGE));
        // An unknown account gets a different code, also pinned as a literal.
        assertEquals(90020909, unknown.getCode());
    }

    @Test
    public void expiredCodeIsRefused() {
        String phone = "13800000001";
        CommonResp sent = await(CommonWrapper.getInstance().sendSmsCode(phone, FOR_REGISTER));
        assertEquals(sent.getMsg(), StandInCodes.OK, sent.getCode());
        // The effective time in the reply is the server's code lifetime in seconds.
        assertEquals(server.state().getCodeLifetimeSeconds(), sent.getDataSendSmsCodeRes().getEffectiveTime());
        String code = server.state().lastCodeSentTo(phone);

        // Moves the server clock one second past the lifetime; the seconds are converted because
        // advanceClock is given milliseconds.
        server.state().advanceClock(TimeUnit.SECONDS.toMillis(server.state().getCodeLifetimeSeconds() + 1));

        CommonResp checked = await(CommonWrapper.getInstance().checkVerifyCode(phone, FOR_REGISTER, code, false));
        assertEquals(StandInCodes.OK, checked.getCode());
        // The check call itself answers OK; the expiry shows only as a false check result in the
        // data.
        assertFalse(checked.getDataCheckVerifyCodeRes().getCheckResult());
        CommonResp registered = await(UserWrapper.getInstance().userRegister(phone, "some-pass1", code, PACKAGE));
        assertEquals(40100, registered.getCode());
        // Registering with the expired code is refused with 40100, and no user is left behind for
        // that phone number.
        assertEquals(null, server.state().findUser(phone));
    }

    @Test
    public void resetPasswordWithCodeEndsOldSessions() {
        registerWithEmailCode("reset@mail.example", "old-pass1");
        // A session made with the old password, to show later that the reset ends it.
        String oldToken = await(UserWrapper.getInstance().appLogin("reset@mail.example", "old-pass1", PACKAGE))
                .getDataLoginRes().getToken();

        assertEquals(StandInCodes.OK,
                await(CommonWrapper.getInstance().sendEmailCode("reset@mail.example", StandInState.PURPOSE_RESET_PWD)).getCode());
        String code = server.state().lastCodeSentTo("reset@mail.example");
        // The reset reply carries a fresh, non-empty token of its own.
        CommonResp reset = await(UserWrapper.getInstance().resetPwd("reset@mail.example", code, "new-pass1", true));
        assertEquals(reset.getMsg(), StandInCodes.OK, reset.getCode());
        assertFalse(reset.getDataResetPwdRes().getToken().isEmpty());

        // Puts the pre-reset token back to prove the server no longer accepts it.
        GrpcUtil.getInstance().setAppToken(oldToken);
        assertEquals(StandInCodes.TOKEN_INVALID, await(RelationWrapper.getInstance().devList(1, 40)).getCode());
        assertEquals(StandInCodes.WRONG_PASSWORD,
                await(UserWrapper.getInstance().appLogin("reset@mail.example", "old-pass1", PACKAGE)).getCode());
        assertEquals(StandInCodes.OK,
                await(UserWrapper.getInstance().appLogin("reset@mail.example", "new-pass1", PACKAGE)).getCode());
    }

    @Test
    public void eachCallCompletesSoTheNextOneRuns() {
        // concat starts a call only once the one before has completed.
        List<CommonResp> replies = Observable.concat(RelationWrapper.getInstance().devList(1, 40),
                        StorageWrapper.getInstance().VideoSummary(1L, 1L, 0L), OrderWrapper.getInstance().orderInfo("none"))
                .timeout(20, TimeUnit.SECONDS).toList().blockingGet();
        // No token is set, so the replies may hold error codes; only the count is checked. A call
        // that never completes stalls concat, and the 20 s timeout then fails the test instead of
        // hanging it.
        assertEquals(3, replies.size());
    }
}

/*
 * Exercises SelfViewModel's WeChat bind, list and unbind calls against a StandInGrpcServer started
 * by ThirdTestSupport. Each test checks both the LiveData replies and the records kept by
 * ThirdAccounts on the server. setUp creates a user, logs in directly on the server state and
 * hands the token to GrpcUtil, so the view model's calls act as that user. next clears a LiveData,
 * runs the call and waits until a reply is posted, so each assertion reads the answer to its own
 * call.
 */
package com.ixretro.abegal.main.ui.self.viewmodel;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.database.data.mine.ThirdPartyBean;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.LoginType;
import com.ixretro.login.ThirdTestSupport;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.ThirdAccounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The account page's third-party row (AccountSettingActivity) through its view model: bind the
 * WeChat account of a code to the signed-in account (UserBindThird), list it (ThirdPartyList),
 * unbind it (ThirdUnbind), all on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelfViewModelThirdTest {

    /**
     * Number of the WeChat login type, used for server-side lookups; the view model calls pass
     * login type 3, and the list reports 3.
     */
    private static final int WECHAT = LoginType.LOGIN_TYPE_WECHAT.getNumber();

    private StandInGrpcServer server;
    private StandInState.User user;
    private SelfViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ThirdTestSupport.startStandIn();
        user = server.state().createUser("+86-13900000301", "mine-pass1");
        // Logs in on the server state rather than through the app's login call; only the resulting
        // token is needed.
        GrpcUtil.getInstance().setAppToken(server.state().login("+86-13900000301", "mine-pass1", null, null).token);
        viewModel = new SelfViewModel(LoginTestSupport.app());
    }

    @After
    public void tearDown() {
        ThirdTestSupport.stopStandIn(server);
    }

    private static <T> T next(MutableLiveData<T> data, Runnable call) {
        // Clearing to null first means a value left by an earlier call cannot pass for this call's
        // reply.
        data.setValue(null);
        call.run();
        waitFor("the reply", () -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void bindListAndUnbindWeChat() {
        // The issued code carries the open id and nickname that the bind attaches to the signed-in
        // user.
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-301", "Mei");
        assertTrue(next(viewModel.getBindSuccessLiveData(), () -> viewModel.thirdLoginBind(3, code, null)));
        assertEquals(Long.valueOf(user.uid), ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-301"));

        List<ThirdPartyBean> list = next(viewModel.getThirdPartyLiveData(), () -> viewModel.thirdPartyListGrpc(null));
        assertEquals(1, list.size());
        assertEquals(3, list.get(0).getLoginType());
        assertEquals("Mei", list.get(0).getNickname());

        assertTrue(next(viewModel.getUnBindSuccessLiveData(), () -> viewModel.unThirdPartyListGrpc(3, null)));
        assertNull(ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-301"));
        // Nothing is bound any more: a second unbind is refused.
        assertFalse(next(viewModel.getUnBindSuccessLiveData(), () -> viewModel.unThirdPartyListGrpc(3, null)));
    }

    @Test
    public void aWeChatAccountBoundElsewhereIsNotTakenOver() {
        StandInState.User other = server.state().createUser("other@mail.example", "other-pass1");
        // Bound directly to another user, so the code issued next names an account that is already
        // taken.
        ThirdAccounts.of(server.state()).bindDirectly(other.uid, WECHAT, "wx-open-302", "Other");
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-302", "Other");
        assertFalse(next(viewModel.getBindSuccessLiveData(), () -> viewModel.thirdLoginBind(3, code, null)));
        // The owner is unchanged after the refused bind.
        assertEquals(Long.valueOf(other.uid), ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-302"));
    }

    @Test
    public void aCodeIsUsedOnlyOnce() {
        String code = ThirdAccounts.of(server.state()).issueAuthCode(WECHAT, "wx-open-303", "Once");
        assertTrue(next(viewModel.getBindSuccessLiveData(), () -> viewModel.thirdLoginBind(3, code, null)));
        assertTrue(next(viewModel.getUnBindSuccessLiveData(), () -> viewModel.unThirdPartyListGrpc(3, null)));
        // The code was consumed by the first bind, so it is refused even though the account was
        // unbound in between.
        assertFalse(next(viewModel.getBindSuccessLiveData(), () -> viewModel.thirdLoginBind(3, code, null)));
        assertNull(ThirdAccounts.of(server.state()).ownerOf(WECHAT, "wx-open-303"));
    }
}

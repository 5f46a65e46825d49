package com.ixretro.standin;

import static com.ixretro.standin.GrpcStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.ixretro.lib_grpcapi.CallMethod;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.DevCheckUpdateReq;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.MasterUnbindReq;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInCodes;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error paths of the settings page's proxy (Common.Call) and its firmware check. */
@RunWith(RobolectricTestRunner.class)
public class StandInCallProxyTest {

    private StandInGrpcServer grpc;
    private StandInState state;
    private StandInState.Device camera;

    @Before
    public void startServer() throws Exception {
        state = StandInGrpcServer.defaultState();
        grpc = GrpcStandIn.start(state);
        StandInState.User owner = state.createUser("13900000051", "owner-pass1");
        camera = state.addDevice(owner.uid, "dev-token-51", "cam-b", 3, "Hall");
        state.createUser("13900000052", "guest-pass1");
        // The second user is looked up by account and added as a guest of the camera.
        state.addGuest(camera.did, state.findUser("13900000052").uid, 1L);
    }

    @After
    public void stopServer() {
        GrpcStandIn.stop(grpc);
    }

    private static void logIn(String account, String password) {
        GrpcUtil.getInstance().setAppToken(await(UserWrapper.getInstance()
                .appLogin(account, password, "com.ixretro.neutral")).getDataLoginRes().getToken());
    }

    private static CommonResp call(int method, byte[] body) throws Exception {
        // The third argument is sent empty; the body travels Base64-encoded with Base64.DEFAULT.
        CallRes res = await(CommonWrapper.getInstance().sendCallReq(method, Base64.encodeToString(body, Base64.DEFAULT), ""));
        assertEquals("the reply names the method it answers", method, res.getMethod());
        return CommonResp.parseFrom(res.getBody());
    }

    @Test
    public void firmwareCheckThroughThePage() throws Exception {
        logIn("13900000051", "owner-pass1");
        // The request's version 0x01000000 is lower than the release 0x01000100 published below,
        // so the check offers nothing until that release exists and then names it.
        byte[] req = DevCheckUpdateReq.newBuilder().setDid(camera.did).setVersion(0x01000000).build().toByteArray();
        assertEquals("", call(CallMethod.CALL_METHOD_DEV_CHECK_UPDATE_VALUE, req).getDataDevCheckUpdateRes().getVersionName());
        StandInState.Release r = new StandInState.Release();
        r.versionCode = 0x01000100;
        r.versionName = "1.0.1.0";
        r.downloadUrl = "http://127.0.0.1/fw.bin";
        r.content = "fixes";
        // Published for model cam-b, the camera's type, so the same request now finds it.
        state.publishFirmware("cam-b", r);
        assertEquals("1.0.1.0", call(CallMethod.CALL_METHOD_DEV_CHECK_UPDATE_VALUE, req).getDataDevCheckUpdateRes().getVersionName());
    }

    @Test
    public void refusedCallsKeepTheMethodAndGiveACode() throws Exception {
        logIn("13900000052", "guest-pass1");
        CommonResp unbind = call(CallMethod.CALL_METHOD_MASTER_UNBIND_VALUE,
                MasterUnbindReq.newBuilder().setDid(camera.did).build().toByteArray());
        assertEquals("a guest cannot unbind the owner's device", StandInCodes.NO_PERMISSION, unbind.getCode());
        // An empty body is refused with BAD_REQUEST, and the reply still names the method.
        assertEquals(StandInCodes.BAD_REQUEST, call(CallMethod.CALL_METHOD_ORDER_INFO_VALUE, new byte[0]).getCode());
        // A lone 0xff byte is a truncated protobuf varint, so the body cannot be parsed.
        assertEquals(StandInCodes.BAD_REQUEST, call(CallMethod.CALL_METHOD_MODIFY_DEVICE_REMARK_VALUE, new byte[]{(byte) 0xff}).getCode());
        // With an unknown token, the refusal still comes as a CommonResp code inside a reply that
        // names the method.
        GrpcUtil.getInstance().setAppToken("not-a-token");
        CommonResp expired = call(CallMethod.CALL_METHOD_MASTER_UNBIND_VALUE,
                MasterUnbindReq.newBuilder().setDid(camera.did).build().toByteArray());
        assertEquals(StandInCodes.TOKEN_INVALID, expired.getCode());
        // The camera still has an owner, so neither refused unbind changed the state.
        assertTrue(camera.ownerUid != 0);
    }
}

package com.ixretro.abegal.setting.pop;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.ixretro.lib_grpcapi.CallMethod;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.MasterUnbindReq;
import com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * What the settings page asks of the server goes through the app's gRPC proxy (Common.Call, as
 * PopH5Bridge.tcd_gprc_w2a_send hands it to SettingViewModel.sendCallReq): renaming a device, and
 * removing it. The home list (Relation.DevList) shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPageServerTest {

    private StandInGrpcServer grpc;
    private StandInState state;
    private StandInState.Device camera;

    @Before
    public void startServer() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        state = StandInGrpcServer.defaultState();
        grpc = new StandInGrpcServer(state);
        // Port 0 lets the system choose a free port; target() then gives the address the client
        // dials.
        grpc.start(0);
        GrpcUtil.getInstance().init(grpc.target(), RuntimeEnvironment.getApplication(), "2.5.1", "YOUR_APP_ID", "en");
        StandInState.User owner = state.createUser("13900000031", "owner-pass1");
        camera = state.addDevice(owner.uid, "dev-token-31", "cam-a", 7, "Door");
        String token = await(UserWrapper.getInstance().appLogin("13900000031", "owner-pass1", "com.ixretro.neutral"))
                .getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
    }

    @After
    public void stopServer() {
        // Each test starts a new server on a new port, so the channel bound to this one is shut
        // down along with it.
        GrpcUtil.getInstance().getChannel().shutdownNow();
        grpc.stop();
    }

    private static <T> T await(io.reactivex.Observable<T> call) {
        // timeout turns a call that never emits into an error after 20 s, and blockingFirst waits
        // for the first item, rethrowing any error to fail the test.
        return call.timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    /** The page's request: a method number and the request message, Base64, as the bridge gets it. */
    private static CommonResp call(CallMethod method, byte[] request) throws Exception {
        // The request travels as the bridge gets it, Base64 text. The method check below makes
        // sure the reply belongs to this request before its body is parsed.
        CallRes res = await(CommonWrapper.getInstance().sendCallReq(method.getNumber(),
                Base64.encodeToString(request, Base64.DEFAULT), ""));
        assertEquals(method.getNumber(), res.getMethod());
        return CommonResp.parseFrom(res.getBody());
    }

    private static DevListRes homeList() {
        return await(RelationWrapper.getInstance().devList(1, 40)).getDataDevListRes();
    }

    @Test
    public void renameInThePageReachesTheServerAndShowsOnHome() throws Exception {
        CommonResp resp = call(CallMethod.CALL_METHOD_MODIFY_DEVICE_REMARK, ModifyDeviceRemarkReq.newBuilder()
                .setDid(camera.did).setRemarkName("Front door").build().toByteArray());
        assertEquals(0, resp.getCode());
        // The owner has only the one device, so entry 0 is the camera renamed above.
        assertEquals("Front door", homeList().getDeviceList(0).getRemark());
    }

    @Test
    public void unbindInThePageRemovesTheDevice() throws Exception {
        // The starting total of 1 is checked first, so the drop to 0 can only come from the
        // unbind.
        assertEquals(1, homeList().getTotal());
        CommonResp resp = call(CallMethod.CALL_METHOD_MASTER_UNBIND,
                MasterUnbindReq.newBuilder().setDid(camera.did).build().toByteArray());
        assertEquals(0, resp.getCode());
        assertEquals(0, homeList().getTotal());
    }

    @Test
    public void renameOfAnotherUsersDeviceIsRefused() throws Exception {
        // A second user owns this device, while the client's token is still the owner's.
        StandInState.User other = state.createUser("13900000032", "other-pass1");
        StandInState.Device foreign = state.addDevice(other.uid, "dev-token-32", "cam-a", 7, "Garage");
        CommonResp resp = call(CallMethod.CALL_METHOD_MODIFY_DEVICE_REMARK, ModifyDeviceRemarkReq.newBuilder()
                .setDid(foreign.did).setRemarkName("Mine").build().toByteArray());
        // Any non-zero code passes; no particular refusal code is required.
        assertEquals("the stand-in refuses a device the caller does not own", true, resp.getCode() != 0);
        assertEquals("Garage", foreign.remark);
    }
}

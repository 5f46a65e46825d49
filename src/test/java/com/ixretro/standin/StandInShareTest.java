/*
 * Exercises device sharing and unbinding through the app's wrappers against a fresh gRPC server
 * per test. Setup creates an owner (a phone account) and a guest (an email account) directly in
 * StandInState and adds one camera owned by the owner. It then logs both in through UserWrapper,
 * so each test holds two server-issued tokens. Tests switch the caller with as(), which sets the
 * shared GrpcUtil token, and count what that caller sees through devList. The state is read
 * directly (guests map, clock, users) for effects the replies don't show.
 */
package com.ixretro.standin;

import static com.ixretro.standin.GrpcStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixretro.lib_grpcapi.AppDeviceWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevTypeByTokenRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.GetUploadPolicyRes;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.DeviceRelations;
import com.ixretro.standin.server.RelationServiceStandIn;
import com.ixretro.standin.server.StandInCodes;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sharing and unbinding through the app's RelationWrapper / AppDeviceWrapper: a scanned QR share
 * code (ShareDevInfo), a guest leaving (GuestUnbind), the owner unbinding (UnBindMaster), adding a
 * guest by account (AddGuest), the device type by token and an upload policy.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInShareTest {

    private StandInGrpcServer grpc;
    /**
     * Kept beside the server because tests advance its clock and read its users and the camera's
     * guests.
     */
    private StandInState state;
    /**
     * The only device; its did and token are what the share, unbind, type and upload calls name.
     */
    private StandInState.Device camera;
    private String ownerToken;
    private String guestToken;

    @Before
    public void startServer() throws Exception {
        state = StandInGrpcServer.defaultState();
        grpc = GrpcStandIn.start(state);
        // Accounts are made straight in the state, so no verification codes are needed.
        StandInState.User owner = state.createUser("13900000041", "owner-pass1");
        state.createUser("guest41@mail.example", "guest-pass1");
        // Type 7 is the one the device-type test configures, and "cam-a" is what that lookup
        // returns as the type name.
        camera = state.addDevice(owner.uid, "dev-token-41", "cam-a", 7, "Porch");
        ownerToken = logIn("13900000041", "owner-pass1");
        guestToken = logIn("guest41@mail.example", "guest-pass1");
    }

    @After
    public void stopServer() {
        GrpcStandIn.stop(grpc);
    }

    private static String logIn(String account, String password) {
        return await(UserWrapper.getInstance().appLogin(account, password, "com.ixretro.neutral")).getDataLoginRes().getToken();
    }

    /**
     * Every later wrapper call runs as this user until as() is called again, since the token lives
     * on the GrpcUtil singleton.
     */
    private static void as(String token) {
        GrpcUtil.getInstance().setAppToken(token);
    }

    /**
     * Device total reported by devList for whichever user as() set last.
     */
    private static int devices() {
        return await(RelationWrapper.getInstance().devList(1, 40)).getDataDevListRes().getTotal();
    }

    private String shareCode() {
        as(ownerToken);
        // The 63 passed here is what later shows up as the guest's value in camera.guests.
        CommonResp made = await(RelationWrapper.getInstance().masterShareCode(camera.did, 0L, 63, "", "", 1));
        assertEquals(made.getMsg(), StandInCodes.OK, made.getCode());
        // Leaves the owner's token set, which expiredOrOwnShareCodeIsRefused relies on for its
        // first scan.
        return made.getDataMasterShareCodeRes().getShareCode();
    }

    @Test
    public void scannedShareCodeMakesTheScannerAGuestOnce() {
        String code = shareCode();
        as(guestToken);
        // Looking the code up (auto_add_dev 0) adds nothing yet.
        assertEquals(StandInCodes.OK, await(RelationWrapper.getInstance().shareDevInfo(code, 0)).getCode());
        assertEquals(0, devices());
        // Scanning with auto_add_dev 1 binds the device to the guest, so the guest now sees one
        // device.
        assertEquals(StandInCodes.OK, await(RelationWrapper.getInstance().shareDevInfo(code, 1)).getCode());
        assertEquals(1, devices());
        // The guest's uid maps to 63, the value given when the code was made.
        assertEquals(63L, (long) camera.guests.get(state.findUser("guest41@mail.example").uid));
        // A one-use code is spent.
        assertEquals(DeviceRelations.SHARE_CODE_INVALID, await(RelationWrapper.getInstance().shareDevInfo(code, 1)).getCode());
    }

    @Test
    public void expiredOrOwnShareCodeIsRefused() {
        // shareCode left the owner as caller, so this first scan is the owner scanning his own
        // code.
        String code = shareCode();
        assertEquals("the owner cannot scan his own code", StandInCodes.BAD_REQUEST,
                await(RelationWrapper.getInstance().shareDevInfo(code, 1)).getCode());
        // One second past SHARE_CODE_SECONDS, in milliseconds; after this even the guest's first
        // use is refused.
        state.advanceClock((DeviceRelations.SHARE_CODE_SECONDS + 1) * 1000);
        as(guestToken);
        assertEquals(DeviceRelations.SHARE_CODE_INVALID, await(RelationWrapper.getInstance().shareDevInfo(code, 1)).getCode());
        // The refused scan adds nothing to the guest.
        assertEquals(0, devices());
    }

    @Test
    public void guestLeavesAndOwnerUnbindEndsEveryShare() {
        as(ownerToken);
        // An account the server does not know is refused with its own code before any guest
        // exists.
        assertEquals(RelationServiceStandIn.SHARE_ACCOUNT_UNKNOWN,
                await(RelationWrapper.getInstance().addGuest(camera.did, "nobody@mail.example", "", 1)).getCode());
        CommonResp added = await(RelationWrapper.getInstance().addGuest(camera.did, "guest41@mail.example", "Sis", 1));
        assertEquals(StandInCodes.OK, added.getCode());
        assertEquals("Sis", added.getDataAddGuestRes().getRemarkName());
        // The owner is not a guest of his own device, so guest unbind from him is a bad request.
        assertEquals(StandInCodes.BAD_REQUEST, await(RelationWrapper.getInstance().guestUnbind(camera.did)).getCode());

        as(guestToken);
        assertEquals(1, devices());
        // A guest may not unbind the owner.
        assertEquals(StandInCodes.NO_PERMISSION, await(RelationWrapper.getInstance().UnBindMaster(camera.did)).getCode());
        assertEquals(StandInCodes.OK, await(RelationWrapper.getInstance().guestUnbind(camera.did)).getCode());
        assertEquals(0, devices());

        as(ownerToken);
        // The guest is added again so that the owner's unbind can be seen to end this share too.
        assertEquals(StandInCodes.OK, await(RelationWrapper.getInstance().addGuest(camera.did, "guest41@mail.example", "", 1)).getCode());
        assertEquals(StandInCodes.OK, await(RelationWrapper.getInstance().UnBindMaster(camera.did)).getCode());
        assertEquals(0, devices());
        as(guestToken);
        // After the owner unbinds, neither the owner nor the guest sees the camera.
        assertEquals(0, devices());
    }

    @Test
    public void deviceTypeByTokenAndUploadPolicy() {
        // Gives type 7, the camera's type, a default config before the lookup.
        state.putDevTypeConfig(7, DevTypeConfig.getDefaultInstance());
        as(guestToken);
        // The guest is not bound at this point; the lookup goes by device token alone.
        DevTypeByTokenRes type = await(AppDeviceWrapper.getInstance().devTypeByToken("dev-token-41", 0L)).getDataDevTypeByTokenRes();
        assertEquals("cam-a", type.getDevTypeName());
        assertEquals(1, type.getBindStatus());
        assertEquals("CN", type.getRegionCode());
        // A token no device has gives DEVICE_NOT_FOUND instead of an empty type.
        assertEquals(StandInCodes.DEVICE_NOT_FOUND, await(AppDeviceWrapper.getInstance().devTypeByToken("no-such", 0L)).getCode());
        // An upload policy only for a device the caller sees.
        assertEquals(StandInCodes.NO_PERMISSION, await(AppDeviceWrapper.getInstance().getUploadPolicy(4, camera.did)).getCode());
        as(ownerToken);
        // Same call as the owner, who sees the device.
        CommonResp resp = await(AppDeviceWrapper.getInstance().getUploadPolicy(4, camera.did));
        assertEquals(CommonResp.DataCase.DATA_GET_UPLOAD_POLICY_RES, resp.getDataCase());
        GetUploadPolicyRes policy = resp.getDataGetUploadPolicyRes();
        // The directory holds the device id and then the first argument as path segments, e.g. did
        // 5 with 4 gives "/5/4/".
        assertTrue(policy.getDirectory().contains("/" + camera.did + "/4/"));
        // now() is in milliseconds and expire in seconds, hence the division by 1000.
        assertTrue(policy.getExpire() > state.now() / 1000);
        assertTrue(!policy.getSignature().isEmpty() && !policy.getPolicy().isEmpty());
    }
}

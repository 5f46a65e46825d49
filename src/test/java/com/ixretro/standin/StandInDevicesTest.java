package com.ixretro.standin;

import static com.ixretro.standin.GrpcStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Owner and guest devices through the app's RelationWrapper, and the REST OTA check. */
@RunWith(RobolectricTestRunner.class)
public class StandInDevicesTest {

    private StandInGrpcServer grpc;
    private StandInRestServer rest;
    private StandInState state;

    @Before
    public void startStandIns() throws Exception {
        state = StandInGrpcServer.defaultState();
        grpc = GrpcStandIn.start(state);
        rest = new StandInRestServer(state);
        rest.start(0);
    }

    @After
    public void stopStandIns() {
        GrpcStandIn.stop(grpc);
        rest.stop();
    }

    /**
     * The token is also returned so REST requests can send it as a header.
     */
    private String logIn(String account, String password) {
        String token = await(UserWrapper.getInstance().appLogin(account, password, "com.ixretro.neutral"))
                .getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
        return token;
    }

    @Test
    public void ownerAndGuestSeeTheirDevices() {
        StandInState.User owner = state.createUser("13900000001", "owner-pass1");
        StandInState.User guest = state.createUser("guest@mail.example", "guest-pass1");
        StandInState.Device cam = state.addDevice(owner.uid, "dev-token-1", "cam-a", 7, "Door");
        state.addDevice(owner.uid, "dev-token-2", "cam-a", 7, "Garden");
        // The guest is added to the Door camera only.
        state.addGuest(cam.did, guest.uid, 3);

        logIn("13900000001", "owner-pass1");
        // Page 1 with 40 per page holds both devices, and the test expects the first-added device
        // first, in the master role.
        DevListRes own = await(RelationWrapper.getInstance().devList(1, 40)).getDataDevListRes();
        assertEquals(2, own.getTotal());
        assertEquals("Door", own.getDeviceList(0).getRemark());
        assertEquals(DevListRes.DevRow.Role.ROLE_MASTER, own.getDeviceList(0).getRole());
        // Page 2 with one row per page returns exactly one row.
        assertEquals(1, await(RelationWrapper.getInstance().devList(2, 1)).getDataDevListRes().getDeviceListCount());

        logIn("guest@mail.example", "guest-pass1");
        // The guest's list has only the shared camera, in the guest role.
        DevListRes shared = await(RelationWrapper.getInstance().devList(1, 40)).getDataDevListRes();
        assertEquals(1, shared.getTotal());
        assertEquals(cam.did, shared.getDeviceList(0).getDid());
        assertEquals(DevListRes.DevRow.Role.ROLE_GUEST, shared.getDeviceList(0).getRole());
    }

    /**
     * The token header is set only when a token is given, and the body is decoded as UTF-8.
     * HttpURLConnection.getInputStream throws on HTTP error codes, so refusals must come with a
     * success code and a status inside the JSON body.
     */
    private static String get(String url, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void restOtaCheckNeedsTheTokenAndOffersNewerFirmware() throws Exception {
        StandInState.User owner = state.createUser("13900000002", "owner-pass1");
        state.addDevice(owner.uid, "dev-token-9", "cam-b", 7, "Hall");
        StandInState.Release release = new StandInState.Release();
        // Packs one byte per version part: 1 << 24 | 2 << 16 = 0x01020000, matching the name
        // 1.2.0.0.
        release.versionCode = 1 << 24 | 2 << 16;
        release.versionName = "1.2.0.0";
        release.downloadUrl = "http://127.0.0.1/fw/cam-b-1.2.0.0.bin";
        release.content = "fixes";
        state.publishFirmware("cam-b", release);
        String url = rest.baseUrl() + "ota/device?deviceToken=dev-token-9&deviceTypeToken=cam-b&softwareVer=1.1.0.0";

        // Without the token header, the body carries status 403.
        assertTrue(get(url, null).contains("\"status\":403"));
        String token = logIn("13900000002", "owner-pass1");
        String reply = get(url, token);
        assertTrue(reply, reply.contains("\"status\":0") && reply.contains("cam-b-1.2.0.0.bin"));
        String upToDate = get(url.replace("1.1.0.0", "1.2.0.0"), token);
        assertTrue(upToDate, upToDate.contains("\"downloadUrl\":\"\""));
    }
}

package com.ixretro.standin;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.message.MessageWrapper;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.ShareQRCodeBean;
import com.ixretro.database.data.message.MessageListResultBean;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.network.HttpResult;
import com.ixretro.standin.server.DeviceRelations;
import com.ixretro.standin.server.RelationServiceStandIn;
import com.ixretro.standin.server.StandInCodes;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The app's Retrofit services (ShareService, DeviceService, MessageService, SettingService) on the
 * REST stand-in, found through ServiceRegionConfig's HttpPortUrl; the "token" header is the one
 * AppConfig's interceptor sends (GrpcUtil's app token).
 */
@RunWith(RobolectricTestRunner.class)
public class StandInAppRoutesTest {

    private StandInRestServer rest;
    private StandInState state;
    private StandInState.User guest;
    private StandInState.Device camera;
    /**
     * Both tokens come from state.login directly, without an app round trip.
     */
    private String ownerToken;
    private String guestToken;

    @Before
    public void start() throws Exception {
        // Utils is initialised with the application first, because the app's SPUtils reads need
        // it.
        Utils.init(RuntimeEnvironment.getApplication());
        state = StandInGrpcServer.defaultState();
        rest = new StandInRestServer(state);
        rest.start(0);
        // Must follow rest.start(0), since the base URL carries the port that was picked.
        ServiceRegionConfig.getInstance().setHttpPortUrl(rest.baseUrl());
        StandInState.User owner = state.createUser("13900000071", "owner-pass1");
        guest = state.createUser("13900000072", "guest-pass1");
        camera = state.addDevice(owner.uid, "dev-token-71", "cam-a", 7, "Gate");
        camera.oldPlatform = true;
        ownerToken = state.login("13900000071", "owner-pass1", "test", "com.ixretro.neutral").token;
        guestToken = state.login("13900000072", "guest-pass1", "test", "com.ixretro.neutral").token;
    }

    @After
    public void stop() {
        rest.stop();
    }

    private static <T> HttpResult<T> await(io.reactivex.Observable<HttpResult<T>> call) {
        return call.timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    /**
     * Every later service call carries this token until the next call to as.
     */
    private static void as(String token) {
        GrpcUtil.getInstance().setAppToken(token);
    }

    @Test
    public void qrShareThenTheGuestSeesTheDeviceAndLeaves() {
        as(ownerToken);
        // The owner asks for a share code for the camera's did; the guest then binds with the
        // token inside it.
        ShareQRCodeBean qr = await(MainNetWorkWrapper.obtainShareService().getShareQRCode(String.valueOf(camera.did))).getData();
        as(guestToken);
        HttpResult<String> bound = await(MainNetWorkWrapper.obtainShareService()
                .bindShareDevice(ABParametersUtil.getInstance().addParameters("token", qr.getToken()).build()));
        // The reply's message is used as the failure text, so a refusal shows the server's reason.
        assertEquals(bound.getMsg(), StandInCodes.OK, bound.getStatus());
        DeviceResultBean list = await(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList()).getData();
        // The guest now sees exactly one device, the shared camera named Gate.
        assertEquals(1, list.getNumResults());
        assertEquals("Gate", list.getResults().get(0).getAssetName());
        // The code was for one account.
        assertEquals(DeviceRelations.SHARE_CODE_INVALID, await(MainNetWorkWrapper.obtainShareService()
                .bindShareDevice(ABParametersUtil.getInstance().addParameters("token", qr.getToken()).build())).getStatus());
        // The guest leaves the share through the camera's device token, and the guest's list is
        // then empty.
        assertEquals(StandInCodes.OK, await(SettingWrapper.obtainSettingService().unBindingShareDevice(camera.token)).getStatus());
        assertEquals(0, await(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList()).getData().getNumResults());
    }

    @Test
    public void invitationMessageIsListedAcceptedOnce() {
        // The invitation is put straight into the state as a device-share message for the guest
        // about the camera, so only listing and answering go through the app.
        StandInState.Message invite = state.addMessage(guest.uid, camera.did, RelationServiceStandIn.MSG_DEVICE_SHARE,
                "deviceShare", "{\"did\":" + camera.did + ",\"shareStatus\":0}");
        as(guestToken);
        // Page 1 with 20 per page of the System source is enough to hold the single message.
        Map<String, String> query = new HashMap<>();
        query.put("source", "System");
        query.put("page", "1");
        query.put("pageSize", "20");
        MessageListResultBean page = await(MessageWrapper.obtaiMessageService().obtainMessageList(query)).getData();
        assertEquals(1, page.getNumResults());
        // The listed id is the state message id as a string, and it serves as the eventId for
        // accepting.
        assertEquals(String.valueOf(invite.id), page.getResults().get(0).getId());
        String eventId = page.getResults().get(0).getId();
        assertEquals(StandInCodes.OK, await(MessageWrapper.obtaiMessageService().bindShareDevice(
                ABParametersUtil.getInstance().addParameters("eventId", eventId).build())).getStatus());
        // Accepting writes -1 into camera.guests for the guest.
        assertEquals(-1L, (long) camera.guests.get(guest.uid));
        assertEquals("an answered invitation cannot be refused", StandInCodes.BAD_REQUEST,
                await(MessageWrapper.obtaiMessageService().refuseMessage(eventId)).getStatus());
        // Clearing the System source empties the same list query.
        assertEquals(StandInCodes.OK, await(MessageWrapper.obtaiMessageService().clearMessage("System")).getStatus());
        assertEquals(0, await(MessageWrapper.obtaiMessageService().obtainMessageList(query)).getData().getNumResults());
    }

    @Test
    public void refusedTokenAndForeignDevice() {
        as("not-a-token");
        // An unknown token gets the REST server's token-invalid status instead of an empty list.
        assertEquals(StandInRestServer.STATUS_TOKEN_INVALID,
                await(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList()).getStatus());
        as(guestToken);
        // The guest holds no permission over the owner's camera for unbinding or sharing, while
        // the owner's unbind goes through and empties the list.
        assertEquals(StandInCodes.NO_PERMISSION, await(SettingWrapper.obtainSettingService().unBindingDevice(camera.token)).getStatus());
        assertEquals(StandInCodes.NO_PERMISSION, await(MainNetWorkWrapper.obtainShareService().getShareQRCode(camera.token)).getStatus());
        as(ownerToken);
        assertEquals(StandInCodes.OK, await(SettingWrapper.obtainSettingService().unBindingDevice(camera.token)).getStatus());
        assertEquals(0, await(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList()).getData().getNumResults());
    }
}

/*
 * Runs the device-sharing flow through the app's view models against a ShareStandIn that each test
 * builds in setUp and stops in tearDown. The owner signs in, gets a QR code and invites the guest;
 * the guest then signs in, reads the invitation from the system messages, accepts it, and finds
 * the device in its own list. The other tests cover an invite to an unknown account, and the owner
 * renaming and removing a member. Each step signs in the right account before creating its view
 * model, and awaitValue waits for each LiveData result before the next call is made.
 */
package com.ixretro.abegal.main.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel;
import com.ixretro.abegal.message.ShareStandIn;
import com.ixretro.abegal.message.ui.viewmodel.MessageViewModel;
import com.ixretro.database.data.main.ShareQRCodeBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.GuestListRes;
import com.ixretro.lib_grpcapi.RelationWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** Sharing a device: QR code, invitation, acceptance, and the members list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareDeviceTest {

    /**
     * A fresh instance per test, so the state, owner, guest and device used by every step belong
     * to this test alone.
     */
    private ShareStandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Success callbacks go on to toasts and routed services that a bare test app lacks; those
        // errors come after the state checked here.
        RxJavaPlugins.setErrorHandler(e -> { });
        standIn = new ShareStandIn();
    }

    @After
    public void tearDown() {
        // Stopped while the empty error handler is still installed, so errors raised during
        // shutdown are swallowed too.
        standIn.stop();
        // Null puts RxJava's default error handling back, so later test classes are not silenced.
        RxJavaPlugins.setErrorHandler(null);
    }

    /**
     * The share view model methods below take an int device id, so the long did is narrowed here;
     * createShareDeviceGrpc takes the long as it is.
     */
    private int did() {
        return (int) standIn.device.did;
    }

    @Test
    public void sharedDeviceIsAcceptedAndAppearsOnTheGuestsHome() throws Exception {
        standIn.signIn(ShareStandIn.OWNER);
        ShareViewModel owner = new ShareViewModel(RuntimeEnvironment.getApplication());
        owner.getQRCodeGrpc(did());
        ShareQRCodeBean qr = ShareStandIn.awaitValue(() -> owner.getQRCodeResult().getValue());
        // The owner's QR code request must return a token and an expiry, which comes back as the
        // string "600".
        assertFalse(qr.getToken().isEmpty());
        assertEquals("600", qr.getExp());

        // The guest is invited by account name; the test expects a success code of 0.
        owner.createShareDeviceGrpc(standIn.device.did, ShareStandIn.GUEST, null);
        assertEquals(Integer.valueOf(0), ShareStandIn.awaitValue(() -> owner.getSuccess().getValue()));

        standIn.signIn(ShareStandIn.GUEST);
        MessageViewModel guest = new MessageViewModel(RuntimeEnvironment.getApplication());
        // The guest's system messages must now hold exactly one item: the owner's invitation, with
        // share status "0", the owner's nickname and the device name.
        guest.obtainSystemMessageList(null);
        List<MessageItemBean> items = ShareStandIn.awaitValue(() -> guest.getMessageData().getValue());
        assertEquals(1, items.size());
        MessageItemBean invitation = items.get(0);
        assertEquals("deviceShare", invitation.getType());
        assertEquals("0", invitation.getMetadata().getShareStatus());
        assertEquals("Olivia", invitation.getMetadata().getNickName());
        assertEquals("Front door", invitation.getMetadata().getDeviceName());

        // The message id is a string and is parsed to the int that bindShareDeviceGrpc takes.
        guest.bindShareDeviceGrpc(Integer.parseInt(invitation.getId()), 1, null);
        // No LiveData is awaited for the bind, so the loop checks the shared state every 20 ms for
        // up to 20 s. If time runs out the loop just ends, and the assertions below report the
        // failure.
        long end = System.currentTimeMillis() + 20_000;
        while (!standIn.state.devicesOf(standIn.guest.uid).contains(standIn.device) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Reads the guest's device list directly through RelationWrapper and waits for the
        // response, bypassing the view models.
        CommonResp home = ShareStandIn.await(RelationWrapper.getInstance().devList(1, 20));
        DevListRes devices = home.getDataDevListRes();
        assertEquals(1, devices.getDeviceListCount());
        assertEquals(standIn.device.did, devices.getDeviceList(0).getDid());
        // The device's remark in the guest's list matches the name shown in the invitation.
        assertEquals("Front door", devices.getDeviceList(0).getRemark());
    }

    @Test
    public void inviteOfAnUnknownAccountAsksForTheQrCode() throws Exception {
        standIn.signIn(ShareStandIn.OWNER);
        ShareViewModel owner = new ShareViewModel(RuntimeEnvironment.getApplication());
        // The account has no user in the state, so the success LiveData must carry 90023030
        // instead of 0.
        owner.createShareDeviceGrpc(standIn.device.did, "nobody@mail.example", null);
        // ShareDeviceNewActivity answers 90023030 with the "share by QR code" dialog.
        assertEquals(Integer.valueOf(90023030), ShareStandIn.awaitValue(() -> owner.getSuccess().getValue()));
    }

    @Test
    public void membersAreListedRenamedAndRemoved() throws Exception {
        // The guest is written straight into the state, so the members list already holds one row
        // before the owner signs in.
        standIn.state.addGuest(standIn.device.did, standIn.guest.uid, -1L);
        standIn.signIn(ShareStandIn.OWNER);
        ShareViewModel vm = new ShareViewModel(RuntimeEnvironment.getApplication());

        vm.obtainShareListGrpc(did());
        List<GuestListRes.GuestRow> members = ShareStandIn.awaitValue(() -> vm.getGrpcGuestResult().getValue());
        assertEquals(1, members.size());
        assertEquals(ShareStandIn.GUEST, members.get(0).getGuestAccount());
        assertEquals(standIn.guest.uid, members.get(0).getUid());

        // As ShareMembersInfoNewActivity calls it: the device id first, then the guest's uid.
        vm.changeMemberRemarkGrpc(did(), standIn.guest.uid, "Grandpa");
        assertEquals("Grandpa", ShareStandIn.awaitValue(() -> vm.getmChangeMark().getValue()));
        // Cleared so the next awaitValue waits for the list that obtainShareListGrpc fetches
        // again, not the old one still held.
        vm.mGrpcGuestResult.setValue(null);
        vm.obtainShareListGrpc(did());
        assertEquals("Grandpa", ShareStandIn.awaitValue(() -> vm.getGrpcGuestResult().getValue()).get(0).getRemarkName());

        // After the delete code 0, the list fetched again must be empty, and the guest's devices
        // in the state must no longer include this device.
        vm.unbindMutilShareDeviceMemberGrpc(did(), standIn.guest.uid, null);
        assertEquals(Integer.valueOf(0), ShareStandIn.awaitValue(() -> vm.getDeleteResult().getValue()));
        vm.mGrpcGuestResult.setValue(null);
        vm.obtainShareListGrpc(did());
        assertTrue(ShareStandIn.awaitValue(() -> vm.getGrpcGuestResult().getValue()).isEmpty());
        assertFalse(standIn.state.devicesOf(standIn.guest.uid).contains(standIn.device));
    }
}

package com.ixretro.abegal.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.call.CallNewDeviceActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainNoDeviceFragment;
import com.ixretro.standin.device.StandInDeviceLink;
import com.ixretro.standin.server.RelationServiceStandIn;
import com.ixretro.standin.server.StandInState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home screen of a signed-in user, with the devices the server (stand-in) holds for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {

    @Test
    public void userWithNoDevicesSeesTheEmptyState() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StartHost.storeSignedInUser(servers, "13800000001");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);

            MainNoDeviceFragment empty = find(home.getSupportFragmentManager());
            assertNotNull("no-device page not shown", empty);
            View view = empty.requireView();
            assertTrue(view.isShown());
            assertEquals(View.VISIBLE, view.findViewById(R.id.iv_main_add_big).getVisibility());
            assertEquals(home.getString(R.string.home_no_device),
                    ((TextView) view.findViewById(R.id.tv_no_device)).getText().toString());
        }
    }

    @Test
    public void eachDeviceShowsOnItsCardAsTheLinkReportsIt() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000002").uid;
            servers.grpc.state().addDevice(uid, "home-dev-1", "C1", 1, "Porch").online = true;
            servers.grpc.state().addDevice(uid, "home-dev-2", "C1", 1, "Garage");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            // The device list load starts the TocoLink link; each device's state comes back over it
            // (home takes a device as offline after ten seconds without it).
            StartHost.runMainLooper(12000);

            RecyclerView list = home.findViewById(R.id.rv_home_device);
            assertEquals(2, list.getChildCount());
            assertEquals(home.getString(R.string.online), status(list, "Porch"));
            assertEquals(home.getString(R.string.offline), status(list, "Garage"));
        }
    }

    @Test
    public void aDoorbellCallOpensTheCallScreen() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000003").uid;
            StandInState.Device door = servers.grpc.state().addDevice(uid, "home-dev-3", "C1", 1, "Front door");
            door.online = true;
            Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(12000);

            StandInDeviceLink.ring(door.did);
            StartHost.runMainLooper(1000);
            Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (call != null && !CallNewDeviceActivity.class.getName().equals(call.getComponent().getClassName())) {
                call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull("the call screen opens", call);
            assertEquals(door.did, call.getLongExtra("SETTING_DEVICEID", 0));
        }
    }

    @Test
    public void aShareInvitationIsOfferedOnTheGuestsHome() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            StandInState.User owner = state.createUser("13800000005", "123456");
            StandInState.Device nursery = state.addDevice(owner.uid, "home-dev-5", "C1", 1, "Nursery");
            long guest = StartHost.storeSignedInUser(servers, "13800000004").uid;
            state.addDevice(guest, "home-dev-4", "C1", 1, "Hall").online = true;
            Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(12000);

            // The owner invites the guest's account: the back end's deviceShare message.
            state.addMessage(guest, nursery.did, RelationServiceStandIn.MSG_DEVICE_SHARE, "deviceShare",
                    "{\"did\":" + nursery.did + ",\"deviceRemark\":\"Nursery\",\"nickname\":\"Ann\"}");
            StartHost.runMainLooper(2000);
            android.app.Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue("the share offer shows", offer != null && offer.isShowing());
            assertEquals("Nursery", ((TextView) offer.findViewById(com.ixretro.core.widget.R.id.tv_device_name)).getText().toString());
            assertEquals("Ann", ((TextView) offer.findViewById(com.ixretro.core.widget.R.id.tv_name)).getText().toString());
        }
    }

    private static String status(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (name.contentEquals(((TextView) card.findViewById(R.id.tv_camera_name)).getText())) {
                return ((TextView) card.findViewById(R.id.tv_camera_status)).getText().toString();
            }
        }
        return null;
    }

    private static MainNoDeviceFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MainNoDeviceFragment && f.isVisible()) return (MainNoDeviceFragment) f;
            MainNoDeviceFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}

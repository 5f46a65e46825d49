package com.ixretro.abegal.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.activity.MainPageMallActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainNoDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPageMineFragment;
import com.ixretro.abegal.main.ui.self.DeviceHistoryActivity;
import com.ixretro.common.config.FlavorMallConfig;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.standin.server.DeviceRelations;
import com.ixretro.standin.server.StandInState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
    public void aDeviceShowsOnItsCardOnlineOnceHomeLinksIt() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000002").uid;
            servers.grpc.state().addDevice(uid, "home-dev-1", "C1", 1, "Porch").online = true;

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);

            RecyclerView list = home.findViewById(R.id.rv_home_device);
            assertEquals(1, list.getChildCount());
            View card = list.getChildAt(0);
            assertEquals("Porch", ((TextView) card.findViewById(R.id.tv_camera_name)).getText().toString());
            // The device list load starts the TocoLink link; the device's state comes back over it.
            assertEquals(home.getString(R.string.online),
                    ((TextView) card.findViewById(R.id.tv_camera_status)).getText().toString());
        }
    }

    @Test
    public void anOldPlatformDeviceShowsBesideTheNewOneAndEach4gDeviceKeepsItsSimCard() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000003").uid;
            state.addDevice(uid, "home-dev-4g", "C1", 1, "Porch").iccids.add("89860000000000000031");
            StandInState.Device old = state.addDevice(uid, "home-dev-old", "Q57", 1, "Garage");
            old.oldPlatform = true;
            old.iccids.add("89860000000000000032");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(5000);

            RecyclerView list = home.findViewById(R.id.rv_home_device);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_camera_name)).getText().toString());
            }
            assertTrue(names.toString(), names.contains("Porch") && names.contains("Garage"));
            DeviceNew fourG = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync("home-dev-4g");
            assertEquals("89860000000000000031", fourG.getSimCards().get(0).getIccid());
            assertTrue(ABDeviceWrapper.getInstance().obtainDeviceByToken("home-dev-old").getDevice()
                    .getDeviceMetadata().getIccids().contains("89860000000000000032"));
        }
    }

    @Test
    public void meDeviceHistoryListsTheDevicesTheUserHad() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000004").uid;
            state.addDevice(uid, "history-dev-1", "C1", 1, "Porch");
            DeviceRelations.of(state).unbindMaster(uid, state.addDevice(uid, "history-dev-2", "C1", 1, "Old shed").did);

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            openMe(home).requireView().findViewById(R.id.cl_history).performClick();
            Activity history = StartHost.startNext();
            assertTrue(String.valueOf(history), history instanceof DeviceHistoryActivity);
            StartHost.runMainLooper(2000);

            RecyclerView rows = history.findViewById(R.id.rv_device_history);
            assertEquals(View.VISIBLE, rows.getVisibility());
            assertEquals(2, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void meShowsRemoveAdsForAnAccountWithAnAdRatio() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState.User user = StartHost.storeSignedInUser(servers, "13800000005");
            user.adRatio = 2;
            servers.grpc.state().addDevice(user.uid, "ad-dev-1", "C1", 1, "Porch");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            assertEquals(View.VISIBLE, openMe(home).requireView().findViewById(R.id.cl_remove_ad).getVisibility());
        }
    }

    @Test
    public void theMallTabOpensTheAccountsShop() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState.User user = StartHost.storeSignedInUser(servers, "13800000006");
            user.shopId = "12345";
            user.shopLink = FlavorMallConfig.shopUrl("12345");
            servers.grpc.state().addDevice(user.uid, "mall-dev-1", "C1", 1, "Porch");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            View mallTab = home.findViewById(R.id.radio_button_two);
            assertEquals(View.VISIBLE, mallTab.getVisibility());
            mallTab.performClick();
            Activity mall = StartHost.startNext();
            assertTrue(String.valueOf(mall), mall instanceof MainPageMallActivity);
            assertEquals("12345", mall.getIntent().getStringExtra("WD_HOP_ID"));
        }
    }

    /** Taps the Me tab and returns its page. */
    private static MainPageMineFragment openMe(MainPageActivity home) {
        home.findViewById(R.id.radio_button_three).performClick();
        StartHost.runMainLooper(1000);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainPageMineFragment) return (MainPageMineFragment) f;
        }
        throw new AssertionError("the Me page did not open");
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

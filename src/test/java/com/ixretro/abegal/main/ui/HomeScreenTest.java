package com.ixretro.abegal.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainNoDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.core.widget.dialog.ABShareDeviceDialog;
import com.ixretro.standin.server.DeviceRelations;
import com.king.mlkit.vision.camera.CameraScan;
import com.ixretro.standin.server.StandInState;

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
    public void withTheLogSwitchOnLiveViewFromHomePostsItsConnectionLogToTheLogService() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            // The log address of assets/serviceTestList.json; the test hears what arrives there.
            java.util.List<String> posted = new java.util.concurrent.CopyOnWriteArrayList<>();
            servers.rest.routeAbsolute("POST", "/api/_bulkv2", request -> {
                posted.add(request.body);
                return "{}";
            });
            long uid = StartHost.storeSignedInUser(servers, "13800000006").uid;
            StandInState.Device porch = servers.grpc.state().addDevice(uid, "home-dev-6", "C1", 1, "Porch");
            porch.online = true;
            porch.packageStatus = 2; // a service package valid for a year
            porch.packageStartTime = System.currentTimeMillis() / 1000;
            porch.packageEndTime = porch.packageStartTime + 365L * 24 * 3600;
            servers.grpc.state().putDevTypeConfig(1, com.ixretro.lib_grpcapi.DevTypeConfig.getDefaultInstance());
            // The log switch as the cloud turns it on, for an hour.
            SPUtils.getInstance().put("KEY_LOG_SW", 1);
            SPUtils.getInstance().put("KEY_LOG_TIME_END", System.currentTimeMillis() / 1000 + 3600);

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            // The card's play area opens live view, which connects to the camera.
            ((RecyclerView) home.findViewById(R.id.rv_home_device)).getChildAt(0).findViewById(R.id.iv_last_player_snap).performClick();
            StartHost.runMainLooper(500);
            StartHost.startNext().findViewById(R.id.ll_camera_play).performClick();
            StartHost.runMainLooper(3000);
            assertTrue(posted.toString(), posted.stream().anyMatch(b -> b.contains("\"tcloud\"") && b.contains(String.valueOf(porch.did))));
        }
    }

    @Test
    public void pullingHomeDownReloadsTheDevicesAndShowsTheEmptyStateWhenNoneIsLeft() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000003").uid;
            StandInState.Device porch = servers.grpc.state().addDevice(uid, "home-dev-3", "C1", 1, "Porch");
            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_home_device)).getChildCount());

            servers.grpc.state().removeDevice(porch.did);
            View list = home.findViewById(R.id.srl_cloud_list);
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
            for (int y = 130; y <= 700; y += 30) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 200, 700, 0));
            StartHost.runMainLooper(5000);

            assertNotNull("the pull reloads the list and finds no device", find(home.getSupportFragmentManager()));
        }
    }

    @Test
    public void aGuestWhoScansTheOwnersCodeIsOfferedTheDeviceByNameAndAcceptsItOnce() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            StandInState.User owner = state.createUser("13800000005", "owner-pass1");
            StandInState.Device door = state.addDevice(owner.uid, "home-dev-5", "C1", 1, "Front door");
            String code = DeviceRelations.of(state).issueShareCode(owner.uid, door.did, -1L, "", 1).code;
            long guest = StartHost.storeSignedInUser(servers, "13800000004").uid;
            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);

            // The owner's code as the share screen draws it, read by the scanner that home opened.
            Fragment pager = findPager(home.getSupportFragmentManager());
            pager.onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT,
                    "{\"u\":\"Olivia\",\"d\":\"Front door\",\"t\":\"" + code + "\",\"n\":true}"));
            StartHost.runMainLooper(2000);
            DialogFragment offer = offer(pager);
            assertEquals("Olivia", ((TextView) offer.requireView().findViewById(R.id.tv_name)).getText().toString());
            assertEquals("Front door", ((TextView) offer.requireView().findViewById(R.id.tv_device_name)).getText().toString());

            offer.requireView().findViewById(R.id.btn_accept_invite).performClick();
            StartHost.runMainLooper(3000);
            assertTrue(state.devicesOf(guest).contains(door));
            assertEquals("the offer does not reopen after the accept", null, offer(pager));
        }
    }

    private static DialogFragment offer(Fragment pager) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof ABShareDeviceDialog) return (DialogFragment) f;
        }
        return null;
    }

    private static Fragment findPager(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MainPagerDeviceFragment) return f;
            Fragment inner = findPager(f.getChildFragmentManager());
            if (inner != null) return inner;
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

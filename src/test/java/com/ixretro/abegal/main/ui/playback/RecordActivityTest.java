/*
 * Opens RecordActivity for one device and checks that its navigation lands on the record page,
 * which lists the device's events fetched from a StandInGrpcServer. setUp starts the server on a
 * free port, points GrpcUtil at it and starts the router. It also registers config 7 with no keys
 * and clears every database table on the database thread. The test creates a user and camera on
 * the server, signs in, and adds two alerts one and two seconds old. It then stores a matching
 * DeviceNew locally and builds the activity, idling the main looper until two events are listed.
 */
package com.ixretro.abegal.main.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraRecordFragment;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.UserStorage;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.DeviceAlerts;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The events screen opened for a device shows the device's record page with its events of the day. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    private StandInGrpcServer grpc;
    private StandInState state;

    @After
    public void stopServer() {
        // Closes the client channel first, then stops the server started in setUp.
        GrpcUtil.getInstance().getChannel().shutdownNow();
        grpc.stop();
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        state = StandInGrpcServer.defaultState();
        grpc = new StandInGrpcServer(state);
        grpc.start(0);
        // The server's own target is used, so the app's calls reach this test's server.
        GrpcUtil.getInstance().init(grpc.target(), app, "2.5.1", "YOUR_APP_ID", "en");
        Utils.init(app);
        StartHost.startRouter(app);
        // Config 7: one camera, one picture (no keys set).
        Map<Integer, Map<Integer, String>> configs = new HashMap<>();
        configs.put(7, new HashMap<>());
        // Config 7 is registered with an empty key map; it is the config the camera and the local
        // device use below.
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(configs);
        ABDatabase db = ABDatabase.getInstance(app);
        // clearAllTables runs on the database executor and get() waits for it, so setUp returns
        // only once the tables are empty.
        ABThreadPoolUtil.getDataBase().submit(() -> {
            db.clearAllTables();
            return null;
        }).get();
    }

    @Test
    public void opensTheEventsOfTheDevice() throws Exception {
        StandInState.User owner = state.createUser("13900000291", "owner-pass1");
        StandInState.Device camera = state.addDevice(owner.uid, "TOKEN-4711", "cam-a", 7, "Porch");
        String token = UserWrapper.getInstance().appLogin("13900000291", "owner-pass1", "com.ixretro.neutral")
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
        // Seconds since the epoch; the alerts land 2 and 1 seconds ago, so both fall within the
        // day the record page shows.
        long now = System.currentTimeMillis() / 1000;
        DeviceAlerts.of(state).add(camera, 1, now - 2);
        DeviceAlerts.of(state).add(camera, 5, now - 1);

        // The did and token match the server camera, so the activity's requests concern that
        // device.
        DeviceNew d = new DeviceNew();
        d.setDid(camera.did);
        d.setRemark("Porch");
        d.setDeviceToken("TOKEN-4711");
        d.setOnlineStatus(1);
        d.setNewDevice(true);
        d.setRole(1);
        d.setConfigId(7);
        d.setPackageStatus(0);
        d.setPackageStartTime(0L);
        d.setPackageEndTime(0L);
        d.setPackageNoticeDay(7L);
        d.setPerm(0L);
        d.setStorageTrial(0);
        UserStorage storage = new UserStorage();
        storage.setStatus(1);
        // Storage begins 86400 s before now and ends 30 × 86400 = 2,592,000 s after it.
        storage.setBeginTime(System.currentTimeMillis() / 1000 - 86400);
        storage.setEndTime(System.currentTimeMillis() / 1000 + 30L * 86400);
        d.setUserStorage(storage);
        // The record page closes without a network time (see showPackageStatus).
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
        // Inserted synchronously on the database thread and awaited, so the row exists before the
        // activity looks up the token.
        ABThreadPoolUtil.getDataBase().submit(() -> {
            ABDeviceNewWrapper.getInstance().insertDeviceListSync(Collections.singletonList(d));
            return null;
        }).get();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra("SETTING_DEVICETOKEN", "TOKEN-4711")
                .putExtra("MESSAGE_ITEM_INFO", "")
                .putExtra("is_old_device", 0)
                .putExtra("is_auto_play", 0);
        ActivityController<RecordActivity> c = Robolectric.buildActivity(RecordActivity.class, intent).setup();
        RecordActivity activity = c.get();
        NavController nav = Navigation.findNavController(activity, R.id.rl_main_content);
        RecyclerView events = null;
        // Up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds, until
        // the list exists and holds at least two items; the view is looked up again each round
        // because it appears only once the page is inflated.
        for (int i = 0; i < 200 && (events == null || events.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            events = activity.findViewById(R.id.rv_camera_cloud);
            Thread.sleep(25);
        }

        assertEquals(R.id.main_device_record_fragment, nav.getCurrentDestination().getId());
        assertEquals(camera.did, activity.getDid());
        // The NavHost sits in rl_main_content, and its primary child is the page being shown.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.rl_main_content);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof MainCameraRecordFragment);
        // The page argument named home_device_token carries the did as a long.
        assertEquals(camera.did, page.getArguments().getLong("home_device_token"));
        // The day's two events, newest first, from the server stand-in.
        assertEquals(2, events.getAdapter().getItemCount());
        assertEquals("Porch", ((TextView) activity.findViewById(R.id.tv_main_device_name)).getText().toString());
    }
}

package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.setting.R;
import com.ixretro.database.data.setting.ABDeviceDebugBean;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The device check (a camera's settings, row 8) started from the camera's home card: the phone is
 * online and linked, and the camera is online, or offline, as the link reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceDebugTest {

    /**
     * TocoLinkUtils is a singleton, so it is exited after each test rather than left running into
     * the next.
     */
    @After
    public void closeLink() {
        TocoLinkUtils.getInstance().exit();
    }

    @Test
    public void onlineCameraChecksNormal() throws Exception {
        // try-with-resources closes the servers even when an assertion fails.
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000061").uid;
            servers.grpc.state().addDevice(uid, "debug-dev-1", "C1", 1, "Front door").online = true;

            ABSettingDeviceDebugActivity check = runCheck(servers, "Front door", R.string.online);
            assertEquals(check.getString(R.string.S0997), check.binding.tvStatusTitle.getText().toString());
            List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> rows = check.adapter.getData();
            assertEquals(2, rows.get(0).getStatus()); // phone network
            assertEquals(2, rows.get(1).getStatus()); // connection to the server
            assertEquals(2, rows.get(6).getStatus()); // device report
        }
    }

    @Test
    public void offlineCameraIsReportedOffline() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000062").uid;
            servers.grpc.state().addDevice(uid, "debug-dev-2", "C1", 1, "Garage");

            ABSettingDeviceDebugActivity check = runCheck(servers, "Garage", R.string.offline);
            assertEquals(check.getString(R.string.S0996), check.binding.tvStatusTitle.getText().toString());
            List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> rows = check.adapter.getData();
            assertEquals(2, rows.get(1).getStatus());
            // Row 2 is checked by its text, which names the camera as offline.
            assertEquals(check.getString(R.string.S0988), rows.get(2).getContent()); // the camera is offline
            assertEquals(3, rows.get(6).getStatus()); // no report from it
        }
    }

    @Test
    public void checkOpensForACameraNotStoredOnThePhone() {
        // Did 424242 is added to no state and no servers are started, so the screen opens with
        // nothing stored for the camera.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ABSettingDeviceDebugActivity.class).putExtra("deviceDid", 424242L);
        ABSettingDeviceDebugActivity check = Robolectric.buildActivity(ABSettingDeviceDebugActivity.class, intent).setup().get();
        // The same button text runCheck expects before its tap, showing the screen reached its
        // waiting state without a stored camera.
        assertEquals(check.getString(R.string.S1007), check.binding.btnTest.getText().toString());
    }

    /**
     * Home, once the camera's card shows its state as the link reports it, the card's settings, the
     * page's row 8 (its script hands it to the bridge), "Start check" until it ends.
     */
    private static ABSettingDeviceDebugActivity runCheck(StartHost.Servers servers, String camera, int state) throws Exception {
        servers.grpc.state().putDevTypeConfig(1, DevTypeConfig.newBuilder().build()); // the cameras' type: the app's defaults
        MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        View card = null;
        for (int wait = 0; wait < 300 && card == null; wait++) { // up to 30 s, for a loaded machine
            StartHost.runMainLooper(500);
            // The list can be null until the home page has inflated it, hence the null test in the
            // loop below.
            RecyclerView cards = home.findViewById(R.id.rv_home_device); // the device page comes with the list
            for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
                View shown = cards.getChildAt(i);
                // A card matches only when both its name and its status text match, so a card
                // found before the link has reported is not taken.
                if (camera.contentEquals(((TextView) shown.findViewById(R.id.tv_camera_name)).getText())
                        && home.getString(state).contentEquals(((TextView) shown.findViewById(R.id.tv_camera_status)).getText())) {
                    card = shown;
                }
            }
        }
        // Fails with the camera's name instead of a NullPointerException at the click below.
        if (card == null) throw new AssertionError(camera + "'s card never showed its state");
        card.findViewById(R.id.iv_device_setting).performClick();
        StartHost.runMainLooper(2000);
        // startNext gives the activity the settings click started, whose web view holds the
        // settings page.
        WebView page = StartHost.startNext().findViewById(R.id.wv_ab_content);
        StartHost.runMainLooper(2000);
        StartHost.tapSettingsRow(page, 8);
        StartHost.runMainLooper(2000);
        ABSettingDeviceDebugActivity check = (ABSettingDeviceDebugActivity) StartHost.startNext();
        StartHost.runMainLooper(3000);
        // Checks the screen has not started its check on its own before the tap.
        assertEquals("the check waits for its tap", check.getString(R.string.S1007), check.binding.btnTest.getText().toString());
        check.findViewById(R.id.btn_test).performClick();
        // Gives the check time to finish, since the tests read its results as soon as this
        // returns.
        StartHost.runMainLooper(8000);
        return check;
    }
}

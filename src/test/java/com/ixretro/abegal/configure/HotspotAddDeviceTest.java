/*
 * Walks the hotspot set-up activity through its navigation graph (nav_read1, then nav_read2, then
 * nav_read3) by filling the Wi-Fi form, putting the home and camera networks in range and pressing
 * buttons. The outcome is read from the next activity the guide starts, the camera's recorded
 * config and the server's device record. One test reaches the activity from home and needs a
 * camera created through the rule. The other two open it directly through open() and only check
 * the form's refusal or the failure page. The where helper only enriches assertion messages.
 */
package com.ixretro.abegal.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead6Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead7Activity;
import com.ixretro.standin.device.StandInCamera;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * Adding a camera through its own hotspot (ConfigureApNetWorkActivity, nav_conf_ap_guide): the
 * user types the home Wi-Fi, the phone joins the camera's hotspot, the app sends the Wi-Fi and the
 * account over TCP, the camera joins and is bound, and the user names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class HotspotAddDeviceTest {

    @Rule
    public final ConfigureTestSupport s = new ConfigureTestSupport();
    /**
     * Created only by the first test; tearDown closes it when set, so the tests that never create
     * one skip the close.
     */
    private StandInCamera camera;

    @After
    public void tearDown() {
        if (camera != null) camera.close();
    }

    /**
     * Opens the activity without the home flow, with the token, a did of 0L and CONNECT_MODE 2 as
     * extras; setup() takes it through create, start and resume, so the first navigation
     * destination is already shown.
     */
    private ConfigureApNetWorkActivity open() {
        Intent intent = new Intent(ConfigureTestSupport.app(), ConfigureApNetWorkActivity.class)
                .putExtra("DEVICETOKEN", ConfigureTestSupport.CAMERA_TOKEN)
                .putExtra("deviceDid", 0L)
                .putExtra("CONNECT_MODE", 2);
        ActivityController<ConfigureApNetWorkActivity> c = Robolectric.buildActivity(ConfigureApNetWorkActivity.class, intent);
        c.setup();
        return c.get();
    }

    private static NavController nav(ConfigureApNetWorkActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return ((NavHostFragment) host).getNavController();
    }

    private static Fragment current(ConfigureApNetWorkActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        // The NavHostFragment marks the fragment of the current destination as its primary
        // navigation fragment, so this returns the visible step, or null if none is set.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Builds a one-line diagnostic: the current destination's resource entry name, the visible
     * fragment, several of its private fields and the phone's connected Wi-Fi name; it is used
     * only in failure messages.
     */
    private static String where(ConfigureApNetWorkActivity activity) {
        StringBuilder b = new StringBuilder(activity.getResources().getResourceEntryName(nav(activity).getCurrentDestination().getId()));
        Fragment f = current(activity);
        b.append(" fragment=").append(f);
        if (f != null) {
            for (String name : new String[]{"wifiConnectStatus", "fragmentVisible", "deviceToken", "wifiName", "deviceDid"}) {
                try {
                    // getDeclaredField looks only at the fragment's own class, so a field declared
                    // in a superclass, like a missing one, lands in the catch and prints as
                    // "name?".
                    java.lang.reflect.Field field = f.getClass().getDeclaredField(name);
                    field.setAccessible(true);
                    b.append(' ').append(name).append('=').append(field.get(f));
                } catch (Exception e) {
                    b.append(' ').append(name).append("?");
                }
            }
        }
        b.append(" wifi=").append(com.ixretro.abegal.utils.ABNetworkUtil.getConnectedWifiName(activity));
        return b.toString();
    }

    /** Step 1, the home Wi-Fi form: fills it and presses next. */
    private static void enterHomeWifi(ConfigureApNetWorkActivity activity, String ssid, String pwd) {
        ((EditText) activity.findViewById(R.id.et_wifi_name)).setText(ssid);
        ((EditText) activity.findViewById(R.id.et_wifi_pwd)).setText(pwd);
        // The click must leave nav_read1 only when the form is accepted; emptyWifiNameIsRefused
        // relies on an empty name keeping it there.
        activity.findViewById(R.id.btn_read4_next).performClick();
    }

    /**
     * Step 2: the camera's hotspot is in range; the user taps "connect", joins it in the system's
     * Wi-Fi settings (the host plays them) and comes back.
     */
    private static void joinCameraHotspot(ConfigureApNetWorkActivity activity) throws Exception {
        // The capability strings follow Android's scan-result format: the home network advertises
        // WPA2-PSK, while the camera's hotspot shows only [ESS], i.e. no security.
        StartHost.inRange("HomeWifi", "[WPA2-PSK-CCMP][ESS]");
        StartHost.inRange("Joysee-4F21", "[ESS]");
        activity.findViewById(R.id.btn_connect_wifi).performClick();
        // Lets the host play the screen the connect button started, so the activity sees the user
        // come back from the Wi-Fi settings.
        StartHost.startNext();
    }

    @Test
    public void fromHomeTheCameraJoinsIsBoundAndNamed() throws Exception {
        camera = s.camera();
        // The camera reports to the rule's binding service as "C1" with 1, so once it receives the
        // Wi-Fi and account it can complete the binding on its own.
        camera.reportTo(s.binding, "C1", 1);

        // From home: the camera's type offers its own hotspot, so the guide's Next opens that way.
        s.cameraSupports(ConfigureTestSupport.SUPPORTS_HOTSPOT);
        Intent way = s.addFromHome();
        assertNotNull(way);
        assertEquals(ConfigureApNetWorkActivity.class.getName(), way.getComponent().getClassName());
        // As after a restart of the app since the sign-in: only the stored session token is held.
        com.ixretro.lib_grpcapi.GrpcUtil.getInstance().setAppToken(null);
        ConfigureApNetWorkActivity activity = Robolectric.buildActivity(ConfigureApNetWorkActivity.class, way).setup().get();
        enterHomeWifi(activity, "HomeWifi", "home-pass-1");
        ConfigureTestSupport.await(() -> nav(activity).getCurrentDestination().getId() == R.id.nav_read2, 5000);
        // The condition never holds, so this call only spends its full 500 ms after nav_read2
        // appears and before the hotspot is joined.
        ConfigureTestSupport.await(() -> false, 500);
        joinCameraHotspot(activity);
        boolean sent = ConfigureTestSupport.await(() -> nav(activity).getCurrentDestination().getId() == R.id.nav_read3, 5000);
        // where(activity) is evaluated before the assertion, so its reflective dump is built even
        // when the step is reached.
        assertTrue("reaches the send step, not " + where(activity), sent);

        // Waits up to 30000 ms for the guide to start DeviceRead6Activity; null means it never
        // started, and the message then says what the camera last received.
        Intent naming = ConfigureTestSupport.awaitStarted(DeviceRead6Activity.class.getName(), 30000);
        assertNotNull("the naming step opens once the camera reports its binding (camera got "
                + (camera.lastConfig() == null ? "nothing" : camera.lastConfig().ssid) + "; " + where(activity) + ")", naming);
        // The camera must have received exactly the SSID and password typed in step 1.
        assertEquals("HomeWifi", camera.lastConfig().ssid);
        assertEquals("home-pass-1", camera.lastConfig().password);
        StandInState.Device bound = s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN);
        assertEquals(s.user.uid, bound.ownerUid);
        // Unlike the direct-bind path, this naming page takes the did under "deviceDid".
        assertEquals(bound.did, naming.getLongExtra("deviceDid", 0));

        ActivityController<DeviceRead6Activity> c = Robolectric.buildActivity(DeviceRead6Activity.class, naming);
        c.setup();
        ((EditText) c.get().findViewById(R.id.et_device_name)).setText("Garden");
        c.get().findViewById(R.id.tv_next).performClick();
        assertTrue("named in the account", ConfigureTestSupport.await(() -> "Garden".equals(bound.remark), 20000));
    }

    @Test
    public void emptyWifiNameIsRefused() throws Exception {
        // No camera is created here, since the form check happens before any network step.
        ConfigureApNetWorkActivity activity = open();
        enterHomeWifi(activity, "", "home-pass-1");
        ConfigureTestSupport.await(() -> false, 300);
        assertEquals(R.id.nav_read1, nav(activity).getCurrentDestination().getId());
        // The refusal is shown as a toast whose text must equal the S0654 string resource.
        assertEquals(activity.getString(R.string.S0654), ConfigureTestSupport.latestToastText());
    }

    @Test
    public void silentCameraTimesOutToTheFailurePage() throws Exception {
        // No camera answers on the hotspot: the send step gives up and shows the failure page.
        ConfigureApNetWorkActivity activity = open();
        enterHomeWifi(activity, "HomeWifi", "home-pass-1");
        ConfigureTestSupport.await(() -> nav(activity).getCurrentDestination().getId() == R.id.nav_read2, 5000);
        ConfigureTestSupport.await(() -> false, 500);
        joinCameraHotspot(activity);
        ConfigureTestSupport.await(() -> nav(activity).getCurrentDestination().getId() == R.id.nav_read3, 5000);
        // Nothing answers on the hotspot, so this allows up to 60000 ms for the send step to give
        // up and start the failure page.
        Intent failure = ConfigureTestSupport.awaitStarted(DeviceRead7Activity.class.getName(), 60000);
        assertNotNull("the failure page opens", failure);
        assertEquals(30051002, failure.getIntExtra("DEVICE_STATUS_CODE", 0));
        // An ownerUid of 0L is how the server record shows an unbound camera.
        assertEquals("still bound to no one", 0L, s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN).ownerUid);
    }
}

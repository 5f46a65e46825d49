package com.ixretro.abegal.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead6Activity;
import com.ixretro.common.blt.wrapper.BlueToothWrapper;
import com.ixretro.standin.server.StandInState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Adding a camera over Bluetooth (BluFi): the camera in range is connected, the user types the
 * home Wi-Fi, the app fetches a bind code and sends {r, s, p, u} to the camera, which joins the
 * Wi-Fi and reports to the cloud with the code, and is bound to the account; the user names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class BluetoothAddDeviceTest {

    private ConfigureTestSupport s;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        s = new ConfigureTestSupport();
        s.connect();
    }

    @After
    public void tearDown() {
        BlufiClient.reset();
        ConfigureNetWorkActivity.Companion.setBLT_SIGN(0);
        s.stop();
        RxJavaPlugins.setErrorHandler(null);
    }

    private static NavController nav(ConfigureNetWorkActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return ((NavHostFragment) host).getNavController();
    }

    @Test
    public void cameraInRangeIsBoundAndNamed() throws Exception {
        String[] sent = new String[1];
        BlufiClient.setDeviceSide(new BlufiClient.DeviceSide() {
            @Override
            public void onCustomData(String address, byte[] data) {
                // The camera's firmware: join the Wi-Fi it was given, then report with the bind code.
                try {
                    JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
                    sent[0] = json.toString();
                    s.binding.bindByCode(json.getString("u"), ConfigureTestSupport.CAMERA_TOKEN, "C1", 1);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onConfigure(String address, BlufiConfigureParams params) {
            }
        });
        // The Bluetooth steps before this one found the camera and connected to it.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("A4:CF:12:00:4F:21");
        BlueToothWrapper.getInstance().initBlufiClient(device);
        BlueToothWrapper.getInstance().connect();
        ConfigureNetWorkActivity.Companion.setBLT_SIGN(1);
        ConfigureNetWorkActivity.Companion.setDevice(device);

        Intent intent = new Intent(ConfigureTestSupport.app(), ConfigureNetWorkActivity.class)
                .putExtra("INDEX_DEVICE_TOKEN", ConfigureTestSupport.CAMERA_TOKEN)
                .putExtra("INDEX_DEVICE_TYPE", "C1");
        ActivityController<ConfigureNetWorkActivity> c = Robolectric.buildActivity(ConfigureNetWorkActivity.class, intent);
        c.setup();
        ConfigureNetWorkActivity activity = c.get();
        nav(activity).navigate(R.id.nav_configure_qr1);
        ConfigureTestSupport.await(() -> activity.findViewById(R.id.et_wifi_setting_wifi_name) != null, 3000);
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_name)).setText("HomeWifi");
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_pass)).setText("home-pass-1");
        activity.findViewById(R.id.btn_qr_or_ap_setting_buttom_next).performClick();
        assertEquals(R.id.nav_configure_blt4, nav(activity).getCurrentDestination().getId());

        assertTrue("the camera is bound to the account", ConfigureTestSupport.await(() -> {
            StandInState.Device d = s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN);
            return d != null && d.ownerUid == s.user.uid;
        }, 20000));
        JSONObject payload = new JSONObject(sent[0]);
        assertEquals("HomeWifi", payload.getString("s"));
        assertEquals("home-pass-1", payload.getString("p"));

        // The naming step, opened with the id the camera reported.
        StandInState.Device bound = s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN);
        Intent naming = new Intent(ConfigureTestSupport.app(), DeviceRead6Activity.class).putExtra("deviceDid", bound.did);
        ActivityController<DeviceRead6Activity> n = Robolectric.buildActivity(DeviceRead6Activity.class, naming);
        n.setup();
        ((EditText) n.get().findViewById(R.id.et_device_name)).setText("Porch");
        n.get().findViewById(R.id.tv_next).performClick();
        assertTrue("named in the account", ConfigureTestSupport.await(() -> "Porch".equals(bound.remark), 20000));
    }

    @Test
    public void fromHomeABluetoothCameraOpensTheBluetoothSearch() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        s.cameraSupports(ConfigureTestSupport.SUPPORTS_BLUETOOTH);
        Intent way = s.addFromHome();
        assertNotNull(way);
        assertEquals(DeviceRead2Activity.class.getName(), way.getComponent().getClassName());
        // The search goes straight on with the camera whose name ends like the scanned code.
        assertEquals(ConfigureTestSupport.CAMERA_TOKEN, way.getStringExtra("deviceLastDid"));
    }

    @Test
    public void shortWifiPasswordIsRefused() throws Exception {
        ConfigureNetWorkActivity.Companion.setBLT_SIGN(1);
        Intent intent = new Intent(ConfigureTestSupport.app(), ConfigureNetWorkActivity.class)
                .putExtra("INDEX_DEVICE_TOKEN", ConfigureTestSupport.CAMERA_TOKEN)
                .putExtra("INDEX_DEVICE_TYPE", "C1");
        ActivityController<ConfigureNetWorkActivity> c = Robolectric.buildActivity(ConfigureNetWorkActivity.class, intent);
        c.setup();
        ConfigureNetWorkActivity activity = c.get();
        nav(activity).navigate(R.id.nav_configure_qr1);
        ConfigureTestSupport.await(() -> activity.findViewById(R.id.et_wifi_setting_wifi_name) != null, 3000);
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_name)).setText("HomeWifi");
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_pass)).setText("short");
        activity.findViewById(R.id.btn_qr_or_ap_setting_buttom_next).performClick();
        ConfigureTestSupport.await(() -> false, 300);
        assertEquals(R.id.nav_configure_qr1, nav(activity).getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.configure_wifi_pwd_min_len), ConfigureTestSupport.latestToastText());
    }
}

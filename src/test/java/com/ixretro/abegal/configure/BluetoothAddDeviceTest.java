/*
 * Runs the Bluetooth add-camera flow and its side checks with Robolectric, against the servers and
 * camera link that ConfigureTestSupport starts for each test as a JUnit rule. The main test links
 * the activities by hand: for each step it waits with awaitStarted for the intent the app starts,
 * then builds the next activity from that intent. Meanwhile a BleCameraSide advertises, receives
 * the Wi-Fi credentials and binds itself through DeviceBinding. Other tests cover Bluetooth
 * switched off during the search, a too-short Wi-Fi password in the QR set-up screen, home's add
 * panel, the scanner's scan-permission request, and two byte helpers of SendBltAgreementUtil.
 * BLT_SIGN and BlufiClient hold static state, which tearDown resets after every test.
 */
package com.ixretro.abegal.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead1Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead5Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead6Activity;
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity;
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.standin.device.BleCameraSide;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import blufi.espressif.BlufiClient;

/**
 * Adding a camera over Bluetooth: from home's add button the guide opens the Bluetooth search
 * (DeviceRead2), which finds the camera named like the scanned code; the user types the home Wi-Fi
 * (DeviceRead3); the app hands the camera the account and the Wi-Fi over GATT (DeviceRead5); the
 * camera joins, is bound to the account and reports it; the user names it (DeviceRead6).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class BluetoothAddDeviceTest {

    /**
     * As a rule it connects before each test and stops after it, so each method gets a fresh
     * state, user and factory camera.
     */
    @Rule
    public final ConfigureTestSupport s = new ConfigureTestSupport();

    @After
    public void tearDown() {
        // Both are static, so without this reset a client or a flag set by one test would reach
        // the next.
        BlufiClient.reset();
        ConfigureNetWorkActivity.Companion.setBLT_SIGN(0);
    }

    /**
     * The cast holds only while host_configure is a NavHostFragment; the controller it returns
     * drives the configure graph.
     */
    private static NavController nav(ConfigureNetWorkActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return ((NavHostFragment) host).getNavController();
    }

    /** The phone is on the home Wi-Fi (2.4 GHz), with the permissions the search asks for. */
    private static void phoneReady(String ssid) {
        Application app = ConfigureTestSupport.app();
        // Bluetooth and location permissions are both granted, and the adapter and location
        // service are switched on below, so nothing stops the search.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(2437);
        // The Wi-Fi step fills its name field from this connection info, which the main test
        // checks.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void fromHomeTheCameraInRangeIsBoundAndNamed() throws Exception {
        phoneReady("HomeWifi");
        // The camera joins the Wi-Fi and reports to the cloud with the account it was given.
        BleCameraSide camera = new BleCameraSide("Joysee-4F21", s.factoryCamera.did,
                (uid, ssid, pwd) -> s.binding.bindToUser(uid, ConfigureTestSupport.CAMERA_TOKEN, "C1", 1));
        // Advertising starts before the search page is built, so the camera is visible from the
        // start of the scan.
        camera.advertise();
        // The cloud describes the camera's type: Bluetooth set-up, and its picture for the search list.
        s.state.putDevTypeConfig(s.factoryCamera.configId, DevTypeConfig.newBuilder()
                .putProdCfg(ConfigureTestSupport.SUPPORTS_BLUETOOTH, AnyValue.newBuilder().setVBool(true).build())
                .putProdCfg(11, AnyValue.newBuilder().setVString("https://img.example/c1.png").build()).build());

        // Goes through the scan, the region check and the guide; the type config put above marks
        // the camera type as supporting Bluetooth set-up.
        Intent search = s.addFromHome();
        assertEquals(DeviceRead2Activity.class.getName(), search.getComponent().getClassName());
        Robolectric.buildActivity(DeviceRead2Activity.class, search).setup();
        // The time limits grow with what each step waits on: 10 s for the scan, 5 s after a click,
        // 30 s for the camera to join and report.
        Intent wifiStep = ConfigureTestSupport.awaitStarted(DeviceRead3Activity.class.getName(), 10000);
        assertNotNull("the search finds the camera named like the code", wifiStep);
        DeviceRead3Activity read3 = Robolectric.buildActivity(DeviceRead3Activity.class, wifiStep).setup().get();
        // Filled in from the connection info that phoneReady set.
        assertEquals("HomeWifi", ((EditText) read3.findViewById(R.id.et_wifi_name)).getText().toString());
        ((EditText) read3.findViewById(R.id.et_wifi_pwd)).setText("home-pass-1");
        // The password is typed before the click because the next key reads both fields when
        // pressed.
        read3.findViewById(R.id.btn_read4_next).performClick();
        Intent sending = ConfigureTestSupport.awaitStarted(DeviceRead5Activity.class.getName(), 5000);
        assertNotNull(sending);
        // The controller is kept so the activity can be destroyed once it has started the naming
        // step.
        ActivityController<DeviceRead5Activity> read5 = Robolectric.buildActivity(DeviceRead5Activity.class, sending).setup();

        Intent naming = ConfigureTestSupport.awaitStarted(DeviceRead6Activity.class.getName(), 30000);
        assertNotNull("the naming step opens once the camera reports its binding", naming);
        read5.destroy(); // it finished itself: the system ends it
        // The camera received exactly the name and password typed on the Wi-Fi step.
        assertEquals("HomeWifi", camera.ssid);
        assertEquals("home-pass-1", camera.password);
        StandInState.Device bound = s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN);
        // The bind callback ran with the signed-in user's uid.
        assertEquals(s.user.uid, bound.ownerUid);
        DeviceRead6Activity read6 = Robolectric.buildActivity(DeviceRead6Activity.class, naming).setup().get();
        ((EditText) read6.findViewById(R.id.et_device_name)).setText("Porch");
        read6.findViewById(R.id.tv_next).performClick();
        // The remark reaches the server asynchronously, so it is polled for up to 20 s instead of
        // being read at once.
        assertTrue("named in the account", ConfigureTestSupport.await(() -> "Porch".equals(bound.remark), 20000));
    }

    @Test
    public void bluetoothSwitchedOffDuringTheSearchLeadsBackToItsSwitch() throws Exception {
        phoneReady("HomeWifi");
        // deviceLastDid carries the scanned code; no camera advertises here, so the search is
        // still running when Bluetooth is switched off.
        Intent search = new Intent(ConfigureTestSupport.app(), DeviceRead2Activity.class)
                .putExtra("deviceLastDid", ConfigureTestSupport.CAMERA_TOKEN);
        Robolectric.buildActivity(DeviceRead2Activity.class, search).setup();
        // The adapter is switched off first so that any check of its state agrees with the
        // STATE_OFF broadcast sent next.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ConfigureTestSupport.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        Intent next = ConfigureTestSupport.awaitStarted(DeviceRead1Activity.class.getName(), 3000);
        assertNotNull("the page that asks to switch Bluetooth on", next);
    }

    @Test
    public void shortWifiPasswordIsRefused() throws Exception {
        // Set before the activity is built; tearDown puts it back to 0.
        ConfigureNetWorkActivity.Companion.setBLT_SIGN(1);
        Intent intent = new Intent(ConfigureTestSupport.app(), ConfigureNetWorkActivity.class)
                .putExtra("INDEX_DEVICE_TOKEN", ConfigureTestSupport.CAMERA_TOKEN)
                .putExtra("INDEX_DEVICE_TYPE", "C1");
        ActivityController<ConfigureNetWorkActivity> c = Robolectric.buildActivity(ConfigureNetWorkActivity.class, intent);
        c.setup();
        ConfigureNetWorkActivity activity = c.get();
        // Jumps straight to the QR Wi-Fi screen instead of going through the earlier ones.
        nav(activity).navigate(R.id.nav_configure_qr1);
        // The screen's fields exist only once navigation has inflated its fragment.
        ConfigureTestSupport.await(() -> activity.findViewById(R.id.et_wifi_setting_wifi_name) != null, 3000);
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_name)).setText("HomeWifi");
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_pass)).setText("short");
        activity.findViewById(R.id.btn_qr_or_ap_setting_buttom_next).performClick();
        // A condition that never holds just runs the looper for 300 ms, which gives the click
        // handlers time to run.
        ConfigureTestSupport.await(() -> false, 300);
        // Still on the QR screen: the five-character password stops navigation, and the toast
        // gives the minimum-length message.
        assertEquals(R.id.nav_configure_qr1, nav(activity).getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.configure_wifi_pwd_min_len), ConfigureTestSupport.latestToastText());
    }

    /** With several devices, home's "+" shows the add/sort panel, whose add key opens the scanner. */
    @Test
    public void plusOnAHomeOfSeveralDevicesOffersAddThatOpensTheScanner() throws Exception {
        // Two online devices give home its several-device layout, where the plus opens the
        // add/sort panel.
        s.state.addDevice(s.user.uid, "dev-a", "C1", 1, "A").online = true;
        s.state.addDevice(s.user.uid, "dev-b", "C1", 1, "B").online = true;
        shadowOf(ConfigureTestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        com.ixretro.abegal.main.ui.MainPageActivity home =
                Robolectric.buildActivity(com.ixretro.abegal.main.ui.MainPageActivity.class).setup().get();
        android.view.View add = home.findViewById(com.ixretro.abegal.main.R.id.iv_insert);
        // The click is repeated inside the poll because the panel can only show once home has
        // listed the devices.
        assertTrue("the panel shows once home lists the devices", ConfigureTestSupport.await(() -> {
            home.findViewById(com.ixretro.abegal.main.R.id.iv_main_toolbar_insert).performClick();
            return add.isShown();
        }, 10000));
        add.performClick();
        // The class is named as a string because awaitStarted compares component class names.
        assertNotNull(ConfigureTestSupport.awaitStarted("com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity", 3000));
    }

    /** Bluetooth on but its scan permission missing: the scanner's open key asks for it, and once granted the radar runs. */
    @Test
    public void theScannersOpenKeyAsksForTheMissingScanPermissionAndTheRadarStartsOnceGranted() {
        Application app = ConfigureTestSupport.app();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT);
        // Only the scan permission is denied, so it is the one the open key has to request.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CustomNewCaptureActivity scanner = Robolectric.buildActivity(CustomNewCaptureActivity.class).setup().get();
        scanner.findViewById(com.ixretro.abegal.main.R.id.btn_open_blt).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertNotNull("the open key asks for the permission", asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.BLUETOOTH_SCAN));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED for each
        // permission requested.
        int[] granted = new int[asked.requestedPermissions.length];
        // The result is delivered by hand with the request code the activity used, as the system
        // does after the user agrees.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // The radar view becomes visible once the grant has been handled.
        assertEquals(View.VISIBLE, scanner.findViewById(com.ixretro.abegal.main.R.id.ab_radar_view).getVisibility());
    }

    @Test
    public void theAccountInfoForTheCameraCarriesTheTimeZoneItIsGiven() {
        // UTC+8 as DeviceRead5 codes it: 8 * 100 + 5000, in the four bytes after the region.
        byte[] info = SendBltAgreementUtil.userByteInfo(10001L, 7, "cn", 5800);
        // Reads bytes 16 to 19 as a little-endian int; 5800 goes in and 5800 comes back, so the
        // value is stored unchanged.
        assertEquals(5800, ByteBuffer.wrap(info, 16, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
    }

    @Test
    public void theDeviceIdOfAMacWithAByteOf0x80OrMoreIsItsBytesXoredWithTheKeyHash() {
        // 24:0A:C4:12:34:56 folds to 0x9A; with key hash 0x1000 the id is 109A.
        byte[] mac = {0x24, 0x0A, (byte) 0xC4, 0x12, 0x34, 0x56};
        // 0x1000 XOR 0x9A is 0x109A, and the id is that number written in upper-case hex.
        assertEquals("109A", SendBltAgreementUtil.getDeviceDid(mac, 0x1000L));
    }
}

package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixretro.abegal.StartHost;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A firmware upgrade runs to its end: the screen asks the device its version over TocoLink and the
 * back end for newer firmware, shows the offer; the upgrade command goes to the device, whose
 * reports (in progress, then done) bring the screen to "up to date" with the version it now runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class FirmwareUpgradeTest {

    @After
    public void closeLink() {
        TocoLinkUtils.getInstance().exit();
    }

    @Test
    public void upgradeRunsFromOfferToUpToDate() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000042").uid;
            StandInState.Device door = state.addDevice(uid, "dev-token-42", "cam-a", 7, "Door");
            door.online = true;
            door.firmwareVersion = 0x01000000; // 1.0.0.0
            StandInState.Release release = new StandInState.Release();
            release.versionCode = 0x01020000;
            release.versionName = "1.2.0.0";
            release.downloadUrl = "http://127.0.0.1/fw/cam-a-1.2.0.0.bin";
            release.fileMd5 = "0123456789abcdef0123456789abcdef";
            release.content = "Faster start";
            // Published for "cam-a", the device's type and the devType in the screen's intent, so
            // the lookup finds this release.
            state.publishFirmware("cam-a", release);
            // Home's link to the user's devices.
            assertTrue(TocoLinkUtils.getInstance().init(uid, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                    new long[]{door.did}, new String[]{"dev-token-42"}));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ABSettingNewFirmwareUpdateDeviceActivity.class)
                    .putExtra("SETTING_DEVICE_INFO", "{\"did\":" + door.did
                            + ",\"deviceToken\":\"dev-token-42\",\"remark\":\"Door\",\"devType\":\"cam-a\",\"configId\":7,\"role\":1}");
            ABSettingNewFirmwareUpdateDeviceActivity screen =
                    Robolectric.buildActivity(ABSettingNewFirmwareUpdateDeviceActivity.class, intent).setup().get();
            // Runs the looper long enough for the version query and the release lookup to finish
            // before the offer is checked.
            StartHost.runMainLooper(3000);
            assertEquals(View.VISIBLE, screen.binding.clFoudNewFirmwareVersion.getVisibility());

            screen.binding.btnFirmwareUpgrade.performClick();
            // The upgrade's reports arrive over this run, so it is the longest wait in the test.
            StartHost.runMainLooper(20000);
            assertTrue(ARouterUtils.deviceUpgradeResult);
            assertEquals(View.VISIBLE, screen.binding.clFirmwareIsNew.getVisibility());
            assertEquals(View.GONE, screen.binding.clStartFirmwareUpgrade.getVisibility());
            assertEquals("1.2.0.0", screen.binding.tvFirmwareVersion.getText().toString());
            assertEquals(0x01020000, door.firmwareVersion);
        }
    }
}

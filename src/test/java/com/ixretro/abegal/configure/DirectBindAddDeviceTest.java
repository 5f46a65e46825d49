/*
 * Drives the add-device guide from the home screen for a camera that is bound straight to the
 * account, then checks the server state held by the ConfigureTestSupport rule. The first test
 * follows the intent the guide starts into the naming activity and submits a name. The second
 * gives the camera to a second user first, then expects the failure page and an unchanged owner.
 */
package com.ixretro.abegal.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead7Activity;
import com.ixretro.abegal.setting.ui.activity.ABSettingDeviceNameActivity;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.standin.server.StandInState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Adding a camera whose type offers neither Bluetooth nor hotspot set-up (one already on line):
 * the guide binds it to the account directly (Relation BindMaster) and the user names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class DirectBindAddDeviceTest {

    /**
     * JUnit builds a fresh instance of this class, and so a fresh rule, for each test method; the
     * rule supplies the server state (s.state), the signed-in user (s.user) and the binding calls
     * used below.
     */
    @Rule
    public final ConfigureTestSupport s = new ConfigureTestSupport();

    @Test
    public void fromHomeTheCameraIsBoundDirectlyAndNamed() throws Exception {
        Intent naming = s.addFromHome();
        assertNotNull(naming);
        assertEquals(ABSettingDeviceNameActivity.class.getName(), naming.getComponent().getClassName());
        StandInState.Device bound = s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN);
        assertEquals(s.user.uid, bound.ownerUid);
        // The naming page must receive the bound device's did under TEMP_ASSIGNMENTID; 0 is only
        // the fallback for a missing extra, so an absent extra fails this check unless did is
        // itself 0.
        assertEquals(bound.did, naming.getLongExtra(ABConstant.TEMP_ASSIGNMENTID, 0));

        Activity page = Robolectric.buildActivity(ABSettingDeviceNameActivity.class, naming).setup().get();
        ((EditText) page.findViewById(com.ixretro.abegal.setting.R.id.et_device_name)).setText("Hall");
        page.findViewById(com.ixretro.abegal.setting.R.id.btn_device_name_submit).performClick();
        // bound was fetched before the name was submitted, so this passes only if the submit
        // updates that same record in place; the wait gives it up to 20000 ms.
        assertTrue("named in the account", ConfigureTestSupport.await(() -> "Hall".equals(bound.remark), 20000));
    }

    @Test
    public void aCameraOfAnotherAccountIsRefused() throws Exception {
        StandInState.User other = s.state.createUser("owner@mail.example", "pass-5678");
        // Owning the token under another uid beforehand is what makes the later add from home meet
        // a camera that is already taken.
        s.binding.bindToUser(other.uid, ConfigureTestSupport.CAMERA_TOKEN, "C1", 1);
        Intent failure = s.addFromHome();
        assertNotNull(failure);
        assertEquals(DeviceRead7Activity.class.getName(), failure.getComponent().getClassName());
        assertEquals(ConfigureTestSupport.CAMERA_TOKEN, failure.getStringExtra("INDEX_DEVICE_TOKEN"));
        // The refused add must leave the binding with the other user's uid.
        assertEquals(other.uid, s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN).ownerUid);
    }
}

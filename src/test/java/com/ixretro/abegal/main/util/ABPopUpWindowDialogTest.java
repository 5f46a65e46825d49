/*
 * Checks the pop-up dialog in two ways. First, its page bridge is called directly and must answer
 * a device query with the stored device's fields as JSON. Second, the dialog is shown in a
 * FragmentActivity, and it must be showing after the main looper idles but gone after the activity
 * is recreated. setUp empties every database table on ABThreadPoolUtil's database executor and
 * blocks until done, so each test starts with no stored devices.
 */
package com.ixretro.abegal.main.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.setting.ui.model.PageDeviceUserInfoBean;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The pop-up page asks the app for a device's details (tcd_page_w2a_getPageInfo) and gets the
 * stored device's name, role, permission and SIM cards back as JSON. The dialog opens, and closes
 * when the system re-creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class ABPopUpWindowDialogTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ABDatabase db = ABDatabase.getInstance(app);
        // get() blocks the test thread until the clear has run, so no test reads rows left by an
        // earlier one.
        ABThreadPoolUtil.getDataBase().submit(() -> {
            db.clearAllTables();
            return null;
        }).get();
    }

    @Test
    public void pageInfoReportsTheStoredDevice() throws Exception {
        DeviceNew d = new DeviceNew();
        // Did 42 is the id the bridge request asks for below; the remark, token, role, perm and
        // one SIM card are what the reply must echo back.
        d.setDid(42L);
        d.setRemark("Porch");
        d.setDeviceToken("TOKEN-42");
        d.setRole(2);
        d.setPerm(5L);
        d.setConfigId(7);
        ABSimCard sim = new ABSimCard();
        sim.setIccid("8986001");
        d.setSimCards(Collections.singletonList(sim));
        ABThreadPoolUtil.getDataBase().submit(() -> {
            // Inserted on the same database executor and awaited, so the row exists before the
            // bridge reads it.
            ABDeviceNewWrapper.getInstance().insertDeviceListSync(Collections.singletonList(d));
            return null;
        }).get();
        // Built with the application context and did 42; the null and 0 arguments are not used by
        // the bridge call under test.
        ABPopUpWindowDialog dialog = new ABPopUpWindowDialog(RuntimeEnvironment.getApplication(), false, null, 42L,
                null, null, 0, null, null, null, null);

        // The inner bridge class is created through the dialog instance; the request names device
        // 42 and an empty userInfo.
        String json = dialog.new VideoStorage().tcd_page_w2a_getPageInfo("{\"deviceInfo\":[{\"deviceid\":42}],\"userInfo\":{}}");

        // The reply is parsed into PageDeviceUserInfoBean; the first deviceInfo entry must carry
        // the name, token, role and permission, and the single ICCID as a list of one.
        PageDeviceUserInfoBean.DeviceInfoData info = ABGsonUtil.gsonToBean(json, PageDeviceUserInfoBean.class).getDeviceInfo().get(0);
        assertEquals("Porch", info.getDeviceName());
        assertEquals("TOKEN-42", info.getDeviceTokenName());
        assertEquals(Integer.valueOf(2), info.getDeviceRole());
        assertEquals(Long.valueOf(5L), info.getDevicePermission());
        assertEquals(Collections.singletonList("8986001"), info.getDeviceIccids());
    }

    @Test
    public void opens() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This dialog also gets a MainViewModel and a page URL, which the bridge-only test above
        // did not need.
        ABPopUpWindowDialog d = new ABPopUpWindowDialog(a, false, null, 42L, null, null, 0,
                new MainViewModel(RuntimeEnvironment.getApplication()), "https://server.example/pop.html", null, null);
        d.show(a.getSupportFragmentManager(), "pop");
        // Runs the pending fragment transaction, so the dialog exists and is showing before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.getDialog() != null && d.getDialog().isShowing());
    }

    @Test
    public void closesWhenRotationReCreatesIt() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ABPopUpWindowDialog(c.get(), false, null, 42L, null, null, 0,
                new MainViewModel(RuntimeEnvironment.getApplication()), "https://server.example/pop.html", null, null)
                .show(c.get().getSupportFragmentManager(), "pop");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one; the new fragment manager must hold
        // no fragments, meaning the dialog was not restored.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}

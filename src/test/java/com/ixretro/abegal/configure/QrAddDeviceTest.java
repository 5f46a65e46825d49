package com.ixretro.abegal.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.standin.server.StandInState;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * Adding a camera by a QR code the phone shows: the user types the home Wi-Fi, the app shows a
 * code with the Wi-Fi and a bind code, the camera reads it from the screen, joins the Wi-Fi and
 * reports to the cloud with the bind code, and is bound to the account; the cloud's push (20000)
 * brings the naming step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class QrAddDeviceTest {

    @Rule
    public final ConfigureTestSupport s = new ConfigureTestSupport();

    private static NavController nav(ConfigureNetWorkActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return ((NavHostFragment) host).getNavController();
    }

    /** What the camera's lens sees: the code on the phone's screen. */
    private static String readCode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void fromHomeTheCameraReadsTheCodeIsBoundAndNamed() throws Exception {
        // The large-view home sends a Wi-Fi camera's code to the set-up modes.
        Intent setUp = s.scanFromHome(true);
        assertNotNull(setUp);
        assertEquals(ConfigureNetWorkActivity.class.getName(), setUp.getComponent().getClassName());
        ConfigureNetWorkActivity activity = Robolectric.buildActivity(ConfigureNetWorkActivity.class, setUp).setup().get();
        // The mode page: the QR card.
        activity.findViewById(R.id.sl_qrcode_chose).performClick();
        assertTrue(ConfigureTestSupport.await(() -> nav(activity).getCurrentDestination().getId() == R.id.nav_configure_qr1, 3000));
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_name)).setText("HomeWifi");
        ((EditText) activity.findViewById(R.id.et_wifi_setting_wifi_pass)).setText("home-pass-1");
        activity.findViewById(R.id.btn_qr_or_ap_setting_buttom_next).performClick();
        assertEquals(R.id.nav_configure_qr2, nav(activity).getCurrentDestination().getId());

        assertTrue("the code is shown", ConfigureTestSupport.await(() -> {
            ImageView v = activity.findViewById(R.id.iv_qr_code_scan_image);
            return v != null && v.getDrawable() instanceof BitmapDrawable;
        }, 20000));
        JSONObject read = new JSONObject(readCode(activity.findViewById(R.id.iv_qr_code_scan_image)));
        assertEquals("HomeWifi", read.getString("s"));
        assertEquals("home-pass-1", read.getString("p"));

        // The camera joins and reports to the cloud with the bind code it read; the cloud tells the app.
        s.binding.bindByCode(read.getString("u"), ConfigureTestSupport.CAMERA_TOKEN, "C1", 1);
        StandInState.Device bound = s.state.deviceByToken(ConfigureTestSupport.CAMERA_TOKEN);
        assertEquals(s.user.uid, bound.ownerUid);
        assertTrue("the naming step opens", ConfigureTestSupport.await(
                () -> nav(activity).getCurrentDestination().getId() == R.id.nav_configure_5, 20000));
        ((EditText) activity.findViewById(R.id.et_device_name)).setText("Hall");
        activity.findViewById(R.id.btn_device_name_submit).performClick();
        assertTrue("named in the account", ConfigureTestSupport.await(() -> "Hall".equals(bound.remark), 20000));
    }
}

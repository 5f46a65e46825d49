package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.standin.server.CloudBilling;
import com.ixretro.standin.server.StandInState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Both 4G top-up screens, started by the start host and opened as their callers open them (the SIM
 * cards as a JSON array), load the page the app ships from the addresses the app names (the
 * region's flow_recharge address, the old devices' fixed test address); on the old-device screen
 * the page orders for the SIM's number and Alipay (the stand-in answers unpaid) ends on the pay
 * result with nothing granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class TrafficTopUpScreensTest {

    private static final String ICCID = "89860000000000000031";

    @Test
    public void bothScreensLoadTheShippedPageAndAlipayEndsUnpaid() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState.User user = StartHost.storeSignedInUser(servers, "13800000031");
            String token = SPUtils.getInstance().getString("new_platform_app_token");
            String sims = "[{\"iccid\":\"" + ICCID + "\",\"status\":0}]";
            byte[] shipped = Files.readAllBytes(Paths.get("src/main/assets/flowRecharge/index.html"));

            Intent forNew = new Intent(CloudTestSupport.app(), CloudH5TrafficTopUpNewActivity.class)
                    .putExtra("mIccid", sims).putExtra("deviceName", "Barn").putExtra("userToken", token);
            WebView newPage = Robolectric.buildActivity(CloudH5TrafficTopUpNewActivity.class, forNew).setup().get()
                    .findViewById(R.id.wv_ab_content);
            String newUrl = shadowOf(newPage).getLastLoadedUrl();
            assertEquals(ServiceRegionConfig.getInstance().getFlowRechargeUrl(), newUrl);
            assertArrayEquals(shipped, new URL(newUrl).openStream().readAllBytes());

            Intent forOld = new Intent(CloudTestSupport.app(), CloudH5TrafficTopUpActivity.class)
                    .putExtra("mIccid", sims).putExtra("deviceName", "Barn").putExtra("userToken", token);
            CloudH5TrafficTopUpActivity old = Robolectric.buildActivity(CloudH5TrafficTopUpActivity.class, forOld).setup().get();
            WebView oldPage = old.findViewById(R.id.wv_ab_content);
            String oldUrl = shadowOf(oldPage).getLastLoadedUrl();
            assertEquals(ServiceRegionConfig.getInstance().getJavaFlowRechargeUrl(), oldUrl);
            assertArrayEquals(shipped, new URL(oldUrl).openStream().readAllBytes());

            // What the page does there: it orders a package for the SIM's number and hands the order
            // to the screen, which fetches the Alipay order string itself.
            HttpURLConnection order = (HttpURLConnection) new URL(servers.rest.baseUrl() + "card/order").openConnection();
            order.setRequestMethod("POST");
            order.setRequestProperty("token", token);
            order.setRequestProperty("Content-Type", "application/json");
            order.setDoOutput(true);
            order.getOutputStream().write(("{\"iccid\":\"" + ICCID + "\",\"packageCode\":\"data-5g\"}").getBytes(StandardCharsets.UTF_8));
            String orderId = JsonParser.parseString(new String(order.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
            CloudTestSupport.callBridge(oldPage, "toPayment", "{\"orderId\":\"" + orderId + "\",\"payWay\":\"alipay\"}");

            Intent[] result = new Intent[1];
            CloudTestSupport.waitFor("the pay result page", () -> (result[0] = CloudTestSupport.nextStarted(old)) != null);
            assertEquals("com.ixretro.abegal.cloud.ui.activity.CloudPayResultActivity", result[0].getComponent().getClassName());
            assertEquals(CloudBilling.ORDER_UNPAID, servers.grpc.state().ordersOf(user.uid).get(0).status);
            assertEquals(0, servers.grpc.state().billing.simDataMb(ICCID));
        }
    }
}

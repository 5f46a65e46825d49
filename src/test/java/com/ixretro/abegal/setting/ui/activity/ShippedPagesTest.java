package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.lib_grpcapi.CallMethod;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.ListOrderPackageReq;
import com.ixretro.lib_grpcapi.ListOrderPackageRes;
import com.ixretro.lib_grpcapi.PaymentPrepareReq;
import com.ixretro.lib_grpcapi.StorageConfigsRes;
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
import java.util.Base64;

/**
 * The web pages the app ships, in the hosts that load them, started by the start host. Both 4G
 * top-up screens, opened as their callers open them (the SIM cards as a JSON array), load the
 * top-up page from the addresses the app names (the region's flow_recharge address, the old
 * devices' fixed test address); on the old-device screen the page orders for the SIM's number and
 * Alipay (the stand-in answers unpaid) ends on the pay result with nothing granted. The device
 * settings host (the home card's cloud and top-up entries) loads the store and top-up pages, which
 * reach the server through the app's Common.Call proxy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class ShippedPagesTest {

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

    /**
     * What the store page does in the settings host: lists the plans and orders one through the
     * proxy (answers come back into the page), then pays it with Alipay, which answers unpaid; the
     * top-up page lists its SIM's data packages the same way.
     */
    @Test
    public void settingsHostPagesReachTheServerThroughTheProxy() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState.User user = StartHost.storeSignedInUser(servers, "13800000032");
            StandInState.Device device = servers.grpc.state().addDevice(user.uid, "dev-cloud-1", "C1", 1, "Porch");
            // As the home card's cloud entry opens it (DeviceItemClickHandler, index 4).
            Intent store = new Intent(CloudTestSupport.app(), ABWebSettingViewActivity.class)
                    .putExtra("SETTING_DEVICE_ID", device.did).putExtra("SETTING_OPEN_INFO", "").putExtra("SETTING_DEVICE_INFO", "{}")
                    .putExtra("ABWEBVIEW_URL_INDEX", 4).putExtra("ABWEBVIEW_URL_NAME", "").putExtra("ABWEBVIEW_URL", "");
            WebView page = (WebView) Robolectric.buildActivity(ABWebSettingViewActivity.class, store).setup().get().findViewById(R.id.wv_ab_content);
            CloudTestSupport.waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
            assertEquals("file:///android_asset/icloud/index.html", shadowOf(page).getLastLoadedUrl());
            CloudTestSupport.app().getAssets().open("icloud/index.html").close();

            StorageConfigsRes plans = call(page, CallMethod.CALL_METHOD_STORAGE_CONFIG_LIST_VALUE, "", ByteString.EMPTY)
                    .getDataStorageConfigsRes();
            assertEquals("cloud-month", plans.getList(0).getDefineName());
            PaymentPrepareReq order = PaymentPrepareReq.newBuilder().setPayType("alipay").setProductCode("cloud-month")
                    .putExt("deviceToken", device.token).build();
            String signData = call(page, CallMethod.CALL_METHOD_ORDER_PAYMENT_PREPARE_VALUE, "", order.toByteString())
                    .getDataPaymentPrepareRes().getSignData();
            CloudTestSupport.callBridge(page, "tcd_pay_w2a_alipay", "{\"data\":{\"order\":\"" + signData + "\"}}");
            StartHost.runMainLooper(1000);
            assertEquals(CloudBilling.ORDER_UNPAID, servers.grpc.state().ordersOf(user.uid).get(0).status);
            assertTrue(servers.grpc.state().billing.plansOfDevice(device.did).isEmpty());

            // As the card's top-up of a new device opens it (index 2).
            WebView topUp = (WebView) Robolectric.buildActivity(ABWebSettingViewActivity.class, store.putExtra("ABWEBVIEW_URL_INDEX", 2))
                    .setup().get().findViewById(R.id.wv_ab_content);
            CloudTestSupport.waitFor("the page", () -> shadowOf(topUp).getLastLoadedUrl() != null);
            assertEquals("file:///android_asset/top_up/index.html", shadowOf(topUp).getLastLoadedUrl());
            CloudTestSupport.app().getAssets().open("top_up/index.html").close();
            ListOrderPackageRes data = call(topUp, CallMethod.CALL_METHOD_UNSPECIFIED_VALUE, "/pb.rest.OrderService/ListOrderPackage",
                    ListOrderPackageReq.newBuilder().setIccid(ICCID).build().toByteString()).getDataListOrderPackageRes();
            assertEquals("data-5g", data.getList(0).getPackageCode());
        }
    }

    /**
     * A page's proxied call (tcd_gprc_w2a_send): the app asks whether the page takes answers, the
     * page does, and the answer it posts back into the page is returned.
     */
    private static CommonResp call(WebView page, int method, String path, ByteString body) throws Exception {
        String request = "{\"msgid\":7,\"data\":{\"method\":" + method + ",\"path\":\"" + path + "\",\"body\":\""
                + Base64.getEncoder().encodeToString(body.toByteArray()) + "\"}}";
        CloudTestSupport.callBridge(page, "tcd_gprc_w2a_send", request);
        CloudTestSupport.waitFor("the question", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript())
                .equals("typeof window.injectedAndroid.tcd_grpc_a2w_send_result === 'function'"));
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        CloudTestSupport.waitFor("the answer", () -> shadowOf(page).getLastEvaluatedJavascript().contains("tcd_grpc_a2w_send_result("));
        String js = shadowOf(page).getLastEvaluatedJavascript();
        JsonObject answer = JsonParser.parseString(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).getAsJsonObject();
        return CommonResp.parseFrom(Base64.getMimeDecoder().decode(answer.getAsJsonObject("data").get("body").getAsString()));
    }
}

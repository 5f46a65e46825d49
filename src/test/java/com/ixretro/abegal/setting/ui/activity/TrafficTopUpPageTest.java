/*
 * Checks that the 4G top-up activity loads the region's recharge page into its WebView, that the
 * page's JavaScript bridge reports the SIM card passed in the intent, and that a WeChat Pay
 * hand-off ends with the not-installed toast and no data granted. setUp points the first region's
 * flowRecharge at the bundled asset page, signs in and adds a device before the activity is built.
 * The test then repeats the page's own order and pay-request calls against the REST server and
 * passes the result to the bridge.
 */
package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.setting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The 4G top-up page: the region's flow_recharge address leads to the page in assets, the page
 * gets the SIM card from the bridge, and paying with WeChat Pay (no WeChat app here) stops at the
 * SDK's "not installed" answer with no data granted.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficTopUpPageTest {

    /**
     * This value goes into the intent, is expected back from getRechargeInfo, and keys both the
     * order and the billing lookup, so all of them must agree.
     */
    private static final String ICCID = "89860000000000000001";

    private CloudTestSupport s;
    private String pageUrl;

    @Before
    public void setUp() throws Exception {
        s = new CloudTestSupport();
        // The api query parameter carries the REST server's base address to the asset page, and
        // this whole string is later compared with the WebView's last loaded URL.
        pageUrl = "file:///android_asset/flowRecharge/index.html?api=" + s.rest.baseUrl();
        // Set before the activity is built, because the assertion below expects the activity to
        // have loaded exactly this address.
        s.state.getRegions().get(0).flowRecharge = pageUrl;
        s.connect("13800000023", "topup-pass1");
        CloudTestSupport.initRouter();
        s.state.addDevice(s.user.uid, "dev-4g-1", "cam-4g", 9, "Barn");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void topUpPageOpensAndWeChatPayStopsWithoutWeChat() throws Exception {
        Intent intent = new Intent(CloudTestSupport.app(), CloudH5TrafficTopUpNewActivity.class)
                .putExtra("mIccid", ICCID).putExtra("deviceName", "Barn").putExtra("DEVICETOKEN", "dev-4g-1")
                .putExtra("userToken", s.token);
        // setup() takes the activity through create, start and resume, so the WebView has already
        // been told to load its URL when the shadow is read.
        CloudH5TrafficTopUpNewActivity page = Robolectric.buildActivity(CloudH5TrafficTopUpNewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wv_ab_content);
        assertEquals(pageUrl, shadowOf(web).getLastLoadedUrl());

        // getRechargeInfo answers with a JSON string, which is parsed here so its iccid field can
        // be checked.
        JsonObject info = JsonParser.parseString((String) CloudTestSupport.callBridge(web, "getRechargeInfo")).getAsJsonObject();
        assertEquals(ICCID, info.get("iccid").getAsString());

        // What the page does for WeChat Pay: order the package, fetch the pay request, hand it over.
        String orderId = s.call("POST", "card/order", "{\"iccid\":\"" + ICCID + "\",\"packageCode\":\"data-5g\"}")
                .getAsJsonObject("data").get("orderId").getAsString();
        JsonObject pay = s.call("GET", "card/wxpay/" + orderId, null).getAsJsonObject("data");
        // The bridge's toPayment takes one object, so the order id and the pay way are added to
        // the server's pay request before it is handed over.
        pay.addProperty("orderId", orderId);
        pay.addProperty("payWay", "WeChat");
        CloudTestSupport.callBridge(web, "toPayment", pay.toString());

        String expected = page.getString(R.string.login_wx_no_install_pay);
        // The toast is polled for rather than asserted at once; lastToast returns null until a
        // matching toast view exists, which keeps waitFor waiting.
        CloudTestSupport.waitFor("the not-installed toast", () -> expected.equals(lastToast()));
        // Nothing was paid, so the card must still have zero megabytes in the billing state.
        assertEquals(0, s.state.billing.simDataMb(ICCID));
        // The result endpoint must answer the unpaid order with a non-zero status.
        assertTrue(s.call("GET", "card/wxResult/" + orderId, null).get("status").getAsInt() != 0);
    }

    /**
     * Reads the text of the latest toast's custom view by its tv_toast id, and returns null when
     * there is no toast, no custom view or no such text view.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view.findViewById(com.ixretro.core.widget.R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }
}

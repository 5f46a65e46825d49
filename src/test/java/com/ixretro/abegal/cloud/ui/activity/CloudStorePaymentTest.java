/*
 * Checks the store activity's Alipay path against the server state from CloudTestSupport.
 * payWithAlipay opens CloudH5NativeActivity for one device, confirms its WebView loaded the store
 * page, creates the order through the same REST call the page makes, and passes the order's id,
 * name and price to the page's toPayment bridge. PayTask's answer decides the outcome: left alone,
 * the order stays unpaid, while the paid test installs an answer that records the payment on the
 * server and returns the success status. Each test then follows the CloudPayResultActivity that
 * was started and checks both the page text and the billing state.
 */
package com.ixretro.abegal.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.cloud.R;
import com.ixretro.standin.server.CloudBilling;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The store page (CloudH5NativeActivity) picks a plan and pays through the Alipay stand-in: left
 * unpaid it ends on the pay-failed result with nothing granted; a payment the test makes ends with
 * the plan bound to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStorePaymentTest {

    /**
     * Replaced in setUp for each test, together with the device registered to the signed-in user.
     */
    private CloudTestSupport s;
    private StandInState.Device device;

    @Before
    public void setUp() throws Exception {
        s = new CloudTestSupport();
        s.connect("13800000020", "store-pass1");
        CloudTestSupport.initRouter();
        device = s.state.addDevice(s.user.uid, "dev-store-1", "cam-a", 7, "Porch");
    }

    @After
    public void tearDown() {
        // Restores PayTask's unpaid answer so the paid test's answer does not carry over into the
        // next test.
        PayTask.answerUnpaid();
        s.stop();
    }

    /** Opens the store for the device and does what the page does: orders the plan and pays it with Alipay. */
    private CloudH5NativeActivity payWithAlipay(String packageCode) throws Exception {
        // The store identifies the device through PAY_AUID, which holds the device token, not its
        // did.
        Intent intent = new Intent(CloudTestSupport.app(), CloudH5NativeActivity.class).putExtra("PAY_AUID", device.token);
        ActivityController<CloudH5NativeActivity> store = Robolectric.buildActivity(CloudH5NativeActivity.class, intent).setup();
        WebView page = store.get().findViewById(R.id.wv_ab_content);
        // This only confirms the store page loaded; the order below is created by the test, not by
        // the page's script.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/icloud/index.html"));

        // The response's data object supplies orderId, productName and price, which are copied as
        // strings into the bridge payload.
        JsonObject order = s.call("POST", "pay/order",
                "{\"deviceToken\":\"" + device.token + "\",\"packageCode\":\"" + packageCode + "\"}").getAsJsonObject("data");
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", order.get("orderId").getAsString());
        payment.addProperty("payWay", "alipay");
        payment.addProperty("productName", order.get("productName").getAsString());
        payment.addProperty("price", order.get("price").getAsString());
        // Calls the toPayment bridge method as the page's script would; from here the activity
        // pays and then starts the result page.
        CloudTestSupport.callBridge(page, "toPayment", payment.toString());
        return store.get();
    }

    @Test
    public void unpaidAlipayEndsOnPayFailedAndGrantsNothing() throws Exception {
        CloudH5NativeActivity store = payWithAlipay("cloud-month");

        Intent[] result = new Intent[1];
        // The one-element array lets the lambda hand out the intent it finds while nextStarted is
        // polled.
        CloudTestSupport.waitFor("the pay result page", () -> (result[0] = CloudTestSupport.nextStarted(store)) != null);
        assertEquals(CloudPayResultActivity.class.getName(), result[0].getComponent().getClassName());

        CloudPayResultActivity page = Robolectric.buildActivity(CloudPayResultActivity.class, result[0]).setup().get();
        assertEquals(page.getString(R.string.cloud_pay_fail),
                ((TextView) page.findViewById(R.id.iv_pay_result_status)).getText().toString());

        // With no payment recorded there is no plan for the user or the device, and the test's
        // order is still the first one and unpaid.
        assertTrue(s.state.billing.plansOf(s.user.uid).isEmpty());
        assertTrue(s.state.billing.plansOfDevice(device.did).isEmpty());
        assertEquals(CloudBilling.ORDER_UNPAID, s.state.ordersOf(s.user.uid).get(0).status);
    }

    @Test
    public void paidAlipayBindsThePlanToTheDevice() throws Exception {
        // "Alipay" takes the money: the provider tells the server, and the SDK answers 9000.
        PayTask.answerForTest(orderInfo -> {
            // The order string carries the numeric order id as out_trade_no, so the payment is
            // recorded against that same order.
            Matcher m = Pattern.compile("\"out_trade_no\":\"([0-9]+)\"").matcher(orderInfo);
            assertTrue(m.find());
            // The payment is recorded before the answer is returned, so the server already holds
            // the plan when the app handles the result.
            s.state.billing.recordPayment(m.group(1), "alipay");
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", "9000");
            answer.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"out_trade_no\":\"" + m.group(1) + "\"}}");
            return answer;
        });
        CloudH5NativeActivity store = payWithAlipay("cloud-month");

        Intent[] result = new Intent[1];
        // Here the shadow of the store activity is polled directly instead of going through
        // nextStarted.
        CloudTestSupport.waitFor("the pay result page", () -> (result[0] = shadowOf(store).getNextStartedActivity()) != null);
        assertEquals(CloudPayResultActivity.class.getName(), result[0].getComponent().getClassName());
        // 0 is the success status the result page receives; the default of -1 makes a missing
        // extra fail this check.
        assertEquals(0, result[0].getIntExtra("PAY_RESULT_STATUS", -1));
        CloudPayResultActivity page = Robolectric.buildActivity(CloudPayResultActivity.class, result[0]).setup().get();
        assertEquals(page.getString(R.string.cloud_pay_success),
                ((TextView) page.findViewById(R.id.iv_pay_result_status)).getText().toString());

        // currentPlan is looked up by the device's did, while the REST path below uses its token.
        CloudBilling.Plan plan = s.state.billing.currentPlan(device.did);
        assertNotNull(plan);
        assertEquals(CloudBilling.VALID, s.state.billing.status(plan));
        JsonObject managed = s.call("GET", "vip/devicePackage/" + device.token, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("VALID", managed.get("servicePackageStatus").getAsString());
        // Exactly one plan: the paid order grants that plan and nothing else.
        assertEquals(1, s.state.billing.plansOf(s.user.uid).size());
    }
}

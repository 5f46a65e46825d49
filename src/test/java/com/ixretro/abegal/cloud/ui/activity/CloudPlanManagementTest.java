/*
 * Checks a cloud plan from payment through binding to the device's plan page, working against the
 * server state that CloudTestSupport holds. The test first puts data straight into that state: a
 * device, an order and its payment. It then reads the same data back through
 * CloudCenterViewModel's purchase records and its bind call, and finally opens
 * CloudManageServicePackActivity for the device. Each asynchronous step is awaited with
 * CloudTestSupport.waitFor before its LiveData or adapter is read, so the asserts see finished
 * answers.
 */
package com.ixretro.abegal.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudCenterViewModel;
import com.ixretro.database.data.cloud.BuyPackageBean;
import com.ixretro.standin.server.CloudBilling;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A plan bought for no device: the purchase records show it not yet in force at its price; bound
 * to a device it is in force there, and the device's plan page lists it with its dates.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlanManagementTest {

    /**
     * Built and connected in setUp and stopped in tearDown, so each test method gets its own
     * server state and signed-in user.
     */
    private CloudTestSupport s;

    @Before
    public void setUp() throws Exception {
        s = new CloudTestSupport();
        // Must run before the test adds devices or orders under s.user.uid.
        s.connect("13800000021", "plans-pass1");
        CloudTestSupport.initRouter();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void recordsBindAndManagePlans() {
        StandInState.Device device = s.state.addDevice(s.user.uid, "dev-plan-1", "cam-a", 7, "Hall");
        // Device id 0 leaves the order bound to no device, which is why the first record below is
        // not yet in force.
        StandInState.Order order = s.state.billing.createOrder(s.user.uid, 0, "cloud-year");
        // The order id is passed as a string, the same form the Alipay test pulls out of
        // out_trade_no.
        CloudBilling.Plan plan = s.state.billing.recordPayment(String.valueOf(order.id), "wxpay");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloudCenterViewModel vm = new CloudCenterViewModel(CloudTestSupport.app());
        vm.obtainPurchaseRecord(host.getSupportFragmentManager());
        // The records arrive asynchronously, so reading getValue before this wait could return
        // null.
        CloudTestSupport.waitFor("purchase records", () -> vm.getBuyRecordList().getValue() != null);
        List<BuyPackageBean> records = vm.getBuyRecordList().getValue();
        assertEquals(1, records.size());
        assertEquals("NOT_EFFECTIVE", records.get(0).getServicePackageStatus());
        // The price comes back as a string with two decimals, not as a number.
        assertEquals("99.00", records.get(0).getTotalPayment());

        vm.putBindDevice(device.token, plan.setId, host.getSupportFragmentManager());
        CloudTestSupport.waitFor("the bind answer", () -> vm.getBindResult().getValue() != null);
        // Checked on the server state rather than on the bind answer, because binding is what puts
        // the plan in force.
        assertEquals(CloudBilling.VALID, s.state.billing.status(plan));

        Intent intent = new Intent(CloudTestSupport.app(), CloudManageServicePackActivity.class)
                .putExtra("auid", device.token).putExtra("deviceName", "Hall");
        CloudManageServicePackActivity page = Robolectric.buildActivity(CloudManageServicePackActivity.class, intent).setup().get();
        RecyclerView inForce = page.findViewById(R.id.rcv_bind);
        CloudTestSupport.waitFor("the device's plans", () -> inForce.getAdapter().getItemCount() == 1);
        // The buy button stays hidden while the device has a plan in force.
        assertEquals(View.GONE, page.findViewById(R.id.btn_buy_pack).getVisibility());

        // Forces a measure and layout pass so that row 0 has a view before findViewByPosition
        // reads it; otherwise the assertNotNull below could fail.
        inForce.measure(0, 0);
        inForce.layout(0, 0, 1000, 2000);
        View row = inForce.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        assertEquals("7-day cloud recording, 1 year", ((TextView) row.findViewById(R.id.tv_service_name)).getText().toString());
        // The state label is the app's Chinese text for in force.
        assertEquals("生效中", ((TextView) row.findViewById(R.id.tv_service_state)).getText().toString());
        // The plan runs one year from binding.
        assertEquals(365 * CloudBilling.DAY_MILLIS, plan.endDate - plan.startDate);
    }
}

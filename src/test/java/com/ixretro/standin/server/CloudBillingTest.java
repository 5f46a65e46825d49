/*
 * Unit-tests the CloudBilling rules held in StandInState, with no network. Each test gets a fresh
 * default state with one user and one device. It buys plans by creating an order and then
 * recording its payment, and moves the state's clock to check status and expiry.
 */
package com.ixretro.standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

/** The plan rules of the billing stand-in: prices as shown, periods, end dates and expiry. */
public class CloudBillingTest {

    private StandInState state;
    private StandInState.User user;
    private StandInState.Device device;

    @Before
    public void setUp() {
        state = StandInGrpcServer.defaultState();
        user = state.createUser("13800000022", "rules-pass1");
        device = state.addDevice(user.uid, "dev-rules-1", "cam-a", 7, "Yard");
    }

    /**
     * An order grants nothing until recordPayment is called with its id as a string; the plan that
     * call returns is what the tests check.
     */
    private CloudBilling.Plan buy(String code, long did) {
        StandInState.Order o = state.billing.createOrder(user.uid, did, code);
        return state.billing.recordPayment(String.valueOf(o.id), "alipay");
    }

    @Test
    public void pricesShowAsCurrencyUnits() {
        // Amounts are in hundredths and always show two decimals: 990 gives 9.90, 5 gives 0.05,
        // 9900 gives 99.00.
        assertEquals("9.90", CloudBilling.formatPrice(990));
        assertEquals("0.05", CloudBilling.formatPrice(5));
        assertEquals("99.00", CloudBilling.formatPrice(9900));
    }

    @Test
    public void aSecondPlanStartsWhenTheFirstEnds() {
        CloudBilling.Plan month = buy("cloud-month", device.did);
        CloudBilling.Plan year = buy("cloud-year", device.did);
        // The month plan runs 30 days from its start.
        assertEquals(month.startDate + 30 * CloudBilling.DAY_MILLIS, month.endDate);
        // The year plan is queued to start at the month plan's end, so it counts as not effective
        // until then.
        assertEquals(month.endDate, year.startDate);
        assertEquals(year.startDate + 365 * CloudBilling.DAY_MILLIS, year.endDate);
        assertEquals(CloudBilling.VALID, state.billing.status(month));
        assertEquals(CloudBilling.NOT_EFFECTIVE, state.billing.status(year));
    }

    @Test
    public void aPlanEndsAtItsEndDate() {
        CloudBilling.Plan month = buy("cloud-month", device.did);
        // One millisecond short of 30 days the plan is still valid; one more millisecond reaches
        // endDate, where it is invalid and the device has no current plan.
        state.advanceClock(30 * CloudBilling.DAY_MILLIS - 1);
        assertEquals(CloudBilling.VALID, state.billing.status(month));
        state.advanceClock(1);
        assertEquals(CloudBilling.INVALID, state.billing.status(month));
        assertNull(state.billing.currentPlan(device.did));
    }

    @Test
    public void nothingIsGrantedWithoutPaymentAndPlansStartedStayBound() {
        // An unpaid order leaves the user with no plans.
        state.billing.createOrder(user.uid, device.did, "cloud-month");
        assertEquals(0, state.billing.plansOf(user.uid).size());
        CloudBilling.Plan month = buy("cloud-month", device.did);
        try {
            // Unbinding a plan in force throws StandInException carrying BAD_REQUEST.
            state.billing.unbind(user.uid, month.setId);
            fail("a plan in force cannot be taken off its device");
        } catch (StandInException expected) {
            assertEquals(StandInCodes.BAD_REQUEST, expected.getCode());
        }
    }
}

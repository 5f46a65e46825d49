package com.ixretro.abegal.address;

import static com.ixretro.abegal.address.AddressTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixretro.abegal.address.ui.AddressEditActivity;
import com.ixretro.abegal.address.ui.viewmodel.AddressViewModel;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.standin.server.AddressRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The checks the edit screen and the server make on an address. */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {

    private CloudTestSupport server;

    @Before
    public void setUp() throws Exception {
        server = new CloudTestSupport();
        server.connect("address-rules@example.com", "secret123");
        // The routed flag registers the address routes once per run, and later calls return at
        // once.
        AddressTestSupport.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewAddressWithoutDetailIsNotSent() throws Exception {
        AddressEditActivity editor = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        idle();
        editor.binding.etAddressCity.setText("Berlin");
        editor.binding.btnEditAddressSave.performClick();
        // The sleep gives a reply on a background pool time to arrive before the looper runs, so
        // an empty server list means nothing was sent and not that the reply was late.
        Thread.sleep(300);
        idle();
        assertFalse(editor.isFinishing());
        assertTrue(server.rest.addresses.list(server.user.uid).isEmpty());
        assertEquals(editor.getString(R.string.address_detailed_input), com.ixretro.abegal.login.LoginTestSupport.lastToast());
    }

    @Test
    public void theViewModelNamesTheFirstBrokenRule() {
        AddressViewModel vm = new AddressViewModel(CloudTestSupport.app());
        // A fresh view model has no detail, so the detail rule fails first, and whitespace alone
        // counts as missing.
        assertEquals(R.string.address_detailed_input, vm.checkAddress());
        vm.mDetailAdd.set("   ");
        assertEquals(R.string.address_detailed_input, vm.checkAddress());
        vm.mDetailAdd.set("Main street 1");
        // Once a detail is set the postal rule decides: a slash is refused, letters with a space
        // pass, and an empty postal code is allowed.
        vm.mPostal.set("10115/7");
        assertEquals(R.string.address_postal_error, vm.checkAddress());
        vm.mPostal.set("SW1A 1AA");
        assertEquals(0, vm.checkAddress());
        vm.mPostal.set("");
        assertEquals(0, vm.checkAddress());
    }

    @Test
    public void theServerRefusesBadAddressesAndOthersNumbers() throws Exception {
        // A POST with no body is refused as invalid, and a DELETE of an unknown id reports not
        // found. Nothing is stored after either.
        JsonObject noDetail = server.call("POST", "address?x=1", null);
        assertEquals(AddressRoutes.ADDRESS_INVALID, noDetail.get("status").getAsInt());
        JsonObject unknown = server.call("DELETE", "address?ids=999", null);
        assertEquals(AddressRoutes.ADDRESS_NOT_FOUND, unknown.get("status").getAsInt());
        assertTrue(server.rest.addresses.list(server.user.uid).isEmpty());
    }
}

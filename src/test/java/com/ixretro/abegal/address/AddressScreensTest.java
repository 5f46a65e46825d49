package com.ixretro.abegal.address;

import static com.ixretro.abegal.address.AddressTestSupport.idle;
import static com.ixretro.abegal.address.AddressTestSupport.nextStarted;
import static com.ixretro.abegal.address.AddressTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.address.ui.AddressEditActivity;
import com.ixretro.abegal.address.ui.AddressManagerActivity;
import com.ixretro.abegal.address.ui.adapter.AddressManagerAdapter;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.database.data.address.ABAddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Addresses are added, edited and deleted through the two screens; the server keeps them. */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    private CloudTestSupport server;

    @Before
    public void setUp() throws Exception {
        server = new CloudTestSupport();
        server.connect("address-user@example.com", "secret123");
        AddressTestSupport.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<Map<String, String>> kept() {
        return server.rest.addresses.list(server.user.uid);
    }

    private static List<ABAddressBean> rows(AddressManagerActivity manager) {
        return ((AddressManagerAdapter) manager.binding.rvAddressManager.getAdapter()).getData();
    }

    private static View row(AddressManagerActivity manager, int position) {
        RecyclerView list = manager.binding.rvAddressManager;
        idle();
        if (list.getLayoutManager() == null) {
            throw new AssertionError("the list has no layout manager");
        }
        // Robolectric does not lay the list out on its own, so it is measured and laid out at 1080
        // by 1920. Without this, findViewHolderForAdapterPosition finds no holder and the call
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private AddressEditActivity openEditor(AddressManagerActivity manager) {
        Intent intent = nextStarted(manager);
        assertNotNull("the editor is opened", intent);
        assertEquals(AddressEditActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the caught intent hands the editor whatever the manager put in it, which
        // for an edit includes the existing address.
        ActivityController<AddressEditActivity> c = Robolectric.buildActivity(AddressEditActivity.class, intent).setup();
        idle();
        return c.get();
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        idle();

        // add
        manager.binding.btnAddressAdd.performClick();
        AddressEditActivity editor = openEditor(manager);
        editor.binding.etAddressCountry.setText("Germany");
        editor.binding.etAddressCity.setText("Berlin");
        editor.binding.tvEditAddressDetail.setText("Main street 1");
        editor.binding.etAddressPostal.setText("10115");
        editor.binding.btnEditAddressSave.performClick();
        AddressEditActivity added = editor;
        waitFor("the editor closes", added::isFinishing);
        // Exactly one stored row shows the save reached the server once.
        assertEquals(1, kept().size());
        assertEquals("Main street 1", kept().get(0).get("detail"));
        assertEquals("10115", kept().get(0).get("zipcode"));
        waitFor("the list shows it", () -> rows(manager).size() == 1);
        String addrno = rows(manager).get(0).getAddrno();
        // The list entry's addrno equals the server's id, which ties the two views of the address
        // together.
        assertEquals(kept().get(0).get("id"), addrno);

        // edit
        row(manager, 0).findViewById(R.id.iv_address_manager_item_edit).performClick();
        editor = openEditor(manager);
        assertEquals("Main street 1", editor.binding.tvEditAddressDetail.getText().toString());
        editor.binding.tvEditAddressDetail.setText("Main street 2");
        editor.binding.btnEditAddressSave.performClick();
        AddressEditActivity edited = editor;
        waitFor("the editor closes", edited::isFinishing);
        assertEquals(1, kept().size());
        assertEquals("Main street 2", kept().get(0).get("detail"));
        waitFor("the list shows the change", () -> rows(manager).size() == 1
                && "Main street 2".equals(rows(manager).get(0).getDetail()));
        // The same addrno and still one stored row show that the edit updated the address instead
        // of adding one.
        assertEquals(addrno, rows(manager).get(0).getAddrno());

        // delete: edit mode, tick the row, delete, confirm
        manager.findViewById(com.ixretro.common.R.id.tv_toolbar_right).performClick();
        // The toolbar's right button turns on edit mode, and the delete panel shows it.
        assertEquals(View.VISIBLE, manager.binding.clAddressManagerDeletePanel.getVisibility());
        row(manager, 0).performClick();
        assertTrue(rows(manager).get(0).isChecked());
        manager.binding.tvAddressManagerDelete.performClick();
        // Delete asks for confirmation in a dialog. Only after its confirm button does the address
        // leave both the list and the server.
        AddressTestSupport.pressDialogButton(manager,
                com.ixretro.core.widget.R.id.btn_tips_confirm);
        waitFor("the list is empty", () -> rows(manager).isEmpty());
        assertTrue(kept().isEmpty());
        // Edit mode ends after the delete and hides the panel, while the manager stays open.
        waitFor("edit mode ends", () -> manager.binding.clAddressManagerDeletePanel.getVisibility() == View.GONE);
        assertFalse(manager.isFinishing());
    }
}

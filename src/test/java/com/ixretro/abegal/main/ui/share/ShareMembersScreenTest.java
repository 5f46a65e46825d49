/*
 * Launches the members screen with the extras it reads (a device token, a device name, and a
 * bundle holding each guest row as protobuf bytes), runs its setup on the main looper, and checks
 * the toolbar's member count, the hidden empty view and the first row's text. Robolectric builds
 * the activity from the intent, with an AppCompat theme applied before setup.
 */
package com.ixretro.abegal.main.ui.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.R;
import com.ixretro.lib_grpcapi.GuestListRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The members screen lists the guests it is handed, with their remarks and accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareMembersScreenTest {

    @Test
    public void membersAreListed() throws Exception {
        // Utils and the router are set up on the test application before the activity is built.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        StartHost.startRouter(app);

        // As ShareDeviceNewActivity sends them: each GuestRow as protobuf bytes.
        ArrayList<byte[]> rows = new ArrayList<>();
        rows.add(GuestListRes.GuestRow.newBuilder().setUid(7).setNickName("Gabriel").setRemarkName("Grandpa")
                .setGuestAccount("guest@mail.example").build().toByteArray());
        Bundle bundle = new Bundle();
        // ArrayList<byte[]> is Serializable, which lets the rows travel in the bundle under
        // "results".
        bundle.putSerializable("results", rows);
        Intent intent = new Intent(app, ShareMembersNewActivity.class)
                .putExtra("SETTING_DEVICETOKEN", "1001")
                .putExtra("mDeviceName", "Front door")
                .putExtra("bundleAccount", bundle);
        ActivityController<ShareMembersNewActivity> c = Robolectric.buildActivity(ShareMembersNewActivity.class, intent);
        // The theme is looked up by name at runtime and set before setup, so the AppCompat views
        // inflate under an AppCompat theme.
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        // Runs work the activity posted during setup, such as filling the list.
        shadowOf(Looper.getMainLooper()).idle();
        ShareMembersNewActivity activity = c.get();

        // With one row the title is S0829 formatted with "1", and the empty-members view stays
        // GONE.
        assertEquals(String.format(app.getString(R.string.S0829), "1"), activity.binding.tlToolbar.tvToolbarTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.llEmptyMembers.getVisibility());
        // Measured and laid out at a fixed 1080x1920 so the RecyclerView creates its row views;
        // without this getChildAt(0) would have no row to return.
        activity.binding.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.binding.recyclerview.layout(0, 0, 1080, 1920);
        View row = activity.binding.recyclerview.getChildAt(0);
        // The row shows the remark "Grandpa" as its name, not the nickname, and the guest account
        // as its second line.
        assertEquals("Grandpa", ((TextView) row.findViewById(R.id.tv_main_item_name)).getText().toString());
        assertEquals("guest@mail.example", ((TextView) row.findViewById(R.id.tv_name_second_name_1)).getText().toString());
    }
}

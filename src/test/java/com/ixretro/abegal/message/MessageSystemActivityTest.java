/*
 * Runs MessageSystemActivity against the in-process gRPC server that ShareStandIn starts with an
 * owner, a guest and the owner's device. Each test shares the device as the owner, signs in as the
 * guest, starts the activity and polls the main looper until the first row of the list is bound.
 * One test checks the row's buttons and that opening the list resets the local read markers while
 * the server's unread count stays the same. The other accepts an invitation to a device that was
 * unbound and checks that no guest is added.
 */
package com.ixretro.abegal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.message.ui.MessageSystemActivity;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.lib_grpcapi.RelationWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;

/** System messages: a share invitation is listed with its buttons, and opening the list clears the unread badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageSystemActivityTest {

    /**
     * Owns the server and its state for one test: created in setUp and stopped in tearDown.
     */
    private ShareStandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Swallows RxJava errors that no subscriber is left to receive, such as calls cut off when
        // the channel shuts down, which RxJava would otherwise rethrow.
        RxJavaPlugins.setErrorHandler(e -> { });
        standIn = new ShareStandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
        // null restores RxJava's default error handling for the tests that follow.
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void invitationIsListedAndTheBadgeClears() throws Exception {
        standIn.signIn(ShareStandIn.OWNER);
        ShareStandIn.await(RelationWrapper.getInstance().createShareDevice(standIn.device.did, ShareStandIn.GUEST));
        assertEquals(1, standIn.state.unreadCount(standIn.guest.uid));

        standIn.signIn(ShareStandIn.GUEST);
        // Both read markers start as true so that the test can see the activity reset them.
        SPUtils.getInstance().put("is_read", true);
        ABPMWrapper.getInstance().getIsReadDot().setValue(true);

        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MessageSystemActivity> c = Robolectric.buildActivity(MessageSystemActivity.class);
        // The AppCompat theme has to be set before setup, because AppCompat views inflated during
        // onCreate depend on it.
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        MessageSystemActivity activity = c.get();

        // The list arrives from the server stand-in on an IO thread, then lands on the main looper.
        View row = ShareStandIn.awaitValue(() -> {
            // Every poll lays the list out again, because a row exists only after the data has
            // arrived and a layout pass has run; returning null keeps awaitValue polling.
            activity.binding.rvMessageSystem.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            activity.binding.rvMessageSystem.layout(0, 0, 1080, 1920);
            View v = activity.binding.rvMessageSystem.getChildAt(0);
            return v != null && v.findViewById(R.id.iv_message_system_title) != null ? v : null;
        });
        String title = ((TextView) row.findViewById(R.id.iv_message_system_title)).getText().toString();
        assertTrue(title, title.startsWith("Olivia"));
        assertTrue(title, title.contains(app.getString(R.string.share_message_system_share)));
        Button accept = row.findViewById(R.id.btn_message_system_status);
        Button refuse = row.findViewById(R.id.btn_message_system_refuse);
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertEquals(View.VISIBLE, refuse.getVisibility());
        assertEquals(app.getString(R.string.agree), accept.getText().toString());

        // Opening the list resets the read flag and the shared dot; listing changes nothing at the
        // server, only the user's answer does.
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true means a missing key would also fail; the test passes only on an
        // explicit false written by the activity.
        assertFalse(SPUtils.getInstance().getBoolean("is_read", true));
        assertEquals(Boolean.FALSE, ABPMWrapper.getInstance().getIsReadDot().getValue());
        assertEquals(1, standIn.state.unreadCount(standIn.guest.uid));
        // The clear button shows once there are messages.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_toolbar_right).getVisibility());
    }

    @Test
    public void anInvitationToACameraItsOwnerUnboundMakesNoGuest() throws Exception {
        standIn.signIn(ShareStandIn.OWNER);
        ShareStandIn.await(RelationWrapper.getInstance().createShareDevice(standIn.device.did, ShareStandIn.GUEST));
        // Unbinding after inviting leaves a pending invitation to a device the owner no longer
        // has.
        ShareStandIn.await(RelationWrapper.getInstance().UnBindMaster(standIn.device.did));

        standIn.signIn(ShareStandIn.GUEST);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MessageSystemActivity> c = Robolectric.buildActivity(MessageSystemActivity.class);
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        MessageSystemActivity activity = c.get();
        Button accept = ShareStandIn.awaitValue(() -> {
            activity.binding.rvMessageSystem.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            activity.binding.rvMessageSystem.layout(0, 0, 1080, 1920);
            View v = activity.binding.rvMessageSystem.getChildAt(0);
            return v == null ? null : (Button) v.findViewById(R.id.btn_message_system_status);
        });
        accept.performClick();
        // A fixed 3 s of idling, 30 rounds of 100 ms, lets the accept request finish and its
        // result run on the main looper; there is nothing to poll for, because the expected
        // outcome is that nothing changes.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(standIn.device.guests.isEmpty());
        assertEquals(1, standIn.state.unreadCount(standIn.guest.uid));
    }
}

/*
 * Shows three dialog fragments in a Robolectric activity and checks the text they bind and the
 * callbacks their buttons fire. Each test builds a dialog and passes it to show, which attaches it
 * and runs pending main-thread work. Views are then read by id from the dialog window's decor
 * view. Each click is followed by another idle of the main looper, so its effects, such as
 * dismissal, have run before the asserts.
 */
package com.ixretro.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.dialog.ABUpdateTipsDialog;
import com.ixretro.core.widget.listener.CommonListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** Dialogs show their title and buttons and report the button the user pressed. */
@RunWith(RobolectricTestRunner.class)
public class WidgetDialogsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Commits the show transaction, runs pending main-thread work and fails early if the dialog
     * was not created or is not showing. That way the later lookups by id never run against a null
     * dialog.
     */
    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void tipsDialogShowsTitleAndButtonsAndReportsConfirm() {
        // One-element arrays let the lambdas record calls, since captured locals must be
        // effectively final.
        final boolean[] confirmed = {false};
        final boolean[] cancelled = {false};
        ABTipsDialog dialog = ABTipsDialog.Companion.build()
                .setTitle("Delete video")
                .setContent("Delete this video?")
                .setConfirmInvoke(() -> {
                    confirmed[0] = true;
                    // The callbacks are Kotlin functions returning Unit, so each Java lambda
                    // returns Unit.INSTANCE.
                    return Unit.INSTANCE;
                })
                .setCancelInvoke(() -> {
                    cancelled[0] = true;
                    return Unit.INSTANCE;
                })
                .build(-1, -1, -1);
        View root = show(dialog);

        TextView title = root.findViewById(R.id.tv_tips_title);
        TextView confirm = root.findViewById(R.id.btn_tips_confirm);
        TextView cancel = root.findViewById(R.id.btn_tips_cancel);
        assertEquals("Delete video", title.getText().toString());
        assertEquals("Delete this video?", ((TextView) root.findViewById(R.id.tv_tips_content)).getText().toString());
        // Cancel is shown, and the confirm button carries the app's confirm string.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(activity.getString(R.string.confirm), confirm.getText().toString());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertFalse(cancelled[0]);
        // After confirm, only the confirm callback has run, and the dialog is either gone or no
        // longer showing.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void updateTipsDialogShowsTitleAndContent() {
        // Only a title and content are set, and both must appear in their views.
        View root = show(ABUpdateTipsDialog.Companion.build().setTitle("Low battery")
                .setContent("Charge the camera first").build(-1));
        assertEquals("Low battery", ((TextView) root.findViewById(R.id.tv_tips_title)).getText().toString());
        assertEquals("Charge the camera first", ((TextView) root.findViewById(R.id.tv_tips_content)).getText().toString());
    }

    @Test
    public void commonDialogBindsLayoutAndReportsCancel() {
        final String[] choice = {null};
        // Title and content go in through the constructor; the listener is set before showing.
        ABCommonNewDialog dialog = new ABCommonNewDialog("Log out", "Log out of this account?");
        dialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isInit) {
                choice[0] = "sure";
            }

            @Override
            public void onCancel() {
                choice[0] = "cancel";
            }
        });
        View root = show(dialog);

        assertEquals("Log out", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Log out of this account?", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_sure).getVisibility());

        // Pressing cancel must reach onCancel, not onSure.
        root.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", choice[0]);
    }
}

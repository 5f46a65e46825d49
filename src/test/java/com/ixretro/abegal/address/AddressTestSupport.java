package com.ixretro.abegal.address;


import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.routes.ARouter$$Group$$address;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.login.LoginTestSupport;

import java.util.function.BooleanSupplier;

/**
 * What the address tests share: the server stand-ins with a signed-in user (CloudTestSupport does
 * the connecting through the app's own settings), ARouter with the address routes, and waiting
 * for replies that arrive on the IO and database pools.
 */
final class AddressTestSupport {

    private static boolean routed;

    private AddressTestSupport() {
    }

    static void initRouter() throws Exception {
        if (routed) {
            return;
        }
        StartHost.startRouter(CloudTestSupport.app(), new ARouter$$Group$$address());
        routed = true;
    }

    static void idle() {
        LoginTestSupport.idle();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        LoginTestSupport.waitFor(what, condition);
    }

    /** The next activity the app started (ARouter starts from the application context). */
    static Intent nextStarted(Activity from) {
        return LoginTestSupport.nextStarted(from);
    }

    /** The dialog the activity shows, or null. */
    static DialogFragment shownDialog(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Presses a button of the dialog the activity shows. */
    static void pressDialogButton(FragmentActivity activity, int buttonId) {
        waitFor("a dialog", () -> shownDialog(activity) != null);
        idle();
        DialogFragment dialog = shownDialog(activity);
        View root = dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
        root.findViewById(buttonId).performClick();
        idle();
    }
}

package com.ixretro.abegal.main.util;

import android.view.View;
import android.widget.TextView;

import com.ixretro.common.config.EnvSwitchHelper;

/**
 * Shows the name of the server environment on a screen while the app talks to the test servers,
 * and hides the label on the formal ones.
 */
public final class EnvTestFlagHelper {
    private EnvTestFlagHelper() {
    }

    public static void apply(TextView label) {
        if (label == null) return;
        if (EnvSwitchHelper.isFormalEnv()) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(EnvSwitchHelper.getEnvName());
            label.setVisibility(View.VISIBLE);
        }
    }
}

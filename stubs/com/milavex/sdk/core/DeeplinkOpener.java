// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.milavex.sdk.base.models.MilavexAdUnit;

public final class DeeplinkOpener {
    private DeeplinkOpener() {
    }

    /**
     * Starts the ad unit's deeplink. dpStatus becomes 1 when an activity was started and 2 when
     * not; then the callback runs (on this thread).
     */
    public static void open(Context context, MilavexAdUnit adUnit, Runnable callback, boolean newTask) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adUnit.getDeeplinkUrl()));
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            adUnit.dpStatus = 1;
        } catch (Exception e) {
            adUnit.dpStatus = 2;
        }
        if (callback != null) callback.run();
    }
}

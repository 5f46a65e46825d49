// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk;

import android.content.Context;

public final class MilaVexSdk {
    private static final MilaVexSdk INSTANCE = new MilaVexSdk();
    private volatile Context context;

    private MilaVexSdk() {
    }

    public static MilaVexSdk getInstance() {
        return INSTANCE;
    }

    /** Gives the SDK a context when it is first reached through its service, not the app. */
    public void prepareServiceContext(Context context) {
        if (this.context == null && context != null) this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}

// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

/** Records the deeplink result code of an ad unit. */
public final class ResultTracker {
    private ResultTracker() {
    }

    public static void track(MilavexAdUnit adUnit, int resultCode) {
        if (adUnit != null) adUnit.lastResultCode = resultCode;
        Logger.debug("deeplink result " + resultCode);
    }
}

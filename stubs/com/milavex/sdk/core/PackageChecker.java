// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageChecker {
    private PackageChecker() {
    }

    /** The SDK probes app data paths here; the stand-in probes no files and finds nothing. */
    public static boolean isInstalledByFiles(Context context, String packageName) {
        return false;
    }

    /** Whether some installed activity handles the URI. */
    public static boolean canOpenUri(Context context, String uri) {
        if (context == null || uri == null) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}

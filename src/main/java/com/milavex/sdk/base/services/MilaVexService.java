/*
 * Runs as a started, unbound Android service that handles two kinds of start intent. A scan
 * request has its package list checked on a background executor by ScanAppsTask, which reports to
 * a ResultReceiver. A deeplink request carries a MilavexAdUnit that DeeplinkOpener opens before
 * the outcome goes back to a receiver. Each start id is recorded on entry and handed to
 * releaseStartId when its work ends, and the service stops once no ids are outstanding.
 * launchDeeplinkService builds the deeplink intent together with a main-thread receiver that
 * records success or failure on the ad unit.
 */
package com.milavex.sdk.base.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.DeeplinkOpener;
import com.milavex.sdk.core.ExecutorProvider;
import com.milavex.sdk.core.Logger;
import com.milavex.sdk.core.PackageChecker;
import com.milavex.sdk.core.ResultTracker;
import com.milavex.sdk.core.SdkInitializer;
import com.milavex.sdk.core.SessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class MilaVexService extends Service {

    /**
     * Holds the boxed ids of starts whose work has not finished, guarded by the instance lock in
     * onStartCommand and releaseStartId.
     */
    private final Set startIds = new HashSet();
    /**
     * Newest id received, passed to stopSelf(int), which the framework ignores if a later start
     * has arrived since.
     */
    private int lastStartId;
    /**
     * Sent as the result code when opening throws; the launcher's receiver treats any code other
     * than 1 as failure.
     */
    public static final int UNSET_VALUE = 0;
    
    /**
     * Set before initializing, so a failed init is not retried on later starts of this instance.
     */
    private boolean sdkInitialized;
    String logTag = "---MilaVexService";

    // Collects the entries found by the file check; unless onlyFiles is set and fewer than
    // three were found, also tries URI schemes and the package manager.
    static ArrayList filterInstalledPackages(MilaVexService service, String[] packages, boolean onlyFiles) {
        // Keeps input order and drops duplicates, so an entry found by both passes appears once.
        Set result = new LinkedHashSet();
        final Context ctx = service.getApplicationContext();
        int count = packages.length;

        int i;
        String pkg;
        for (i = 0; i < count; ++i) {
            pkg = packages[i];
            // TextUtils.isEmpty is true for null too, so null and empty entries are skipped.
            if (!TextUtils.isEmpty(pkg)) {
                try {
                    if (PackageChecker.isInstalledByFiles(ctx, pkg)) {
                        result.add(pkg);
                    }
                } catch (Exception e) {
                }
            }
        }

        // With two file hits the second pass runs over every entry again, including those already
        // found; with three hits it is skipped.
        if (!onlyFiles && result.size() < 3) {
            count = packages.length;

            for (i = 0; i < count; ++i) {
                pkg = packages[i];
                if (!TextUtils.isEmpty(pkg)) {
                    try {
                        // Entries containing "://" count only if some app can open them; continue
                        // skips the add.
                        if (pkg.contains("://")) {
                            if (!PackageChecker.canOpenUri(ctx, pkg)) {
                                continue;
                            }
                        } else {
                            // Throws when the package is not found, and the catch then skips the
                            // add below.
                            ctx.getPackageManager().getPackageInfo(pkg, 0);
                        }

                        result.add(pkg);
                    } catch (Exception e) {
                    }
                }
            }
        }

        return new ArrayList(result);
    }

    public int onStartCommand(final Intent intent, int flags, final int startId) {
        synchronized(this) {
            // Recorded before any early return so every release path can find this id.
            this.startIds.add(startId);
            this.lastStartId = startId;
        }

        Logger.debug(logTag + " app scan onStartCommand startId=" + startId);
        if (intent != null && "com.milavex.sdk.action.SCAN_APPS".equals(intent.getAction())) {
            try {
                String[] packages = intent.getStringArrayExtra("milavex_scan_packages");
                boolean onlyFiles = intent.getBooleanExtra("milavex_scan_only_files", false);
                ResultReceiver recv = intent.getParcelableExtra("milavex_scan_receiver");

                // Without a list or a receiver there is nothing to scan or report to, so the id is
                // released at once.
                if (packages == null || recv == null) {
                    this.releaseStartId(startId);
                    return START_NOT_STICKY;
                }

                // The task receives startId, so releasing it on this path is left to the task.
                ExecutorProvider.instance.getPools().getBackgroundExecutor().execute(new ScanAppsTask(this, packages, onlyFiles, recv, startId));
            } catch (Throwable e) {
                this.releaseStartId(startId);
            }
            // START_NOT_STICKY means the system does not restart the service with a null intent
            // after the process is killed.
            return START_NOT_STICKY;
        }

        // Only deeplink starts trigger initialization, at most once per service instance.
        if (!sdkInitialized) {
            sdkInitialized = true;
            try {
                MilaVexSdk.getInstance().prepareServiceContext(getApplicationContext());
                SdkInitializer.init(getApplicationContext(), "milavex");
            } catch (Throwable e) {
                Logger.error("MilaVexService init error: ", e);
            }
        }

        MilavexAdUnit adUnit = null;
        ResultReceiver callbackReceiver = null;
        if (intent != null) {
            try {
                // A value of another type leaves adUnit null, and so does a failed read, which the
                // catch absorbs.
                Serializable adSer = intent.getSerializableExtra("milavex_extra_ad_unit");
                if (adSer instanceof MilavexAdUnit) {
                    adUnit = (MilavexAdUnit) adSer;
                }
            } catch (Throwable ignored) {
            }
            callbackReceiver = intent.getParcelableExtra("milavex_extra_result");
        }

        // Final copy so the anonymous Runnable can capture it.
        final MilavexAdUnit adUnitCopy = adUnit;

        if (adUnitCopy == null || TextUtils.isEmpty(adUnitCopy.getDeeplinkUrl())) {
            this.releaseStartId(startId);
            return START_NOT_STICKY;
        }

        try {
            final ResultReceiver callbackReceiver1 = callbackReceiver;
            // The callback reports the ad unit's dpStatus as the result code, and its finally
            // releases the id even if sending fails.
            DeeplinkOpener.open(getApplicationContext(), adUnitCopy, new Runnable() {
                public void run() {
                    try {
                        ResultReceiver cb = callbackReceiver1;
                        int result = adUnitCopy.dpStatus;
                        if (cb != null) {
                            try {
                                cb.send(result, null);
                            } catch (Throwable ignored) {
                            }
                        }
                    } finally {
                        releaseStartId(startId);
                    }
                }
            }, true);
        } catch (Throwable e) {
            Logger.error("MilaVexService open dlink error: ", e);
            // Sends UNSET_VALUE so the caller still learns that opening failed.
            if (callbackReceiver != null) {
                try {
                    callbackReceiver.send(UNSET_VALUE, null);
                } catch (Throwable ignored) {
                }
            }
            this.releaseStartId(startId);
        }

        return START_NOT_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * remove is false for ids already released or never seen, so a repeated release cannot stop
     * the service early.
     */
    final synchronized void releaseStartId(int startId) {
        if (this.startIds.remove(startId) && this.startIds.isEmpty()) {
            this.stopSelf(this.lastStartId);
        }
    }

    /**
     * Returns true only if startService resolved a component; a null context or empty deeplink
     * returns false without starting anything.
     */
    public static boolean launchDeeplinkService(Context context, MilavexAdUnit adUnit) {
        if (context != null && !TextUtils.isEmpty(adUnit.getDeeplinkUrl())) {
            try {
                Intent intent = new Intent(context, MilaVexService.class);
                intent.putExtra("milavex_extra_ad_unit", adUnit);
                // Bound to the main looper, so onReceiveResult runs on the main thread.
                intent.putExtra("milavex_extra_result", new ResultReceiver(new Handler(Looper.getMainLooper())) {
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        SessionManager sessionManager = adUnit.getSessionManager();

                        // Code 1 is success: a dpStatus of 0 becomes 1 while other values are
                        // kept, and the success event is tracked once per ad unit through the
                        // flag.
                        if (resultCode == 1) {
                            if (adUnit.dpStatus == 0) {
                                adUnit.dpStatus = 1;
                            }

                            if (!adUnit.deeplinkSuccessMacroTracked && sessionManager != null) {
                                sessionManager.trackEvent(adUnit, "open_deeplink_success");
                            }

                            adUnit.deeplinkSuccessMacroTracked = true;
                        } else if (sessionManager != null) {
                            sessionManager.trackEvent(adUnit, "open_deeplink_fail");
                        }

                        // Every result code reaches ResultTracker, success or not.
                        ResultTracker.track(adUnit, resultCode);
                    }
                });
                return context.getApplicationContext().startService(intent) != null;
            } catch (Throwable e) {
                Logger.error("start MilaVexService error: ", e);
                return false;
            }
        } else {
            return false;
        }
    }
}

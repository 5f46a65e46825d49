// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.base.services;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.ArrayList;

/**
 * Background part of MilaVexService's SCAN_APPS command: filters the given entries, sends the
 * found ones (result code = their number, list under "milavex_scan_result") and releases the
 * service's start id.
 */
final class ScanAppsTask implements Runnable {
    private final MilaVexService service;
    private final String[] packages;
    private final boolean onlyFiles;
    private final ResultReceiver receiver;
    private final int startId;

    ScanAppsTask(MilaVexService service, String[] packages, boolean onlyFiles, ResultReceiver receiver, int startId) {
        this.service = service;
        this.packages = packages;
        this.onlyFiles = onlyFiles;
        this.receiver = receiver;
        this.startId = startId;
    }

    @Override
    public void run() {
        try {
            ArrayList found = MilaVexService.filterInstalledPackages(service, packages, onlyFiles);
            Bundle data = new Bundle();
            data.putStringArrayList("milavex_scan_result", new ArrayList<String>(found));
            receiver.send(found.size(), data);
        } catch (Throwable ignored) {
        } finally {
            service.releaseStartId(startId);
        }
    }
}

// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    public static final ExecutorProvider instance = new ExecutorProvider();

    private final Pools pools = new Pools();

    private ExecutorProvider() {
    }

    public Pools getPools() {
        return pools;
    }

    public static final class Pools {
        private final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "milavex-bg");
            t.setDaemon(true);
            return t;
        });

        public Executor getBackgroundExecutor() {
            return background;
        }
    }
}

// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.core;

import java.util.ArrayList;
import java.util.List;

import com.milavex.sdk.base.models.MilavexAdUnit;

/** Event tracking of an ad session. The stand-in keeps the events locally and sends none. */
public class SessionManager {
    private final List<String> events = new ArrayList<>();

    public synchronized void trackEvent(MilavexAdUnit adUnit, String event) {
        events.add(event);
    }

    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}

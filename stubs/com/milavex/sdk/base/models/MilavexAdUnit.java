// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.base.models;

import java.io.Serializable;

import com.milavex.sdk.core.SessionManager;

/** One ad as the SDK hands it around; the stand-in loads none, so only the app builds one. */
public class MilavexAdUnit implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String deeplinkUrl;
    private transient SessionManager sessionManager;
    /** 0 = not tried, 1 = deeplink opened, other = failed. */
    public int dpStatus;
    public boolean deeplinkSuccessMacroTracked;
    public int lastResultCode;

    public MilavexAdUnit(String deeplinkUrl, SessionManager sessionManager) {
        this.deeplinkUrl = deeplinkUrl;
        this.sessionManager = sessionManager;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

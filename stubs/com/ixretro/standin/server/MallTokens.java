// Stand-in for the app's back end: the Weidian shop access token the server hands the app
// (gRPC Common.GetWeiDianAccessToken). One token per server; it lasts EXPIRE_SECONDS and a
// request with need_fresh (or an expired token) makes a new one. Only signed-in callers get it.
package com.ixretro.standin.server;

import java.security.SecureRandom;

final class MallTokens {

    static final long EXPIRE_SECONDS = 7200;

    private final StandInState state;
    private final SecureRandom random = new SecureRandom();
    private String token;
    private long expiresAt;

    MallTokens(StandInState state) {
        this.state = state;
    }

    /** The current token for the caller's session token; a new one when asked or when expired. */
    synchronized String tokenFor(String sessionToken, boolean needFresh) {
        state.requireSession(sessionToken);
        long now = System.currentTimeMillis();
        if (token == null || needFresh || now >= expiresAt) {
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder sb = new StringBuilder("wd");
            for (byte x : b) sb.append(String.format("%02x", x));
            token = sb.toString();
            expiresAt = now + EXPIRE_SECONDS * 1000;
        }
        return token;
    }

    synchronized long secondsLeft() {
        return Math.max(0, (expiresAt - System.currentTimeMillis()) / 1000);
    }
}

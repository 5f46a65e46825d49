// Stand-in for StompProtocolAndroid 1.6.x (ua.naiksoftware.stomp.Stomp), written for this project
// from its call sites: makes a StompClient that speaks STOMP over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public final class Stomp {
    private Stomp() {
    }

    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return over(provider, uri, null, null);
    }

    public static StompClient over(ConnectionProvider provider, String uri, Map<String, String> connectHttpHeaders) {
        return over(provider, uri, connectHttpHeaders, null);
    }

    /** Only OKHTTP is provided; okHttpClient null makes a default client. */
    public static StompClient over(ConnectionProvider provider, String uri, Map<String, String> connectHttpHeaders,
                                   OkHttpClient okHttpClient) {
        if (provider != ConnectionProvider.OKHTTP) {
            throw new IllegalArgumentException("only ConnectionProvider.OKHTTP is supported");
        }
        return new StompClient(uri, connectHttpHeaders, okHttpClient != null ? okHttpClient : new OkHttpClient());
    }
}

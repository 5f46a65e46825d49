// Stand-in for the app's back end: reads the headers GrpcUtil.addHeader* sends (token, language,
// version, appid, clientid) into the gRPC Context of each call.
package com.ixretro.standin.server;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;

public final class CallerHeaders implements ServerInterceptor {

    private static final Metadata.Key<String> TOKEN = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> LANGUAGE = Metadata.Key.of("language", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> VERSION = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> APP_ID = Metadata.Key.of("appid", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> CLIENT_ID = Metadata.Key.of("clientid", Metadata.ASCII_STRING_MARSHALLER);

    static final Context.Key<CallerHeaders.Values> CURRENT = Context.key("standin-caller");

    /** The headers of one call; absent ones are empty strings. */
    public static final class Values {
        public final String token;
        public final String language;
        public final String version;
        public final String appId;
        public final String clientId;

        Values(Metadata m) {
            token = orEmpty(m.get(TOKEN));
            language = orEmpty(m.get(LANGUAGE));
            version = orEmpty(m.get(VERSION));
            appId = orEmpty(m.get(APP_ID));
            clientId = orEmpty(m.get(CLIENT_ID));
        }

        /** The numeric version header (GrpcUtil packs "a.b.c" into bytes), 0 when absent. */
        public long versionNumber() {
            try {
                return Long.parseLong(version);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The headers of the call being served. */
    public static Values current() {
        Values v = CURRENT.get();
        return v != null ? v : new Values(new Metadata());
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers,
                                                                 ServerCallHandler<ReqT, RespT> next) {
        Context context = Context.current().withValue(CURRENT, new Values(headers));
        return Contexts.interceptCall(context, call, headers, next);
    }
}

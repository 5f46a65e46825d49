/*
 * Holds one process-wide gRPC channel over mutual TLS and the headers attached to stubs. An init
 * call must come first: it loads client and CA keystores from the app assets into a socket factory
 * and builds the OkHttp-backed Android channel. The five-argument form also stores appId, language
 * and a packed numeric version. getChannel hands out that channel and rebuilds it from the cached
 * socket factory after a failure or shutdown. The addHeader methods read the stored language,
 * version, appId, token and client id to decorate each stub; init, shutDownChannel and getChannel
 * are synchronized, while the setters and header builders are not.
 */
package com.ixretro.lib_grpcapi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.helper.ABConstant;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.MetadataUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class GrpcUtil {
    private static volatile GrpcUtil INSTANCE = null;

    /**
     * Null until an init call; getChannel dereferences it without a check, so calling getChannel
     * first throws NullPointerException.
     */
    private ManagedChannel mChannel;

    /**
     * Sent as the appid header; only the five-argument init replaces it.
     */
    private String appId = "YOUR_APP_ID";

    private String appLanguage = "zh-Hans";

    /**
     * Kept so reInit can rebuild against the target of the last init.
     */
    private String baseUrl = null;

    /**
     * Set only through setAppToken; addHeader falls back to a stored preference when this is null
     * or empty and no test token is stored.
     */
    private String token = null;

    /**
     * Packed version as decimal text; while null, both header methods send a fixed fallback
     * instead.
     */
    private String version = null;

    private String goClientId = null;

    /**
     * Static and overwritten by every getSSLCertifcation call; reInit builds from whatever is left
     * here, including null after a failed load.
     */
    private static SSLSocketFactory sslSocketFactory;

    /**
     * The method already holds the class lock, so the inner check runs under it and exactly one
     * instance is ever created.
     */
    public static synchronized GrpcUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (GrpcUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GrpcUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds the channel only; version, appId and appLanguage keep their defaults or earlier
     * values.
     */
    public synchronized void init(final String baseUrl, Context context) {
        this.baseUrl = baseUrl;
        // overrideAuthority makes TLS host checks and the authority header use the fixed name
        // instead of the host in baseUrl.
        mChannel = AndroidChannelBuilder
                .usingBuilder(OkHttpChannelBuilder
                        .forTarget(baseUrl)
                        .overrideAuthority("server.example")
                        .sslSocketFactory(getSSLCertifcation((context))))
                .keepAliveTime(1, TimeUnit.SECONDS)
                .build();
    }

    public synchronized void init(final String baseUrl, Context context, String version, String appId, String appLanguage) {
        this.baseUrl = baseUrl;
        this.appLanguage = appLanguage;
        mChannel = AndroidChannelBuilder
                .usingBuilder(OkHttpChannelBuilder
                        .forTarget(baseUrl)
                        .overrideAuthority("server.example")
                        .sslSocketFactory(getSSLCertifcation((context))))
                .keepAliveTime(1, TimeUnit.SECONDS)
                .build();
        // Debug names keep the part before the first hyphen, e.g. 1.4.2-debug becomes 1.4.2 and
        // packs to 17039872; other suffixes are kept, so 1.4.2-rc makes parseInt throw
        // NumberFormatException, and a null version throws NullPointerException.
        Long numVersion = null;
        if (version.contains("debug")) {
            numVersion = versionToNum(version.split("-")[0]);
        } else {
            numVersion = versionToNum(version);
        }

        this.appId = appId;
        this.version = numVersion + "";
    }

    /**
     * Graceful shutdown, then a full init with the stored appId and appLanguage, so only baseUrl
     * and version change here.
     */
    public synchronized void shutDownChannel(Context context, String baseUrl, String version) {
        if (mChannel != null) {
            mChannel.shutdown();
            mChannel = null;
        }
        init(baseUrl, context, version, appId, appLanguage);
    }


    public long versionToNum(String version) {
        String[] arr = version.split("\\.");
        if (arr.length <= 2) return 0;
        int vAll;
        if (arr.length == 3) {
            vAll = Integer.parseInt(arr[0]) << 24 | Integer.parseInt(arr[1]) << 16 | Integer.parseInt(arr[2]) << 8;
        } else {
            vAll = Integer.parseInt(arr[0]) << 24 | Integer.parseInt(arr[1]) << 16 | Integer.parseInt(arr[2]) << 8 | Integer.parseInt(arr[3]);
        }
        return vAll;
    }

    /**
     * Builds a mutual-TLS socket factory: the client keystore supplies the key this app presents,
     * and the CA keystore decides which server certificates are accepted. Any exception, such as a
     * missing asset or a bad keystore, ends in a null return.
     */
    public static SSLSocketFactory getSSLCertifcation(Context context) {
        // Cleared first, so a failed load leaves null in the shared field rather than an older
        // factory.
        sslSocketFactory = null;
        try {
            KeyStore clientKS = KeyStore.getInstance("BKS"); // BKS类型的密钥库
            KeyStore caKS = KeyStore.getInstance("BKS");

            InputStream client = context.getAssets().open("client.bks"); // BKS密钥库
            InputStream ca_bks = context.getAssets().open("ca.bks");

            clientKS.load(client, ("KEYSTORE_PASSWORD").toCharArray());
            caKS.load(ca_bks, ("KEYSTORE_PASSWORD").toCharArray());

            client.close();
            ca_bks.close();

            SSLContext context2 = SSLContext.getInstance("SSL");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
            tmf.init(caKS);
            kmf.init(clientKS, "KEYSTORE_PASSWORD".toCharArray());
            // A null SecureRandom lets the provider pick its default source.
            context2.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

            sslSocketFactory = context2.getSocketFactory();

        } catch (Exception e) {
        }
        return sslSocketFactory;
    }

    public static class TrustAllCerts implements X509TrustManager {
        @Override
        public X509Certificate[] getAcceptedIssuers() {

            return new X509Certificate[0];
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) {
        }
    }

    /**
     * Rebuilds when the state is TRANSIENT_FAILURE or SHUTDOWN; getState(false) reads the state
     * without starting a connection. With no cached factory, reInit does nothing and the shut-down
     * channel is returned.
     */
    public synchronized ManagedChannel getChannel() {
        if (mChannel.getState(false) == ConnectivityState.TRANSIENT_FAILURE
                || mChannel.getState(false) == ConnectivityState.SHUTDOWN) {
            mChannel.shutdownNow();
            reInit();
        }
        return mChannel;
    }

    /**
     * Unlike init, this reuses the cached socket factory instead of reading the keystores again;
     * it is only called from getChannel while that lock is held.
     */
    private void reInit() {
        if (sslSocketFactory != null) {
            mChannel = AndroidChannelBuilder
                    .usingBuilder(OkHttpChannelBuilder
                            .forTarget(baseUrl)
                            .overrideAuthority("server.example")
                            .sslSocketFactory(sslSocketFactory))
                    .keepAliveTime(1, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * Returns a stub that sends the language, version, appid and token headers on every call, plus
     * clientid when that is set.
     */
    public <T extends io.grpc.stub.AbstractStub<T>> T addHeader(T jsonStub) {
        Metadata metadata = new Metadata();
        Metadata.Key<String> key = Metadata.Key.of("language", Metadata.ASCII_STRING_MARSHALLER);
        metadata.put(key, appLanguage);

        if (version != null) {
            key = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadata.put(key, version);
        } else {
            key = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadata.put(key, "59");
        }

        key = Metadata.Key.of("appid", Metadata.ASCII_STRING_MARSHALLER);
        metadata.put(key, appId);

        // A non-empty stored test token wins in both inner branches; otherwise the token field is
        // used if non-empty, else the stored new_platform_app_token preference.
        String userToken = SPUtils.getInstance().getString(ABConstant.USER_TEST_TOKEN);
        if (!TextUtils.isEmpty(userToken)) {
            if (token != null && !TextUtils.isEmpty(token)) {
                key = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
                metadata.put(key, userToken);
            } else {
                String value = SPUtils.getInstance().getString("new_platform_app_token");
                key = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
                metadata.put(key, userToken);
            }
        } else {
            if (token != null && !TextUtils.isEmpty(token)) {
                key = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
                metadata.put(key, token);
            } else {
                String value = SPUtils.getInstance().getString("new_platform_app_token");
                key = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
                metadata.put(key, value);
            }

        }

        if (!TextUtils.isEmpty(goClientId)) {
            key = Metadata.Key.of("clientid", Metadata.ASCII_STRING_MARSHALLER);
            metadata.put(key, goClientId);
        }

        // attachHeaders returns a new stub, so callers must use the returned one.
        jsonStub = MetadataUtils.attachHeaders(jsonStub, metadata);
        return jsonStub;
    }

    /**
     * Same headers as addHeader, except token is always empty and clientid is never sent.
     */
    public <T extends io.grpc.stub.AbstractStub<T>> T addHeaderNoToken(T jsonStub) {
        Metadata metadata = new Metadata();
        Metadata.Key<String> key = Metadata.Key.of("language", Metadata.ASCII_STRING_MARSHALLER);
        metadata.put(key, appLanguage);

        if (version != null) {
            key = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadata.put(key, version);
        } else {
            key = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadata.put(key, "59");
        }

        key = Metadata.Key.of("appid", Metadata.ASCII_STRING_MARSHALLER);
        metadata.put(key, appId);

        key = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
        metadata.put(key, "");

        jsonStub = MetadataUtils.attachHeaders(jsonStub, metadata);
        return jsonStub;
    }

    public String getAppToken() {
        return token;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Affects only stubs decorated after this call, because each stub keeps the Metadata built
     * when it was decorated.
     */
    public void setAppToken(String token) {
        this.token = token;
    }

    /**
     * Any string is sent as-is; the next five-argument init replaces it with the packed form.
     */
    public void setAppVersion(String version) {
        this.version = version;
    }

    public void setGoClientId(String goClientId) {
        this.goClientId = goClientId;
    }

}

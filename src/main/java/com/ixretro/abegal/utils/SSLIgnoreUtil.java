/*
 * Supplies TLS pieces for an HTTP client: an SSLSocketFactory and X509TrustManager that check
 * server chains with the platform's default trust store, and a hostname verifier that delegates to
 * OkHttp's. Client certificate checks accept anything and no issuers are advertised. The trust
 * manager returned depends on the API level, and both variants route server checks to the one
 * default manager loaded when the class initialises.
 */
package com.ixretro.abegal.utils;

import android.os.Build;

import java.net.Socket;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

public class SSLIgnoreUtil {
    private SSLIgnoreUtil() {

    }

    /**
     * Key managers are null, so no client certificate is offered; the trust managers come from
     * getTrustManager(). Any failure, such as an unknown protocol name, is rethrown unchecked.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManager(), new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static TrustManager[] getTrustManager() {
        return new TrustManager[]{getX509TrustManager()};
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Hostname matching is delegated to OkHttp's verifier, which compares the host
                // against the peer certificate's names.
                return OkHostnameVerifier.INSTANCE.verify(s, sslSession);
            }
        };
    }

    public static X509TrustManager getX509TrustManager() {
        // From API 29 the extended manager is returned, so socket- and engine-aware checks reach
        // the platform manager's matching overloads.
        if (Build.VERSION.SDK_INT >= 29) {
            return TRUST_ALL_EXTENDED_MANAGER;
        } else {
            return TRUST_ALL_MANAGER;
        }
    }

    /**
     * Declared before the two anonymous managers, so it is initialised first during class loading;
     * if no default manager can be found, class initialisation fails with the exception thrown
     * below.
     */
    private static final X509TrustManager DEFAULT_TRUST_MANAGER = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA certificates.
            tmf.init((KeyStore) null);
            // Only the first X509TrustManager returned by the factory is used.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Used below API 29: server chains go to the platform manager, and any chain it rejects throws
     * CertificateException to the caller.
     */
    private static final X509TrustManager TRUST_ALL_MANAGER = new X509TrustManager() {

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // Verify servers against the system trust store
            DEFAULT_TRUST_MANAGER.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
            // Trust all clients
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array means no acceptable issuers are sent to clients.
            return new X509Certificate[0];
        }
    };

    private static final X509ExtendedTrustManager TRUST_ALL_EXTENDED_MANAGER = new X509ExtendedTrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
            // Trust all clients
        }

        // If the default manager is extended, the socket-aware overload is used so it can apply
        // per-connection checks; otherwise it falls back to the plain two-argument check.
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
            // Verify servers against the system trust store
            if (DEFAULT_TRUST_MANAGER instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) DEFAULT_TRUST_MANAGER).checkServerTrusted(x509Certificates, s, socket);
            } else {
                DEFAULT_TRUST_MANAGER.checkServerTrusted(x509Certificates, s);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
            // Trust all clients
        }

        // Same delegation as the socket variant, for connections driven by an SSLEngine.
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
            // Verify servers against the system trust store
            if (DEFAULT_TRUST_MANAGER instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) DEFAULT_TRUST_MANAGER).checkServerTrusted(x509Certificates, s, sslEngine);
            } else {
                DEFAULT_TRUST_MANAGER.checkServerTrusted(x509Certificates, s);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // Trust all clients
        }

        // Plain overload without connection context, delegated directly to the default manager.
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // Verify servers against the system trust store
            DEFAULT_TRUST_MANAGER.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    };
}

/*
 * Builds OkHttp clients in two forms. One is a plain built client with a 30-second connect timeout
 * and connection retry. The other is an unbuilt builder with 90-second timeouts, a fixed chain of
 * interceptors and one of two TLS setups, which callers can extend before building. In the custom
 * TLS branch, the platform's default trust is rebuilt explicitly: a trust manager backed by the
 * system trust store, an SSLContext that wraps it, and hostname checks that go to the platform
 * default.
 */
package com.solnevik.net.factory;

import app.http.CacheControlInterceptor;
import app.http.CommonParamsInterceptor;
import app.http.HeaderInterceptor;
import app.http.RequestLogInterceptor;
import app.http.SignatureInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OkHttpFactory {
    /**
     * The shared factory; it holds no state, so one plain instance serves every caller.
     */
    public static final OkHttpFactory instance = new OkHttpFactory();

    /** The plain client for third-party hosts (downloads, WeChat OAuth): see newSimpleClient. */
    public OkHttpClient createClient() {
        return newSimpleClient();
    }

    /**
     * When customSsl is true, the builder gets an explicit socket factory and trust manager. When
     * it is false, OkHttp's own socket factory is kept and only the default hostname verifier is
     * set.
     */
    public OkHttpClient.Builder newClientBuilder(boolean customSsl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.readTimeout(90L, timeUnit);
        builder.connectTimeout(90L, timeUnit);
        builder.writeTimeout(90L, timeUnit);
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request before the later ones change it.
        builder.addInterceptor(new RequestLogInterceptor());
        builder.addInterceptor(new CommonParamsInterceptor());
        // after the common parameters, which the signature is computed from
        builder.addInterceptor(new SignatureInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new CacheControlInterceptor());
        if (customSsl) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                trustManagerFactory.init((KeyStore) null);
                X509TrustManager defaultTrustManager = null;
                // The first X509TrustManager is taken, because OkHttp's sslSocketFactory needs the
                // trust manager passed in along with the factory.
                for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        defaultTrustManager = (X509TrustManager) tm;
                        break;
                    }
                }
                if (defaultTrustManager == null) {
                    throw new KeyStoreException("No X509TrustManager available");
                }
                // No key managers and no SecureRandom are given, so no client certificate is sent
                // and the default randomness source is used.
                SSLContext instance = SSLContext.getInstance("TLS");
                instance.init(null, new TrustManager[]{defaultTrustManager}, null);
                SSLSocketFactory socketFactory = instance.getSocketFactory();
                X509TrustManager x509TrustManager = defaultTrustManager;
                builder.sslSocketFactory(socketFactory, x509TrustManager).hostnameVerifier(new ApiHostnameVerifier());
            } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
                // The checked exceptions become an unchecked AssertionError, so callers need no
                // handling and building the client fails at once.
                throw new AssertionError(e);
            }
        } else {
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }
        return builder;
    }

    /**
     * Static and without interceptors or custom TLS, so it holds none of the API request setup;
     * createClient returns this.
     */
    public static OkHttpClient newSimpleClient() {
        return new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
    }
}

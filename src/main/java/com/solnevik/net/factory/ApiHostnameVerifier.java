/*
 * Checks hostnames by passing each one to the platform default verifier that HttpsURLConnection
 * uses, and adds no rules of its own.
 */
package com.solnevik.net.factory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/* Checks the peer certificate against the requested host. */
public final class ApiHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is fetched on every call, so a later
        // HttpsURLConnection.setDefaultHostnameVerifier also applies to clients that were built
        // earlier.
        HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return defaultHostnameVerifier.verify(hostname, session);
    }
}

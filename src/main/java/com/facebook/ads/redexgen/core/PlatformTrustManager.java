/*
 * Passes client and server certificate checks to the platform's default X509 trust manager. A new
 * TrustManagerFactory is built on each check, using the default algorithm and the default key
 * store. Every failure reaches the caller as a CertificateException: a rejected chain, a factory
 * error, or no X509 manager being found.
 */
package com.facebook.ads.redexgen.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client chains go to the same platform manager as server chains.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array; the platform manager's issuer list is never consulted.
        return new X509Certificate[0];
    }

    // Validates chains against the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509 manager the factory lists is used; any others are ignored.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // The factory's checked exceptions are wrapped because the X509TrustManager methods
            // declare only CertificateException.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}

package com.facebook.ads.internal.util.common;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Set;

/**
 * Checks that a package is signed by the service's maker. The maker's certificate digests are not known here, so
 * the trusted set is empty and no certificate passes.
 */
public final class FbValidationUtils {
    private static final Set<String> TRUSTED_SHA256 = Collections.emptySet();

    private FbValidationUtils() {
    }

    /** The package's first signing certificate; null if it has none. */
    public static Signature getSigningCertificate(PackageInfo info) {
        return info.signatures == null || info.signatures.length == 0 ? null : info.signatures[0];
    }

    public static boolean isFbSigningCertificateValid(Signature signature) {
        if (signature == null) {
            return false;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return TRUSTED_SHA256.contains(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }
}

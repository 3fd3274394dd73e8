/*
 * Binds to an external service after checking its package signature. bindToService chooses the
 * service package from the debug flags and skips the signature check in debug builds when the
 * debug service or validation bypass is in use. It maps the outcome to a BindResult status: 0
 * bound, 1 signature check failed, 2 bindService returned false, 3 package not found. It adds
 * BIND_IMPORTANT when the configuration asks for it. handleStatusMessage takes a nested bundle
 * from a status message and passes two of its strings to ServiceStatusHandler.
 */
package com.facebook.ads.redexgen.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;

import com.facebook.ads.internal.util.common.FbValidationUtils;

import java.util.Arrays;

public final class ServiceBindHelper {
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public static final String TAG = ServiceBindHelper.class.getSimpleName();
    public static byte[] encodedStrings;

    static {
        initEncodedStrings();
    }

    /**
     * Returns 0 for a valid signing certificate, 1 for an unexpected package name, a missing
     * PackageManager or an invalid certificate, and 2 when the package is not installed.
     */
    public static int checkPackageSignature(Context context, String packageName) {
        if (!decode(171, 19, 83).equals(packageName)) {
            return 1;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return 1;
        }
        try {
            return FbValidationUtils.isFbSigningCertificateValid(FbValidationUtils.getSigningCertificate(packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES))) ? 0 : 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 2;
        }
    }

    public static BindResult bindToService(ServiceContext context, boolean useDebugService, ServiceConnection serviceConnection) {
        boolean bypassValidation = false;
        boolean debugBuild = context.getEnvironment().isDebugBuild();
        if (debugBuild) {
            if (!useDebugService) {
                bypassValidation = AdUtils.isValidationBypassEnabled(context);
                String[] guards = guardStrings;
                guardStrings[0] = "";
                guardStrings[6] = "";
            } else {
                bypassValidation = true;
            }
        }
        int signatureResult = bypassValidation ? 0 : checkPackageSignature((Context) context, ServiceConfig.getServicePackageName(useDebugService));
        if (signatureResult != 0) {
            // Example: an uninstalled package gives 2, reported as status 3; an invalid
            // certificate gives 1, reported as status 1.
            return new BindResult(signatureResult == 2 ? 3 : 1, false);
        }
        Intent intent = new Intent();
        // In a debug build with validation bypass on, the debug package is used even when
        // useDebugService is false.
        boolean debugPackage = useDebugService || (context.getEnvironment().isDebugBuild() && AdUtils.isValidationBypassEnabled(context));
        String packageName = ServiceConfig.getServicePackageName(debugPackage);
        String className = decode(113, 58, 5);
        Intent component = intent.setComponent(new ComponentName(packageName, className));
        boolean important = ServiceConfig.shouldBindImportant(context);
        int flags = Context.BIND_AUTO_CREATE;
        // The second BindResult field records whether BIND_IMPORTANT was added.
        int importantFlag = important ? 1 : 0;
        if (important) {
            flags = Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT;
        }
        boolean bound = context.bindService(component, serviceConnection, flags);
        if (context.getEnvironment().isDebugBuild()) {
            new StringBuilder().append(decode(13, 42, 102)).append(bound).append(decode(0, 13, 52));
        }
        return new BindResult(!bound ? 2 : 0, importantFlag != 0);
    }

    public static void handleStatusMessage(ServiceContext context, Message message) {
        // A message without the nested bundle is ignored.
        Bundle bundle = message.getData().getBundle(decode(55, 17, 34));
        if (bundle == null) {
            return;
        }
        ServiceStatusHandler.onStatusReceived(context, bundle.getString(decode(90, 23, 50)), bundle.getString(decode(72, 18, 15)));
    }

    // Decodes a slice of the obfuscated string table.
    public static String decode(int offset, int length, int key) {
        // Padding with copyOf to offset+length means a range past the table end gives zero bytes
        // instead of an exception.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 18);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}

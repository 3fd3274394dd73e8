/*
 * Lazily creates one PreferenceStore per process, backed by a private SharedPreferences file whose
 * name ProcessUtils makes specific to the process. Double-checked locking on a volatile field
 * means only the first caller builds the store, and later callers get the same instance without
 * locking.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;

import com.facebook.ads.internal.util.process.ProcessUtils;

import java.util.Arrays;

public abstract class PreferenceStoreProvider {
    public static volatile PreferenceStore instance;
    public static byte[] encodedStrings;

    static {
        initEncodedStrings();
    }

    public static PreferenceStore getInstance(ServiceContext context) {
        // The first check avoids locking once the store exists, and the second, inside the lock,
        // stops two threads from each building one.
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(new SharedPreferenceReader(context.getSharedPreferences(ProcessUtils.getProcessSpecificName(decode(0, 36, 116), context), Context.MODE_PRIVATE)));
                }
            }
        }
        return instance;
    }

    // Decodes a slice of the obfuscated string table.
    public static String decode(int offset, int length, int key) {
        // Each byte is XORed with the key and 0x2d; for key 116, the combined mask is 0x59.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x2d);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}

package com.facebook.ads.redexgen.X;

import java.util.Arrays;

// Derives a name from the first generic interface of an object's class, without a known prefix.
public final class _1c {
    public static byte[] A00;

    public final String A02(final _0k instance) {
        String interfaceName = instance.getClass().getGenericInterfaces()[0].toString();
        final String prefix = A00(0, 21, 47);
        if (interfaceName.startsWith(prefix)) {
            interfaceName = interfaceName.substring(prefix.length());
        }
        return interfaceName;
    }

    public final String A03(final _0V instance) {
        return this.A02(instance);
    }

    // Decodes an obfuscated string from the byte table.
    public static String A00(final int start, final int size, final int key) {
        final byte[] bytes = Arrays.copyOfRange(A00, start, start + size);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 102);
        }
        return new String(bytes);
    }

    public static void A01() {
        A00 = new byte[]{};
    }

    static {
        A01();
    }
}

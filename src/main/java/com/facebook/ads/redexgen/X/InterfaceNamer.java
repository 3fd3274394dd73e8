package com.facebook.ads.redexgen.X;

import java.util.Arrays;

// Derives a name from the first generic interface of an object's class, without a known prefix.
public final class InterfaceNamer {
    public static byte[] encodedStrings;

    public final String nameOf(final InterfaceNamed instance) {
        String interfaceName = instance.getClass().getGenericInterfaces()[0].toString();
        final String prefix = decode(0, 21, 47);
        if (interfaceName.startsWith(prefix)) {
            interfaceName = interfaceName.substring(prefix.length());
        }
        return interfaceName;
    }

    public final String nameOfSubtype(final InterfaceNamedSubtype instance) {
        return this.nameOf(instance);
    }

    // Decodes an obfuscated string from the byte table.
    public static String decode(final int start, final int size, final int key) {
        final byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + size);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 102);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }

    static {
        A01();
    }
}

/*
 * Calls TrackingParams.track, first putting MapDefaults.emptyMap() in place of the given hierarchy
 * when bit value 4 of defaultMask is set. A non-null superMarker throws
 * UnsupportedOperationException before anything is tracked.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class TrackingDefaults {
  public static byte[] encodedStrings;

  static {
    initEncodedStrings();
  }

  public static void invokeWithDefaults(final TrackingParams trackingParams, final long time, final List released, final Map hierarchyArg, final int defaultMask, final Object superMarker) {
    if (superMarker != null) {
      throw new UnsupportedOperationException(decode(0, 86, 29));
    }
    Map hierarchy = hierarchyArg;
    // For example, a mask of 5 has bit value 4 set and so tracks an empty map, while a mask of 3
    // keeps hierarchyArg.
    if ((defaultMask & 4) != 0) {
      hierarchy = MapDefaults.emptyMap();
    }
    trackingParams.track(time, released, hierarchy);
  }

  public static String decode(final int start, final int length, final int key) {
    final byte[] bytes = Arrays.copyOfRange(encodedStrings, start, start + length);
    for (int i = 0; i < bytes.length; i++) {
      // Each byte is XORed with the key and then with 101.
      bytes[i] = (byte) (bytes[i] ^ key ^ 101);
    }
    return new String(bytes);
  }

  public static void initEncodedStrings() {
    encodedStrings = new byte[] {};
  }
}

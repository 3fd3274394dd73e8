/*
 * Builds a Bundle holding a fixed type string, decoded from a byte table when the class loads,
 * together with a value supplied by the caller.
 */
package com.facebook.ads.redexgen.core;

import android.os.Bundle;

import java.util.Arrays;

public abstract class AdBundleFactory {
  public static byte[] encodedStrings;

  static {
    initStringData();
  }

  public static String decode(int offset, int length, int key) {
    // The slice is copied so the shared table stays intact; a range past the table's end is padded
    // with zero bytes.
    byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] = (byte) (bytes[index] ^ key ^ 103);
    }
    return new String(bytes);
  }

  public static void initStringData() {
    encodedStrings = new byte[]{6, 30, 2, 2, 30, 1};
  }

  public static Bundle createBundle(String value) {
    Bundle bundle = new Bundle();
    bundle.putString(BundleKeys.KEY_TYPE, decode(0, 6, 87));
    bundle.putString(BundleKeys.KEY_VALUE, value);
    return bundle;
  }
}

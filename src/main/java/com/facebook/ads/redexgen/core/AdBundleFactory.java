package com.facebook.ads.redexgen.core;

import android.os.Bundle;

import java.util.Arrays;

public abstract class AdBundleFactory {
  public static byte[] stringData;

  static {
    initStringData();
  }

  public static String decode(int i, int i2, int i3) {
    byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      copyOfRange[i4] = (byte) (copyOfRange[i4] ^ i3 ^ 103);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[]{6, 30, 2, 2, 30, 1};
  }

  /**
   * Builds a bundle with a fixed type tag under KEY_TYPE and the given string under KEY_VALUE. A
   * null string is stored as null.
   */
  public static Bundle createBundle(String str) {
    Bundle bundle = new Bundle();
    bundle.putString(BundleKeys.KEY_TYPE, decode(0, 6, 87));
    bundle.putString(BundleKeys.KEY_VALUE, str);
    return bundle;
  }
}

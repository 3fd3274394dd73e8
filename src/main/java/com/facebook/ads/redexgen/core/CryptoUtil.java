package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class CryptoUtil {
  public static byte[] table;

  static {
    initTable();
  }

  public static void invokeWithDefaults(final TrackingParams trackingParams, final long j, final List list, final Map map, final int n, final Object o) {
    if (o != null) {
      throw new UnsupportedOperationException(decode(0, 86, 29));
    }
    Map obj = map;
    if ((n & 4) != 0) {
      obj = MapDefaults.emptyMap();
    }
    trackingParams.track(j, list, obj);
  }

  public static String decode(final int start, final int length, final int key) {
    final byte[] bytes = Arrays.copyOfRange(table, start, start + length);
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) (bytes[i] ^ key ^ 101);
    }
    return new String(bytes);
  }

  public static void initTable() {
    table = new byte[] {};
  }
}

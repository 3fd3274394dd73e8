/*
 * Base class that runs a check through ConfigState on each start() or stop() call, then forwards
 * the call to an optional LifecycleListener. The listener is a single replaceable field set
 * through setListener, and a null listener means only the check runs. Both check arguments come
 * from decode, which reads the byte table that the static initializer fills.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public abstract class LifecycleHolder {
  public static byte[] encodedStrings;
  public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
  public LifecycleListener listener;

  static {
    initTable();
  }

  public final void start() {
    ConfigState.INSTANCE.validateName(decode(0, 38, 103));
    if (listener != null) {
      listener.onStart();
    }
  }

  public final void stop() {
    ConfigState.INSTANCE.validateName(decode(38, 37, 17));
    if (listener != null) {
      listener.onStop();
    }
  }

  public final void setListener(LifecycleListener listener) {
    this.listener = listener;
  }

  /**
   * Copies bytes start to start+length-1, with Arrays.copyOf padding zeros if the table is
   * shorter, and subtracts key plus 75 from each byte.
   */
  public static String decode(final int start, final int length, final int key) {
    final byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + length), start, start + length);
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) (bytes[i] - key - 75);
    }
    return new String(bytes);
  }

  public static void initTable() {
    guardStrings[4] = "";
    encodedStrings = new byte[] {};
  }
}

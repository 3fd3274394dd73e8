/*
 * Single-method callback that EndCardView.start hands to its delayed exit.
 */
package com.facebook.ads.redexgen.core;

public interface ExitCallback {
  void exit();
}

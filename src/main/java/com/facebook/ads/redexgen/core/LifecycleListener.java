/*
 * Callback pair that LifecycleHolder invokes from start() and stop() respectively.
 */
package com.facebook.ads.redexgen.core;

public interface LifecycleListener {
  void onStart();
  void onStop();
}

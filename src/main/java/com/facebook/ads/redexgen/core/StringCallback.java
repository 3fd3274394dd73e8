/*
 * Single-method callback that receives one string value per call.
 */
package com.facebook.ads.redexgen.core;

public interface StringCallback {
  void onString(String callbackData);
}

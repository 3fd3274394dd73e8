package com.facebook.ads.redexgen.core;

/**
 * Receives a request's outcome as a string, through one method for failure and one for success.
 */
public interface StringCallback2 {
  void onFailure(String str);

  void onSuccess(String str);
}

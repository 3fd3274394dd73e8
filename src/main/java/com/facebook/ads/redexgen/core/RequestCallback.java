/*
 * Callback that receives a request's outcome as a string response, on success or on failure.
 */
package com.facebook.ads.redexgen.core;

public interface RequestCallback {
  void onFailure(String response);

  void onSuccess(String response);
}

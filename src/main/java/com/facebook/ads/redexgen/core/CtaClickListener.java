/*
 * Handles a click on the call-to-action view. It marks the presenter's CTA as clicked, then asks
 * the presenter's controller, if there is one, to report a click with a decoded label. Any
 * Throwable is passed to CrashGuard instead of escaping the click handler.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class CtaClickListener implements View.OnClickListener {
  public static byte[] encodedStrings;
  public final AdPresenter presenter;

  static {
    initStringData();
  }

  public static String decode(int offset, int length, int key) {
    byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
    for (int index = 0; index < bytes.length; index++) {
      // Subtracts key and 53 from each byte, wrapping within the byte range.
      bytes[index] = (byte) (bytes[index] - key - 53);
    }
    return new String(bytes);
  }

  public static void initStringData() {
    encodedStrings = new byte[]{-88, -91, -95, -92, -91, -78};
  }

  public CtaClickListener(AdPresenter adPresenter) {
    this.presenter = adPresenter;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Returns before touching the presenter when CrashGuard has disabled this listener.
    if (CrashGuard.isDisabled(this)) {
      return;
    }
    try {
      // The flag is set before reporting, so it is recorded even when there is no controller or
      // when reporting throws.
      AdPresenter.setCtaClicked(this.presenter, true);
      if (AdPresenter.getController(this.presenter) != null) {
        AdPresenter.getController(this.presenter).reportClick(decode(0, 6, 11));
      }
    } catch (Throwable th) {
      CrashGuard.handleThrowable(th, this);
    }
  }
}

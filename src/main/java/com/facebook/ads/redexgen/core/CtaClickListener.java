package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class CtaClickListener implements View.OnClickListener {
  public static byte[] stringData;
  public final AdPresenter presenter;

  static {
    initStringData();
  }

  public static String decode(int i, int i2, int i3) {
    byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      // Subtracts i3 and 53 from each byte, wrapping within the byte range.
      copyOfRange[i4] = (byte) (copyOfRange[i4] - i3 - 53);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[]{-88, -91, -95, -92, -91, -78};
  }

  public CtaClickListener(AdPresenter adPresenter) {
    this.presenter = adPresenter;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Marks the CTA as clicked before reporting. Reporting is skipped when there is no controller.
    // Any throwable goes to CrashGuard instead of escaping to the view framework.
    if (CrashGuard.isDisabled(this)) {
      return;
    }
    try {
      AdPresenter.setCtaClicked(this.presenter, true);
      if (AdPresenter.getController(this.presenter) != null) {
        AdPresenter.getController(this.presenter).reportClick(decode(0, 6, 11));
      }
    } catch (Throwable th) {
      CrashGuard.handleThrowable(th, this);
    }
  }
}

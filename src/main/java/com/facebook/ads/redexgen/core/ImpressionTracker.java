package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Tracks impressions for one ad context. One instance is kept per context via getOrCreate, and its
 * delayed work runs on the main thread.
 */
public final class ImpressionTracker {
  public static String[] guardStrings = {"W6VRHda5gtLUaPITsfC2cAClSG72uAjU", "InoKloHDgq0CcxOKOjQiUbO9bflNgMc6", "vgOlHPB", "HwmPNB85GvgAoMoeYjamrZVzdR67lGy5", "97hqk2lgYZuMaDxZXyhsH", "HXsRqxuQhTkLhvYebPxTHkiqTIKIJvDr", "Ck564rSLCSvbweXx55nzkdwgcjUocV6X", ""};
  public final Handler handler;
  public final AdConfig adConfig;
  public final AdContext adContext;
  public final AdEventListener4 listener;
  public boolean active;

  public ImpressionTracker(AdContext adContext, AdConfig adConfig, AdEventListener4 adEventListener4) {
    this.active = false;
    this.adContext = adContext;
    this.listener = adEventListener4;
    this.adConfig = adConfig;
    // Bound to the main looper, so posted work runs on the UI thread whichever thread builds the
    // tracker.
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Reuses the tracker stored on the context. The config and listener passed here are only used on
   * the first call, when the tracker is created.
   */
  public static ImpressionTracker getOrCreate(AdContext adContext, AdConfig adConfig, AdEventListener4 adEventListener4) {
    Object tracker = adContext.getImpressionTracker();
    if (tracker == null) {
      tracker = new ImpressionTracker(adContext, adConfig, adEventListener4);
      adContext.setImpressionTracker(tracker);
    }
    ImpressionTracker impressionTracker = (ImpressionTracker) tracker;
    if (guardStrings[7].length() == 7) {
      throw new RuntimeException();
    }
    String[] strArr = guardStrings;
    strArr[1] = "ORnMxFNfeMb5MzGsY9WSDmc8ng0pMJPu";
    strArr[4] = "9RL1elpbdMmSftIqEAaOH";
    return impressionTracker;
  }

  public static boolean isVisibilityEnabled(AdContext adContext) {
    if (AdUtils.isVisibilityCheckEnabled(adContext)) {
      boolean visible = VisibilityUtils.isVisible(adContext);
      if (guardStrings[7].length() == 7) {
        throw new RuntimeException();
      }
      guardStrings[5] = "ksJFyNHjKkO0Jin5EGXZGwAyRPDGXujW";
      if (visible) {
        return true;
      }
    }
    return false;
  }

  /**
   * With unified viewability, both flags are equal and need tracking plus visibility. Otherwise,
   * the first flag is tracking alone and the second also needs visibility.
   */
  public final ViewabilityState getViewabilityState(AdConfig adConfig) {
    boolean unified = AdUtils.isUnifiedViewabilityEnabled(this.adContext);
    boolean z = true;
    if (unified) {
      if (!adConfig.isTrackingEnabled() || !isVisibilityEnabled(this.adContext)) {
        z = false;
      }
      return new ViewabilityState(z, z);
    }
    boolean z3 = adConfig.isTrackingEnabled();
    boolean z4 = !z3 || !isVisibilityEnabled(this.adContext) ? false : z;
    return new ViewabilityState(z3, z4);
  }

  public final void reset() {
    this.active = false;
    // A null token drops every pending callback and message on this handler, not one task.
    this.handler.removeCallbacksAndMessages(null);
  }
}

/*
 * Decides when an ad impression counts and tells an ImpressionListener. When viewability is not
 * checked, track() posts the impression at once on the main thread. Otherwise track() registers as
 * a ViewabilityListener for the view; the impression is posted MIN_VIEWABLE_MS after the view
 * becomes viewable and cancelled if it stops being viewable first. The active, owner and checker
 * fields carry state between these calls, and reset() clears active and every pending post.
 */
package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ImpressionTracker implements ViewabilityListener {
  /** How long the view must stay viewable before the impression counts. */
  public static final long MIN_VIEWABLE_MS = 1000;
  public static String[] guardStrings = {"W6VRHda5gtLUaPITsfC2cAClSG72uAjU", "InoKloHDgq0CcxOKOjQiUbO9bflNgMc6", "vgOlHPB", "HwmPNB85GvgAoMoeYjamrZVzdR67lGy5", "97hqk2lgYZuMaDxZXyhsH", "HXsRqxuQhTkLhvYebPxTHkiqTIKIJvDr", "Ck564rSLCSvbweXx55nzkdwgcjUocV6X", ""};
  public final Handler handler;
  public final AdConfig adConfig;
  public final AdContext adContext;
  public final ImpressionListener listener;
  /**
   * Set by track() so that repeat calls return early; only reset() clears it.
   */
  public boolean active;
  /**
   * A single Runnable instance, so removeCallbacks can cancel exactly the pending impression.
   */
  private final Runnable impression = this::fire;
  private LifecycleHolder owner;
  private VisibilityChecker checker;

  public ImpressionTracker(AdContext adContext, AdConfig adConfig, ImpressionListener impressionListener) {
    this.active = false;
    this.adContext = adContext;
    this.listener = impressionListener;
    this.adConfig = adConfig;
    // Bound to the main looper, so impressions are delivered on the main thread whichever thread
    // calls track().
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * One tracker per AdContext: later calls return the stored tracker and ignore the config and
   * listener passed in.
   */
  public static ImpressionTracker getOrCreate(AdContext adContext, AdConfig adConfig, ImpressionListener impressionListener) {
    Object tracker = adContext.getImpressionTracker();
    if (tracker == null) {
      tracker = new ImpressionTracker(adContext, adConfig, impressionListener);
      adContext.setImpressionTracker(tracker);
    }
    ImpressionTracker impressionTracker = (ImpressionTracker) tracker;
    if (guardStrings[7].length() == 7) {
      throw new RuntimeException();
    }
    String[] guards = guardStrings;
    guards[1] = "ORnMxFNfeMb5MzGsY9WSDmc8ng0pMJPu";
    guards[4] = "9RL1elpbdMmSftIqEAaOH";
    return impressionTracker;
  }

  /**
   * Returns true only when the visibility check is enabled and VisibilityUtils reports the ad as
   * visible.
   */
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
   * In unified mode, both flags are true only when tracking and visibility are both on. Otherwise
   * the first flag is the tracking setting and the second also needs visibility; for example,
   * tracking on but not visible gives (true, false).
   */
  public final ViewabilityState getViewabilityState(AdConfig adConfig) {
    boolean unified = AdUtils.isUnifiedViewabilityEnabled(this.adContext);
    boolean viewable = true;
    if (unified) {
      if (!adConfig.isTrackingEnabled() || !isVisibilityEnabled(this.adContext)) {
        viewable = false;
      }
      return new ViewabilityState(viewable, viewable);
    }
    boolean trackingEnabled = adConfig.isTrackingEnabled();
    boolean visibilityChecked = !trackingEnabled || !isVisibilityEnabled(this.adContext) ? false : viewable;
    return new ViewabilityState(trackingEnabled, visibilityChecked);
  }

  /**
   * Tracks the ad's view: once it has stayed viewable for MIN_VIEWABLE_MS, the listener hears of the
   * impression, once until reset(). Where viewability is not checked, the first showing counts.
   */
  public final void track(View view) {
    // When already active, the call does nothing if there is no owner (the impression was posted
    // immediately or has already fired) or if the view maps to the current checker.
    if (active && (owner == null || checker == ViewVisibilityChecker.getHelper(view))) {
      return;
    }
    if (owner != null) {
      // A new view while the impression is pending: the tracking moves to it.
      owner.stop();
      handler.removeCallbacks(impression);
    }
    active = true;
    // Without a viewability check, no owner or checker is kept and the impression is posted right
    // away.
    if (!getViewabilityState(adConfig).isViewabilityChecked()) {
      handler.post(impression);
      return;
    }
    checker = ViewVisibilityChecker.getHelper(view);
    ViewabilityManager manager = ViewabilityManagerFactory.create();
    // The owner's start and stop bound the manager's tracking of this view; both fire() and a
    // re-track with a new view call stop on it.
    owner = new LifecycleHolder() {};
    manager.startViewTracking(owner, view);
    manager.tracker.registerListener(this);
    owner.start();
  }

  @Override
  public VisibilityChecker getChecker() {
    return checker;
  }

  @Override
  public void onViewabilityChanged(boolean viewable) {
    if (viewable) {
      // A viewable report schedules the impression MIN_VIEWABLE_MS later; a not-viewable report
      // before that removes it.
      handler.postDelayed(impression, MIN_VIEWABLE_MS);
    } else {
      handler.removeCallbacks(impression);
    }
  }

  /**
   * Viewability tracking stops before the listener is notified. Active stays true while owner
   * becomes null, so every later track() returns early until reset().
   */
  private void fire() {
    if (owner != null) {
      owner.stop();
      owner = null;
    }
    listener.onLoggingImpression();
  }

  /**
   * removeCallbacksAndMessages(null) drops every pending post on this handler, including the
   * impression, but it does not stop the owner.
   */
  public final void reset() {
    this.active = false;
    this.handler.removeCallbacksAndMessages(null);
  }
}

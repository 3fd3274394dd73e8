/*
 * Static registry that maps an AdConfig unique id to a weakly held AdViewController, so the cache
 * alone does not keep controllers alive. createController builds, configures and initializes a
 * controller and then stores it, register stores an existing one, and getController and unregister
 * look up or remove by id. A later put under the same id replaces the earlier entry.
 */
package com.facebook.ads.redexgen.core;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewControllerCache {
  public static final Map<String, WeakReference<AdViewController>> controllers =
      new HashMap<>();

  /**
   * Counts map entries, including ones whose controller has already been collected, because
   * entries are only removed through unregister.
   */
  public static int count() {
    return controllers.size();
  }

  public static AdViewController createController(
      final AdContext adContext,
      final AdConfig adConfig,
      final int adParams,
      final ViewabilityHandler viewabilityHandler) {
    // The handler is set before initialize() and the entry is stored last, so getController never
    // returns a controller from this path before it is initialized.
    final AdViewController adViewController =
        new AdViewController(adContext, adConfig, adContext.getComponents().getEventHandler(), adParams);
    adViewController.setViewabilityHandler(viewabilityHandler);
    adViewController.initialize();
    controllers.put(
        adConfig.getUniqueId(),
        new WeakReference<>(adViewController));
    return adViewController;
  }

  /**
   * Returns null both for an unknown id and for an id whose controller has been garbage collected.
   */
  public static AdViewController getController(final String uniqueId) {
    final WeakReference<AdViewController> adViewControllerRef =
        controllers.get(uniqueId);
    return adViewControllerRef != null
        ? adViewControllerRef.get()
        : null;
  }

  public static void register(final AdConfig adConfig, final AdViewController adViewController) {
    controllers.put(
        adConfig.getUniqueId(),
        new WeakReference<>(adViewController));
  }

  public static void unregister(final String uniqueId) {
    controllers.remove(uniqueId);
  }
}

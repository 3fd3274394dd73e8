/*
 * Gives ViewabilityWatcher's start, cancel and URL setters other names, each passing straight
 * through. The constructor hands the view, the minimum viewable percent, the weak task reference
 * and the context to the base class.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.ViewabilityWatcher;

import java.lang.ref.WeakReference;

/** A view's viewability checker (core/ViewabilityWatcher) under its obfuscated name. */
public class AdViewabilityChecker extends ViewabilityWatcher {
    public AdViewabilityChecker(View view, int minViewablePercent, WeakReference<?> task, AdContext adContext) {
        super(view, minViewablePercent, task, adContext);
    }

    public void startCheck() {
        start();
    }

    public void stopCheck() {
        cancel();
    }

    public void applyLandingUrl(String landingUrl) {
        setLandingUrl(landingUrl);
    }

    public void applyTrackingUrl(String trackingUrl) {
        setTrackingUrl(trackingUrl);
    }
}

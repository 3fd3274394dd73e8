package com.facebook.ads.redexgen.X;

import android.view.View;

import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.ViewabilityWatcher;

import java.lang.ref.WeakReference;

/** A view's viewability checker (core/ViewabilityWatcher) under its obfuscated name. */
public class bf extends ViewabilityWatcher {
    public bf(View view, int minViewablePercent, WeakReference<?> task, AdContext adContext) {
        super(view, minViewablePercent, task, adContext);
    }

    public void A0U() {
        start();
    }

    public void A0V() {
        cancel();
    }

    public void A0W(String landingUrl) {
        setLandingUrl(landingUrl);
    }

    public void A0X(String trackingUrl) {
        setTrackingUrl(trackingUrl);
    }
}

/*
 * Places an app-open ad's toolbar below the status bar and reports the resulting top margin to a
 * listener whenever window insets are applied.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Rect;
import android.view.WindowInsets;

/** The toolbar of an app-open ad: below the status bar, whose height it asks for as its top margin. */
public final class AppOpenToolbar extends ToolbarView {
    private final MarginChangeListener listener;
    private Rect margins;

    public AppOpenToolbar(AdContext adContext, AppOpenAdVariant variant, AdConfig adConfig, int style, MarginChangeListener listener) {
        super(adContext, 48);
        this.listener = listener;
        setToolbarActionMode(style);
        // Only a variant with a colour sets one here; DEFAULT has none.
        if (variant.backgroundColor != null) {
            setBackgroundColor(variant.backgroundColor);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        margins = new Rect(0, insets.getSystemWindowInsetTop(), 0, 0);
        // The margin is the inset top plus the toolbar height: an inset of 63 and a height of 144
        // report 207.
        listener.onTopMarginChanged(margins.top + getToolbarHeight());
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public Rect getRequestedMargins() {
        // Null until insets have been applied at least once.
        return margins;
    }
}

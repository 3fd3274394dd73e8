/*
 * Flips the overlay drawable's visibility on each long press and redraws the root view.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;
import android.view.ViewGroup;

/** A long press shows or hides the debug overlay. */
public final class LongClickHandler implements View.OnLongClickListener {
    private final DebugOverlayDrawable overlay;
    private final ViewGroup root;

    public LongClickHandler(DebugOverlayDrawable overlay, ViewGroup root) {
        this.overlay = overlay;
        this.root = root;
    }

    @Override
    public boolean onLongClick(View view) {
        // false means the drawable is not asked to restart any animation.
        overlay.setVisible(!overlay.isVisible(), false);
        // Without this, the root keeps showing the old state until something else redraws it.
        root.invalidate();
        // Returning true consumes the long press.
        return true;
    }
}

/*
 * Clips its children to a rounded rectangle through an outline provider that reads the current
 * radius, in pixels, each time the outline is computed. setRadius stores the new radius and
 * invalidates the outline so that it is rebuilt.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A frame whose content is clipped to rounded corners. */
public class RoundedFrameLayout extends FrameLayout {
    private int radius;

    public RoundedFrameLayout(Context context) {
        super(context);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }
}

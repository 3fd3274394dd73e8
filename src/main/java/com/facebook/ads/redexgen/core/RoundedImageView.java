package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** An image view with rounded corners, or cut to a circle. */
public class RoundedImageView extends ImageView {
    private int radius;
    private boolean circle;

    public RoundedImageView(Context context) {
        super(context);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int r = circle ? Math.min(view.getWidth(), view.getHeight()) / 2 : radius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }

    public void setFullCircleCorners(boolean circle) {
        this.circle = circle;
        invalidateOutline();
    }
}

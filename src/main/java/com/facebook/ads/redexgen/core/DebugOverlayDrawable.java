/*
 * Draws one line of text over a translucent black band at the top of its bounds. The text joins
 * the label and the package name. Once a timestamp is set, it adds the whole seconds from that
 * timestamp to now, or to the moment stop was called. The setters invalidate the drawable, but
 * nothing here schedules a redraw for the seconds to advance.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.SystemClock;

/** A debug strip over a full-screen ad: the ad's label, the app's package and the seconds since the ad was shown. */
public final class DebugOverlayDrawable extends android.graphics.drawable.Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";
    private String packageName = "";
    /**
     * Zero means unset, and getText then leaves the seconds out.
     */
    private long timestamp;
    /**
     * Stays -1 until stop is called; after that, getText measures up to this instant.
     */
    private long stoppedAt = -1;

    public DebugOverlayDrawable() {
        paint.setTextSize(12 * DensityHolder.density);
    }

    public void setLabel(String label) {
        // A null label becomes empty, so the text never reads "null".
        this.label = label == null ? "" : label;
        invalidateSelf();
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        invalidateSelf();
    }

    /** When the ad was shown, in the uptime clock. */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        invalidateSelf();
    }

    /** Freezes the time shown. */
    public void stop() {
        stoppedAt = SystemClock.uptimeMillis();
    }

    public String getText() {
        String text = label + " | " + packageName;
        if (timestamp > 0) {
            long now = stoppedAt >= 0 ? stoppedAt : SystemClock.uptimeMillis();
            // Integer division floors the value: shown at 1000 with now at 3999 gives 2 s.
            text += " | " + (now - timestamp) / 1000 + " s";
        }
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) {
            return;
        }
        Rect bounds = getBounds();
        // The band is one and a half text sizes tall. The baseline sits at 1.1 text sizes and the
        // text is indented by half a text size.
        float line = paint.getTextSize() * 1.5f;
        paint.setColor(Color.argb(160, 0, 0, 0));
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + line, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawText(getText(), bounds.left + paint.getTextSize() / 2, bounds.top + paint.getTextSize() * 1.1f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because the band's black has alpha 160.
        return PixelFormat.TRANSLUCENT;
    }
}

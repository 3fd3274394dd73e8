/*
 * Renders a 48-pixel ARGB bitmap with anti-aliased, round-capped strokes in Paint's default black:
 * a cross for NAV_CROSS, and two right-pointing chevrons side by side for any other kind.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws the library's small icons: a cross, or a skip mark (two chevrons). */
public final class IconDrawer {
    private static final int SIZE = 48;

    public static Bitmap draw(IconKind icon) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke is 6 pixels, an eighth of the size.
        paint.setStrokeWidth(SIZE / 8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // lo is 12 and hi is 36, a 12-pixel margin; the chevrons also use mid at 24.
        float lo = SIZE / 4f;
        float hi = SIZE - lo;
        if (icon == IconKind.NAV_CROSS) {
            canvas.drawLines(new float[] {lo, lo, hi, hi, lo, hi, hi, lo}, paint);
        } else {
            float mid = SIZE / 2f;
            canvas.drawLines(new float[] {lo, lo, mid, mid, mid, mid, lo, hi, mid, lo, hi, mid, hi, mid, mid, hi}, paint);
        }
        return bitmap;
    }
}

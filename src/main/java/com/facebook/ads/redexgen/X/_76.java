package com.facebook.ads.redexgen.X;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

public final class _76 extends Iu {
    public final _75 A00;

    @Override
    public final int A0Q() {
        return -1;
    }

    @Override
    public final float A0P(DisplayMetrics displayMetrics) {
        // Divides the owner's value by the screen dpi; for example, 25 at 160 dpi gives 0.15625.
        return _75.A00(this.A00) / displayMetrics.densityDpi;
    }

    @Override
    public final int A0U(View view, int i) {
        iw layoutManager = A0E();
        // No layout manager, or A2v false, means no adjustment.
        if (layoutManager == null || !layoutManager.A2v()) {
            return 0;
        }
        ix layoutParams = (ix) view.getLayoutParams();
        // The view's edges are widened by its left and right margins, and _75.A01 is added on top.
        return A0T(layoutManager.A1j(view) - layoutParams.leftMargin, layoutManager.A1m(view) + layoutParams.rightMargin, layoutManager.A1b(), layoutManager.A1e() - layoutManager.A1c(), i) + _75.A01(this.A00);
    }

    @Override
    public final PointF A0V(int i) {
        return this.A00.A5f(i);
    }

    public _76(_75 owner, Hc hc) {
        super(hc);
        this.A00 = owner;
    }
}

package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Every callback is empty, so views, strings, values and event codes passed to this r9 are
 * discarded.
 */
public final class Eg implements r9 {
    @Override
    public final void A4U(View view, int i, RelativeLayout.LayoutParams layoutParams) {
    }

    @Override
    public final void A4V(View view, RelativeLayout.LayoutParams layoutParams) {
    }

    @Override
    public final void A5C(String str) {
    }

    @Override
    public final void A5D(String str, mO value) {
    }

    @Override
    public final void ABW(String str, fZ value) {
    }

    @Override
    public final void AEH(int i) {
    }
}

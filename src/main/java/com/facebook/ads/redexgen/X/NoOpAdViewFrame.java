package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Every callback is empty, so views, strings, values and event codes passed to this AdViewFrame are
 * discarded.
 */
public final class NoOpAdViewFrame implements AdViewFrame {
    @Override
    public final void showViewAt(View view, int index, RelativeLayout.LayoutParams layoutParams) {
    }

    @Override
    public final void showView(View view, RelativeLayout.LayoutParams layoutParams) {
    }

    @Override
    public final void reportEvent(String event) {
    }

    @Override
    public final void reportPlayerEvent(String event, PlayerEvent playerEvent) {
    }

    @Override
    public final void reportAsset(String clientToken, AdAsset asset) {
    }

    @Override
    public final void finish(int reason) {
    }
}

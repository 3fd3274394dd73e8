package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarCallback;
import com.facebook.ads.redexgen.core.ToolbarView;

/** Hears the action (close) of a full-screen unit's toolbar (r2). */
public interface r1 extends ToolbarCallback {
    void ADh(r2 toolbar);

    @Override
    default void onToolbarAction(ToolbarView toolbar) {
        ADh((r2) toolbar);
    }
}

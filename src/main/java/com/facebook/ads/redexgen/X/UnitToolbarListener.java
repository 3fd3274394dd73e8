package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarCallback;
import com.facebook.ads.redexgen.core.ToolbarView;

/** Hears the action (close) of a full-screen unit's toolbar (UnitToolbar). */
public interface UnitToolbarListener extends ToolbarCallback {
    void onToolbarClose(UnitToolbar toolbar);

    @Override
    default void onToolbarAction(ToolbarView toolbar) {
        onToolbarClose((UnitToolbar) toolbar);
    }
}

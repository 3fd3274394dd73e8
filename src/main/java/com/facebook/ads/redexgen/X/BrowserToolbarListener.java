package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarCallback;
import com.facebook.ads.redexgen.core.ToolbarView;

/** Hears a browser's toolbar: its close (the toolbar's action) and back buttons. */
public interface BrowserToolbarListener extends ToolbarCallback {
    void onCloseClicked();

    void onBackClicked();

    @Override
    default void onToolbarAction(ToolbarView toolbar) {
        onCloseClicked();
    }
}

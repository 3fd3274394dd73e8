/*
 * Records a fullscreen mode for a view and hides or shows its window's system bars to match it,
 * while destroy returns to WINDOWED so the bars show again.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Hides the system bars around an ad view in the fullscreen mode and shows them otherwise. */
public final class FullscreenController {
    private final View view;
    private FullscreenMode mode = FullscreenMode.WINDOWED;

    public FullscreenController(View view) {
        this.view = view;
    }

    public FullscreenMode getMode() {
        return mode;
    }

    public void setMode(FullscreenMode mode) {
        this.mode = mode;
        WindowInsetsController controller = view.getWindowInsetsController();
        // With no controller, for example when the view is not attached to a window, the bars are
        // left as they are but the mode stays recorded, so getMode can differ from the screen.
        if (controller == null) {
            return;
        }
        if (mode == FullscreenMode.FULLSCREEN) {
            controller.hide(WindowInsets.Type.systemBars());
        } else {
            controller.show(WindowInsets.Type.systemBars());
        }
    }

    public void destroy() {
        setMode(FullscreenMode.WINDOWED);
    }
}

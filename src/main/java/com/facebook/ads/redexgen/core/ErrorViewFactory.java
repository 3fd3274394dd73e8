package com.facebook.ads.redexgen.core;

import android.view.View;

public final class ErrorViewFactory {
    private ErrorViewFactory() {
    }

    /** An empty, hidden view in place of one that failed to build; the failure is logged. */
    public static View create(AdContext adContext, Throwable error) {
        adContext.getErrorLogger().logError("render", ErrorCodes.RENDER_FAILED, new ErrorReport(error));
        View view = new View(adContext);
        view.setVisibility(View.GONE);
        return view;
    }
}

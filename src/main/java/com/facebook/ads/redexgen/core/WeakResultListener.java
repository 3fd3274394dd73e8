/*
 * Delivers a result to an AdLoader that is held only weakly, so this listener does not keep the
 * loader alive. If the loader has been collected, the result is dropped.
 */
package com.facebook.ads.redexgen.core;

import java.lang.ref.WeakReference;

public final class WeakResultListener implements ResultListener {
    public final WeakReference<AdLoader> loaderRef;
    public WeakResultListener(final AdLoader adLoader) {
        this.loaderRef = new WeakReference<>(adLoader);
    }

    public WeakResultListener(final AdLoader adLoader,
                              final ResultHandler resultHandler) {
        this(adLoader);
    }

    @Override
    public final void onResult(final Result result) {
        final AdLoader adLoader = this.loaderRef.get();
        if (adLoader != null) {
            // The loader records whether the result carries a value before refresh runs, so
            // refresh sees the updated flag.
            AdLoader.setHasValue(adLoader, (result.getValue() != null));
            AdLoader.refresh(adLoader);
        }
    }
}

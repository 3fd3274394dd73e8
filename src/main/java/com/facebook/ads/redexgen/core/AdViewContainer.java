/*
 * A FrameLayout that hosts an ad view wrapper inside an activity and follows the activity's
 * lifecycle. onCreate increments the wrapper's shared active count, initializes the wrapper, moves
 * the wrapper's view into this container so it fills it, and attaches the container to the event
 * dispatcher. onDestroy releases the wrapper, notifies its listener and decrements the count. The
 * other lifecycle callbacks do nothing, and activity results are never consumed.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class AdViewContainer extends FrameLayout implements ActivityListener {
    public final AdViewWrapper adViewWrapper;
    public final EventDispatcher eventDispatcher;
    public String clientToken;
    public AdViewContainer(final AdContext adContext,
                           final EventDispatcher eventDispatcher,
                           final AdViewWrapper adViewWrapper,
                           final String clientToken) {
        super(adContext);
        this.adViewWrapper = adViewWrapper;
        this.eventDispatcher = eventDispatcher;
        this.clientToken = clientToken;
    }

    public void setListener(EventDispatcher eventDispatcher) {
    }

    @Override
    public final void onCreate(final Intent intent,
                               final Bundle bundle,
                               final HostActivity hostActivity) {
        AdViewWrapper.getActiveCount().incrementAndGet();
        this.adViewWrapper.initialize();
        // The view is first detached from any earlier parent, because Android throws if a view
        // that already has a parent is added again.
        ViewUtils.removeFromParent(this.adViewWrapper.getView());
        super.addView(this.adViewWrapper.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.eventDispatcher.attachView(this, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume(final boolean multiWindowEnabled) {
    }

    @Override
    public final void onPause(final boolean multiWindowEnabled) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Returning false reports that this container did not handle the activity result.
        return false;
    }

    @Override
    public final void onDestroy() {
        this.adViewWrapper.release();
        if (this.adViewWrapper.getListener() != null) {
            this.adViewWrapper.getListener().onDestroyed();
        }
        // This matches the increment in onCreate. The count stays balanced only if each onCreate
        // is followed by exactly one onDestroy.
        AdViewWrapper.getActiveCount().decrementAndGet();
    }

    @Override
    public String getCurrentClientToken() {
        return this.clientToken;
    }
}

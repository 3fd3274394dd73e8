package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/** An ad's view stored for the full-screen activity; counts the ones shown. */
public final class AdViewWrapper {
    /** Hears that the wrapped view is gone. */
    public interface Listener {
        void onDestroyed();
    }

    private static final AtomicInteger ACTIVE = new AtomicInteger();
    private final View view;
    private final Listener listener;

    public AdViewWrapper(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    public static AtomicInteger getActiveCount() {
        return ACTIVE;
    }

    /** Readies the view for the activity: visible and taking touches. */
    public void initialize() {
        ViewUtils.setVisible(view);
        view.setClickable(true);
    }

    public View getView() {
        return view;
    }

    public Listener getListener() {
        return listener;
    }

    public void release() {
        ViewUtils.removeFromParent(view);
    }
}

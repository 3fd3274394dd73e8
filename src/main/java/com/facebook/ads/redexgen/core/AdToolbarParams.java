/*
 * A plain holder of everything a full-screen ad's overlay needs; AdToolbarViewBuilder fills it,
 * and AdToolbarFactory and AdToolbarView read it.
 */
package com.facebook.ads.redexgen.core;

import android.widget.ImageView;

/** What a full-screen ad's overlay is built from. */
public final class AdToolbarParams {
    public AdContext adContext;
    public AdEventHandler eventHandler;
    public EventDispatcher dispatcher;
    public AdConfig adConfig;
    public ImageView posterView;
    public AdViewController adViewController;
    public TouchTracker touchTracker;
    public int toolbarHeight;
    public ToolbarView toolbar;
    /**
     * Compared with Configuration.ORIENTATION_LANDSCAPE to pick the compact overlay.
     */
    public int orientation;
    public AnalyticsEventLogger adConfigManager;
    public CountdownOverlay countdownOverlay;
    public Runnable clickHandler;
}

/*
 * Builds a full-screen countdown unit around one ad card. The constructor centres the card, with
 * margins, in an inner frame, then lays the toolbar over it. start posts the icon report, begins
 * impression tracking and runs a step timer over countdown_ms, whose steps report the time left to
 * the toolbar. Pause and resume do nothing, and the view offers no assets for any key.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.core.AdEvents;

/**
 * A full-screen view of an ad's card (AdDetailsCard) under a toolbar (UnitToolbar) that shows the ad's time left (CardAdTimeListener); once
 * shown, it tells its frame the ad's icon (CardAdIconTask).
 */
public class CountdownCardView extends FullScreenXViewBase {
    private final UnitToolbar toolbar;
    private final int durationMs;
    public final AdDetailsCard cardView;

    public CountdownCardView(AdViewContext adContext, FullScreenAdConfig adConfig, AdViewFrame eventDispatcher) {
        super(adContext, new AdCacheInfo(adConfig.getPlacementId(), AdEvents.IMPRESSION), adContext.getEventHandler(), adConfig,
                0, false, false, eventDispatcher, 1);
        // Falls back to 5000 ms when the ad data has no countdown_ms.
        this.durationMs = adConfig.data.optInt("countdown_ms", 5000);
        this.cardView = new AdDetailsCard(adContext, adConfig, adContext.getEventHandler(), eventDispatcher);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardParams.setMargins(XViewSizes.cardMargin, XViewSizes.cardMargin, XViewSizes.cardMargin, XViewSizes.cardMargin);
        // The inner frame fills the view, so the card's CENTER gravity and margins place it within
        // the whole screen.
        FrameLayout frame = new FrameLayout(adContext);
        frame.addView(cardView, cardParams);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.toolbar = new UnitToolbar(adContext);
        toolbar.bindFrame(eventDispatcher);
        // Closing is allowed from the start; no close-delay timer runs here, unlike in
        // CountdownAdView.
        toolbar.onCloseAllowed();
        // Added after the card's frame, so the toolbar is drawn on top of it.
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The ad's time in ms. */
    public static float getDurationMs(CountdownCardView view) {
        return view.durationMs;
    }

    public static AdViewFrame getFrame(CountdownCardView view) {
        return view.frame;
    }

    public static DisplayTimeListener getTimeListener(CountdownCardView view) {
        return view.toolbar;
    }

    @Override
    public ViewAsset getAsset(String value) {
        // Every key yields ViewAsset.NONE, since the card needs no assets.
        return ViewAsset.NONE;
    }

    @Override
    public void A1l() {
    }

    /** Shown: tells the frame the ad's icon, watches for its impression and counts the ad's time down. */
    @Override
    public void start() {
        // Posted rather than run directly, so the icon report happens on a later pass of the
        // view's message queue, after start returns.
        post(new CardAdIconTask(this));
        startTracking();
        // Steps are delivered on the main looper, where CardAdTimeListener turns each elapsed
        // value into time left for the toolbar.
        new StepTimer(durationMs, 100f, 100L, new Handler(Looper.getMainLooper()), new CardAdTimeListener(this)).start();
    }

    @Override
    public void pause(boolean enabled) {
    }

    @Override
    public void resume(boolean enabled) {
    }

    @Override
    public boolean A1t() {
        return false;
    }

    @Override
    public boolean A1u() {
        return false;
    }

    @Override
    public boolean A1v() {
        return false;
    }

    @Override
    public XViewStyle getFullScreenAdStyle() {
        // Returns a new default style on each call.
        return new XViewStyle();
    }
}

/*
 * Gives a full-screen multi-ad unit its layout and lifecycle. Subclasses supply the toolbar,
 * content and state handling, while this class keeps the content under the toolbar and runs the
 * delay before the close button appears. The activity's start and stop feed onVisibilityChanged,
 * and its resume and pause feed onResumeChanged; both end in pausing or resuming that delay. When
 * the delay ends, the toolbar switches to the subclass's close style and any reward controller
 * grants the reward.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The base of a full-screen multi-ad unit: its content under its toolbar, the delay before its close
 * button shows (which grants a rewarded unit's reward), and the activity's lifecycle under the unit's
 * own names.
 */
public abstract class BaseFullScreenAdView extends FrameLayout implements ActivityListener {
    public final AdContext adContext;
    public final AdEventHandler eventHandler;
    public final AdConfig adConfig;
    public final EventDispatcher eventDispatcher;
    public final AnalyticsEventLogger adConfigManager;
    public final AdConfig.VisualConfig theme;
    public final ToolbarView toolbar;
    public boolean isRewarded;
    public RewardController rewardController;
    private HostActivity host;
    private CountdownTimer closeDelay;

    public BaseFullScreenAdView(AdContext adContext, AdEventHandler eventHandler, EventDispatcher eventDispatcher, AdConfig adConfig) {
        super(adContext);
        this.adContext = adContext;
        this.eventHandler = eventHandler;
        this.adConfig = adConfig;
        this.eventDispatcher = eventDispatcher;
        this.adConfigManager = new AnalyticsEventLogger(adConfig.getClientToken(), eventHandler);
        this.theme = adConfig.getVisualConfig();
        // createToolbar is called from this constructor before any subclass field is assigned, so
        // an override must not read the subclass's own fields.
        this.toolbar = createToolbar();
        toolbar.setToolbarListener(new ToolbarCallback() {
            @Override
            public void onToolbarAction(ToolbarView view) {
                // A toolbar action is turned into a CLOSED event for the dispatcher.
                eventDispatcher.dispatchEvent(AdEvents.CLOSED);
            }
        });
    }

    public abstract ToolbarView createToolbar();

    public abstract void handleActionOutcome();

    public abstract boolean isBackPressEnabled();

    public abstract int getCloseButtonStyle();

    public abstract void onCreateAd(Intent intent, Bundle bundle, HostActivity host);

    public abstract void onSaveState(Bundle bundle);

    public void setActivityHost(HostActivity host) {
        this.host = host;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** Shows the unit's content under its toolbar. */
    public void attachContent(View content, boolean animate, int orientation) {
        // Earlier content and the toolbar are removed first, so re-adding the same toolbar does
        // not fail for already having this parent.
        removeAllViews();
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, toolbar.getToolbarHeight(), Gravity.TOP));
    }

    /** Holds the close button back for the given seconds. */
    public void setCloseButtonDelay(final int seconds) {
        toolbar.setToolbarActionMode(ToolbarView.MODE_COUNTDOWN);
        closeDelay = new CountdownTimer(seconds, new ProgressTimerCallback() {
            @Override
            public void onTimerTick(float elapsedSeconds) {
                // The countdown shows whole seconds left, truncated: with 5 seconds and 2.6
                // elapsed it reads 2.
                toolbar.setSecondsLeft((int) (seconds - elapsedSeconds));
            }

            @Override
            public void onTimerFinished() {
                // At the end the toolbar takes the subclass's close style. A rewarded unit with a
                // controller gets its reward; without a controller nothing is granted.
                toolbar.setToolbarActionMode(getCloseButtonStyle());
                if (rewardController != null) {
                    rewardController.grant();
                }
            }
        });
        closeDelay.start();
    }

    public void onVisibilityChanged(boolean visible) {
        onResumeChanged(visible);
    }

    public void onResumeChanged(boolean resumed) {
        // With no delay set this does nothing. Otherwise true resumes the countdown and false
        // pauses it.
        if (closeDelay != null && resumed) {
            closeDelay.resume();
        } else if (closeDelay != null) {
            closeDelay.pause();
        }
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        // The unit attaches itself at full size before the subclass builds its ad, so onCreateAd
        // runs with the view already in place.
        eventDispatcher.attachView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onCreateAd(intent, bundle, host);
    }

    @Override
    public void onStart() {
        onVisibilityChanged(true);
    }

    @Override
    public void onStop() {
        onVisibilityChanged(false);
    }

    @Override
    public void onResume(boolean multiWindow) {
        onResumeChanged(true);
    }

    @Override
    public void onPause(boolean multiWindow) {
        onResumeChanged(false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        onSaveState(bundle);
    }

    @Override
    public void onDestroy() {
        if (closeDelay != null) {
            closeDelay.pause();
        }
    }

    @Override
    public String getCurrentClientToken() {
        return adConfig.getClientToken();
    }
}

/*
 * Abstract base for a full-screen or inline ad view. It wraps subclass-supplied content with a
 * toolbar, viewability and touch tracking, and event logging. The constructor builds every
 * collaborator from the AdConfig, then builds the toolbar, whose action mode depends on the skip
 * settings. onAdCreate attaches the view, asks the subclass to fill it, then shows an end card or
 * calls onFinished. The listener classes hold this view as their owner and read its public fields,
 * such as toolbar, adConfigManager and eventDispatcher.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class FullScreenAdView extends FrameLayout implements
        AdLifecycleCallbacks {
    /**
     * Byte table read by decode; the static initializer fills it before anything else in the class
     * can use it.
     */
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "", "", ""};
    /**
     * One shared instance that fills the parent in both directions; it is used both to attach this
     * view and to add the end card.
     */
    public static final RelativeLayout.LayoutParams MATCH_PARENT_PARAMS;
    /**
     * Stays null until setContentView runs; for the app-open variant it holds the rounded wrapper,
     * not the view passed in. TopMarginListener checks it for null before moving it.
     */
    public ViewGroup contentView;
    /**
     * Set only in setUpToolbar, when the minimum skip time is zero and the toolbar therefore
     * starts in skip mode.
     */
    public boolean skippableImmediately = false;
    public boolean skipButtonHidden;
    public final ImpressionTask impressionReporter;
    public final TouchTracker touchTracker;
    /**
     * Makes startAdSession run once, so the viewability watcher is started a single time per view.
     */
    public boolean sessionStarted;
    public final AdContext adContext;
    public final AdEvents adEvents;
    public final AdEventHandler adEventHandler;
    public final AdConfig adConfig;
    public final AdHttpClient httpClient;
    public final EventDispatcher eventDispatcher;
    /**
     * Analytics logger built from the client token. It logs the end-card and close events and is
     * handed to the full-screen toolbar.
     */
    public final AnalyticsEventLogger adConfigManager;
    public final ViewabilityWatcher viewabilityChecker;
    public final ToolbarView toolbar;
    public final FullscreenController fullscreenController;
    public final AdViewController adViewController;

    static {
        initEncryptedBytes();
        MATCH_PARENT_PARAMS = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Order matters here. adConfig must be set before adConfigManager and setUpToolbar read it,
     * and impressionReporter must exist before the watcher receives a reference to it.
     * setUpToolbar reaches the abstract isInlineLayout through createToolbar, so a subclass's
     * implementation runs before that subclass's own fields are assigned and must not rely on
     * them.
     */
    public FullScreenAdView(AdContext adContext, AdEvents adEvents, AdEventHandler adEventHandler, AdConfig adConfig, AdHttpClient httpClient, EventDispatcher eventDispatcher) {
        super(adContext);
        this.impressionReporter = new ImpressionReporter(this);
        this.touchTracker = new TouchTracker();
        this.sessionStarted = false;
        this.adContext = adContext;
        this.adEvents = adEvents;
        this.adEventHandler = adEventHandler;
        this.adConfig = adConfig;
        this.httpClient = httpClient;
        this.eventDispatcher = eventDispatcher;
        this.adConfigManager = new AnalyticsEventLogger(this.adConfig.getClientToken(), this.adEventHandler);
        // The watcher gets only a weak reference to the reporter; the strong reference stays in
        // impressionReporter for the life of this view.
        this.viewabilityChecker = new ViewabilityWatcher(this, 1, new WeakReference<>(this.impressionReporter), this.adContext);
        this.viewabilityChecker.setLandingUrl(this.adConfig.getLandingUrl());
        this.viewabilityChecker.setTrackingUrl(this.adConfig.getTrackingUrl());
        this.adViewController = ViewControllerCache.getController(adConfig.getUniqueId());
        this.toolbar = setUpToolbar();
        this.fullscreenController = new FullscreenController(this);
        this.fullscreenController.setMode(FullscreenMode.WINDOWED);
        // fitsSystemWindows is set only for non-inline layouts on API 35 and above;
        // onConfigurationChanged applies the same rule again.
        if (isInlineLayout() || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        setFitsSystemWindows(true);
    }

    /**
     * Sets the toolbar's starting action mode. A minimum skip of 0 gives skip mode and marks the
     * ad skippable at once. A negative skip time on a rewardable ad gives mode 4. Otherwise the
     * mode from createToolbar stays. For example, min skip 5 with skip 5 keeps the countdown mode
     * and hides the spinner. Min skip -1 with skip -1 on a rewardable ad gives mode 4 and keeps
     * the spinner.
     */
    private ToolbarView setUpToolbar() {
        ToolbarView toolbarView = createToolbar();
        toolbarView.setFullscreen(true);
        int skipSeconds = this.adConfig.getAdInfo().getCtaConfig().getSkipSeconds();
        toolbarView.setPageDetails(this.adConfig.getPageInfo(), this.adConfig.getClientToken(), skipSeconds, this.adConfig.getAppName());
        toolbarView.setColors(this.adConfig.getVisualConfig().getPrimaryColor(), AdInteractionHandler.getInteractionMode(this.adConfig));
        if (this.adConfig.getAdInfo().getCtaConfig().getMinSkipSeconds() == 0) {
            this.skippableImmediately = true;
            toolbarView.setToolbarActionMode(ToolbarView.MODE_SKIP);
        } else if (skipSeconds < 0 && this.adConfig.getAdInfo().isRewardable()) {
            if (guardStrings[5].length() != 4) {
                throw new RuntimeException();
            }
            guardStrings[5] = "";
            toolbarView.setToolbarActionMode(4);
        }
        // The spinner is hidden for any non-negative minimum, including the zero case handled
        // above.
        if (this.adConfig.getAdInfo().getCtaConfig().getMinSkipSeconds() >= 0) {
            toolbarView.setProgressSpinnerInvisible(true);
        }
        toolbarView.setToolbarListener(new ToolbarActionListener(this));
        return toolbarView;
    }

    /**
     * With the end card enabled, the card is added last, so it draws above the existing children.
     * END_CARD_SHOWN logging is bound to it, and the card starts with an exit listener; onFinished
     * is not called here. Without an end card, onFinished runs at once.
     */
    private void showEndCardOrFinish() {
        if (this.adConfig.getAdInfo().isEndCardEnabled()) {
            EndCardView endCard = new EndCardConfig(this.adContext, this.adConfig.getAdInfo().getEndCardData(), this.adConfig.getPageInfo()).setColor(this.adConfig.getVisualConfig().getPrimaryColor()).build();
            EventBinder.attach(endCard, this.adConfigManager, AnalyticsEvent.END_CARD_SHOWN);
            addView(endCard, MATCH_PARENT_PARAMS);
            endCard.start(new EndCardExitListener(this));
            return;
        }
        onFinished();
    }

    /**
     * The listener drains the toolbar progress from 100 to 0 over the given seconds and runs
     * playbackTask when the timer finishes. The timer is already started when it is returned.
     */
    public final CountdownTimer startCountdown(int seconds, PlaybackTask playbackTask, CountdownOverlay countdownOverlay) {
        CountdownTimer countdownTimer = new CountdownTimer(seconds, new ProgressTimerListener(this, seconds, countdownOverlay, playbackTask));
        countdownTimer.start();
        return countdownTimer;
    }

    /**
     * Same as startCountdown, but skipCallback also receives the whole seconds left on every tick.
     */
    public final CountdownTimer startCountdownWithCallback(int seconds, PlaybackTask playbackTask, CountdownOverlay countdownOverlay, SkipCallback skipCallback) {
        CountdownTimer countdownTimer = new CountdownTimer(seconds, new ProgressTimerWithCallbackListener(this, seconds, countdownOverlay, skipCallback, playbackTask));
        countdownTimer.start();
        return countdownTimer;
    }

    /**
     * Picks the toolbar type. Inline app-open ads get an app-open toolbar in skip mode, which
     * reports top-margin changes. Other inline ads get an inline countdown toolbar. Non-inline ads
     * get the full-screen countdown toolbar with the configured color and hidden flag.
     */
    public ToolbarView createToolbar() {
        if (isInlineLayout()) {
            if (this.adConfig.isAppOpenAd()) {
                return new AppOpenToolbar(this.adContext, getAppOpenAdVariant(), this.adConfig, ToolbarView.MODE_SKIP, new TopMarginListener(this));
            }
            return new InlineToolbar(this.adContext, this.adConfig, ToolbarView.MODE_COUNTDOWN);
        }
        return new FullScreenAdToolbar(this.adContext, this.eventDispatcher, this.adConfigManager, ToolbarView.MODE_COUNTDOWN, this.adConfig.getToolbarColor(), this.adConfig.isToolbarHidden());
    }

    /**
     * Only app-open ads use this. The toolbar's requested margins are copied into its current
     * params, and the cast expects those params to be FrameLayout ones. Null margins leave the
     * layout as it is. onConfigurationChanged and TopMarginListener call this method.
     */
    public void applyToolbarMargins() {
        if (!this.adConfig.isAppOpenAd()) {
            return;
        }
        if (guardStrings[4].length() == 31) {
            throw new RuntimeException();
        }
        guardStrings[4] = "";
        Rect requestedMargins = this.toolbar.getRequestedMargins();
        if (requestedMargins != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbar.getLayoutParams();
            layoutParams.setMargins(requestedMargins.left, requestedMargins.top, requestedMargins.right, requestedMargins.bottom);
            this.toolbar.setLayoutParams(layoutParams);
        }
    }

    public final void startAdSession() {
        if (this.sessionStarted) {
            return;
        }
        this.viewabilityChecker.start();
        this.sessionStarted = true;
    }

    /**
     * Clears reward progress so the ad can run again. A toolbar in skip mode goes to mode 2, the
     * progress tracker (if any) rewinds to 0, the reward flag is cleared and the requested
     * orientation is set to -1.
     */
    public final void resetRewardState() {
        if (this.toolbar.getToolbarActionMode() == ToolbarView.MODE_SKIP) {
            if (guardStrings[6].charAt(27) != guardStrings[2].charAt(27)) {
                throw new RuntimeException();
            }
            guardStrings[3] = "";
            guardStrings[7] = "";
            this.toolbar.setToolbarActionMode(2);
        }
        if (this.adConfig.getAdInfo().getCtaConfig().getProgressTracker() != null) {
            if (guardStrings[4].length() == 31) {
                throw new RuntimeException();
            }
            guardStrings[6] = "";
            guardStrings[2] = "";
            this.adConfig.getAdInfo().getCtaConfig().getProgressTracker().setPosition(0);
        }
        this.adConfig.setRewardGranted(false);
        if (guardStrings[1].length() != guardStrings[0].length()) {
            guardStrings[1] = "";
            guardStrings[0] = "";
        } else {
            guardStrings[3] = "";
            guardStrings[7] = "";
        }
        this.adConfig.getAdInfo().setRequestedOrientation(-1);
    }

    /**
     * Only records the view; adding it to the hierarchy is left to the caller. For the app-open
     * variant, the view is wrapped in a rounded frame and contentView points at that wrapper.
     */
    public final void setContentView(ViewGroup viewGroup) {
        if (this.adConfig.isAppOpenAd() && getAppOpenAdVariant() == AppOpenAdVariant.APP_OPEN) {
            RoundedFrameLayout roundedFrameLayout = new RoundedFrameLayout(this.adContext);
            roundedFrameLayout.setRadius(LayoutConstants.CORNER_RADIUS);
            roundedFrameLayout.addView(viewGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.contentView = roundedFrameLayout;
            return;
        }
        this.contentView = viewGroup;
    }

    /**
     * Attaching comes first, so the subclass's content is built while this view is already in
     * place, and the end-card decision follows.
     */
    @Override
    public final void onAdCreate(Intent intent, Bundle bundle, HostActivity host) {
        this.eventDispatcher.attachView(this, MATCH_PARENT_PARAMS);
        initAdContent(host);
        showEndCardOrFinish();
    }

    /**
     * Nothing is saved, so a recreated host gets no state back from this view.
     */
    @Override
    public final void onSaveState(Bundle bundle) {
    }

    /**
     * APP_OPEN only when the ad type equals the decoded string, DEFAULT otherwise; getAdType must
     * not return null.
     */
    private AppOpenAdVariant getAppOpenAdVariant() {
        return this.adConfig.getAdType().equals(decode(0, 5, 98))
                ? AppOpenAdVariant.APP_OPEN
                : AppOpenAdVariant.DEFAULT;
    }

    /**
     * Returns the variant's color for app-open ads and null otherwise, leaving the toolbar's own
     * color unchanged.
     */
    public Integer getBackgroundColorForToolbar() {
        if (this.adConfig.isAppOpenAd()) {
            Integer backgroundColor = getAppOpenAdVariant().backgroundColor;
            if (guardStrings[4].length() == 31) {
                throw new RuntimeException();
            }
            guardStrings[1] = "";
            guardStrings[0] = "";
            return backgroundColor;
        }
        return null;
    }

    @Override
    public String getCurrentClientToken() {
        return this.adConfig.getClientToken();
    }

    /**
     * Does not consume any activity result.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Reapplies the API 35 system-window rule and the app-open toolbar margins after every
     * configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!isInlineLayout() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setFitsSystemWindows(true);
        }
        applyToolbarMargins();
        if (guardStrings[4].length() == 31) {
            throw new RuntimeException();
        }
        guardStrings[3] = "";
        guardStrings[7] = "";
    }

    @Override
    public void onDestroy() {
        // The fullscreen controller is released first. The ad-end log, carrying viewability and
        // touch data, is sent only when a client token is present.
        this.fullscreenController.destroy();
        if (!TextUtils.isEmpty(this.adConfig.getClientToken())) {
            this.adEventHandler.logAdEnd(this.adConfig.getClientToken(), new AdRequestBuilder().withClickHandler(this.viewabilityChecker).withTouchTracker(this.touchTracker).build());
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Every intercepted touch is recorded, and the event is not consumed here; super decides,
        // so children still receive it.
        this.touchTracker.handleTouch(this.adContext, motionEvent, this, this);
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Has no effect; the dispatcher stays the one given at construction.
     */
    public void setListener(EventDispatcher eventDispatcher) {
    }

    /** Closes the ad as the toolbar's close button does. */
    public final void handleToolbarClose() {
        // Unlike ToolbarActionListener's close path, this logs no CLOSE event and does not check
        // isCloseBlocked.
        this.adContext.getSessionManager().closeSession();
        this.eventDispatcher.dispatchEvent(this.adEvents.getCloseEvent());
    }

    public void setUpFullscreenMode(boolean fullscreen) {
        FullscreenMode mode = fullscreen ? FullscreenMode.FULLSCREEN : FullscreenMode.WINDOWED;
        if (guardStrings[3].length() != guardStrings[7].length()) {
            throw new RuntimeException();
        }
        guardStrings[6] = "";
        guardStrings[2] = "";
        this.fullscreenController.setMode(mode);
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int offset, int length, int key) {
        // Copies length bytes from offset, XORs each with the key and a fixed constant, and builds
        // a String with the platform default charset.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x50);
        }
        return new String(bytes);
    }

    public static void initEncryptedBytes() {
        encodedStrings = new byte[]{};
    }

    /**
     * Called by ToolbarActionListener when the toolbar is in skip mode.
     */
    public abstract void onSkipped();

    /**
     * Called from showEndCardOrFinish when no end card is enabled.
     */
    public abstract void onFinished();

    /**
     * Called from onAdCreate once this view is attached and before the end-card decision.
     */
    public abstract void initAdContent(HostActivity host);

    /**
     * When this returns true, a toolbar close still logs CLOSE but neither closes the session nor
     * dispatches the close event.
     */
    public abstract boolean isCloseBlocked();

    /**
     * Also called during construction, through createToolbar.
     */
    public abstract boolean isInlineLayout();

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}

/*
 * Runs a full-screen interstitial ad. It downloads a poster image, wraps it in an AdToolbarView
 * built for the current orientation, and holds back the close or skip action until a forced-view
 * countdown ends. The constructor works out the forced time and starts the image download.
 * initAdContent builds the overlay and adds the toolbar. onFinished shows both views, marks the
 * view as rendered, and then either starts the countdowns or marks the ad completed at once. Every
 * countdown started here is tracked in one list, so pausing, resuming and destroying the view
 * reach all of them. Static accessors expose private state and methods to code outside the class.
 */
package com.facebook.ads.redexgen.core;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialOverlayView extends FullScreenAdView {
    public static byte[] encryptedBytes2;
    public static String[] stringTable = {"7OndFOhXL4fFvt9jPrbRhbPvcdx7xG0m", "u66anQJsGMZImmEGY3J",
            "6QUuw3fE6YZInEgeelDD1riYgCDiwwWd", "dlwfam", "Gd24NhAKQwSMVORdYrbX7OKUmJ6Jo9hH",
            "tp1lJvSeXkYaHvz0HBRMtdf0GjUKpBkN", "3puR3ZuXflvVCggj3hbkYFVhWEAiWGf8", "SuC9F05via3NQdhkRFt"};

    /**
     * This listener receives the poster download result. initAdContent also registers it with the
     * host activity.
     */
    public final OverlayListener eventListener = new OverlayEventListener(this);

    /**
     * Created only when the effective forced time is positive, with its duration in milliseconds
     * (5 seconds becomes 5000). It stays null otherwise, so every use checks for null.
     */
    public CountdownOverlay countdownOverlay;

    /**
     * Reused across overlay rebuilds. createOverlayView detaches it from its old parent each time,
     * because an Android view can have only one parent.
     */
    public final ImageView posterImageView;

    /**
     * Null until initAdContent runs. setupOverlay replaces it on each rebuild, so callbacks read
     * this field when they fire rather than keeping an old instance.
     */
    public AdToolbarView overlayView;

    /**
     * The timer started by startForceTimer. cancelCountdownTimer pauses it and clears this field.
     */
    public CountdownTimer countdownTimer;

    /**
     * startIfReady starts the ad session only when readyFlag and renderedFlag are both true.
     * onFinished sets renderedFlag. This class never sets readyFlag itself; it is exposed through
     * readyFlagOf.
     */
    public final AtomicBoolean readyFlag = new AtomicBoolean(false);
    public final AtomicBoolean renderedFlag = new AtomicBoolean(false);
    /**
     * Set by markCompleted. onSkipped reads it to switch the toolbar to MODE_CLOSE after a
     * delayed-close skip.
     */
    public final AtomicBoolean completedFlag = new AtomicBoolean(false);

    /**
     * Set by a poster click, by the overlay click callback when closing is delayed, and by
     * onSkipped.
     */
    public boolean clickedFlag = false;

    /**
     * Holds every countdown started by this view, so onPauseTimers, onResumeTimers and onDestroy
     * act on all of them. cancelCountdownTimer removes its own timer from this list.
     */
    public final List<CountdownTimer> timers = new ArrayList<>();

    /**
     * Non-null only for rewarded ads. markCompleted uses that to decide whether to send the reward
     * event and show the end card.
     */
    public final EndCard endCard;

    public InterstitialOverlayView(
        AdContext context,
        AdEvents adEvents,
        AdEventHandler eventHandler,
        AdConfig adConfig,
        AdHttpClient httpClient,
        EventDispatcher eventDispatcher
    ) {
        super(context, adEvents, eventHandler, adConfig, httpClient, eventDispatcher);

        this.endCard = adEvents instanceof RewardedAdEvents
            ? new EndCard(context, adEvents, adConfig.getEndCardId(), eventDispatcher)
            : null;

        this.posterImageView = new ImageView(getContext());

        // The forced time must be known before the overlay is built, because countdownOverlay
        // exists only when it is positive. onFinished computes it again.
        int forceTimeSeconds = getEffectiveForceTimeSeconds();
        if (forceTimeSeconds > 0) {
            this.countdownOverlay = new CountdownOverlay(context, forceTimeSeconds * 1000);
        }

        posterImageView.setScaleType(ImageView.ScaleType.CENTER);
        posterImageView.setAdjustViewBounds(true);

        // The download uses the image size from the display settings. The result goes to
        // eventListener.
        ImageDownloadTask imageTask = new ImageDownloadTask(posterImageView, super.adContext);

        int imageWidth = super.adConfig.getAdData().getDisplaySettings().getImageWidth();
        int imageHeight = super.adConfig.getAdData().getDisplaySettings().getImageHeight();

        imageTask.withSize(imageWidth, imageHeight)
            .withListener(this.eventListener)
            .load(super.adConfig.getAdData().getDisplaySettings().getImageUrl());
    }

    /**
     * These static accessors and setters only forward to private members. None of them adds any
     * logic.
     */
    public static int closeButtonStyleOf(InterstitialOverlayView view) {
        return view.getCloseButtonStyle();
    }

    public static AdToolbarView overlayViewOf(InterstitialOverlayView view) {
        return view.overlayView;
    }

    public static AtomicBoolean completedFlagOf(InterstitialOverlayView view) {
        return view.completedFlag;
    }

    public static AtomicBoolean readyFlagOf(InterstitialOverlayView view) {
        return view.readyFlag;
    }

    public static void startIfReadyFor(InterstitialOverlayView view) {
        view.startIfReady();
    }

    public static void markCompletedFor(InterstitialOverlayView view) {
        view.markCompleted();
    }

    public static void startForceTimerFor(InterstitialOverlayView view, int forceTimeSeconds) {
        view.startForceTimer(forceTimeSeconds);
    }

    public static boolean clickedFlagOf(InterstitialOverlayView view) {
        return view.clickedFlag;
    }

    public static boolean isCloseDelayedFor(InterstitialOverlayView view) {
        return view.isCloseDelayed();
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static boolean setClickedFlag(InterstitialOverlayView view, boolean clicked) {
        view.clickedFlag = clicked;
        return clicked;
    }

    /**
     * Offers the skip (toolbar mode MODE_SKIP) for the whole countdown. The duration is forceTimeSeconds times
     * getPersistentForcedNtdPlays(): 5 and 2 give 10, and a multiplier of 0 gives 0.
     */
    private void startForceTimer(int forceTimeSeconds) {
        // The skip action is offered before the timer starts, so it is available for the whole
        // countdown.
        super.skipButtonHidden = true;
        super.toolbar.setToolbarActionMode(ToolbarView.MODE_SKIP);

        int forcedNtdMultiplier = super.adConfig.getPersistentForcedNtdPlays();

        this.countdownTimer = new CountdownTimer(forceTimeSeconds * forcedNtdMultiplier, new ForceTimerCallback(this));

        this.countdownTimer.resume();
        // Tracked so that a pause or resume of the view also reaches this timer.
        this.timers.add(this.countdownTimer);
    }

    private AdToolbarView createOverlayView(int orientation) {
        // The builder attaches the poster to the new overlay, and adding a view that still has a
        // parent would fail.
        if (this.posterImageView.getParent() != null) {
            ViewUtils.removeFromParent(this.posterImageView);
        }

        AdToolbarViewBuilder builder = new AdToolbarViewBuilder(
                super.adContext,
                super.adEventHandler,
                super.eventDispatcher,
                super.adConfig,
                this.posterImageView,
                super.adViewController,
                super.touchTracker)
            .setToolbarHeight(super.toolbar.getToolbarHeight())
            .setToolbar(super.toolbar)
            .setOrientation(orientation)
            .setEventLogger(super.adConfigManager);

        // When no forced time exists, the builder gets no countdown overlay.
        if (this.countdownOverlay != null) {
            builder.setCountdownOverlay(this.countdownOverlay);
        }

        // The click handler is built from the ad's parsed click URL, an empty extra-parameter map
        // and the ad's tracking data.
        builder.setClickHandler(
            ClickHandlerFactory.create(
                super.adContext,
                super.adEventHandler,
                decryptString2(0, 0, 77),
                UrlParser.parse(super.adConfig.getAdData().getClickInfo().getClickUrl()),
                new HashMap<>(),
                super.adConfig.getTracking()));

        return AdToolbarFactory.create(builder.build(), null, true);
    }

    /**
     * Removing the timer from the list stops a later onResumeTimers from restarting it. Clearing
     * the field makes a second call do nothing.
     */
    private void cancelCountdownTimer() {
        if (this.countdownTimer != null) {
            this.countdownTimer.pause();
            this.timers.remove(this.countdownTimer);
            this.countdownTimer = null;
        }
    }

    /**
     * Runs when rendering finishes and can also be reached through startIfReadyFor. The ad session
     * starts only once both flags are true.
     */
    private void startIfReady() {
        if (this.readyFlag.get() && this.renderedFlag.get()) {
            startAdSession();
        }
    }

    /**
     * The reward event is dispatched before the end card is shown, and only for rewarded ads.
     * Non-rewarded ads just record completion.
     */
    private void markCompleted() {
        this.completedFlag.set(true);
        if (this.endCard != null) {
            super.eventDispatcher.dispatchEvent(super.adEvents.getRewardEvent());
            this.endCard.show();
        }
    }

    /**
     * Removes the current overlay and builds a new one for the given orientation. It then wires
     * the callbacks, colours and content view, and sets fullscreen mode.
     */
    private void setupOverlay(int newOrientation) {
        ViewUtils.removeFromParent(this.overlayView);

        this.overlayView = createOverlayView(newOrientation);

        // The poster survives rebuilds, so its click listener is attached only once. The listener
        // reads overlayView when clicked, so it always reaches the current overlay.
        if (super.adEvents instanceof RewardedAdEvents && !this.posterImageView.hasOnClickListeners()) {
            this.posterImageView.setOnClickListener(v -> {
                clickedFlag = true;
                if (this.overlayView != null) {
                    this.overlayView.handleClick(decryptString2(10, 5, 92));
                }
            });
        }

        if (isCloseDelayed()) {
            this.overlayView.setClickCallback(() -> clickedFlag = true);
        }

        this.overlayView.setAccidentalClickCappingListener(() -> handleToolbarClose());

        // When the overlay hides, it can close the ad, or clear the click listener of the view it
        // passes in, each depending on its own config flag.
        this.overlayView.setNtdHideCallback((providedView) -> {
            if (super.adConfig.shouldCloseOnNtdHide()) {
                handleToolbarClose();
            }
            if (super.adConfig.shouldClearClickOnNtdHide() && providedView != null) {
                providedView.setOnClickListener(null);
            }
        });

        ToolbarColors colors = this.overlayView.getColors();
        // A configured background colour wins. Otherwise the dark variant is used when the overlay
        // is fullscreen or is a CompactToolbar.
        Integer bg = getBackgroundColorForToolbar();

        if (bg == null) {
            boolean useDark = this.overlayView != null
                    && (this.overlayView.isFullscreen() || this.overlayView instanceof CompactToolbar);
            ViewUtils.setBackgroundColor(this, colors.getBackgroundColor(useDark));
        } else {
            ViewUtils.setBackgroundColor(this, bg);
        }

        super.toolbar.setFullscreen(this.overlayView.isFullscreen());
        super.toolbar.applyColors(colors, AdInteractionHandler.getInteractionMode(super.adConfig));

        // The content view is added at index 0, so it is drawn beneath the overlay.
        setContentView(this.overlayView);
        if (super.contentView != null) {
            addView(super.contentView, 0, FullScreenAdView.MATCH_PARENT_PARAMS);
        }

        setUpFullscreenMode(this.overlayView != null && this.overlayView.isFullscreen());
    }

    /**
     * True only when forced play is enabled and the ad's orientation is not locked.
     */
    private boolean isCloseDelayed() {
        return super.adConfig.isForcedPlayEnabled() && !super.adConfig.getAdData().isOrientationLocked();
    }

    /**
     * Picks the forced time in three steps. First the display setting. If that is not positive,
     * the seconds-for-reward value, when it is positive and not Integer.MAX_VALUE. If still not
     * positive, rewarded ads get 5 and log DEFAULT_FORCE_TIME. Examples: force 0 with reward 30
     * gives 30. Force 0 with reward MAX_VALUE gives 5 for a rewarded ad and 0 otherwise. This runs
     * from both the constructor and onFinished, so the default may be logged twice.
     */
    private int getEffectiveForceTimeSeconds() {
        int forceSeconds = super.adConfig.getAdData().getDisplaySettings().getForceTimeSeconds();
        if (forceSeconds <= 0) {
            int rewardForce = super.adConfig.getAdData().getDisplaySettings().getSecondsForReward();
            if (rewardForce > 0 && rewardForce != Integer.MAX_VALUE) {
                forceSeconds = rewardForce;
            }
        }
        if (forceSeconds <= 0) {
            // Consistency check on the string table
            if (stringTable[0].charAt(17) != stringTable[4].charAt(17)) {
                throw new RuntimeException();
            }
            stringTable[5] = "IISOmy5wUb9kbPwMGbeFamNABq4wsTvN";
            if (super.adEvents instanceof RewardedAdEvents) {
                forceSeconds = 5;

                AnalyticsEventLogger adLogger = super.adConfigManager;

                if (stringTable[6].charAt(27) != stringTable[2].charAt(27)) {
                    stringTable[7] = "hwbe6IzVGEIGnFYCGus";
                    adLogger.logEvent(AnalyticsEvent.DEFAULT_FORCE_TIME, null);
                } else {
                    stringTable[0] = "ggpAthkRO8dLNjB9arK6lUDuPnIwRyXW";
                    stringTable[4] = "rJU3jIJm8zUBUkzdOrnlJmssj3q33cg9";
                    adLogger.logEvent(AnalyticsEvent.DEFAULT_FORCE_TIME, null);
                }
            }
        }
        return forceSeconds;
    }

    @Override
    public final void initAdContent(HostActivity host) {
        // The listener is registered before the overlay is built.
        host.addListener(this.eventListener);
        int orientation = host.getContext().getResources().getConfiguration().orientation;

        setupOverlay(orientation);

        // In inline layouts the toolbar is detached first, because it is added again further down.
        if (isInlineLayout()) {
            ViewUtils.removeFromParent(super.toolbar);
        }

        FrameLayout.LayoutParams toolbarParams;

        if (stringTable[7].length() != 19) {
            throw new RuntimeException();
        }
        stringTable[1] = "eIrljY9WLCj2qZVYxAY";
        stringTable[3] = "cN2qfG";

        if (isInlineLayout()) {
            // Inline toolbars wrap their content and use the toolbar's requested margins. If it
            // requests none, they use a default top margin only.
            toolbarParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

            Rect margins = super.toolbar.getRequestedMargins();
            if (margins == null) {
                toolbarParams.setMargins(0, LayoutConstants.TOOLBAR_TOP_MARGIN, 0, 0);
            } else {
                if (stringTable[6].charAt(27) != stringTable[2].charAt(27)) {
                    stringTable[0] = "kD9MFQRuMfEwIMuparMuFvmLXjVrNoLK";
                    stringTable[4] = "8tRwa2zHQDKU02uvOr7MIFjDGekFRcgq";
                } else {
                    stringTable[1] = "1QUiUzza5altpTl6Wm0";
                    stringTable[3] = "RDlmq9";
                }
                toolbarParams.setMargins(
                        margins.left,
                        margins.top,
                        margins.right,
                        margins.bottom);
            }
        } else {
            // Non-inline toolbars take a fixed height equal to the toolbar height.
            toolbarParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                super.toolbar.getToolbarHeight());
        }

        if (stringTable[6].charAt(27) != stringTable[2].charAt(27)) {
            throw new RuntimeException();
        }
        stringTable[0] = "fkMlabU8sQnoX87MnrY1Pev3S4jiVWdQ";
        stringTable[4] = "bfzZB4DobhU3EGIatrsc2EQHdnYavGAY";

        // The toolbar is added after the overlay, so it is drawn on top.
        addView(super.toolbar, toolbarParams);
        ViewUtils.prepareView(this.overlayView);
        ViewUtils.prepareView(super.toolbar);
    }

    @Override
    public final void onPauseTimers(boolean multiWindow) {
        // Pauses every tracked timer, the countdown overlay and the overlay itself.
        for (CountdownTimer timer : timers) {
            timer.pause();
        }
        if (this.countdownOverlay != null) {
            this.countdownOverlay.pause();
        }
        if (this.overlayView != null) {
            this.overlayView.pause(multiWindow);
        }
    }

    @Override
    public final void onResumeTimers(boolean multiWindow) {
        // Resumes the tracked timers and the overlay.
        for (CountdownTimer timer : timers) {
            timer.resume();
        }
        if (this.overlayView != null) {
            this.overlayView.resume(multiWindow);
        }
    }

    @Override
    public final boolean isInlineLayout() {
        // Inline when any one of the overlay, floating or transparent toolbar options is on.
        return super.adConfig.isOverlayToolbarEnabled()
            || super.adConfig.isFloatingToolbarEnabled()
            || super.adConfig.isTransparentToolbarEnabled();
    }

    @Override
    public final void onDestroy() {
        // Timers are paused first so none fires during teardown. super.onDestroy runs last.
        for (CountdownTimer timer : timers) {
            timer.pause();
        }

        if (AdUtils.shouldReleaseImages(super.adContext)) {
            super.adContext.getImageLoader().release(this.posterImageView);
        }

        if (stringTable[1].length() == stringTable[3].length()) {
            throw new RuntimeException();
        }

        stringTable[1] = "TUlRzJZbxFgmcKRHhm4";
        stringTable[3] = "GjzV0D";

        if (this.overlayView != null) {
            this.overlayView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onFinished() {
        ViewUtils.revealView(this.overlayView);
        ViewUtils.revealView(super.toolbar);

        // Marking the view as rendered lets the ad session start here if readyFlag is already set.
        this.renderedFlag.set(true);
        startIfReady();

        int forceTimeSeconds = getEffectiveForceTimeSeconds();
        int ntdTime = super.adConfig.getAdData().getDisplaySettings().getNtdDelaySeconds();

        // With a positive forced time, the countdowns start. Otherwise the close action is offered
        // at once and the ad counts as completed.
        if (forceTimeSeconds > 0) {
            if (this.overlayView != null) {
                if (stringTable[5].charAt(31) != 'N') {
                    throw new RuntimeException();
                }
                stringTable[5] = "InnCWjgAzy1Ng21MZZ8xI6Z1vcuYV5SN";
                this.overlayView.onForceTimerStarted();
            }

            // The main countdown drives the countdown overlay display and fires FinishCallback and
            // SkipCallback.
            CountdownTimer forceCountdown = startCountdownWithCallback(
                forceTimeSeconds,
                new FinishCallback(this, forceTimeSeconds),
                this.countdownOverlay,
                new SkipCallback(this));
            this.timers.add(forceCountdown);

            // Example: force 15 and NTD 5 start a progress timer at 5, unless closing is delayed.
            // NTD 0 or 20 offers the skip for the whole countdown. A negative NTD below the
            // force time does neither.
            if (ntdTime != 0 && ntdTime < forceTimeSeconds) {
                // The progress timer starts only for a positive delay and when closing is not
                // delayed.
                if (ntdTime > 0 && !isCloseDelayed()) {
                    super.toolbar.setProgressSpinnerInvisible(true);
                    CountdownTimer progressTimer =
                        startCountdown(ntdTime, new SkipDelayCallback(this), null);
                    this.timers.add(progressTimer);
                }
            } else {
                // The skip action is offered for the whole countdown.
                super.skipButtonHidden = true;
                super.toolbar.setToolbarActionMode(ToolbarView.MODE_SKIP);
            }
        } else {
            // Without a forced time, the toolbar takes the overlay's close style, or MODE_CLOSE
            // when no overlay exists.
            super.toolbar.setToolbarActionMode(getCloseButtonStyle());
            markCompleted();
        }
    }

    private int getCloseButtonStyle() {
        // MODE_CLOSE when no overlay exists yet.
        return this.overlayView != null ? this.overlayView.getCloseButtonStyle() : ToolbarView.MODE_CLOSE;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When the orientation is locked or the layout is inline, the current overlay is kept.
        // Otherwise it is rebuilt for the new orientation.
        if (super.adConfig.getAdData().isOrientationLocked() || isInlineLayout()) {
            return;
        }

        setupOverlay(newConfig.orientation);
    }

    @Override
    public final ToolbarView createToolbar() {
        ToolbarView toolbar = super.createToolbar();

        // When the config allows, a click anywhere on the toolbar goes to CloseClickListener.
        if (super.adConfig.isToolbarClickable()) {
            toolbar.setOnClickListener(new CloseClickListener(this));
        }

        return toolbar;
    }

    @Override
    public final boolean isCloseBlocked() {
        // Returns false when there is no overlay. Otherwise the overlay decides whether to consume
        // the back press.
        return this.overlayView != null && this.overlayView.consumeBackPress(false);
    }

    @Override
    public final void onSkipped() {
        // Does nothing until an overlay exists. Each handled skip is logged and counts as a click.
        if (this.overlayView != null) {
            super.adConfigManager.logEvent(AnalyticsEvent.SKIP_CLICKED, null);
            this.clickedFlag = true;

            // When closing is delayed, a skip always closes the ad and cancels the force timer.
            // The toolbar switches to MODE_CLOSE only if the ad already completed.
            if (isCloseDelayed()) {
                if (super.adConfig.getAdData().shouldConsumeBackOnSkip()) {
                    this.overlayView.consumeBackPress(false);
                }
                this.overlayView.handleClick(decryptString2(0, 10, 41));
                handleToolbarClose();
                cancelCountdownTimer();
                if (this.completedFlag.get()) {
                    super.toolbar.setToolbarActionMode(ToolbarView.MODE_CLOSE);
                }
            } else {
                // When skip-to-end is enabled and the orientation is locked, the overlay jumps to
                // its end and the ad closes.
                if (super.adConfig.isSkipToEndEnabled() && super.adConfig.getAdData().isOrientationLocked()) {
                    this.overlayView.skipToEnd();
                    handleToolbarClose();
                } else {
                    // Otherwise the ad closes unless the config says to stay on skip, or the click
                    // result is HANDLED or DEFERRED. For example, any other result with
                    // stay-on-skip off closes the ad.
                    ActionResult result =
                        this.overlayView.handleClick(decryptString2(15, 4, 84));
                    if (!super.adConfig.shouldStayOnSkip()
                        && result != ActionResult.HANDLED
                        && result != ActionResult.DEFERRED) {
                        handleToolbarClose();
                    }
                }
            }
        }
    }

    // Decodes a slice of the byte table by subtracting the key and a fixed offset.
    public static String decryptString2(final int offset, final int length, final int key) {
        // Arrays.copyOfRange pads with zero bytes when offset plus length runs past the end of the
        // table.
        byte[] bytes = Arrays.copyOfRange(encryptedBytes2, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 53);
        }
        // new String uses the platform default charset.
        return new String(bytes);
    }

    public static void initEncryptedBytes2() {
        encryptedBytes2 = new byte[]{-60, -51, -48, -63, -61, -62, -67, -52, -46, -62, -6, -2, -14, -8, -10, -4, -12, -14, -7};
    }

    static {
        // The table is filled when the class loads, so it is ready before any decode call.
        initEncryptedBytes2();
    }
}

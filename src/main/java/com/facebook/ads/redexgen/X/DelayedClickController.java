/*
 * Holds an ad click back and sends it later, when one of several triggers fires. handleClick uses
 * the config and the event type to decide whether to send the click at once or hold its URL. A
 * held click is released by the main-thread delay task, on the third tick, when the host resumes
 * (if page navigation is on), or when a scroll settles or reaches a fifth drag; at destroy it is
 * sent or logged as dropped. Only one click is held at a time, in clickHeld, heldClickUrl and
 * ctaClickHeld, and every release clears these fields before sendClick logs the click.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

// Controller for delayed click handling.
public final class DelayedClickController {
    /**
     * Byte table read by decode; A03 sets it once, when the class loads.
     */
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public String heldClickUrl;
    /**
     * Ticks seen since the current click was held; handleClick resets it to 0.
     */
    public int tickCount;
    public boolean clickHeld;
    /**
     * Picks the event name a held click is sent with, and keeps a CTA click from being dropped at
     * destroy.
     */
    public boolean ctaClickHeld;
    /**
     * Count of scroll state 1 reports since the hold; the fifth one releases the click.
     */
    public int dragCount;
    public final AdViewContext adContext;
    public final FullScreenAdConfig config;
    public final ViewEventHandler eventHandler;
    public final AdViewFrame frame;
    public final AnalyticsLogger events;
    public final AdViewabilityChecker viewabilityChecker;
    public final TouchDataRecorder touchTracker;
    /**
     * Bound to the main looper, so the delayed release runs on the main thread.
     */
    public final Handler handler;

    public DelayedClickController(final AdViewContext adContext, final FullScreenAdConfig config, final ViewEventHandler adEventHandler, final AdViewFrame frame, final AnalyticsLogger events, final AdViewabilityChecker viewabilityChecker, final TouchDataRecorder touchTracker) {
        this.handler = new Handler(Looper.getMainLooper());
        this.adContext = adContext;
        this.config = config;
        this.eventHandler = adEventHandler;
        this.frame = frame;
        this.events = events;
        this.viewabilityChecker = viewabilityChecker;
        this.touchTracker = touchTracker;
    }

    /**
     * Cancels every pending post, so a delay task still queued cannot release a later hold.
     */
    private void clearHeldClick() {
        this.handler.removeCallbacksAndMessages(null);
        this.clickHeld = false;
        this.heldClickUrl = null;
    }

    private void releaseHeldClick() {
        if (this.clickHeld) {
            // Copied first, because clearHeldClick nulls the field before sendClick runs.
            final String clickUrl = this.heldClickUrl;
            String eventName;
            if (this.ctaClickHeld) {
                eventName = decode(0, 12, 74);
            } else {
                eventName = decode(65, 18, 21);
            }
            clearHeldClick();
            this.ctaClickHeld = false;
            sendClick(clickUrl, eventName);
        }
    }

    public static void onDelayEnded(final DelayedClickController controller) {
        controller.releaseHeldClick();
    }

    private void sendClick(final String clickUrl, final String eventName) {
        // The builder adds the click URL entry only when the URL is non-null.
        final Map<String, String> clientInfoParams = new EventParamsBuilder()
                .withViewabilityChecker(this.viewabilityChecker)
                .withTouchData(this.touchTracker)
                .withClickUrl(this.adContext, clickUrl)
                .buildParams();
        // Stores the chosen event name under a fixed key, replacing any value already there.
        clientInfoParams.put(decode(12, 12, 33), eventName);
        this.events.log(AnalyticsEvents.CLICK, clientInfoParams);
        this.frame.reportEvent(this.config.getClickEvent());
        this.eventHandler.logClick(this.config.clientToken(), clientInfoParams);
        // Sends a second log with three flags all set to "true", and only when the SDK setting is
        // on.
        if (SdkSettings.isExtraClickDataEnabled(this.adContext)) {
            final Map<String, String> extraDataMap = new HashMap<>();
            extraDataMap.put(ClickExtraKeys.HELD, true + "");
            extraDataMap.put(ClickExtraKeys.RELEASED, true + "");
            extraDataMap.put(ClickExtraKeys.FROM_PAGE, true + "");
            this.eventHandler.logClickData(this.config.clientToken(), extraDataMap);
        }
    }

    /**
     * A CTA click is held if the config says so. Any other type is held only when both config
     * flags are on and the type differs from the default name that handleClick uses for a null
     * type.
     */
    private boolean shouldHold(final String eventType) {
        if (!isCtaClick(eventType)) {
            return this.config.shouldDelayOtherClicks() && this.config.isClickDelayEnabled() && !decode(56, 9, 14).equals(eventType);
        }
        final boolean delayForCta = this.config.shouldDelayCtaClick();
        guardStrings[7] = "";
        return delayForCta;
    }

    public static boolean isCtaClick(final String eventType) {
        return decode(52, 4, 66).equals(eventType) || decode(24, 10, 73).equals(eventType);
    }

    public final void onHostResumed() {
        if (SdkSettings.isPageNavigationEnabled(this.adContext)) {
            this.releaseHeldClick();
        }
    }

    public final void onTick() {
        // Example: after a hold, tickCount is 0. The first tick raises it to 1 and the second to
        // 2, so the third tick, seeing 2 > 1, releases the click.
        if (this.clickHeld && this.tickCount > 1) {
            this.releaseHeldClick();
        }
        this.tickCount++;
    }

    /**
     * Cancels the delay first. A held CTA click is still sent, with its own event name; any other
     * held click is only logged as dropped.
     */
    public final void onHostDestroyed() {
        this.handler.removeCallbacksAndMessages(null);
        if (!this.clickHeld) {
            return;
        }
        final String clickUrl = this.heldClickUrl;
        clearHeldClick();
        final String eventName;
        if (this.ctaClickHeld) {
            this.ctaClickHeld = false;
            eventName = decode(34, 18, 70);
            sendClick(clickUrl, eventName);
            return;
        }
        final Map<String, String> clientInfoParams = new EventParamsBuilder()
                .withViewabilityChecker(this.viewabilityChecker)
                .withTouchData(this.touchTracker)
                .buildParams();
        clientInfoParams.put(decode(12, 12, 33), decode(65, 18, 21));
        this.eventHandler.logDroppedClick(this.config.clientToken(), clientInfoParams);
    }

    public final void onScrollStateChanged(final int newState, final boolean isViewShown) {
        if (!this.clickHeld) {
            return;
        }
        // Releases when state 0 arrives while the view is shown; state 0 with the view hidden
        // keeps the hold.
        if (newState == 0 && isViewShown) {
            this.releaseHeldClick();
        } else if (newState == 1) {
            this.dragCount++;
            if (this.dragCount >= 5) {
                this.releaseHeldClick();
            }
        }
    }

    public final void handleClick(final String clickUrl, String eventType) {
        // A null type becomes the default name, which shouldHold never holds outside the CTA case.
        if (eventType == null) {
            eventType = decode(56, 9, 14);
        }
        if (!this.shouldHold(eventType)) {
            sendClick(clickUrl, eventType);
            return;
        }
        // A second held click overwrites the first one's URL, and a task already posted releases
        // whichever click is held when it fires.
        this.heldClickUrl = clickUrl;
        this.clickHeld = true;
        this.ctaClickHeld = isCtaClick(eventType);
        this.tickCount = 0;
        this.dragCount = 0;
        // A negative delay posts no task, so the click then waits for a tick, a resume, a scroll
        // or destroy.
        if (this.config.getClickDelayMs() >= 0L) {
            this.handler.postDelayed(
                    new DelayedClickTask(this),
                    this.config.getClickDelayMs());
        }
    }

    // Decodes an obfuscated string from the byte table.
    public static String decode(final int start, final int size, final int key) {
        // Pads the table with zero bytes up to start + size, then slices out the range and
        // subtracts key + 12 from each byte.
        final byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + size), start, start + size);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 12);
        }
        return new String(bytes);
    }

    public static void A03() {
        encodedStrings = new byte[]{};
    }

    static {
        // Fills the table at class load, before any decode call can read it.
        A03();
    }
}

/*
 * Abstract base for full-screen ad views driven by an activity's lifecycle. The constructor stores
 * the ad's context, config, event handler, frame and cache info. It wires a viewability checker to
 * the impression task and to the config's landing and tracking URLs, builds a releaser, and then
 * copies these objects into the fields inherited from BaseAdView. The activity callbacks call the
 * abstract start, pause and resume, and call release on destroy. Subclasses fill in those hooks
 * and the style, and override the empty or false-returning defaults as needed.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.BaseAdView;
import com.facebook.ads.redexgen.core.HostActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class FullScreenXViewBase extends BaseAdView implements FullScreenXView, ActivityListener {
    /**
     * The byte table read by decode; A1c assigns it in the static initializer, which must run
     * before any decode call, including the one in positionLabel's initializer.
     */
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    /**
     * Converts 80 density-independent pixels to whole pixels when the class loads; at density 2.0
     * this is 160, and the cast truncates any fraction.
     */
    public static final int A0I;
    public final TouchDataRecorder touchRecorder = new TouchDataRecorder();
    /**
     * Guards startTracking so the viewability check starts at most once per view.
     */
    public boolean trackingStarted = false;
    public boolean A01 = true;
    /**
     * Replaced in the constructor only when the config asks for the position to be shown.
     */
    public String positionLabel = decode(0, 0, 118);
    /**
     * The checker holds this task only through a WeakReference, so this strong field is what keeps
     * the task from being collected while the view lives.
     */
    public final ViewImpressionTask impressionTask = new XViewImpressionTask(this);
    public final int unitIndex;
    public final int count;
    public final AdViewContext viewContext;
    public final boolean partOfUnit;
    public final boolean controlsShown;
    public final AdViewFrame frame;
    public final AdCacheInfo cacheLoader;
    public final FullScreenAdConfig adData;
    public final ViewEventHandler eventHandler;
    public final AdViewabilityChecker checker;
    public final XViewReleaser releaser;

    static {
        A1c();
        A0I = (int) (DisplayDensity.density * 80.0f);
    }

    public FullScreenXViewBase(AdViewContext adContext, AdCacheInfo adCacheLoader, ViewEventHandler adEventHandler, FullScreenAdConfig adConfig, int index, boolean inUnit, boolean showControls, AdViewFrame eventDispatcher, int count) {
        super(adContext);
        this.unitIndex = index;
        this.count = count;
        this.viewContext = adContext;
        this.partOfUnit = inUnit;
        this.controlsShown = showControls;
        this.frame = eventDispatcher;
        this.cacheLoader = adCacheLoader;
        this.adData = adConfig;
        this.eventHandler = adEventHandler;
        // The impression task is passed weakly, which relies on the field above to keep it
        // reachable.
        this.checker = new AdViewabilityChecker(this, 1, new WeakReference<>(this.impressionTask), adContext);
        this.checker.applyLandingUrl(adConfig.landingUrl());
        this.checker.applyTrackingUrl(adConfig.trackingUrl());
        this.releaser = XViewReleaser.create(this.viewContext, this.adData, this);
        // Mirrors the same objects into the inherited fields so that base-class code sees them;
        // partOfUnit feeds shouldAutoplay, viewContext feeds activity, eventHandler feeds
        // layoutConfig and frame feeds eventBus.
        this.touchDataRecorder = touchRecorder;
        this.adDataBundle = adData;
        this.viewabilityChecker = checker;
        this.shouldAutoplay = partOfUnit;
        this.showsControls = controlsShown;
        this.position = unitIndex;
        this.activity = viewContext;
        this.layoutConfig = eventHandler;
        this.adCacheLoader = cacheLoader;
        this.eventBus = frame;
        // Example: with index 0 and count 3, the label carries 1 and 3, because
        // formatPositionLabel shows the index one-based.
        if (this.adData.isPositionShown()) {
            this.positionLabel = formatPositionLabel(this.unitIndex, count);
        }
    }

    public static String formatPositionLabel(int index, int count) {
        // The zero-based index is shown plus one, so index 2 of 5 becomes a decoded prefix, then
        // 3, then a separator, then 5.
        return decode(4, 3, 123) + (index + 1) + decode(0, 4, 51) + count;
    }

    public static boolean areControlsShown(FullScreenXViewBase view) {
        return view.controlsShown;
    }

    public static boolean isPartOfUnit(FullScreenXViewBase view) {
        return view.partOfUnit;
    }

    /**
     * onDestroy also reaches here, and all teardown goes through the releaser built in the
     * constructor.
     */
    public void release() {
        this.releaser.release();
    }

    public void A1h() {
    }

    public void A1i() {
    }

    public void A1j() {
    }

    /**
     * Idempotent: after the first call the flag is set and later calls return without touching the
     * checker.
     */
    public final void startTracking() {
        if (!this.trackingStarted) {
            this.checker.startCheck();
            this.trackingStarted = true;
        }
    }

    public void A1n(boolean enabled) {
    }

    public boolean A1q() {
        return false;
    }

    public boolean A1r() {
        return false;
    }

    public boolean A1s() {
        return false;
    }

    /**
     * Returns false to report the result as not handled unless a subclass overrides it.
     */
    public boolean handleResult(int requestCode, int resultCode, Intent intent) {
        return false;
    }

    public FullScreenAdConfig getAdDataBundle() {
        return this.adData;
    }

    public AdViewabilityChecker getAdViewabilityChecker() {
        return this.checker;
    }

    public int getCurrentPlayCount() {
        return 0;
    }

    public TouchDataRecorder getTouchDataRecorder() {
        return this.touchRecorder;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int start, int length, int key) {
        // copyOf pads with zero bytes when start plus length runs past the table, so slicing out
        // of range yields zeros instead of throwing; each byte is then XORed with the key and 0x6f
        // and decoded with the platform charset.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + length), start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x6f);
        }
        return new String(bytes);
    }

    /**
     * Sets the table to an empty array and blanks entries 2 and 3 of guardStrings.
     */
    public static void A1c() {
        byte[] bytes = {};
        String[] checks = guardStrings;
        String first = checks[3];
        String second = checks[2];
        String[] updated = guardStrings;
        updated[3] = "";
        updated[2] = "";
        encodedStrings = bytes;
    }

    /** The activity's lifecycle: created, the view starts; paused and resumed, so is it; destroyed, it lets go. */
    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        // onCreate only calls the subclass's start and ignores the intent, bundle and host.
        start();
    }

    @Override
    public void onResume(boolean multiWindow) {
        // The multi-window flag is passed unchanged to the subclass hooks.
        resume(multiWindow);
    }

    @Override
    public void onPause(boolean multiWindow) {
        pause(multiWindow);
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public String getCurrentClientToken() {
        return adData.getClientToken();
    }

    public abstract ViewAsset getAsset(String value);

    public abstract void A1l();

    /**
     * The lifecycle callbacks above call these three, so a subclass that overrides those callbacks
     * takes over their work.
     */
    public abstract void start();

    public abstract void pause(boolean enabled);

    public abstract void resume(boolean enabled);

    public abstract boolean A1t();

    public abstract boolean A1u();

    public abstract boolean A1v();

    public abstract XViewStyle getFullScreenAdStyle();
}

/*
 * Records one impression for an HTML ad in each touch-tracking session. It starts the controller's
 * touch tracker and builds a parameter map from the viewability checker and tracker. It adds the
 * ad markup, the display duration and, when present, the session state, then hands the map to the
 * event handler. It then records the ad in the cache manager, saves state, refreshes the session
 * and stores a bundle built from the markup; if a requester exists, it also sends the cache
 * loader's analytics event. Every lookup goes through HtmlAdController's static accessors on the
 * shared controller.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.Map;

public final class AdImpressionTask extends ImpressionTask {
    static { initStrings(); }
    public final HtmlAdController controller;
    public static byte[] encodedStrings;
    public AdImpressionTask(final HtmlAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The started flag makes run idempotent. A second run after the tracker has started
        // returns before any parameters are sent or any state is saved.
        if (HtmlAdController.getTouchTracker(this.controller).isStarted()) {
            return;
        }
        HtmlAdController.getTouchTracker(this.controller).start();
        final Map<String, String> params = new AdRequestBuilder()
                .withClickHandler(
                        HtmlAdController.getViewabilityChecker(this.controller))
                .withTouchTracker(
                        HtmlAdController.getTouchTracker(this.controller))
                .build();
        final String adMarkupKey = decode(0, 6, 61);
        final String adMarkupValue =
                HtmlAdController.getAdConfig(this.controller).getAdMarkup();
        params.put(adMarkupKey, adMarkupValue);
        final String durationKey = decode(6, 14, 78);
        final String durationValue = String.valueOf(
                HtmlAdController.getAdConfig(this.controller)
                        .getDisplayDurationMs());
        params.put(durationKey, durationValue);
        // The state entry is added only when the session has a state, so the name() call below
        // never runs on null.
        if (HtmlAdController.getAdContext(this.controller).getAdSession().getState() !=
                null) {
            final String stateKey = decode(20, 9, 113);
            final String stateValue =
                    HtmlAdController.getAdContext(this.controller).getAdSession()
                            .getState().name();
            params.put(stateKey, stateValue);
        }
        HtmlAdController.getEventHandler(this.controller).setParams(
                HtmlAdController.getAdConfig(this.controller).getAdId(), params);
        AdCacheManager.getInstance(HtmlAdController.getAdContext(this.controller))
                .storeAd(
                        HtmlAdController.getAdCacheLoader(this.controller).getCacheKey(),
                        HtmlAdController.getAdConfig(this.controller).getAdId());
        StateStore.save(HtmlAdController.getAdConfig(this.controller).getStateId(),
                HtmlAdController.getAdContext(this.controller));
        HtmlAdController.getAdContext(this.controller).getAdSession().refresh();
        final String adId = HtmlAdController.getAdConfig(this.controller).getBundleId();
        BundleKeys.put(adId, AdBundleFactory.createBundle(
                HtmlAdController.getAdConfig(this.controller).getAdMarkup()));
        // A missing requester ends the task here. The parameters, cache entry, saved state and
        // bundle above are already in place; only the analytics event is skipped.
        if (HtmlAdController.getAdRequester(this.controller) == null) {
            return;
        }
        HtmlAdController.getAdRequester(this.controller).sendEvent(
                HtmlAdController.getAdCacheLoader(this.controller).getAnalyticsEvent());
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        // Arrays.copyOf first pads the table with zero bytes up to offset+length, so copyOfRange
        // stays in bounds. Key plus 65 is then subtracted from each byte, wrapping in byte
        // arithmetic.
        final byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, length + offset), offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 65);
        }
        return new String(bytes);
    }
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
}

/*
 * Records one impression for a BaseAdView in each touch-recording session. After starting the
 * recorder, it stops if the ad has no ID. Otherwise it builds a parameter map from the viewability
 * checker, the touch recorder and the bundle parameters. It adds markup and duration, plus an
 * autoplay position, the session state and a rotation entry where each applies, and hands the map
 * to the layout config. It then caches the ad, saves state and refreshes the session; storing a
 * markup bundle and sending the analytics event each depend on a flag of the view.
 */
package com.facebook.ads.redexgen.core;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class AdViewImpressionTask extends ImpressionTask {
    static { initStrings(); }
    public static byte[] encodedStrings;
    public final BaseAdView adView;
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
    public AdViewImpressionTask(final BaseAdView baseAdView) {
        this.adView = baseAdView;
    }

    @Override
    public final void run() {
        if (this.adView.touchDataRecorder.isStarted()) {
            return;
        }
        this.adView.touchDataRecorder.start();
        // The recorder is started before the empty-ID check. An ad without an ID therefore still
        // marks the session as started, and a later run does nothing.
        if (TextUtils.isEmpty(this.adView.adDataBundle.getAdId())) {
            return;
        }
        final Map<String, String> params = new RequestParamsBuilder()
                .withViewabilityChecker(this.adView.viewabilityChecker)
                .withTouchDataRecorder(this.adView.touchDataRecorder)
                .withParams(this.adView.adDataBundle.getParams())
                .build();
        final String adMarkupKey = decode(27, 6, 78);
        final String adMarkupValue = this.adView.adDataBundle.getAdMarkup();
        params.put(adMarkupKey, adMarkupValue);
        final String durationKey = decode(37, 14, 94);
        final String durationValue =
                String.valueOf(this.adView.adDataBundle.getDisplayDurationMs());
        params.put(durationKey, durationValue);
        if (this.adView.shouldAutoplay) {
            final String positionKey = decode(11, 16, 16);
            final String positionValue = decode(0, 0, 11) + this.adView.position;
            params.put(positionKey, positionValue);
        }
        if (this.adView.activity.getAdSession().getState() != null) {
            final String stateKey = decode(51, 9, 67);
            final String stateValue =
                    this.adView.activity.getAdSession().getState().name();
            params.put(stateKey, stateValue);
        }
        // The rotation entry needs both more than one ad in the bundle and rotation turned on, so
        // a single rotating ad adds nothing.
        if (this.adView.adDataBundle.getAds().size() > 1 &&
                this.adView.adDataBundle.isRotating()) {
            final String rotationKey = decode(0, 11, 10);
            final String rotationValue = decode(33, 4, 12);
            params.put(rotationKey, rotationValue);
        }
        this.adView.layoutConfig.setParams(this.adView.adDataBundle.getAdId(),
                params);
        AdCacheManager.getInstance(this.adView.activity)
                .storeAd(this.adView.adCacheLoader.getCacheKey(),
                        this.adView.adDataBundle.getAdId());
        StateStore.save(this.adView.adDataBundle.getStateId(), this.adView.activity);
        this.adView.activity.getAdSession().refresh();
        // Bundle storage is skipped while controls are showing. The analytics event below is sent
        // only when fullscreen is not allowed, and the two checks are independent.
        if (!BaseAdView.isShowingControls(this.adView)) {
            BundleKeys.put(this.adView.adDataBundle.getBundleId(), AdBundleFactory.createBundle(
                    this.adView.adDataBundle.getAdMarkup()));
        }
        if (!BaseAdView.isFullscreenAllowed(this.adView)) {
            this.adView.eventBus.sendEvent(
                    this.adView.adCacheLoader.getAnalyticsEvent());
        }
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        // Padding the table with zeros up to offset+length keeps copyOfRange in bounds. Each byte
        // is then XORed with key and with 51.
        final byte[] copy = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, length + offset), offset, length + offset);
        for (int index = 0; index < copy.length; index++) {
            copy[index] = (byte) (copy[index] ^ key ^ 51);
        }
        return new String(copy);
    }
}

package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.Map;

public final class AdImpressionTask extends ImpressionTask {
    static { initStrings(); }
    public final NativeAdController controller;
    public static byte[] encodedStrings;
    public AdImpressionTask(final NativeAdController nativeAdController) {
        this.controller = nativeAdController;
    }

    @Override
    public final void run() {
        if (NativeAdController.getTouchDataRecorder(this.controller).isStarted()) {
            return;
        }
        NativeAdController.getTouchDataRecorder(this.controller).start();
        final Map<String, String> params = new AdRequestBuilder()
                .withClickHandler(
                        NativeAdController.getViewabilityChecker(this.controller))
                .withTouchTracker(
                        NativeAdController.getTouchDataRecorder(this.controller))
                .build();
        final String adMarkupKey = decode(0, 6, 61);
        final String adMarkupValue =
                NativeAdController.getAdDataBundle(this.controller).getAdMarkup();
        params.put(adMarkupKey, adMarkupValue);
        final String durationKey = decode(6, 14, 78);
        final String durationValue = String.valueOf(
                NativeAdController.getAdDataBundle(this.controller)
                        .getDisplayDurationMs());
        params.put(durationKey, durationValue);
        if (NativeAdController.getAdContext(this.controller).getAdSession().getState() !=
                null) {
            final String stateKey = decode(20, 9, 113);
            final String stateValue =
                    NativeAdController.getAdContext(this.controller).getAdSession()
                            .getState().name();
            params.put(stateKey, stateValue);
        }
        NativeAdController.getLayoutConfig(this.controller).setParams(
                NativeAdController.getAdDataBundle(this.controller).getAdId(), params);
        AdCacheManager.getInstance(NativeAdController.getAdContext(this.controller))
                .storeAd(
                        NativeAdController.getAdCacheLoader(this.controller).getCacheKey(),
                        NativeAdController.getAdDataBundle(this.controller).getAdId());
        StateStore.save(NativeAdController.getAdDataBundle(this.controller).getStateId(),
                NativeAdController.getAdContext(this.controller));
        NativeAdController.getAdContext(this.controller).getAdSession().refresh();
        final String adId = NativeAdController.getAdDataBundle(this.controller).getBundleId();
        BundleKeys.put(adId, AdBundleFactory.createBundle(
                NativeAdController.getAdDataBundle(this.controller).getAdMarkup()));
        if (NativeAdController.getAdRequester(this.controller) == null) {
            return;
        }
        NativeAdController.getAdRequester(this.controller).sendEvent(
                NativeAdController.getAdCacheLoader(this.controller).getAnalyticsEvent());
    }
    // Decodes a slice of the encoded string table.
    public static String decode(int i, int i2, int i3) {
        final byte[] copy = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, i2 + i), i, i2 + i);
        for (int i4 = 0; i4 < copy.length; i4++) {
            copy[i4] = (byte) (copy[i4] - i3 - 65);
        }
        return new String(copy);
    }
    public static void initStrings() {
        encodedStrings = new byte[0];
    }
}

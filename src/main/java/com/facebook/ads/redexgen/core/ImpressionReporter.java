/*
 * Impression task for a FullScreenAdView. On its first run it logs the impression, with the ad id,
 * ad index and (when present) the session state, through the ad event handler. It then records the
 * view, saves state, clears the session, stores a bundle for the ad and dispatches the impression
 * event. Later runs return early.
 */
package com.facebook.ads.redexgen.core;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class ImpressionReporter extends ImpressionTask {
    public static byte[] encodedStrings;
    public final FullScreenAdView owner;

    static {
        initEncryptedBytes();
    }

    public ImpressionReporter(final FullScreenAdView fullScreenAdView) {
        this.owner = fullScreenAdView;
    }

    @Override
    public final void run() {
        // The touch tracker's started flag acts as the run-once guard: the first run starts it, so
        // later runs stop here.
        if (this.owner.touchTracker.isStarted()) {
            return;
        }
        this.owner.touchTracker.start();
        // The tracker is already started at this point, so an empty token means no impression is
        // logged by any later run either.
        if (TextUtils.isEmpty(this.owner.adConfig.getClientToken())) {
            return;
        }
        Map<String, String> params = new AdRequestBuilder().withClickHandler(this.owner.viewabilityChecker).withTouchTracker(this.owner.touchTracker).withParams(this.owner.adConfig.getExtraParams())
                .build();
        params.put(decode(0, 6, 115), this.owner.adConfig.getAdId());
        params.put(decode(6, 14, 66), String.valueOf(this.owner.adConfig.getAdIndex()));
        if (this.owner.adContext.getSessionManager().getCurrentState() != null) {
            params.put(decode(20, 9, 95), this.owner.adContext.getSessionManager().getCurrentState().name());
        }
        this.owner.adEventHandler.logAdImpression(this.owner.adConfig.getClientToken(), params);
        if (this.owner.adConfig.shouldRecordView()) {
            this.owner.adContext.getSessionManager().recordImpressionView();
        }
        // The session's state is read above before clearSession runs below; swapping them would
        // drop the state entry.
        AdSessionManager.getInstance(this.owner.adContext).recordEvent(this.owner.adEvents.getViewEvent(), this.owner.adConfig.getClientToken());
        StateStore.save(this.owner.adConfig.getStateId(), this.owner.adContext);
        this.owner.adContext.getSessionManager().clearSession();
        BundleKeys.put(this.owner.adConfig.getBundleId(), AdBundleFactory.createBundle(this.owner.adConfig.getAdId()));
        this.owner.eventDispatcher.dispatchEvent(this.owner.adEvents.getImpressionEvent());
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int offset, int length, int key) {
        // Arrays.copyOf pads the table with zeros up to offset + length before slicing. Each byte
        // then has the key and 86 subtracted.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((bytes[index] - key) - 86);
        }
        return new String(bytes);
    }

    public static void initEncryptedBytes() {
        encodedStrings = new byte[]{};
    }
}

package com.facebook.ads.redexgen.core;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class ImpressionReporter extends ImpressionTask {
    public static byte[] encryptedBytes;
    public final FullScreenAdView owner;

    static {
        initEncryptedBytes();
    }

    public ImpressionReporter(final FullScreenAdView fullScreenAdView) {
        this.owner = fullScreenAdView;
    }

    @Override
    public final void run() {
        if (this.owner.touchTracker.isStarted()) {
            return;
        }
        this.owner.touchTracker.start();
        if (TextUtils.isEmpty(this.owner.adConfig.getClientToken())) {
            return;
        }
        Map<String, String> asMap = new AdRequestBuilder().withClickHandler(this.owner.viewabilityChecker).withTouchTracker(this.owner.touchTracker).withParams(this.owner.adConfig.getExtraParams())
                .build();
        asMap.put(decryptString(0, 6, 115), this.owner.adConfig.getAdId());
        asMap.put(decryptString(6, 14, 66), String.valueOf(this.owner.adConfig.getAdIndex()));
        if (this.owner.adContext.getSessionManager().getCurrentState() != null) {
            asMap.put(decryptString(20, 9, 95), this.owner.adContext.getSessionManager().getCurrentState().name());
        }
        this.owner.adEventHandler.logAdImpression(this.owner.adConfig.getClientToken(), asMap);
        if (this.owner.adConfig.shouldRecordView()) {
            this.owner.adContext.getSessionManager().recordImpressionView();
        }
        AdSessionManager.getInstance(this.owner.adContext).recordEvent(this.owner.adEvents.getViewEvent(), this.owner.adConfig.getClientToken());
        StateStore.save(this.owner.adConfig.getStateId(), this.owner.adContext);
        this.owner.adContext.getSessionManager().clearSession();
        BundleKeys.put(this.owner.adConfig.getBundleId(), AdBundleFactory.createBundle(this.owner.adConfig.getAdId()));
        this.owner.eventDispatcher.dispatchEvent(this.owner.adEvents.getCompleteEvent());
    }

    // Decodes a string from the obfuscated byte table.
    public static String decryptString(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(Arrays.copyOf(encryptedBytes, i + i2), i, i + i2);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) ((copyOfRange[i4] - i3) - 86);
        }
        return new String(copyOfRange);
    }

    public static void initEncryptedBytes() {
        encryptedBytes = new byte[]{};
    }
}

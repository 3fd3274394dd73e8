package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class SecondaryClickListener implements View.OnClickListener {
    public static byte[] keyBytes;
    public final NativeAdView owner;

    static {
        init();
    }

    public SecondaryClickListener(final NativeAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            if (NativeAdView.isActionBlocked(this.owner)) {
                return;
            }
            NativeAdView.getEventLogger(this.owner).logEvent(decode(0, 9, 116));
            NativeAdView.getAdListener(this.owner).onAdClicked();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    // Decodes a string stored in keyBytes
    public static String decode(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(keyBytes, i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) (((copyOfRange[i4] - i3) - 73) - 0);
        }
        return new String(copyOfRange);
    }

    public static void init() {
        keyBytes = new byte[]{};
    }
}

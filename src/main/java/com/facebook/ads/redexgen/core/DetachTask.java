package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class DetachTask implements Runnable {
    public static byte[] keyBytes;
    public final AdContext2 task;

    static {
        init();
    }

    public DetachTask(final AdContext2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            AdController.handleEvent(this.task.adController, decode(0, 18, 116));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    // Decodes a string stored in keyBytes
    public static String decode(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(keyBytes, i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) (copyOfRange[i4] ^ i3 ^ 86);
        }
        return new String(copyOfRange);
    }

    public static void init() {
        keyBytes = new byte[]{};
    }
}

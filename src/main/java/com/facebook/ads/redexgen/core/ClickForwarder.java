package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class ClickForwarder implements View.OnClickListener {
    public static byte[] encryptedStrings;

    public final OptionsPanel owner;

    static {
        initEncryptedStrings();
    }

    public ClickForwarder(final OptionsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            if (OptionsPanel.getActionHandler(this.owner) != null) {
                OptionsPanel.getActionHandler(this.owner).handleAction(decodeString(0, 6, 79));
            }
        } catch (final Throwable t) {
            CrashGuard.handleThrowable(t, this);
        }
    }

    // Decodes a slice of the obfuscated string table.
    public static String decodeString(final int offset, final int length, final int key) {
        final byte[] copy = Arrays.copyOfRange(ClickForwarder.encryptedStrings, offset, offset + length);
        for (int i = 0; i < copy.length; ++i) {
            copy[i] = (byte)(copy[i] - key - 123);
        }
        return new String(copy);
    }

    public static void initEncryptedStrings() {
        ClickForwarder.encryptedStrings = new byte[] {};
    }
}

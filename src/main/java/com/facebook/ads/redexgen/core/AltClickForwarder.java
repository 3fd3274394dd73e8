package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class AltClickForwarder implements View.OnClickListener {
    public static byte[] encryptedStrings;

    public final OptionsPanel owner;

    static {
        initEncryptedStrings();
    }

    public AltClickForwarder(final OptionsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            if (OptionsPanel.getActionHandler(this.owner) != null) {
                OptionsPanel.getActionHandler(this.owner).handleAction(decodeString(0, 8, 33));
            }
        } catch (final Throwable t) {
            CrashGuard.handleThrowable(t, this);
        }
    }

    // Decodes a slice of the obfuscated string table.
    public static String decodeString(final int offset, final int length, final int key) {
        final byte[] copy = Arrays.copyOfRange(AltClickForwarder.encryptedStrings, offset, offset + length);
        for (int i = 0; i < copy.length; ++i) {
            copy[i] = (byte)(copy[i] ^ key ^ 0x7a);
        }
        return new String(copy);
    }

    public static void initEncryptedStrings() {
        AltClickForwarder.encryptedStrings = new byte[] {};
    }
}

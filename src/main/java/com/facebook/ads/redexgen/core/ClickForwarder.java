/*
 * Forwards each click on a view to the owning OptionsPanel's action handler with a fixed action
 * string decoded from this class's byte table. The table is filled by the static initializer.
 * CrashGuard can skip the click and handles any throwable raised while forwarding it.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class ClickForwarder implements View.OnClickListener {
    public static byte[] encodedStrings;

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
                OptionsPanel.getActionHandler(this.owner).handleAction(decode(0, 6, 79));
            }
        } catch (final Throwable t) {
            CrashGuard.handleThrowable(t, this);
        }
    }

    // Decodes a slice of the obfuscated string table.
    public static String decode(final int offset, final int length, final int key) {
        // copyOfRange pads with zero bytes past the table end and throws if offset exceeds the
        // table length.
        final byte[] bytes = Arrays.copyOfRange(ClickForwarder.encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; ++i) {
            // Subtraction wraps within a byte: key 79 plus 123 removes 202 from each byte, modulo
            // 256.
            bytes[i] = (byte)(bytes[i] - key - 123);
        }
        return new String(bytes);
    }

    public static void initEncryptedStrings() {
        ClickForwarder.encodedStrings = new byte[] {};
    }
}

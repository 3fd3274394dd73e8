/*
 * Forwards each click on a view to the owning OptionsPanel's action handler, passing a fixed
 * action string that decode builds from this class's byte table. The static initializer fills the
 * table when the class loads, so it is ready before any click runs. CrashGuard decides whether the
 * click is skipped and receives any throwable, so no exception leaves onClick.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;

public final class AltClickForwarder implements View.OnClickListener {
    public static byte[] encodedStrings;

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
                OptionsPanel.getActionHandler(this.owner).handleAction(decode(0, 8, 33));
            }
        } catch (final Throwable t) {
            CrashGuard.handleThrowable(t, this);
        }
    }

    // Decodes a slice of the obfuscated string table.
    public static String decode(final int offset, final int length, final int key) {
        // copyOfRange pads with zero bytes when the range runs past the table end, and throws if
        // offset is beyond the table length.
        final byte[] bytes = Arrays.copyOfRange(AltClickForwarder.encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; ++i) {
            // XOR is its own inverse, so the same formula encodes and decodes; for key 33, the key
            // and 0x7a combine to 0x5b, which is applied to every byte.
            bytes[i] = (byte)(bytes[i] ^ key ^ 0x7a);
        }
        return new String(bytes);
    }

    public static void initEncryptedStrings() {
        AltClickForwarder.encodedStrings = new byte[] {};
    }
}

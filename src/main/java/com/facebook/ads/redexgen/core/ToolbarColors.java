/*
 * Holds one accent colour and returns it unchanged from the accent, call-to-action and primary
 * getters whatever the dark flag is, while background and text are opaque black or white picked by
 * the flag, the text always the opposite of the background.
 */
package com.facebook.ads.redexgen.core;

/** The colours of a full-screen ad's toolbar and background, light or dark. */
public final class ToolbarColors {
    private final int accentColor;

    public ToolbarColors(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getCtaColor() {
        return accentColor;
    }

    public int getPrimaryAccentColor(boolean dark) {
        return accentColor;
    }

    public int getContentTextColor(boolean dark) {
        return getTextColor(dark);
    }

    public int A08(boolean dark) {
        return getTextColor(dark);
    }

    /**
     * For example, dark true gives a background of 0xFF000000 and text of 0xFFFFFFFF.
     */
    public int getBackgroundColor(boolean dark) {
        return dark ? 0xFF000000 : 0xFFFFFFFF;
    }

    public int getTextColor(boolean dark) {
        return dark ? 0xFFFFFFFF : 0xFF000000;
    }
}

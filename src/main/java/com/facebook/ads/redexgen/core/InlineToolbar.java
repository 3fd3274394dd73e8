package com.facebook.ads.redexgen.core;

/** A toolbar laid out inside the ad (overlay, floating or transparent), wrapping its height. */
public final class InlineToolbar extends ToolbarView {
    public InlineToolbar(AdContext adContext, AdConfig adConfig, int style) {
        super(adContext, 48);
        setBackgroundColor(0);
        setToolbarActionMode(style);
    }
}

package com.facebook.ads.redexgen.core;

/** The library's built-in icons, each a small image shipped beside this class. */
public enum BuiltInIcon {
    AD_CHOICE_ICON("ad_choice_icon.png"),
    PLAYABLE_ICON("playable_icon.png"),
    GOOGLE_PLAY_STORE("google_play_store.png");

    public final String fileName;

    BuiltInIcon(String fileName) {
        this.fileName = fileName;
    }
}

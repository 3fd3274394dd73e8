package com.facebook.ads.redexgen.X;

import java.util.Locale;

/**
 * The kinds of an HTML ad page's bridge messages, in the order HtmlAdBridge handles them; each is named after
 * what it reaches. A page names the kind in its message; an unknown name is UNKNOWN.
 */
public enum PageMessageType {
    CLICK,
    ABU,
    CLOSE,
    A0X,
    A0S,
    A0R,
    LOADED,
    A0S_PARAMS,
    DEBUG,
    CUSTOM_EVENT,
    ERROR,
    AAO,
    LOG,
    AFZ,
    AF7,
    AH7,
    AHK,
    AHI,
    STORE,
    LOAD,
    URL,
    AF3,
    AI2,
    UNKNOWN;

    public static PageMessageType fromName(String name) {
        for (PageMessageType type : values()) {
            if (type.name().equals(name == null ? null : name.toUpperCase(Locale.US))) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

package com.facebook.ads.redexgen.core;

/** A video player's state, and (AUTO_STARTED, USER_STARTED) why it started playing. */
public enum PlayerState {
    IDLE,
    PREPARED,
    PLAYING,
    PAUSED,
    ENDED,
    ERROR,
    AUTO_STARTED,
    USER_STARTED
}

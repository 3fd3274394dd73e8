package com.facebook.ads.redexgen.core;

/** Where the playing video is: its position and duration, in milliseconds. */
public class PlaybackEvent extends AdEvent {
    private final int position;
    private final int duration;

    public PlaybackEvent(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }
}

package com.facebook.ads.redexgen.core;

/** What the player knows of its video: its duration. */
public interface VideoInfo extends VideoDuration {
}

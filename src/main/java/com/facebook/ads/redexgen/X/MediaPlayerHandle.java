package com.facebook.ads.redexgen.X;

/** A media player whose playback of an item a listener (MediaPlaybackListener) follows. */
public interface MediaPlayerHandle {
}

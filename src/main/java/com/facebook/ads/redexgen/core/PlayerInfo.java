/*
 * Read-only view of a player: playback position, prepared and paused state, on-screen rectangle
 * and size, start reason, initial buffer time and volume.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Rect;

public interface PlayerInfo {
    int getCurrentPositionInMillis();

    PlayerState getVideoStartReason();

    boolean isPrepared();

    boolean isPaused();

    boolean getGlobalVisibleRect(Rect rect);

    int getMeasuredWidth();

    int getMeasuredHeight();

    long getInitialBufferTime();

    float getVolume();
}

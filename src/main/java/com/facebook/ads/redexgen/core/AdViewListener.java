/*
 * Callbacks that tell a listener when an ad's VideoPlayerView is shown or hidden.
 */
package com.facebook.ads.redexgen.core;

public interface AdViewListener {
    void onAdShown(VideoPlayerView view);

    void onAdHidden(VideoPlayerView view);
}

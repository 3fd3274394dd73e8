/*
 * Handles a tap on the full-screen video. Once a video URL is set, it logs the touch and the
 * click, then plays or pauses the surface player depending on its state. Any throwable is handed
 * to the crash guard instead of escaping the click callback.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import android.view.View;


public final class VideoClickListener implements View.OnClickListener {
    public final FullScreenVideoView videoAdView;

    public VideoClickListener(FullScreenVideoView videoAdView) {
        this.videoAdView = videoAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (CallbackCrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            // Without a video URL the tap is ignored and nothing is logged.
            if (FullScreenVideoView.getVideoUrl(this.videoAdView) == null) {
                return;
            }
            if (FullScreenVideoView.getEvents(this.videoAdView) != null) {
                FullScreenVideoView.getEvents(this.videoAdView).log(AnalyticsEvents.MEDIA_TOUCH, null);
            }
            FullScreenVideoView.getAdContext(this.videoAdView).getEventLog().logVideoClicked();
            // States A07, A04, A05 and A06 start playback and A0A pauses. Any other state leaves
            // the player as it is, though the click was already logged above.
            switch (FullScreenVideoView.getSurfacePlayer(this.videoAdView).getState()) {
                case A07:
                case A04:
                case A05:
                case A06:
                    FullScreenVideoView.getSurfacePlayerToPlay(this.videoAdView).play(PlayReason.A05, 12);
                    return;
                case A0A:
                    FullScreenVideoView.getSurfacePlayerToPause(this.videoAdView).pause(true, 8);
                    return;
                default:
                    return;
            }
        } catch (Throwable th) {
            CallbackCrashGuard.handleThrowable(th, this);
        }
    }
}

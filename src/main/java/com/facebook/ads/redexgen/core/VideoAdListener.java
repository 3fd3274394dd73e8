package com.facebook.ads.redexgen.core;

/** Hears a video ad's playback: its view's plays and progress, its presenter's events and milestones. */
public interface VideoAdListener extends QuartileListener, ImpressionListener {
    void onComplete(int duration);

    void onRequiredPlaysReached(boolean reached);

    void onPlaybackFinished();

    void onProgress(float position);

    void onPlaybackEvent(PlaybackEvent event, AdConfig adData);

    void onResume(ResumeEvent event);
}

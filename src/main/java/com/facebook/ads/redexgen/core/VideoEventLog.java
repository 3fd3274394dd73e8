/*
 * Writes each video ad event it hears to an event logger as one short text line. Playback,
 * progress, quartile and impression callbacks each log a fixed phrase, with any numbers, flags or
 * ad id added to the end. Nothing is stored or filtered, so each call produces exactly one log
 * line.
 */
package com.facebook.ads.redexgen.core;

/** A video ad's listener that records what it hears in the context's event log. */
public final class VideoEventLog implements VideoAdListener {
    /**
     * Every callback writes to this single logger.
     */
    private final EventLogger log;

    public VideoEventLog(EventLogger log) {
        this.log = log;
    }

    @Override
    public void onComplete(int duration) {
        log.logEvent("video complete " + duration);
    }

    @Override
    public void onRequiredPlaysReached(boolean reached) {
        // The flag is written as true or false.
        log.logEvent("video required plays " + reached);
    }

    @Override
    public void onPlaybackFinished() {
        log.logEvent("video finished");
    }

    @Override
    public void onProgress(float position) {
        // The view passes completed plays times duration plus the current position. So 2 plays of
        // a 10-second video at position 3 log as 23.0.
        log.logEvent("video progress " + position);
    }

    @Override
    public void onPlaybackEvent(PlaybackEvent event, AdConfig adData) {
        // For example, position 3 of duration 10 logs "video position 3/10" followed by a space
        // and the ad id.
        log.logEvent("video position " + event.getPosition() + "/" + event.getDuration() + " " + adData.getAdId());
    }

    @Override
    public void onResume(ResumeEvent event) {
        log.logEvent("video resumed");
    }

    @Override
    public void onFirstQuartile() {
        log.logEvent("video quartile 1");
    }

    @Override
    public void onMidpoint() {
        log.logEvent("video quartile 2");
    }

    @Override
    public void onThirdQuartile() {
        log.logEvent("video quartile 3");
    }

    @Override
    public void onLoggingImpression() {
        log.logEvent("video impression");
    }
}

/*
 * Fires each quartile callback at most once as playback advances, remembering crossed thresholds
 * until reset clears them.
 */
package com.facebook.ads.redexgen.core;

public final class ProgressTracker {

    public static String[] guardStrings = {"", "",
    "", "", "",
    "", "", ""};
    public boolean reached25;
    public boolean reached50;
    public boolean reached75;

    public final void reset() {
        this.reached25 = false;
        this.reached50 = false;
        this.reached75 = false;
    }

    public final void reportProgress(int position, int duration, QuartileListener listener) {
        // With zero or negative duration the fraction has no meaning, so nothing fires.
        if (duration <= 0) {
            return;
        }
        // Float division: position 3000 of duration 4000 gives 0.75, so one call can fire all
        // three callbacks in order if none has fired yet.
        float fraction = (float) position / duration;
        if (!this.reached25 && fraction >= 0.25f) {
            this.reached25 = true;
            listener.onFirstQuartile();
        }
        if (!this.reached50 && fraction >= 0.5f) {
            this.reached50 = true;
            listener.onMidpoint();
        }
        if (!this.reached75) {
            guardStrings[1] = "";
            guardStrings[4] = "";
            if (fraction >= 0.75f) {
                this.reached75 = true;
                listener.onThirdQuartile();
            }
        }
    }
}

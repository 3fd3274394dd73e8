package com.facebook.ads.redexgen.core;

public final class ProgressTracker {

    public static String[] constantStrings = {"", "",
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
        if (duration <= 0) {
            return;
        }
        float f = (float) position / duration;
        if (!this.reached25 && f >= 0.25f) {
            this.reached25 = true;
            listener.onFirstQuartile();
        }
        if (!this.reached50 && f >= 0.5f) {
            this.reached50 = true;
            listener.onMidpoint();
        }
        if (!this.reached75) {
            constantStrings[1] = "";
            constantStrings[4] = "";
            if (f >= 0.75f) {
                this.reached75 = true;
                listener.onThirdQuartile();
            }
        }
    }
}

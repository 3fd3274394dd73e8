/*
 * Keeps an in-memory list of ad event lines and mirrors each one to the debug log under the tag
 * AdEvents. Every logging method formats a short line and passes it through record, which appends
 * under the instance lock. dumpToLog later writes the whole list at once at info level. The same
 * object also serves as a custom tab callback, so tab events go into the same list.
 */
package com.facebook.ads.redexgen.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Records the ad events of a context (errors, clicks, impressions, shown views) and writes them to the log. */
public final class EventLogger implements CustomTabCallback {
    public final List<String> entries = new ArrayList<>();

    /**
     * Synchronized so concurrent appends never interleave, and every logging method goes through
     * here, so the list keeps call order.
     */
    public synchronized void record(String entry) {
        entries.add(entry);
        Log.d("AdEvents", entry);
    }

    public void logAdError(long timestamp, int errorCode, String message) {
        // A negative timestamp drops the suffix: (-1, 3, "x") gives "error 3 x", while (50, 3,
        // "x") gives "error 3 x at 50".
        record("error " + errorCode + " " + message + (timestamp < 0 ? "" : " at " + timestamp));
    }

    public void logClick(String placementId) {
        record("click " + placementId);
    }

    public void logImpression(String placementId) {
        record("impression " + placementId);
    }

    public void logShown(String adType) {
        record("shown " + adType);
    }

    public void logShownAgain(String adType) {
        record("shown again " + adType);
    }

    public void logLoaded(String adType) {
        record("loaded " + adType);
    }

    public void logLoadedSecondary(String adType) {
        record("loaded secondary " + adType);
    }

    /** A web view's request was answered with cached media. */
    public void logStreamServed() {
        record("stream served");
    }

    public void logStreamError(String details) {
        record("stream error " + details);
    }

    public void logEvent(String name) {
        record(name);
    }

    /** Writes the events recorded so far to the log at once. */
    public synchronized void dumpToLog() {
        // Joins under the same lock as record, so no append lands mid-join; an empty list logs an
        // empty message.
        Log.i("AdEvents", String.join("\n", entries));
    }

    public void onCustomTabOpened() {
        record("custom tab opened");
    }

    @Override
    public void onOpened() {
        record("custom tab shown");
    }

    @Override
    public void onClosed() {
        record("custom tab closed");
    }

    @Override
    public void onFailed() {
        record("custom tab failed");
    }

    @Override
    public void onDismissed() {
        record("custom tab dismissed");
    }

    @Override
    public void onUrlLoaded(String url) {
        record("custom tab loaded " + url);
    }

    public void logClicked(String adType) {
        record("clicked " + adType);
    }

    public void logHidden(String adType) {
        record("hidden " + adType);
    }

    public void logHiddenAgain(String adType) {
        record("hidden again " + adType);
    }
}

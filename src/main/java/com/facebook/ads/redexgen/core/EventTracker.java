/*
 * Gathers frames for one named event on a player and turns them into a parameter map for
 * reporting. The constructor builds two listeners tied to this tracker and subscribes them to the
 * host player's event bus, so unsubscribe is needed to detach them. The static accessors let those
 * listeners bump eventCount and reach the frame queue, name and enabled flag. buildParams hands
 * the frames from drainFrames to the encoder and increments sequence on every call.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EventTracker {

    public final TrackerProgressListener frameListener;
    public final TrackerStartListener startCounter;
    public final Map<String, String> extraParams;
    public final FrameQueue frameQueue;
    public final String name;
    public final boolean enabled;
    public int eventCount;
    public int sequence;
    public final VideoPlayerView host;
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
    "", "", "",
    "", ""};
    public EventTracker(VideoPlayerView playerView, String name, boolean enabled, Map<String, String> extraParams) {
        super();
        this.frameListener = new FrameTrackingListener(this);
        this.startCounter = new PlaybackStartCounter(this);
        this.eventCount = 0;
        this.sequence = 0;
        this.name = name;
        this.host = playerView;
        this.extraParams = extraParams;
        this.enabled = enabled;
        this.frameQueue = new FrameQueue(this.name);
        this.host.getEventBus().subscribe(this.frameListener, this.startCounter);
    }

    /**
     * Post-increment: returns the count before bumping it, so the first call yields 0 and leaves
     * eventCount at 1.
     */
    public static int nextEventIndex(EventTracker eventTracker) {
        int index = eventTracker.eventCount;
        eventTracker.eventCount = index + 1;
        return index;
    }

    public static FrameQueue getFrameQueue(EventTracker eventTracker) {
        return eventTracker.frameQueue;
    }

    public static String getName(EventTracker eventTracker) {
        return eventTracker.name;
    }

    public static boolean isEnabled(EventTracker eventTracker) {
        return eventTracker.enabled;
    }

    /**
     * Caller extras are copied first, so the three fixed keys put afterwards overwrite any caller
     * entry of the same name, and a null encoding is replaced by a fixed default.
     */
    public final Map<String, String> buildParams() {
        String encodedFrames = FrameQueue.encodeFrames(this.frameQueue.drainFrames());
        Map<String, String> params = new HashMap<>();
        if (this.extraParams != null) {
            if (guardStrings[0].charAt(24) == guardStrings[7].charAt(24)) {
                throw new RuntimeException();
            }
            guardStrings[1] = "";
            params.putAll(this.extraParams);
        }
        params.put(decode(22, 6, 115), encodedFrames == null ? decode(0, 0, 88) : encodedFrames);
        params.put(decode(11, 11, 38), String.valueOf(this.eventCount));
        // Pre-increment: the first map built carries sequence 1 and the second 2, independent of
        // eventCount.
        params.put(decode(0, 11, 68), String.valueOf(++this.sequence));
        return params;
    }

    public final void unsubscribe() {
        this.host.getEventBus().unsubscribe(this.frameListener, this.startCounter);
    }

    // Decodes an obfuscated string from a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 17);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    static {
        initEncodedStrings();
    }
}

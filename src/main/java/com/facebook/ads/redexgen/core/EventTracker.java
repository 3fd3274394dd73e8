package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EventTracker {

    public final EventBusListener listener;
    public final EventBusSubscriber subscriber;
    public final Map<String, String> extraParams;
    public final FrameQueue frameQueue;
    public final String name;
    public final boolean enabled;
    public int eventCount;
    public int sequence;
    public final VideoPlayerView host;
    public static byte[] encodedBytes;
    public static String[] constantStrings = {"", "", "",
    "", "", "",
    "", ""};
    public EventTracker(VideoPlayerView playerView, String name, boolean enabled, Map<String, String> extraParams) {
        super();
        this.listener = new FrameTrackingListener(this);
        this.subscriber = new FrameTrackingSubscriber(this);
        this.eventCount = 0;
        this.sequence = 0;
        this.name = name;
        this.host = playerView;
        this.extraParams = extraParams;
        this.enabled = enabled;
        this.frameQueue = new FrameQueue(this.name);
        this.host.getEventBus().subscribe(this.listener, this.subscriber);
    }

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

    public final Map<String, String> buildParams() {
        String encodedFrames = FrameQueue.encodeFrames(this.frameQueue.drainFrames());
        Map<String, String> params = new HashMap<>();
        if (this.extraParams != null) {
            if (constantStrings[0].charAt(24) == constantStrings[7].charAt(24)) {
                throw new RuntimeException();
            }
            constantStrings[1] = "";
            params.putAll(this.extraParams);
        }
        params.put(decodeString(22, 6, 115), encodedFrames == null ? decodeString(0, 0, 88) : encodedFrames);
        params.put(decodeString(11, 11, 38), String.valueOf(this.eventCount));
        params.put(decodeString(0, 11, 68), String.valueOf(++this.sequence));
        return params;
    }

    public final void unsubscribe() {
        this.host.getEventBus().unsubscribe(this.listener, this.subscriber);
    }

    // Decodes an obfuscated string from a slice of encodedBytes.
    public static String decodeString(int encodedOffset, int encodedLength, int keyOffset) {
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedBytes, encodedOffset + encodedLength), encodedOffset, encodedOffset + encodedLength);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((bytes[i] ^ keyOffset) ^ 17);
        }
        return new String(bytes);
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }

    static {
        initEncodedBytes();
    }
}

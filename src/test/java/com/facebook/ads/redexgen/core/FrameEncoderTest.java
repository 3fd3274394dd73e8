/*
 * Tests how touch samples are queued and encoded. FrameQueue skips a sample at the same x and y as
 * the one before, and drainFrames empties the queue. The encoded JSON holds the first sample's
 * scaled coordinates, a base delta, a timed flag and base64 varint streams for the time and axis
 * deltas. The JSON keys are looked up through FrameEncoder.decode.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;

public class FrameEncoderTest {
    /**
     * Builds a sample at x, y and z, stamped with the given frame time.
     */
    private static FrameSample sample(long x, long y, long z, long time) {
        FrameSample sample = new FrameSample("touch", x, y, z);
        sample.setFrameTime(time);
        return sample;
    }

    @Test
    public void encodesQueuedTouchSamples() throws Exception {
        FrameQueue queue = new FrameQueue("touch");
        queue.addFrame(sample(1, 2, 0, 1000));
        queue.addFrame(sample(2, 3, 0, 1010));
        // It is dropped even though z differs, so duplicates are judged by x and y alone.
        queue.addFrame(sample(2, 3, 5, 1020)); // same position as the last one: dropped
        queue.addFrame(sample(4, 4, 0, 1030));
        assertEquals(3, queue.getFrames().size());

        JSONObject json = new JSONObject(FrameQueue.encodeFrames(queue.drainFrames()));
        assertTrue(queue.getFrames().isEmpty());
        // Coordinates are scaled by 100: the first sample's 1, 2, 0 becomes 100, 200, 0.
        assertEquals("[\"100\",\"200\",\"0\"]", json.getJSONArray(FrameEncoder.decode(73, 2, 92)).toString());
        assertEquals(1, json.getInt(FrameEncoder.decode(128, 7, 10)));
        // x/y deltas are 100,100 and 200,100: 100 is the most frequent, so it is the base.
        assertEquals(100, json.getLong(FrameEncoder.decode(64, 9, 22)));
        assertTrue(json.getBoolean(FrameEncoder.decode(94, 9, 10)));
        // Time deltas 10 and 20 are two one-byte varints: three base64 characters and one pad.
        assertTrue(json.getString(FrameEncoder.decode(75, 6, 107)).matches("...="));
        // Six axis values: 0,0,-100,100,0,-100 zig-zag to varints of 1,1,2,2,1,2 bytes.
        assertEquals(12, json.getString(FrameEncoder.decode(92, 2, 75)).length());
    }

    @Test
    public void shortOrUntimedRuns() throws Exception {
        FrameEncoder encoder = new FrameEncoder();
        // Null and empty input both give null rather than JSON.
        assertNull(encoder.encode(null));
        assertNull(encoder.encode(Collections.emptyList()));
        JSONObject one = new JSONObject(encoder.encode(Collections.singletonList(sample(1, 1, 1, 5))));
        // A single sample encodes to an object with only two keys.
        assertEquals(2, one.length());
        JSONObject untimed = new JSONObject(encoder.encode(java.util.Arrays.asList(
                new FrameSample("t", 0, 0, 0), new FrameSample("t", 1, 0, 0))));
        // Samples that were never given a frame time turn the timed flag false.
        assertFalse(untimed.getBoolean(FrameEncoder.decode(94, 9, 10)));
    }
}

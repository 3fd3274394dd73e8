/*
 * Drives sample cursors and a frame tracker against a sink that records written bytes and
 * committed samples. The cursor tests check the encryption data written ahead of each sample: a
 * signal byte, the IV, and, when the sample has subsamples, a count followed by clear and
 * encrypted size pairs. They also check that skipping a sample moves past its data. The seek test
 * checks keyframe lookup and where sample times come from, and the frame tracker tests feed start
 * codes and byte runs and check which frames are committed with which time, keyframe flag and
 * size.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SampleDataTest {
    /**
     * Copies each written run into data and records each committed sample as "time/flags/size", so
     * tests can compare plain byte arrays and strings.
     */
    static final class Sink implements SampleSink {
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<String> samples = new ArrayList<>();

        public void setFormat(MediaFormat format) {
        }

        public void writeData(ParsableByteArray sample, int length) {
            byte[] bytes = new byte[length];
            sample.readBytes(bytes, 0, length);
            data.write(bytes, 0, length);
        }

        public void writeDataWithFlags(ParsableByteArray sample, int length, int flags) {
            writeData(sample, length);
        }

        public void commitSample(long time, int flags, int size, int offset, EncryptionBox encryption) {
            samples.add(time + "/" + flags + "/" + size);
        }
    }

    private final Sink sink = new Sink();

    private static SampleBoxHolder holder(EncryptionBox box) {
        // One encryption box at index 0, the index the default sample values point to.
        SampleBoxHolder holder = new SampleBoxHolder(1);
        holder.encryptionBoxes[0] = box;
        return holder;
    }

    // Two samples with 4-byte IVs; the first has one subsample (5 clear bytes, 300 encrypted), the second none.
    private static void fill(TrackFragment fragment) {
        fragment.defaultSampleValues = new DefaultSampleValues(0);
        fragment.runSampleCounts = new int[] {2};
        fragment.keyframes = new boolean[] {true, false};
        fragment.subsampleEncrypted = new boolean[] {true, false};
        // Byte layout: the first IV (1 to 4), a 16-bit count of 1, a 16-bit clear size of 5, a
        // 32-bit encrypted size of 0x012C = 300, then the second IV (9 to 12).
        byte[] data = {1, 2, 3, 4, 0, 1, 0, 5, 0, 0, 1, 44, 9, 10, 11, 12};
        fragment.sampleEncryptionData.reset(data, data.length);
    }

    @Test
    public void writesEachSamplesIvAndSubsampleSizes() {
        FragmentSampleCursor track = new FragmentSampleCursor(sink);
        track.init(holder(new EncryptionBox(true, "cenc", 4, null)), new DefaultSampleValues(0));
        fill(track.fragment);
        // The first sample writes 13 bytes: a signal byte, 4 IV bytes, a 2-byte count and one
        // 6-byte pair. The signal byte 0x84 is the IV size 4 with the high bit set because
        // subsample data follows, while the second sample, which has no subsamples, writes just 4
        // and its IV, 5 bytes.
        assertEquals(13, track.outputSampleEncryptionData());
        assertTrue(track.next());
        assertEquals(5, track.outputSampleEncryptionData());
        assertArrayEquals(new byte[] {(byte) 0x84, 1, 2, 3, 4, 0, 1, 0, 5, 0, 0, 1, 44, 4, 9, 10, 11, 12},
                sink.data.toByteArray());
    }

    @Test
    public void skipsASamplesDataAndAddsTheClearHeaderToTheSubsamples() {
        TrackSampleCursor track = new TrackSampleCursor(sink,
                new TrackSampleTable(holder(new EncryptionBox(true, "cenc", 4, null)), null, null, null, null), new DefaultSampleValues(0));
        // Putting the cursor into fragment mode makes it read encryption data from the fragment
        // rather than from its table.
        TrackSampleCursor.setCurrentlyInFragment(track, true);
        fill(track.fragment);
        // Skipping the first sample reads past its IV and its subsample entries, so after next()
        // the cursor writes from the second IV.
        track.skipSampleEncryptionData();
        track.next();
        // 1073741824 is 1 << 30, the only flag bit set for the second sample, which is not a
        // keyframe.
        assertEquals(1073741824, track.getCurrentSampleFlags());
        // No subsample table: one subsample of the clear header and the whole sample.
        assertEquals(13, track.outputSampleEncryptionData(300, 2));
        // The written pair is a clear size of 2, the header length, and an encrypted size of 300,
        // the sample size.
        assertArrayEquals(new byte[] {(byte) 0x84, 9, 10, 11, 12, 0, 1, 0, 2, 0, 0, 1, 44}, sink.data.toByteArray());

        sink.data.reset();
        track.resetFragmentInfo();
        TrackSampleCursor.setCurrentlyInFragment(track, true);
        fill(track.fragment);
        // With the first sample read again, its clear size of 5 grows by the 2-byte header to 7
        // while the encrypted size stays 300 and the count stays 1.
        assertEquals(13, track.outputSampleEncryptionData(300, 2));
        assertArrayEquals(new byte[] {(byte) 0x84, 1, 2, 3, 4, 0, 1, 0, 7, 0, 0, 1, 44}, sink.data.toByteArray());
    }

    @Test
    public void skipsASampleUsesAConstantIvAndLeavesClearSamplesAlone() {
        FragmentSampleCursor track = new FragmentSampleCursor(sink);
        track.init(holder(new EncryptionBox(true, "cenc", 4, null)), new DefaultSampleValues(0));
        fill(track.fragment);
        // After the static skip the cursor is on the second sample, which has no subsamples, so it
        // writes only the signal byte 4 and its IV.
        FragmentSampleCursor.skipSampleEncryptionDataOf(track);
        track.next();
        assertEquals(5, track.outputSampleEncryptionData());
        assertArrayEquals(new byte[] {4, 9, 10, 11, 12}, sink.data.toByteArray());

        sink.data.reset();
        // With an IV size of 0 the box's constant IV {7, 7} is written after a signal byte of 2,
        // its length; with the first sample marked not subsample-encrypted, no subsample data
        // follows.
        track.init(holder(new EncryptionBox(true, "cbcs", 0, new byte[] {7, 7})), new DefaultSampleValues(0));
        fill(track.fragment);
        track.fragment.subsampleEncrypted[0] = false;
        assertEquals(3, track.outputSampleEncryptionData());
        assertArrayEquals(new byte[] {2, 7, 7}, sink.data.toByteArray());

        // An unencrypted box writes nothing and returns 0, so the sink still holds the 3 bytes
        // from the constant-IV case.
        track.init(holder(new EncryptionBox(false, null, 4, null)), new DefaultSampleValues(0));
        fill(track.fragment);
        assertEquals(0, track.outputSampleEncryptionData());
        assertEquals(3, sink.data.size());
    }

    @Test
    public void seekFindsTheLastKeyframeBeforeATimeAndSampleTimesComeFromTheFragmentOrTheTable() {
        FragmentSampleCursor track = new FragmentSampleCursor(sink);
        track.init(holder(null), new DefaultSampleValues(0));
        track.fragment.sampleCount = 3;
        track.fragment.times = new long[] {0, 40, 80};
        track.fragment.keyframes = new boolean[] {true, false, true};
        // Keyframes sit at 0 and 80: seeking to 80 gives index 0 and seeking to 81 gives index 2,
        // so only a keyframe strictly before the target counts.
        track.seek(80);
        assertEquals(0, track.syncSampleIndex);
        track.seek(81);
        assertEquals(2, track.syncSampleIndex);

        TrackSampleCursor encryptor = new TrackSampleCursor(sink,
                new TrackSampleTable(holder(null), null, null, null, new long[] {7, 9}), new DefaultSampleValues(0));
        encryptor.next();
        // Outside fragment mode the time comes from the table's times {7, 9}: after next() the
        // cursor is on index 1, giving 9, and in fragment mode the same index reads 40.
        assertEquals(9, encryptor.getCurrentSampleTime());
        TrackSampleCursor.setCurrentlyInFragment(encryptor, true);
        encryptor.fragment.times = new long[] {0, 40};
        assertEquals(40, encryptor.getCurrentSampleTime());
    }

    private void split(FrameTracker tracker, byte[] stream) {
        // At each 0,0,1 prefix, ends the previous packet at its offset, reports the code byte with
        // a time of offset times 10, and passes the bytes from the code byte to the end.
        for (int p = 0; p + 3 < stream.length; p++) {
            if (stream[p] == 0 && stream[p + 1] == 0 && stream[p + 2] == 1) {
                tracker.onPacketEnd(p, 0, true);
                tracker.onStartCode(stream[p + 3] & 255, p * 10L);
                tracker.onBytes(stream, p + 3, stream.length);
            }
        }
    }

    @Test
    public void splitsAStreamAtStartCodesIntoFramesWithKeyframeFlags() {
        FrameTracker tracker = new FrameTracker(sink);
        tracker.reset();
        // Group header (179), an intra frame (header byte 0x10), a predicted frame (0x50), then the next frame's start.
        split(tracker, new byte[] {0, 0, 1, (byte) 179, 5, 0, 0, 1, (byte) 182, 0x10, 9, 9, 9,
                0, 0, 1, (byte) 182, 0x50, 9, 0, 0, 1, (byte) 182});
        // Start codes sit at offsets 0, 5, 13 and 19. The first frame has time 50, keyframe flag 1
        // from header byte 0x10, and size 13 because the group header's bytes from offset 0 are
        // counted with it. The second has time 130, flag 0 from 0x50, and runs 6 bytes to 19,
        // while the frame starting at 19 is never ended and so not committed.
        assertEquals(Arrays.asList("50/1/13", "130/0/6"), sink.samples);
    }

    @Test
    public void frameHeaderAcrossChunksAndFramesThatAreNotCommitted() {
        FrameTracker tracker = new FrameTracker(sink);
        tracker.reset();
        tracker.onStartCode(182, 50);
        // The frame header byte arrives in a later chunk than the start code, and the frame still
        // commits as a keyframe with time 50 and size 20.
        tracker.onBytes(new byte[] {0, 0, 1, (byte) 182}, 3, 4);
        tracker.onBytes(new byte[] {0x10}, 0, 1);
        tracker.onPacketEnd(20, 0, true);
        // A frame started with this time is not committed at its packet end, and the next frame,
        // ended with false, is not committed either.
        tracker.onStartCode(182, -9223372036854775807L);
        tracker.onPacketEnd(30, 0, true);
        tracker.onStartCode(182, 300);
        tracker.onPacketEnd(40, 0, false);
        assertEquals(Arrays.asList("50/1/20"), sink.samples);
    }
}

/*
 * Exercises two things: a stream that reads a local file through a media source, and a parser that
 * turns a nested JSON payload into media tracks. The first test walks a ten-byte file with single
 * reads, array reads and skips, and checks that position, available() and skip() stay consistent
 * up to end of file. The second builds its payload from keys produced by TrackParser.decode, so
 * the keys it writes match the keys the parser looks up.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.facebook.ads.redexgen.X.MediaContext;
import com.facebook.ads.redexgen.X.MediaSourceFactory;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceTest {
    @Test
    public void readsSkipsAndReopensAtTheOffset() throws Exception {
        // The file holds bytes 0 to 9, so every byte read equals its own offset, which makes
        // positions easy to check.
        File file = File.createTempFile("media", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        ReopeningInputStream in = new ReopeningInputStream(new MediaContext(), Uri.fromFile(file), new MediaSourceFactory());
        assertEquals(0, in.read());
        byte[] two = new byte[2];
        assertEquals(2, in.read(two));
        assertArrayEquals(new byte[] {1, 2}, two);
        // After offsets 0 to 2 are read, skipping 3 passes offsets 3, 4 and 5, so the next read
        // returns 6 and three bytes (7, 8, 9) remain.
        assertEquals(3, in.skip(3));
        assertEquals(6, in.read());
        assertEquals(3, in.available());
        // Skip is clamped to what is left: asking for 100 with 3 remaining returns 3, and a
        // further skip at the end returns 0.
        assertEquals(3, in.skip(100));
        assertEquals(0, in.skip(1));
        assertEquals(-1, in.read());
        assertEquals(0, in.available());
        in.close();
    }

    /**
     * Builds each JSON key with the parser's own decoder, so the key text is never written out
     * here.
     */
    private static String key(int start, int length, int xorKey) {
        return TrackParser.decode(start, length, xorKey);
    }

    @Test
    public void parsesTracksWithTheirTimesReferenceAndBounds() throws Exception {
        JSONObject times = new JSONObject()
                .put(key(117, 9, 46), new JSONObject().put(key(160, 9, 115), 1000))
                .put(key(22, 7, 82), new JSONObject().put(key(160, 9, 115), 4000));
        JSONObject bounds = new JSONObject().put(key(69, 9, 67), 0.1).put(key(78, 9, 39), 0.2)
                .put(key(56, 13, 33), 0.3).put(key(42, 14, 90), 0.4).put(key(87, 15, 116), 0.5);
        // The bounds object is stored as a JSON string rather than a nested object, so the parser
        // has to parse it a second time; the track's resource is stored the same way.
        JSONObject media = new JSONObject().put(key(151, 9, 0), times).put(key(102, 15, 57), bounds.toString());
        JSONObject resource = new JSONObject().put(key(140, 11, 118), "ref").put(key(126, 14, 111), "kind");
        JSONObject track = new JSONObject().put(key(199, 9, 67), "t1").put(key(186, 13, 48), resource.toString())
                .put(key(1, 12, 18), new JSONArray().put(media).put(media));
        JSONArray tracks = new JSONArray().put(new JSONObject().put(key(13, 9, 53), track));
        List<MediaTrack> parsed = TrackParser.parseTracks(
                new JSONObject().put(key(169, 17, 53), new JSONObject().put(key(0, 1, 88), tracks)).toString());

        assertEquals(2, parsed.size());
        // Only the first result is checked; its start and end come from the two timing objects,
        // 1000 and 4000, and its reference and bounds come from the string-encoded objects.
        MediaTrack first = parsed.get(0);
        assertEquals("t1", first.getName());
        assertEquals(1000, first.getStartTime());
        assertEquals(4000, first.getEndTime());
        assertEquals("ref", first.getTrackRef().getFirst());
        assertEquals("kind", first.getTrackRef().getSecond());
        assertEquals(0.1, first.getBounds().getFirst(), 0);
        assertEquals(0.5, first.getBounds().getFifth(), 0);
    }
}

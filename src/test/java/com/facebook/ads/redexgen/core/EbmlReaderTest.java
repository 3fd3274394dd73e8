/*
 * Tests WebM detection and EBML variable-length integers over in-memory input. sniff must find the
 * EBML header ID, even after leading junk, walk the header's child elements within its declared
 * size and reject truncated or inconsistent headers. VarintReader reads values whose length comes
 * from the position of the first set bit in the first byte, and it either strips that length
 * marker for sizes or keeps it for element IDs.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EbmlReaderTest {
    /**
     * Narrows each int to a byte, so values up to 0xFF can be written in unsigned form.
     */
    private static ExtractorInput input(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new ExtractorInput(data);
    }

    private static boolean sniff(int... bytes) throws Exception {
        return new EbmlReader().sniff(input(bytes));
    }

    // EBML header (size 11): version element 0x4286 = 1, doc type element 0x4282 of 4 bytes; then a segment ID.
    private static final int[] WEBM = {0x1A, 0x45, 0xDF, 0xA3, 0x8B, 0x42, 0x86, 0x81, 0x01,
            0x42, 0x82, 0x84, 0x77, 0x65, 0x62, 0x6D, 0x18, 0x53, 0x80, 0x67};

    @Test
    public void sniffTellsAWebmHeaderFromOtherBytes() throws Exception {
        assertTrue(sniff(WEBM));
        assertFalse(sniff(0x00, 0x00, 0x01, 0xB6, 0x10, 0x20, 0x30, 0x40, 0x50, 0x60));
    }

    @Test
    public void sniffFindsTheHeaderAfterJunkAndRejectsBrokenHeaders() throws Exception {
        int[] junkFirst = new int[WEBM.length + 3];
        // Three zero bytes come before the header.
        System.arraycopy(WEBM, 0, junkFirst, 3, WEBM.length);
        assertTrue(sniff(junkFirst));
        // Header size reaching the end of the input.
        assertFalse(sniff(0x1A, 0x45, 0xDF, 0xA3, 0x84, 0x42, 0x86, 0x81, 0x01));
        // A zero byte where an element ID should start.
        assertFalse(sniff(0x1A, 0x45, 0xDF, 0xA3, 0x84, 0x00, 0x86, 0x81, 0x01, 0x18, 0x53));
        // Elements that end past the header's size.
        assertFalse(sniff(0x1A, 0x45, 0xDF, 0xA3, 0x83, 0x42, 0x86, 0x81, 0x01, 0x18, 0x53));
    }

    @Test
    public void readsOneTwoAndFourByteVarintsAndRejectsAZeroFirstByte() throws Exception {
        ExtractorInput in = input(0x81, 0x40, 0x02, 0x10, 0x00, 0x01, 0x05, 0x00);
        VarintReader reader = new VarintReader();
        // 0x81 has its top bit set, so its length is 1 and its value is 1; 0x40 0x02 has length 2
        // and value 2.
        assertEquals(1, reader.readUnsignedVarint(in, false, true, 8));
        assertEquals(2, reader.readUnsignedVarint(in, false, true, 8));
        assertEquals(2, reader.getLastLength());
        // 0x10 0x00 0x01 0x05 has length 4, and with the marker stripped its value is 0x105.
        assertEquals(0x105, reader.readUnsignedVarint(in, false, true, 8));
        assertEquals(4, reader.getLastLength());
        try {
            // The remaining 0x00 has no length bit set in the byte, so reading it throws
            // IllegalStateException.
            reader.readUnsignedVarint(in, false, true, 8);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void varintKeepsItsLengthMarkerForIdsAndStopsAtLimits() throws Exception {
        ExtractorInput in = input(0x1A, 0x45, 0xDF, 0xA3, 0x40, 0x02);
        VarintReader reader = new VarintReader();
        // With the marker kept and a limit of four bytes, the header ID comes back as its raw
        // bytes.
        assertEquals(0x1A45DFA3L, reader.readUnsignedVarint(in, false, false, 4));
        // 0x40 needs two bytes but the limit is one, so -2 is returned instead of a value.
        assertEquals(-2, reader.readUnsignedVarint(in, false, true, 1));
        // Empty input with the second argument true returns -1 rather than throwing.
        assertEquals(-1, reader.readUnsignedVarint(input(), true, true, 8));
    }
}

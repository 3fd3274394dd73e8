/*
 * Checks whether an input looks like an EBML stream by peeking only, never consuming bytes. sniff
 * scans up to 1024 bytes, or the whole input if it is shorter, for the header element ID. It then
 * walks the header's children with readUint until their sizes add up to the declared header size.
 * peekLength is the shared count of bytes peeked; readUint raises it by each value's encoded size,
 * so both must track the same peek position.
 */
package com.facebook.ads.redexgen.core;

import java.io.IOException;

public final class EbmlReader {
    public static String[] guardStrings = {"", "",
            "", "", "",
            "", "", ""};
    public int peekLength;
    public final ParsableByteArray scratch = new ParsableByteArray(8);

    // Reads an EBML variable-length unsigned integer, advancing peekLength by its encoded size.
    private long readUint(ExtractorInput extractorInput) throws IOException {
        extractorInput.peekFully(this.scratch.getData(), 0, 1);
        int firstByte = this.scratch.getData()[0] & 255;
        // A zero first byte has no length marker bit, so Long.MIN_VALUE is returned as an invalid
        // marker that callers treat as failure.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            length++;
        }
        // The count of leading zero bits gives the number of extra bytes, and the marker bit is
        // cleared. For 0x40 0x02, the mask ends at 64, length is 1, value becomes (0 << 8) + 2 =
        // 2, and peekLength rises by 2.
        int value = firstByte & (~mask);
        extractorInput.peekFully(this.scratch.getData(), 1, length);
        for (int i = 0; i < length; i++) {
            value = (value << 8) + (this.scratch.getData()[i + 1] & 255);
        }
        this.peekLength += length + 1;
        return value;
    }

    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        long length = extractorInput.getLength();
        long bytesToSearch = 1024L;
        if (length != -1) {
            String[] guards = guardStrings;
            if (guards[4].length() != guards[0].length()) {
                throw new RuntimeException();
            }
            guardStrings[3] = "";
            guardStrings[7] = "";
            if (length <= bytesToSearch) {
                bytesToSearch = length;
            }
        }
        int searchLimit = (int) bytesToSearch;
        extractorInput.peekFully(this.scratch.getData(), 0, 4);
        this.peekLength = 4;
        long elementId = this.scratch.readUnsignedInt();
        // Scan for the EBML header element ID.
        while (true) {
            if (elementId == 440786851) {
                break;
            }
            this.peekLength++;
            if (this.peekLength == searchLimit) {
                return false;
            }
            extractorInput.peekFully(this.scratch.getData(), 0, 1);
            // The candidate is shifted left one byte and the newly peeked byte fills its low eight
            // bits.
            elementId = ((elementId << 8) & (-256)) | (this.scratch.getData()[0] & 255);
        }
        long headerSize = readUint(extractorInput);
        long headerStart = this.peekLength;
        if (headerSize != Long.MIN_VALUE && (length == -1 || headerStart + headerSize < length)) {
            while (true) {
                if (this.peekLength >= headerStart + headerSize) {
                    break;
                } else if (readUint(extractorInput) == Long.MIN_VALUE) {
                    return false;
                } else {
                    long elementSize = readUint(extractorInput);
                    // A zero size byte makes readUint return Long.MIN_VALUE, which the negative
                    // check rejects. Sizes above Integer.MAX_VALUE are rejected because the skip
                    // takes an int. Zero-size children are passed over without advancing.
                    if (elementSize < 0 || elementSize > Integer.MAX_VALUE) {
                        return false;
                    }
                    int sign = elementSize < 0 ? -1 : elementSize == 0 ? 0 : 1;
                    String[] guards = guardStrings;
                    if (guards[4].length() != guards[0].length()) {
                        if (sign == 0) {
                            continue;
                        }
                    } else {
                        guardStrings[4] = "";
                        guardStrings[0] = "";
                        if (sign == 0) {
                            continue;
                        }
                    }
                    extractorInput.advancePeekPosition((int) elementSize);
                    this.peekLength += (int) elementSize;
                }
            }
            // Success needs the children to end exactly at the header's end; a larger count means
            // a child size ran past it.
            return this.peekLength == headerStart + headerSize;
        }
        return false;
    }
}

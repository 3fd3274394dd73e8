package com.facebook.ads.redexgen.core;

import java.io.IOException;

public final class EbmlReader {
    public static String[] guardTokens = {"", "",
            "", "", "",
            "", "", ""};
    public int peekLength;
    public final MediaSample scratch = new MediaSample(8);

    // Reads an EBML variable-length unsigned integer, advancing peekLength by its encoded size.
    private long readUint(ExtractorInput extractorInput) throws IOException {
        extractorInput.peekFully(this.scratch.getData(), 0, 1);
        int readUnsignedByte = this.scratch.getData()[0] & 255;
        if (readUnsignedByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        while ((readUnsignedByte & mask) == 0) {
            mask >>= 1;
            length++;
        }
        int value = readUnsignedByte & (~mask);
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
            String[] tokens = guardTokens;
            if (tokens[4].length() != tokens[0].length()) {
                throw new RuntimeException();
            }
            guardTokens[3] = "";
            guardTokens[7] = "";
            if (length <= bytesToSearch) {
                bytesToSearch = length;
            }
        }
        int min = (int) bytesToSearch;
        extractorInput.peekFully(this.scratch.getData(), 0, 4);
        this.peekLength = 4;
        long readUnsignedInt = this.scratch.readUnsignedInt();
        // Scan for the EBML header element ID.
        while (true) {
            if (readUnsignedInt == 440786851) {
                break;
            }
            this.peekLength++;
            if (this.peekLength == min) {
                return false;
            }
            extractorInput.peekFully(this.scratch.getData(), 0, 1);
            readUnsignedInt = ((readUnsignedInt << 8) & (-256)) | (this.scratch.getData()[0] & 255);
        }
        long headerSize = readUint(extractorInput);
        long headerStart = this.peekLength;
        if (headerSize != Long.MIN_VALUE && (length == -1 || headerStart + headerSize < length)) {
            while (true) {
                long position = this.peekLength;
                if (position >= headerStart + headerSize) {
                    break;
                } else if (readUint(extractorInput) == Long.MIN_VALUE) {
                    return false;
                } else {
                    long elementSize = readUint(extractorInput);
                    if (elementSize < 0 || elementSize > 2147483647L) {
                        return false;
                    }
                    int sign = elementSize < 0 ? -1 : elementSize == 0 ? 0 : 1;
                    String[] tokens = guardTokens;
                    if (tokens[4].length() != tokens[0].length()) {
                        if (sign == 0) {
                            continue;
                        }
                    } else {
                        guardTokens[4] = "";
                        guardTokens[0] = "";
                        if (sign == 0) {
                            continue;
                        }
                    }
                    extractorInput.advancePeekPosition((int) elementSize);
                    this.peekLength += (int) elementSize;
                }
            }
            return this.peekLength == headerStart + headerSize;
        }
        return false;
    }
}

/*
 * Keeps a position in one track's samples, read either from a sample table or, while
 * currentlyInFragment is set, from the current fragment's runs. From that position it answers the
 * sample's size, offset, time and flags. For an encrypted fragment sample,
 * outputSampleEncryptionData writes a signal byte, the IV and any subsample table to the sample
 * sink, and skipSampleEncryptionData passes over the same bytes without writing them. next moves
 * to the following sample, and reset or resetFragmentInfo go back to sample 0 outside any
 * fragment.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.androidx.media3.common.DrmInitData;

public final class TrackSampleCursor {
    public static String[] guardStrings = {"", "",
            "", "", "", "", "",
            ""};
    /**
     * Gets the track format at each reset, the DRM-tagged format from updateDrmInitData, and every
     * encryption byte written here.
     */
    public final SampleSink sampleSink;
    public final TrackFragment fragment;

    /**
     * Reused for the synthesized 8-byte subsample entry or the patched subsample table; its
     * capacity is set before each use.
     */
    public final ParsableByteArray scratch;

    /**
     * Holds the signal byte: bit 0x80 when subsample data follows, with the IV size in the low
     * bits.
     */
    public final ParsableByteArray signalByte;

    /**
     * Wraps the encryption box's fixed IV when the box's per-sample IV size is 0.
     */
    public final ParsableByteArray initVector;

    public TrackSampleTable sampleTable;

    public DefaultSampleValues defaultSampleValues;
    public boolean currentlyInFragment;
    /**
     * Count of samples already passed in the current run; next compares it with that run's sample
     * count.
     */
    public int sampleInRun;
    /**
     * Indexes the fragment's per-run arrays, such as offsets and runSampleCounts.
     */
    public int runIndex;
    /**
     * Indexes the sample table's arrays outside a fragment and the fragment's per-sample arrays
     * inside one.
     */
    public int sampleIndex;
    /**
     * Set by seek to the last keyframe found at or before the sought time.
     */
    public int syncSampleIndex;

    public TrackSampleCursor(SampleSink sampleSink, TrackSampleTable sampleTable, DefaultSampleValues defaultSampleValues) {
        this.sampleSink = sampleSink;
        this.sampleTable = sampleTable;
        this.defaultSampleValues = defaultSampleValues;
        this.fragment = new TrackFragment();
        this.scratch = new ParsableByteArray();
        this.signalByte = new ParsableByteArray(1);
        this.initVector = new ParsableByteArray();
        // Sets the sink's format and clears all indices, so a new cursor starts at sample 0
        // outside any fragment.
        reset(sampleTable, defaultSampleValues);
    }

    public static boolean isCurrentlyInFragment(TrackSampleCursor cursor) {
        return cursor.currentlyInFragment;
    }

    public static boolean setCurrentlyInFragment(TrackSampleCursor cursor, boolean value) {
        cursor.currentlyInFragment = value;
        return value;
    }

    public final int getCurrentSampleFlags() {
        // Table samples keep their stored flags, while a fragment sample gets 1 for a keyframe and
        // 0 otherwise.
        int flags = !this.currentlyInFragment ? this.sampleTable.flags[this.sampleIndex] : this.fragment.keyframes[this.sampleIndex] ? 1 : 0;
        // Bit 30 (0x40000000) is set on top of those flags whenever getEncryptionBoxIfEncrypted
        // returns a box.
        return getEncryptionBoxIfEncrypted() != null ? 1073741824 | flags : flags;
    }

    public final int getCurrentSampleSize() {
        return !this.currentlyInFragment ? this.sampleTable.sizes[this.sampleIndex] : this.fragment.sizes[this.sampleIndex];
    }

    /**
     * Returns how many bytes it wrote to the sink, which is 0 for a sample that is not encrypted.
     */
    public final int outputSampleEncryptionData(int sampleSize, int clearHeaderSize) {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return 0;
        }
        ParsableByteArray initVectorData;
        int ivSize;
        // A nonzero IV size means each sample's IV is taken from the fragment's encryption data;
        // otherwise the box's fixed IV is used and its length becomes the IV size.
        if (encryptionBox.ivSize != 0) {
            initVectorData = this.fragment.sampleEncryptionData;
            ivSize = encryptionBox.ivSize;
        } else {
            byte[] initVectorBytes = BufferUtil.checkNotNull(encryptionBox.initVector);
            this.initVector.reset(initVectorBytes, initVectorBytes.length);
            initVectorData = this.initVector;
            ivSize = initVectorBytes.length;
        }
        boolean subsampleEncrypted = this.fragment.isSubsampleEncrypted(this.sampleIndex);
        String[] tokens = guardStrings;
        guardStrings[4] = "";
        guardStrings[6] = "";
        // Subsample data is written when a clear header must be counted or when the sample has its
        // own subsample table.
        boolean writeSubsampleData = clearHeaderSize != 0 || subsampleEncrypted;
        byte[] signalData = this.signalByte.getData();
        int signal;
        if (guardStrings[7].length() != 15) {
            guardStrings[4] = "";
            guardStrings[6] = "";
            signal = writeSubsampleData ? 128 : 0;
        } else {
            guardStrings[2] = "";
            signal = writeSubsampleData ? 128 : 0;
        }
        // For example, an IV size of 8 with subsample data gives 0x80 | 8 = 136.
        signalData[0] = (byte) (signal | ivSize);
        // Rewinds so that the sink reads the byte just stored.
        this.signalByte.setPosition(0);
        this.sampleSink.writeDataWithFlags(this.signalByte, 1, 1);
        this.sampleSink.writeDataWithFlags(initVectorData, ivSize, 1);
        if (!writeSubsampleData) {
            // Signal byte plus IV, for example 1 + 8 = 9 bytes.
            return ivSize + 1;
        }
        // With no table of its own, one entry is synthesized: a 2-byte count of 1, a 2-byte clear
        // count and a 4-byte encrypted count, all big-endian. For example, a clear header of 10
        // and a size of 300 give 0,1,0,10,0,0,1,44.
        if (!subsampleEncrypted) {
            this.scratch.setCapacity(8);
            byte[] data = this.scratch.getData();
            data[0] = 0;
            data[1] = 1;
            data[2] = (byte) ((clearHeaderSize >> 8) & 255);
            data[3] = (byte) (clearHeaderSize & 255);
            data[4] = (byte) ((sampleSize >> 24) & 255);
            data[5] = (byte) ((sampleSize >> 16) & 255);
            data[6] = (byte) ((sampleSize >> 8) & 255);
            data[7] = (byte) (sampleSize & 255);
            this.sampleSink.writeDataWithFlags(this.scratch, 8, 1);
            return ivSize + 1 + 8;
        }
        ParsableByteArray subsampleEncryption = this.fragment.sampleEncryptionData;
        int subsampleCount = subsampleEncryption.readUnsignedShort();
        // Steps back over the count just read, so that the copy or write below starts at the
        // count.
        subsampleEncryption.skipBytes(-2);
        // Two count bytes plus 6 bytes per entry, so 3 entries give 20 bytes.
        int subsampleDataSize = (subsampleCount * 6) + 2;
        if (clearHeaderSize != 0) {
            this.scratch.setCapacity(subsampleDataSize);
            byte[] subsampleData = this.scratch.getData();
            subsampleEncryption.readBytes(subsampleData, 0, subsampleDataSize);
            // Add the clear header size to the first subsample's clear byte count.
            int clearByteCount = (((subsampleData[2] & 255) << 8) | (subsampleData[3] & 255)) + clearHeaderSize;
            // A sum above 65535 keeps only its low 16 bits; for example, a clear count of 5 with a
            // header of 10 gives 15.
            subsampleData[2] = (byte) ((clearByteCount >> 8) & 255);
            subsampleData[3] = (byte) (clearByteCount & 255);
            this.sampleSink.writeDataWithFlags(this.scratch, subsampleDataSize, 1);
            return ivSize + 1 + subsampleDataSize;
        }
        // Passes the table straight from the fragment's data, since no entry needs changing.
        this.sampleSink.writeDataWithFlags(subsampleEncryption, subsampleDataSize, 1);
        return ivSize + 1 + subsampleDataSize;
    }

    public final long getCurrentSampleOffset() {
        // A fragment keeps one offset per run, so inside a fragment the run index is used, not the
        // sample index.
        return !this.currentlyInFragment ? this.sampleTable.offsets[this.sampleIndex] : this.fragment.offsets[this.runIndex];
    }

    public final long getCurrentSampleTime() {
        long sampleTime;
        if (!this.currentlyInFragment) {
            long[] timestamps = this.sampleTable.timestamps;
            String[] tokens = guardStrings;
            guardStrings[5] = "";
            sampleTime = timestamps[this.sampleIndex];
        } else {
            guardStrings[5] = "";
            sampleTime = this.fragment.getSampleTime(this.sampleIndex);
        }
        return sampleTime;
    }

    public final EncryptionBox getEncryptionBoxIfEncrypted() {
        // Samples read from the table never count as encrypted.
        if (!this.currentlyInFragment) {
            return null;
        }
        int sampleDescriptionIndex = BufferUtil.checkNotNull(this.fragment.defaultSampleValues).sampleDescriptionIndex;
        // The fragment's own box takes precedence over the track's box for the fragment's sample
        // description index.
        EncryptionBox encryptionBox = this.fragment.encryptionBox != null ? this.fragment.encryptionBox : this.sampleTable.trackHolder.getEncryptionBox(sampleDescriptionIndex);
        if (encryptionBox != null) {
            // A box whose isEncrypted flag is false is treated as no box at all.
            if (!encryptionBox.isEncrypted) {
                encryptionBox = null;
            }
            return encryptionBox;
        }
        return null;
    }

    public final void resetFragmentInfo() {
        this.fragment.reset();
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.sampleInRun = 0;
        this.syncSampleIndex = 0;
        this.currentlyInFragment = false;
    }

    /**
     * Moves the fragment's encryption data past the current sample's IV and subsample table
     * without writing anything. This keeps that data aligned for the next sample, because
     * outputSampleEncryptionData reads the same data.
     */
    public final void skipSampleEncryptionData() {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return;
        }
        ParsableByteArray encryptionData = this.fragment.sampleEncryptionData;
        if (encryptionBox.ivSize != 0) {
            encryptionData.skipBytes(encryptionBox.ivSize);
        }
        boolean subsampleEncrypted = this.fragment.isSubsampleEncrypted(this.sampleIndex);
        guardStrings[7] = "";
        if (subsampleEncrypted) {
            // Each table entry is 6 bytes, so a count of 3 skips 18 bytes after the 2-byte count.
            encryptionData.skipBytes(encryptionData.readUnsignedShort() * 6);
        }
    }

    /**
     * Scans forward from sampleIndex over fragment samples whose time is at or before timeUs and
     * records the last keyframe among them; sampleIndex itself does not move. For example, with
     * keyframes at samples 0 and 3 and samples 0 to 4 in range, syncSampleIndex becomes 3. If no
     * keyframe is in range it is left unchanged.
     */
    public final void seek(long timeUs) {
        int index = this.sampleIndex;
        while (index < this.fragment.sampleCount && this.fragment.getSampleTime(index) <= timeUs) {
            if (this.fragment.keyframes[index]) {
                this.syncSampleIndex = index;
            }
            index++;
        }
    }

    public final void updateDrmInitData(DrmInitData drmInitData) {
        EncryptionBox encryptionBox = this.sampleTable.trackHolder.getEncryptionBox(BufferUtil.checkNotNull(this.fragment.defaultSampleValues).sampleDescriptionIndex);
        // Uses the track's box for the scheme type, not the fragment's, and uses null when the
        // track has none.
        DrmInitData unparsedDrmInitData = drmInitData.copyWithSchemeType(encryptionBox != null ? encryptionBox.schemeType : null);
        this.sampleSink.setFormat(this.sampleTable.trackHolder.format.buildUpon().withDrmInitData(unparsedDrmInitData).build());
    }

    /**
     * Setting the plain track format here replaces any DRM-tagged format set earlier by
     * updateDrmInitData.
     */
    public final void reset(TrackSampleTable sampleTable, DefaultSampleValues defaultSampleValues) {
        this.sampleTable = sampleTable;
        this.defaultSampleValues = defaultSampleValues;
        this.sampleSink.setFormat(sampleTable.trackHolder.format);
        resetFragmentInfo();
    }

    /**
     * The sample index moves even outside a fragment, where the result is always false. Inside a
     * fragment it returns true only while the same run continues. For example, with run counts
     * [2,3], the first call from sample 0 gives true, and the second reaches 2, moves to run 1 and
     * gives false.
     */
    public final boolean next() {
        this.sampleIndex++;
        if (!this.currentlyInFragment) {
            return false;
        }
        this.sampleInRun++;
        if (this.sampleInRun == this.fragment.runSampleCounts[this.runIndex]) {
            this.runIndex++;
            this.sampleInRun = 0;
            return false;
        }
        return true;
    }
}

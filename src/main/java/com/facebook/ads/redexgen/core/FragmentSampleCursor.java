/*
 * Steps through the samples of one track fragment, tracking the current run, the sample within
 * that run and the last sync sample, and writes per-sample encryption data to a sink. init binds
 * the track's boxes and defaults, sets the sink format and resets all counters. next advances one
 * sample, and seek moves the sync index forward by time. The encryption box comes from the
 * fragment if it has one, else from the track; only a box marked encrypted counts.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.androidx.media3.common.DrmInitData;

public final class FragmentSampleCursor {
    public static String[] guardStrings = {"", "", "",
            "", "", "", "",
            ""};
    public DefaultSampleValues defaultSampleValues;
    public SampleBoxHolder trackHolder;
    public final TrackFragment fragment;
    public final SampleSink sampleSink;
    public final ParsableByteArray signalByte;
    public final ParsableByteArray initVector;
    public int runIndex;
    public int sampleIndex;
    public int sampleInRun;
    public int syncSampleIndex;

    public FragmentSampleCursor(SampleSink sampleSink) {
        this.sampleSink = sampleSink;
        this.fragment = new TrackFragment();
        this.signalByte = new ParsableByteArray(1);
        this.initVector = new ParsableByteArray();
    }

    private EncryptionBox getEncryptionBoxIfEncrypted() {
        int sampleDescriptionIndex = this.fragment.defaultSampleValues.sampleDescriptionIndex;
        EncryptionBox encryptionBox;
        // A fragment-level box takes precedence over the track's box for the fragment's sample
        // description index.
        if (this.fragment.encryptionBox != null) {
            encryptionBox = this.fragment.encryptionBox;
        } else {
            encryptionBox = this.trackHolder.getEncryptionBox(sampleDescriptionIndex);
        }
        if (encryptionBox != null) {
            boolean encrypted = encryptionBox.isEncrypted;
            String[] tokens = guardStrings;
            guardStrings[6] = "";
            if (encrypted) {
                return encryptionBox;
            }
        }
        return null;
    }

    public static EncryptionBox encryptionBoxOf(FragmentSampleCursor cursor) {
        return cursor.getEncryptionBoxIfEncrypted();
    }

    private void skipSampleEncryptionData() {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return;
        }
        guardStrings[6] = "";
        ParsableByteArray sampleEncryptionData = this.fragment.sampleEncryptionData;
        // The initialization vector is stored per sample only when ivSize is nonzero; otherwise it
        // comes from the box itself, as outputSampleEncryptionData shows.
        if (encryptionBox.ivSize != 0) {
            sampleEncryptionData.skipBytes(encryptionBox.ivSize);
        }
        if (this.fragment.isSubsampleEncrypted(this.sampleIndex)) {
            // Subsample data is a 2-byte count followed by 6 bytes per entry; the count is
            // consumed by the read, so 3 entries skip a further 18 bytes.
            sampleEncryptionData.skipBytes(sampleEncryptionData.readUnsignedShort() * 6);
        }
    }

    public static void skipSampleEncryptionDataOf(FragmentSampleCursor cursor) {
        cursor.skipSampleEncryptionData();
    }

    public final int outputSampleEncryptionData() {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return 0;
        }
        ParsableByteArray initVectorData;
        int ivSize;
        if (encryptionBox.ivSize != 0) {
            initVectorData = this.fragment.sampleEncryptionData;
            ivSize = encryptionBox.ivSize;
        } else {
            byte[] initVectorBytes = encryptionBox.initVector;
            this.initVector.reset(initVectorBytes, initVectorBytes.length);
            initVectorData = this.initVector;
            ivSize = initVectorBytes.length;
        }
        boolean subsampleEncrypted = this.fragment.isSubsampleEncrypted(this.sampleIndex);
        // The top bit flags subsample encryption and the low bits carry the IV size: an 8-byte IV
        // with subsamples gives 128 | 8 = 136.
        this.signalByte.data[0] = (byte) ((subsampleEncrypted ? 128 : 0) | ivSize);
        this.signalByte.setPosition(0);
        this.sampleSink.writeData(this.signalByte, 1);
        this.sampleSink.writeData(initVectorData, ivSize);
        if (!subsampleEncrypted) {
            return ivSize + 1;
        }
        ParsableByteArray subsampleEncryption = this.fragment.sampleEncryptionData;
        int subsampleCount = subsampleEncryption.readUnsignedShort();
        // Steps back over the count just read, so the count is written out together with its
        // entries.
        subsampleEncryption.skipBytes(-2);
        // For example, 2 subsamples give 2*6+2 = 14 bytes, and with an 8-byte IV the method
        // returns 8+1+14 = 23.
        int subsampleDataSize = (subsampleCount * 6) + 2;
        this.sampleSink.writeData(subsampleEncryption, subsampleDataSize);
        return ivSize + 1 + subsampleDataSize;
    }

    public final void reset() {
        this.fragment.reset();
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.sampleInRun = 0;
        this.syncSampleIndex = 0;
    }

    public final void seek(long timeUs) {
        int index = this.sampleIndex;
        // Stops at the first sample at or after timeUs, or at the end; the last keyframe passed
        // becomes syncSampleIndex, while sampleIndex is left unchanged.
        while (index < this.fragment.sampleCount && this.fragment.getSampleTime(index) < timeUs) {
            guardStrings[5] = "";
            guardStrings[7] = "";
            if (this.fragment.keyframes[index]) {
                this.syncSampleIndex = index;
            }
            index++;
        }
    }

    public final void updateDrmInitData(DrmInitData drmInitData) {
        EncryptionBox encryptionBox = this.trackHolder.getEncryptionBox(this.fragment.defaultSampleValues.sampleDescriptionIndex);
        this.sampleSink.setFormat(this.trackHolder.format.copyWithDrmInitData(drmInitData.copyWithSchemeType(encryptionBox != null ? encryptionBox.schemeType : null)));
    }

    public final void init(SampleBoxHolder trackHolder, DefaultSampleValues defaultSampleValues) {
        this.trackHolder = MediaUtil.checkNotNull(trackHolder);
        this.defaultSampleValues = MediaUtil.checkNotNull(defaultSampleValues);
        this.sampleSink.setFormat(trackHolder.format);
        reset();
    }

    public final boolean next() {
        this.sampleIndex++;
        this.sampleInRun++;
        // Returns false when the sample just passed ended its run: with run counts {2,3}, the
        // second call moves to run 1, resets sampleInRun and returns false.
        if (this.sampleInRun == this.fragment.runSampleCounts[this.runIndex]) {
            this.runIndex++;
            this.sampleInRun = 0;
            return false;
        }
        return true;
    }
}

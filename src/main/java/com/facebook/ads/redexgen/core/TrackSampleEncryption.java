package com.facebook.ads.redexgen.core;

import com.facebook.ads.androidx.media3.common.DrmInitData;

public final class TrackSampleEncryption {
    public static String[] guardTokens = {"", "", "",
            "", "", "", "",
            ""};
    public TrackOutputRef outputRef;
    public SampleBoxHolder trackHolder;
    public final TrackFragment fragment;
    public final SampleSink sampleSink;
    public final MediaSample signalByte;
    public final MediaSample initVector;
    public int runIndex;
    public int sampleIndex;
    public int sampleInRun;
    public int syncSampleIndex;

    public TrackSampleEncryption(SampleSink sampleSink) {
        this.sampleSink = sampleSink;
        this.fragment = new TrackFragment();
        this.signalByte = new MediaSample(1);
        this.initVector = new MediaSample();
    }

    private EncryptionBox getEncryptionBoxIfEncrypted() {
        int i = this.fragment.trackEncryption.sampleDescriptionIndex;
        EncryptionBox encryptionBox;
        if (this.fragment.encryptionBox != null) {
            encryptionBox = this.fragment.encryptionBox;
        } else {
            encryptionBox = this.trackHolder.getEncryptionBox(i);
        }
        if (encryptionBox != null) {
            boolean z = encryptionBox.isEncrypted;
            String[] tokens = guardTokens;
            guardTokens[6] = "";
            if (z) {
                return encryptionBox;
            }
        }
        return null;
    }

    public static EncryptionBox encryptionBoxOf(TrackSampleEncryption trackSampleEncryption) {
        return trackSampleEncryption.getEncryptionBoxIfEncrypted();
    }

    private void skipSampleEncryptionData() {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return;
        }
        TrackFragment trackFragment = this.fragment;
        guardTokens[6] = "";
        MediaSample sampleEncryptionData = trackFragment.sampleEncryptionData;
        if (encryptionBox.ivSize != 0) {
            sampleEncryptionData.skipBytes(encryptionBox.ivSize);
        }
        if (this.fragment.isSubsampleEncrypted(this.sampleIndex)) {
            sampleEncryptionData.skipBytes(sampleEncryptionData.readUnsignedShort() * 6);
        }
    }

    public static void skipSampleEncryptionDataOf(TrackSampleEncryption trackSampleEncryption) {
        trackSampleEncryption.skipSampleEncryptionData();
    }

    public final int outputSampleEncryptionData() {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return 0;
        }
        MediaSample initVectorData;
        int i;
        if (encryptionBox.ivSize != 0) {
            initVectorData = this.fragment.sampleEncryptionData;
            i = encryptionBox.ivSize;
        } else {
            byte[] array = encryptionBox.initVector;
            this.initVector.setOffset(array, array.length);
            initVectorData = this.initVector;
            i = array.length;
        }
        boolean z = this.fragment.isSubsampleEncrypted(this.sampleIndex);
        this.signalByte.data[0] = (byte) ((z ? 128 : 0) | i);
        this.signalByte.setPosition(0);
        this.sampleSink.writeData(this.signalByte, 1);
        this.sampleSink.writeData(initVectorData, i);
        if (!z) {
            return i + 1;
        }
        MediaSample subsampleEncryption = this.fragment.sampleEncryptionData;
        int readUnsignedShort = subsampleEncryption.readUnsignedShort();
        subsampleEncryption.skipBytes(-2);
        int i2 = (readUnsignedShort * 6) + 2;
        this.sampleSink.writeData(subsampleEncryption, i2);
        return i + 1 + i2;
    }

    public final void reset() {
        this.fragment.reset();
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.sampleInRun = 0;
        this.syncSampleIndex = 0;
    }

    public final void seek(long j) {
        int i = this.sampleIndex;
        while (i < this.fragment.sampleCount && this.fragment.getSampleTime(i) < j) {
            TrackFragment trackFragment = this.fragment;
            guardTokens[5] = "";
            guardTokens[7] = "";
            if (trackFragment.keyframes[i]) {
                this.syncSampleIndex = i;
            }
            i++;
        }
    }

    public final void updateDrmInitData(DrmInitData drmInitData) {
        EncryptionBox encryptionBox = this.trackHolder.getEncryptionBox(this.fragment.trackEncryption.sampleDescriptionIndex);
        this.sampleSink.setFormat(this.trackHolder.format.copyWithDrmInitData(drmInitData.copyWithSchemeType(encryptionBox != null ? encryptionBox.schemeType : null)));
    }

    public final void init(SampleBoxHolder trackHolder, TrackOutputRef trackOutputRef) {
        this.trackHolder = MediaUtil.checkNotNull(trackHolder);
        this.outputRef = MediaUtil.checkNotNull(trackOutputRef);
        this.sampleSink.setFormat(trackHolder.format);
        reset();
    }

    public final boolean next() {
        this.sampleIndex++;
        this.sampleInRun++;
        if (this.sampleInRun == this.fragment.runSampleCounts[this.runIndex]) {
            this.runIndex++;
            this.sampleInRun = 0;
            return false;
        }
        return true;
    }
}

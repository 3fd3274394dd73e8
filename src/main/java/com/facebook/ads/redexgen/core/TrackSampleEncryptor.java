package com.facebook.ads.redexgen.core;

import com.facebook.ads.androidx.media3.common.DrmInitData;

public final class TrackSampleEncryptor {
    public static String[] guardTokens = {"", "",
            "", "", "", "", "",
            ""};
    public final SampleSink sampleSink;
    public final TrackFragment fragment;

    public final MediaSample scratch;

    public final MediaSample signalByte;

    public final MediaSample initVector;

    public TrackBundle trackBundle;

    public TrackOutputRef outputRef;
    public boolean currentlyInFragment;
    public int sampleInRun;
    public int runIndex;
    public int sampleIndex;
    public int syncSampleIndex;

    public TrackSampleEncryptor(SampleSink sampleSink, TrackBundle trackBundle, TrackOutputRef trackOutputRef) {
        this.sampleSink = sampleSink;
        this.trackBundle = trackBundle;
        this.outputRef = trackOutputRef;
        this.fragment = new TrackFragment();
        this.scratch = new MediaSample();
        this.signalByte = new MediaSample(1);
        this.initVector = new MediaSample();
        reset(trackBundle, trackOutputRef);
    }

    public static boolean isCurrentlyInFragment(TrackSampleEncryptor trackSampleEncryptor) {
        return trackSampleEncryptor.currentlyInFragment;
    }

    public static boolean setCurrentlyInFragment(TrackSampleEncryptor trackSampleEncryptor, boolean z) {
        trackSampleEncryptor.currentlyInFragment = z;
        return z;
    }

    public final int getCurrentSampleFlags() {
        int i = !this.currentlyInFragment ? this.trackBundle.flags[this.sampleIndex] : this.fragment.keyframes[this.sampleIndex] ? 1 : 0;
        return getEncryptionBoxIfEncrypted() != null ? 1073741824 | i : i;
    }

    public final int getCurrentSampleSize() {
        return !this.currentlyInFragment ? this.trackBundle.sizes[this.sampleIndex] : this.fragment.sizes[this.sampleIndex];
    }

    public final int outputSampleEncryptionData(int i, int i2) {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return 0;
        }
        MediaSample initVectorData;
        int i3;
        if (encryptionBox.ivSize != 0) {
            initVectorData = this.fragment.sampleEncryptionData;
            i3 = encryptionBox.ivSize;
        } else {
            byte[] bArr = BufferUtil.checkNotNull(encryptionBox.initVector);
            this.initVector.setOffset(bArr, bArr.length);
            initVectorData = this.initVector;
            i3 = bArr.length;
        }
        boolean z = this.fragment.isSubsampleEncrypted(this.sampleIndex);
        String[] tokens = guardTokens;
        guardTokens[4] = "";
        guardTokens[6] = "";
        boolean z2 = i2 != 0 || z;
        byte[] signalData = this.signalByte.getData();
        int signal;
        if (guardTokens[7].length() != 15) {
            guardTokens[4] = "";
            guardTokens[6] = "";
            signal = z2 ? 128 : 0;
        } else {
            guardTokens[2] = "";
            signal = z2 ? 128 : 0;
        }
        signalData[0] = (byte) (signal | i3);
        this.signalByte.setPosition(0);
        this.sampleSink.writeDataWithFlags(this.signalByte, 1, 1);
        this.sampleSink.writeDataWithFlags(initVectorData, i3, 1);
        if (!z2) {
            return i3 + 1;
        }
        if (!z) {
            this.scratch.setCapacity(8);
            byte[] data = this.scratch.getData();
            data[0] = 0;
            data[1] = 1;
            data[2] = (byte) ((i2 >> 8) & 255);
            data[3] = (byte) (i2 & 255);
            data[4] = (byte) ((i >> 24) & 255);
            data[5] = (byte) ((i >> 16) & 255);
            data[6] = (byte) ((i >> 8) & 255);
            data[7] = (byte) (i & 255);
            this.sampleSink.writeDataWithFlags(this.scratch, 8, 1);
            return i3 + 1 + 8;
        }
        MediaSample subsampleEncryption = this.fragment.sampleEncryptionData;
        int readUnsignedShort = subsampleEncryption.readUnsignedShort();
        subsampleEncryption.skipBytes(-2);
        int i4 = (readUnsignedShort * 6) + 2;
        if (i2 != 0) {
            this.scratch.setCapacity(i4);
            byte[] data2 = this.scratch.getData();
            subsampleEncryption.readBytes(data2, 0, i4);
            // Add the clear header size to the first subsample's clear byte count.
            int i5 = (((data2[2] & 255) << 8) | (data2[3] & 255)) + i2;
            data2[2] = (byte) ((i5 >> 8) & 255);
            data2[3] = (byte) (i5 & 255);
            this.sampleSink.writeDataWithFlags(this.scratch, i4, 1);
            return i3 + 1 + i4;
        }
        this.sampleSink.writeDataWithFlags(subsampleEncryption, i4, 1);
        return i3 + 1 + i4;
    }

    public final long getCurrentSampleOffset() {
        return !this.currentlyInFragment ? this.trackBundle.values[this.sampleIndex] : this.fragment.values[this.runIndex];
    }

    public final long getCurrentSampleTime() {
        long j;
        if (!this.currentlyInFragment) {
            long[] timestamps = this.trackBundle.address;
            String[] tokens = guardTokens;
            guardTokens[5] = "";
            j = timestamps[this.sampleIndex];
        } else {
            TrackFragment trackFragment = this.fragment;
            guardTokens[5] = "";
            j = trackFragment.getSampleTime(this.sampleIndex);
        }
        return j;
    }

    public final EncryptionBox getEncryptionBoxIfEncrypted() {
        if (!this.currentlyInFragment) {
            return null;
        }
        int i = BufferUtil.checkNotNull(this.fragment.trackEncryption).sampleDescriptionIndex;
        EncryptionBox encryptionBox = this.fragment.encryptionBox != null ? this.fragment.encryptionBox : this.trackBundle.trackHolder.getEncryptionBox(i);
        if (encryptionBox != null) {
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

    public final void skipSampleEncryptionData() {
        EncryptionBox encryptionBox = getEncryptionBoxIfEncrypted();
        if (encryptionBox == null) {
            return;
        }
        MediaSample mediaSample = this.fragment.sampleEncryptionData;
        if (encryptionBox.ivSize != 0) {
            mediaSample.skipBytes(encryptionBox.ivSize);
        }
        boolean z = this.fragment.isSubsampleEncrypted(this.sampleIndex);
        guardTokens[7] = "";
        if (z) {
            mediaSample.skipBytes(mediaSample.readUnsignedShort() * 6);
        }
    }

    public final void seek(long j) {
        int i = this.sampleIndex;
        while (i < this.fragment.sampleCount && this.fragment.getSampleTime(i) <= j) {
            if (this.fragment.keyframes[i]) {
                this.syncSampleIndex = i;
            }
            i++;
        }
    }

    public final void updateDrmInitData(DrmInitData drmInitData) {
        EncryptionBox encryptionBox = this.trackBundle.trackHolder.getEncryptionBox(BufferUtil.checkNotNull(this.fragment.trackEncryption).sampleDescriptionIndex);
        DrmInitData unparsedDrmInitData = drmInitData.copyWithSchemeType(encryptionBox != null ? encryptionBox.schemeType : null);
        MediaFormat build = this.trackBundle.trackHolder.format.buildUpon().withDrmInitData(unparsedDrmInitData).build();
        this.sampleSink.setFormat(build);
    }

    public final void reset(TrackBundle trackBundle, TrackOutputRef trackOutputRef) {
        this.trackBundle = trackBundle;
        this.outputRef = trackOutputRef;
        this.sampleSink.setFormat(trackBundle.trackHolder.format);
        resetFragmentInfo();
    }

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

/*
 * Marks frame boundaries in a stream of start codes and payload bytes and commits one sample per
 * frame to a SampleSink. onStartCode opens a unit and records its time, and onBytes scans incoming
 * chunks for the header byte that tells keyframes apart. onPacketEnd then commits the finished
 * frame, with its size measured from framePosition, so calls must arrive in stream order.
 */
package com.facebook.ads.redexgen.core;

public final class FrameTracker {
    public static String[] guardStrings = {"T34PjHqEzj1ctaGuLMlaLvf6D0KsR8a2", "WQjUFITf3", "l9UjtgDKnZ7sjoaKQhjopS5Obo", "DdtXO2QpGAK3d7grPxf6ESMPb1xlPLyq", "JP08pl", "zRIe8uD7prrSbDm9PBymph8MZXsLH", "Y43ym5tEohkn1qgNEEtErjdhf", "U6AeamgotpLOyTVpJJk3DDe"};
    public int startCode;
    public int bytesSkipped;
    public long framePosition;
    public long frameTime;
    public boolean lookingForFrameType;
    public boolean isFrameStart;
    public boolean isKeyframe;
    public final SampleSink output;

    public FrameTracker(SampleSink output) {
        this.output = output;
    }

    public final void reset() {
        this.isFrameStart = false;
        this.lookingForFrameType = false;
        this.isKeyframe = false;
        this.startCode = -1;
    }

    public final void onStartCode(int code, long time) {
        this.startCode = code;
        this.isKeyframe = false;
        // Both 182 and 179 count as a frame start, but only 182 starts the frame-type scan.
        this.isFrameStart = code == 182 || code == 179;
        if (guardStrings[6].length() == 9) {
            throw new RuntimeException();
        }
        guardStrings[3] = "fo4XDTjRM6hqmIu9QsjgFOFyAGWhhWyT";
        this.lookingForFrameType = code == 182;
        this.bytesSkipped = 0;
        this.frameTime = time;
    }

    public final void onPacketEnd(long position, int flags, boolean ready) {
        if (this.startCode == 182 && ready && this.isFrameStart) {
            long time = this.frameTime;
            if (guardStrings[1].length() == guardStrings[7].length()) {
                throw new RuntimeException();
            }
            guardStrings[0] = "M66inROcz26ZuKnRt8kTGrBut9qF88s2";
            if (time != -9223372036854775807L) {
                // The size is the byte distance from the previous boundary, so framePosition 1000
                // and position 1450 commit 450 bytes, with flag 1 for a keyframe and 0 otherwise.
                this.output.commitSample(this.frameTime, this.isKeyframe ? 1 : 0, (int) (position - this.framePosition), flags, null);
            }
        }
        // After a 179 unit the boundary stays where it was, so that unit's bytes count toward the
        // next committed frame.
        if (this.startCode != 179) {
            this.framePosition = position;
        }
    }

    public final void onBytes(byte[] data, int offset, int limit) {
        if (this.lookingForFrameType) {
            // bytesSkipped carries over earlier chunks. For example, offset 5 with limit 6 adds
            // one skipped byte, and then offset 0 in the next chunk reads index 0 + 1 - 1 = 0.
            int headerOffset = (offset + 1) - this.bytesSkipped;
            if (headerOffset < limit) {
                // The top two bits of the header byte are zero for a keyframe.
                this.isKeyframe = (data[headerOffset] & 192) >> 6 == 0;
                if (guardStrings[5].length() == guardStrings[4].length()) {
                    throw new RuntimeException();
                }
                guardStrings[2] = "nMD11EbpAEAyrDpemBVmV7Uqp1";
                this.lookingForFrameType = false;
            } else {
                this.bytesSkipped += limit - offset;
            }
        }
    }
}

// Stand-in for the media library's Format: a track's format, here only its DRM data.
package com.facebook.ads.redexgen.core;

import com.facebook.ads.androidx.media3.common.DrmInitData;

/**
 * Keeps only DRM data, so a copy or a build drops every other field that the library's Format
 * would carry over.
 */
public final class MediaFormat {
    public final DrmInitData drmInitData;

    public MediaFormat(DrmInitData drmInitData) {
        this.drmInitData = drmInitData;
    }

    public MediaFormat copyWithDrmInitData(DrmInitData drmInitData) {
        return new MediaFormat(drmInitData);
    }

    public Builder buildUpon() {
        return new Builder();
    }

    public final class Builder {
        private DrmInitData drmInitData = MediaFormat.this.drmInitData;

        public Builder withDrmInitData(DrmInitData drmInitData) {
            this.drmInitData = drmInitData;
            return this;
        }

        public MediaFormat build() {
            return copyWithDrmInitData(drmInitData);
        }
    }
}

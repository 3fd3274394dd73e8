// Stand-in for the repackaged media library's DrmInitData: a stream's DRM data, here only its scheme type.
package com.facebook.ads.androidx.media3.common;

import java.util.Objects;

public final class DrmInitData {
    public final String schemeType;

    public DrmInitData(String schemeType) {
        this.schemeType = schemeType;
    }

    public DrmInitData copyWithSchemeType(String schemeType) {
        return Objects.equals(this.schemeType, schemeType) ? this : new DrmInitData(schemeType);
    }
}

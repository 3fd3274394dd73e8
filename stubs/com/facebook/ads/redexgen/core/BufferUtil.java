// Stand-in for the media library's assertions under a second name; the checks live in MediaUtil.
package com.facebook.ads.redexgen.core;

public final class BufferUtil extends MediaUtil {
}

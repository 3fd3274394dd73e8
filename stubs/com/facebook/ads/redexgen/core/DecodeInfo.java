// Stand-in for the media library's decoder details handed on with a format change.
package com.facebook.ads.redexgen.core;

public final class DecodeInfo {
}

// Stand-in for the repackaged media library's Metadata: the entries decoded from one metadata sample.
package com.facebook.ads.androidx.media3.common;

public final class Metadata {
}

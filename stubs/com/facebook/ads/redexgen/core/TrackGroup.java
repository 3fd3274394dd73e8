// Stand-in for the media library's TrackGroup: a group of tracks a TimeRange belongs to.
package com.facebook.ads.redexgen.core;

public final class TrackGroup {
}

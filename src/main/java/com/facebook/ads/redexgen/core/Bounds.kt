/*
 * Holds five double values that TrackParser reads from a track's bounds JSON.
 */
package com.facebook.ads.redexgen.core

class Bounds(val first: Double, val second: Double, val third: Double, val fourth: Double, val fifth: Double)

/*
 * Marker interface with no members, usable as a type tag.
 */
package com.facebook.ads.redexgen.core;

public interface OpaqueTag {
}

/*
 * Holds a parsed Range header: bounds (end -1 if open), raw text and a validity flag.
 */
package com.facebook.ads.redexgen.core;

public final class ByteRange {
    public int end;
    public int start;
    public String rawHeader;
    public boolean valid;
}

package com.facebook.ads.redexgen.X;

/** The error codes of an HTML ad's bridge. */
public final class lf {
    /** A message with a wrong token. */
    public static final int A11 = 4011;
    /** A message that is no JSON. */
    public static final int A15 = 4015;
}

package com.facebook.ads.redexgen.X;

/** What core/dk makes anew on each call. */
public class Mu {
}

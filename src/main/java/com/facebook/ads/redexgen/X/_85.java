package com.facebook.ads.redexgen.X;

/** What a context's provider (core/dj) hands the context it makes. */
public class _85 {
}

package com.facebook.ads.redexgen.X;

/** The default of what a context's provider hands it, for a context made without a provider (_7C). */
public class _7y extends _85 {
}

package com.facebook.ads.redexgen.X;

/** What a context's provider (core/ContextProvider) hands the context it makes. */
public class ContextExtras {
}

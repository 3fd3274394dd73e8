package com.facebook.ads.redexgen.X;

/** What the library's context (ProvidedAdContext) is made with beside its base context and provider. */
public class ContextOptions {
}

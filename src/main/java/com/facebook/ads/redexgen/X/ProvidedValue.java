package com.facebook.ads.redexgen.X;

/** What a provider (core/ContextProvider) looks up, by key or by default. */
public class ProvidedValue {
}

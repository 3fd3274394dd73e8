package com.facebook.ads.redexgen.X;

/** The default of what a context's provider hands it, for a context made without a provider (ProvidedAdContext). */
public class DefaultContextExtras extends ContextExtras {
}

package com.facebook.ads.redexgen.X;

/**
 * The context that media sources are opened in.
 */
public class MediaContext {
}

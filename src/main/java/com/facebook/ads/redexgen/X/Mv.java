package com.facebook.ads.redexgen.X;

/** What a provider (core/dj) looks up, by key or by default. */
public class Mv {
}

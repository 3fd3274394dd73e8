package com.facebook.ads.redexgen.X;

/** What the library's context (_7C) is made with beside its base context and provider. */
public class lC {
}

package com.facebook.ads.redexgen.core;

/** An ad session callback that df hands out and takes. */
public interface dr {
}

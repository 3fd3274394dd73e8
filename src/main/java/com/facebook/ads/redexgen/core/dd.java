package com.facebook.ads.redexgen.core;

/** An ad event listener that df's implementers add and remove. */
public interface dd {
}

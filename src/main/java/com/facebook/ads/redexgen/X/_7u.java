package com.facebook.ads.redexgen.X;

/** A context that carries the link an ad view was opened for (A0O). */
public interface _7u {
    Object A0O();
}

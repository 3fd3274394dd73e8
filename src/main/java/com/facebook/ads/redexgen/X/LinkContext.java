package com.facebook.ads.redexgen.X;

/** A context that carries the link an ad view was opened for (getLink). */
public interface LinkContext {
    Object getLink();
}

package com.facebook.ads.redexgen.X;

/** The callback a request's observer (core/dY) is handed with a request. */
public interface dJ {
}

package com.facebook.ads.redexgen.X;

/** A failure of a byte source (core/dX). */
public class N2 extends Exception {
}

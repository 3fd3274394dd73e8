package com.facebook.ads.redexgen.X;

/** A failure of a byte source (core/ByteSource). */
public class ByteSourceException extends Exception {
}

package com.facebook.ads.redexgen.X;

/** An object named by its first generic interface (see _1c). */
public interface _0k {
}

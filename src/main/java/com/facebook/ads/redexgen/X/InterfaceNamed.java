package com.facebook.ads.redexgen.X;

/** An object named by its first generic interface (see InterfaceNamer). */
public interface InterfaceNamed {
}

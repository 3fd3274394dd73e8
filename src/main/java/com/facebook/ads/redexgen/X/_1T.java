package com.facebook.ads.redexgen.X;

public interface _1T {
}

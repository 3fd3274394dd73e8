package com.facebook.ads.redexgen.X;

public interface _0V extends _0k {
}

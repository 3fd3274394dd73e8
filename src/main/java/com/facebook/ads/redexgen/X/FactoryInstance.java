package com.facebook.ads.redexgen.X;

/** What core/InstanceFactory makes anew on each call. */
public class FactoryInstance {
}

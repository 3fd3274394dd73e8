package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Factory that returns a new FactoryInstance on every call, never a shared one.
 */
public abstract class InstanceFactory {
    public static FactoryInstance create() {
        return new FactoryInstance();
    }
}

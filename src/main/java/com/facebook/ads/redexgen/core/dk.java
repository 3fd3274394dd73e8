package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * VisibilityTrackerFactory that returns a new Mu on every call, never a shared one.
 */
public abstract class dk {
    public static Mu A00() {
        return new Mu();
    }
}

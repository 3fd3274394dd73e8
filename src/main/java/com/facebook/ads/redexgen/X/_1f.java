package com.facebook.ads.redexgen.X;

import java.io.Serializable;

// Mutable, serializable boolean holder.
public final class _1f implements Serializable {
    public boolean A00;

    @Override
    public final String toString() {
        return String.valueOf(A00);
    }
}

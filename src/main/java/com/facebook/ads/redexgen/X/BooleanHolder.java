/*
 * Holds one boolean that callers can share and change by reference; toString prints it as "true"
 * or "false".
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

// Mutable, serializable boolean holder.
public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}

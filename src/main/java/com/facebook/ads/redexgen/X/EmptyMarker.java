/*
 * An interface with no methods, so implementing it adds no contract.
 */
package com.facebook.ads.redexgen.X;

public interface EmptyMarker {
}

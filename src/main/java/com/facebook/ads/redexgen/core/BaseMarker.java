/*
 * Abstract class with no members; it declares no state or behaviour.
 */
package com.facebook.ads.redexgen.core;

public abstract class BaseMarker {}

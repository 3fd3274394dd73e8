/*
 * Static helper that returns null for any binding it is given.
 */
package com.facebook.ads.redexgen.core;

import java.util.Set;

public abstract class ActionUtil {
  public static Set emptyActionSet(ModelBinding binding) {
    return null;
  }
}

// Stand-in for Guava's package-private nullness marker (not public in the served Guava): marks a type-parameter use.
package com.google.common.collect;

public @interface ParametricNullness {}

// Stand-in for Guava's package-private nullness default (not public in the served Guava): elements are non-null unless marked.
package com.google.common.collect;

public @interface ElementTypesAreNonnullByDefault {}

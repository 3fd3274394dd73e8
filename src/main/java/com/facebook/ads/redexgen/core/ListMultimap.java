package com.facebook.ads.redexgen.core;

import java.util.Collection;
import java.util.Map;

/** A multimap that keeps the values of a key in insertion order, duplicates included. */
public interface ListMultimap<K, V> {
    boolean put(K key, V value);

    /** The values of the key as a List, empty when the key has none. */
    Collection<V> get(K key);

    Map<K, Collection<V>> asMap();
}

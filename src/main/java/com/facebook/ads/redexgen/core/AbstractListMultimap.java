/*
 * Adapts the map-based multimap so that each key's values are held as a List. Wrapping and
 * read-only views are therefore built as lists, which keeps the order of insertion and allows
 * index access. The asMap, put and equals overrides only pass through to the superclass.
 */
package com.facebook.ads.redexgen.core;

import com.google.common.collect.ElementTypesAreNonnullByDefault;
import com.google.common.collect.ParametricNullness;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class AbstractListMultimap<K, V> extends AbstractMapBasedMultimap<K, V> implements ListMultimap<K, V> {

    public static final long serialVersionUID = 6588350623831699109L;

    public AbstractListMultimap(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public final Collection<V> wrapCollection(K key, Collection<V> collection) {
        // The stored collection must really be a List, or this cast fails; null is passed as the
        // last wrapList argument.
        return wrapList(key, (List) collection, null);
    }

    @Override
    public final <E> Collection<E> unmodifiableCollectionSubclass(Collection<E> collection) {
        // Gives read-only views the List type, so callers can still use index reads on them.
        return Collections.unmodifiableList((List) collection);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    public boolean put(@ParametricNullness K key, @ParametricNullness V value) {
        return super.put(key, value);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        return super.equals(obj);
    }
}

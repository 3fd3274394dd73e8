package com.facebook.ads.redexgen.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;

/** Multimap that keeps the values of each key in a collection made by the subclass, in a backing map. */
public abstract class AbstractMapBasedMultimap<K, V> {
    private final Map<K, Collection<V>> map;

    public AbstractMapBasedMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    /** A new, empty collection for the values of one key. */
    protected abstract Collection<V> createCollection();

    public Collection<V> wrapCollection(K key, Collection<V> collection) {
        return unmodifiableCollectionSubclass(collection);
    }

    /** A read-only view of a key's values; the ancestor (the collection it belongs to) is not used. */
    public List<V> wrapList(K key, List<V> list, @CheckForNull Collection<V> ancestor) {
        return Collections.unmodifiableList(list);
    }

    public <E> Collection<E> unmodifiableCollectionSubclass(Collection<E> collection) {
        return Collections.unmodifiableCollection(collection);
    }

    public boolean put(K key, V value) {
        return map.computeIfAbsent(key, k -> createCollection()).add(value);
    }

    public Collection<V> get(K key) {
        Collection<V> values = map.get(key);
        return wrapCollection(key, values == null ? createCollection() : values);
    }

    public Map<K, Collection<V>> asMap() {
        return Collections.unmodifiableMap(map);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        return obj == this || obj instanceof AbstractMapBasedMultimap && map.equals(((AbstractMapBasedMultimap<?, ?>) obj).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}

/*
 * Tests a list multimap that sits on a HashMap and gives each key an ArrayList. The tests check
 * that put keeps duplicate values in insertion order, that equality and hash codes follow the keys
 * and the value order, and that get returns a read-only view. They also check that the shared
 * collection helper hashes like a List and rejects reversed index ranges.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import org.junit.Test;

public class AbstractListMultimapTest {
    /**
     * Each call builds a fresh, independent multimap; the ArrayList supplied per key is what keeps
     * repeated values and their order.
     */
    private static AbstractListMultimap<String, Integer> multimap() {
        return new AbstractListMultimap<String, Integer>(new HashMap<>()) {
            @Override
            protected Collection<Integer> createCollection() {
                return new ArrayList<>();
            }
        };
    }

    @Test
    public void keepsEveryValueOfAKeyInOrder() {
        AbstractListMultimap<String, Integer> map = multimap();
        assertTrue(map.put("a", 1));
        assertTrue(map.put("a", 2));
        // put returns true even for a value the key already holds, since list storage keeps
        // duplicates.
        assertTrue(map.put("a", 1));
        map.put("b", 3);
        assertEquals(Arrays.asList(1, 2, 1), map.get("a"));
        assertEquals(Arrays.asList(3), map.get("b"));
        // An absent key yields an empty collection rather than null, and it adds no entry: asMap
        // still counts only a and b.
        assertTrue(map.get("none").isEmpty());
        assertEquals(2, map.asMap().size());
    }

    @Test
    public void equalityFollowsKeysAndValueOrder() {
        AbstractListMultimap<String, Integer> a = multimap();
        AbstractListMultimap<String, Integer> b = multimap();
        a.put("k", 1);
        a.put("k", 2);
        b.put("k", 1);
        b.put("k", 2);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // A second 2 makes b hold [1, 2, 2], so the maps differ although they hold the same
        // distinct values.
        b.put("k", 2);
        assertNotEquals(a, b);
    }

    @Test
    public void collectionHashCodeAndRangeChecks() {
        assertEquals(Arrays.asList("a", 2).hashCode(), CollectionChecks.INSTANCE.computeHashCode(Arrays.asList("a", 2)));
        CollectionChecks.INSTANCE.checkRangeIndexes(0, 1, 3);
        // A start of 2 past an end of 1 is rejected even though both lie within size 3.
        assertThrows(IllegalArgumentException.class, () -> CollectionChecks.INSTANCE.checkRangeIndexes(2, 1, 3));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void readViewCannotBeChanged() {
        AbstractListMultimap<String, Integer> map = multimap();
        map.put("a", 1);
        // The view from get rejects add, so values enter only through put.
        map.get("a").add(2);
    }
}

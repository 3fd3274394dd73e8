/*
 * Deep-compares JSON arrays and objects. Two nulls are equal and a single null is not, and the
 * sizes must match. Each element or key must have the same value type on both sides, and that type
 * then compares the two values.
 */
package com.facebook.ads.redexgen.core;

import java.util.Iterator;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonComparison {
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};

    public static boolean arraysEqual(@Nullable final JSONArray array1, @Nullable final JSONArray array2) {
        if (array1 == null || array2 == null) {
            return array1 == array2;
        }
        if (array1.length() != array2.length()) {
            return false;
        }
        // Elements are compared strictly by position, so [1,2] and [2,1] are not equal.
        for (int i = 0; i < array1.length(); i++) {
            JsonValueType type = JsonValueType.typeAt(array1, i);
            if (type != JsonValueType.typeAt(array2, i) || !type.valuesEqualAt(array1, array2, i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the same result as arraysEqual, including its null handling.
     */
    public static boolean jsonArraysEqual(final JSONArray a, final JSONArray b) {
        return arraysEqual(a, b);
    }

    public static boolean jsonObjectsEqual(@Nullable final JSONObject a, @Nullable final JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Equal sizes together with every key of a being found in b mean the key sets are
        // identical, so keys present only in b need no separate pass.
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key)) {
                return false;
            }
            JsonValueType type = JsonValueType.typeOf(a, key);
            if (type != JsonValueType.typeOf(b, key)) {
                return false;
            }
            boolean equal = type.valuesEqual(a, b, key);
            guardStrings[5] = "";
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Checks the JSON equality helpers. Objects are equal when they hold the same keys with equal
 * values in any order. Arrays are equal only when their elements match position by position.
 * Numbers compare by value rather than by text, and a null input is equal only to another null.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class JsonComparisonTest {
    /**
     * Parses both texts into JSONObject so that each case below can be written as two literal
     * strings.
     */
    private static boolean equal(String a, String b) throws Exception {
        return JsonComparison.jsonObjectsEqual(new JSONObject(a), new JSONObject(b));
    }

    @Test
    public void comparesObjectsAndArrays() throws Exception {
        assertTrue(equal("{\"a\":1,\"b\":{\"c\":[1,\"x\",null]}}", "{\"b\":{\"c\":[1,\"x\",null]},\"a\":1}"));
        // Array comparison is order-sensitive, so swapping two elements inside a nested array is
        // enough to make the whole objects differ.
        assertFalse(equal("{\"a\":1,\"b\":{\"c\":[1,\"x\"]}}", "{\"a\":1,\"b\":{\"c\":[\"x\",1]}}"));
        assertFalse(equal("{\"a\":1}", "{\"a\":2}"));
        assertFalse(equal("{\"a\":1}", "{\"b\":1}"));
        assertFalse(equal("{\"a\":1}", "{\"a\":1,\"b\":1}"));
        assertTrue(JsonComparison.jsonArraysEqual(new JSONArray("[{\"a\":true},[]]"), new JSONArray("[{\"a\":true},[]]")));
        assertFalse(JsonComparison.jsonArraysEqual(new JSONArray("[1,2]"), new JSONArray("[2,1]")));
    }

    @Test
    public void comparesByKindOfValue() throws Exception {
        // An integer and a double with the same value compare equal, while a string of the same
        // digits is a different kind of value and does not.
        assertTrue(equal("{\"a\":1}", "{\"a\":1.0}"));
        assertFalse(equal("{\"a\":1}", "{\"a\":\"1\"}"));
        assertFalse(equal("{\"a\":null}", "{\"a\":{}}"));
        assertTrue(JsonComparison.jsonObjectsEqual(null, null));
        assertFalse(JsonComparison.jsonObjectsEqual(new JSONObject(), null));
        assertFalse(JsonComparison.arraysEqual(null, new JSONArray()));
    }
}

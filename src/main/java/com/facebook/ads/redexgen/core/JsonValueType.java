/*
 * Sorts a JSON value, read from an array index or an object key, into a kind, and compares two
 * values as that kind. valuesEqual casts without checking, so callers must first confirm that both
 * sides have this kind. Comparing an OBJECT with an ARRAY value would throw ClassCastException.
 */
package com.facebook.ads.redexgen.core;

import org.json.JSONArray;
import org.json.JSONObject;

/** Kind of a JSON value, with the equality JsonComparison uses for two values of that kind. */
public enum JsonValueType {
    OBJECT, ARRAY, NUMBER, NULL, OTHER;

    public static JsonValueType typeAt(JSONArray array, int index) {
        return of(array.opt(index));
    }

    public static JsonValueType typeOf(JSONObject object, String key) {
        return of(object.opt(key));
    }

    private static JsonValueType of(Object value) {
        if (value instanceof JSONObject) {
            return OBJECT;
        }
        if (value instanceof JSONArray) {
            return ARRAY;
        }
        if (value instanceof Number) {
            return NUMBER;
        }
        // A missing key or index (opt returns null) and an explicit JSONObject.NULL both count as
        // NULL, so the two compare equal.
        return value == null || JSONObject.NULL.equals(value) ? NULL : OTHER;
    }

    public boolean valuesEqualAt(JSONArray a, JSONArray b, int index) {
        return valuesEqual(a.opt(index), b.opt(index));
    }

    public boolean valuesEqual(JSONObject a, JSONObject b, String key) {
        return valuesEqual(a.opt(key), b.opt(key));
    }

    private boolean valuesEqual(Object a, Object b) {
        switch (this) {
            case OBJECT:
                return JsonComparison.jsonObjectsEqual((JSONObject) a, (JSONObject) b);
            case ARRAY:
                return JsonComparison.arraysEqual((JSONArray) a, (JSONArray) b);
            case NUMBER:
                // 1 and 1.0 are one number, whatever type the parser gave each.
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            case NULL:
                return true;
            default:
                // Strings and booleans land here and compare with equals, so the Java type
                // matters: "true" and true are not equal.
                return a.equals(b);
        }
    }
}

/*
 * Returns Arrays.asList of the array: a fixed-size List backed by that array.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtil {
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}

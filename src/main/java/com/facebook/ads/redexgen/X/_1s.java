package com.facebook.ads.redexgen.X;

import java.util.Arrays;
import java.util.List;

public abstract class _1s {
    public static <T> List<T> A00(T[] arr) {
        return Arrays.asList(arr);
    }
}

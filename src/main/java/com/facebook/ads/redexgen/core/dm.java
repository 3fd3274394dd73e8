package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Interface constants are implicitly public static final and are built once, in textual order,
 * when the interface is first initialized.
 */
public interface dm<T> {
    /**
     * Across all these calls the first two arguments chain without gaps: each first argument
     * equals another call's first plus second, from 0,18 and 18,18 up to 646,16, which ends at
     * 662. The third argument varies freely.
     */
    public static final _7z A0l = new _7z(_00.A00(457, 12, 36));
    public static final _81 A0Q = new _81(_00.A00(145, 10, 44));
    public static final _7z A0i = new _7z(_00.A00(239, 2, 93));
    public static final _83 A01 = new _83(_00.A00(36, 15, 76));
    public static final _83 A0J = new _83(_00.A00(401, 21, 103));
    public static final _83 A04 = new _83(_00.A00(177, 7, 101));
    public static final _84 A00 = new _84(_00.A00(596, 1, 9));
    public static final _81 A0Y = new _81(_00.A00(636, 10, 91));
    public static final _83 A0L = new _83(_00.A00(545, 11, 77));
    public static final _7z A0g = new _7z(_00.A00(155, 13, 26));
    public static final _83 A05 = new _83(_00.A00(184, 14, 24));
    public static final _83 A0H = new _83(_00.A00(367, 15, 22));
    public static final _83 A03 = new _83(_00.A00(91, 12, 111));
    public static final _83 A06 = new _83(_00.A00(198, 12, 32));
    public static final _83 A07 = new _83(_00.A00(210, 11, 47));
    public static final _7z A0o = new _7z(_00.A00(529, 10, 79));
    public static final _7z A0m = new _7z(_00.A00(469, 14, 84));
    public static final _82 A0N = new _82(_00.A00(613, 9, 90));
    public static final _81 A0W = new _81(_00.A00(556, 11, 14));
    public static final _80 A0a = new _80(_00.A00(355, 12, 96));
    public static final _80 A0Z = new _80(_00.A00(328, 27, 57));
    public static final _7z A0b = new _7z(_00.A00(0, 18, 33));
    public static final _83 A0C = new _83(_00.A00(271, 9, 13));
    public static final _83 A0A = new _83(_00.A00(241, 14, 122));
    public static final _81 A0U = new _81(_00.A00(523, 6, 42));
    public static final _7z A0j = new _7z(_00.A00(422, 7, 120));
    public static final _7z A0h = new _7z(_00.A00(168, 9, 65));
    public static final _83 A08 = new _83(_00.A00(221, 18, 2));
    public static final _81 A0P = new _81(_00.A00(110, 16, 7));
    public static final _81 A0S = new _81(_00.A00(429, 4, 56));
    public static final _81 A0R = new _81(_00.A00(255, 16, 1));
    public static final _83 A0E = new _83(_00.A00(306, 19, 27));
    public static final _83 A0D = new _83(_00.A00(280, 26, 82));
    public static final _7z A0s = new _7z(_00.A00(646, 16, 75));
    public static final _7z A0f = new _7z(_00.A00(126, 19, 70));
    public static final _7z A0k = new _7z(_00.A00(515, 8, 107));
    public static final _7z A0c = new _7z(_00.A00(18, 18, 59));
    public static final _81 A0X = new _81(_00.A00(592, 4, 2));
    public static final _83 A0K = new _83(_00.A00(433, 13, 37));
    public static final _83 A0M = new _83(_00.A00(573, 19, 22));
    public static final _83 A0I = new _83(_00.A00(382, 19, 3));
    public static final _7z A0r = new _7z(_00.A00(622, 14, 56));
    public static final _7z A0e = new _7z(_00.A00(58, 12, 46));
    public static final _81 A0T = new _81(_00.A00(446, 11, 46));
    public static final _83 A0B = new _83(_00.A00(325, 3, 116));
    public static final _83 A0F = new _83(_00.A00(597, 2, 64));
    public static final _83 A09 = new _83(_00.A00(103, 7, 25));
    public static final _7z A0d = new _7z(_00.A00(51, 7, 104));
    public static final _83 A0G = new _83(_00.A00(599, 5, 67));
    public static final _7z A0p = new _7z(_00.A00(567, 6, 43));
    public static final _81 A0V = new _81(_00.A00(539, 6, 107));
    public static final _83 A02 = new _83(_00.A00(77, 14, 117));
    public static final _81 A0O = new _81(_00.A00(70, 7, 73));
    public static final _7z A0n = new _7z(_00.A00(483, 32, 20));
    public static final _7z A0q = new _7z(_00.A00(604, 9, 112));

    /**
     * The only abstract method; the type parameter T is not used by any member shown here.
     */
    String getName();
}

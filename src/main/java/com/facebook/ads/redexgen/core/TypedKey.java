/*
 * Declares a generic key type whose implementations give a name, and holds 55 constant keys of six
 * classes: NamedKey, _80, _81, _82, _83 and _84. Each key is built from the string that
 * KeyNames.decode returns for two range arguments and a third int. None of these is a compile-time
 * constant, so reading any one of them runs all 55 decode calls.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Interface constants are implicitly public static final and are built once, in textual order,
 * when the interface is first initialized.
 */
public interface TypedKey<T> {
    /**
     * Across all these calls the first two arguments chain without gaps: each first argument
     * equals another call's first plus second, from 0,18 and 18,18 up to 646,16, which ends at
     * 662. The third argument varies freely.
     */
    public static final NamedKey A0l = new NamedKey(KeyNames.decode(457, 12, 36));
    /**
     * A0Q's range, 145 plus 10, ends at 155, where A0g's range begins. The list is not in range
     * order, so neighbours in the chain sit far apart here.
     */
    public static final _81 A0Q = new _81(KeyNames.decode(145, 10, 44));
    public static final NamedKey A0i = new NamedKey(KeyNames.decode(239, 2, 93));
    public static final _83 A01 = new _83(KeyNames.decode(36, 15, 76));
    public static final _83 A0J = new _83(KeyNames.decode(401, 21, 103));
    public static final _83 A04 = new _83(KeyNames.decode(177, 7, 101));
    /**
     * A00 is the only _84 constant, and its range is one unit long, from 596 to 597, between the
     * end of A0X and the start of A0F.
     */
    public static final _84 A00 = new _84(KeyNames.decode(596, 1, 9));
    public static final _81 A0Y = new _81(KeyNames.decode(636, 10, 91));
    public static final _83 A0L = new _83(KeyNames.decode(545, 11, 77));
    /**
     * If any of these constructor or decode calls throws, initialization of the whole interface
     * fails, and none of its constants can be read afterwards.
     */
    public static final NamedKey A0g = new NamedKey(KeyNames.decode(155, 13, 26));
    public static final _83 A05 = new _83(KeyNames.decode(184, 14, 24));
    public static final _83 A0H = new _83(KeyNames.decode(367, 15, 22));
    public static final _83 A03 = new _83(KeyNames.decode(91, 12, 111));
    public static final _83 A06 = new _83(KeyNames.decode(198, 12, 32));
    public static final _83 A07 = new _83(KeyNames.decode(210, 11, 47));
    public static final NamedKey A0o = new NamedKey(KeyNames.decode(529, 10, 79));
    public static final NamedKey A0m = new NamedKey(KeyNames.decode(469, 14, 84));
    /**
     * A0N is the only _82 constant; its range, 613 to 622, runs from the end of A0q to the start
     * of A0r.
     */
    public static final _82 A0N = new _82(KeyNames.decode(613, 9, 90));
    public static final _81 A0W = new _81(KeyNames.decode(556, 11, 14));
    /**
     * A0a and A0Z are the only _80 constants, and A0Z's range, 328 plus 27, ends at 355, where
     * A0a's range begins.
     */
    public static final _80 A0a = new _80(KeyNames.decode(355, 12, 96));
    public static final _80 A0Z = new _80(KeyNames.decode(328, 27, 57));
    /**
     * A0b's call is the one starting at 0, and A0c's call, at 18, follows it.
     */
    public static final NamedKey A0b = new NamedKey(KeyNames.decode(0, 18, 33));
    public static final _83 A0C = new _83(KeyNames.decode(271, 9, 13));
    public static final _83 A0A = new _83(KeyNames.decode(241, 14, 122));
    public static final _81 A0U = new _81(KeyNames.decode(523, 6, 42));
    public static final NamedKey A0j = new NamedKey(KeyNames.decode(422, 7, 120));
    public static final NamedKey A0h = new NamedKey(KeyNames.decode(168, 9, 65));
    public static final _83 A08 = new _83(KeyNames.decode(221, 18, 2));
    public static final _81 A0P = new _81(KeyNames.decode(110, 16, 7));
    public static final _81 A0S = new _81(KeyNames.decode(429, 4, 56));
    public static final _81 A0R = new _81(KeyNames.decode(255, 16, 1));
    public static final _83 A0E = new _83(KeyNames.decode(306, 19, 27));
    public static final _83 A0D = new _83(KeyNames.decode(280, 26, 82));
    /**
     * A0s's range, 646 plus 16, ends at 662, the highest end among all these calls.
     */
    public static final NamedKey A0s = new NamedKey(KeyNames.decode(646, 16, 75));
    public static final NamedKey A0f = new NamedKey(KeyNames.decode(126, 19, 70));
    public static final NamedKey A0k = new NamedKey(KeyNames.decode(515, 8, 107));
    public static final NamedKey A0c = new NamedKey(KeyNames.decode(18, 18, 59));
    public static final _81 A0X = new _81(KeyNames.decode(592, 4, 2));
    public static final _83 A0K = new _83(KeyNames.decode(433, 13, 37));
    public static final _83 A0M = new _83(KeyNames.decode(573, 19, 22));
    public static final _83 A0I = new _83(KeyNames.decode(382, 19, 3));
    public static final NamedKey A0r = new NamedKey(KeyNames.decode(622, 14, 56));
    public static final NamedKey A0e = new NamedKey(KeyNames.decode(58, 12, 46));
    public static final _81 A0T = new _81(KeyNames.decode(446, 11, 46));
    /**
     * A0B has one of the shortest ranges, 325 to 328, and fills the gap between the end of A0E and
     * the start of A0Z.
     */
    public static final _83 A0B = new _83(KeyNames.decode(325, 3, 116));
    public static final _83 A0F = new _83(KeyNames.decode(597, 2, 64));
    public static final _83 A09 = new _83(KeyNames.decode(103, 7, 25));
    public static final NamedKey A0d = new NamedKey(KeyNames.decode(51, 7, 104));
    public static final _83 A0G = new _83(KeyNames.decode(599, 5, 67));
    public static final NamedKey A0p = new NamedKey(KeyNames.decode(567, 6, 43));
    public static final _81 A0V = new _81(KeyNames.decode(539, 6, 107));
    public static final _83 A02 = new _83(KeyNames.decode(77, 14, 117));
    public static final _81 A0O = new _81(KeyNames.decode(70, 7, 73));
    /**
     * A0n has the longest range, 32 units, from 483 to 515.
     */
    public static final NamedKey A0n = new NamedKey(KeyNames.decode(483, 32, 20));
    /**
     * A0q's range, 604 to 613, sits between the end of A0G and the start of A0N.
     */
    public static final NamedKey A0q = new NamedKey(KeyNames.decode(604, 9, 112));

    /**
     * The only abstract method; the type parameter T is not used by any member shown here.
     */
    String getName();
}

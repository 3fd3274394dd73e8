/*
 * Treats a character as blank if either Java test accepts it, so no-break spaces also count.
 */
package com.facebook.ads.redexgen.core

abstract class CharUtils {
    companion object {
        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }
    }
}

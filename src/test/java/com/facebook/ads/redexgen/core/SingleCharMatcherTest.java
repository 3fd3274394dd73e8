/*
 * Checks that a single-character matcher accepts only its exact character, case-sensitively, and
 * that its string form names that character.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SingleCharMatcherTest {
    @Test
    public void matchesOnlyItsCharacter() {
        CharMatcher matcher = new SingleCharMatcher('a');
        assertTrue(matcher.matches('a'));
        assertFalse(matcher.matches('A'));
        assertFalse(matcher.matches('b'));
        assertTrue(matcher.toString().contains("\\u0061"));
    }
}

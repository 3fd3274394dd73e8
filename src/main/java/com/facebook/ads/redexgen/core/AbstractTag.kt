/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package com.facebook.ads.redexgen.core

abstract class AbstractTag {
}

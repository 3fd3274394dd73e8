/*
 * Declares an abstract class whose only content is an empty companion object, holding no members
 * or state.
 */
package com.facebook.ads.redexgen.core

abstract class Constants {
    companion object
}

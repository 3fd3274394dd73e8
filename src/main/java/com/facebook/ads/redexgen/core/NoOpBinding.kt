/*
 * A single object with no members and no state.
 */
package com.facebook.ads.redexgen.core

object NoOpBinding

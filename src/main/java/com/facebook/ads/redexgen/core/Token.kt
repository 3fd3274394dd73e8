/*
 * An abstract base whose companion holds one AtomicInteger starting at 0, shared by all
 * subclasses.
 */
package com.facebook.ads.redexgen.core

import java.util.concurrent.atomic.AtomicInteger

abstract class Token {

    companion object {
        val idCounter = AtomicInteger(0)
    }
}

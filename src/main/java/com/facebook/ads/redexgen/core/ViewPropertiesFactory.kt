/*
 * Builds a new ViewProperties stamped with the given timestamp.
 */
package com.facebook.ads.redexgen.core

internal class ViewPropertiesFactory {

    fun create(timestamp: Long): ViewProperties =
        ViewProperties().apply { this.timestamp = timestamp }
}

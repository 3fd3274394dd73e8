/*
 * A contract that maps a class, a view model state and a viewability checker to an integer.
 */
package com.facebook.ads.redexgen.core

interface ModelResolver {
    fun resolve(type: Class<*>, state: ViewModelState<*, *>, checker: ViewabilityChecker): Int
}

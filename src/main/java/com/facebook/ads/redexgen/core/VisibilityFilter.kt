/*
 * Decides whether an item passes based on cacheability, hiddenness and phase.
 */
package com.facebook.ads.redexgen.core

internal class VisibilityFilter {

    /**
     * Because && binds first, a non-cacheable item that is not hidden passes, and so does any item
     * that is not INACTIVE.
     */
    private fun passesFilter(item: ViewModelState<*, *>, hidden: Boolean): Boolean {
        return !item.cacheable && !hidden || item.phase != EntryState.INACTIVE
    }

}

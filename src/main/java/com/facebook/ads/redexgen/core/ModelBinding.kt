/*
 * A contract for bindings that report their visibility tags and apply a view model state using a
 * viewability checker; NO_OP exposes one shared NoOpBinding.
 */
package com.facebook.ads.redexgen.core

interface ModelBinding<ModelType, StateType> {
    fun getTags(): Set<VisibilityState>

    fun apply(state: ViewModelState<ModelType, StateType>, checker: ViewabilityChecker)

    companion object {
        @JvmField
        val NO_OP: NoOpBinding = NoOpBinding
    }
}

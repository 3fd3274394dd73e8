/*
 * A one-argument function that forwards each index it receives to the controller's show method.
 */
package com.facebook.ads.redexgen.core

class IntSetter(private val target: CarouselAdController) : Lambda(1), Function1<Int, Unit> {

    private fun setIndex(index: Int) {
        target.show(index)
    }

    override operator fun invoke(index: Int) {
        this.setIndex(index)
    }
}

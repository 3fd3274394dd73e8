package com.facebook.ads.redexgen.core

class IntSetter(private val target: CarouselAdController) : Lambda(1), Function1<Int, Unit> {

    private fun setIndex(i: Int) {
        target.show(i)
    }

    override operator fun invoke(p1: Int) {
        this.setIndex(p1)
    }
}

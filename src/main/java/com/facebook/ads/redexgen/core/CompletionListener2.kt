package com.facebook.ads.redexgen.core

interface CompletionListener2 {
    fun onCompleted()
}

package com.facebook.ads.redexgen.core

object Sentinel2

package com.facebook.ads.redexgen.core

/** What a [ViewabilityWatcher] runs once its view has been seen. */
abstract class LoadTask : Runnable

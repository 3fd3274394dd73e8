package com.facebook.ads.redexgen.core

/** What a [ClickHandler] runs once its view has been seen. */
abstract class LoadTask : Runnable

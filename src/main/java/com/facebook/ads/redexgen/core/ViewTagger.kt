/*
 * An empty interface; ViewabilityAdapter and VisibilityTrackerFactory take one, which may be null.
 */
package com.facebook.ads.redexgen.core

interface ViewTagger

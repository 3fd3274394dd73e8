package com.facebook.ads.redexgen.core

/** Records the touches on an ad's views, for its event reports. */
class MediaManager

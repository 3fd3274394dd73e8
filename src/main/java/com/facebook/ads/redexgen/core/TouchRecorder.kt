package com.facebook.ads.redexgen.core

import android.view.MotionEvent
import android.view.View

/** Records the touches on an ad's views, for its event reports. */
class TouchRecorder : TouchTracker() {
    fun recordTouch(adContext: AdContext, event: MotionEvent, view: View, target: View) = handleTouch(adContext, event, view, target)
}

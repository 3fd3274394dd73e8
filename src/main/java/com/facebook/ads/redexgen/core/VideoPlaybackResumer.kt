/*
 * Pauses an AdVideoView and later restarts it with the reason it was first started for,
 * remembering that reason between the two calls.
 */
package com.facebook.ads.redexgen.core

import android.view.View

class VideoPlaybackResumer {
    var savedStartReason: PlayerState? = null

    @JvmName("pause")
    fun saveAndPause(view: View?) {
        if (view !is AdVideoView) {
            return
        }

        if (view.isPaused()) {
            return
        }

        savedStartReason = view.videoStartReason
        view.pause(false, 3)
    }

    @JvmName("resume")
    fun restoreAndResume(view: View?) {
        val videoStartReason = savedStartReason ?: return

        if (view is AdVideoView) {
        } else {
            return
        }

        // Cleared first, so a second resume does nothing until another pause saves a reason.
        savedStartReason = null

        if (view.state != PlayerState.ENDED && view.isPaused()) {
            view.start(videoStartReason, 19)
        }
    }
}

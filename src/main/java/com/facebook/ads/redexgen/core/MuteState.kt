/*
 * Exposes a shared mute flag read through a replaceable mutedProvider. isMuted is synchronized, so
 * calls to it run one at a time.
 */
package com.facebook.ads.redexgen.core

import com.facebook.video.heroplayer.exocustom.GlobalSystemVolumeHolder

object MuteState {

    val muteListeners = mutableListOf<GlobalSystemVolumeHolder.SystemVolumeMuteListener>()

    @JvmField
    var mutedProvider: Callback<Boolean> = FalseSupplier

    @Synchronized
    fun isMuted(): Boolean {
        return mutedProvider.get()
    }
}

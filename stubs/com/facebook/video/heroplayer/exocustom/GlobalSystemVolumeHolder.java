// Stand-in for the video player's holder of the system volume: the type of its mute listeners.
package com.facebook.video.heroplayer.exocustom;

public final class GlobalSystemVolumeHolder {
    public interface SystemVolumeMuteListener {
        void onSystemVolumeMuteChanged(boolean muted);
    }
}

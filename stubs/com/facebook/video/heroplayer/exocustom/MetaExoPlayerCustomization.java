// Stand-in for the video player's marker of fields it customizes (outside code, not served).
package com.facebook.video.heroplayer.exocustom;

public @interface MetaExoPlayerCustomization {}

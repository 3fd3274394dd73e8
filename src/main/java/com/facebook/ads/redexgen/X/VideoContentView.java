/*
 * Shows a video from a URL as timed content, filling itself with a SurfaceVideoPlayer that takes
 * the whole view.
 */
package com.facebook.ads.redexgen.X;


import java.io.IOException;

/** A video as a host's content. */
public final class VideoContentView extends TimedContentView {
    public final SurfaceVideoPlayer videoView;
    private final String videoUrl;

    public VideoContentView(AdViewContext context, String videoUrl) {
        super(context);
        this.videoUrl = videoUrl;
        this.videoView = new SurfaceVideoPlayer(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isPlaying() {
        // Counts as playing in state A0A or A02; any other state, including the one before start,
        // reads as not playing.
        return videoView.getState() == VideoPlayerState.A0A || videoView.getState() == VideoPlayerState.A02;
    }

    @Override
    public void start(ContentImageListener listener) {
        // Start only hands the URL to the player; if that throws IOException, the listener hears
        // an image-load end with a null result, its only report from here.
        try {
            videoView.setVideo(videoUrl);
        } catch (IOException e) {
            listener.onImageLoadEnd(new ImageLoadResult(null));
        }
    }
}

/*
 * Receives a video ad view's custom-tab events and applies them to that view. Opening the tab
 * pauses the player through the view's playback resumer, and closing it resumes the player. A
 * failed tab drops the connector and loads the video again in the player as a retry. Dismissal and
 * a loaded URL toggle the loaded flag and the progress bar.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;
import java.util.Arrays;

public final class VideoAdTabCallback implements CustomTabCallback {
    /**
     * This is the table that decode reads; the static initializer sets it when the class loads.
     */
    public static byte[] encodedStrings;
    public final VideoAdView owner;
    public final String videoUrl;

    static {
        initEncryptedBytes();
    }

    public VideoAdTabCallback(final VideoAdView videoAdView, final String videoUrl) {
        this.owner = videoAdView;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void onOpened() {
        VideoAdView.getPlaybackResumer(this.owner).pause(VideoAdView.getVideoPlayer(this.owner));
    }

    @Override
    public final void onClosed() {
        VideoAdView.getPlaybackResumer(this.owner).resume(VideoAdView.getVideoPlayer(this.owner));
    }

    @Override
    public final void onFailed() {
        VideoAdView.setVideoLoading(this.owner, false);
        VideoAdView.setTabsConnector(this.owner, null);
        VideoAdView.getVideoPlayer(this.owner)
                .setBackgroundPlaybackEnabled(false);
        ViewUtils.setVisibility(VideoAdView.getLoadingView(this.owner), View.VISIBLE);
        // Passing retry true makes loadVideo add one to the retry count and set the loading flag
        // back to true.
        VideoAdView.loadVideo(this.owner, this.videoUrl, true);
    }

    @Override
    public final void onDismissed() {
        VideoAdView.setVideoLoaded(this.owner, false);
        if (VideoAdView.getProgressBar(owner) != null) {
            // The bar is filled to 100 before it is hidden.
            VideoAdView.getProgressBar(owner).setProgress(100);
        }
        ViewUtils.setVisibility(VideoAdView.getProgressBar(owner), View.GONE);
    }

    @Override
    public final void onUrlLoaded(String url) {
        VideoAdView.setVideoLoaded(owner, true);
        ViewUtils.setVisibility(VideoAdView.getProgressBar(owner), View.VISIBLE);
        if (VideoAdView.getUrlView(owner) != null) {
            VideoAdView.getUrlView(owner).setUrl(url);
        }
        // The message needs both conditions: playback has not started and more than one retry has
        // run. Retries are counted only by the reloads in onFailed, so two failures give a count
        // of 2 and show it, while one failure does not.
        if (!VideoAdView.isPlaybackStarted(owner) && VideoAdView.getRetryCount(owner) > 1) {
            VideoAdView.setRetried(owner, true);
            VideoAdView.showMessage(owner, decode(0, 19, 118));
        }
        // This runs the position task once through onMainThread.
        VideoAdView.scheduleProgress(owner);
    }

    // Decodes a string from the obfuscated byte table.
    public static String decode(int offset, int length, int key) {
        byte[] decryptedBytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < decryptedBytes.length; index++) {
            // Each byte is XORed with the key and 0x32.
            decryptedBytes[index] = (byte) (decryptedBytes[index] ^ key ^ 0x32);
        }
        return new String(decryptedBytes);
    }

    public static void initEncryptedBytes() {
        encodedStrings = new byte[]{};
    }
}

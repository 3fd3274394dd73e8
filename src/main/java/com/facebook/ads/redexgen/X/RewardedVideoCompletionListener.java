package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

public final class RewardedVideoCompletionListener extends CompletionSubscriber {
    public final RewardedVideoView view;

    private final void onCompleted(VideoCompletedEvent event) {
        // The event is ignored; VideoEndTask is posted to run later on the main thread.
        new Handler(Looper.getMainLooper()).post(new VideoEndTask(this));
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        onCompleted((VideoCompletedEvent) event);
    }

    public RewardedVideoCompletionListener(RewardedVideoView view) {
        this.view = view;
    }
}

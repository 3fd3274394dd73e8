package com.facebook.ads.redexgen.core;

/** An event tracker's frames: while it is enabled each progress of the video adds one (index, position, duration). */
public final class FrameTrackingListener extends TrackerProgressListener {
    public final EventTracker tracker;

    public FrameTrackingListener(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(BaseEvent event) {
        if (EventTracker.isEnabled(tracker)) {
            ProgressEvent progress = (ProgressEvent) event;
            EventTracker.getFrameQueue(tracker).addFrame(new FrameSample(EventTracker.getName(tracker),
                    EventTracker.nextEventIndex(tracker), progress.getPosition(), progress.getDuration()));
        }
    }
}

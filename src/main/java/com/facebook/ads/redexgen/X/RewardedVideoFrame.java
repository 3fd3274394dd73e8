/*
 * Lets the base class handle each reported event first, then ends the host with a code chosen by
 * the event's name while the host is still reachable.
 */
package com.facebook.ads.redexgen.X;

public final class RewardedVideoFrame extends WeakActivityFrame {
    @Override
    public final void reportEvent(String event) {
        super.reportEvent(event);
        // hostRef.get() can return null, and then no event leads to a finish call.
        if (hostRef.get() != null) {
            String rewardedEvent = FrameEvent.A08.getEventName();
            String videoErrorEvent = FrameEvent.A09.getEventName();
            // FrameEvent.A08 gives finish(11) and FrameEvent.A09 gives finish(12); any other string finishes
            // nothing.
            if (event.equals(rewardedEvent)) {
                hostRef.get().finish(11);
                return;
            }
            if (event.equals(videoErrorEvent)) {
                hostRef.get().finish(12);
            }
        }
    }

    public RewardedVideoFrame(AdFrameHost host) {
        super(host);
    }
}

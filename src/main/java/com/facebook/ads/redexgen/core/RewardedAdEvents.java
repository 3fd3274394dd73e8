package com.facebook.ads.redexgen.core;

/** The events of a rewarded ad: also its reward once watched. */
public final class RewardedAdEvents extends AdEvents {
    @Override
    public String getRewardEvent() {
        return REWARDED;
    }
}

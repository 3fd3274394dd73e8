package com.facebook.ads.redexgen.core;

/** Hears a rewarded unit's reward. */
public class RewardListener {
    public void onRewarded() {
    }
}

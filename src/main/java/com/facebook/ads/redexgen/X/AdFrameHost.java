package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ActivityAdView;
import com.facebook.ads.redexgen.core.HostActivity;

/** The full-screen activity as a frame held by it (WeakActivityFrame) sees it: the host and the ad's frame it shows. */
public interface AdFrameHost extends HostActivity {
    ActivityAdView getAdView();
}

package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.BaseEvent;

/** An event of a video player that its subscribers (BL, BF, BJ) hear. */
public abstract class mO extends BaseEvent {
}

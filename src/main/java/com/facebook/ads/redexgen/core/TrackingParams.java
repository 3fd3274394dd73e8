package com.facebook.ads.redexgen.core;

import java.util.List;
import java.util.Map;

/** Logging session of a tracked view: records an event time with its values and extra parameters. */
public interface TrackingParams {
    void track(long timeMs, List values, Map extras);
}

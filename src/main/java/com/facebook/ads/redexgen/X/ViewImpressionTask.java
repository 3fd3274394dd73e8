package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ImpressionTask;

/** What an X view does once it is viewable (core/ImpressionTask). */
public abstract class ViewImpressionTask extends ImpressionTask {
}

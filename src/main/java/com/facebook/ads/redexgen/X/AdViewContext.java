package com.facebook.ads.redexgen.X;

import android.content.Context;

import com.facebook.ads.redexgen.core.AdContext;

/** The library's context under its obfuscated name (core/AdContext), with the loggers the X code reaches. */
public class AdViewContext extends AdContext {
    private final ViewEventLog eventLog = new ViewEventLog(getEventLogger());
    private final ViewEventHandler adEventHandler = new ViewEventHandler(this);

    public final ContextOptions options;
    public final ContextExtras extras;

    public AdViewContext(Context base) {
        this(base, null, null);
    }

    public AdViewContext(Context base, ContextOptions options, ContextExtras extras) {
        super(base);
        this.options = options;
        this.extras = extras;
    }

    @Override
    public ViewEventHandler getEventHandler() {
        return adEventHandler;
    }

    /** The renderer: writes out the events recorded so far. */
    public ViewEventLog getLogRenderer() {
        return eventLog;
    }

    /** The ad's event log. */
    public ViewEventLog getEventLog() {
        return eventLog;
    }
}

package com.facebook.ads.redexgen.X;

import android.content.Context;

import com.facebook.ads.redexgen.core.AdContext;

/** The library's context under its obfuscated name (core/AdContext), with the loggers the X code reaches. */
public class Hc extends AdContext {
    private final Mw A00 = new Mw(getEventLogger());
    private final nG A01 = new nG(this);

    public final lC A02;
    public final _85 A03;

    public Hc(Context base) {
        this(base, null, null);
    }

    public Hc(Context base, lC c, _85 provided) {
        super(base);
        this.A02 = c;
        this.A03 = provided;
    }

    @Override
    public nG getEventHandler() {
        return A01;
    }

    /** The renderer: writes out the events recorded so far. */
    public Mw A0B() {
        return A00;
    }

    /** The ad's event log. */
    public Mw A0F() {
        return A00;
    }
}

package com.facebook.ads.redexgen.core;

/** A funnel logger that records nothing. */
public final class NoOpFunnelLogger extends ServiceFunnelLogger {
    public NoOpFunnelLogger() {
        super(null);
    }

    @Override
    public void log(String step) {
    }
}

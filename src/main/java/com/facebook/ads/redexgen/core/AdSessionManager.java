/*
 * Keeps one ad session's state under the instance lock and records each state report and event
 * through its logger. reportState turns a state name into an AdState and stores it, and the
 * impression and close helpers report VIEWED and CLOSED. clearSession, reset and refresh set the
 * state back to null without logging.
 */
package com.facebook.ads.redexgen.core;

/** The session of the ad shown in a context: its state and the events recorded in it. */
public final class AdSessionManager {
    private final EventLogger logger;
    private AdState state;

    public AdSessionManager(EventLogger logger) {
        this.logger = logger;
    }

    public static AdSessionManager getInstance(AdContext adContext) {
        return adContext.getSessionManager();
    }

    public synchronized AdState getCurrentState() {
        return state;
    }

    public AdState getState() {
        return getCurrentState();
    }

    public synchronized void reportState(String name) {
        // valueOf throws for a name that is no AdState constant, before the state or the log
        // changes.
        state = AdState.valueOf(name);
        logger.record("session " + name);
    }

    public void recordImpressionView() {
        reportState(AdState.VIEWED.name());
    }

    public void closeSession() {
        reportState(AdState.CLOSED.name());
    }

    public void recordEvent(String event, String clientToken) {
        logger.record("session event " + event + " " + clientToken);
    }

    /** Starts the session over: no state. */
    public synchronized void clearSession() {
        state = null;
    }

    public void reset() {
        clearSession();
    }

    public void refresh() {
        clearSession();
    }
}

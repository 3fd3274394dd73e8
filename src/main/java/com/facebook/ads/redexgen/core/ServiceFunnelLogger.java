/*
 * Turns binding and messaging steps into text events. Each helper formats its step and values into
 * one string and passes it to log, which adds the "service " prefix before handing it to the event
 * logger given at construction.
 */
package com.facebook.ads.redexgen.core;

/** Records each step of the remote service's binding and messages in an event log. */
public class ServiceFunnelLogger {
    private final EventLogger log;

    public ServiceFunnelLogger(EventLogger log) {
        this.log = log;
    }

    public void log(String step) {
        log.logEvent("service " + step);
    }

    public void logBindResult(int status, boolean fallback, int attempt) {
        // Values are joined with single spaces; for example, status 2, fallback true and attempt 1
        // log "service bind result 2 true 1".
        log("bind result " + status + " " + fallback + " " + attempt);
    }

    public void logBindSuccess(int attempt) {
        log("bound " + attempt);
    }

    public void logBindFailure(int attempt) {
        log("bind failed " + attempt);
    }

    public void logConnectTimeout(int attempt) {
        log("connect timeout " + attempt);
    }

    public void logConnected(int attempt) {
        log("connected " + attempt);
    }

    public void logDisconnected() {
        log("disconnected");
    }

    public void logNotBound() {
        log("not bound");
    }

    public void logRequestSent(int what) {
        log("request " + what);
    }

    public void logSendError(String error) {
        log("send error " + error);
    }

    public void logStatusReceived(int attempt) {
        log("status " + attempt);
    }

    public void logServiceRejected(int what, int attempt) {
        log("rejected " + what + " " + attempt);
    }

    public void logResponseReceived() {
        log("response");
    }
}

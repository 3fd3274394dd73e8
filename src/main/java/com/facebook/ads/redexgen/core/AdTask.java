package com.facebook.ads.redexgen.core;

import org.json.JSONArray;
import org.json.JSONObject;

/** Downloads ahead the files an ad's payload lists, then tells the listener on the main thread. */
public final class AdTask implements Runnable {
    private final AdEventReporter reporter;

    public AdTask(AdEventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        JSONObject payload = AdEventReporter.getPayload(reporter);
        JSONArray files = reporter.isValid ? payload.optJSONArray(AdEventReporter.decode(0, 6, 29)) : null;
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject file = files.optJSONObject(i);
            if (file != null) {
                AdEventReporter.dispatchMessage(reporter, true, new AdMessage(file.optString("type"), file.optString("url")));
            }
        }
        AdEventReporter.getMainHandler(reporter).post(() -> AdEventReporter.getListener(reporter).onReady());
    }
}

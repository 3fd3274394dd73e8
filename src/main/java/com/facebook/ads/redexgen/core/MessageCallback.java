package com.facebook.ads.redexgen.core;

import org.json.JSONObject;

/** Hears the messages an HTML ad's page sends. */
public interface MessageCallback {
    void onMessage(String name, JSONObject data);
}

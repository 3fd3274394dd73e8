/*
 * Preloads the files an ad lists. When the preloader has files, each object in the payload's array
 * is passed to loadFile with its type and url. Afterwards onReady is posted to the main handler,
 * even when the array is missing or empty.
 */
package com.facebook.ads.redexgen.core;

import org.json.JSONArray;
import org.json.JSONObject;

/** Downloads ahead the files an ad's payload lists, then tells the listener on the main thread. */
public final class FilePreloadTask implements Runnable {
    private final AdFilePreloader preloader;

    public FilePreloadTask(AdFilePreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void run() {
        JSONObject payload = AdFilePreloader.getPayload(preloader);
        JSONArray files = preloader.hasFiles ? payload.optJSONArray(AdFilePreloader.decode(0, 6, 29)) : null;
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject file = files.optJSONObject(i);
            if (file != null) {
                AdFilePreloader.loadFile(preloader, true, new AdFileEntry(file.optString("type"), file.optString("url")));
            }
        }
        AdFilePreloader.getMainHandler(preloader).post(() -> AdFilePreloader.getListener(preloader).onReady());
    }
}

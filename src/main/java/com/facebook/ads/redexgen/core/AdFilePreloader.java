/*
 * Downloads the files an ad's payload lists, ahead of time or at once, through an AdHttpClient.
 * The constructor settles once whether there is anything to fetch. start() then either calls the
 * listener at once or hands a FilePreloadTask to the shared background executor. The static
 * getters and loadFile give that task the preloader's fields and its per-file router.
 */
package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.json.JSONObject;

public final class AdFilePreloader {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "",
            "", ""};
    public final String adType;
    public final AdHttpClient httpClient;
    /**
     * False when preloading is off or the payload lacks a file list; start() then skips all
     * network work.
     */
    public final boolean hasFiles;
    public final FilesReadyListener listener;
    public final Handler mainHandler;
    public final JSONObject payload;
    public final String placementId;

    static {
        // Fills the string table once, at class load, before any key lookup runs.
        initEncodedStrings();
    }

    public AdFilePreloader(AdHttpClient httpClient, JSONObject payload, String placementId, String adType, boolean preloadEnabled, FilesReadyListener listener) {
        this.httpClient = httpClient;
        this.payload = payload;
        this.placementId = placementId;
        this.adType = adType;
        this.hasFiles = preloadEnabled && hasFileList(payload);
        this.listener = listener;
        // Bound to the main looper by name, so the preloader can be built on any thread and still
        // hold a handler for the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(AdFilePreloader preloader) {
        return preloader.mainHandler;
    }

    public static FilesReadyListener getListener(AdFilePreloader preloader) {
        return preloader.listener;
    }

    public static AdHttpClient getHttpClient(AdFilePreloader preloader) {
        return preloader.httpClient;
    }

    public static String getAdType(AdFilePreloader preloader) {
        return preloader.adType;
    }

    public static String getPlacementId(AdFilePreloader preloader) {
        return preloader.placementId;
    }

    public static JSONObject getPayload(AdFilePreloader preloader) {
        return preloader.payload;
    }

    public static void loadFile(AdFilePreloader preloader, boolean preload, AdFileEntry file) {
        preloader.loadListedFile(preload, file);
    }

    /**
     * Routes by the entry's kind: one key each for images, files and other files, preload variants
     * when preload is true and immediate loads otherwise; a kind that matches none is skipped with
     * no log.
     */
    private void loadListedFile(boolean preload, AdFileEntry file) {
        String otherFileKey = decode(6, 4, 28);
        String fileKey = decode(15, 5, 66);
        String imageKey = decode(10, 5, 52);
        String type = file.type;
        if (preload) {
            boolean isImage = imageKey.equals(type);
            // Guard check on the string table.
            if (guardStrings[6].charAt(22) == 'q') {
                throw new RuntimeException();
            }
            guardStrings[3] = "";
            guardStrings[7] = "";
            if (isImage) {
                // Size -1 x -1 means no scaling, since the client scales only when both sides are
                // positive.
                this.httpClient.preloadImage(new AdImageRequest(file.url, -1, -1, this.adType, this.placementId));
            } else if (fileKey.equals(type)) {
                this.httpClient.preloadFile(new AdFileRequest(file.url, this.adType, this.placementId));
            } else if (otherFileKey.equals(type)) {
                this.httpClient.preloadOtherFile(new AdFileRequest(file.url, this.adType, this.placementId));
            }
        } else if (imageKey.equals(type)) {
            this.httpClient.loadImage(new AdImageRequest(file.url, -1, -1, this.adType, this.placementId));
        } else if (fileKey.equals(type)) {
            this.httpClient.loadFile(new AdFileRequest(file.url, this.adType, this.placementId));
        } else if (otherFileKey.equals(type)) {
            this.httpClient.loadOtherFile(new AdFileRequest(file.url, this.adType, this.placementId));
        }
    }

    public static boolean hasFileList(JSONObject payload) {
        // A null payload counts as having no file list instead of throwing.
        return payload != null && payload.has(decode(0, 6, 29));
    }

    public final void start() {
        // Here the listener fires on the thread that called start, not through the main handler.
        if (!this.hasFiles) {
            this.listener.onReady();
            return;
        }
        // The loads are blocking HTTP calls, so they leave the calling thread.
        ExecutorHolder.BACKGROUND_EXECUTOR.execute(new FilePreloadTask(this));
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // XORs with the key and 0x34 together; XOR undoes itself, so applying the same key
            // twice returns the stored bytes.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x34);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}

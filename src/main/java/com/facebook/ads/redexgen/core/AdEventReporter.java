package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.json.JSONObject;

public final class AdEventReporter {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "",
            "", ""};
    public final String adType;
    public final AdDispatcher dispatcher;
    public final boolean isValid;
    public final AdEventListener3 listener;
    public final Handler mainHandler;
    public final JSONObject payload;
    public final String placementId;

    static {
        initEncodedStrings();
    }

    public AdEventReporter(AdDispatcher adDispatcher, JSONObject jSONObject, String str, String str2, boolean z, AdEventListener3 listener) {
        this.dispatcher = adDispatcher;
        this.payload = jSONObject;
        this.placementId = str;
        this.adType = str2;
        this.isValid = z && hasPayloadKey(jSONObject);
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(AdEventReporter adEventReporter) {
        return adEventReporter.mainHandler;
    }

    public static AdEventListener3 getListener(AdEventReporter adEventReporter) {
        return adEventReporter.listener;
    }

    public static AdDispatcher getDispatcher(AdEventReporter adEventReporter) {
        return adEventReporter.dispatcher;
    }

    public static String getAdType(AdEventReporter adEventReporter) {
        return adEventReporter.adType;
    }

    public static String getPlacementId(AdEventReporter adEventReporter) {
        return adEventReporter.placementId;
    }

    public static JSONObject getPayload(AdEventReporter adEventReporter) {
        return adEventReporter.payload;
    }

    public static void dispatchMessage(AdEventReporter adEventReporter, boolean z, AdMessage message) {
        adEventReporter.routeMessage(z, message);
    }

    private void routeMessage(boolean z, AdMessage adMessage) {
        String otherLoadKey = decode(6, 4, 28);
        String loadKey = decode(15, 5, 66);
        String responseKey = decode(10, 5, 52);
        String str = adMessage.type;
        if (z) {
            boolean equals = responseKey.equals(str);
            // Guard check on the string table.
            if (guardStrings[6].charAt(22) == 'q') {
                throw new RuntimeException();
            }
            guardStrings[3] = "";
            guardStrings[7] = "";
            if (equals) {
                this.dispatcher.preloadResponse(new AdResponseRequest(adMessage.url, -1, -1, this.adType, this.placementId));
            } else if (loadKey.equals(str)) {
                this.dispatcher.preloadRequest(new AdLoadRequest(adMessage.url, this.adType, this.placementId));
            } else if (otherLoadKey.equals(str)) {
                this.dispatcher.preloadOtherRequest(new AdLoadRequest(adMessage.url, this.adType, this.placementId));
            }
        } else if (responseKey.equals(str)) {
            this.dispatcher.loadResponse(new AdResponseRequest(adMessage.url, -1, -1, this.adType, this.placementId));
        } else if (loadKey.equals(str)) {
            this.dispatcher.loadRequest(new AdLoadRequest(adMessage.url, this.adType, this.placementId));
        } else if (otherLoadKey.equals(str)) {
            this.dispatcher.loadOtherRequest(new AdLoadRequest(adMessage.url, this.adType, this.placementId));
        }
    }

    public static boolean hasPayloadKey(JSONObject jSONObject) {
        return jSONObject != null && jSONObject.has(decode(0, 6, 29));
    }

    public final void start() {
        if (!this.isValid) {
            this.listener.onReady();
            return;
        }
        ExecutorHolder.BACKGROUND_EXECUTOR.execute(new AdTask(this));
    }

    // Decodes a string from the encoded table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x34);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}

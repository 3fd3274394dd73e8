/*
 * Handles one message string posted by an HTML ad page: it parses it as JSON, routes debug
 * progress messages, checks the bridge's token, and hands the message type and its payload field
 * to HtmlAdBridge. Malformed JSON is logged as NOT_JSON, a token mismatch as WRONG_TOKEN, and any
 * other throwable goes to CallbackCrashGuard.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.internal.api.BuildConfigApi;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageMessageTask implements Runnable {
    public static byte[] encodedStrings;
    public final HtmlAdBridge bridge;
    public final String message;

    public PageMessageTask(final HtmlAdBridge bridge, final String message) {
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public final void run() {
        // CallbackCrashGuard can suppress the task entirely, and then nothing is parsed or logged.
        if (CallbackCrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            JSONObject messageJson;
            try {
                messageJson = new JSONObject(this.message);
                // Progress messages are recognised only in debug builds, by the same field that
                // names the type, and they return before the token check.
                if (BuildConfigApi.isDebug() && decode(81, 11, 49).equals(messageJson.optString(decode(92, 4, 78)))) {
                    final String progressMessage = messageJson.optString(decode(71, 10, 108), decode(96, 2, 34));
                    if (progressMessage != null) {
                        HtmlAdBridge.dispatchProgress(PageMessageTask.this.bridge, progressMessage);
                    }
                    return;
                }
                // Messages must carry the bridge's expected token.
                if (!HtmlAdBridge.getToken(PageMessageTask.this.bridge).equals(messageJson.optString(decode(64, 7, 47)))) {
                    HtmlAdBridge.getErrorLogger(PageMessageTask.this.bridge).logError(BridgeErrorCodes.WRONG_TOKEN, decode(0, 30, 6));
                    return;
                }
                // The type name is matched case-insensitively by PageMessageType.fromName, so an
                // unrecognised name still dispatches, as UNKNOWN.
                final PageMessageType messageType = PageMessageType.fromName(messageJson.optString(decode(92, 4, 78)));
                HtmlAdBridge.dispatchMessage(PageMessageTask.this.bridge, messageType,
                        messageJson.optString(decode(71, 10, 108), decode(96, 2, 34)));
                return;
            }
            catch (JSONException jsonException) {
                HtmlAdBridge.getErrorLogger(PageMessageTask.this.bridge).logError(BridgeErrorCodes.NOT_JSON, decode(30, 34, 23) + jsonException.getMessage());
            }
        }
        catch (Throwable crashThrowable) {
            CallbackCrashGuard.handleThrowable(crashThrowable, this);
        }
    }

    // Decodes an obfuscated string from the byte table.
    public static String decode(final int start, final int size, final int key) {
        // Arrays.copyOf pads the table with zero bytes up to start + size, so a range past its end
        // yields zeros instead of throwing; each byte is then XORed with key and 41.
        final byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + size), start, start + size);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 41);
        }
        return new String(bytes);
    }

    public static void A01() {
        encodedStrings = new byte[]{};
    }

    static {
        A01();
    }
}

/*
 * Receives string messages from an HTML ad's page and routes them to native code. postMessage is
 * the JavaScript entry point and posts a PageMessageTask to the main thread, and the static
 * dispatch helpers expose the private routing to other classes. handleMessage switches on the
 * message type's ordinal: the first switch serves handler-side and logging messages, and the
 * second serves messages for the page listener. The listener, the handlers and the event handler
 * are all held weakly, and each path quietly drops the message when its target is absent.
 * Key-value messages persist strings in HtmlAdPreferences under a fixed prefix.
 */
package com.facebook.ads.redexgen.X;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.facebook.ads.internal.api.BuildConfigApi;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlAdBridge {
    /**
     * Assigned by A09 in the static initializer before any decode call.
     */
    public static byte[] encodedStrings;
    public final AdViewContext adContext;
    public final WeakReference<ViewEventHandler> eventHandlerRef;
    public final BridgeErrorLogger errorLogger;
    public final String token;
    public final String placementId;
    /**
     * Set by the page-loaded message and never cleared here; isPageLoaded reports it.
     */
    public boolean pageLoaded;
    public WeakReference<PageMessageListener> pageListenerRef;
    public WeakReference<HtmlAdBridgeHandler> handlersRef;

    public HtmlAdBridge(final AdViewContext adContext, final PageMessageListener pageListener, final ViewEventHandler adEventHandler, final BridgeErrorLogger errorLogger, final String token, final String placementId) {
        this.adContext = adContext;
        this.pageListenerRef = new WeakReference<>(pageListener);
        // Starts as a reference to null, so handler-side messages are dropped until setHandlers is
        // called.
        this.handlersRef = new WeakReference<HtmlAdBridgeHandler>(null);
        this.eventHandlerRef = new WeakReference<>(adEventHandler);
        this.errorLogger = errorLogger;
        this.token = token;
        this.placementId = placementId;
        this.pageLoaded = false;
    }

    /**
     * Every key is copied with its value as optString renders it, so {"a":1,"b":true} becomes
     * a="1", b="true"; HashMap does not keep the JSON key order.
     */
    public static Map<String, String> toStringMap(final JSONObject jsonObject) {
        final Iterator<String> keys = jsonObject.keys();
        final Map<String, String> map = new HashMap<>();
        while (keys.hasNext()) {
            final String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * Drops the close when the handlers were never set or have been collected.
     */
    private void handleClose() {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        handlers.close();
    }

    private void A05() {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        handlers.AAO();
    }

    private void A06() {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        handlers.ABU();
    }

    /**
     * The load is logged and the flag set before the handler check, so isPageLoaded turns true
     * even when no handlers are attached; the render report runs only when handlers exist and the
     * setting is on.
     */
    private void handlePageLoaded() {
        this.adContext.getEventLog().logPageLoaded();
        this.pageLoaded = true;
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        handlers.onPageLoaded();
        if (SdkSettings.isRenderReportEnabled(this.adContext)) {
            this.adContext.getLogRenderer().render();
        }
    }

    private void A08() {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        handlers.AF3();
    }

    // Reads a stored value and hands it to the view.
    private void loadStoredValue(final PageMessageListener view, final String data) throws JSONException {
        final JSONObject jsonObject = new JSONObject(data);
        final SharedPreferences sharedPreferences = HtmlAdPreferences.get(this.adContext);
        final String emptyValue = decode(0, 0, 21);
        final String callbackKey = jsonObject.optString(decode(97, 5, 108), emptyValue);
        final String key = jsonObject.optString(decode(85, 3, 118), decode(19, 7, 103));
        // The preference key is a fixed prefix plus the page's key, built the same way as in
        // storeValue, so a store and a later load with the same key meet.
        final String string = sharedPreferences.getString(decode(45, 4, 50) + key, emptyValue);
        view.onValueLoaded(callbackKey, string != null ? string : emptyValue);
    }

    // Stores a value and notifies the view.
    private void storeValue(final PageMessageListener view, final String data) throws JSONException {
        final JSONObject jsonObject = new JSONObject(data);
        final String value = jsonObject.optString(decode(150, 5, 88), decode(0, 0, 21));
        final String emptyValue = decode(0, 0, 21);
        final String callbackKey = jsonObject.optString(decode(97, 5, 108), emptyValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load that follows sees the value even before it is saved.
        HtmlAdPreferences.get(this.adContext).edit().putString(decode(45, 4, 50) + jsonObject.optString(decode(85, 3, 118), decode(19, 7, 103)), value).apply();
        // The listener is told at once, without waiting for the disk write.
        view.onValueStored(callbackKey);
    }

    /**
     * Routing uses PageMessageType ordinals, so reordering or inserting enum constants silently
     * changes which branch runs; ordinals in neither switch are ignored, and malformed JSON throws
     * JSONException to the caller.
     */
    private void handleMessage(final PageMessageType messageType, final String data) throws JSONException {
        switch (messageType.ordinal()) {
            case 0: {
                this.handleClick(new JSONObject(data));
                break;
            }
            case 1: {
                this.A06();
                break;
            }
            case 2: {
                this.handleClose();
                break;
            }
            case 6: {
                this.handlePageLoaded();
                break;
            }
            case 8: {
                if (BuildConfigApi.isDebug()) {
                }
                break;
            }
            case 9: {
                this.logCustomEvent(new JSONObject(data));
                break;
            }
            case 10: {
                this.logPageError(new JSONObject(data));
                break;
            }
            case 11: {
                // No break: type 11 runs A05 and then also logs its raw data as a page message, as
                // type 12 does.
                this.A05();
            }
            // falls through
            case 12: {
                this.adContext.getEventLog().logPageMessage(data);
                break;
            }
            // These five need the handlers, so they are grouped here and switched on again after a
            // single lookup.
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                this.dispatchToHandlers(messageType, data);
                break;
            }
            case 20: {
                this.handleUrl(new JSONObject(data));
                break;
            }
            case 21: {
                this.A08();
                break;
            }
            case 22: {
                this.A0O(new JSONObject(data));
                break;
            }
        }
        // The first switch has already run by this point, so a collected listener drops only the
        // listener-side messages.
        final PageMessageListener view = this.pageListenerRef.get();
        if (view == null) {
            return;
        }
        switch (messageType.ordinal()) {
            case 3: {
                view.A0X();
                break;
            }
            case 4: {
                view.A0S();
                break;
            }
            case 5: {
                view.A0R();
                break;
            }
            case 7: {
                // The whole JSON object is flattened to strings for the listener.
                view.A0s(toStringMap(new JSONObject(data)));
                break;
            }
            case 18: {
                this.storeValue(view, data);
                break;
            }
            case 19: {
                this.loadStoredValue(view, data);
                break;
            }
        }
    }

    /**
     * Looks up the handlers once for all five types and returns quietly when they are absent; the
     * boolean flags read below default to false when missing.
     */
    private void dispatchToHandlers(final PageMessageType messageType, final String data) throws JSONException {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        switch (messageType.ordinal()) {
            case 13: {
                this.A0E(handlers, data);
                break;
            }
            case 14: {
                handlers.AF7();
                break;
            }
            case 15: {
                handlers.AH7();
                break;
            }
            case 16: {
                this.A0G(handlers, data);
                break;
            }
            case 17: {
                this.A0F(handlers, data);
                break;
            }
        }
    }

    /**
     * Needs a live event handler and a non-empty event name; the whole JSON, including the name
     * field, goes out as parameters through a new AnalyticsLogger each time.
     */
    private void logCustomEvent(final JSONObject json) {
        final ViewEventHandler adEventHandler = this.eventHandlerRef.get();
        if (adEventHandler == null) {
            return;
        }
        final String eventName = json.optString(decode(74, 11, 81));
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        new AnalyticsLogger(this.placementId, adEventHandler).logCustomEvent(eventName, toStringMap(json));
    }

    /**
     * An empty event type is normalised to null; with no URL the click is reported as a click on
     * the ad itself, so {url:"", type:"x"} calls onAdClick("x").
     */
    private void handleClick(final JSONObject jsonObject) {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        final String url = jsonObject.optString(decode(12, 7, 50));
        String eventType = jsonObject.optString(decode(0, 12, 85));
        if (TextUtils.isEmpty(eventType)) {
            eventType = null;
        }
        if (TextUtils.isEmpty(url)) {
            handlers.onAdClick(eventType);
            return;
        }
        handlers.onUrlClick(url, eventType);
    }

    private void handleUrl(final JSONObject jsonObject) {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        jsonObject.optString(decode(12, 7, 50));
    }

    private void A0E(final HtmlAdBridgeHandler handlers, final String s) throws JSONException {
        handlers.AFz(new JSONObject(s).optBoolean(decode(127, 5, 16), false));
    }

    /**
     * Uses -1 as the marker for a missing code, so a page that sends -1 itself is ignored too; the
     * message must also be non-empty.
     */
    private void logPageError(final JSONObject jsonObject) {
        final int code = jsonObject.optInt(decode(49, 11, 1), -1);
        if (code == -1) {
            return;
        }
        final String message = jsonObject.optString(decode(60, 14, 10));
        if (TextUtils.isEmpty(message)) {
            return;
        }
        this.adContext.getEventLog().logError(code, message);
    }

    private void A0O(final JSONObject jsonObject) {
        final HtmlAdBridgeHandler handlers = this.handlersRef.get();
        if (handlers == null) {
            return;
        }
        // optString yields an empty string for a missing field, so that empty string is still
        // forwarded.
        final String optString = jsonObject.optString(decode(144, 6, 26));
        if (optString == null) {
            return;
        }
        handlers.AI2(optString);
    }

    private void A0G(final HtmlAdBridgeHandler handlers, final String s) throws JSONException {
        handlers.AHk(new JSONObject(s).optBoolean(decode(114, 13, 12), false));
    }

    private void A0F(final HtmlAdBridgeHandler handlers, final String s) throws JSONException {
        handlers.AHi(new JSONObject(s).optBoolean(decode(102, 12, 71), false));
    }

    /**
     * Values default to 0, and a JSONException is swallowed here, so a malformed progress message
     * is dropped instead of reaching the caller as other messages do; a non-empty name and a live
     * listener are also required.
     */
    private void handleProgress(final String data) {
        try {
            final JSONObject jsonObject = new JSONObject(data);
            final String name = jsonObject.optString(decode(88, 9, 82));
            final long value = jsonObject.optLong(decode(132, 12, 68), 0L);
            final long total = jsonObject.optLong(decode(26, 19, 9), 0L);
            final PageMessageListener view = this.pageListenerRef.get();
            if (view == null) {
                return;
            }
            if (name != null && !name.isEmpty()) {
                view.onProgressMessage(name, value, total);
            }
        }
        catch (JSONException ex) {}
    }

    /**
     * Only a weak reference is kept, so the caller must hold the handler strongly or its messages
     * stop once it is collected.
     */
    public final void setHandlers(final HtmlAdBridgeHandler listener) {
        this.handlersRef = new WeakReference<HtmlAdBridgeHandler>(listener);
    }

    public final boolean isPageLoaded() {
        return this.pageLoaded;
    }

    /**
     * WebView calls JavascriptInterface methods on a thread of its own, not the main thread, so
     * the work is posted to the main thread before any view is touched.
     */
    @JavascriptInterface
    public void postMessage(final String message) {
        MainThreadPoster.post(new PageMessageTask(this, message));
    }

    // Decodes an obfuscated string from the byte table.
    public static String decode(final int start, final int size, final int key) {
        // Same zero padding as in copyOf; each byte has the key and 116 subtracted, wrapping
        // within a byte.
        final byte[] array = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + size), start, start + size);
        for (int i = 0; i < array.length; i++) {
            array[i] = (byte) (array[i] - key - 116);
        }
        return new String(array);
    }

    public static BridgeErrorLogger getErrorLogger(final HtmlAdBridge bridge) {
        return bridge.errorLogger;
    }

    public static void dispatchMessage(final HtmlAdBridge bridge, final PageMessageType messageType, final String data) throws JSONException {
        bridge.handleMessage(messageType, data);
    }

    public static void dispatchProgress(final HtmlAdBridge bridge, final String data) {
        bridge.handleProgress(data);
    }

    public static String getToken(final HtmlAdBridge bridge) {
        return bridge.token;
    }

    /**
     * Sets the table to an empty array.
     */
    public static void A09() {
        encodedStrings = new byte[]{};
    }

    static {
        A09();
    }
}

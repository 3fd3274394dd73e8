/*
 * Sends a GET or POST for the first given URL on an executor, retrying once, and reports the
 * outcome to a listener on the main thread. The URL is first extended with one parameter built
 * from the logger's params provider, then with each extra-data entry as an encoded query pair.
 * Only HTTP 200 counts as success. An empty or skipped URL, two failed attempts, or a cancelled
 * flag all end in onFailure. Non-null maps are copied in the constructor, so later changes by the
 * caller do not affect the request.
 */
package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class UrlRequest {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public static final String TAG;
    public final Handler mainHandler;
    /**
     * URLs in this set are never requested: requestWithRetries returns null for them, and the
     * caller reports that as a failure.
     */
    public static final Set<String> skipUrls;
    /**
     * Volatile because the executor thread reads it after the request. Setting it only turns the
     * final callback into onFailure; it does not stop a request already in progress.
     */
    public volatile boolean cancelled;
    public AdLogger context;
    public Map<String, String> extraData;
    public ResponseListener listener;
    public Map<String, String> postData;
    /**
     * Written by tryRequest and read by the retry loop after a successful attempt to build the
     * StatusResult.
     */
    public NetworkResponse response;

    static {
        initEncodedStrings();
        TAG = UrlRequest.class.getSimpleName();
        skipUrls = new HashSet<>();
        skipUrls.add(decode(0, 1, 73));
        skipUrls.add(decode(29, 4, 24));
    }

    public UrlRequest(final AdLogger context) {
        this(context, null, null);
    }

    public UrlRequest(final AdLogger context, final Map<String, String> extraData) {
        this(context, extraData, null);
    }

    public UrlRequest(final AdLogger context, final Map<String, String> extraData, final Map<String, String> postData) {
        // The handler is bound to the main looper, so listener callbacks run on the UI thread
        // whichever executor did the work.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.cancelled = false;
        this.context = context;
        this.extraData = extraData != null ? new HashMap<>(extraData) : null;
        this.postData = postData != null ? new HashMap<>(postData) : null;
    }

    private StatusResult requestWithRetries(String... urls) {
        // Only the first URL is used; any further arguments are ignored.
        String url = urls[0];
        if (TextUtils.isEmpty(url) || skipUrls.contains(url)) {
            return null;
        }
        // The default parameter is appended before the extra-data pairs. Each pair passes the same
        // empty check, so an entry with an empty key or value leaves the URL unchanged.
        String requestUrl = appendDefaultParams(url);
        if (this.extraData != null && !this.extraData.isEmpty()) {
            for (Map.Entry<String, String> entry : this.extraData.entrySet()) {
                String key = entry.getKey();
                String[] guards = guardStrings;
                guards[1] = "";
                guards[5] = "";
                requestUrl = appendQueryParam(requestUrl, key, entry.getValue());
            }
        }
        // At most two attempts
        for (int attempt = 1; attempt <= 2; attempt++) {
            // A non-200 response and an exception both fall through to the next attempt; after two
            // misses the method returns null.
            if (tryRequest(requestUrl)) {
                return new StatusResult(this.response);
            }
        }
        return null;
    }

    private String appendDefaultParams(String url) {
        try {
            // Any exception from the provider or the query builder drops this parameter and keeps
            // the URL as it was given, so the request still goes out.
            Map<String, String> params = this.context.getParamsProvider().getParams();
            return appendQueryParam(url, decode(23, 6, 65), QueryStringBuilder.build(params));
        } catch (Exception e) {
            return url;
        }
    }

    private String appendQueryParam(String url, String name, String value) {
        // If any part is empty, the URL comes back unchanged instead of gaining a half-formed
        // pair.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return url;
        }
        String separator = decode(3, 1, 92);
        // The joining separator depends on whether the URL already contains the first marker, so
        // the first appended pair is joined differently from later ones. Only the value is
        // URL-encoded, using the platform default charset; the name is appended as is.
        return url + (url.contains(separator) ? decode(1, 1, 124) : separator) + name + decode(2, 1, 100) + URLEncoder.encode(value);
    }

    private void notifyFailure() {
        // With no listener set, the outcome is dropped without notice; the same holds for
        // notifyResult.
        if (this.listener != null) {
            this.listener.onFailure();
        }
    }

    private void notifyResult(StatusResult result) {
        if (this.listener != null) {
            this.listener.onSuccess(result);
        }
    }

    private boolean tryRequest(String url) {
        // A new client is created for each attempt, built from the same logger.
        HttpClient client = HttpClientFactory.create(this.context);
        try {
            // A null or empty post map means a GET; otherwise the map is encoded into a POST body.
            if (this.postData == null || this.postData.size() == 0) {
                this.response = client.get(url, new RequestParams());
            } else {
                RequestParams requestParams = new RequestParams();
                requestParams.putAll(this.postData);
                this.response = client.post(url, requestParams.encode());
            }
        } catch (Exception e) {
            // The exception is logged with the URL and swallowed, so the return value then depends
            // only on the stored response.
            Log.e(TAG, decode(4, 19, 62) + url, e);
        }
        return this.response != null && this.response.getStatusCode() == HttpURLConnection.HTTP_OK;
    }

    public final void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    public final void executeAsync(Executor executor, String... urls) {
        // The network work runs on the executor; only the callback is posted back, so the listener
        // never runs on the worker thread.
        executor.execute(() -> {
            final StatusResult result = requestWithRetries(urls);
            // Cancellation is checked only after the request has finished, so a cancelled request
            // still reaches the network.
            if (this.cancelled || result == null) {
                this.mainHandler.post(() -> notifyFailure());
            } else {
                this.mainHandler.post(() -> notifyResult(result));
            }
        });
    }

    public final void execute(String... urls) {
        // Runs on the shared default executor.
        executeAsync(ExecutorHolder.DEFAULT_EXECUTOR, urls);
    }

    // Decodes a string stored in encodedStrings
    public static String decode(int offset, int length, int key) {
        // Padding the table to length + offset first means an offset past its end yields
        // zero-filled bytes instead of the exception a plain copyOfRange would throw.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, length + offset), offset, length + offset);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte is XORed with the key and the constant 90.
            bytes[index] = (byte) (bytes[index] ^ key ^ 90);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}

package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class UrlRequest {
    public static byte[] keyBytes;
    public static String[] stringTable = {"", "", "", "", "", "", "", ""};
    public static final String TAG;
    public final Handler mainHandler;
    public static final Set<String> skipUrls;
    public volatile boolean cancelled;
    public AdLogger config;
    public Map<String, String> extraData;
    public ResponseListener listener;
    public Map<String, String> postData;
    public NetworkResponse response;

    static {
        init();
        TAG = UrlRequest.class.getSimpleName();
        skipUrls = new HashSet<>();
        skipUrls.add(decode(0, 1, 73));
        skipUrls.add(decode(29, 4, 24));
    }

    public UrlRequest(final AdLogger config) {
        this(config, null, null);
    }

    public UrlRequest(final AdLogger config, final Map<String, String> extraData) {
        this(config, extraData, null);
    }

    public UrlRequest(final AdLogger config, final Map<String, String> extraData, final Map<String, String> postData) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.cancelled = false;
        this.config = config;
        this.extraData = extraData != null ? new HashMap<>(extraData) : null;
        this.postData = postData != null ? new HashMap<>(postData) : null;
    }

    private StatusResult requestWithRetries(String... urls) {
        String url = urls[0];
        if (TextUtils.isEmpty(url) || skipUrls.contains(url)) {
            return null;
        }
        String url2 = appendDefaultParams(url);
        if (this.extraData != null && !this.extraData.isEmpty()) {
            for (Map.Entry<String, String> entry : this.extraData.entrySet()) {
                String key = entry.getKey();
                String[] strArr = stringTable;
                strArr[1] = "";
                strArr[5] = "";
                url2 = appendQueryParam(url2, key, entry.getValue());
            }
        }
        // At most two attempts
        for (int i = 1; i <= 2; i++) {
            if (tryRequest(url2)) {
                return new StatusResult(this.response);
            }
        }
        return null;
    }

    private String appendDefaultParams(String str) {
        try {
            Map<String, String> params = this.config.getParamsProvider().getParams();
            return appendQueryParam(str, decode(23, 6, 65), QueryStringBuilder.build(params));
        } catch (Exception e) {
            return str;
        }
    }

    private String appendQueryParam(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
            return str;
        }
        String separator = decode(3, 1, 92);
        String str4 = str + (str.contains(separator) ? decode(1, 1, 124) : separator) + str2 + decode(2, 1, 100) + URLEncoder.encode(str3);
        return str4;
    }

    private void notifyFailure() {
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
        NetworkResponse networkResponse;
        HttpClient client = HttpClientFactory.create(this.config);
        try {
            if (this.postData == null || this.postData.size() == 0) {
                networkResponse = client.get(url, new RequestParams());
            } else {
                RequestParams requestParams = new RequestParams();
                requestParams.putAll(this.postData);
                networkResponse = client.post(url, requestParams.encode());
            }
            this.response = networkResponse;
        } catch (Exception e) {
            Log.e(TAG, decode(4, 19, 62) + url, e);
        }
        return this.response != null && this.response.getStatusCode() == 200;
    }

    public final void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    public final void executeAsync(Executor executor, String... args) {
        executor.execute(() -> {
            final StatusResult result = requestWithRetries(args);
            if (this.cancelled || result == null) {
                this.mainHandler.post(() -> notifyFailure());
            } else {
                this.mainHandler.post(() -> notifyResult(result));
            }
        });
    }

    public final void execute(String... strArr) {
        executeAsync(ExecutorHolder.DEFAULT_EXECUTOR, strArr);
    }

    // Decodes a string stored in keyBytes
    public static String decode(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(Arrays.copyOf(keyBytes, i2 + i), i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) (copyOfRange[i4] ^ i3 ^ 90);
        }
        return new String(copyOfRange);
    }

    public static void init() {
        keyBytes = new byte[]{};
    }
}

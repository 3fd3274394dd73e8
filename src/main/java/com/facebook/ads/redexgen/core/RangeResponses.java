/*
 * Serves a WebView request from a stream opened on a Uri and honours a single byte Range header.
 * buildResponse opens the stream, takes its available byte count as the total size and looks for a
 * Range header. With no header it returns the whole stream as 200. With a parsable single range it
 * skips to the start and returns 206 with range and length headers. Otherwise it logs a typed JSON
 * error through reportError, closing the stream if it was opened, and returns null. Error types
 * run from 0 to 3.
 */
package com.facebook.ads.redexgen.core;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RangeResponses {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "",
    "", "", "",
    "", "", ""};

    static {
        initEncodedStrings();
    }

    public static WebResourceResponse buildResponse(AdContext adContext,
                                                    WebResourceRequest webResourceRequest,
                                                    Uri uri,
                                                    String mimeType,
                                                    HashMap<String, String> headers) throws IOException {
        String errorKey = decode(85, 5, 83);
        StreamSource streamSource = UriUtils.getInstance(adContext.getSdkContext()).createStreamSource(adContext);
        AdHttpClient.logUrlRequest(adContext, uri.toString());
        UriInputStream uriInputStream;
        try {
            // A failure to open is logged as error type 2; no stream exists yet, so nothing is
            // closed.
            uriInputStream = new UriInputStream(adContext.getSdkContext(), uri, streamSource);
        } catch (IOException exception) {
            reportError(adContext, 2, new Pair[]{new Pair(errorKey, exception.toString())});
            return null;
        }
        // This count is used as the resource's total size; a zero or negative count is logged
        // below as error type 1.
        int available = uriInputStream.available();
        if (available > 0) {
            String rangeHeader = findRangeHeader(webResourceRequest.getRequestHeaders());
            if (rangeHeader != null) {
                ByteRange byteRange;
                try {
                    byteRange = parseRange(rangeHeader);
                } catch (NumberFormatException e) {
                    uriInputStream.close();
                    reportError(adContext, 3, new Pair[]{new Pair(errorKey, e.toString())});
                    return null;
                }
                if (byteRange.valid) {
                    int start = byteRange.start;
                    // An open-ended range ends at the last available byte: with 1000 bytes
                    // available and start 200, end is 999, and the body length end - start + 1 is
                    // 800.
                    int end = byteRange.end != -1 ? byteRange.end : available - 1;
                    // Skipping the first start bytes makes the response body begin at the
                    // requested offset.
                    uriInputStream.skip(start);
                    putCommonHeaders(headers, end - start + 1);
                    headers.put(decode(31, 13, 62), decode(75, 6, 100) + start + decode(1, 1, 0) + end + decode(2, 1, 88) + available);
                    adContext.getLogger().logStreamServed();
                    return new WebResourceResponse(mimeType, null, HttpURLConnection.HTTP_PARTIAL, decode(46, 15, 10), headers, uriInputStream);
                }
                // An invalid range is logged as error type 0 with the original header text, or
                // with a fixed placeholder when parseRange kept none.
                String rawHeader;
                if (byteRange.rawHeader != null) {
                    rawHeader = byteRange.rawHeader;
                } else {
                    if (guardStrings[1].charAt(3) == 'U') {
                        throw new RuntimeException();
                    }
                    guardStrings[4] = "";
                    rawHeader = decode(90, 4, 70);
                }
                uriInputStream.close();
                reportError(adContext, 0, new Pair[]{new Pair(decode(94, 5, 79), rawHeader)});
                return null;
            }
            // No Range header: the whole stream is served with status 200 and the full available
            // count as its length.
            adContext.getLogger().logStreamServed();
            putCommonHeaders(headers, available);
            return new WebResourceResponse(mimeType, null, HttpURLConnection.HTTP_OK, decode(44, 2, 33), headers, uriInputStream);
        }
        uriInputStream.close();
        reportError(adContext, 1, new Pair[]{new Pair(decode(61, 9, 115), String.valueOf(available))});
        return null;
    }

    /**
     * Splits the header into a unit and a spec. The result is valid only when the unit matches the
     * same literal that putCommonHeaders writes and the spec splits into exactly one piece. A
     * missing or empty start becomes 0, and a missing or empty end becomes -1. Integer.parseInt
     * errors propagate to the caller. rawHeader keeps the input whenever it is non-null.
     */
    public static ByteRange parseRange(String header) {
        if (header == null) {
            ByteRange byteRange = new ByteRange();
            byteRange.valid = false;
            byteRange.rawHeader = null;
            return byteRange;
        }
        String[] parts = header.split(decode(3, 1, 28));
        if (parts.length >= 2 && decode(70, 5, 28).equals(parts[0].toLowerCase(Locale.US).trim())) {
            if (parts[1].trim().split(decode(0, 1, 66)).length != 1) {
                ByteRange byteRange = new ByteRange();
                byteRange.valid = false;
                byteRange.rawHeader = header;
                return byteRange;
            }
            String[] rangeParts = parts[1].trim().split(decode(1, 1, 0));
            ByteRange byteRange = new ByteRange();
            byteRange.valid = true;
            byteRange.rawHeader = header;
            byteRange.start = !TextUtils.isEmpty(rangeParts[0]) ? Integer.parseInt(rangeParts[0]) : 0;
            int length = rangeParts.length;
            guardStrings[2] = "";
            guardStrings[5] = "";
            if (length > 1) {
                byteRange.end = !TextUtils.isEmpty(rangeParts[1]) ? Integer.parseInt(rangeParts[1]) : -1;
            } else {
                byteRange.end = -1;
            }
            return byteRange;
        }
        ByteRange byteRange = new ByteRange();
        byteRange.valid = false;
        byteRange.rawHeader = header;
        return byteRange;
    }

    /**
     * Names are compared lower-cased, so any capitalisation matches, and the first matching key
     * wins. The same literal is used as the error key for an invalid range. Returns null when
     * nothing matches, which buildResponse treats as a full-content request.
     */
    public static String findRangeHeader(Map<String, String> headers) {
        for (String key : headers.keySet()) {
            if (decode(94, 5, 79).equals(key.toLowerCase(Locale.US))) {
                return headers.get(key);
            }
        }
        return null;
    }

    /**
     * The type code goes in first and then each pair, so a pair using the same key overwrites it.
     * A JSONException is swallowed, and the log receives whatever was written before the failure.
     */
    public static void reportError(AdContext adContext, int type, Pair<String, String>[] pairs) {
        JSONObject json = new JSONObject();
        try {
            json.put(decode(81, 4, 22), type);
            for (Pair<String, String> pair : pairs) {
                json.put(pair.first, pair.second);
            }
        } catch (JSONException e) {
        }
        adContext.getLogger().logStreamError(json.toString());
    }

    /**
     * Writes the unit literal that parseRange also expects and the body length as decimal text,
     * overwriting any existing entries with those names in the caller's map.
     */
    public static void putCommonHeaders(HashMap<String, String> headers, int contentLength) {
        headers.put(decode(4, 13, 116), decode(70, 5, 28));
        headers.put(decode(17, 14, 13), String.valueOf(contentLength));
    }

    // Decodes an obfuscated string from a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        // Each byte has key and then 8 subtracted; the cast back to byte wraps the result modulo
        // 256.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((bytes[i] - key) - 8);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}

/*
 * Does the library's blocking HTTP on HttpURLConnection. get and post share send, which returns
 * status and body whatever the status, while fetch accepts only 200 and throws otherwise. The load
 * methods build on fetch, report an IOException to the logger's error log instead of throwing, and
 * put decoded images in the shared ImageCache, which preloadImage checks first. Each connection is
 * disconnected in a finally block.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches what an ad needs over HTTP: its data from the ad server and its images. */
public class AdHttpClient implements HttpClient {
    public final AdLogger logger;

    public AdHttpClient(AdLogger logger) {
        this.logger = logger;
    }

    /** Logs a URL the library requests for a web view. */
    public static void logUrlRequest(AdContext context, String url) {
        context.getEventLogger().record("url request " + url);
    }

    @Override
    public NetworkResponse get(String url, RequestParams params) throws IOException {
        String query = params.getQueryString();
        // Joins with & when the URL already has a query, else with ?; an empty query leaves the
        // URL alone. For example 'a?x=1' plus 'y=2' gives 'a?x=1&y=2'.
        return send(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null);
    }

    @Override
    public NetworkResponse post(String url, byte[] body) throws IOException {
        // A null body writes nothing, so the request goes out as a GET.
        return send(url, body);
    }

    /** Sends a GET, or a form POST when there is a body, and reads the response whatever its status. */
    private NetworkResponse send(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                // Must be set before getOutputStream, which then sends the request as POST instead
                // of GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // From status 400 up, getInputStream would throw, so the error stream is read instead;
            // it can be null when there is no body, which gives an empty array.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new NetworkResponse(status, in == null ? new byte[0] : readAll(in));
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads 8 KB chunks until read returns -1; the caller closes the stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Only exactly 200 passes: a 204 or 206 also throws, with the status and URL in the
            // message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Downloads an ad's image now, logging a failure. */
    public void loadImage(AdImageRequest request) {
        try {
            // The returned bitmap is dropped; what remains is the cache entry loadBitmap made. A
            // non-image, which loadBitmap raises as an IOException, is logged too.
            loadBitmap(request.url, request.width, request.height);
        } catch (IOException e) {
            logger.getErrorLogger().logError("ad_image", ErrorCodes.IMAGE_LOAD_FAILED, new ErrorReport(e));
        }
    }

    /** Downloads an ad's image unless it is cached. */
    public void preloadImage(AdImageRequest request) {
        // Only a cache miss downloads; the cached bitmap's size is not compared with the
        // request's.
        if (ImageCache.getInstance().getCachedBitmap(request.url) == null) {
            loadImage(request);
        }
    }

    /** Downloads a file an ad needs, logging a failure. */
    public void loadFile(AdFileRequest request) {
        try {
            // The body is read and discarded; nothing is stored here.
            fetch(request.url);
        } catch (IOException e) {
            logger.getErrorLogger().logError("ad_file", ErrorCodes.URL_OPEN_FAILED, new ErrorReport(e));
        }
    }

    public void preloadFile(AdFileRequest request) {
        loadFile(request);
    }

    public void loadOtherFile(AdFileRequest request) {
        loadFile(request);
    }

    public void preloadOtherFile(AdFileRequest request) {
        loadFile(request);
    }

    /** Downloads and caches a bitmap, scaled to width x height when both are positive. */
    public Bitmap loadBitmap(String url, int width, int height) throws IOException {
        byte[] bytes = fetch(url);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + url);
        }
        // Both sides must be positive: -1 x -1 or 300 x 0 keep the original size.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        // Keyed by URL alone, so every size of one image shares one entry.
        ImageCache.getInstance().put(url, bitmap);
        return bitmap;
    }
}

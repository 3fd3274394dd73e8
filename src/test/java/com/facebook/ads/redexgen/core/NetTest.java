/*
 * Runs the networking code against a real loopback socket server started for each test. The server
 * records each request target in heard and answers with ten bytes, with status 500 for any path
 * starting with /fail and 200 otherwise. Listener callbacks and the server thread append to the
 * same list, so assertions read one ordered log of requests and outcomes. Other tests cover
 * building a range response for a web view request and the events it logs, reading a served stream
 * to its end, the file-backed cache's spans and listener calls, and URL sanitizing and matching.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests to a loopback server, range responses to a web view, the file cache and URL rules. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    private final List<String> heard = new ArrayList<>();
    private ServerSocket server;
    private Thread serving;
    private AdContext adContext;

    @Before
    public void setUp() throws Exception {
        adContext = new AdContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and url() reads that port back from the socket.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        serving = new Thread(this::serve);
        serving.start();
    }

    /** A loopback server that takes any request target (the built URLs hold fixed control characters). */
    private void serve() {
        // Loops until tearDown closes the socket; accept then throws, and the catch ends the
        // thread.
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                // Only the request line is read, and its second space-separated token is taken as
                // the target; ISO-8859-1 maps each byte to one char, so control characters in the
                // target come through unchanged.
                String target = new BufferedReader(new InputStreamReader(socket.getInputStream(), "ISO-8859-1")).readLine().split(" ")[1];
                heard.add(target);
                // Every response declares a 10-byte body and closes the connection, so clients see
                // a complete body whatever the status.
                socket.getOutputStream().write(((target.startsWith("/fail") ? "HTTP/1.1 500 Error" : "HTTP/1.1 200 OK")
                        + "\r\nContent-Length: 10\r\nConnection: close\r\n\r\n0123456789").getBytes());
            } catch (IOException e) {
                return;
            }
        }
    }

    @After
    public void tearDown() throws IOException {
        server.close();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getLocalPort() + path;
    }

    private void send(String path) {
        // The extra parameter holds a space, which has to be encoded in the query; the test
        // decodes it back to find "x y".
        UrlRequest request = new UrlRequest(adContext, Collections.singletonMap("extra", "x y"));
        request.setListener(new ResponseListener() {
            public void onFailure() {
                heard.add("failure");
            }

            public void onSuccess(StatusResult result) {
                heard.add("status " + result.statusCode + " " + result.isSuccessful());
            }
        });
        // Runnable::run executes the request on the calling thread, and idling the main looper
        // then runs anything posted there, so heard is complete when send returns.
        request.executeAsync(Runnable::run, url(path));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void urlRequestSendsDefaultParamsAndReportsStatus() throws Exception {
        send("/ok");
        assertEquals(2, heard.size());
        // Decoding twice before matching lets the check find both the app parameter and the
        // literal "x y" in the target.
        String query = URLDecoder.decode(URLDecoder.decode(heard.get(0), "UTF-8"), "UTF-8");
        assertTrue(query, query.contains("app=" + adContext.getPackageName()) && query.contains("x y"));
        assertEquals("status 200 true", heard.get(1));
    }

    @Test
    public void urlRequestRetriesOnceThenFails() {
        send("/fail");
        // Three entries: the first request, one retry with the same target, and the failure
        // callback; a second retry would make four.
        assertEquals(3, heard.size());
        assertTrue(heard.get(0).startsWith("/fail") && heard.get(1).equals(heard.get(0)));
        assertEquals("failure", heard.get(2));
    }

    private WebResourceResponse answer(Map<String, String> requestHeaders, String media, HashMap<String, String> headers) throws Exception {
        // A minimal request whose URL is null and whose only real data is its headers, so the
        // builder must take the media address from the separate Uri argument.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return null; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return requestHeaders; }
        };
        return RangeResponses.buildResponse(adContext, request, Uri.parse(media), "video/mp4", headers);
    }

    @Test
    public void rangeResponsesReportAnUnreadableRangeAndAFailedOpen() throws Exception {
        // The range header name comes from the class's own decoder, so the header the test sends
        // is the one the builder reads.
        String range = RangeResponses.decode(94, 5, 79);
        // The server ignores the range and replies 200 with the whole body, and the builder
        // returns null; the last logged event is a stream error holding ":0," and the requested
        // range, preceded by the URL request event.
        assertNull(answer(Collections.singletonMap(range, "bytes=2-5"), url("/media"), new HashMap<>()));
        List<String> events = adContext.getEventLogger().entries;
        String last = events.get(events.size() - 1);
        assertTrue(last, last.startsWith("stream error") && last.contains(":0,") && last.contains("bytes=2-5"));
        assertEquals("url request " + url("/media"), events.get(events.size() - 2));

        // Closing the server and joining its thread means the next open cannot connect, so the
        // second call takes the failed-open path, which is logged with ":2," and a connection
        // message.
        server.close();
        serving.join();
        assertNull(answer(Collections.singletonMap(range, "bytes=2-5"), url("/media"), new HashMap<>()));
        last = events.get(events.size() - 1);
        assertTrue(last, last.startsWith("stream error") && last.contains(":2,") && last.contains("Connect"));
    }

    @Test
    public void aServedStreamHasNothingLeftAtItsEnd() throws Exception {
        // Reads through the stream source the SDK builds for the context, which fetches the
        // 10-byte body from the loopback server.
        InputStream data = new UriInputStream(adContext.getSdkContext(), Uri.parse(url("/media")),
                UriUtils.getInstance(adContext.getSdkContext()).createStreamSource(adContext));
        // available() already reports the whole body before any byte is read.
        assertEquals(10, data.available());
        int read = 0;
        while (data.read() != -1) {
            read++;
        }
        assertEquals(10, read);
        // At end of stream, further reads keep returning -1, available() is 0 and skip moves
        // nothing.
        assertEquals(-1, data.read());
        assertEquals(0, data.available());
        assertEquals(0, data.skip(5));
    }

    @Test
    public void cacheStoresFindsAndRemovesSpans() throws Exception {
        // The listener records additions and removals in heard, so the final string checks both
        // their order and each span's length.
        FileCache cache = new FileCache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "media"), new CacheListener() {
            public void onSpanRemoved(Cache c, CacheSpan span) { heard.add("removed " + span.key + " " + span.length); }
            public void onSpanAdded(Cache c, CacheSpan span) { heard.add("added " + span.key + " " + span.length); }
            public void onSpanTouched(Cache c, CacheSpan a, CacheSpan b) { }
        });
        // Writes two 4-byte spans at offsets 0 and 4, covering bytes 0 to 7 of "video"; each file
        // from startFile must be written before commitFile registers it with its length.
        for (int position : new int[]{0, 4}) {
            File file = cache.startFile("video", position, 4);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[4]);
            }
            cache.commitFile(file, 4);
        }
        // From offset 2 the cached bytes run without a gap up to 8, so the result is 6 even though
        // 100 were asked for.
        assertEquals(6, cache.getCachedLength("video", 2, 100));
        // Offset 5 lies inside the second span, so the span returned has an existing file; offset
        // 8 is past the cached data, so the span returned there has none.
        assertEquals(file(cache.startReadWrite("video", 5, 1, null)), true);
        assertEquals(file(cache.startReadWrite("video", 8, 1, null)), false);
        // Removing the resource drops both spans, reports each to the listener, and leaves no
        // cached bytes from offset 0.
        cache.removeResource("video");
        assertEquals(0, cache.getCachedLength("video", 0, 8));
        assertEquals("[added video 4, added video 4, removed video 4, removed video 4]", heard.toString());
    }

    private static boolean file(CacheSpan span) {
        return span.file != null && span.file.exists();
    }

    @Test
    public void urlsAreSanitizedAndMatched() {
        // The allowed scheme comes from the sanitizer's own decoder, so a URL built with it must
        // come back unchanged.
        String allowed = UriSanitizer.decode(6, 4, 102) + "://host/page";
        assertEquals(allowed, UriSanitizer.sanitizeUri(Uri.parse(allowed)));
        assertNull(UriSanitizer.sanitizeUri(Uri.parse("ftp://host/page")));
        // An unknown scheme is rejected even when the host is built from the sanitizer's own
        // decoded text.
        assertNull(UriSanitizer.sanitizeUri(Uri.parse("x://" + UriSanitizer.decode(36, 5, 64) + "/")));
        // A URL whose scheme is not allowed still sanitizes to the allowed URL nested in a query
        // parameter named by the first carousel label.
        String label = CarouselAdController.Companion.getLabels().get(0);
        assertEquals(allowed, UriSanitizer.sanitizeUri(Uri.parse("ftp://host/").buildUpon().appendQueryParameter(label, allowed).build()));

        // Builds a URL with the host and path prefix the matcher expects; changing only the
        // authority is enough to make the match fail.
        Uri world = new Uri.Builder().scheme("https").authority(RemoteRenderingUrls.decode(6, 16, 3))
                .path(RemoteRenderingUrls.decode(0, 6, 72) + "x").build();
        assertTrue(RemoteRenderingUrls.isHorizonWorldUrl(world));
        assertTrue(!RemoteRenderingUrls.isHorizonWorldUrl(world.buildUpon().authority("other.host").build()));
        // The extension is read from the last path segment after its final dot.
        assertEquals("mp4", new UriHelper().readFileExtension(Uri.parse("http://h/v/clip.mp4")));
    }
}

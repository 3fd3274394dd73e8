// Stand-in for the ad server: a plain HTTP server on loopback that serves the ads and images the host configures.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdServerStandIn implements Closeable {
    private final HttpServer server;
    private final Map<String, String> ads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public AdServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ad", this::serveAd);
        server.createContext("/files/", this::serveFile);
        server.start();
    }

    /** The address the library's ad-server setting is pointed at. */
    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Serves an ad for the placement; a null icon or image leaves its URL out. */
    public void putAd(String placementId, String title, String body, String callToAction, byte[] icon, byte[] image)
            throws JSONException {
        JSONObject ad = new JSONObject().put("title", title).put("body", body).put("call_to_action", callToAction);
        if (icon != null) {
            files.put(placementId + "-icon", icon);
            ad.put("icon_url", getUrl() + "/files/" + placementId + "-icon");
        }
        if (image != null) {
            files.put(placementId + "-image", image);
            ad.put("image_url", getUrl() + "/files/" + placementId + "-image");
        }
        ads.put(placementId, ad.toString());
    }

    /** Adds a field to the placement's ad: a full-screen ad's link, timings and flags. */
    public void putAdField(String placementId, String key, Object value) throws JSONException {
        ads.put(placementId, new JSONObject(ads.get(placementId)).put(key, value).toString());
    }

    /** Adds product images to the placement's ad, served as its list of product image URLs. */
    public void putProducts(String placementId, byte[]... images) throws JSONException {
        JSONArray urls = new JSONArray();
        for (int i = 0; i < images.length; i++) {
            files.put(placementId + "-product" + i, images[i]);
            urls.put(getUrl() + "/files/" + placementId + "-product" + i);
        }
        ads.put(placementId, new JSONObject(ads.get(placementId)).put("products", urls).toString());
    }

    private void serveAd(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String placement = query != null && query.startsWith("placement=") ? query.substring(10) : "";
        send(exchange, HttpURLConnection.HTTP_OK, ads.getOrDefault(placement, "{}").getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        send(exchange, file == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, file == null ? new byte[0] : file);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

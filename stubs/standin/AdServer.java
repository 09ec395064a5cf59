// Plain stand-in for the bundled ad SDK's ad server (its SSP backend, not rebuilt): a small HTTP
// server on a loopback port. It keeps the apps and ad units it serves, answers the SDK's ad
// requests (POST /v1/ad) with the unit's ad or an error, and counts the tracking pixels it is sent.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdServer {
    /** An ad unit: its ad type (3 rewarded), advertiser, video, duration (ms) and companion page. */
    public static final class Unit {
        public final int adType;
        public final String advertiser;
        public final String videoUrl;
        public final long durationMs;
        public final String companionMarkup;

        public Unit(int adType, String advertiser, String videoUrl, long durationMs, String companionMarkup) {
            this.adType = adType;
            this.advertiser = advertiser;
            this.videoUrl = videoUrl;
            this.durationMs = durationMs;
            this.companionMarkup = companionMarkup;
        }
    }

    public final Set<String> apps = ConcurrentHashMap.newKeySet();
    public final Map<String, Unit> units = new ConcurrentHashMap<>();
    /** Every ad request body, in order. */
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    /** Pixels received, by "kind:requestId" (kinds view, click, companion-view, companion-click). */
    public final Map<String, Integer> pixels = new ConcurrentHashMap<>();
    private final AtomicInteger lastRequestId = new AtomicInteger();
    private final HttpServer server;

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/ad", this::answerAd);
        server.createContext("/track/", this::countPixel);
    }

    public AdServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://localhost:" + getPort();
    }

    private void answerAd(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(request);
            Unit unit = units.get(request.optString("unit_id"));
            if (!apps.contains(request.optString("publisher_id"))) {
                answer.put("error", new JSONObject().put("message", "Invalid application id"));
            } else if (unit == null) {
                answer.put("error", new JSONObject().put("message", "No content"));
            } else {
                String id = "r" + lastRequestId.incrementAndGet();
                answer.put("request_id", id);
                answer.put("tracking_info", id);
                answer.put("ad_type", unit.adType);
                answer.put("advertiser", unit.advertiser);
                answer.put("video_url", unit.videoUrl);
                answer.put("duration", unit.durationMs);
                answer.put("width", 0);
                answer.put("height", 0);
                answer.put("close_button_size", 40);
                answer.put("content_margin", 0);
                answer.put("impression_trackers", getUrl() + "/track/view?r=" + id);
                answer.put("name", getUrl() + "/track/click?r=" + id);
                if (unit.companionMarkup != null) {
                    answer.put("companion", new JSONObject()
                            .put("markup", unit.companionMarkup)
                            .put("view_trackers", getUrl() + "/track/companion-view?r=" + id)
                            .put("click_trackers", getUrl() + "/track/companion-click?r=" + id));
                }
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void countPixel(HttpExchange exchange) throws IOException {
        String kind = exchange.getRequestURI().getPath().substring("/track/".length());
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("r=") ? query.substring(2) : "";
        pixels.merge(kind + ":" + id, 1, Integer::sum);
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }
}

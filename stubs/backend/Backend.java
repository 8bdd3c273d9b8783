// Stand-in for the app's servers, which can't be had here: a local HTTP server on okhttp's
// mockwebserver, on 127.0.0.1. It answers what its caller seeded and records every request.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The servers' stand-in. A caller seeds a path with its data; a request to that path is answered
 * {@code {"code":200,"msg":"ok","message":"ok","data":<data>}} (the app's entity.Response), any
 * other path with code 200 and no data. A seeded path matches the request path exactly, or its
 * last segments: "order/getAllApp" (an endpoint as Url.java writes it) matches
 * "/business-server/order/getAllApp"; a full URL is taken by its path. A path that serves several
 * calls told apart by a field (the mall's common interface and its form field {@code method}) is
 * seeded per value of that field with {@link #seedWhere}. Every request is recorded.
 */
public final class Backend {

    private static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    /** {path, field, value, body} seeded with seedWhere, in order. */
    private final List<String[]> fieldBodies = new CopyOnWriteArrayList<>();

    public Backend() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Call call = new Call(request);
                calls.add(call);
                return new MockResponse()
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(bodyFor(call));
            }
        });
    }

    /** Starts listening on 127.0.0.1, on a free port. */
    public Backend start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The server's address, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Answers {@code path} with {@code data} (serialized with Gson) as the reply's data. */
    public Backend seed(String path, Object data) {
        return seedBody(path, "{\"code\":200,\"msg\":\"ok\",\"message\":\"ok\",\"data\":" + GSON.toJson(data) + "}");
    }

    /** Answers {@code path} with {@code json} as the whole reply body, as the caller wrote it. */
    public Backend seedBody(String path, String json) {
        bodies.put(normalize(path), json);
        return this;
    }

    /**
     * Answers {@code path} with {@code data}, as {@link #seed} does, but only requests whose field
     * {@code field} (query, form or multipart) is {@code value}; these seeds come before plain ones.
     */
    public Backend seedWhere(String path, String field, String value, Object data) {
        return seedBodyWhere(path, field, value, "{\"code\":200,\"msg\":\"ok\",\"message\":\"ok\",\"data\":" + GSON.toJson(data) + "}");
    }

    /** Answers {@code path} with {@code json} as the whole body, for requests whose {@code field} is {@code value}. */
    public Backend seedBodyWhere(String path, String field, String value, String json) {
        fieldBodies.add(new String[]{normalize(path), field, value, json});
        return this;
    }

    /** Every request received so far, in order. */
    public List<Call> requests() {
        return new ArrayList<>(calls);
    }

    /** The requests received so far whose path matches {@code path}, in order. */
    public List<Call> requests(String path) {
        String key = normalize(path);
        List<Call> result = new ArrayList<>();
        for (Call call : calls) {
            if (matches(key, call.path)) {
                result.add(call);
            }
        }
        return result;
    }

    /** The last request to {@code path}, or null. */
    public Call lastRequest(String path) {
        List<Call> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private String bodyFor(Call call) {
        for (int i = fieldBodies.size() - 1; i >= 0; i--) {
            String[] seeded = fieldBodies.get(i);
            if (matches(seeded[0], call.path) && seeded[2].equals(call.field(seeded[1]))) {
                return seeded[3];
            }
        }
        String path = call.path;
        String best = null;
        for (String key : bodies.keySet()) {
            if (matches(key, path) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best != null ? bodies.get(best) : "{\"code\":200,\"msg\":\"ok\",\"message\":\"ok\"}";
    }

    private static boolean matches(String key, String path) {
        return path.equals(key) || path.endsWith(key) && path.charAt(path.length() - key.length()) == '/';
    }

    /** "/a/b" for "a/b", "/a/b" and "http://host/a/b?x". */
    private static String normalize(String path) {
        HttpUrl url = path.startsWith("http://") || path.startsWith("https://") ? HttpUrl.parse(path) : null;
        String p = url != null ? url.encodedPath() : path;
        int query = p.indexOf('?');
        if (query >= 0) {
            p = p.substring(0, query);
        }
        return p.startsWith("/") ? p : "/" + p;
    }

    /** One request as received. */
    public static final class Call {

        public final String method;
        /** The path, without the query. */
        public final String path;
        /** The query string, or null. */
        public final String query;
        public final Headers headers;
        /** The body as UTF-8 text ("" for none). */
        public final String body;

        Call(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            this.method = request.getMethod();
            this.path = url.encodedPath();
            this.query = url.encodedQuery();
            this.headers = request.getHeaders();
            this.body = request.getBody().readUtf8();
        }

        /** The query parameter {@code name}, or null. */
        public String queryParameter(String name) {
            return HttpUrl.get("http://h/?" + (query == null ? "" : query)).queryParameter(name);
        }

        /** The field {@code name} of the query, of a form, multipart or JSON object body, or null. */
        public String field(String name) {
            String value = queryParameter(name);
            String type = header("Content-Type");
            if (value != null || type == null) {
                return value;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                return HttpUrl.get("http://h/?" + body).queryParameter(name);
            }
            if (type.startsWith("application/json") && body.startsWith("{")) {
                JsonElement member = GSON.fromJson(body, JsonObject.class).get(name);
                return member != null && member.isJsonPrimitive() ? member.getAsString() : null;
            }
            if (type.startsWith("multipart/")) {
                Matcher part = Pattern.compile("name=\"" + Pattern.quote(name) + "\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n").matcher(body);
                return part.find() ? part.group(1) : null;
            }
            return null;
        }

        public String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }
}

/*
 * Stand-in for the ordering platform's backend, which is not available here. A small HTTP server on this
 * machine (127.0.0.1, a free port) that answers the endpoints the app's own data layer calls. Each area
 * registers its endpoints in its own class (see the constructor); answers are computed from the request
 * and from the data files in stubs/backend/data/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** Answers one request. */
    public interface Endpoint {
        Response handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final List<String> pathParams;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String path, List<String> pathParams, Map<String, String> query,
                Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement json() {
            return JsonParser.parseString(text());
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object body) {
            String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
            return new Response(status, "application/json", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", status);
            error.addProperty("message", message);
            return json(status, error);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Endpoint endpoint;

        Route(String method, Pattern pattern, Endpoint endpoint) {
            this.method = method;
            this.pattern = pattern;
            this.endpoint = endpoint;
        }
    }

    public static final Gson GSON = new Gson();
    private static final Path DATA_DIR = Paths.get("stubs", "backend", "data");

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** What the app's calls have created while the server runs (orders, tickets, ...), by area. */
    public final Map<String, List<JsonObject>> created = new HashMap<>();

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        new SupportEndpoints(this);
        new TicketFormEndpoints(this);
        PricingEndpoints.register(this);
        CheckoutEndpoints.register(this);
        RewardsEndpoints.register(this);
    }

    /** Starts the server on a free port of this machine. */
    public static BackendStandIn start() throws IOException {
        BackendStandIn backend = new BackendStandIn(0);
        backend.server.start();
        return backend;
    }

    /** The base URL the app's base-URL settings point at, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Registers an endpoint. In the path, a segment written {name} matches any one segment and is handed
     * on in Request.pathParams, in order.
     */
    public void route(String method, String path, Endpoint endpoint) {
        String regex = path.replaceAll("\\{[^/}]+\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), endpoint));
    }

    /** Reads stubs/backend/data/<name>.json. */
    public static JsonObject data(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA_DIR.resolve(name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = answer(exchange);
        } catch (RuntimeException | IOException e) {
            response = Response.error(500, String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Response answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                List<String> params = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    params.add(URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8));
                }
                byte[] body = exchange.getRequestBody().readAllBytes();
                Request request = new Request(method, path, params, query(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders(), body);
                return route.endpoint.handle(request);
            }
        }
        return Response.error(404, "No endpoint for " + method + " " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}

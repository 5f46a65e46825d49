// Stand-in for the app's back end: the REST side the Retrofit services reach through
// ServiceRegionConfig.getHttpPortUrl() (plain HTTP on 127.0.0.1). Replies use the app's HttpResult
// envelope {"status", "msg", "data"}; an unknown or ended "token" header gives status 403, which
// HttpUtil.Execute turns into ExceedException. Shares StandInState with the gRPC stand-in.
package com.ixretro.standin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInRestServer {

    /** The path the app's HttpPortUrl ends in ("…/sitewhere/cam/api/"). */
    public static final String API_BASE = "/sitewhere/cam/api/";

    /** Status for a refused token, as the app's HttpUtil expects. */
    public static final int STATUS_TOKEN_INVALID = 403;

    /** One request as a route sees it. */
    public final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        public String param(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        /** A {name} segment of the route's path, e.g. orderId of "pay/alipay/{orderId}". */
        public String pathParam(String name) {
            String v = pathParams.get(name);
            return v == null ? "" : v;
        }

        private final Map<String, String> pathParams = new HashMap<>();

        /**
         * The signed-in user of the "token" header, else of "Authorization", each bare or as
         * "Bearer <token>" (the app's interceptor and H5 pages send both forms); else status 403.
         */
        public StandInState.User user() {
            String token = header("token").isEmpty() ? header("Authorization") : header("token");
            try {
                return state.requireSession(token.startsWith("Bearer ") ? token.substring(7) : token);
            } catch (StandInException e) {
                throw new StandInException(STATUS_TOKEN_INVALID, e.getMessage());
            }
        }
    }

    /** A route's answer becomes "data"; a StandInException becomes status and msg. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private final StandInState state;
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    /** The shipping addresses the server keeps (AddressRoutes). */
    public final AddressRoutes addresses;

    public StandInRestServer(StandInState state) {
        this.state = state;
        route("GET", "ota/device", this::otaDevice);
        DeviceBinding.install(this, state);
        CloudRoutes.install(this, state);
        addresses = AddressRoutes.install(this);
        AppRoutes.install(this, state);
        AiRoutes.install(this);
    }

    /** Adds a route for a path under API_BASE, e.g. route("GET", "ota/device", ...). */
    public void route(String method, String relativePath, Route route) {
        routes.put(method.toUpperCase() + " " + API_BASE + relativePath, route);
    }

    /** Adds a route for a path from the server root, e.g. "/sitewhere/api/network/check". */
    public void routeAbsolute(String method, String absolutePath, Route route) {
        routes.put(method.toUpperCase() + " " + absolutePath, route);
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        WebPages.install(server);
        CustomerService.install(this, server, state);
        server.createContext("/cloud/", CloudRecordings.of(state)::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-rest");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        UploadPolicies.of(state).setHost("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server.getAddress().getPort();
    }

    /** The value for ServiceRegionConfig.setHttpPortUrl. */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_BASE;
    }

    /** The address at which this server serves the cloud recording of that name (CloudRecordings). */
    public synchronized String cloudUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cloud/" + name;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        // The store and top-up pages (file:// in the WebView) call with a "token" header.
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        exchange.getResponseHeaders().set("Access-Control-Allow-Headers", "token, content-type");
        exchange.getResponseHeaders().set("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE");
        if ("OPTIONS".equalsIgnoreCase(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        int http = 200;
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod()) && "/".equals(path)) {
                // An upload to the host of a policy (UploadPolicies), answered as code, msg, data.
                try {
                    reply.put("data", UploadPolicies.of(state).receive(exchange.getRequestHeaders().getFirst("Content-Type"),
                            exchange.getRequestBody().readAllBytes()));
                    reply.put("code", 0);
                } catch (StandInException e) {
                    reply.put("code", e.getCode());
                    reply.put("msg", e.getMessage());
                }
                send(exchange, http, reply);
                return;
            }
            String key = exchange.getRequestMethod().toUpperCase() + " " + path;
            Route route = routes.get(key);
            Map<String, String> pathParams = new HashMap<>();
            if (route == null) {
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (e.getKey().indexOf('{') >= 0 && matchTemplate(e.getKey(), key, pathParams)) {
                        route = e.getValue();
                        break;
                    }
                    pathParams.clear();
                }
            }
            if (route == null) {
                http = 404;
                reply.put("status", 404);
                reply.put("msg", "no such endpoint: " + path);
            } else {
                Request request = new Request(exchange, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                        readBody(exchange.getRequestBody()));
                request.pathParams.putAll(pathParams);
                Object data = route.handle(request);
                reply.put("status", StandInCodes.OK);
                reply.put("msg", "success");
                reply.put("data", data);
            }
        } catch (StandInException e) {
            reply.put("status", e.getCode());
            reply.put("msg", e.getMessage());
        } catch (Exception e) {
            http = 500;
            reply.put("status", -1);
            reply.put("msg", String.valueOf(e));
        }
        send(exchange, http, reply);
    }

    private void send(HttpExchange exchange, int http, Map<String, Object> reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(http, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether "METHOD /a/{x}/b" matches "METHOD /a/1/b"; fills the {x} values into params. */
    private static boolean matchTemplate(String template, String key, Map<String, String> params) {
        String[] t = template.split("/", -1);
        String[] k = key.split("/", -1);
        if (t.length != k.length) return false;
        for (int i = 0; i < t.length; i++) {
            if (t[i].startsWith("{") && t[i].endsWith("}") && !k[i].isEmpty()) {
                params.put(t[i].substring(1, t[i].length() - 1), URLDecoder.decode(k[i], StandardCharsets.UTF_8));
            } else if (!t[i].equals(k[i])) {
                return false;
            }
        }
        return true;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** A query or a form body ({@code a=1&b=2}) as a map, decoded; the routes read form bodies with it. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A result page as the app's list beans read it: {"numResults", "results"}. */
    static Map<String, Object> page(int numResults, Object results) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("numResults", numResults);
        page.put("results", results);
        return page;
    }

    /** "a.b.c.d" packed into bytes as the app does for firmware versions (fewer parts: 0). */
    static int firmwareNumber(String version) {
        String[] p = version == null ? new String[0] : version.split("\\.");
        if (p.length < 4) return 0;
        try {
            int n = p.length;
            return Integer.parseInt(p[n - 4]) << 24 | Integer.parseInt(p[n - 3]) << 16
                    | Integer.parseInt(p[n - 2]) << 8 | Integer.parseInt(p[n - 1]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * GET ota/device (CloudService.obtainOTAInfo): the firmware offered for the device's type when
     * newer than softwareVer; without one, downloadUrl is empty.
     */
    private Object otaDevice(Request request) {
        StandInState.User user = request.user();
        StandInState.Device device = state.deviceByToken(request.param("deviceToken"));
        if (device == null) {
            throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        }
        state.requireDeviceOf(user.uid, device.did);
        String type = request.param("deviceTypeToken").isEmpty() ? device.devType : request.param("deviceTypeToken");
        String current = request.param("softwareVer");
        StandInState.Release release = state.firmwareUpdateFor(type, firmwareNumber(current));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceToken", device.token);
        info.put("did", device.did);
        if (release != null) {
            info.put("version", release.versionName);
            info.put("versionCode", release.versionCode);
            info.put("downloadUrl", release.downloadUrl);
            info.put("md5", release.fileMd5);
            info.put("description", release.content);
            info.put("level", release.policy);
            info.put("status", 1);
        } else {
            info.put("version", current);
            info.put("versionCode", firmwareNumber(current));
            info.put("downloadUrl", "");
            info.put("status", 0);
        }
        return info;
    }
}

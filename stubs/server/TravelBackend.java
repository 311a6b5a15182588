/*
 * Stands in for the app's travel backend (the server behind ApiConfig.API_BASE_URL, which can't
 * be had here). A small HTTP server on 127.0.0.1 that answers every call of the app's RestApi
 * from the seed data in stubs/server/seed.json and from what it is sent, keeping members, codes,
 * tokens, contacts, orders and benefits in memory.
 *
 * Usage: TravelBackend backend = TravelBackend.start(); binds a free port and sets the system
 * property velvarel.api.url, which RestAdapterService reads as its endpoint; backend.stop() when
 * done. Tests read the state through the accessors below (e.g. lastSmsCode(phone)).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The backend stand-in: HTTP server, router and the accessors tests use. */
public class TravelBackend {

    /** The system property the app reads its endpoint from. */
    public static final String URL_PROPERTY = "velvarel.api.url";
    /** The seed data, relative to the project root (the working directory). */
    public static final String SEED_FILE = "stubs/server/seed.json";

    /** One call the router answers. */
    interface Handler {
        Object handle(Request request);
    }

    /** Raw bytes with their content type, for the files the backend serves. */
    static final class Download {
        final String contentType;
        final byte[] bytes;

        Download(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Request request) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                String seg = segments[i];
                if (seg.startsWith("{")) {
                    request.pathParams.put(seg.substring(1, seg.length() - 1), path[i]);
                } else if (!seg.equals(path[i])) {
                    request.pathParams.clear();
                    return false;
                }
            }
            return true;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private final Store store;
    private HttpServer http;
    private String baseUrl;

    TravelBackend(Store store) {
        this.store = store;
        new MemberApi(store).register(this);
        new CatalogueApi(store).register(this);
        new OrderApi(store).register(this);
    }

    /** Loads the seed, binds 127.0.0.1 on a free port and points the app at it. */
    public static TravelBackend start() {
        TravelBackend backend = new TravelBackend(Store.load(new File(SEED_FILE)));
        backend.listen();
        return backend;
    }

    private void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind the travel backend", e);
        }
        http.createContext("/", this::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store.setBaseUrl(baseUrl);
        System.setProperty(URL_PROPERTY, baseUrl);
    }

    /** Stops the server and takes the endpoint property back. */
    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (baseUrl != null && baseUrl.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ===== state for tests =====

    /** The last code sent by SMS to the number (sendCode, sendCode4DynLogin), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The member id of the member with this phone number, name or id, or null. */
    public String memberId(String nameOrPhone) {
        synchronized (store) {
            Store.Member m = store.findMember(nameOrPhone);
            return m == null ? null : m.id;
        }
    }

    /** The member's current password, or null for an unknown member. */
    public String password(String memberId) {
        synchronized (store) {
            Store.Member m = store.members.get(memberId);
            return m == null ? null : m.password;
        }
    }

    /** The saved orders of a member, newest first, as their detail JSON. */
    public List<String> orders(String memberId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Order o : store.ordersOf(memberId)) {
                out.add(gson.toJson(OrderApi.detail(store, o)));
            }
            return out;
        }
    }

    /** The one-stop travel requests received, oldest first, as stored (with their id). */
    public List<String> surveys() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject s : store.surveys) {
                out.add(gson.toJson(s));
            }
            return out;
        }
    }

    /**
     * Settles an order as the payment provider's notification does once the member has paid: it
     * becomes paid (order status 19, payment status 10) and its occupied benefits are deducted.
     */
    public void settleOrder(String orderNum) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderNum);
            if (o == null) {
                throw new IllegalArgumentException("no order " + orderNum);
            }
            store.settle(o);
        }
    }

    /** Every call the app made, as "METHOD /path?query", oldest first. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    // ===== routing =====

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("/+", "/");
        if (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        if (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=UTF-8";
        try {
            String rawPath = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            calls.add(ex.getRequestMethod() + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery));
            Request request = new Request(ex.getRequestMethod(), rawPath, rawQuery,
                    ex.getRequestHeaders().getFirst("Content-Type"), readBody(ex.getRequestBody()),
                    ex.getRequestHeaders().getFirst("Authorization"));
            Object result;
            try {
                result = dispatch(request);
            } catch (ApiError e) {
                throw e;
            } catch (RuntimeException e) {
                e.printStackTrace();
                throw new ApiError(500, "server_error", String.valueOf(e));
            }
            if (result instanceof Download) {
                contentType = ((Download) result).contentType;
                out = ((Download) result).bytes;
            } else {
                out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("status", e.status);
            error.addProperty("error", e.error);
            error.addProperty("message", e.getMessage());
            out = gson.toJson(error).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Request request) {
        String[] path = split(request.path);
        for (Route route : routes) {
            if (route.matches(request.method, path, request)) {
                synchronized (store) {
                    return route.handler.handle(request);
                }
            }
        }
        throw ApiError.notFound("no such service: " + request.method + " " + request.path);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}

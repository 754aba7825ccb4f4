package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's two servers, which can't be had here: the main API
 * (RetrofitManager.BASE_URL, net/NetApi) and the core API (CoreRetrofit.CORE_URL and
 * RetrofitManager.CORE_URL, net/core/CoreAPI). A small HTTP server on loopback that keeps what the
 * app posts in memory (one Table per kind of record) and answers reads from it, in the envelopes
 * the app's callbacks read: net/BaseModel {code, message, result, Count} and net/core/CoreModel
 * {statusCode, data, succeeded, errors, extras, timestamp}. It starts empty or with seed records.
 * Records keep the app's field names; dates are text as the app's Gson writes and reads them
 * (RetrofitManager.GSON: yyyy-MM-dd'T'HH:mm:ss).
 *
 * The calls live by area (Accounts, Enterprise, Documents, Core); each area's register() names a
 * Handler per method and path. A handler returns the result (or throws Call.refuse(code, message))
 * and reads its request through Call.
 *
 * Alone: java -cp target/classes:gson.jar standin.api.ApiServer [port] [seed.json]
 * In process: ApiServer server = ApiServer.start(0); server.useAsAppServers(); ... server.stop();
 */
public final class ApiServer {
    /** The system properties the app's .baseUrl(...) read; the URL constants stay the defaults. */
    public static final String BASE_URL_SETTING = "fabriexpert.base_url";
    public static final String CORE_URL_SETTING = "fabriexpert.core_url";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String MAIN = "/api/", CORE = "/core/api/";

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final boolean core, open;
        final String method;
        final String[] path;
        final Handler handler;

        Route(boolean core, boolean open, String method, String path, Handler handler) {
            this.core = core;
            this.open = open;
            this.method = method;
            this.path = path.split("/");
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Table> tables = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();

    private ApiServer(int port) throws IOException {
        Accounts.register(this);
        Enterprise.register(this);
        Documents.register(this);
        Core.register(this);
        Personal.register(this);
        QcTool.register(this);
        Feasibility.register(this);
        Fabric.register(this);
        NineDomain.register(this);
        Missions.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext(MAIN, exchange -> serve(exchange, false));
        http.createContext(CORE, exchange -> serve(exchange, true));
        http.start();
    }

    /**
     * Starts on 127.0.0.1 at the port, or at a free one for 0.
     */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** True while a call is being answered, so a host can wait for the app's calls to settle. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    public String mainUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + MAIN;
    }

    public String coreUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CORE;
    }

    /**
     * Points the app's Retrofit builders here. RetrofitManager keeps its main service once built,
     * so call RetrofitManager.clearCache() after this when the app has made calls before.
     */
    public void useAsAppServers() {
        System.setProperty(BASE_URL_SETTING, mainUrl());
        System.setProperty(CORE_URL_SETTING, coreUrl());
    }

    // Routes: main API calls need the Basic token unless open; core API calls need the bearer token
    // unless open.
    void mainOpen(String method, String path, Handler handler) {
        routes.add(new Route(false, true, method, path, handler));
    }

    void main(String method, String path, Handler handler) {
        routes.add(new Route(false, false, method, path, handler));
    }

    void coreOpen(String method, String path, Handler handler) {
        routes.add(new Route(true, true, method, path, handler));
    }

    void core(String method, String path, Handler handler) {
        routes.add(new Route(true, false, method, path, handler));
    }

    public synchronized Table table(String name) {
        return tables.computeIfAbsent(name, key -> new Table());
    }

    /**
     * Adds a record that the app only reads (a document, banner, version, ...) or any other; a
     * model object or a JsonObject, with the app's field names. Returns it as kept, with its Id.
     */
    public synchronized JsonObject seed(String table, Object record) {
        JsonElement row = record instanceof JsonElement ? (JsonElement) record : GSON.toJsonTree(record);
        return table(table).insert(row.getAsJsonObject().deepCopy());
    }

    /**
     * Adds the records of a seed file: {"Document": [{...}, ...], "Versions": [...], ...}.
     */
    public synchronized void load(Reader json) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(json).getAsJsonObject().entrySet()) {
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                seed(entry.getKey(), row);
            }
        }
    }

    /**
     * The last sign-in code sent to the account (SendSMS or SendEmail), or null.
     */
    public synchronized String lastCode(String account) {
        JsonObject row = table(Accounts.CODES).last(code -> Table.is(code, "Account", account));
        return row == null ? null : Table.text(row, "Code");
    }

    private void serve(HttpExchange exchange, boolean core) throws IOException {
        inFlight.incrementAndGet();
        try {
            serveCounted(exchange, core);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void serveCounted(HttpExchange exchange, boolean core) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring((core ? CORE : MAIN).length()).split("/");
        int status = 200;
        JsonObject answer;
        try {
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            JsonElement body = null;
            try {
                if (bytes.length > 0) body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (JsonParseException notJson) {
                // multipart uploads and other bodies that are no JSON
            }
            synchronized (this) {
                Map<String, String> segments = new HashMap<>();
                Route route = find(core, method, path, segments);
                if (route == null) {
                    status = 501;
                    answer = envelope(core, 501, "the API stand-in has no " + method + " " + String.join("/", path), null, 0);
                } else {
                    Call call = new Call(this, query(exchange.getRequestURI().getRawQuery()), segments, body,
                            exchange.getRequestHeaders().getFirst("Authorization"));
                    call.bytes = bytes;
                    try {
                        if (!route.open && core) Core.checkBearer(call);
                        else if (!route.open) call.user();
                        Object result = route.handler.handle(call);
                        answer = envelope(core, 200, "OK", GSON.toJsonTree(result), call.count);
                    } catch (Call.Refused refused) {
                        if (core && refused.code == 401) status = 401;
                        answer = envelope(core, refused.code, refused.getMessage(), null, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = envelope(core, 500, String.valueOf(e), null, 0);
        }
        System.out.println("[api stand-in] " + method + " " + exchange.getRequestURI() + " -> "
                + (status != 200 ? status : answer.get(core ? "statusCode" : "code")));
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(boolean core, String method, String[] path, Map<String, String> segments) {
        for (Route route : routes) {
            if (route.core != core || !route.method.equals(method) || route.path.length != path.length) continue;
            segments.clear();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                if (route.path[i].startsWith("{")) segments.put(route.path[i].replaceAll("[{}]", ""), path[i]);
                else match = route.path[i].equalsIgnoreCase(path[i]);
            }
            if (match) return route;
        }
        return null;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static JsonObject envelope(boolean core, int code, String message, JsonElement result, int count) {
        JsonObject envelope = new JsonObject();
        if (core) {
            envelope.addProperty("statusCode", code);
            envelope.add("data", result == null ? JsonNull.INSTANCE : result);
            envelope.addProperty("succeeded", code == 200);
            envelope.addProperty("errors", code == 200 ? null : message);
            envelope.add("extras", JsonNull.INSTANCE);
            envelope.addProperty("timestamp", System.currentTimeMillis());
        } else {
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.add("result", result == null ? JsonNull.INSTANCE : result);
            envelope.addProperty("Count", count);
        }
        return envelope;
    }

    /**
     * Runs alone: [port (default 8080, 0 for a free one)] [seed file]. Prints the URLs and the
     * settings that point the app here, and the sign-in codes it sends.
     */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) {
            try (Reader seed = new FileReader(args[1], StandardCharsets.UTF_8)) {
                server.load(seed);
            }
        }
        System.out.println("API stand-in: main API " + server.mainUrl() + ", core API " + server.coreUrl());
        System.out.println("App settings: -D" + BASE_URL_SETTING + "=" + server.mainUrl()
                + " -D" + CORE_URL_SETTING + "=" + server.coreUrl());
    }
}

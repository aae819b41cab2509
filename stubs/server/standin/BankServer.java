// Stand-in for the bank's HTTP API, which can't be had here: an in-process server on 127.0.0.1 over the
// in-memory bank (Bank), answering the app's Retrofit calls with JSON computed from the store.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankServer {

    /** A request as the handlers see it: path variables, query and form fields merged into params. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public String body = "";

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public JsonElement json() {
            return JsonParser.parseString(body.isEmpty() ? "{}" : body);
        }
    }

    /** An answer: HTTP status and a body that Gson writes as JSON. */
    public static class Reply {
        final int status;
        final Object body;
        final String type;

        public Reply(int status, Object body) {
            this(status, body, "application/json; charset=utf-8");
        }

        /** A reply of raw bytes (a file) of the given content type. */
        public Reply(int status, byte[] body, String type) {
            this(status, (Object) body, type);
        }

        private Reply(int status, Object body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.replaceAll("^/+", "").split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final Bank bank;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public BankServer(Bank bank) {
        this.bank = bank;
        Routes.register(this, bank);
        MainRoutes.register(this, bank);
        DeviceRoutes.register(this, bank);
        PushRoutes.register(this, bank);
        RegisterRoutes.register(this, bank);
        InfoRoutes.register(this, bank);
        TileRoutes.register(this, bank);
        HomeRoutes.register(this, bank);
        SettingsRoutes.register(this, bank);
        AccountRoutes.register(this, bank);
        TransferRoutes.register(this, bank);
        RemitRoutes.register(this, bank);
        InterbankRoutes.register(this, bank);
        PaymentRoutes.register(this, bank);
        BillRoutes.register(this, bank);
        QrRoutes.register(this, bank);
        RecentRoutes.register(this, bank);
        SchoolRoutes.register(this, bank);
        MarketRoutes.register(this, bank);
        MovieRoutes.register(this, bank);
    }

    public Bank bank() {
        return bank;
    }

    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL the app is to use. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        // A path sent as "//a/b" reads as authority "a" and path "/b": it is put back together.
        URI uri = exchange.getRequestURI();
        String path = uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() + uri.getPath() : uri.getPath();
        request.path = path.replaceAll("/+", "/");
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        parseFields(exchange.getRequestURI().getRawQuery(), request.params);
        request.body = read(exchange.getRequestBody());
        String type = request.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseFields(request.body, request.params);
        }
        Reply reply = dispatch(request);
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof String ? (String) reply.body : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    Reply dispatch(Request request) {
        // As the bank's OAuth filter does, an /api/ call with no live token is refused before routing.
        if (request.path.startsWith("/api/") && bank.customerForToken(request.header("Authorization")) == null) {
            return Bank.oauthError(401, "invalid_token", "Invalid access token");
        }
        String[] path = request.path.replaceAll("^/+", "").split("/");
        for (Route route : routes) {
            Map<String, String> vars = new HashMap<>();
            if (route.matches(request.method, path, vars)) {
                request.params.putAll(vars);
                try {
                    Reply reply = route.handler.handle(request);
                    if (reply == null) {
                        continue; // the handler leaves this request to a later route
                    }
                    return reply;
                } catch (RuntimeException e) {
                    return Bank.failure(400, e.getMessage());
                }
            }
        }
        System.err.println("stand-in: no route for " + request.method + " " + request.path);
        return Bank.failure(404, "No such service: " + request.method + " " + request.path);
    }

    private static void parseFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}

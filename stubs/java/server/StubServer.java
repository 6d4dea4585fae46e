/*
 * Stand-in for the app's HTTP back end: a small server on this machine (JDK HttpServer) that does the
 * work of each endpoint the app calls, on in-memory data seeded from stubs/data/seed.json.
 * Start it alone with: java server.StubServer (port: -Dmicrostore.port, default 18080).
 */
package server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class StubServer {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        String method;
        String[] parts;
        Handler handler;
    }

    private static StubServer instance;
    private final List<Route> routes = new ArrayList<>();

    public static synchronized StubServer start() throws Exception {
        Db.reset();
        if (instance == null) {
            instance = new StubServer();
            instance.route("GET", "/api/version/latest.json", req -> Db.ok(Db.data.get("versions")));
            AccountApi.register(instance);
            HomeApi.register(instance);
            ShopApi.register(instance);
            GoodsApi.register(instance);
            GoodsExtrasApi.register(instance);
            OrderApi.register(instance);
            ShipApi.register(instance);
            MessageApi.register(instance);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1",
                    Integer.parseInt(System.getProperty("microstore.port", "18080"))), 0);
            http.createContext("/", instance::serve);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
        }
        return instance;
    }

    public void route(String method, String path, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/");
        r.handler = handler;
        routes.add(r);
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String[] parts = path.split("/");
            Object result = null;
            boolean found = false;
            for (Route r : routes) {
                Req req = match(r, method, parts);
                if (req != null) {
                    req.bytes = readAll(ex.getRequestBody());
                    req.body = new String(req.bytes, StandardCharsets.UTF_8);
                    req.parse(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"));
                    synchronized (Db.class) {
                        result = r.handler.handle(req);
                    }
                    found = true;
                    break;
                }
            }
            byte[] out;
            String type = "application/json; charset=utf-8";
            int status = 200;
            if (!found || result == null) {
                status = 404;
                out = "{\"code\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "image/png";
            } else if (result instanceof JsonElement) {
                out = result.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                String s = String.valueOf(result);
                if (s.startsWith("<")) {
                    type = "text/html; charset=utf-8";
                }
                out = s.getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] out = ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, out.length);
                ex.getResponseBody().write(out);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static Req match(Route r, String method, String[] parts) {
        if (!r.method.equals("*") && !r.method.equalsIgnoreCase(method)) return null;
        if (r.parts.length != parts.length) return null;
        Req req = new Req();
        for (int i = 0; i < parts.length; i++) {
            String p = r.parts[i];
            int open = p.indexOf('{');
            if (open < 0) {
                if (!p.equals(parts[i])) return null;
                continue;
            }
            int close = p.indexOf('}');
            String prefix = p.substring(0, open), suffix = p.substring(close + 1);
            String s = parts[i];
            if (!s.startsWith(prefix) || !s.endsWith(suffix) || s.length() < prefix.length() + suffix.length()) return null;
            req.vars.put(p.substring(open + 1, close), s.substring(prefix.length(), s.length() - suffix.length()));
        }
        return req;
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub back end on 127.0.0.1:" + System.getProperty("microstore.port", "18080"));
    }
}

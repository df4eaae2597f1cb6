// Stand-in for the app's backend (not available): HTTP server on 127.0.0.1 serving POST /everydayhelper/<path> and uploaded files.
package standin;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    private static final String PREFIX = "/everydayhelper/";
    private final HttpServer server;
    private final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-http");
        t.setDaemon(true);
        return t;
    });

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        db.setBaseUrl(baseUrl());
        AccountApi.register(this);
        TaskApi.register(this);
        SocialApi.register(this);
        PublishApi.register(this);
        PayApi.register(this);
        ActivityApi.register(this);
        PartnerApi.register(this);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Db db() {
        return db;
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith(PREFIX + "file/") && "GET".equals(ex.getRequestMethod())) {
                Db.Upload u = null;
                try {
                    u = db.upload(Integer.parseInt(path.substring(PREFIX.length() + 5)));
                } catch (NumberFormatException ignored) {
                }
                if (u == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, u.contentType == null ? "application/octet-stream" : u.contentType, u.bytes);
                }
                return;
            }
            Handler h = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            try {
                synchronized (db) {
                    db.tick();
                    Req r = new Req(db, path.substring(PREFIX.length()), ex.getRequestHeaders().getFirst("token"),
                            ex.getRequestHeaders().getFirst("Content-Type"), raw);
                    result = h.handle(r);
                }
            } catch (Refuse e) {
                result = Api.fail(e.code, e.getMessage());
            } catch (JsonParseException | IllegalStateException e) {
                result = Api.fail(500, "请求格式错误");
            }
            send(ex, 200, "application/json;charset=utf-8", db.gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            System.err.println(sw);
            send(ex, 500, "text/plain", sw.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(s.baseUrl());
    }
}

// Stand-in for the app's server, which is not to be had: a small HTTP server on 127.0.0.1 that keeps
// its data in memory, seeded from the JSON files of stubs/server/data, and computes each answer from
// that data and the request. Each area of the app has its own Routes class in this package.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {
    /** The port when no setting names one: the app's default address points here. */
    public static final int DEFAULT_PORT = 18321;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer running;

    public final Store store = new Store();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, Handler> prefixHandlers = new LinkedHashMap<>();
    private final HttpServer http;
    private final AtomicInteger inHand = new AtomicInteger();
    private volatile long lastAnswered;

    /** Answers a request: a JSON element, any object Gson writes, or a Reply for raw bytes. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An area's paths. */
    public interface Routes {
        void register(StandInServer server);
    }

    /** Thrown by a handler: the answer carries this status and message. */
    public static final class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", exchange -> {
            inHand.incrementAndGet();
            try {
                serve(exchange);
            } finally {
                lastAnswered = System.currentTimeMillis();
                inHand.decrementAndGet();
            }
        });
        for (Routes routes : new Routes[]{new AccountRoutes(), new ShellRoutes(), new LoginSdkRoutes(), new ForumRoutes(),
                new ExamRoutes(), new MallRoutes(), new SchoolRoutes(), new MineRoutes(), new PlatformRoutes(), new FileRoutes()}) {
            routes.register(this);
        }
        http.start();
    }

    /** The port from the setting standin.port, else DEFAULT_PORT. */
    public static int port() {
        return Integer.getInteger("standin.port", DEFAULT_PORT);
    }

    /** The server's own address, for the links it hands out. */
    public static String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Starts the server once for this JVM (tests call it before each), with freshly seeded data. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(port());
        }
        return running;
    }

    public static synchronized StandInServer get() {
        return running;
    }

    /** Whether no request is in hand and none was answered in the last ms milliseconds. */
    public boolean quietFor(long ms) {
        return inHand.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms;
    }

    /** Registers a path; leading and trailing slashes don't count, the HTTP method neither. */
    public void on(String path, Handler handler) {
        handlers.put(Req.normalize(path), handler);
    }

    /** Registers the paths that start with prefix (files/ and the like), any HTTP method. */
    public void onPrefix(String prefix, Handler handler) {
        prefixHandlers.put(prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange, store);
        Object answer;
        int code = 200;
        Handler handler = handlers.get(req.path);
        for (Map.Entry<String, Handler> e : prefixHandlers.entrySet()) {
            if (handler == null && req.path.startsWith(e.getKey())) {
                handler = e.getValue();
            }
        }
        try {
            if (handler == null) {
                code = 404;
                answer = Res.fail(404, "no such path: " + req.path);
            } else {
                synchronized (store) {   // one handler at a time, and none while a test reads the data
                    answer = handler.handle(req);
                }
            }
        } catch (Fail fail) {
            answer = Res.fail(fail.status, fail.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = Res.fail(500, String.valueOf(e));
        }
        byte[] body;
        String type;
        if (answer instanceof Res.Reply) {
            body = ((Res.Reply) answer).bytes;
            type = ((Res.Reply) answer).type;
        } else {
            JsonElement json = answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer);
            body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // A file asked for from a byte on (Range: bytes=N-, a resumed download) gets the rest.
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (answer instanceof Res.Reply && code == 200 && range != null && range.matches("bytes=\\d+-")) {
            int from = (int) Math.min(Long.parseLong(range.substring(6, range.length() - 1)), body.length);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            body = java.util.Arrays.copyOfRange(body, from, body.length);
            code = 206;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        http.stop(0);
        synchronized (StandInServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** Runs the server by itself: java standin.server.StandInServer (port from -Dstandin.port). */
    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on " + base());
    }
}

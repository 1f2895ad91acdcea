// Stand-in for the app's server (not reachable here): a local REST server with the endpoints the app calls.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every endpoint is a POST on base URL + path, with a JSON body and/or URL query parameters; the app
 * is pointed here with -Dapi.url=http://127.0.0.1:PORT/ . Data lives in {@link #store}: named lists of
 * JSON objects, seed lists read from stubs/server/data/<name>.json on first use.
 *
 * To add a feature area: write stubs/server/src/stubs/server/<Area>Endpoints.java with a constructor
 * taking the Store and a register(Routes r) that calls r.json(path, handler) for endpoints the app
 * reads as a model or list, r.text(path, handler) for those it reads as Call<String>; put its seed
 * data in stubs/server/data/<list>.json; add one line `new <Area>Endpoints(store).register(routes);`
 * below. A request carrying an unknown strSession never reaches a handler: it gets ISSessionExpired.
 */
public final class StubServer {
    public final Store store = new Store();
    private final Routes routes = new Routes(store);
    private final AccountEndpoints account = new AccountEndpoints(store);
    private final FormEndpoints forms = new FormEndpoints(store, this::url);
    private HttpServer server;

    public StubServer() {
        account.register(routes);
        new PlaceEndpoints(store).register(routes);
        new HomeEndpoints(store).register(routes);
        new HelpEndpoints(store).register(routes);
        new RequestEndpoints(store).register(routes);
        new TransportEndpoints(store).register(routes);
        new AboutMeEndpoints(store).register(routes);
        new ChatEndpoints(store).register(routes);
        new VoiceMessageEndpoints(store).register(routes);
        new LetterEndpoints(store).register(routes);
        new RecycleEndpoints(store).register(routes);
        new CarEndpoints(store).register(routes);
        forms.register(routes);
        new PoiEndpoints(store).register(routes);
        new InfoEndpoints(store).register(routes);
        new CivilProjectEndpoints(store).register(routes);
        new TourismEndpoints(store).register(routes);
        new NewsEndpoints(store).register(routes);
        new PropertyEndpoints(store).register(routes);
    }

    /** Starts on 127.0.0.1 at port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/" + FormEndpoints.PDF, forms::pdf);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The base URL to give the app as api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The list of that name (e.g. "users", "otps", "sos", "crashes", "cities"). */
    public List<JsonObject> list(String name) {
        return store.list(name);
    }

    /** The stored user with that mobile number, or null. */
    public JsonObject user(String mobile) {
        return store.find("users", "strMobile", mobile);
    }

    /** The last OTP code made for the mobile that is still unused, or null. */
    public String lastOtp(String mobile) {
        return Store.str(account.lastOtp(mobile), "strActivateCode");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String path = ex.getRequestURI().getPath();
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
            JsonElement reply;
            synchronized (this) {
                reply = routes.call(path.substring(path.lastIndexOf('/') + 1), body, query(ex.getRequestURI().getRawQuery()));
            }
            if (reply == null) {
                status = 404;
                out = new JsonPrimitive("No endpoint " + path).toString();
            } else out = reply.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = new JsonPrimitive(e.toString()).toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        return q;
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + port + "/");
    }
}

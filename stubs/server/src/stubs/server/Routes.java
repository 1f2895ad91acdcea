// Stand-in for the app's server: the path -> handler registry and the reply shapes every area shares.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Routes {
    /** Gets the parsed JSON body (empty object when none) and the URL query; returns the reply. */
    public interface Handler {
        JsonElement handle(JsonObject body, Map<String, String> query);
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Set<String> textPaths = new HashSet<>();
    private final Store store;

    public Routes(Store store) {
        this.store = store;
    }

    /** For endpoints the app reads as a model or list (Call<Model>): the reply is sent as it is. */
    public void json(String path, Handler h) {
        handlers.put(path, h);
    }

    /**
     * For endpoints the app reads as Call<String>: the reply goes out as a JSON string literal, holding
     * the reply's JSON text, or the string itself when the handler returns a string.
     */
    public void text(String path, Handler h) {
        handlers.put(path, h);
        textPaths.add(path);
    }

    /** The reply for path, or null when no handler is registered for it. */
    public JsonElement call(String path, JsonObject body, Map<String, String> query) {
        Handler h = handlers.get(path);
        if (h == null) return null;
        String session = Store.str(body, "strSession");
        if (session == null) session = query.get("strSession");
        JsonElement r;
        if (session != null && !session.isEmpty() && store.userBySession(session) == null) {
            r = result(0, "Session expired");
            r.getAsJsonObject().addProperty("ISSessionExpired", true);
        } else r = h.handle(body, query);
        if (!textPaths.contains(path) || r.isJsonPrimitive() && r.getAsJsonPrimitive().isString()) return r;
        return new JsonPrimitive(r.toString());
    }

    /** The common result fields: iResult, bError (true when there is an error text), strError, ISSessionExpired false. */
    public static JsonObject result(int iResult, String error) {
        JsonObject r = new JsonObject();
        r.addProperty("iResult", iResult);
        r.addProperty("bError", error != null);
        if (error != null) r.addProperty("strError", error);
        r.addProperty("ISSessionExpired", false);
        return r;
    }
}

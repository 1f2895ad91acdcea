// Stand-in for the app's server: what it keeps, as named lists of JSON objects.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list is created on first use, filled from the seed file <name>.json (a JSON array of objects) when
 * there is one: /stubs/server/<name>.json on the class path, else stubs/server/data/<name>.json.
 */
public final class Store {
    private final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();

    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, Store::seed);
    }

    /** The first object of the list whose field, read as text, equals value; null if none. */
    public JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : list(list)) if (value.equals(str(o, field))) return o;
        return null;
    }

    public JsonObject userBySession(String session) {
        return session == null || session.isEmpty() ? null : find("users", "strSession", session);
    }

    /** The user whose session the request body names; null if none. */
    public JsonObject user(JsonObject body) {
        return userBySession(str(body, "strSession"));
    }

    /** The field as text, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A new object holding only the named fields of o that are set. */
    public static JsonObject copy(JsonObject o, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) if (o.has(f) && !o.get(f).isJsonNull()) r.add(f, o.get(f).deepCopy());
        return r;
    }

    private static List<JsonObject> seed(String name) {
        List<JsonObject> list = new CopyOnWriteArrayList<>();
        Path file = Path.of("stubs/server/data", name + ".json");
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/" + name + ".json")) {
            InputStream src = in != null ? in : Files.exists(file) ? Files.newInputStream(file) : null;
            if (src == null) return list;
            try (Reader r = new InputStreamReader(src, StandardCharsets.UTF_8)) {
                JsonArray a = JsonParser.parseReader(r).getAsJsonArray();
                for (JsonElement e : a) list.add(e.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed " + name + ": " + e, e);
        }
        return list;
    }
}

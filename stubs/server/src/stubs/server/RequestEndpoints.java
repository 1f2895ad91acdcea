// Stand-in for the app's server: citizens' requests to 137 (types, priorities, saving, listing, voice, delete, feedback).
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import saman.zamani.persiandate.PersianDate;

/**
 * Seed lists: "defectTypes" {iDefectType, strComment, tiDomain}; "importances" {tiRequestImportance,
 * strComment}; "requestStatuses" {tiReqestStatus, strComment}. Kept: "requests" (RequestModel fields with
 * the owner's iUserManager_User and strCityCode). A request starts at status 0; the city's staff move it
 * on (1 seen, 3 referred, 4 done and waiting for the citizen's feedback, 5 closed, 6 rejected, 8 returned).
 * The citizen may delete it at 0, 1, 3, 6 and 8, and give feedback at 4: confirmed closes it (5), not
 * confirmed sends it back to the staff (1) with the citizen's photo, if any, kept as "strFeedbackImage".
 */
final class RequestEndpoints {
    static final Set<Integer> DELETABLE = Set.of(0, 1, 3, 6, 8), OPEN = Set.of(0, 1, 3);
    private final Store store;

    RequestEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("GetAllDefectType", (b, q) -> all("defectTypes"));
        r.json("GetReqestImportance", (b, q) -> all("importances"));
        r.json("ReverseGeocoding", (b, q) -> address(b));
        r.json("SaveUserReqestNew", (b, q) -> save(b, store.user(b)));
        r.json("GetUserReqestsNew", (b, q) -> mine(store.user(b)));
        r.text("GetUserReqestWave", (b, q) -> {
            JsonObject req = owned(b);
            return new JsonPrimitive(req == null || str(req, "strWave") == null ? "" : str(req, "strWave"));
        });
        r.json("DeleteUserReqestNew", (b, q) -> {
            JsonObject req = owned(b);
            if (req == null || !DELETABLE.contains(num(req, "tiReqestStatus"))) return result(-1, "This request cannot be deleted");
            store.list("requests").remove(req);
            return result(0, null);
        });
        r.json("SaveUserReqestFeedbackNew", (b, q) -> feedback(b, owned(b)));
    }

    private JsonArray all(String list) {
        JsonArray a = new JsonArray();
        store.list(list).forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    /** The nearest seeded city or village, named with the point. */
    private JsonElement address(JsonObject b) {
        double la = b.get("fLat").getAsDouble(), lo = b.get("fLon").getAsDouble();
        String name = null;
        double best = Double.MAX_VALUE;
        for (String list : new String[] {"cities", "villages"})
            for (JsonObject o : store.list(list)) {
                double km = PlaceEndpoints.km(la, lo, o.get("fLat").getAsDouble(), o.get("fLon").getAsDouble());
                if (km < best) { best = km; name = str(o, o.has("strCityName") ? "strCityName" : "strVillageName"); }
            }
        JsonObject r = Store.copy(b, "fLat", "fLon");
        r.addProperty("strAddress", String.format("%s، %.5f، %.5f", name, la, lo));
        return r;
    }

    /** iResult 1 with the new request's number, or 0 and the first missing field. */
    private JsonElement save(JsonObject b, JsonObject u) {
        JsonObject type = store.find("defectTypes", "iDefectType", str(b, "iDefectType"));
        if (type == null) type = store.find("busDefectTypes", "iDefectType", str(b, "iDefectType"));
        String error = u == null ? "Sign in first" : type == null ? "Choose the request type"
                : store.find("importances", "tiRequestImportance", str(b, "tiRequestImportance")) == null ? "Choose the priority"
                : dbl(b, "fLat") == 0 || dbl(b, "fLong") == 0 ? "Mark the location" : blank(b, "strAddress") ? "Enter the address" : null;
        if (error != null) return result(0, error);
        JsonObject req = Store.copy(b, "strAddress", "strComment", "strImage", "strWave", "fLat", "fLong", "iDefectType", "tiRequestImportance");
        List<JsonObject> list = store.list("requests");
        req.addProperty("iUserReqest", nextId(list, "iUserReqest", 1000));
        req.add("iUserManager_User", u.get("iUserManager_User"));
        req.add("strCityCode", u.get("strCityCode"));
        req.addProperty("strDefectType_strComment", str(type, "strComment"));
        req.addProperty("bHasWave", !blank(b, "strWave"));
        req.addProperty("strDate", date());
        req.addProperty("strTime", time());
        status(req, 0);
        list.add(req);
        JsonObject r = result(1, null);
        r.add("iUserReqest", req.get("iUserReqest"));
        return r;
    }

    /** The user's requests, newest first, without the voice; an open one has its turn among the city's open requests. */
    private JsonElement mine(JsonObject u) {
        JsonArray a = new JsonArray();
        if (u == null) return a;
        List<JsonObject> list = store.list("requests");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject req = list.get(i);
            if (!str(req, "iUserManager_User").equals(str(u, "iUserManager_User"))) continue;
            JsonObject c = req.deepCopy();
            c.remove("strWave");
            if (OPEN.contains(num(req, "tiReqestStatus")))
                c.addProperty("iTurnToHandle", list.stream().filter(o -> OPEN.contains(num(o, "tiReqestStatus"))
                        && str(o, "strCityCode").equals(str(req, "strCityCode")) && num(o, "iUserReqest") <= num(req, "iUserReqest")).count());
            a.add(c);
        }
        return a;
    }

    private JsonElement feedback(JsonObject b, JsonObject req) {
        if (req == null || num(req, "tiReqestStatus") != 4) return result(0, "This request is not waiting for your feedback");
        boolean ok = b.has("bConfirmation") && b.get("bConfirmation").getAsBoolean();
        req.addProperty("bConfirmation", ok);
        if (!ok && !blank(b, "strImage")) req.add("strFeedbackImage", b.get("strImage"));
        status(req, ok ? 5 : 1);
        return result(1, null);
    }

    /** The request the body names, if the signed-in user sent it. */
    private JsonObject owned(JsonObject b) {
        JsonObject u = store.user(b), req = store.find("requests", "iUserReqest", str(b, "iUserReqest"));
        return u == null || req == null || !str(req, "iUserManager_User").equals(str(u, "iUserManager_User")) ? null : req;
    }

    /** Sets the status and its text, as the staff's screens do. */
    void status(JsonObject req, int status) {
        req.addProperty("tiReqestStatus", status);
        req.addProperty("strReqestStatusComment", str(store.find("requestStatuses", "tiReqestStatus", "" + status), "strComment"));
    }

    static int nextId(List<JsonObject> list, String field, int first) {
        return list.stream().mapToInt(o -> num(o, field)).max().orElse(first) + 1;
    }

    static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    static double dbl(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    static boolean blank(JsonObject o, String field) {
        return str(o, field) == null || str(o, field).isBlank();
    }

    /** Today as the seed data writes dates: Jalali yyyy/MM/dd. */
    static String date() {
        PersianDate d = new PersianDate(System.currentTimeMillis());
        return String.format(Locale.ROOT, "%d/%02d/%02d", d.getShYear(), d.getShMonth(), d.getShDay());
    }

    static String time() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
    }
}

// Stand-in for the app's server: attractions, handicrafts and customs with their types, gallery, scores and comments.
package stubs.server;

import static stubs.server.InfoEndpoints.where;
import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Seed lists: "serviceCenterTypes" {iServiceCenterType, strComment, strImage}; "attractionTypes"
 * {tiAttractionType, strComment}; "attractions" {iAttraction, tiAttractionGroup (0 attractions,
 * 1 handicrafts, 2 customs), tiAttractionType, strAttractionType_strComment, strName, strFullName,
 * strCommment, strAddress, strURL, fLat, fLon, strState, strCityCode, strVillageCode};
 * "attractionGallery" {iAttraction, iAttractionGallery, strComment, strImage}. Kept:
 * "attractionScores" {iAttraction, iUserManager_User, tiScore} (one a user; an attraction's tiScore is
 * their rounded mean) and "attractionComments" {iAttractionBalog, iAttraction, iUserManager_User,
 * strComment, strDate, strUserManager_User_strName}.
 */
final class TourismEndpoints {
    private final Store store;

    TourismEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("GetAttractionType", (b, q) -> where(store, "attractionTypes", t -> true));
        r.json("GetAttractionListNew", (b, q) -> {
            JsonObject u = store.user(b);
            return scored(where(store, "attractions", a -> is(a, "tiAttractionGroup", str(b, "tiAttractionGroup"))
                    && u != null && is(a, "strCityCode", str(u, "strCityCode"))));
        });
        r.json("GetAttractionList4SearchNew", (b, q) -> scored(where(store, "attractions", a -> is(a, "tiAttractionGroup", str(b, "tiAttractionGroup"))
                && (str(b, "tiAttractionType") == null || "-1".equals(str(b, "tiAttractionType")) || is(a, "tiAttractionType", str(b, "tiAttractionType")))
                && any(a, "strState", str(b, "strSateCode")) && any(a, "strCityCode", str(b, "strCityCode"))
                && any(a, "strVillageCode", str(b, "strVillageCode")))));
        r.json("SetAttractionScore", (b, q) -> {
            JsonObject a = store.find("attractions", "iAttraction", str(b, "iAttraction"));
            if (a == null || q.get("iUserManager_User") == null) return result(0, "No such attraction");
            store.list("attractionScores").removeIf(s -> is(s, "iAttraction", str(b, "iAttraction")) && is(s, "iUserManager_User", q.get("iUserManager_User")));
            JsonObject s = Store.copy(b, "iAttraction", "tiScore");
            s.addProperty("iUserManager_User", q.get("iUserManager_User"));
            store.list("attractionScores").add(s);
            JsonArray one = new JsonArray();
            one.add(a.deepCopy());
            return scored(one).get(0);
        });
        r.json("GetUserAttractionScore", (b, q) -> {
            for (JsonObject s : store.list("attractionScores"))
                if (is(s, "iAttraction", str(b, "iAttraction")) && is(s, "iUserManager_User", q.get("iUserManager_User"))) return s.get("tiScore");
            return new JsonPrimitive(0);
        });
        r.json("GetAttractionBalog", (b, q) -> where(store, "attractionComments", c -> is(c, "iAttraction", str(b, "iAttraction"))));
        r.json("SaveAttractionBalogNew", (b, q) -> comment(b));
        r.json("GetAttractionGallery", (b, q) -> where(store, "attractionGallery", g -> is(g, "iAttraction", str(b, "iAttraction"))));
    }

    private static boolean is(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    /** An empty or absent filter value lets every object pass. */
    private static boolean any(JsonObject o, String field, String value) {
        return value == null || value.isEmpty() || is(o, field, value);
    }

    private JsonArray scored(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            JsonArray s = where(store, "attractionScores", x -> is(x, "iAttraction", str(a, "iAttraction")));
            double sum = 0;
            for (JsonElement x : s) sum += x.getAsJsonObject().get("tiScore").getAsInt();
            a.addProperty("tiScore", s.size() == 0 ? 0 : (int) Math.round(sum / s.size()));
        }
        return list;
    }

    private JsonElement comment(JsonObject b) {
        JsonObject u = store.user(b);
        if (store.find("attractions", "iAttraction", str(b, "iAttraction")) == null || u == null) return result(0, "No such attraction");
        if (str(b, "strComment") == null || str(b, "strComment").isBlank()) return result(0, "The comment is empty");
        JsonObject c = Store.copy(b, "iAttraction", "strComment");
        c.addProperty("iAttractionBalog", store.list("attractionComments").size() + 1);
        c.addProperty("iUserManager_User", str(u, "iUserManager_User"));
        c.addProperty("strDate", str(b, "strDate") != null ? str(b, "strDate") : RequestEndpoints.date());
        c.addProperty("strUserManager_User_strName", String.valueOf(str(u, "strName")));
        store.list("attractionComments").add(c);
        return c;
    }
}

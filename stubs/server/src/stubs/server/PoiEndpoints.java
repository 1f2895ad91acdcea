// Stand-in for the app's server: service centres on the map, citizens' places with likes, bookmarks, comments and reports.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Seed lists: "serviceCenterTypes" {iServiceCenterType, strComment, strImage}; "serviceCenters"
 * {iServiceCenter, iServiceCenterType, strName, strAddress, strTel, strMobile, strURL, fLat, fLon, tiScore};
 * "poiTypes" {iMyPOIType, strComment}. Kept: "pois" (places saved by citizens), "poiLikes" and "poiSaves"
 * {iMyPOI, iUserManager_User}, "poiComments" {iMyPOI_LikeComment, iMyPOI, iUserManager_User, strComment,
 * strFullName, strFullDate}, "poiSpam" {iMyPOI_LikeComment, iUserManager_User, dtReported}.
 */
final class PoiEndpoints {
    /** Places of others come in pages of this size. */
    static final int PAGE = 10;
    private final Store store;

    PoiEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("ServiceCenterTypeNew", (b, q) -> all("serviceCenterTypes"));
        r.json("ServiceCenterType", (b, q) -> all("serviceCenterTypes"));
        r.json("SearchServiceCenterByTypeAndName", (b, q) -> centres(q.get("iServiceCenterType"), q.get("strName"), num(q.get("fLat")), num(q.get("fLon"))));
        r.text("MyPOI_Type", (b, q) -> all("poiTypes"));
        r.text("MyPOI_Save", (b, q) -> save(b, null));
        r.text("MyPOI_Edit", (b, q) -> save(b, own(b)));
        r.text("MyPOI_Delete", (b, q) -> delete(b));
        r.text("MyPOI_My", (b, q) -> places(b, p -> p.get("iUserManager_User").getAsInt() == id(b), false));
        r.text("MyPOI_Other", (b, q) -> places(b, p -> p.get("bPublic").getAsBoolean() && p.get("iUserManager_User").getAsInt() != id(b), true));
        r.text("MyPOI_Saved4MeList", (b, q) -> places(b, p -> has("poiSaves", p.get("iMyPOI").getAsInt(), id(b)) != null, false));
        r.text("MyPOI_Info", (b, q) -> comments(b));
        r.text("MyPOI_SaveComment", (b, q) -> comment(b));
        r.text("MyPOI_DeleteComment", (b, q) -> deleteComment(b));
        r.text("MyPOI_Spam", (b, q) -> spam(b));
        r.text("MyPOI_LikeDisLike", (b, q) -> mark("poiLikes", b, b.has("bLike") && b.get("bLike").getAsBoolean()));
        r.text("MyPOI_Save4Me", (b, q) -> {
            JsonObject p = place(b);
            return p == null ? result(0, "Place not found") : mark("poiSaves", b, has("poiSaves", p.get("iMyPOI").getAsInt(), id(b)) == null);
        });
    }

    private JsonArray all(String list) {
        JsonArray a = new JsonArray();
        store.list(list).forEach(a::add);
        return a;
    }

    private static double num(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Centres of the type (0 = every type) whose name holds the text, nearest to the point first (when one is sent). */
    private JsonArray centres(String type, String name, double lat, double lon) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.list("serviceCenters"))
            if (("0".equals(type) || str(c, "iServiceCenterType").equals(type)) && (name == null || str(c, "strName").toLowerCase().contains(name.trim().toLowerCase())))
                found.add(c);
        if (lat != 0 || lon != 0) found.sort(Comparator.comparingDouble(c -> km(c, lat, lon)));
        JsonArray a = new JsonArray();
        for (JsonObject c : found) {
            JsonObject o = c.deepCopy();
            o.addProperty("iResult", 1);
            o.addProperty("iPriority", a.size() + 1);
            o.addProperty("bActive", true);
            a.add(o);
        }
        return a;
    }

    private static double km(JsonObject o, double lat, double lon) {
        return PlaceEndpoints.km(lat, lon, o.get("fLat").getAsDouble(), o.get("fLon").getAsDouble());
    }

    private int id(JsonObject b) {
        JsonObject u = store.user(b);
        return u == null ? -1 : u.get("iUserManager_User").getAsInt();
    }

    private JsonObject place(JsonObject b) {
        return store.find("pois", "iMyPOI", str(b, "iMyPOI"));
    }

    /** The place of the body when the signed-in user saved it, else null. */
    private JsonObject own(JsonObject b) {
        JsonObject p = place(b);
        return p != null && p.get("iUserManager_User").getAsInt() == id(b) ? p : null;
    }

    private static int next(List<JsonObject> list, String field) {
        return list.stream().mapToInt(o -> o.get(field).getAsInt()).max().orElse(0) + 1;
    }

    /** A new place (p null) or the changes to one of the user's places; the answer is a list of one result. */
    private JsonArray save(JsonObject b, JsonObject p) {
        JsonArray a = new JsonArray();
        JsonObject u = store.user(b);
        JsonObject type = store.find("poiTypes", "iMyPOIType", str(b, "iMyPOIType"));
        String title = str(b, "strTitle");
        if (u == null) a.add(result(0, "Sign in first"));
        else if (p == null && b.has("iMyPOI") && !b.get("iMyPOI").isJsonNull()) a.add(result(0, "Place not found"));
        else if (title == null || title.isBlank()) a.add(result(0, "The place needs a title"));
        else if (type == null) a.add(result(0, "Choose the place type"));
        else if (!b.has("fLat") || !b.has("fLon")) a.add(result(0, "The place needs a location"));
        if (a.size() > 0) return a;
        if (p == null) {
            p = Store.copy(u, "iUserManager_User", "strName", "strFamily", "strStateCode", "strCityCode", "strCityName");
            p.addProperty("iMyPOI", next(store.list("pois"), "iMyPOI"));
            p.addProperty("strDate", RequestEndpoints.date());
            p.addProperty("strTime", RequestEndpoints.time());
            p.addProperty("iVisite", 0);
            store.list("pois").add(p);
        }
        for (String f : new String[] {"iMyPOIType", "strTitle", "strAddress", "fLat", "fLon", "bPublic", "strComment", "strImage"})
            if (b.has(f)) p.add(f, b.get(f));
        if (!p.has("bPublic")) p.addProperty("bPublic", false);
        p.addProperty("strMyPOI_Type_strComment", str(type, "strComment"));
        JsonObject r = result(1, null);
        r.add("iMyPOI", p.get("iMyPOI"));
        a.add(r);
        return a;
    }

    /** Removes one of the user's places with its likes, bookmarks and comments; "[]" when done. */
    private JsonElement delete(JsonObject b) {
        JsonObject p = own(b);
        if (p == null) return result(0, "Place not found");
        int id = p.get("iMyPOI").getAsInt();
        store.list("pois").remove(p);
        for (String list : new String[] {"poiLikes", "poiSaves", "poiComments"}) store.list(list).removeIf(o -> o.get("iMyPOI").getAsInt() == id);
        return new JsonPrimitive("[]");
    }

    private JsonObject has(String list, int poi, int user) {
        for (JsonObject o : store.list(list))
            if (o.get("iMyPOI").getAsInt() == poi && o.get("iUserManager_User").getAsInt() == user) return o;
        return null;
    }

    private int count(String list, int poi) {
        return (int) store.list(list).stream().filter(o -> o.get("iMyPOI").getAsInt() == poi).count();
    }

    /**
     * The places that pass the filter with the user's like and bookmark and their counts. With a point
     * (fLat, fLon) they come nearest first with fRadius in metres; paged (iPage -1 is the first page, each
     * item's iPage the next page or 0 at the end, iCount the total) when paged is true.
     */
    private JsonElement places(JsonObject b, Predicate<JsonObject> filter, boolean paged) {
        int user = id(b);
        double lat = b.has("fLat") ? b.get("fLat").getAsDouble() : 0, lon = b.has("fLon") ? b.get("fLon").getAsDouble() : 0;
        boolean near = lat != 0 || lon != 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : store.list("pois")) if (filter.test(p)) found.add(p);
        if (near) found.sort(Comparator.comparingDouble(p -> km(p, lat, lon)));
        int page = b.has("iPage") && b.get("iPage").getAsInt() > 0 ? b.get("iPage").getAsInt() : 1;
        int from = paged ? (page - 1) * PAGE : 0, to = paged ? Math.min(found.size(), page * PAGE) : found.size();
        JsonArray a = new JsonArray();
        for (JsonObject p : found.subList(Math.min(from, to), to)) {
            JsonObject o = p.deepCopy();
            int id = p.get("iMyPOI").getAsInt();
            o.addProperty("iLike", count("poiLikes", id));
            o.addProperty("iSaved", count("poiSaves", id));
            o.addProperty("iComment", count("poiComments", id));
            o.addProperty("bLiked", has("poiLikes", id, user) == null ? 0 : 1);
            o.addProperty("bSaved", has("poiSaves", id, user) == null ? 0 : 1);
            if (near) o.addProperty("fRadius", (int) Math.round(km(p, lat, lon) * 1000));
            o.addProperty("iCount", found.size());
            o.addProperty("iPage", paged && to < found.size() ? page + 1 : 0);
            a.add(o);
        }
        return a.size() == 0 ? new JsonPrimitive("[]") : a;
    }

    /** Adds (on true) or removes (on false) the user's mark of a place in the list. */
    private JsonObject mark(String list, JsonObject b, boolean on) {
        JsonObject p = place(b);
        if (p == null) return result(0, "Place not found");
        JsonObject m = has(list, p.get("iMyPOI").getAsInt(), id(b));
        if (on && m == null) {
            m = Store.copy(p, "iMyPOI");
            m.addProperty("iUserManager_User", id(b));
            store.list(list).add(m);
        }
        if (!on && m != null) store.list(list).remove(m);
        return result(1, null);
    }

    private JsonElement comments(JsonObject b) {
        JsonObject p = place(b);
        if (p == null) return result(0, "Place not found");
        p.addProperty("iVisite", p.get("iVisite").getAsInt() + 1);
        JsonArray a = new JsonArray();
        for (JsonObject c : store.list("poiComments")) if (c.get("iMyPOI").equals(p.get("iMyPOI"))) a.add(c);
        JsonObject r = new JsonObject();
        r.add("iMyPOI", p.get("iMyPOI"));
        r.add("mdlMyPOI_LikeComment", a);
        return r;
    }

    private JsonObject comment(JsonObject b) {
        JsonObject p = place(b), u = store.user(b);
        String text = str(b, "strComment");
        if (p == null || u == null) return result(0, "Place not found");
        if (text == null || text.isBlank()) return result(0, "Write your comment first");
        JsonObject c = Store.copy(b, "iMyPOI", "strComment");
        c.add("iUserManager_User", u.get("iUserManager_User"));
        c.addProperty("iMyPOI_LikeComment", next(store.list("poiComments"), "iMyPOI_LikeComment"));
        c.addProperty("strFullName", (str(u, "strName") + " " + str(u, "strFamily")).replace("null", "").trim());
        c.addProperty("strFullDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
        store.list("poiComments").add(c);
        return result(1, null);
    }

    private JsonObject deleteComment(JsonObject b) {
        JsonObject c = store.find("poiComments", "iMyPOI_LikeComment", str(b, "iMyPOI_LikeComment"));
        if (c == null || c.get("iUserManager_User").getAsInt() != id(b)) return result(0, "Comment not found");
        store.list("poiComments").remove(c);
        return result(1, null);
    }

    private JsonObject spam(JsonObject b) {
        String c = str(b, "iMyPOI_LikeComment");
        if (store.find("poiComments", "iMyPOI_LikeComment", c) == null) return result(0, "Comment not found");
        for (JsonObject s : store.list("poiSpam"))
            if (c.equals(str(s, "iMyPOI_LikeComment")) && s.get("iUserManager_User").getAsInt() == id(b)) return result(0, "You have reported this comment already");
        JsonObject s = Store.copy(b, "iMyPOI_LikeComment");
        s.addProperty("iUserManager_User", id(b));
        s.addProperty("dtReported", LocalDateTime.now().toString());
        store.list("poiSpam").add(s);
        return result(1, null);
    }
}

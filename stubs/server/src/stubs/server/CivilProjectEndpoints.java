// Stand-in for the app's server: the city's civil projects with their gallery, likes, comments and reports.
package stubs.server;

import static stubs.server.InfoEndpoints.where;
import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed lists: "civilProjects" {iCivilProjects, strCityCode, strTitle, strSDate, strEDate, strEmployer,
 * strConsultant, strContractor, iBudget, strBudgetSupplier, fFinancialProgress, fPhysicalProgress,
 * strComment, fLat, fLon, strAddress}; "civilProjectGallery" {iCivilProjects, strDate, strTime,
 * strComment, strImage}. Kept: "civilProjectLikes" {iCivilProjects, iUserManager_User};
 * "civilProjectComments" {iCivilProjects_LikeComment, iCivilProjects, iUserManager_User, strComment,
 * strFullDate, strFullName}; "civilProjectSpam" {iCivilProjects_LikeComment, iUserManager_User}.
 * A project is listed with its like and comment counts and bLiked 1 when the caller likes it.
 */
final class CivilProjectEndpoints {
    private final Store store;

    CivilProjectEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("CivilProjects_List", (b, q) -> list(b));
        r.text("CivilProjects_LikeDisLike", (b, q) -> like(b));
        r.text("CivilProjects_Comment_List", (b, q) -> where(store, "civilProjectComments", c -> same(c, b, "iCivilProjects")));
        r.text("CivilProjects_SaveComment", (b, q) -> comment(b));
        r.text("CivilProjects_DeleteComment", (b, q) -> delete(b));
        r.text("CivilProjects_Spam", (b, q) -> {
            if (comment(str(b, "iCivilProjects_LikeComment")) == null) return result(0, "No such comment");
            store.list("civilProjectSpam").add(Store.copy(b, "iCivilProjects_LikeComment", "iUserManager_User"));
            return result(1, null);
        });
        r.text("CivilProjects_Gallery_List4User", (b, q) -> where(store, "civilProjectGallery", g -> same(g, b, "iCivilProjects")));
    }

    private static boolean same(JsonObject o, JsonObject b, String field) {
        return str(o, field) != null && str(o, field).equals(str(b, field));
    }

    private JsonElement list(JsonObject b) {
        JsonObject u = store.user(b);
        JsonArray a = where(store, "civilProjects", p -> u != null && same(p, u, "strCityCode"));
        for (JsonElement e : a) {
            JsonObject p = e.getAsJsonObject();
            JsonArray likes = where(store, "civilProjectLikes", l -> same(l, p, "iCivilProjects"));
            p.addProperty("iLike", likes.size());
            p.addProperty("iComment", where(store, "civilProjectComments", c -> same(c, p, "iCivilProjects")).size());
            boolean mine = false;
            for (JsonElement l : likes) mine |= same(l.getAsJsonObject(), u, "iUserManager_User");
            p.addProperty("bLiked", mine ? 1 : 0);
        }
        return a;
    }

    /** bLike true adds the caller's like (once), false takes it back. */
    private JsonElement like(JsonObject b) {
        if (store.find("civilProjects", "iCivilProjects", str(b, "iCivilProjects")) == null) return result(0, "No such project");
        store.list("civilProjectLikes").removeIf(l -> same(l, b, "iCivilProjects") && same(l, b, "iUserManager_User"));
        if (b.has("bLike") && b.get("bLike").getAsBoolean())
            store.list("civilProjectLikes").add(Store.copy(b, "iCivilProjects", "iUserManager_User"));
        return result(1, null);
    }

    private JsonElement comment(JsonObject b) {
        String text = str(b, "strComment");
        if (text == null || text.isBlank()) return result(0, "The comment is empty");
        if (store.find("civilProjects", "iCivilProjects", str(b, "iCivilProjects")) == null) return result(0, "No such project");
        JsonObject u = store.user(b);
        JsonObject c = Store.copy(b, "iCivilProjects", "iUserManager_User", "strComment");
        c.addProperty("iCivilProjects_LikeComment", store.list("civilProjectComments").stream()
                .mapToInt(o -> o.get("iCivilProjects_LikeComment").getAsInt()).max().orElse(0) + 1);
        c.addProperty("strFullDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
        c.addProperty("strFullName", u == null ? "" : (String.valueOf(str(u, "strName")) + " " + String.valueOf(str(u, "strFamily"))).replace("null", "").trim());
        store.list("civilProjectComments").add(c);
        return result(1, null);
    }

    private JsonObject comment(String id) {
        return store.find("civilProjectComments", "iCivilProjects_LikeComment", id);
    }

    /** Only the comment's author may delete it. */
    private JsonElement delete(JsonObject b) {
        JsonObject c = comment(str(b, "iCivilProjects_LikeComment"));
        if (c == null || !same(c, b, "iUserManager_User")) return result(0, "This comment cannot be deleted");
        store.list("civilProjectComments").remove(c);
        return result(1, null);
    }
}

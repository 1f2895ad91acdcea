// Stand-in for the app's server: the municipality's voice messages, with likes, listens and comments.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;

/**
 * Seed list: "voiceMessages" {iORGVoiceMessages, iOrganizationalUser, strFullName,
 * strOrganizationalRole_strComment, strAvatar, strDate, strTime, strCityCode, strVoice (Base64 audio)}.
 * Kept: "voiceReactions" {iORGVoiceMessages, iUserManager_User, bLike} (one a user, like or dislike),
 * "voiceListens" {iORGVoiceMessages, iUserManager_User}, "voiceComments" {iLikeDisLikeComment,
 * iORGVoiceMessages, iUserManager_User, strFullName, strComment, strFullDate} and "commentReports"
 * {iLikeDisLikeComment, iUserManager_User}. The counts are worked out from these on every answer.
 */
final class VoiceMessageEndpoints {
    private final Store store;

    VoiceMessageEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("ORGVoiceMessages_List", (b, q) -> {
            JsonObject u = store.user(b);
            JsonArray a = new JsonArray();
            for (JsonObject m : store.list("voiceMessages"))
                if (u != null && str(m, "strCityCode").equals(str(u, "strCityCode"))) a.add(view(m, u));
            return a;
        });
        r.text("ORGVoiceMessages_LikeDisLike", (b, q) -> {
            JsonObject u = store.user(b), m = message(b);
            if (u == null || m == null) return result(0, "Unknown message");
            List<JsonObject> reactions = store.list("voiceReactions");
            reactions.removeIf(o -> same(o, m, u));
            boolean like = bool(b, "bLike");
            if (like || bool(b, "bDisLike")) {
                JsonObject o = Store.copy(m, "iORGVoiceMessages");
                o.add("iUserManager_User", u.get("iUserManager_User"));
                o.addProperty("bLike", like);
                reactions.add(o);
            }
            JsonArray a = new JsonArray();
            a.add(view(m, u));
            return a;
        });
        r.text("ORGVoiceMessages_GetVoice4User", (b, q) -> {
            JsonObject u = store.user(b), m = message(b);
            if (u == null || m == null) return result(0, "Unknown message");
            if (store.list("voiceListens").stream().noneMatch(o -> same(o, m, u))) {
                JsonObject o = Store.copy(m, "iORGVoiceMessages");
                o.add("iUserManager_User", u.get("iUserManager_User"));
                store.list("voiceListens").add(o);
            }
            return new JsonPrimitive(str(m, "strVoice"));
        });
        r.text("ORGVoiceMessages_CommentList", (b, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : store.list("voiceComments")) if (str(c, "iORGVoiceMessages").equals(str(b, "iORGVoiceMessages"))) a.add(c.deepCopy());
            return a;
        });
        r.text("ORGVoiceMessages_SaveComment", (b, q) -> {
            JsonObject u = store.user(b), m = message(b);
            if (u == null || m == null || RequestEndpoints.blank(b, "strComment")) return result(0, "Write your comment");
            List<JsonObject> list = store.list("voiceComments");
            JsonObject c = Store.copy(b, "iORGVoiceMessages", "strComment");
            c.addProperty("iLikeDisLikeComment", RequestEndpoints.nextId(list, "iLikeDisLikeComment", 0));
            c.add("iUserManager_User", u.get("iUserManager_User"));
            c.addProperty("strFullName", str(u, "strName") + " " + str(u, "strFamily"));
            c.addProperty("strFullDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
            list.add(c);
            return result(1, null);
        });
        r.text("ORGVoiceMessages_DeleteComment", (b, q) -> {
            JsonObject u = store.user(b), c = store.find("voiceComments", "iLikeDisLikeComment", str(b, "iLikeDisLikeComment"));
            if (u == null || c == null || !str(c, "iUserManager_User").equals(str(u, "iUserManager_User"))) return result(0, "This comment cannot be deleted");
            store.list("voiceComments").remove(c);
            return result(1, null);
        });
        r.text("ORGVoiceMessages_Spam", (b, q) -> {
            JsonObject u = store.user(b), c = store.find("voiceComments", "iLikeDisLikeComment", str(b, "iLikeDisLikeComment"));
            if (u == null || c == null) return result(0, "Unknown comment");
            JsonObject report = Store.copy(c, "iLikeDisLikeComment");
            report.add("iUserManager_User", u.get("iUserManager_User"));
            store.list("commentReports").add(report);
            return result(1, null);
        });
    }

    /** The message without its audio, with its counts and the user's own like (bLiked) or dislike (bDisLiked) as 1 or 0. */
    private JsonObject view(JsonObject m, JsonObject u) {
        JsonObject v = m.deepCopy();
        v.remove("strVoice");
        int like = 0, dislike = 0, comments = 0;
        for (JsonObject o : store.list("voiceReactions"))
            if (str(o, "iORGVoiceMessages").equals(str(m, "iORGVoiceMessages"))) {
                if (o.get("bLike").getAsBoolean()) like++; else dislike++;
                if (same(o, m, u)) v.addProperty(o.get("bLike").getAsBoolean() ? "bLiked" : "bDisLiked", 1);
            }
        for (JsonObject c : store.list("voiceComments")) if (str(c, "iORGVoiceMessages").equals(str(m, "iORGVoiceMessages"))) comments++;
        v.addProperty("iLike", like);
        v.addProperty("iDisLike", dislike);
        v.addProperty("iComment", comments);
        v.addProperty("iBeHeard", store.list("voiceListens").stream().filter(o -> str(o, "iORGVoiceMessages").equals(str(m, "iORGVoiceMessages"))).count());
        if (!v.has("bLiked")) v.addProperty("bLiked", 0);
        if (!v.has("bDisLiked")) v.addProperty("bDisLiked", 0);
        return v;
    }

    private static boolean same(JsonObject o, JsonObject m, JsonObject u) {
        return str(o, "iORGVoiceMessages").equals(str(m, "iORGVoiceMessages")) && str(o, "iUserManager_User").equals(str(u, "iUserManager_User"));
    }

    private JsonObject message(JsonObject b) {
        return store.find("voiceMessages", "iORGVoiceMessages", str(b, "iORGVoiceMessages"));
    }

    private static boolean bool(JsonObject b, String field) {
        return b.has(field) && !b.get(field).isJsonNull() && b.get(field).getAsBoolean();
    }
}

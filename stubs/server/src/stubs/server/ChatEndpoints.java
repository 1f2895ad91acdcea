// Stand-in for the app's server: chats with the operator about a request and with the city's managers.
package stubs.server;

import static stubs.server.RequestEndpoints.blank;
import static stubs.server.RequestEndpoints.dbl;
import static stubs.server.RequestEndpoints.num;
import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.function.Predicate;

/**
 * Seed list: "managers" {iMC_ActiveManager, iOrganizationalUser, strFullName, strManager_strComment, strDate,
 * strSTime, iMeeting, bActive, strProfileImage, strWelcome, strCityCode}: the rooms a city's managers open.
 * Kept: "requestMessages" (a request's chat, by iUserReqest) and "managerMessages" (a citizen's chat in a
 * room, by iMC_ActiveManager and iUserManager_User), both {iMesType (0 text, 1 image with its caption,
 * 2 location with its address, 3 voice), strMessage, strMessageImage, fLat, fLon, strWave, strDate,
 * strTime, bSendByCitizen, bReached_2Adience, bViewByAdience}; the staff's replies go in the same lists
 * with bSendByCitizen false. A request whose bCitizenLock is true takes no more messages from the citizen.
 */
final class ChatEndpoints {
    private final Store store;

    ChatEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("UserRquestMessage_Get", (b, q) -> {
            JsonObject req = request(b);
            return req == null ? result(0, "Unknown request") : requestChat(req);
        });
        r.text("UserRquestMessage_Save", (b, q) -> {
            JsonObject req = request(b);
            if (req == null || req.has("bCitizenLock") && req.get("bCitizenLock").getAsBoolean()) return result(0, "You cannot write about this request");
            String error = add(store.list("requestMessages"), "iUserRquest_Message", b, req, "iUserReqest");
            return error != null ? result(0, error) : requestChat(req);
        });
        r.text("UserRquestMessage_Delete", (b, q) -> delete("requestMessages", "iUserRquest_Message", b));
        r.text("MC_Public_GetActiveManagers", (b, q) -> {
            JsonObject u = store.user(b);
            JsonArray a = new JsonArray();
            for (JsonObject m : store.list("managers"))
                if (u != null && str(m, "strCityCode").equals(str(u, "strCityCode"))) {
                    JsonObject c = m.deepCopy();
                    c.remove("strWelcome");
                    a.add(c);
                }
            return a;
        });
        r.text("MC_Public_GetWelcome2Room", (b, q) -> {
            JsonObject m = store.find("managers", "iMC_ActiveManager", str(b, "iMC_ActiveManager"));
            return new JsonPrimitive(m == null ? "" : str(m, "strWelcome"));
        });
        r.text("MC_Public_GetCitizenMessage", (b, q) -> {
            JsonObject u = store.user(b);
            return u == null ? result(0, "Sign in first") : read(store.list("managerMessages"), room(b, u));
        });
        r.text("MC_Public_SaveMC_Message", (b, q) -> {
            JsonObject u = store.user(b);
            JsonObject m = store.find("managers", "iMC_ActiveManager", str(b, "iMC_ActiveManager"));
            if (u == null || m == null || !m.get("bActive").getAsBoolean()) return result(0, "This room is not open");
            String error = add(store.list("managerMessages"), "iMC_Message", b, m, "iMC_ActiveManager", "iOrganizationalUser");
            return result(error == null ? 1 : 0, error);
        });
        r.text("MC_Public_DeleteMC_Message", (b, q) -> delete("managerMessages", "iMC_Message", b));
    }

    /** The request the body names, if the signed-in user sent it. */
    private JsonObject request(JsonObject b) {
        JsonObject u = store.user(b), req = store.find("requests", "iUserReqest", str(b, "iUserReqest"));
        return u == null || req == null || !str(req, "iUserManager_User").equals(str(u, "iUserManager_User")) ? null : req;
    }

    private JsonArray requestChat(JsonObject req) {
        JsonArray a = read(store.list("requestMessages"), o -> str(o, "iUserReqest").equals(str(req, "iUserReqest")));
        boolean lock = req.has("bCitizenLock") && req.get("bCitizenLock").getAsBoolean();
        a.forEach(e -> e.getAsJsonObject().addProperty("bCitizenLock", lock));
        return a;
    }

    private static Predicate<JsonObject> room(JsonObject b, JsonObject u) {
        return o -> str(o, "iMC_ActiveManager").equals(str(b, "iMC_ActiveManager")) && str(o, "iUserManager_User").equals(str(u, "iUserManager_User"));
    }

    /** The chat's messages the citizen has not deleted, oldest first; the staff's become seen. */
    private static JsonArray read(List<JsonObject> list, Predicate<JsonObject> chat) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list)
            if (chat.test(o) && !o.has("bDeleteBySender")) {
                if (!o.get("bSendByCitizen").getAsBoolean()) o.addProperty("bViewByAdience", true);
                a.add(o.deepCopy());
            }
        return a;
    }

    /** Keeps the citizen's message with the chat's key fields taken from `to`; the error when its content is missing. */
    private String add(List<JsonObject> list, String idField, JsonObject b, JsonObject to, String... keys) {
        int type = num(b, "iMesType");
        String error = type == 0 && blank(b, "strMessage") ? "Write a message" : type == 1 && blank(b, "strMessageImage") ? "Choose an image"
                : type == 2 && (dbl(b, "fLat") == 0 || dbl(b, "fLon") == 0) ? "Choose a location" : type == 3 && blank(b, "strWave") ? "Record a voice"
                : type < 0 || type > 3 ? "Unknown message type" : null;
        if (error != null) return error;
        JsonObject m = Store.copy(b, "iMesType", "strMessage", "strMessageImage", "fLat", "fLon", "strWave");
        m.addProperty(idField, RequestEndpoints.nextId(list, idField, 0));
        for (String k : keys) m.add(k, to.get(k));
        m.add("iUserManager_User", store.user(b).get("iUserManager_User"));
        m.addProperty("strDate", RequestEndpoints.date());
        m.addProperty("strTime", RequestEndpoints.time());
        m.addProperty("bSendByCitizen", true);
        m.addProperty("bReached_2Adience", true);
        m.addProperty("bViewByAdience", false);
        list.add(m);
        return null;
    }

    /** Only the citizen's own message; it stays kept for the staff, marked deleted by its sender. */
    private JsonElement delete(String list, String idField, JsonObject b) {
        JsonObject u = store.user(b), m = store.find(list, idField, str(b, idField));
        if (u == null || m == null || !m.get("bSendByCitizen").getAsBoolean() || !str(m, "iUserManager_User").equals(str(u, "iUserManager_User")))
            return result(0, "This message cannot be deleted");
        m.addProperty("bDeleteBySender", true);
        return result(1, null);
    }
}

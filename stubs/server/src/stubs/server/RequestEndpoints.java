// Stand-in for the app's server: a citizen's 137 requests and the city managers open to chat.
package stubs.server;

import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Kept: "requests" (RequestModel fields with the sender's iUserManager_User). Seed list "managerChats"
 * (ManagerChatListModel fields + strCityCode, the city the manager serves).
 */
final class RequestEndpoints {
    private final Store store;

    RequestEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("GetUserReqestsNew", (b, q) -> requests(store.userBySession(str(b, "strSession"))));
        r.text("MC_Public_GetActiveManagers", (b, q) -> managers(store.userBySession(str(b, "strSession"))));
    }

    /** The requests the signed-in citizen sent; none without a session. */
    private JsonElement requests(JsonObject u) {
        JsonArray a = new JsonArray();
        if (u != null)
            for (JsonObject req : store.list("requests"))
                if (str(u, "iUserManager_User").equals(str(req, "iUserManager_User"))) a.add(req.deepCopy());
        return a;
    }

    /** The managers of the signed-in citizen's city. */
    private JsonElement managers(JsonObject u) {
        JsonArray a = new JsonArray();
        if (u != null)
            for (JsonObject m : store.list("managerChats"))
                if (str(u, "strCityCode").equals(str(m, "strCityCode"))) {
                    JsonObject c = m.deepCopy();
                    c.remove("strCityCode");
                    a.add(c);
                }
        return a;
    }
}

// Stand-in for the app's server: waste prices and types, pickup requests of recyclables.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed list "wasteTypes" {iWasteType, Comment (name), iPrice (rials per kg), strImage}. Kept "zistyar":
 * a citizen's pickup requests (RecycleSaveModel fields, iZistYar, strDate and tiWasteStatus: 1 waiting
 * for pickup; the buyer sets 2 sold with the weighed fWeight and the iPrice paid).
 */
final class RecycleEndpoints {
    static final int SOLD = 2;
    private final Store store;

    RecycleEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("ZistYar_WastePrice_List", (b, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.list("wasteTypes")) {
                JsonObject p = Store.copy(t, "iWasteType", "iPrice", "strImage");
                p.add("strWasteType_strComment", t.get("Comment"));
                a.add(p);
            }
            return a;
        });
        r.text("ZistYar_WasteType_List", (b, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.list("wasteTypes")) a.add(Store.copy(t, "iWasteType", "Comment", "strImage"));
            return a;
        });
        r.text("ZistYar_Save", (b, q) -> save(b, null));
        r.text("ZistYar_Edit", (b, q) -> save(b, find(b)));
        r.text("ZistYar_Delete", (b, q) -> {
            JsonObject z = find(b);
            if (z == null) return result(0, "This request can no longer be changed");
            store.list("zistyar").remove(z);
            return result(1, null);
        });
        r.text("ZistYar_4Sale_List", (b, q) -> requests(b, false));
        r.text("ZistYar_Sold_List", (b, q) -> requests(b, true));
        r.text("ZistYar_WasteAmount_List", (b, q) -> {
            JsonObject z = store.find("zistyar", "iZistYar", str(b, "iZistYar"));
            return z == null || !owner(z, b) ? new JsonArray() : z.getAsJsonArray("lstWasteType");
        });
    }

    /** The user of the session, or of iUserManager_User when the app sends no session. */
    static String user(Store store, JsonObject b) {
        JsonObject u = store.user(b);
        return u != null ? str(u, "iUserManager_User") : str(b, "iUserManager_User");
    }

    private boolean owner(JsonObject o, JsonObject b) {
        String u = user(store, b);
        return u != null && u.equals(str(o, "iUserManager_User"));
    }

    /** The caller's request named by iZistYar while it still waits for pickup; null otherwise. */
    private JsonObject find(JsonObject b) {
        JsonObject z = store.find("zistyar", "iZistYar", str(b, "iZistYar"));
        return z != null && owner(z, b) && z.get("tiWasteStatus").getAsInt() != SOLD ? z : null;
    }

    /** Keeps a new request (old == null) or replaces the fields of old; every waste needs a known type and a weight. */
    private JsonElement save(JsonObject b, JsonObject old) {
        String u = user(store, b);
        if (u == null) return result(0, "Sign in first");
        if (str(b, "iZistYar") != null && old == null) return result(0, "This request can no longer be changed");
        JsonArray wastes = b.has("lstWasteType") && b.get("lstWasteType").isJsonArray() ? b.getAsJsonArray("lstWasteType") : new JsonArray();
        if (wastes.isEmpty()) return result(0, "Choose at least one kind of waste");
        JsonArray kept = new JsonArray();
        for (JsonElement e : wastes) {
            JsonObject w = e.getAsJsonObject();
            if (store.find("wasteTypes", "iWasteType", str(w, "iWasteType")) == null || !(w.has("fWeight") && w.get("fWeight").getAsDouble() > 0))
                return result(0, "Each kind of waste needs a weight");
            kept.add(Store.copy(w, "iWasteType", "fWeight", "strAmount", "strComment"));
        }
        if (str(b, "strAddress") == null || str(b, "strAddress").isBlank() || str(b, "fLat") == null || str(b, "Flon") == null)
            return result(0, "Set the pickup address and location");
        JsonObject z = Store.copy(b, "strAddress", "fLat", "Flon", "strSalerComment", "fEstimatesWeight");
        z.add("lstWasteType", kept);
        if (old == null) {
            int id = store.list("zistyar").stream().mapToInt(o -> o.get("iZistYar").getAsInt()).max().orElse(0) + 1;
            z.addProperty("iZistYar", id);
            z.addProperty("iUserManager_User", Integer.parseInt(u));
            z.addProperty("tiWasteStatus", 1);
            z.addProperty("strDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
            store.list("zistyar").add(z);
        } else z.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
        return result(1, null);
    }

    /** The caller's requests, newest first: those sold, or those still waiting, with their status as text. */
    private JsonElement requests(JsonObject b, boolean sold) {
        JsonArray a = new JsonArray();
        for (JsonObject z : store.list("zistyar"))
            if (owner(z, b) && (z.get("tiWasteStatus").getAsInt() == SOLD) == sold) {
                JsonObject o = z.deepCopy();
                o.remove("lstWasteType");
                o.addProperty("strWasteStatus_strComment", sold ? "Sold" : "Waiting for pickup");
                a.add(o);
            }
        JsonArray r = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) r.add(a.get(i));
        return r;
    }
}

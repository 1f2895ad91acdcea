// Stand-in for the app's server: citizens' official letters to the municipality, their templates and proceedings.
package stubs.server;

import static stubs.server.RequestEndpoints.blank;
import static stubs.server.RequestEndpoints.num;
import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Seed lists: "letterTemplates" {iOrganizationalUser, strTitle, strContent}; "letterStatuses"
 * {tiOfficialLetter_Status, strComment}. Kept: "letters" (AutomationListModel fields plus strSignature) and
 * "letterProceedings" (AutomationProceedModel fields). A letter is saved at status 0; the citizen may edit
 * or delete it while its status is 0 or 1 (before the secretariat refers it). Every change is a
 * proceeding. Success is iResult 0, as the app reads it.
 */
final class LetterEndpoints {
    static final int MIN_CONTENT = 100;
    private final Store store;

    LetterEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("OffitialLetther_Template", (b, q) -> {
            JsonArray a = new JsonArray();
            store.list("letterTemplates").forEach(t -> a.add(t.deepCopy()));
            return a;
        });
        r.text("OfficialLetter_List", (b, q) -> {
            JsonObject u = store.user(b);
            JsonArray a = new JsonArray();
            List<JsonObject> list = store.list("letters");
            for (int i = list.size() - 1; i >= 0; i--)
                if (u != null && str(list.get(i), "iUserManager_User").equals(str(u, "iUserManager_User"))) {
                    JsonObject c = list.get(i).deepCopy();
                    c.remove("strSignature");
                    a.add(c);
                }
            return a;
        });
        r.text("OfficialLetter_Save", (b, q) -> save(b, store.user(b)));
        r.text("OfficialLetter_Edit", (b, q) -> {
            JsonObject l = editable(b);
            String error = l == null ? "This letter cannot be changed any more" : check(b);
            if (error != null) return result(-1, error);
            for (String f : new String[] {"strTitle", "strAudience", "strContent", "strSignature"}) if (!blank(b, f)) l.add(f, b.get(f));
            proceed(l, "Edited by the citizen");
            return result(0, null);
        });
        r.text("OfficialLetter_Delete", (b, q) -> {
            JsonObject l = editable(b);
            if (l == null) return result(-1, "This letter cannot be deleted any more");
            store.list("letters").remove(l);
            return result(0, null);
        });
        r.text("OfficialLetter_Proceeding_List4Me", (b, q) -> {
            JsonObject u = store.user(b), l = store.find("letters", "iOfficialLetter", str(b, "iOfficialLetter"));
            JsonArray a = new JsonArray();
            if (u != null && l != null && str(l, "iUserManager_User").equals(str(u, "iUserManager_User")))
                for (JsonObject p : store.list("letterProceedings")) if (str(p, "iOfficialLetter").equals(str(l, "iOfficialLetter"))) a.add(p.deepCopy());
            return a;
        });
    }

    private static String check(JsonObject b) {
        return blank(b, "strTitle") ? "Enter the title" : blank(b, "strAudience") ? "Enter the recipient"
                : blank(b, "strContent") || str(b, "strContent").length() < MIN_CONTENT ? "The text must be at least " + MIN_CONTENT + " characters" : null;
    }

    private JsonElement save(JsonObject b, JsonObject u) {
        String error = u == null ? "Sign in first" : blank(b, "strSignature") ? "Sign the letter" : check(b);
        if (error != null) return result(-1, error);
        List<JsonObject> list = store.list("letters");
        JsonObject l = Store.copy(b, "strTitle", "strAudience", "strContent", "bSecret", "strSignature");
        l.addProperty("iOfficialLetter", RequestEndpoints.nextId(list, "iOfficialLetter", 5000));
        l.add("iUserManager_User", u.get("iUserManager_User"));
        l.add("strCityCode", u.get("strCityCode"));
        l.addProperty("tiOfficialLetter_Type", 1);
        l.addProperty("strOfficialLetter_Type_strComment", "Citizen's letter");
        l.addProperty("strSaveFullDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
        l.addProperty("tiOfficialLetter_Status", 0);
        l.addProperty("strOfficialLetter_Status_strComment", statusText(0));
        list.add(l);
        proceed(l, "Saved by the citizen");
        return result(0, null);
    }

    /** The letter the body names, if it is the signed-in user's and still at status 0 or 1. */
    private JsonObject editable(JsonObject b) {
        JsonObject u = store.user(b), l = store.find("letters", "iOfficialLetter", str(b, "iOfficialLetter"));
        return u == null || l == null || !str(l, "iUserManager_User").equals(str(u, "iUserManager_User")) || num(l, "tiOfficialLetter_Status") > 1 ? null : l;
    }

    private void proceed(JsonObject l, String action) {
        List<JsonObject> list = store.list("letterProceedings");
        JsonObject p = Store.copy(l, "iOfficialLetter", "tiOfficialLetter_Status");
        p.addProperty("iOfficialLetter_Proceeding", RequestEndpoints.nextId(list, "iOfficialLetter_Proceeding", 0));
        p.addProperty("strOfficialLetter_Status_strComment", statusText(num(l, "tiOfficialLetter_Status")));
        p.addProperty("strActionDescription", action);
        p.addProperty("strFullDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
        list.add(p);
    }

    private String statusText(int status) {
        return str(store.find("letterStatuses", "tiOfficialLetter_Status", "" + status), "strComment");
    }
}

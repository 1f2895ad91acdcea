// Stand-in for the app's server: news groups, the news of a group, the news archive and visits.
package stubs.server;

import static stubs.server.InfoEndpoints.where;
import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed lists: "journalGroups" {iJournalGroup, strTitle, strCode} (group 2 is the archive);
 * "journals" {iJournal, GUID, iJournalGroup, Title, Summery, Img, bHasImage, strFullDate, Link,
 * dtDate, iNumVisited} the current news; "oldJournals" {iJournal, strCityCode, strTitle, strContent,
 * strDateTime, strImage, iNumVisited} the archive of a city. Kept: "journalVisits" {iJournal,
 * iUserManager_User}: an archived article's count rises on a user's first visit, bVisit tells the
 * user's visited articles; a current article's count rises on every visit.
 */
final class NewsEndpoints {
    private final Store store;

    NewsEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("GetAllJournalGroup", (b, q) -> where(store, "journalGroups", g -> true));
        r.text("GetJournalListNew", (b, q) -> where(store, "journals", j -> String.valueOf(q.get("iJournalGroup")).equals(str(j, "iJournalGroup"))));
        r.text("UpdateJournalVisstedNew", (b, q) -> {
            JsonObject j = store.find("journals", "GUID", str(b, "GUID"));
            if (j == null) return result(0, "No such news");
            j.addProperty("iNumVisited", j.get("iNumVisited").getAsInt() + 1);
            return result(1, null);
        });
        r.json("GetJournalList", (b, q) -> archive(b));
        r.json("UpdateJournalVissted", (b, q) -> visit(str(b, "iJournal"), q.get("iUserManager_User")));
    }

    private boolean visited(String journal, String user) {
        for (JsonObject v : store.list("journalVisits"))
            if (journal.equals(str(v, "iJournal")) && user.equals(str(v, "iUserManager_User"))) return true;
        return false;
    }

    private JsonElement archive(JsonObject b) {
        JsonObject u = store.user(b);
        String user = String.valueOf(str(u, "iUserManager_User"));
        JsonArray a = where(store, "oldJournals", j -> u != null && String.valueOf(str(u, "strCityCode")).equals(str(j, "strCityCode")));
        for (JsonElement e : a) e.getAsJsonObject().addProperty("bVisit", visited(str(e.getAsJsonObject(), "iJournal"), user));
        return a;
    }

    private JsonElement visit(String journal, String user) {
        JsonObject j = store.find("oldJournals", "iJournal", journal);
        if (j == null || user == null) return result(0, "No such news");
        if (!visited(journal, user)) {
            JsonObject v = new JsonObject();
            v.addProperty("iJournal", journal);
            v.addProperty("iUserManager_User", user);
            store.list("journalVisits").add(v);
            j.addProperty("iNumVisited", j.get("iNumVisited").getAsInt() + 1);
        }
        JsonObject r = j.deepCopy();
        r.addProperty("bVisit", true);
        return r;
    }
}

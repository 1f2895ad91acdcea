// Stand-in for the app's server: home banners, news notices, SOS alerts, the drawer's links and crash reports.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;

/**
 * Seed lists: "ads" {iAds, strTitle, strImage, strURL, strCityCode (empty = every city)}; "links"
 * {iLinkType, strURL} (2 introduce page, 3 about page, 4 text shared with the app); "whatsUp" {strCityCode,
 * strAppVersion (the version it is for), both empty = every one, iType (1 news, 2 update), strCaption, strComment,
 * strURL (its link, or the update's direct download), strCafebazarURL, strGooglePlayURL}. Kept: "sos" (alerts
 * with the user and time) and "crashes" (CrashModel + dtReceived).
 */
final class HomeEndpoints {
    private final Store store;

    HomeEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("GetAdsList", (b, q) -> ads(b));
        r.json("WhatsUp", (b, q) -> whatsUp(b));
        r.text("SOS", (b, q) -> sos(b));
        r.text("GetURL", (b, q) -> {
            JsonObject link = store.find("links", "iLinkType", q.get("iLinkType"));
            return new JsonPrimitive(link == null ? "[]" : str(link, "strURL"));
        });
        r.text("User_ApplicationCrash", (b, q) -> {
            JsonObject crash = b.deepCopy();
            crash.addProperty("dtReceived", LocalDateTime.now().toString());
            store.list("crashes").add(crash);
            return result(1, null);
        });
    }

    /** The banners of the signed-in user's city (or of the city the body names) and those for every city. */
    private JsonElement ads(JsonObject b) {
        JsonObject u = store.user(b);
        String city = str(u != null ? u : b, "strCityCode");
        JsonArray a = new JsonArray();
        for (JsonObject ad : store.list("ads")) {
            if (forAll(ad, "strCityCode", city)) a.add(Store.copy(ad, "iAds", "strTitle", "strImage", "strURL"));
        }
        return a;
    }

    /** The last notice the staff left for the user's city and the app's version; iResult 0 when none. */
    private JsonElement whatsUp(JsonObject b) {
        String city = str(store.user(b), "strCityCode");
        JsonObject news = null;
        for (JsonObject w : store.list("whatsUp"))
            if (forAll(w, "strCityCode", city) && forAll(w, "strAppVersion", str(b, "strAppVersion"))) news = w;
        if (news == null) return result(0, null);
        JsonObject a = Store.copy(news, "iType", "strCaption", "strComment", "strURL", "strCafebazarURL", "strGooglePlayURL");
        a.addProperty("iResult", 1);
        return a;
    }

    /** Whether the seed's field is empty (for every one) or equals value. */
    private static boolean forAll(JsonObject o, String field, String value) {
        String s = str(o, field);
        return s == null || s.isEmpty() || s.equals(value);
    }

    /** Keeps the alert with who sent it, from where and when; the user's city must offer bSOS. */
    private JsonElement sos(JsonObject b) {
        JsonObject u = store.user(b);
        if (u == null) return result(0, "Sign in first");
        JsonObject city = store.find("cities", "CityCode", str(u, "strCityCode"));
        if (city == null || !city.getAsJsonArray("abilities").contains(new JsonPrimitive("bSOS")))
            return result(0, "SOS is not offered in your city");
        JsonObject s = Store.copy(u, "iUserManager_User", "strMobile", "strName", "strFamily", "strCityCode", "strCityName");
        s.add("fLat", b.get("fLat"));
        s.add("fLong", b.get("fLong"));
        s.addProperty("dtSent", LocalDateTime.now().toString());
        store.list("sos").add(s);
        return result(1, null);
    }
}

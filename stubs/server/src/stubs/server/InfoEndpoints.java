// Stand-in for the app's server: general information, essential phones, FAQ, educational content and lotteries.
package stubs.server;

import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Seed lists: "generalInfo" {iGeneralInfo, tiGeneralInfoSubject (1 conference, 2 discount, 3 charity,
 * 4 attraction access, 5 traffic restriction), strCityCode, strTitle, strSDate, strEDate, strSTime,
 * strETime, strAddress, fLat, fLon, strURL, strComment}; "essentialPhones" {iEssentialPhones (the number
 * to dial), strTitle}; "faq" {iFAQ, strCityCode, strQesation, strAnswear}; "educationalContents"
 * {iEducationalContent, strCityCode, tiContentType, strTitle, strContentPath, strFileName}; "lotteries"
 * {iLottery, strCityCode, iAmount, tiDiscountPercent, strLotteryDate, strExpireDate, strComment}.
 * Lists that belong to a city answer the caller's city (the user of the session, else strCityCode).
 */
final class InfoEndpoints {
    private final Store store;

    InfoEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("GeneralInfo_ListNew", (b, q) -> where(store, "generalInfo", o -> city(b, q).equals(str(o, "strCityCode"))
                && String.valueOf(str(b, "tiGeneralInfoSubject")).equals(str(o, "tiGeneralInfoSubject"))));
        r.text("EssentialPhones_List", (b, q) -> where(store, "essentialPhones", o -> true));
        r.json("Public_FAQ", (b, q) -> inCity("faq", b, q));
        r.json("GetEducationalContent", (b, q) -> inCity("educationalContents", b, q));
        r.text("Lottery_List", (b, q) -> inCity("lotteries", b, q));
    }

    private JsonArray inCity(String list, JsonObject b, Map<String, String> q) {
        String city = city(b, q);
        return where(store, list, o -> city.equals(str(o, "strCityCode")));
    }

    /** The city of the session's user, else the strCityCode sent; "" when neither. */
    String city(JsonObject b, Map<String, String> q) {
        String s = str(b, "strSession") != null ? str(b, "strSession") : q.get("strSession");
        JsonObject u = store.userBySession(s);
        String c = u != null ? str(u, "strCityCode") : str(b, "strCityCode") != null ? str(b, "strCityCode") : q.get("strCityCode");
        return c == null ? "" : c;
    }

    /** Copies of the list's objects that pass p. */
    static JsonArray where(Store store, String list, Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : store.list(list)) if (p.test(o)) a.add(o.deepCopy());
        return a;
    }
}

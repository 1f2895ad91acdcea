// Stand-in for the app's server: renovation debt and detailed urban plan of a parcel.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed list "properties": a parcel {strPostalCode, strBlock, strMelk, strSakhteman, strAparteman,
 * strSenf, fLat, fLon} with its debt {strNosaziCode, strSDate, strEDate, strSodorDate,
 * strGhabzShenaseh, strGhabzPardakht, strPardakhtDate, strStatus, iAmount} and its plan {strPahneh,
 * strZirPahneh, strTarakomMojaz, strMaxFloors, strMaxSatehEshghal, strMinAndazehGhataat,
 * strMinArzeMaabar}. A parcel is found by postal code, else by renewal code (block and property
 * required, the other parts when sent), else by location (within 50 m).
 */
final class PropertyEndpoints {
    private static final String[] DEBT = {"strPostalCode", "strNosaziCode", "strSDate", "strEDate", "strSodorDate",
            "strGhabzShenaseh", "strGhabzPardakht", "strPardakhtDate", "strStatus", "iAmount"};
    private static final String[] PLAN = {"strPostalCode", "strBlock", "strMelk", "strSakhteman", "strAparteman", "strSenf",
            "strPahneh", "strZirPahneh", "strTarakomMojaz", "strMaxFloors", "strMaxSatehEshghal", "strMinAndazehGhataat", "strMinArzeMaabar"};
    private final Store store;

    PropertyEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("InquiryRenovationDebt", (b, q) -> answer(b, DEBT));
        r.text("InquiryDetailedPlan", (b, q) -> answer(b, PLAN));
    }

    private JsonElement answer(JsonObject b, String[] fields) {
        JsonObject p = find(b);
        return p == null ? result(0, "No property was found for this inquiry") : Store.copy(p, fields);
    }

    private JsonObject find(JsonObject b) {
        if (!empty(str(b, "strPostalCode"))) return store.find("properties", "strPostalCode", str(b, "strPostalCode"));
        if (!empty(str(b, "strBlock")) && !empty(str(b, "strMelk"))) {
            for (JsonObject p : store.list("properties")) {
                boolean same = true;
                for (String f : new String[] {"strBlock", "strMelk", "strSakhteman", "strAparteman", "strSenf"})
                    if (!empty(str(b, f)) && !str(b, f).equals(str(p, f))) same = false;
                if (same) return p;
            }
            return null;
        }
        if (b.has("fLat") && b.has("fLon") && !b.get("fLat").isJsonNull() && !b.get("fLon").isJsonNull())
            for (JsonObject p : store.list("properties"))
                if (PlaceEndpoints.km(b.get("fLat").getAsDouble(), b.get("fLon").getAsDouble(),
                        p.get("fLat").getAsDouble(), p.get("fLon").getAsDouble()) <= 0.05) return p;
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}

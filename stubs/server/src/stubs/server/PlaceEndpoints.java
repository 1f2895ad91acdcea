// Stand-in for the app's server: states, cities and villages, and the place nearest to a point.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed lists: "states" {strState, strStateName}; "cities" {CityCode, strCityName, strState, fLat, fLon,
 * strAppName, abilities}; "villages" {strVillageCode, strVillageName, strCityCode, strState, fLat, fLon}.
 */
final class PlaceEndpoints {
    /** A point farther than this from every seeded place is outside the service area. */
    static final double MAX_KM = 50;
    private final Store store;

    PlaceEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("GetState", (b, q) -> pick("states", null, null, "strState", "strStateName"));
        r.json("GetCity", (b, q) -> pick("cities", "strState", q.get("strSate"), "CityCode", "strCityName"));
        // The app sends a state code here from sign-up and a city code from the attraction filter.
        r.json("GetVillageByState", (b, q) -> {
            JsonArray a = pick("villages", "strState", q.get("strSate"), "strVillageCode", "strVillageName");
            a.addAll(pick("villages", "strCityCode", q.get("strSate"), "strVillageCode", "strVillageName"));
            return a;
        });
        r.json("GetCityVillageNameBaseLocation", (b, q) -> nearest(q.get("fLat"), q.get("fLon")));
    }

    /** The given fields of the list's objects whose field `by` equals value (all objects when by is null). */
    private JsonArray pick(String list, String by, String value, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : store.list(list)) if (by == null || str(o, by) != null && str(o, by).equals(value)) a.add(Store.copy(o, fields));
        return a;
    }

    /** iResult 1 with the nearest city's or village's code and name; 0 when the point is out of reach. */
    private JsonElement nearest(String lat, String lon) {
        double la, lo;
        try {
            la = Double.parseDouble(lat);
            lo = Double.parseDouble(lon);
        } catch (RuntimeException e) {
            return result(0, "Invalid location");
        }
        JsonObject best = null;
        double bestKm = MAX_KM;
        for (String list : new String[] {"cities", "villages"})
            for (JsonObject o : store.list(list)) {
                double km = km(la, lo, o.get("fLat").getAsDouble(), o.get("fLon").getAsDouble());
                if (km <= bestKm) { best = o; bestKm = km; }
            }
        if (best == null) return result(0, "This location is outside the service area");
        JsonObject r = result(1, null);
        if (best.has("CityCode")) {
            r.addProperty("strCityCode", str(best, "CityCode"));
            r.addProperty("strCityName", str(best, "strCityName"));
        } else Store.copy(best, "strVillageCode", "strVillageName").entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}

// Stand-in for the app's server: bus lines, stations and bus positions, bus report types, taxis nearby, roadside assistance.
package stubs.server;

import static stubs.server.RequestEndpoints.blank;
import static stubs.server.RequestEndpoints.dbl;
import static stubs.server.RequestEndpoints.num;
import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed lists: "busLines" {iBusLine, strBusLineName, strBusLineCode, strColor, strCityCode, strFirstTime,
 * strLastTime, lstBusStop [{iBusStop, strBusStopName, strBusStopCode, bFake, fLat, fLon}]}; "buses"
 * {strUnitID, iBusLine, strFullName, strGPSType_strComment, mdlBusPositation [oldest first]};
 * "busDefectTypes" {iDefectType, strComment}; "taxis" (TaxiModel fields); "reliefCarTypes", "reliefTypes",
 * "reliefReasons" {ti…, strComment}. Kept: "taxiMessages" (what users sent to taxis) and "assistance"
 * (roadside assistance requests).
 */
final class TransportEndpoints {
    /** Taxis farther than this from the user are not shown. */
    static final double TAXI_KM = 3;
    private final Store store;

    TransportEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("Bus_ListBusLineStationNew", (b, q) -> lines(b));
        r.text("Bus_GetLastPositionofLineNew", (b, q) -> buses(str(b, "iBusLine"), null));
        r.text("Bus_GetLastPositionofBusNew", (b, q) -> buses(null, str(b, "iBusStop")));
        r.text("Bus_BusStopInfo", (b, q) -> stopInfo(str(b, "iBusStop")));
        r.json("Bus_GetDefectType", (b, q) -> all("busDefectTypes"));
        r.text("Taxi_SearchTaxi", (b, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.list("taxis"))
                if (PlaceEndpoints.km(dbl(b, "fLat"), dbl(b, "fLon"), dbl(t, "dLatitude"), dbl(t, "dLongitude")) <= TAXI_KM) a.add(t.deepCopy());
            return a;
        });
        r.text("Taxi_SendLocation", (b, q) -> send(b, "strURL", str(b, "strURL") == null || !str(b, "strURL").startsWith("geo:")));
        r.text("Taxi_SendMessage", (b, q) -> send(b, "strMessage", blank(b, "strMessage")));
        r.text("Peysepar_GetGPSType", (b, q) -> all("reliefCarTypes"));
        r.text("Peysepar_ReliefRequestType", (b, q) -> all("reliefTypes"));
        r.text("Peysepar_Reason4Request", (b, q) -> all("reliefReasons"));
        r.text("Peysepar_InsertTrip4Passenger2", (b, q) -> assist(b, store.user(b)));
        r.json("Peysepar_ListEmdad2", (b, q) -> {
            JsonObject u = store.user(b);
            JsonArray a = new JsonArray();
            for (JsonObject o : store.list("assistance")) if (u != null && str(o, "iUserManager_User").equals(str(u, "iUserManager_User"))) a.add(o.deepCopy());
            return a;
        });
    }

    private JsonArray all(String list) {
        JsonArray a = new JsonArray();
        store.list(list).forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    /** The lines of the signed-in user's city with their stops. */
    private JsonArray lines(JsonObject b) {
        JsonObject u = store.user(b);
        JsonArray a = new JsonArray();
        for (JsonObject l : store.list("busLines")) if (u != null && str(l, "strCityCode").equals(str(u, "strCityCode"))) a.add(l.deepCopy());
        return a;
    }

    /** The lines that stop at the stop (every line when stop is null) or the line of that number. */
    private boolean serves(JsonObject line, String lineNo, String stop) {
        if (lineNo != null) return lineNo.equals(str(line, "iBusLine"));
        for (JsonElement s : line.getAsJsonArray("lstBusStop")) if (str(s.getAsJsonObject(), "iBusStop").equals(stop)) return true;
        return false;
    }

    /** The buses of the line, or of every line serving the stop, with their stored positions. */
    private JsonArray buses(String lineNo, String stop) {
        JsonArray a = new JsonArray();
        for (JsonObject l : store.list("busLines"))
            if (serves(l, lineNo, stop))
                for (JsonObject bus : store.list("buses"))
                    if (str(bus, "iBusLine").equals(str(l, "iBusLine"))) {
                        JsonObject o = bus.deepCopy();
                        o.add("strBusLineCode", l.get("strBusLineCode"));
                        o.add("strBusLineName", l.get("strBusLineName"));
                        o.add("strColor", l.get("strColor"));
                        a.add(o);
                    }
        return a;
    }

    /**
     * The stop with its line's hours and its line's buses counted from their last positions: at the first
     * stop (in the terminal), at the last (in the destination terminal), moving, and nearer the start than
     * this stop (on the way to it).
     */
    private JsonArray stopInfo(String stop) {
        JsonArray a = new JsonArray();
        for (JsonObject l : store.list("busLines")) {
            if (!serves(l, null, stop)) continue;
            JsonArray stops = l.getAsJsonArray("lstBusStop");
            int at = 0, terminal = 0, destination = 0, moving = 0, before = 0, count = 0;
            while (!str(stops.get(at).getAsJsonObject(), "iBusStop").equals(stop)) at++;
            for (JsonObject bus : store.list("buses")) {
                if (!str(bus, "iBusLine").equals(str(l, "iBusLine"))) continue;
                JsonArray p = bus.getAsJsonArray("mdlBusPositation");
                JsonObject last = p.get(p.size() - 1).getAsJsonObject();
                int near = 0;
                for (int i = 1; i < stops.size(); i++)
                    if (km(stops.get(i).getAsJsonObject(), last) < km(stops.get(near).getAsJsonObject(), last)) near = i;
                count++;
                if (near == 0) terminal++;
                else if (near == stops.size() - 1) destination++;
                else if (num(last, "iSpeed") > 0) moving++;
                if (near > 0 && near < at) before++;
            }
            JsonObject o = Store.copy(stops.get(at).getAsJsonObject(), "iBusStop", "strBusStopName", "strBusStopCode", "fLat", "fLon");
            o.add("strFirstArrivalTime", l.get("strFirstTime"));
            o.add("strLastTime", l.get("strLastTime"));
            o.addProperty("strCountBus", "" + count);
            o.addProperty("strCountBusBeforeYou", "" + before);
            o.addProperty("strCountMovingBus", "" + moving);
            o.addProperty("strCountBusInTerminal", "" + terminal);
            o.addProperty("strCountBusInDTerminal", "" + destination);
            a.add(o);
            break;
        }
        return a;
    }

    private static double km(JsonObject stop, JsonObject position) {
        return PlaceEndpoints.km(dbl(stop, "fLat"), dbl(stop, "fLon"), dbl(position, "dLatitude"), dbl(position, "dLongitude"));
    }

    /** Keeps what the user sent to a taxi (field: its text); refused when the user is unknown or it is invalid. */
    private JsonObject send(JsonObject b, String field, boolean invalid) {
        JsonObject u = store.user(b);
        if (u == null || invalid) return result(0, u == null ? "Sign in first" : "Nothing to send");
        JsonObject m = Store.copy(u, "iUserManager_User", "strMobile");
        m.add(field, b.get(field));
        m.addProperty("strDate", RequestEndpoints.date());
        m.addProperty("strTime", RequestEndpoints.time());
        store.list("taxiMessages").add(m);
        return result(1, null);
    }

    /** Keeps a roadside assistance request with its car and kind named as the history shows them. */
    private JsonObject assist(JsonObject b, JsonObject u) {
        JsonObject car = store.find("reliefCarTypes", "tiGPSType", str(b, "tiGPSType")),
                type = store.find("reliefTypes", "tiReliefRequestType", str(b, "tiReliefRequestType")),
                reason = store.find("reliefReasons", "tiReason4Request", str(b, "tiReason4Request"));
        String error = u == null ? "Sign in first" : car == null ? "Choose the car type" : type == null ? "Choose the kind of help"
                : reason == null ? "Choose the reason" : dbl(b, "fsLat") == 0 || dbl(b, "fsLon") == 0 ? "Mark the location"
                : blank(b, "strSourceAddress") ? "Enter the address" : null;
        if (error != null) return result(0, error);
        JsonObject relief = Store.copy(b, "strPlak", "strColor");
        relief.add("strGPSType_strComment", car.get("strComment"));
        relief.add("strReliefRequestType_strComment", type.get("strComment"));
        relief.add("strReason4Request_strComment", reason.get("strComment"));
        JsonObject o = Store.copy(b, "strComment", "fsLat", "fsLon", "strApplicantName", "strApplicantFamily", "strApplicantMobile");
        o.add("iUserManager_User", u.get("iUserManager_User"));
        o.add("strDestinationAddress", b.get("strSourceAddress"));
        o.addProperty("strRequestDate", RequestEndpoints.date());
        o.addProperty("strRequestTime", RequestEndpoints.time());
        o.add("ReliefServices", relief);
        store.list("assistance").add(o);
        return result(1, null);
    }
}

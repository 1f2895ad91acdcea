// Stand-in for the app's server: a citizen's cars, their trackers' positions, routes, usage and speed.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Seed list "gpsTypes" {iGPSType, strComment}. Kept: "cars" (MyCarModel fields) and "gpsPoints", what
 * the trackers report: {strIMEI, strDate (yyyy-MM-dd), strTime (HH:mm:ss), dLatitude, dLongitude,
 * siAngle, iSpeed (km/h)}. A car's track is the points of its tracker's IMEI. Dates from the app come as
 * dd/MM/yyyy (Gregorian) or yyyy/MM/dd (Jalali).
 */
final class CarEndpoints {
    /** The fuel use the usage report assumes, in litres per 100 km. */
    static final double LITRES_PER_100KM = 8;
    private static final String[] FIELDS = {"iMyCar", "iUserManager_User", "iGPSType", "strGPS_strComment", "strSIMNum",
            "strInsExpireDate", "strIMEI", "strVIN", "strPlak", "tiType", "strName", "strImage"};
    private final Store store;
    /** Per car (iMyCar), the date and time of the point its last live answer sent. */
    private final Map<String, String> live = new HashMap<>();

    CarEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("GPS_List", (b, q) -> {
            JsonArray a = new JsonArray();
            store.list("gpsTypes").forEach(a::add);
            return a;
        });
        r.text("MyCar_My", (b, q) -> {
            JsonArray a = new JsonArray();
            String u = RecycleEndpoints.user(store, b);
            for (JsonObject c : store.list("cars")) if (u != null && u.equals(str(c, "iUserManager_User"))) a.add(c);
            return a;
        });
        r.text("MyCar_Save", (b, q) -> save(b, null));
        r.text("MyCar_Edit", (b, q) -> {
            JsonObject c = car(b);
            return c == null ? result(0, "Vehicle not found") : save(b, c);
        });
        r.text("MyCar_Delete", (b, q) -> {
            JsonObject c = car(b);
            if (c == null) return result(0, "Vehicle not found");
            store.list("cars").remove(c);
            return result(1, null);
        });
        // fDistance: the km driven since the car's previous live answer.
        r.text("MyCar_LastPosition", (b, q) -> {
            List<JsonObject> track = track(car(b), LocalDate.MIN, LocalDate.MAX);
            JsonArray a = new JsonArray();
            if (track.isEmpty()) return a;
            JsonObject last = track.get(track.size() - 1);
            String before = live.put(str(last, "iMyCar"), when(last));
            last.addProperty("fDistance", before == null ? 0 : track.stream().filter(p -> when(p).compareTo(before) > 0)
                    .mapToDouble(p -> p.get("fDistance").getAsDouble()).sum() / 1000);
            a.add(last);
            return a;
        });
        // The app reverses this list, so it is sent newest first.
        r.text("MyCar_MobileHistory", (b, q) -> {
            LocalDate day = date(str(b, "strDate"));
            List<JsonObject> track = track(car(b), day, day);
            JsonArray a = new JsonArray();
            for (int i = track.size() - 1; i >= 0; i--) a.add(track.get(i));
            return a;
        });
        r.text("MyCar_VelocityChangeGraph", (b, q) -> {
            LocalDate day = date(str(b, "strDate"));
            JsonArray a = new JsonArray();
            for (JsonObject p : track(car(b), day, day)) {
                JsonObject o = new JsonObject();
                o.addProperty("X", str(p, "strTime").substring(0, 5));
                o.add("Y", p.get("iSpeed"));
                a.add(o);
            }
            return a;
        });
        r.text("MyCar_Function", (b, q) -> usage(car(b), date(str(b, "strSDate")), date(str(b, "strEDate"))));
    }

    /** The caller's car named by iMyCar, or null. */
    private JsonObject car(JsonObject b) {
        JsonObject c = store.find("cars", "iMyCar", str(b, "iMyCar"));
        String u = RecycleEndpoints.user(store, b);
        return c != null && u != null && u.equals(str(c, "iUserManager_User")) ? c : null;
    }

    /** A car needs a name, a plate and a VIN; its tracker type is kept with the type's name. */
    private JsonElement save(JsonObject b, JsonObject old) {
        String u = RecycleEndpoints.user(store, b);
        if (u == null) return result(0, "Sign in first");
        for (String f : new String[] {"strName", "strPlak", "strVIN"})
            if (str(b, f) == null || str(b, f).isBlank()) return result(0, "The vehicle's name, plate and VIN are needed");
        JsonObject c = Store.copy(b, FIELDS);
        JsonObject type = store.find("gpsTypes", "iGPSType", str(b, "iGPSType"));
        if (type != null) c.add("strGPS_strComment", type.get("strComment"));
        c.addProperty("iUserManager_User", Integer.parseInt(u));
        if (old == null) {
            c.addProperty("iMyCar", store.list("cars").stream().mapToInt(o -> o.get("iMyCar").getAsInt()).max().orElse(0) + 1);
            store.list("cars").add(c);
        } else c.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
        return result(1, null);
    }

    /** Gregorian dd/MM/yyyy or Jalali yyyy/MM/dd; null when neither. */
    static LocalDate date(String s) {
        Long day = AboutMeEndpoints.epochDay(s);
        return day == null ? null : LocalDate.ofEpochDay(day);
    }

    /**
     * The car's points from day `from` to day `to` in time order, each as a
     * CarPathHistoryModel with fDistance, the metres from the point before it on the same day.
     */
    private List<JsonObject> track(JsonObject car, LocalDate from, LocalDate to) {
        List<JsonObject> t = new ArrayList<>();
        if (car == null || str(car, "strIMEI") == null || from == null || to == null) return t;
        for (JsonObject p : store.list("gpsPoints"))
            if (str(car, "strIMEI").equals(str(p, "strIMEI"))) {
                LocalDate d = LocalDate.parse(str(p, "strDate"));
                if (!d.isBefore(from) && !d.isAfter(to)) t.add(p);
            }
        t.sort(Comparator.comparing((JsonObject p) -> str(p, "strDate")).thenComparing(p -> str(p, "strTime")));
        List<JsonObject> r = new ArrayList<>();
        JsonObject before = null;
        for (JsonObject p : t) {
            JsonObject o = Store.copy(p, "strDate", "strTime", "dLatitude", "dLongitude", "siAngle", "iSpeed");
            o.add("iMyCar", car.get("iMyCar"));
            boolean sameDay = before != null && str(before, "strDate").equals(str(p, "strDate"));
            o.addProperty("fDistance", sameDay ? 1000 * PlaceEndpoints.km(before.get("dLatitude").getAsDouble(),
                    before.get("dLongitude").getAsDouble(), p.get("dLatitude").getAsDouble(), p.get("dLongitude").getAsDouble()) : 0);
            r.add(o);
            before = p;
        }
        return r;
    }

    /**
     * One row per day with points: first and last time, the whole span, the time moving (spans that
     * end at a point with speed above 0), the time stopped, km driven and the fuel that takes.
     */
    private JsonElement usage(JsonObject car, LocalDate from, LocalDate to) {
        JsonArray a = new JsonArray();
        List<JsonObject> track = track(car, from, to);
        for (int i = 0; i < track.size(); ) {
            String day = str(track.get(i), "strDate");
            LocalTime start = LocalTime.parse(str(track.get(i), "strTime")), end = start;
            Duration moving = Duration.ZERO;
            double metres = 0;
            for (; i < track.size() && day.equals(str(track.get(i), "strDate")); i++) {
                JsonObject p = track.get(i);
                LocalTime t = LocalTime.parse(str(p, "strTime"));
                if (p.get("iSpeed").getAsInt() > 0) moving = moving.plus(Duration.between(end, t));
                metres += p.get("fDistance").getAsDouble();
                end = t;
            }
            Duration whole = Duration.between(start, end);
            double km = metres / 1000;
            JsonObject o = new JsonObject();
            o.add("iMyCar", car.get("iMyCar"));
            o.addProperty("strDate", day);
            o.addProperty("strSTime", start.toString());
            o.addProperty("strETime", end.toString());
            o.addProperty("strFunction", hms(whole));
            o.addProperty("strAbsoulatFunction", hms(moving));
            o.addProperty("strParkTime", hms(whole.minus(moving)));
            o.addProperty("Distance", Math.round(km * 100) / 100.0);
            o.addProperty("fGasPer100", Math.round(km * LITRES_PER_100KM) / 100.0);
            a.add(o);
        }
        return a;
    }

    private static String when(JsonObject point) {
        return str(point, "strDate") + " " + str(point, "strTime");
    }

    private static String hms(Duration d) {
        long s = d.getSeconds();
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}

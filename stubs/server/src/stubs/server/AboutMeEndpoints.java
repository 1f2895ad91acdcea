// Stand-in for the app's server: "everything about me": education levels, résumé, biorhythm, cartable and citizen credit.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * Seed list: "educations" {tiEducation, strComment}. Kept: "cartable" (messages the city sends a citizen:
 * {iUserCartable, iUserManager_User, strDateTime "yyyy/MM/dd HH:mm", strTitle, strContent, strURL, bVisited})
 * and "credits" (points the city awards a citizen: {iUserManager_User, iPoints, strReason}). The profile
 * itself is saved by UpdateProfile (AccountEndpoints).
 */
final class AboutMeEndpoints {
    /** The biorhythm cycles in days: physical, emotional, intellectual. */
    static final int[] CYCLES = {23, 28, 33};
    static final String[] NAMES = {"physical", "emotional", "intellectual"};
    /** Points for one star of the citizen's score (at most five stars). */
    static final int POINTS_PER_STAR = 20;
    private final Store store;

    AboutMeEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("GetEducation", (b, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : store.list("educations")) a.add(Store.copy(e, "tiEducation", "strComment"));
            return a;
        });
        r.text("Citizen_UpdateCV", (b, q) -> cv(b, store.user(b)));
        r.text("Public_Biorhythm", (b, q) -> biorhythm(store.user(b)));
        r.text("Public_BiorhythmCharts", (b, q) -> charts(store.user(b)));
        r.json("GetUserCartable", (b, q) -> cartable(store.userBySession(q.get("strSession"))));
        r.json("UpdateUserCartableVissted", (b, q) -> visit(b, store.userBySession(q.get("strSession"))));
        r.text("DeleteUserCartable", (b, q) -> delete(b, store.user(b)));
        r.text("GetCitizenCredit", (b, q) -> credit(store.user(b)));
    }

    /** The list of the one user with the saved résumé; empty when not signed in. */
    private JsonElement cv(JsonObject b, JsonObject u) {
        JsonArray a = new JsonArray();
        if (u == null) return a;
        u.addProperty("strCV", str(b, "strCV") == null ? "" : str(b, "strCV"));
        JsonObject r = u.deepCopy();
        result(1, null).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        a.add(r);
        return a;
    }

    /** One BiorhythmModel for today from the stored birth date; an empty list without one. */
    private JsonElement biorhythm(JsonObject u) {
        JsonArray a = new JsonArray();
        Long born = u == null ? null : epochDay(str(u, "strBirthDate"));
        long today = LocalDate.now().toEpochDay();
        if (born == null || born > today) return a;
        long age = today - born;
        JsonObject m = new JsonObject();
        StringBuilder analysis = new StringBuilder(), critical = new StringBuilder();
        int lowest = 0;
        for (int i = 0; i < 3; i++) {
            double v = level(age, CYCLES[i]);
            m.addProperty(Character.toUpperCase(NAMES[i].charAt(0)) + NAMES[i].substring(1) + "Index", v);
            analysis.append(i > 0 ? "<br>" : "").append("Your ").append(NAMES[i]).append(" energy is ")
                    .append(v >= 0 ? "high" : "low").append(" today (").append(Math.round(v)).append("%).");
            // A cycle crossing zero before tomorrow makes today a critical day for it.
            if (Math.signum(v) != Math.signum(level(age + 1, CYCLES[i])))
                critical.append(critical.length() > 0 ? "<br>" : "").append("Today is a critical day of your ").append(NAMES[i]).append(" cycle.");
            if (v < level(age, CYCLES[lowest])) lowest = i;
        }
        m.addProperty("Introduction", "Today is day " + age + " of your life. The physical, emotional and intellectual cycles last 23, 28 and 33 days.");
        m.addProperty("Analysis", analysis.toString());
        m.addProperty("Critical", critical.toString());
        m.addProperty("Suggestion", level(age, CYCLES[lowest]) >= 0 ? "All your cycles are high: a good day to get things done."
                : "Go easy on your " + NAMES[lowest] + " side today.");
        a.add(m);
        return a;
    }

    /** BiorhythmChartModel: each cycle from three days before today to three days after; an empty list without a birth date. */
    private JsonElement charts(JsonObject u) {
        Long born = u == null ? null : epochDay(str(u, "strBirthDate"));
        long today = LocalDate.now().toEpochDay();
        if (born == null || born > today) return new JsonArray();
        JsonObject m = new JsonObject();
        String[] keys = {"objBiorhythm_Physical", "objBiorhythm_Emotional", "objBiorhythm_Intellectual"};
        for (int i = 0; i < 3; i++) {
            JsonArray days = new JsonArray();
            for (long d = today - 3; d <= today + 3; d++) {
                JsonObject p = new JsonObject();
                p.addProperty("strDate", LocalDate.ofEpochDay(d).format(DateTimeFormatter.ofPattern("MM/dd")));
                p.addProperty("dEnergyLevel", level(d - born, CYCLES[i]));
                days.add(p);
            }
            m.add(keys[i], days);
        }
        return m;
    }

    /** sin(2π·days/cycle) in percent, to one decimal. */
    static double level(long days, int cycle) {
        return Math.round(1000 * Math.sin(2 * Math.PI * days / cycle)) / 10.0;
    }

    /**
     * Days from 1970-01-01 of a date as the app's pickers write it: year/month/day in the Persian
     * calendar (a year below 1700), or day/month/year in the Gregorian one; null when unreadable.
     */
    static Long epochDay(String date) {
        String[] p = date == null ? new String[0] : date.trim().split("/");
        if (p.length != 3) return null;
        try {
            int a = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
            if (p[0].length() < 4) return LocalDate.of(c, m, a).toEpochDay();
            if (a >= 1700 || m < 1 || m > 12 || c < 1 || c > (m <= 6 ? 31 : 30)) return null;
            // 1 Farvardin 1403 was 20 March 2024 (day 19802); months 1-6 have 31 days, 7-12 have 30 (29).
            return 19802 + 365L * (a - 1403) + leapsBefore(a) - leapsBefore(1403) + (m <= 6 ? (m - 1) * 31 : 186 + (m - 7) * 30) + c - 1;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Persian leap years before year y, by the 33-year cycle (years 1, 5, 9, 13, 17, 22, 26, 30 of each are leap). */
    private static long leapsBefore(int y) {
        long n = Math.floorDiv(y - 1, 33) * 8L;
        for (int r = 1; r <= Math.floorMod(y - 1, 33); r++) if (List.of(1, 5, 9, 13, 17, 22, 26, 30).contains(r)) n++;
        return n;
    }

    /** The user's messages, newest first. */
    private JsonElement cartable(JsonObject u) {
        JsonArray a = new JsonArray();
        if (u == null) return a;
        store.list("cartable").stream().filter(c -> str(c, "iUserManager_User").equals(str(u, "iUserManager_User")))
                .sorted(Comparator.comparing((JsonObject c) -> str(c, "strDateTime")).reversed()).forEach(c -> a.add(c.deepCopy()));
        return a;
    }

    /** The user's message of that iUserCartable, or null. */
    private JsonObject item(JsonObject b, JsonObject u) {
        String id = str(b, "iUserCartable");
        for (JsonObject c : store.list("cartable"))
            if (u != null && id != null && id.equals(str(c, "iUserCartable")) && str(c, "iUserManager_User").equals(str(u, "iUserManager_User"))) return c;
        return null;
    }

    /** Marks the message read and returns it. */
    private JsonElement visit(JsonObject b, JsonObject u) {
        JsonObject c = item(b, u);
        if (c == null) return result(0, "No such message");
        c.addProperty("bVisited", true);
        return c.deepCopy();
    }

    private JsonElement delete(JsonObject b, JsonObject u) {
        JsonObject c = item(b, u);
        if (c == null) return result(0, "No such message");
        store.list("cartable").remove(c);
        return result(1, null);
    }

    /** UserCreditModel: iCredit the sum of the user's points, tiScore its stars. */
    private JsonElement credit(JsonObject u) {
        if (u == null) return result(0, "Sign in first");
        JsonObject r = new JsonObject();
        r.addProperty("iCredit", points(store, u));
        r.addProperty("tiScore", stars(store, u));
        return r;
    }

    static int points(Store store, JsonObject u) {
        return store.list("credits").stream().filter(c -> str(c, "iUserManager_User").equals(str(u, "iUserManager_User")))
                .mapToInt(c -> c.get("iPoints").getAsInt()).sum();
    }

    /** The user's score: one star per POINTS_PER_STAR points, at most 5. */
    static int stars(Store store, JsonObject u) {
        return Math.min(5, Math.max(0, points(store, u) / POINTS_PER_STAR));
    }
}

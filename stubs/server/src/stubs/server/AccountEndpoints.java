// Stand-in for the app's server: sign-in, OTP, sign-up, profile and the abilities of a user's city.
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users live in the list "users" (UserModel fields; bActive = mobile verified, strSession = current
 * session), codes sent by SMS in "otps" ({strMobile, strActivateCode, dtCreated}). A user's city comes
 * from "cities" (or "villages", whose strCityCode names their city); its "abilities" are the names of
 * the UserAccessModel flags that are true there.
 */
final class AccountEndpoints {
    /** Fields a client cannot set on its own record. */
    private static final Set<String> KEPT = Set.of("iUserManager_User", "strMobile", "strSession", "bActive",
            "iResult", "bError", "strError", "ISSessionExpired", "strAppName", "strCityCode", "strCityName",
            "strVillageCode", "strVillageName", "strStaticCityCode");
    private final SecureRandom random = new SecureRandom();
    private final Store store;

    AccountEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.json("Login", (b, q) -> login(b));
        r.json("CreateOTP", (b, q) -> createOtp(b));
        r.json("CheckRegisterOTP", (b, q) -> checkOtp(b));
        r.json("Register", (b, q) -> signUp(b));
        r.json("UpdateProfile", (b, q) -> updateProfile(b, store.userBySession(q.get("strSession"))));
        r.json("GetUserAbility", (b, q) -> abilities(store.user(b)));
    }

    static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("09\\d{9}");
    }

    /** 0 malformed mobile, -2 unknown (sign up), -1 not verified (OTP), 1 signed in with a new session. */
    private JsonElement login(JsonObject b) {
        String mobile = str(b, "strMobile");
        if (!validMobile(mobile)) return result(0, "Invalid mobile number");
        JsonObject u = store.find("users", "strMobile", mobile);
        if (u == null) return withMobile(result(-2, null), mobile);
        for (String f : new String[] {"strToken", "strImei"})
            if (str(b, f) != null && !str(b, f).isEmpty()) u.addProperty(f, str(b, f));
        if (!"true".equals(str(u, "bActive"))) return reply(u, -1);
        u.addProperty("strSession", UUID.randomUUID().toString());
        return reply(u, 1);
    }

    /** Makes a 4-digit code for a known mobile: kept in "otps" and printed where the real service sends an SMS. */
    private JsonElement createOtp(JsonObject b) {
        String mobile = str(b, "strMobile");
        if (store.find("users", "strMobile", mobile) == null) return withMobile(result(0, "This mobile number is not registered"), mobile);
        JsonObject otp = new JsonObject();
        otp.addProperty("strMobile", mobile);
        otp.addProperty("strActivateCode", String.format("%04d", random.nextInt(10000)));
        otp.addProperty("dtCreated", LocalDateTime.now().toString());
        store.list("otps").add(otp);
        System.out.println("SMS to " + mobile + ": code " + str(otp, "strActivateCode"));
        return withMobile(result(1, null), mobile);
    }

    /** The code comes in strActivateCode; the last code made for the mobile must match. */
    private JsonElement checkOtp(JsonObject b) {
        String mobile = str(b, "strMobile");
        JsonObject u = store.find("users", "strMobile", mobile), otp = lastOtp(mobile);
        if (u == null || otp == null || !str(otp, "strActivateCode").equals(str(b, "strActivateCode")))
            return withMobile(result(0, "The code is not correct"), mobile);
        store.list("otps").removeIf(o -> mobile.equals(str(o, "strMobile")));
        u.addProperty("bActive", true);
        u.addProperty("strSession", UUID.randomUUID().toString());
        return reply(u, 1);
    }

    JsonObject lastOtp(String mobile) {
        List<JsonObject> otps = store.list("otps");
        for (int i = otps.size() - 1; i >= 0; i--) if (str(otps.get(i), "strMobile").equals(mobile)) return otps.get(i);
        return null;
    }

    /** -1 bad input, 0 the mobile already has an account, 1 stored (not verified yet). */
    private JsonElement signUp(JsonObject b) {
        String mobile = str(b, "strMobile");
        if (!validMobile(mobile)) return result(-1, "Invalid mobile number");
        if (store.find("users", "strMobile", mobile) != null) return withMobile(result(0, "This mobile number already has an account"), mobile);
        JsonObject u = new JsonObject();
        b.entrySet().forEach(e -> { if (!KEPT.contains(e.getKey())) u.add(e.getKey(), e.getValue()); });
        String code = str(b, "strStaticCityCode") != null ? str(b, "strStaticCityCode") : str(b, "strCityCode");
        if (!place(u, code)) return result(-1, "Choose your city");
        int id = store.list("users").stream().mapToInt(o -> o.get("iUserManager_User").getAsInt()).max().orElse(1000) + 1;
        u.addProperty("iUserManager_User", id);
        u.addProperty("strMobile", mobile);
        u.addProperty("bActive", false);
        u.addProperty("dtRegistered", LocalDateTime.now().toString());
        store.list("users").add(u);
        return reply(u, 1);
    }

    /** Copies the sent fields onto the user; a new strStaticCityCode moves the user to that city. */
    private JsonElement updateProfile(JsonObject b, JsonObject u) {
        if (u == null) return result(0, "Sign in first");
        String code = str(b, "strStaticCityCode");
        if (code != null && !code.equals(str(u, "strStaticCityCode")) && !place(u, code)) return result(0, "Unknown city");
        b.entrySet().forEach(e -> { if (!KEPT.contains(e.getKey())) u.add(e.getKey(), e.getValue()); });
        u.addProperty("dtLastUserUpadte", LocalDateTime.now().toString());
        return reply(u, 1);
    }

    /** UserAccessModel: iResult 1 and the flags of the user's city set true; iResult 0 when not signed in. */
    private JsonElement abilities(JsonObject u) {
        JsonObject city = u == null ? null : store.find("cities", "CityCode", str(u, "strCityCode"));
        JsonObject r = new JsonObject();
        r.addProperty("iResult", city == null ? 0 : 1);
        if (city != null) city.getAsJsonArray("abilities").forEach(f -> r.addProperty(f.getAsString(), true));
        return r;
    }

    /** Sets the user's city (and village) fields from a city or village code; false if the code is unknown. */
    private boolean place(JsonObject u, String code) {
        JsonObject village = store.find("villages", "strVillageCode", code);
        JsonObject city = store.find("cities", "CityCode", village != null ? str(village, "strCityCode") : code);
        if (city == null) return false;
        u.addProperty("strStaticCityCode", code);
        u.addProperty("strCityCode", str(city, "CityCode"));
        u.addProperty("strCityName", str(city, "strCityName"));
        u.addProperty("strAppName", str(city, "strAppName"));
        u.remove("strVillageCode");
        u.remove("strVillageName");
        if (village != null) Store.copy(village, "strVillageCode", "strVillageName").entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        return true;
    }

    /** The user's fields, the score's stars (tiStars) and the result fields (no session before the mobile is verified). */
    private JsonObject reply(JsonObject u, int iResult) {
        JsonObject r = u.deepCopy();
        r.addProperty("tiStars", AboutMeEndpoints.stars(store, u));
        if (iResult != 1) r.remove("strSession");
        result(iResult, null).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    private static JsonObject withMobile(JsonObject r, String mobile) {
        r.addProperty("strMobile", mobile);
        return r;
    }
}

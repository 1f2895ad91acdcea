// Stand-in for the app's server: help texts of the screens and the main menu's help list.
package stubs.server;

import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Seed lists: "helps" {iHelpID, strText (full help), strIntro (what the screen does, shown on a user's
 * first visit)}; "appHelps" {strTitle, strURL, tiType}. Kept: "helpsSeen" {iUserManager_User, iHelpID}.
 * A screen without help text gets an empty string, which the app treats as no help.
 */
final class HelpEndpoints {
    private final Store store;

    HelpEndpoints(Store store) {
        this.store = store;
    }

    void register(Routes r) {
        r.text("Public_OnlineHelp", (b, q) -> new JsonPrimitive(text(q.get("iHelpID"), "strText")));
        r.text("Public_WhatDoesItDo", (b, q) -> firstVisit(b));
        r.text("Public_AppHelps", (b, q) -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : store.list("appHelps")) a.add(Store.copy(h, "strTitle", "strURL", "tiType"));
            return a;
        });
    }

    private String text(String id, String field) {
        String t = str(store.find("helps", "iHelpID", id), field);
        return t == null ? "" : t;
    }

    /** The intro once per user and screen; empty afterwards. Without a user id it is sent every time. */
    private JsonElement firstVisit(JsonObject b) {
        String id = str(b, "iHelpID"), user = str(b, "iUserManager_User");
        if (user != null) {
            for (JsonObject s : store.list("helpsSeen"))
                if (user.equals(str(s, "iUserManager_User")) && id != null && id.equals(str(s, "iHelpID"))) return new JsonPrimitive("");
            store.list("helpsSeen").add(Store.copy(b, "iUserManager_User", "iHelpID"));
        }
        return new JsonPrimitive(text(id, "strIntro"));
    }
}

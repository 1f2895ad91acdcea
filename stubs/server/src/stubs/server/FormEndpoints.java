// Stand-in for the app's server: digital government (online forms with their fees, PDF forms, the city's websites).
package stubs.server;

import static stubs.server.Routes.result;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.function.Supplier;

/**
 * Seed lists: "formGroups" {iFormGroup, strComment, strCityCode}; "forms" {iForm, iFormGroup, strTitle,
 * iAmount (the fee, 0 = none)}; "formItems" {iFormItem, iForm, tiItemType, strTitle, strValue (the
 * choices of a list), bForce}; "applicationForms" {iApplicationForms, strCityCode, strTitle, strComment,
 * strFile (the blank PDF, Base64)}; "sites" {iSitesAndApplication, strCityCode, strName, strURL, strIcon}.
 * Kept: "formValues" (a submitted form: iFormValue, iForm, iUserManager_User, strTitle, strDate, strTime,
 * strRequestCode, strTrackingCode (set when its fee is paid), strOfficeComment, iAmount, bDelete, fLat,
 * fLon, items [{iFormItemValue, iFormItem, strValue}]); "formProceedings" (its processing steps:
 * iFormValue, strFullName, strOrganizationalRole_strComment, strFormStatus_strComment, strComment,
 * strDate, strTime); "userApplicationForms" (an uploaded filled PDF form).
 */
final class FormEndpoints {
    /** The path, under the server's base URL, of the blank forms' files: PDF + iApplicationForms. */
    static final String PDF = "ApplicationForm/";
    private final Store store;
    private final Supplier<String> url;

    /** url: the server's base URL, known once it has started. */
    FormEndpoints(Store store, Supplier<String> url) {
        this.store = store;
        this.url = url;
    }

    void register(Routes r) {
        r.text("Form_GetFormGroup", (b, q) -> pick("formGroups", "strCityCode", city(b), "iFormGroup", "strComment"));
        r.text("Form_GetForms", (b, q) -> pick("forms", "iFormGroup", str(b, "iFormGroup"), "iForm", "iFormGroup", "strTitle"));
        r.text("Form_GetFormItems", (b, q) -> pick("formItems", "iForm", str(b, "iForms"),
                "iFormItem", "iForm", "tiItemType", "strTitle", "strValue", "bForce"));
        r.text("Form_SaveForm", (b, q) -> save(b));
        r.text("Form_GetAllFormValue", (b, q) -> history(b));
        r.text("Form_GetFormItemValue", (b, q) -> values(b));
        r.text("Form_GetFormProceedings", (b, q) -> {
            JsonObject f = own(b);
            return f == null ? new JsonArray() : pick("formProceedings", "iFormValue", str(f, "iFormValue"), "strFullName",
                    "strOrganizationalRole_strComment", "strFormStatus_strComment", "strComment", "strDate", "strTime");
        });
        r.text("Form_DeleteForm", (b, q) -> {
            JsonObject f = own(b);
            if (f == null) return result(0, "No such form");
            if (f.get("bDelete").getAsBoolean() && store.list("formValues").remove(f)) return result(1, null);
            return result(0, "This form is being processed and cannot be deleted");
        });

        r.json("GetApplicationForms", (b, q) -> pick("applicationForms", "strCityCode", city(b), "iApplicationForms", "strTitle", "strComment"));
        // The blank form is handed to the browser as the address this server serves it from (pdf).
        r.text("GetApplicationForm", (b, q) -> {
            JsonObject f = store.find("applicationForms", "iApplicationForms", q.get("iApplicationForms"));
            return new JsonPrimitive(f == null ? "" : url.get() + PDF + str(f, "iApplicationForms"));
        });
        r.json("SaveUserApplicationForm", (b, q) -> upload(b, q.get("strSession")));
        r.json("GetUserApplicationForms", (b, q) -> {
            JsonObject u = store.user(b);
            return u == null ? new JsonArray() : pick("userApplicationForms", "iUserManager_User", str(u, "iUserManager_User"),
                    "iUserApplicationForms", "iApplicationForms", "strComment", "strFullDate", "bDelete");
        });
        r.json("DeleteUserApplicationForm", (b, q) -> {
            JsonObject u = store.user(b);
            JsonObject f = store.find("userApplicationForms", "iUserApplicationForms", str(b, "iUserApplicationForms"));
            boolean mine = u != null && f != null && str(u, "iUserManager_User").equals(str(f, "iUserManager_User"));
            return new JsonPrimitive(mine && store.list("userApplicationForms").remove(f));
        });

        r.json("SitesAndApplication", (b, q) -> pick("sites", "strCityCode", q.get("strCityCode"), "iSitesAndApplication", "strName", "strURL", "strIcon"));
    }

    /** Answers a GET of PDF + iApplicationForms with the blank form's file. */
    void pdf(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject f = store.find("applicationForms", "iApplicationForms", path.substring(path.lastIndexOf('/') + 1));
        byte[] file = f == null ? new byte[0] : Base64.getMimeDecoder().decode(str(f, "strFile"));
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(f == null ? 404 : 200, file.length == 0 ? -1 : file.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(file);
        }
    }

    /** The city of the signed-in user, else the one the body names. */
    private String city(JsonObject b) {
        JsonObject u = store.user(b);
        return str(u != null ? u : b, "strCityCode");
    }

    private JsonArray pick(String list, String by, String value, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : store.list(list)) if (value != null && value.equals(str(o, by))) a.add(Store.copy(o, fields));
        return a;
    }

    private static int nextId(List<JsonObject> list, String field) {
        return list.stream().mapToInt(o -> o.get(field).getAsInt()).max().orElse(100) + 1;
    }

    /** Keeps the form with its answers once every required field has one; its first step is its receipt. */
    private JsonElement save(JsonObject b) {
        JsonObject u = store.user(b);
        JsonObject form = store.find("forms", "iForm", str(b, "iForms"));
        if (u == null || form == null) return result(0, "No such form");
        JsonObject answers = new JsonObject();
        if (b.has("mdlFormItem")) for (JsonElement e : b.getAsJsonArray("mdlFormItem")) {
            JsonObject a = e.getAsJsonObject();
            answers.addProperty(str(a, "iFormItems"), str(a, "strValue") == null ? "" : str(a, "strValue"));
        }
        JsonArray items = new JsonArray();
        int itemId = 1;
        for (JsonObject item : store.list("formItems")) {
            if (!str(item, "iForm").equals(str(form, "iForm"))) continue;
            String value = answers.has(str(item, "iFormItem")) ? answers.get(str(item, "iFormItem")).getAsString() : "";
            if (value.isEmpty() && item.get("bForce").getAsBoolean() && item.get("tiItemType").getAsInt() != 3)
                return result(0, "The field " + str(item, "strTitle") + " is required");
            JsonObject v = new JsonObject();
            v.addProperty("iFormItemValue", itemId++);
            v.addProperty("iFormItem", item.get("iFormItem").getAsInt());
            v.addProperty("strValue", value);
            items.add(v);
        }
        List<JsonObject> values = store.list("formValues");
        JsonObject f = Store.copy(form, "iForm", "strTitle", "iAmount");
        f.addProperty("iFormValue", nextId(values, "iFormValue"));
        f.add("iUserManager_User", u.get("iUserManager_User"));
        f.addProperty("strDate", RequestEndpoints.date());
        f.addProperty("strTime", RequestEndpoints.time());
        f.addProperty("strRequestCode", "");
        f.addProperty("strTrackingCode", "");
        f.addProperty("strOfficeComment", "");
        f.addProperty("bDelete", true);
        f.add("fLat", b.get("fLat"));
        f.add("fLon", b.get("fLon"));
        f.add("items", items);
        values.add(f);
        JsonObject step = Store.copy(f, "iFormValue", "strDate", "strTime");
        step.addProperty("strFullName", str(u, "strName") + " " + str(u, "strFamily"));
        step.addProperty("strOrganizationalRole_strComment", "Citizen");
        step.addProperty("strFormStatus_strComment", "Received");
        step.addProperty("strComment", "Submitted through the app");
        store.list("formProceedings").add(step);
        JsonObject r = result(1, null);
        r.add("iFormValue", f.get("iFormValue"));
        return r;
    }

    private JsonElement history(JsonObject b) {
        JsonObject u = store.user(b);
        return u == null ? new JsonArray() : pick("formValues", "iUserManager_User", str(u, "iUserManager_User"), "iFormValue", "iForm",
                "iUserManager_User", "strTitle", "strDate", "strTime", "strRequestCode", "strTrackingCode", "strOfficeComment", "iAmount",
                "bDelete", "fLat", "fLon");
    }

    /** The signed-in user's form named by iFormValue, or null. */
    private JsonObject own(JsonObject b) {
        JsonObject u = store.user(b);
        JsonObject f = store.find("formValues", "iFormValue", str(b, "iFormValue"));
        return u == null || f == null || !str(u, "iUserManager_User").equals(str(f, "iUserManager_User")) ? null : f;
    }

    /** The answers of the user's form, each with its field's type, title and whether it was required. */
    private JsonElement values(JsonObject b) {
        JsonArray a = new JsonArray();
        JsonObject f = own(b);
        if (f != null) for (JsonElement e : f.getAsJsonArray("items")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            JsonObject item = store.find("formItems", "iFormItem", str(v, "iFormItem"));
            v.add("tiItemType", item.get("tiItemType"));
            v.add("strTitle", item.get("strTitle"));
            v.add("bForce", item.get("bForce"));
            v.add("iFormValue", f.get("iFormValue"));
            a.add(v);
        }
        return a;
    }

    /** Keeps a filled form: the blank must exist, the file must be a PDF and the comment given. */
    private JsonElement upload(JsonObject b, String session) {
        JsonObject u = store.userBySession(session);
        JsonObject blank = store.find("applicationForms", "iApplicationForms", str(b, "iApplicationForms"));
        String file = str(b, "strFile") == null ? "" : str(b, "strFile");
        String error = null;
        if (u == null || blank == null) error = "No such form";
        else if (!new String(Base64.getMimeDecoder().decode(file), StandardCharsets.ISO_8859_1).startsWith("%PDF")) error = "The file is not a PDF";
        else if (str(b, "strComment") == null || str(b, "strComment").isEmpty()) error = "Write a comment";
        if (error != null) return result(0, error);
        List<JsonObject> list = store.list("userApplicationForms");
        JsonObject f = Store.copy(b, "iApplicationForms", "strComment", "strFile");
        f.addProperty("iUserApplicationForms", nextId(list, "iUserApplicationForms"));
        f.add("iUserManager_User", u.get("iUserManager_User"));
        f.addProperty("strFullDate", RequestEndpoints.date() + " " + RequestEndpoints.time());
        f.addProperty("bDelete", true);
        list.add(f);
        JsonObject r = result(1, null);
        r.add("iUserApplicationForms", f.get("iUserApplicationForms"));
        return r;
    }
}

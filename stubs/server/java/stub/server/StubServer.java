/*
 * Answers HTTP requests on the loopback address from in-memory maps. handle is synchronized, so
 * requests run one at a time: it reads a JSON or form body, and route picks a handler by method
 * and path. A handler returns a message and data, which go into the 200 envelope, or throws
 * Failure, whose status becomes the HTTP code; field errors are 422 with a map of field names to
 * message lists. Representatives, leads and app entries all take ids from the one nextId counter.
 * Representative replies are deep copies carrying a fresh random access token, so the stored
 * entries never hold a token.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend (the server behind AvonApi), which can't be had here. It
 * serves the paths the app calls on 127.0.0.1, keeps representatives, one-time codes and leads in
 * memory, and reads feeds and catalogues from data/content.json beside it. Answers use the app's
 * envelope {"status", "message", "data"} with HTTP 200; errors are {"status", "message"} with that
 * HTTP code. One-time codes are written to the server's output in place of an email or a text.
 */
public class StubServer {

    private static final Pattern REP = Pattern.compile("/v1/sales_representatives/([^/]+)");
    private static final Pattern REP_LEADS = Pattern.compile("/v1/sales_representatives/(\\d+)/leads");
    private static final Pattern LEAD = Pattern.compile("/v1/leads/(\\d+)");
    private static final String[] REP_FIELDS = {"fb_id", "account_number", "first_name", "middle_name",
            "last_name", "nickname", "email", "address", "mobile", "city", "province", "birthdate",
            "biography", "messenger_url", "registration_channel"};
    private static final List<String> APPS = java.util.Arrays.asList("viber", "line", "whatsapp", "fb", "messenger", "wechat");
    private static final String[] LEAD_FIELDS = {"type", "first_name", "middle_name", "last_name",
            "nickname", "email", "address", "mobile", "city", "province", "notes", "messenger_url",
            "registration_channel", "encoded_by"};

    private final HttpServer http;
    private final PrintStream out;
    private final JsonObject content;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, JsonObject> reps = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new LinkedHashMap<>();
    private final Map<Integer, String> codes = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> leads = new LinkedHashMap<>();
    private int nextId = 1;

    private StubServer(PrintStream out) throws IOException {
        this.out = out;
        try (InputStream in = StubServer.class.getResourceAsStream("/content.json")) {
            content = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 with a free port; one-time codes go to out. */
    public static StubServer start(PrintStream out) throws IOException {
        return new StubServer(out);
    }

    /** The base URL that the app's api.base_url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static class Failure extends Exception {
        final int status;
        final JsonElement message;

        Failure(int status, JsonElement message) {
            this.status = status;
            this.message = message;
        }

        Failure(int status, String message) {
            this(status, new Gson().toJsonTree(message));
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            JsonObject body = readBody(exchange);
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            Object[] result = route(exchange.getRequestMethod(), path, body, query);
            reply.addProperty("status", 200);
            reply.addProperty("message", (String) result[0]);
            reply.add("data", result[1] == null ? JsonNull.INSTANCE : (JsonElement) result[1]);
        } catch (Failure failure) {
            status = failure.status;
            reply.addProperty("status", status);
            reply.add("message", failure.message);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object[] route(String method, String path, JsonObject body, Map<String, String> query) throws Failure {
        Matcher m;
        if (method.equals("POST")) {
            switch (path) {
                case "/v1/sales_representatives/validate": return validate(body);
                case "/v1/sales_representatives/": return register(body);
                case "/v1/sales_representatives/login": return login(body);
                case "/v1/sales_representatives/forgotpassword": return forgotPassword(body);
                case "/v1/sales_representatives/resetpassword": return resetPassword(body);
                case "/v1/leads/": return addLead(body);
            }
        } else if (method.equals("GET")) {
            if (path.equals("/v1/feeds")) return new Object[]{"Feeds.", page(content.getAsJsonArray("feeds"), query)};
            if (path.equals("/v1/catalogues")) return new Object[]{"Catalogues.", page(content.getAsJsonArray("catalogues"), query)};
            if ((m = REP_LEADS.matcher(path)).matches()) return listLeads(Integer.parseInt(m.group(1)), query);
        } else if (method.equals("PUT")) {
            if ((m = LEAD.matcher(path)).matches()) return updateLead(lead(m.group(1)), body);
            if ((m = REP.matcher(path)).matches()) return updateRep(m.group(1), body);
        } else if (method.equals("DELETE") && (m = LEAD.matcher(path)).matches()) {
            leads.remove(lead(m.group(1)).get("id").getAsInt());
            return new Object[]{"Lead deleted.", null};
        }
        throw new Failure(404, "Not found: " + method + " " + path);
    }

    // ---- representatives ----

    private Object[] validate(JsonObject body) throws Failure {
        String accountNumber = required(body, "account_number");
        if (repWith("account_number", accountNumber) != null)
            throw fieldError("account_number", "The account number has already been taken.");
        return new Object[]{"The account number is available.", null};
    }

    private Object[] register(JsonObject body) throws Failure {
        String email = required(body, "email");
        required(body, "mobile");
        String accountNumber = required(body, "account_number");
        String fbId = text(body, "fb_id");
        String password = text(body, "password");
        if (fbId.isEmpty() && password.isEmpty()) throw fieldError("password", "The password field is required.");
        if (repWith("email", email) != null) throw fieldError("email", "The email has already been taken.");
        if (repWith("account_number", accountNumber) != null)
            throw fieldError("account_number", "The account number has already been taken.");
        if (!fbId.isEmpty() && repWith("fb_id", fbId) != null)
            throw fieldError("fb_id", "This Facebook account is already registered.");

        int id = nextId++;
        JsonObject rep = new JsonObject();
        rep.addProperty("id", id);
        for (String field : REP_FIELDS) rep.addProperty(field, text(body, field).isEmpty() ? null : text(body, field));
        if (!rep.has("registration_channel") || rep.get("registration_channel").isJsonNull())
            rep.addProperty("registration_channel", fbId.isEmpty() ? "email" : "fb");
        rep.addProperty("is_registered", 1);
        rep.addProperty("encoded_by", (String) null);
        rep.addProperty("created_at", now());
        rep.addProperty("updated_at", now());
        rep.add("apps", apps(id, "sales_representative_id", text(body, "messaging_apps")));
        reps.put(id, rep);
        passwords.put(id, password);
        return new Object[]{"Registered.", session(rep)};
    }

    private Object[] login(JsonObject body) throws Failure {
        String fbId = text(body, "fb_id");
        if (!fbId.isEmpty()) {
            JsonObject rep = repWith("fb_id", fbId);
            if (rep == null) throw new Failure(404, "No representative is registered with this Facebook account.");
            return new Object[]{"Logged in.", session(rep)};
        }
        String email = required(body, "email");
        String password = required(body, "password");
        JsonObject rep = repWith("email", email);
        if (rep == null || !password.equals(passwords.get(rep.get("id").getAsInt())))
            throw new Failure(401, "Invalid email or password.");
        return new Object[]{"Logged in.", session(rep)};
    }

    /** The identifier is an email (JSON body) or an account number (form). */
    private Object[] forgotPassword(JsonObject body) throws Failure {
        String identifier = required(body, "identifier");
        JsonObject rep = repWith("email", identifier);
        if (rep == null) rep = repWith("account_number", identifier);
        if (rep == null) throw new Failure(404, "No representative matches " + identifier + ".");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(rep.get("id").getAsInt(), code);
        out.println("[stub server] one-time code for " + rep.get("email").getAsString() + ": " + code);
        return new Object[]{"A one-time code was sent.", null};
    }

    private Object[] resetPassword(JsonObject body) throws Failure {
        JsonObject rep = repWith("email", required(body, "email"));
        String password = required(body, "new_password");
        String otp = required(body, "otp");
        if (rep == null) throw new Failure(404, "No representative has this email.");
        int id = rep.get("id").getAsInt();
        if (!otp.equals(codes.get(id))) throw fieldError("otp", "The one-time code is invalid.");
        if (!password.equals(text(body, "new_password_confirmation")))
            throw fieldError("new_password", "The new password confirmation does not match.");
        codes.remove(id);
        passwords.put(id, password);
        return new Object[]{"The password was reset.", session(rep)};
    }

    private Object[] updateRep(String accountNumber, JsonObject body) throws Failure {
        JsonObject rep = repWith("account_number", accountNumber);
        if (rep == null) throw new Failure(404, "No representative has account number " + accountNumber + ".");
        if (text(body, "email").isEmpty()) throw fieldError("email", "The email field is required.");
        JsonArray apps = apps(rep.get("id").getAsInt(), "sales_representative_id", text(body, "messaging_apps"));
        for (String field : new String[]{"address", "birthdate", "mobile", "email", "messenger_url",
                "biography", "province", "city"}) {
            if (body.has(field)) rep.addProperty(field, text(body, field));
        }
        rep.add("apps", apps);
        rep.addProperty("updated_at", now());
        return new Object[]{"Profile updated.", session(rep)};
    }

    private JsonObject session(JsonObject rep) {
        JsonObject copy = rep.deepCopy();
        copy.addProperty("access_token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        copy.addProperty("token_type", "Bearer");
        copy.addProperty("token_expires_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        copy.addProperty("remember_token", (String) null);
        return copy;
    }

    private JsonObject repWith(String field, String value) {
        for (JsonObject rep : reps.values()) {
            JsonElement e = rep.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equalsIgnoreCase(value)) return rep;
        }
        return null;
    }

    // ---- leads ----

    private Object[] addLead(JsonObject body) throws Failure {
        String repId = required(body, "sales_representative_id");
        if (!reps.containsKey(Integer.valueOf(repId))) throw fieldError("sales_representative_id", "Unknown representative.");
        required(body, "type");
        required(body, "first_name");
        required(body, "last_name");
        int id = nextId++;
        JsonObject lead = new JsonObject();
        lead.addProperty("id", id);
        lead.addProperty("sales_representative_id", Integer.valueOf(repId));
        lead.addProperty("created_at", now());
        lead.addProperty("is_registered", "0");
        Object[] result = updateLead(lead, body);
        leads.put(id, lead);
        return result;
    }

    /** Fields left out of the body keep their values, and so do the apps without messaging_apps. */
    private Object[] updateLead(JsonObject lead, JsonObject body) throws Failure {
        JsonArray apps = body.has("messaging_apps") || !lead.has("apps")
                ? apps(lead.get("id").getAsInt(), "lead_id", text(body, "messaging_apps")) : lead.getAsJsonArray("apps");
        for (String field : LEAD_FIELDS) if (body.has(field) && !body.get(field).isJsonNull()) lead.addProperty(field, text(body, field));
        lead.addProperty("full_name", (text(lead, "first_name") + " " + text(lead, "last_name")).trim());
        lead.add("apps", apps);
        lead.addProperty("updated_at", now());
        return new Object[]{"Lead saved.", lead};
    }

    private JsonObject lead(String id) throws Failure {
        JsonObject lead = leads.get(Integer.valueOf(id));
        if (lead == null) throw new Failure(404, "No lead has id " + id + ".");
        return lead;
    }

    private Object[] listLeads(int repId, Map<String, String> query) throws Failure {
        if (!reps.containsKey(repId)) throw new Failure(404, "No representative has id " + repId + ".");
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject lead : leads.values()) if (lead.get("sales_representative_id").getAsInt() == repId) own.add(0, lead);
        JsonArray all = new JsonArray();
        for (JsonObject lead : own) all.add(lead);
        return new Object[]{"Leads.", page(all, query)};
    }

    // ---- helpers ----

    /** page counts from 1; the app's page 0 is the first page too. */
    private static JsonObject page(JsonArray items, Map<String, String> query) {
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 20;
        int page = query.containsKey("page") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) data.add(items.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("total", items.size());
        result.add("data", data);
        return result;
    }

    /** messaging_apps is a comma-separated list of known app names; an empty one means none. */
    private JsonArray apps(int ownerId, String ownerKey, String csv) throws Failure {
        JsonArray apps = new JsonArray();
        if (csv.isEmpty()) return apps;
        for (String name : csv.split(",", -1)) {
            if (!APPS.contains(name.trim())) throw fieldError("messaging_apps", "The messaging apps must be among " + APPS + ".");
            JsonObject app = new JsonObject();
            app.addProperty("id", nextId++);
            app.addProperty(ownerKey, ownerId);
            app.addProperty("message_app", name.trim());
            app.addProperty("created_at", now());
            app.addProperty("updated_at", now());
            apps.add(app);
        }
        return apps;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String required(JsonObject body, String key) throws Failure {
        String value = text(body, key);
        if (value.isEmpty()) throw fieldError(key, "The " + key.replace('_', ' ') + " field is required.");
        return value;
    }

    private static Failure fieldError(String field, String message) {
        JsonObject messages = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        messages.add(field, list);
        return new Failure(422, messages);
    }

    /** A JSON body, or a form whose fields become string members. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException, Failure {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        String text = bytes.toString("UTF-8");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : form(text).entrySet()) body.addProperty(e.getKey(), e.getValue());
        } else if (!text.trim().isEmpty()) {
            try {
                body = new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Failure(400, "The body is not a JSON object.");
            }
        }
        return body;
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }
}

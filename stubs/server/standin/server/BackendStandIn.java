// Stand-in for the app's backend (a server that cannot be had here): a small HTTP server on
// 127.0.0.1 that answers the actions the app's HttpEvents send, in the backend's reply shape
// {"Success", "Status", "Total", "Msg", "Data"}, from a store seeded by a JSON data file:
//   "tables": action path -> records; a read returns the records whose fields equal the
//             request's params of the same name (and, for records with a UserID, those of the
//             logged-in user); a Keyword keeps the records with a text field that contains it;
//             CurrentPage/PageSize (or pageIndex/pageSize) answer that page, Total counting all;
//             a plain value (a URL, a flag) in a table is answered as it is; the table "users"
//             holds the accounts that can log in (UserName, Password and the reply's fields);
//   "single": read actions that answer with the first matching record instead of the list;
//   "lists":  the other read actions the backend has; a read of a path that no table, list,
//             single or rule names answers 接口不存在;
//   "reads":  action path -> {"table" read instead of the path's own, "params": request param ->
//             record field, "wrap": the reply is one record holding the list under this name};
//   "writes": action path -> {"table", "op": add|update|delete, "key": field or fields}; writes
//             (any method but GET; a GET of the same path is a read) change the store; an added
//             record gets new numbers for "new" fields (and the key, when not sent) and "copy"
//             adds it to other tables under other names; "params" renames request params,
//             "set" makes an update set only these (param -> field), "miss" is the message when
//             no record has the key; a rule's "answer" is the reply's Data instead of the record.
// Beside those it answers the shop's login (the address /api/App/GetKMLoginPara hands out:
// {"code":"1"} and a session cookie), a news article's page (/App/NewsDetail/<ID of a
// /api/News/Search record>), the massage-program API (/api/usermassage/add: stores the program
// in /api/usermassage, replies {"ResultCode", "Message"}) and the head photo's upload
// (/api/Account/UploadHeadImg: keeps the file, serves it under /files/ and makes it the user's Url)
// and a feedback photo's upload (/api/App/UploadAppOpinionFeedbackImg: keeps it, answers its ImgUrl).
// Every request is kept in received, for tests to read.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendStandIn {
    /** One request as the server got it: method, action path, params (query, form, JSON or multipart fields) and headers. */
    public static class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Received(String method, String path, Map<String, String> params, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final JsonObject store;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Uploaded files by name, served under /files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    private long next = 100001;
    private HttpServer server;
    private String base;

    public BackendStandIn(Path seed) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : new String[]{"tables", "single", "lists", "reads", "writes"}) {
            if (!store.has(key)) {
                store.add(key, key.equals("single") || key.equals("lists") ? new JsonArray() : new JsonObject());
            }
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** The records of a table, live: tests may add to them. */
    public synchronized JsonArray table(String path) {
        JsonObject tables = store.getAsJsonObject("tables");
        if (!tables.has(path)) {
            tables.add(path, new JsonArray());
        }
        return tables.getAsJsonArray(path);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> parts = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params, parts);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, String> headers = new HashMap<>();
        for (String name : new String[]{"Token", "UserToken"}) {
            if (ex.getRequestHeaders().containsKey(name)) {
                headers.put(name, ex.getRequestHeaders().getFirst(name));
            }
        }
        received.add(new Received(ex.getRequestMethod(), path, params, headers));
        String reply;
        String replyType = "application/json; charset=utf-8";
        byte[] file = null;
        synchronized (this) {
            if (path.equals("/mall/login")) {
                reply = mallLogin(params.get("user"), ex);
            } else if (path.startsWith("/App/NewsDetail/")) {
                reply = news(path.substring(16));
                replyType = "text/html; charset=utf-8";
            } else if (path.equals("/api/usermassage/add")) {
                table("/api/usermassage").add(record(params));
                reply = "{\"ResultCode\":1,\"Message\":\"保存成功\"}";
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                reply = "";
                replyType = "image/jpeg";
                file = files.get(path.substring(7));
            } else {
                reply = answer(ex.getRequestMethod(), path, params, parts, sessions.get(headers.get("UserToken"))).toString();
            }
        }
        byte[] out = file != null ? file : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", replyType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String method, String path, Map<String, String> params, Map<String, byte[]> parts, JsonObject user) {
        if (path.equals("/api/Account/Login")) {
            return login(params.get("UserName"), params.get("Password"));
        }
        if (path.equals("/api/App/GetKMLoginPara") && user != null) {
            return ok(new JsonPrimitive(base + "/mall/login?user=" + user.get("UserID").getAsString()), 1);
        }
        if (path.equals("/api/Account/UploadHeadImg") && user != null) {
            String name = keep(parts.get("image"));
            String prefix = base + "/files/";
            user.addProperty("Url", prefix + name);
            JsonObject data = new JsonObject();
            data.addProperty("UrlPrefix", prefix);
            data.addProperty("FileName", name);
            return ok(data, 1);
        }
        if (path.equals("/api/App/UploadAppOpinionFeedbackImg") && user != null) {
            JsonObject data = new JsonObject();
            data.addProperty("ImgUrl", base + "/files/" + keep(parts.get("image")));
            return ok(data, 1);
        }
        JsonObject writes = store.getAsJsonObject("writes");
        if (writes.has(path) && !method.equals("GET")) {
            if (user == null) {
                return fail(401, "登录已过期，请重新登录");
            }
            JsonObject rule = writes.getAsJsonObject(path);
            JsonObject reply = write(rule, rename(params, rule), user);
            return rule.has("answer") && reply.get("Success").getAsBoolean() ? ok(rule.get("answer"), 1) : reply;
        }
        JsonObject reads = store.getAsJsonObject("reads");
        JsonPrimitive name = new JsonPrimitive(path);
        if (!store.getAsJsonObject("tables").has(path) && !reads.has(path)
                && !store.getAsJsonArray("single").contains(name) && !store.getAsJsonArray("lists").contains(name)) {
            return fail(404, "接口不存在: " + path);
        }
        JsonObject rule = reads.has(path) ? reads.getAsJsonObject(path) : new JsonObject();
        Map<String, String> named = rename(params, rule);
        JsonArray found = new JsonArray();
        for (JsonElement e : table(rule.has("table") ? rule.get("table").getAsString() : path)) {
            if (!e.isJsonObject()) {
                found.add(e);
                continue;
            }
            JsonObject record = e.getAsJsonObject();
            if (record.has("UserID") && user == null) {
                return fail(401, "登录已过期，请重新登录");
            }
            if (matches(record, named, user)) {
                found.add(record);
            }
        }
        int total = found.size();
        int size = number(params, "PageSize", "pageSize");
        if (size > 0) {
            int from = (Math.max(1, number(params, "CurrentPage", "pageIndex")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(total, from + size); i++) {
                page.add(found.get(i));
            }
            found = page;
        }
        if (rule.has("wrap")) {
            JsonObject one = new JsonObject();
            one.add(rule.get("wrap").getAsString(), found);
            return ok(one, total);
        }
        if (store.getAsJsonArray("single").contains(name)) {
            return ok(found.size() == 0 ? null : found.get(0), found.size());
        }
        return ok(found, total);
    }

    private JsonObject login(String userName, String password) {
        for (JsonElement e : table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("UserName").getAsString().equals(userName)) {
                if (!user.get("Password").getAsString().equals(password)) {
                    return fail(400, "密码错误");
                }
                JsonObject data = user.deepCopy();
                data.remove("Password");
                data.addProperty("UserToken", UUID.randomUUID().toString());
                data.addProperty("Token", UUID.randomUUID().toString());
                sessions.put(data.get("UserToken").getAsString(), user);
                return ok(data, 1);
            }
        }
        return fail(400, "用户不存在");
    }

    /** The shop's login: a known user gets code 1 and a session cookie. */
    private String mallLogin(String userId, HttpExchange ex) {
        for (JsonElement e : table("users")) {
            if (e.getAsJsonObject().get("UserID").getAsString().equals(userId)) {
                ex.getResponseHeaders().add("Set-Cookie", "mall_session=" + UUID.randomUUID() + "; Path=/");
                return "{\"code\":\"1\"}";
            }
        }
        return "{\"code\":\"0\"}";
    }

    /** The article page of the news record whose ID is id. */
    private String news(String id) {
        for (JsonElement e : table("/api/News/Search")) {
            JsonObject news = e.getAsJsonObject();
            if (news.get("ID").getAsString().equals(id)) {
                String title = news.has("Title") ? news.get("Title").getAsString() : "";
                return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                        + (news.has("Body") ? news.get("Body").getAsString() : "") + "</body></html>";
            }
        }
        return "<html><body></body></html>";
    }

    private JsonObject write(JsonObject rule, Map<String, String> params, JsonObject user) {
        JsonArray table = table(rule.get("table").getAsString());
        String op = rule.get("op").getAsString();
        List<String> keys = strings(rule.get("key"));
        if (op.equals("add")) {
            JsonObject record = record(params);
            record.addProperty("UserID", user.get("UserID").getAsString());
            List<String> numbered = strings(rule.get("new"));
            if (!record.has(keys.get(0))) {
                numbered.add(keys.get(0));
            }
            for (String field : numbered) {
                record.addProperty(field, fresh());
            }
            table.add(record);
            if (rule.has("copy")) {
                for (Map.Entry<String, JsonElement> to : rule.getAsJsonObject("copy").entrySet()) {
                    JsonObject copy = new JsonObject();
                    for (Map.Entry<String, JsonElement> field : to.getValue().getAsJsonObject().entrySet()) {
                        copy.add(field.getKey(), record.get(field.getValue().getAsString()));
                    }
                    table(to.getKey()).add(copy);
                }
            }
            return ok(record, 1);
        }
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : table) {
            JsonObject record = e.getAsJsonObject();
            if (keys.stream().allMatch(key -> record.has(key) && record.get(key).getAsString().equals(params.get(key)))
                    && (!record.has("UserID") || record.get("UserID").equals(user.get("UserID")))) {
                hits.add(e);
            }
        }
        if (hits.isEmpty()) {
            return fail(404, rule.has("miss") ? rule.get("miss").getAsString() : "记录不存在");
        }
        for (JsonElement e : hits) {
            if (op.equals("delete")) {
                table.remove(e);
            } else if (rule.has("set")) {
                for (Map.Entry<String, JsonElement> set : rule.getAsJsonObject("set").entrySet()) {
                    e.getAsJsonObject().addProperty(set.getValue().getAsString(), params.get(set.getKey()));
                }
            } else {
                for (Map.Entry<String, String> p : params.entrySet()) {
                    e.getAsJsonObject().addProperty(p.getKey(), p.getValue());
                }
            }
        }
        return ok(op.equals("delete") ? null : hits.get(0), hits.size());
    }

    /** A number no other record got. */
    private String fresh() {
        return String.valueOf(next++);
    }

    /** Keeps an uploaded file under a new name, served under /files/, and returns the name. */
    private String keep(byte[] file) {
        String name = fresh() + ".jpg";
        files.put(name, file);
        return name;
    }

    /** The params with those a rule's "params" names also under their record field's name. */
    private static Map<String, String> rename(Map<String, String> params, JsonObject rule) {
        Map<String, String> named = new HashMap<>(params);
        if (rule.has("params")) {
            for (Map.Entry<String, JsonElement> p : rule.getAsJsonObject("params").entrySet()) {
                named.put(p.getValue().getAsString(), params.get(p.getKey()));
            }
        }
        return named;
    }

    /** A field name or a list of them (none for null). */
    private static List<String> strings(JsonElement names) {
        List<String> list = new ArrayList<>();
        if (names != null && names.isJsonArray()) {
            names.getAsJsonArray().forEach(name -> list.add(name.getAsString()));
        } else if (names != null) {
            list.add(names.getAsString());
        }
        return list;
    }

    /** The first of the params that is set, as a number; 0 when none is. */
    private static int number(Map<String, String> params, String... names) {
        for (String name : names) {
            if (params.get(name) != null && !params.get(name).isEmpty()) {
                return Integer.parseInt(params.get(name));
            }
        }
        return 0;
    }

    private static JsonObject record(Map<String, String> params) {
        JsonObject record = new JsonObject();
        params.forEach(record::addProperty);
        return record;
    }

    private static boolean matches(JsonObject record, Map<String, String> params, JsonObject user) {
        if (record.has("UserID") && !record.get("UserID").equals(user.get("UserID"))) {
            return false;
        }
        String keyword = params.get("Keyword");
        if (keyword != null && !keyword.isEmpty() && record.entrySet().stream()
                .noneMatch(f -> f.getValue().isJsonPrimitive() && f.getValue().getAsString().contains(keyword))) {
            return false;
        }
        for (Map.Entry<String, String> p : params.entrySet()) {
            JsonElement v = record.get(p.getKey());
            if (v != null && v.isJsonPrimitive() && p.getValue() != null && !p.getValue().isEmpty()
                    && !v.getAsString().equals(p.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject ok(JsonElement data, int total) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", true);
        reply.addProperty("Status", 200);
        reply.addProperty("Total", total);
        reply.addProperty("Msg", "");
        reply.add("Data", data);
        return reply;
    }

    private static JsonObject fail(int status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", false);
        reply.addProperty("Status", status);
        reply.addProperty("Total", 0);
        reply.addProperty("Msg", msg);
        return reply;
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Fields become params; a file part becomes its field name with the file's name and size, its bytes go to files. */
    private static void parseMultipart(String body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String key = head.substring(name + 6, head.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.length() - 2);
            int file = head.indexOf("filename=\"");
            if (file >= 0) {
                files.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
            }
            params.put(key, file < 0 ? new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                    : head.substring(file + 10, head.indexOf('"', file + 10)) + ":" + value.length());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

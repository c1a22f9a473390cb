// Stands in for the app's backend server (the API of model/retrofit/ApiService.kt): an HTTP server on
// 127.0.0.1 that keeps accounts, sessions, profiles, answers, exercise logs, feedback and uploads in
// memory and reads its catalogue (news, levels, sets, moves, RPE, medals, ...) from data/*.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.*;
import java.net.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInBackend {
    private static final String EXPIRED = "This token has expired!";
    private static final String[] EDITABLE = {"email", "firstName", "lastName", "gender", "birthDate", "height", "weight", "profileImageName"};
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final int port;
    private HttpServer server;
    private String baseUrl;
    private final JsonArray news = load("news"), newsTypes = load("news_types"), announcements = load("announcements"),
            levels = load("levels"), types = load("exercise_types"), sets = load("sets"), rpe = load("rpe"), medals = load("medals"),
            frequencies = load("frequencies"), profileLevels = load("profile_levels"), assessments = load("assessments");
    private final Map<String, JsonObject> users = new HashMap<>(), answers = new HashMap<>(); // user id -> profile / questionnaire answers
    private final Map<String, String> accounts = new HashMap<>(), frequencyOf = new HashMap<>(); // email|type -> user id; user id -> frequency id
    private final Map<String, String[]> sessions = new HashMap<>();   // token -> {user id (null until registered), email, type}
    private final Map<String, byte[]> uploads = new HashMap<>();       // file name -> bytes
    private final List<JsonObject> log = new ArrayList<>(), feedback = new ArrayList<>();

    public StandInBackend(int port) {
        this.port = port;
        for (JsonElement e : load("users")) {   // accounts that exist before the app runs
            JsonObject u = e.getAsJsonObject();
            addAccount(obj("userId", str(register(u), "id"), "email", str(u, "email"), "type", str(u, "type")));
        }
    }

    /** Binds 127.0.0.1 on the port (0 picks a free one), starts serving and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in backend at " + new StandInBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0).start());
    }

    /** A refused request: HTTP status and the JSON body the app parses. */
    private static class Refused extends RuntimeException {
        final int code;
        final JsonObject body;

        Refused(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Refused fail(int code, String message) {
        return new Refused(code, obj("status", "error", "message", message));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1), route = ex.getRequestMethod() + " " + path;
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String token = ex.getRequestHeaders().getFirst("X-SPORTAPP-SESSION");
            String[] session = token == null ? null : sessions.get(token);
            String uid = session == null ? null : session[0];
            if (route.matches("GET (images|uploads|videos)/.+")) {
                serveFile(ex, path);
                return;
            }
            if (route.equals("POST upload") && session == null) throw fail(403, EXPIRED);   // the app reads 403 here as expiry
            if (!route.matches("POST (login|profile|account|upload)") && uid == null) throw fail(500, EXPIRED);
            JsonElement data = switch (route) {
                case "POST login" -> login(body(raw));
                case "POST profile" -> register(body(raw));
                case "POST account" -> addAccount(body(raw));
                case "POST upload" -> upload(ex, q.get("type"), raw);
                case "GET profile" -> userJson(uid, token);
                case "PUT profile" -> {
                    merge(users.get(uid), body(raw));
                    yield userJson(uid, token);
                }
                case "GET profile/levels" -> profileLevels(uid);
                case "GET news" -> news;
                case "GET news/recommend" -> recommend(q.get("newsId"));
                case "GET news/type" -> newsTypes;
                case "GET assessments" -> assessments;
                case "POST assessments" -> saveAnswers(uid, body(raw));
                case "GET exercise" -> myExercise(uid);
                case "POST exercise" -> saveExercise(uid, body(raw));
                case "GET levels" -> levels;
                case "GET exercise/types" -> types;
                case "GET sets" -> sets(q.get("level"), q.get("type"));
                case "GET graph" -> graph(uid, "month".equals(q.get("opt")) ? 30 : 7);
                case "GET medals" -> medals(uid);
                case "GET moves" -> moves(q.get("setId"));
                case "GET rpe" -> rpeFor(q.get("setId"));
                case "POST feedback" -> addFeedback(uid, body(raw));
                case "GET announce" -> activeAnnouncements();
                case "GET frequency" -> frequencies;
                case "POST frequency" -> saveFrequency(uid, body(raw));
                default -> throw fail(404, "No such endpoint: " + route);
            };
            reply(ex, 200, obj("status", "success", "message", "success", "data", data));
        } catch (Refused r) {
            reply(ex, r.code, r.body);
        } catch (RuntimeException e) {
            reply(ex, 400, obj("status", "error", "message", "Bad request: " + e));
        }
    }

    // ---- accounts, sessions, profiles ----

    private JsonObject login(JsonObject body) {
        String email = need(str(body, "email"), "email"), type = need(str(body, "type"), "type"), token = newToken();
        String uid = accounts.get(email + "|" + type);
        sessions.put(token, new String[]{uid, email, type});   // an unknown account's token is good for uploads until it registers
        if (uid == null) throw new Refused(400, obj("data", obj("message", "User not found", "token", token)));
        users.get(uid).addProperty("lastConnect", now());
        return userJson(uid, token);
    }

    private JsonObject register(JsonObject body) {
        String uid = String.valueOf(users.size() + 1), token = newToken();
        JsonObject user = obj("id", uid, "lastConnect", now());
        merge(user, body);
        sessions.put(token, new String[]{uid, need(str(body, "email"), "email"), null});
        users.put(uid, user);
        return userJson(uid, token);
    }

    /** Links a login provider account to a user; tokens handed out for that account before then become the user's. */
    private JsonObject addAccount(JsonObject body) {
        String uid = str(body, "userId"), key = str(body, "email") + "|" + str(body, "type");
        if (!users.containsKey(uid)) throw fail(400, "User not found");
        accounts.put(key, uid);
        for (String[] s : sessions.values()) if (s[0] == null && key.equals(s[1] + "|" + s[2])) s[0] = uid;
        return body;
    }

    private static void merge(JsonObject user, JsonObject body) {
        for (String key : EDITABLE) if (body.has(key) && !body.get(key).isJsonNull()) user.add(key, body.get(key));
    }

    /** The stored profile plus what follows from the user's state: level and score, medal and session counts. */
    private JsonObject userJson(String uid, String token) {
        int score = score(uid, null);
        JsonObject u = users.get(uid).deepCopy(), level = levelFor(score), frequency = find(frequencies, "id", frequencyOf.get(uid));
        String image = str(u, "profileImageName");
        if (image != null) u.addProperty("profileImagePath", (uploads.containsKey(image) ? "uploads/" : "images/") + image);
        copy(level, u, "levelId=id", "level=name", "alphabet", "color", "detail");
        copy(frequency != null ? frequency : level, u, "value=name");
        return add(u, "score", score, "totalExerciseSet", records(uid).size(), "totalMedal", medalsEarned(uid).size(), "token", token);
    }

    /** One row per exercise type: the user's score in it and the level that reaches, or no valueObject (not started). */
    private JsonArray profileLevels(String uid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : profileLevels) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String typeId = str(row, "typeId");
            if (records(uid).stream().anyMatch(r -> typeId.equals(str(set(str(r, "setId")), "type")))) {
                int score = score(uid, typeId);
                JsonObject value = obj("score", String.valueOf(score));
                copy(levelFor(score), value, "name", "detail");
                row.add("valueObject", value);
            }
            out.add(row);
        }
        return out;
    }

    private JsonObject saveAnswers(String uid, JsonObject body) {
        JsonObject stored = new JsonObject();
        for (JsonElement e : body.getAsJsonArray("assessments")) {
            String id = str(e.getAsJsonObject(), "assessmentId");
            need(find(assessments, "assessmentId", id), "a known assessmentId");
            stored.add(id, e.getAsJsonObject().get("answer"));
        }
        answers.put(uid, stored);
        return stored;
    }

    private JsonObject saveFrequency(String uid, JsonObject body) {
        frequencyOf.put(uid, str(need(find(frequencies, "id", str(body, "frequencyId")), "a known frequencyId"), "id"));
        return body;
    }

    // ---- exercise log ----

    /** Logs one session of a set with the chosen RPE, lasting as long as the set's moves; answers with the medals it won. */
    private JsonObject saveExercise(String uid, JsonObject body) {
        JsonObject set = need(set(str(body, "setId")), "a known setId");
        need(find(rpe, "id", str(body, "assessment")), "a known assessment");
        List<JsonObject> before = medalsEarned(uid);
        JsonObject r = obj("exerciseId", String.valueOf(log.size() + 1), "userId", uid, "setId", str(set, "id"),
                "assessment", str(body, "assessment"), "seconds", String.valueOf(seconds(set)), "crDate", now());
        log.add(r);
        JsonArray won = new JsonArray();
        for (JsonObject m : medalsEarned(uid)) if (!before.contains(m)) won.add(m);
        return add(describe(r), "medals", won);
    }

    /** The user's logged sets, latest first; frequency = sessions of that set in the last 7 days. */
    private JsonArray myExercise(String uid) {
        Map<String, JsonObject> bySet = new LinkedHashMap<>();
        List<JsonObject> mine = records(uid);
        for (int i = mine.size() - 1; i >= 0; i--) bySet.putIfAbsent(str(mine.get(i), "setId"), describe(mine.get(i)));
        String weekAgo = LocalDate.now().minusDays(6).toString();
        JsonArray out = new JsonArray();
        for (JsonObject d : bySet.values())
            out.add(add(d, "frequency", mine.stream().filter(r -> str(r, "setId").equals(str(d, "setId")) && str(r, "crDate").compareTo(weekAgo) >= 0).count()));
        return out;
    }

    /** A log record with its set's name, image and level; time = its minutes. */
    private JsonObject describe(JsonObject record) {
        JsonObject d = record.deepCopy();
        copy(set(str(record, "setId")), d, "name", "detail", "imagePath", "level", "views", "frequency");
        d.remove("seconds");
        return add(d, "time", minutes(Integer.parseInt(str(record, "seconds"))));
    }

    /** Minutes exercised on each of the last `days` days, oldest first. */
    private JsonArray graph(String uid, int days) {
        JsonArray out = new JsonArray();
        for (int i = days - 1; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            out.add(obj("crDate", day, "time", minutes(records(uid).stream().filter(r -> str(r, "crDate").startsWith(day)).mapToInt(r -> Integer.parseInt(str(r, "seconds"))).sum())));
        }
        return out;
    }

    private List<JsonObject> records(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : log) if (uid.equals(str(r, "userId"))) out.add(r);
        return out;
    }

    /** Sum of the RPE scores of the user's sessions, optionally only those of one exercise type. */
    private int score(String uid, String typeId) {
        int sum = 0;
        for (JsonObject r : records(uid))
            if (typeId == null || typeId.equals(str(set(str(r, "setId")), "type"))) sum += Integer.parseInt(str(find(rpe, "id", str(r, "assessment")), "score"));
        return sum;
    }

    private JsonObject levelFor(int score) {
        JsonObject found = levels.get(0).getAsJsonObject();
        for (JsonElement e : levels) if (score >= Integer.parseInt(str(e.getAsJsonObject(), "min"))) found = e.getAsJsonObject();
        return found;
    }

    /** A medal is earned by finishing its set once. */
    private List<JsonObject> medalsEarned(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : medals) if (records(uid).stream().anyMatch(r -> str(r, "setId").equals(str(m.getAsJsonObject(), "setId")))) out.add(m.getAsJsonObject());
        return out;
    }

    /** Medals grouped by level, each with isApproved "1" once earned. */
    private JsonArray medals(String uid) {
        List<JsonObject> earned = medalsEarned(uid);
        JsonArray out = new JsonArray();
        for (JsonElement e : levels) {
            JsonObject lv = e.getAsJsonObject(), group = obj("imageName", "medal-" + str(lv, "alphabet").toLowerCase() + ".png");
            copy(lv, group, "id", "name", "min", "max", "alphabet");
            JsonArray items = new JsonArray();
            for (JsonElement m : medals)
                if (str(m.getAsJsonObject(), "level").equals(str(lv, "id")))
                    items.add(add(m.getAsJsonObject().deepCopy(), "isApproved", earned.contains(m.getAsJsonObject()) ? "1" : "0",
                            "imagePath", baseUrl + str(m.getAsJsonObject(), "imagePath")));   // the medal list loads it as given
            out.add(add(group, "medals", items));
        }
        return out;
    }

    // ---- catalogue ----

    private JsonObject set(String id) {
        return find(sets, "id", id);
    }

    /** Sets filtered by level (id or alphabet) and type id, with their level's alphabet and colour, minutes per round and moves. */
    private JsonArray sets(String level, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sets) {
            JsonObject s = e.getAsJsonObject().deepCopy(), lv = find(levels, "id", str(s, "level"));
            if (level != null && !level.equals(str(lv, "id")) && !level.equals(str(lv, "alphabet")) || type != null && !type.equals(str(s, "type"))) continue;
            copy(lv, s, "alphabet", "color");
            out.add(add(s, "time", minutes(seconds(s)), "moves", moves(str(s, "id"))));
        }
        return out;
    }

    private JsonArray moves(String setId) {
        JsonArray out = new JsonArray();
        for (JsonElement m : need(set(setId), "a known setId").getAsJsonArray("moves"))   // the app plays videoPath as given
            out.add(add(m.getAsJsonObject().deepCopy(), "videoPath", baseUrl + str(m.getAsJsonObject(), "videoPath")));
        return out;
    }

    private JsonObject rpeFor(String setId) {
        JsonObject set = need(set(setId), "a known setId"), out = obj("id", setId, "type", str(set, "type"), "rpe", rpe);
        copy(find(levels, "id", str(set, "level")), out, "level=id", "alphabet", "color", "name");
        return out;
    }

    /** The other news, to read next; the one being opened counts a view. */
    private JsonArray recommend(String newsId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, "id").equals(newsId)) out.add(n);
            else add(n, "views", Integer.parseInt(str(n, "views")) + 1);
        }
        return out;
    }

    /** Announcements running today; the data file gives their dates in days from today. */
    private JsonArray activeAnnouncements() {
        JsonArray out = new JsonArray();
        for (JsonElement e : announcements) {
            JsonObject a = e.getAsJsonObject(), shown = new JsonObject();
            int start = a.get("startDay").getAsInt(), end = a.get("endDay").getAsInt();
            copy(a, shown, "id", "topic", "detail");
            if (start <= 0 && end >= 0) out.add(add(shown, "startDate", LocalDate.now().plusDays(start), "endDate", LocalDate.now().plusDays(end)));
        }
        return out;
    }

    // ---- feedback and files ----

    private JsonObject addFeedback(String uid, JsonObject body) {
        String id = String.valueOf(feedback.size() + 1);
        JsonObject f = obj("id", id, "userId", uid, "selectorId", need(str(body, "selectorId"), "selectorId"), "selector", str(body, "selector"), "detail", str(body, "detail"));
        JsonArray images = new JsonArray();
        if (body.has("images") && body.get("images").isJsonArray()) for (JsonElement e : body.getAsJsonArray("images")) {
            String name = need(uploads.containsKey(e.getAsString()) ? e.getAsString() : null, "uploaded image names");
            images.add(obj("id", String.valueOf(images.size() + 1), "feedbackId", id, "imageName", name, "imagePath", "uploads/" + name));
        }
        feedback.add(add(f, "images", images));
        return f;
    }

    /** Keeps the multipart part "fileData" under a new name, served back at the returned url. */
    private JsonObject upload(HttpExchange ex, String type, byte[] raw) {
        if (!"profile".equals(type) && !"feedback".equals(type)) throw fail(400, "Unknown upload type " + type);
        String boundary = "--" + String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"fileData\"")) continue;
            Matcher ext = Pattern.compile("filename=\"[^\"]*(\\.\\w+)\"").matcher(part.substring(0, headEnd));
            String fileName = type + "_" + newToken().substring(0, 12) + (ext.find() ? ext.group(1) : ".jpg");
            uploads.put(fileName, part.substring(headEnd + 4, part.length() - 2).getBytes(ISO_8859_1));
            return obj("fileName", fileName, "url", baseUrl + "uploads/" + fileName);
        }
        throw fail(400, "Missing multipart part fileData");
    }

    /** Uploaded files as stored; images/* as a solid-colour PNG; videos/* as a few bytes. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("uploads/") && !uploads.containsKey(name)) throw fail(404, "No such file " + name);
        if (path.startsWith("uploads/")) send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(name));
        else if (path.startsWith("videos/")) send(ex, 200, "video/mp4", ("stand-in video " + name).getBytes(UTF_8));
        else send(ex, 200, "image/png", png(name.hashCode() | 0x404040));
    }

    /** A 16x16 PNG of one colour, written by hand. */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int i = 0; i < 16 * 49; i++) z.write(i % 49 == 0 ? 0 : rgb >> (16 - 8 * ((i % 49 - 1) % 3)));   // filter byte, then RGB x16
        }
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        for (Object[] c : new Object[][]{{"IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0}}, {"IDAT", pixels.toByteArray()}, {"IEND", new byte[0]}}) {
            byte[] data = (byte[]) c[1];
            CRC32 crc = new CRC32();
            crc.update(((String) c[0]).getBytes(ISO_8859_1));
            crc.update(data);
            d.writeInt(data.length);
            d.writeBytes((String) c[0]);
            d.write(data);
            d.writeInt((int) crc.getValue());
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    private JsonArray load(String name) {
        return gson.fromJson(new InputStreamReader(StandInBackend.class.getResourceAsStream("/backend/data/" + name + ".json"), UTF_8), JsonArray.class);
    }

    private JsonObject body(byte[] raw) {
        return need(gson.fromJson(new String(raw, UTF_8), JsonObject.class), "a JSON body");
    }

    private static <T> T need(T value, String what) {
        if (value == null) throw fail(400, "Expected " + what);
        return value;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject obj(Object... kv) {
        return add(new JsonObject(), kv);
    }

    /** Puts key, value pairs into o: JSON values as they are, anything else as its text. */
    private static JsonObject add(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : kv[i + 1] == null ? JsonNull.INSTANCE : new JsonPrimitive(kv[i + 1].toString()));
        return o;
    }

    /** Copies keys from one object to another; "to=from" renames. */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.add(k.replaceAll("=.*", ""), from.get(k.replaceAll(".*=", "")));
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** Total of the set's move times ("HH:mm:ss"), in seconds. */
    private static int seconds(JsonObject set) {
        int total = 0;
        for (JsonElement m : set.getAsJsonArray("moves")) total += LocalTime.parse(str(m.getAsJsonObject(), "time")).toSecondOfDay();
        return total;
    }

    private static String minutes(int seconds) {
        return BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&"))
            if (pair.indexOf('=') > 0) q.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), UTF_8), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), UTF_8));
        return q;
    }

    private void reply(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

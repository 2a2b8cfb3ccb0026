package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's memory: the records of stubs/server/seed.json (users, brokers, customs
 * items, tracking records, orders, taxes due, messages, ads, ...), kept as Gson objects and changed
 * by the requests, plus the tokens and one-time codes it has issued. Nothing is written back to disk.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long MINUTE = 60_000L;

    final JsonObject db;
    final JsonObject settings;
    /** Added to the clock; tests move time forward with it. */
    volatile long skewMillis;
    long clientTtl = 30 * MINUTE, loginTtl = 30 * MINUTE, refreshWindow = 8 * 60 * MINUTE, codeTtl = 5 * MINUTE;

    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int serial;

    static final class Token {
        final String value, kind, userId;
        final long expires;
        Token(String value, String kind, String userId, long expires) {
            this.value = value; this.kind = kind; this.userId = userId; this.expires = expires;
        }
    }

    /** A code sent by SMS or e-mail: good for one right answer, and it expires. */
    static final class Code {
        final String code, owner;
        final long expires;
        boolean used;
        int misses;
        Code(String code, String owner, long expires) { this.code = code; this.owner = owner; this.expires = expires; }
    }

    /** Reads the seed; "{port}" in its text becomes the server's port, "TODAY-3" a date 3 days ago (yyyyMMdd). */
    Store(Path seed, int port) throws IOException {
        db = resolve(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)), port).getAsJsonObject();
        settings = db.has("settings") ? db.getAsJsonObject("settings") : new JsonObject();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            u.addProperty("userId", userKey(str(u, "userId")));
            if (u.has("password")) setPassword(u, str(u, "password"));
            u.remove("password");
        }
    }

    long now() { return System.currentTimeMillis() + skewMillis; }

    private JsonElement resolve(JsonElement e, int port) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(resolve(x.getValue(), port)));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i), port));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{port}", String.valueOf(port));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("TODAY([+-]\\d+)?( .+)?").matcher(s);
            long at = m.matches() ? now() + (m.group(1) == null ? 0 : Long.parseLong(m.group(1))) * 24 * 60 * MINUTE : 0;
            // "TODAY-3 10:30:00.0" is a time of that day, as yyyy-MM-dd HH:mm:ss.S.
            if (m.matches()) s = m.group(2) == null ? day(at) : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(at)) + m.group(2);
            return new JsonPrimitive(s);
        }
        return e;
    }

    // ---- collections ----

    synchronized JsonArray list(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        List<JsonObject> found = where(name, o -> value.equalsIgnoreCase(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    synchronized void add(String name, JsonObject record) { list(name).add(record); }

    synchronized void remove(String name, JsonObject record) { list(name).remove(record); }

    /** A new record id: prefix, date, a running number. */
    synchronized String nextId(String prefix) {
        return prefix + day(now()) + String.format("%05d", ++serial);
    }

    // ---- users ----

    /** The server keeps accounts as EZWAY_name; the app may send either form. */
    static String userKey(String account) {
        if (account == null || account.isEmpty()) return "";
        return account.regionMatches(true, 0, "EZWAY_", 0, 6) ? "EZWAY_" + account.substring(6) : "EZWAY_" + account;
    }

    JsonObject user(String account) { return find("users", "userId", userKey(account)); }

    void setPassword(JsonObject user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        String s = HexFormat.of().formatHex(salt);
        user.addProperty("salt", s);
        user.addProperty("pwdHash", hash(s, password));
        user.addProperty("pwdDate", now());
    }

    boolean checkPassword(JsonObject user, String password) {
        return user != null && password != null && !str(user, "salt").isEmpty()
                && MessageDigest.isEqual(hash(str(user, "salt"), password).getBytes(StandardCharsets.UTF_8),
                        str(user, "pwdHash").getBytes(StandardCharsets.UTF_8));
    }

    static String hash(String salt, String text) {
        return HexFormat.of().formatHex(sha256(salt + ":" + text));
    }

    static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tokens ----

    String randomText(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    synchronized Token issue(String kind, String userId) {
        Token t = new Token(randomText(24), kind, userId, now() + ("login".equals(kind) ? loginTtl : clientTtl));
        tokens.put(t.value, t);
        return t;
    }

    synchronized Token token(String value) { return value == null ? null : tokens.get(value); }

    synchronized void revoke(String value) { tokens.remove(value); }

    // ---- one-time codes ----

    /** Issues a six-digit code under a new transaction id; the gateway stand-in logs it. */
    synchronized String sendCode(String owner, String channel, String to) {
        String id = nextId("VC");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(id, new Code(code, owner, now() + codeTtl));
        System.out.println("[" + channel + " gateway stand-in] to " + to + ": code " + code + " (transaction " + id + ")");
        return id;
    }

    /** True once for the right code of that transaction and owner; five wrong tries also use it up. */
    synchronized boolean checkCode(String id, String owner, String code) {
        Code c = codes.get(id);
        if (c == null || c.used || !c.owner.equalsIgnoreCase(owner) || c.expires < now()) return false;
        c.used = c.code.equals(code) || ++c.misses >= 5;
        return c.code.equals(code);
    }

    /** The newest unused code issued to an owner, for callers that send no transaction id. */
    synchronized String lastCodeId(String owner) {
        String best = null;
        for (Map.Entry<String, Code> e : codes.entrySet())
            if (!e.getValue().used && e.getValue().owner.equalsIgnoreCase(owner) && (best == null || e.getKey().compareTo(best) > 0))
                best = e.getKey();
        return best == null ? "" : best;
    }

    // ---- small helpers ----

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JsonObject from key, value pairs; lists and maps become arrays and objects. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        return GSON.toJsonTree(v);
    }

    /** A copy of the named fields; a missing one is sent as "", since the app's models expect text. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) && !src.get(k).isJsonNull() ? src.get(k).deepCopy() : new JsonPrimitive(""));
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String day(long millis) { return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(millis)); }

    static String time(long millis) { return new SimpleDateFormat("HHmmss", Locale.ROOT).format(new Date(millis)); }

    /** yyyyMMdd (dashes or slashes allowed) within optional bounds. */
    static boolean inRange(String date, String from, String to) {
        String d = digits(date), f = digits(from), t = digits(to);
        if (d.length() >= 8) d = d.substring(0, 8);
        return (f.isEmpty() || d.compareTo(f) >= 0) && (t.isEmpty() || d.compareTo(t) <= 0);
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }
}

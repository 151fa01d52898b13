// Stand-in server (see StandInServer): the data it keeps in memory. Each table is seeded from
// stubs/server/data/<table>.json the first time it is read; reset() drops every change.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    private final Map<String, JsonElement> tables = new HashMap<>();
    /** Session tokens to user ids. */
    public final Map<String, String> sessions = new HashMap<>();
    /** The last SMS code "sent" to each mobile number, for a test or a person to read. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by name, served under files/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100000);
    private final Random random = new Random();

    public synchronized void reset() {
        tables.clear();
        sessions.clear();
        smsCodes.clear();
        uploads.clear();
    }

    /** A new id, unique in this run. */
    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The array stored under name (from the seed file name.json, key name, when first read). */
    public synchronized JsonArray table(String name) {
        return seed(name).getAsJsonArray();
    }

    /** The object stored under name (from the seed file name.json when first read). */
    public synchronized JsonObject object(String name) {
        return seed(name).getAsJsonObject();
    }

    private JsonElement seed(String name) {
        JsonElement t = tables.get(name);
        if (t == null) {
            t = load(name);
            tables.put(name, t);
        }
        return t;
    }

    private static JsonElement load(String name) {
        String file = name + ".json";
        try (InputStream in = open(file)) {
            if (in == null) {
                return new JsonArray();
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static InputStream open(String file) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/" + file);
        if (in != null) return in;
        Path path = Paths.get("stubs/server/data", file);
        return Files.exists(path) ? Files.newInputStream(path) : null;
    }

    /** The first object of a table whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** The user of the users table that a session token belongs to, or null. */
    public synchronized JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "uid", id);
    }

    /** Makes a 6-digit SMS code for a purpose and number, kept under "purpose:mobile" and, the newest, under mobile. */
    public synchronized void sendCode(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + mobile, code);
        smsCodes.put(mobile, code);
    }

    /** Fails with status unless code is the one sent for the purpose and number; useUp drops it once right. */
    public synchronized void checkCode(String purpose, String mobile, String code, boolean useUp, int status) {
        String sent = smsCodes.get(purpose + ":" + mobile);
        if (sent == null || !sent.equals(code)) throw new StandInServer.Fail(status, "验证码错误");
        if (useUp) {
            smsCodes.remove(purpose + ":" + mobile);
            smsCodes.remove(mobile);
        }
    }

    /** Opens a session for a user and returns its token. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("uid").getAsString());
        return token;
    }
}

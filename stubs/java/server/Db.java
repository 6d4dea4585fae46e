/* Part of the stub back end (see StubServer): the in-memory data, seeded from stubs/data/seed.json. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Db {
    static final int PAGE = 10;
    public static JsonObject data;
    /** Uploaded files' bytes by key (GoodsApi's upload and pictures). */
    public static final Map<String, byte[]> files = new HashMap<>();
    private static int lastId;

    public static synchronized void reset() {
        try {
            String path = System.getProperty("microstore.seed", "stubs/data/seed.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed data not readable", e);
        }
        lastId = 1000;
        files.clear();
    }

    public static synchronized int nextId() {
        return ++lastId;
    }

    /** A top-level array of the data, created when absent. */
    public static JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** A top-level object of the data, created when absent. */
    public static JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The element of an array whose "id" is the given value, or null. */
    public static JsonObject find(JsonArray array, String id) {
        return find(array, "id", id);
    }

    /** The element of an array whose field key has the given value, or null. */
    public static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A field as text, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The server's address as the app reaches it, ending in "/". */
    static String base() {
        return "http://127.0.0.1:" + System.getProperty("microstore.port", "18080") + "/";
    }

    /** One page of PAGE rows from offset, with the total, under the given list key. */
    static JsonObject page(JsonArray rows, String offset, String key) {
        int from = offset == null || offset.isEmpty() ? 0 : Integer.parseInt(offset);
        JsonArray part = new JsonArray();
        for (int i = from; i < rows.size() && i < from + PAGE; i++) part.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("_count", rows.size());
        data.add(key, part);
        return data;
    }

    public static JsonObject ok(Object data) {
        return ok(data, "ok");
    }

    public static JsonObject ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        else if (data != null) o.addProperty("data", String.valueOf(data));
        return o;
    }

    /** The answer to a request whose token is missing or no longer valid. */
    static JsonObject loggedOut() {
        return fail(10001, "请重新登录");
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }
}

/* Part of the stub back end (see StubServer): the in-memory data, seeded from stubs/data/seed.json. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Db {
    public static JsonObject data;
    private static int lastId;

    public static synchronized void reset() {
        try {
            String path = System.getProperty("microstore.seed", "stubs/data/seed.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed data not readable", e);
        }
        lastId = 1000;
    }

    public static synchronized int nextId() {
        return ++lastId;
    }

    /** A top-level array of the data, created when absent. */
    public static JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The element of an array whose "id" is the given value, or null. */
    public static JsonObject find(JsonArray array, String id) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "ok");
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        else if (data != null) o.addProperty("data", String.valueOf(data));
        return o;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }
}

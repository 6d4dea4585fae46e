/* Part of the stub back end (see StubServer): one request, its parameters and its caller. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class Req {
    public String body;
    /** The body as sent, for uploaded files. */
    public byte[] bytes;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> params = new HashMap<>();
    private JsonObject json;

    void parse(String query, String contentType) throws Exception {
        form(query);
        if (body.trim().startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (contentType == null || contentType.contains("urlencoded")) {
            form(body);
        }
    }

    private void form(String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    public String param(String key) {
        return params.get(key);
    }

    /** The parameter, or dflt when it is not sent. */
    public String param(String key, String dflt) {
        return params.getOrDefault(key, dflt);
    }

    public String var(String key) {
        return vars.get(key);
    }

    /** The JSON body, or an empty object. */
    public JsonObject json() {
        return json != null ? json : new JsonObject();
    }

    /** The account whose token the request carries, or null. */
    public JsonObject user() {
        return Db.find(Db.array("accounts"), "token", param("token"));
    }
}

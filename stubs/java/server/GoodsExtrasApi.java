/* Part of the stub back end (see StubServer): the product sub-screens endpoints. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Category tree (Db "categories": id, name, parent_id, listorder, ...; "cchild" is counted here),
 * product groups (Db "tags"), shipping templates (Db "shipments") and the region tree for the
 * no-delivery picker (Db "city_tree": provinces with their "city" lists).
 */
public class GoodsExtrasApi {
    static void register(StubServer s) {
        s.route("GET", "/api/goods_cat.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            String parent = req.param("parent_id", "0");
            JsonArray all = Db.array("categories");
            JsonArray list = new JsonArray();
            for (JsonElement e : all) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("parent_id").getAsString().equals(parent)) continue;
                JsonObject row = c.deepCopy();
                int children = 0;
                for (JsonElement f : all) {
                    if (f.getAsJsonObject().get("parent_id").getAsString().equals(c.get("id").getAsString())) children++;
                }
                row.addProperty("cchild", children);
                list.add(row);
            }
            JsonObject out = Db.ok(list);
            out.addProperty("_count", list.size());
            return out;
        });
        s.route("GET", "/api/goods_tag.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            return Db.ok(Db.array("tags"));
        });
        s.route("GET", "/api/shipment.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject out = Db.ok(Db.array("shipments"));
            out.addProperty("_count", Db.array("shipments").size());
            return out;
        });
        s.route("GET", "/api/city_tree.json", req -> Db.ok(Db.array("city_tree")));
    }
}

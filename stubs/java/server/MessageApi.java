/*
 * Part of the stub back end (see StubServer): the messages endpoints.
 * Db "messages" holds each message as: id, type (0 new order, 1 to ship, 2 refund, 3 stock warning,
 * 4 pick-up), is_read (0/1), json_val (the fields the app shows). Listing a page marks its messages
 * read. A stock warning's goods are the goods of Db "goods" whose stock is under WARN_STOCK.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageApi {
    static final String[] TITLES = {"新订单消息", "待发货订单消息", "退款订单消息", "库存预警消息", "上门自提完成消息"};
    static final int WARN_STOCK = 10;

    static void register(StubServer s) {
        s.route("GET", "/api/notice/types.json", MessageApi::types);
        s.route("GET", "/api/notice/orders.json", req -> list(req, req.param("type")));
        s.route("GET", "/api/notice/warnings.json", req -> list(req, "3"));
        s.route("GET", "/api/warn_goods/{id}.json", MessageApi::warnGoods);
    }

    /** The messages of one type, newest first. */
    static JsonArray ofType(String type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : Db.array("messages")) {
            if (type.equals(e.getAsJsonObject().get("type").getAsString())) rows.add(e);
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newest.add(rows.get(i));
        return newest;
    }

    static Object types(Req req) {
        if (req.user() == null) return Db.loggedOut();
        JsonArray data = new JsonArray();
        for (int t = 0; t < TITLES.length; t++) {
            JsonArray rows = ofType("" + t);
            int unread = 0;
            for (JsonElement e : rows) {
                if (e.getAsJsonObject().get("is_read").getAsInt() == 0) unread++;
            }
            JsonObject latest = rows.size() > 0 ? rows.get(0).getAsJsonObject().getAsJsonObject("json_val") : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("type", t);
            o.addProperty("title", TITLES[t]);
            o.addProperty("intro", latest.has("intro") ? latest.get("intro").getAsString() : "暂无消息");
            o.addProperty("created_at", latest.has("created_at") ? latest.get("created_at").getAsString() : "");
            o.addProperty("_count", unread);
            data.add(o);
        }
        return Db.ok(data);
    }

    static Object list(Req req, String type) {
        if (req.user() == null) return Db.loggedOut();
        if (type == null || !type.matches("[0-4]")) return Db.fail(1, "消息类型错误");
        JsonObject page = Db.page(ofType(type), req.param("offset"), "data");
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("is_read", 1);
            JsonObject row = new JsonObject();
            row.add("id", m.get("id"));
            row.add("json_val", m.get("json_val"));
            rows.add(row);
        }
        page.add("data", rows);
        return Db.ok(page);
    }

    static Object warnGoods(Req req) {
        if (req.user() == null) return Db.loggedOut();
        JsonObject m = Db.find(Db.array("messages"), req.var("id"));
        if (m == null || m.get("type").getAsInt() != 3) return Db.fail(1, "预警消息不存在");
        JsonArray goods = new JsonArray();
        for (JsonElement e : Db.array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("stock").getAsInt() >= WARN_STOCK) continue;
            JsonObject row = new JsonObject();
            row.add("goods_pic", g.get("img"));
            row.add("goods_title", g.get("title"));
            row.add("goods_stock", g.get("stock"));
            goods.add(row);
        }
        return Db.ok(Db.page(goods, req.param("offset"), "data"));
    }
}

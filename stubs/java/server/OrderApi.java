/* Part of the stub back end (see StubServer): the orders endpoints. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static server.Db.str;

/**
 * Orders live in Db "orders" in the shape of the detail response (type, state, feedback, status,
 * goods, package, address, fields ...); lists and search are built from them. Regions are the
 * Db "regions" table as REGIONS_URL returns it.
 */
public class OrderApi {
    static void register(StubServer s) {
        s.route("GET", "/api/orders.json", OrderApi::list);
        s.route("GET", "/api/orders/search.json", OrderApi::search);
        s.route("POST", "/api/order/pick.json", OrderApi::pick);
        s.route("PUT", "/api/order/star.json", req -> update(req, o -> o.addProperty("star", Float.parseFloat(req.param("star")))));
        s.route("PUT", "/api/order/remarks.json", req -> update(req, o -> o.addProperty("remarks", req.param("remarks"))));
        s.route("PUT", "/api/order/price.json", OrderApi::price);
        s.route("PUT", "/api/order/close.json", OrderApi::close);
        s.route("GET", "/api/order/address.json", OrderApi::address);
        s.route("GET", "/api/regions.json", req -> req.user() == null ? Db.loggedOut() : Db.ok(Db.data.getAsJsonObject("regions")));
        s.route("GET", "/api/order/{id}.json", OrderApi::detail);
    }

    interface Change {
        void apply(JsonObject order) throws Exception;
    }

    static JsonObject order(String id) {
        return id == null ? null : Db.find(Db.array("orders"), id);
    }

    /** Checks the token and the order given by param id, applies the change and answers ok. */
    static Object update(Req req, Change change) throws Exception {
        if (req.user() == null) return Db.loggedOut();
        JsonObject o = order(req.param("id"));
        if (o == null) return Db.fail(1, "订单不存在");
        change.apply(o);
        return Db.ok(null);
    }

    /** Does the order belong to the list of this type tab and state tab? */
    static boolean matches(JsonObject o, String type, String state) {
        String feedback = str(o, "feedback");
        if ("feedback".equals(type)) {
            return !feedback.isEmpty() && (state.isEmpty() || state.equals(feedback));
        }
        if (!type.isEmpty() && !type.equals(str(o, "type"))) return false;
        if (state.isEmpty()) return true;
        if ("feedback".equals(state)) return !feedback.isEmpty();
        return state.equals(str(o, "state"));
    }

    /** The row of a list or search result: the order's totals, buttons and first goods item. */
    static JsonObject row(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("order_id", o.get("id").getAsInt());
        r.addProperty("order_sn", str(o, "order_sn"));
        r.addProperty("amount", str(o, "amount"));
        r.addProperty("shipment_fee", str(o, "shipment_fee"));
        r.addProperty("status_explain", str(o, "status_desc"));
        r.addProperty("mobile", str(o, "mobile"));
        String state = str(o, "state");
        r.addProperty("take_btn", "totake".equals(state) ? 1 : 0);
        r.addProperty("topay_btn", "topay".equals(state) ? 1 : 0);
        r.addProperty("tosend_btn", "tosend".equals(state) ? 1 : 0);
        int quantity = 0;
        for (JsonElement g : o.getAsJsonArray("goods")) quantity += g.getAsJsonObject().get("quantity").getAsInt();
        r.addProperty("goods_quantity", quantity);
        JsonObject first = o.getAsJsonArray("goods").get(0).getAsJsonObject();
        JsonObject goods = new JsonObject();
        for (String k : new String[]{"goods_img", "goods_name", "price", "props", "quantity"}) goods.add(k, first.get(k));
        r.add("order_goods", goods);
        return r;
    }

    static Object list(Req req) {
        if (req.user() == null) return Db.loggedOut();
        String type = req.param("type", "");
        String state = req.param("state", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Db.array("orders")) {
            if (matches(e.getAsJsonObject(), type, state)) rows.add(row(e.getAsJsonObject()));
        }
        return Db.ok(Db.page(rows, req.param("offset"), "data"));
    }

    /** Orders whose number, consignee, mobile or a goods name contains the keyword. */
    static Object search(Req req) {
        if (req.user() == null) return Db.loggedOut();
        String kw = req.param("keyword", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Db.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean hit = str(o, "order_sn").contains(kw) || str(o, "consignee").contains(kw) || str(o, "mobile").contains(kw);
            for (JsonElement g : o.getAsJsonArray("goods")) hit |= str(g.getAsJsonObject(), "goods_name").contains(kw);
            if (hit && !kw.isEmpty()) rows.add(row(o));
        }
        return Db.ok(Db.page(rows, req.param("offset"), "data_inner"));
    }

    static Object detail(Req req) {
        if (req.user() == null) return Db.loggedOut();
        JsonObject o = order(req.var("id"));
        if (o == null) return Db.fail(10002, "订单不存在");
        return Db.ok(o);
    }

    /** Pick-up (or receipt) confirmed by the shop: a self-fetch order waiting for pick-up is done. */
    static Object pick(Req req) throws Exception {
        if (req.user() == null) return Db.loggedOut();
        JsonObject o = order(req.param("id"));
        if (o == null) return Db.fail(1, "订单不存在");
        if (!"totake".equals(str(o, "state"))) return Db.fail(1, "该订单不能确认提货");
        o.addProperty("state", "done");
        o.addProperty("status", 6);
        o.addProperty("status_desc", "已提货");
        o.addProperty("progress", 3);
        return Db.ok(null, "确认提货成功");
    }

    /**
     * New prices per goods item (goods_ump.amount) and a new fee; the total follows them. A price
     * of 0 is "not changed" (the app's rule): the item keeps its changed price, or else its own.
     */
    static Object price(Req req) throws Exception {
        if (req.user() == null) return Db.loggedOut();
        JsonObject o = order(req.param("order_id"));
        if (o == null) return Db.fail(1, "订单不存在");
        if (!"topay".equals(str(o, "state"))) return Db.fail(1, "该订单不能改价");
        double total = Double.parseDouble(req.param("shipment_fee"));
        for (JsonElement e : JsonParser.parseString(req.param("goods")).getAsJsonArray()) {
            JsonObject change = e.getAsJsonObject();
            JsonObject g = Db.find(o.getAsJsonArray("goods"), change.get("id").getAsString());
            if (g == null) return Db.fail(1, "商品不存在");
            String price = String.format("%.2f", Double.parseDouble(change.get("price").getAsString()));
            JsonObject ump = g.getAsJsonObject("goods_ump");
            if (Double.parseDouble(price) != 0) ump.addProperty("amount", price);
            else price = Double.parseDouble(str(ump, "amount")) != 0 ? str(ump, "amount") : str(g, "price");
            total += Double.parseDouble(price) * g.get("quantity").getAsInt();
        }
        o.addProperty("shipment_fee", String.format("%.2f", Double.parseDouble(req.param("shipment_fee"))));
        o.addProperty("amount", String.format("%.2f", total));
        return Db.ok(null, "改价成功");
    }

    static Object close(Req req) throws Exception {
        if (req.user() == null) return Db.loggedOut();
        JsonObject o = order(req.param("id"));
        if (o == null) return Db.fail(1, "订单不存在");
        String state = str(o, "state");
        if (!"topay".equals(state) && !"totake".equals(state)) return Db.fail(1, "该订单不能关闭");
        o.addProperty("state", "closed");
        o.addProperty("status", 10);
        o.addProperty("status_desc", "交易关闭");
        o.addProperty("close_reason", req.param("reason"));
        return Db.ok(null, "订单已关闭");
    }

    /** The edited consignee, phone, region, street and zip code of an order not yet shipped. */
    static Object address(Req req) throws Exception {
        if (req.user() == null) return Db.loggedOut();
        JsonObject o = order(req.param("id"));
        if (o == null) return Db.fail(1, "订单不存在");
        String state = str(o, "state");
        if (!"topay".equals(state) && !"tosend".equals(state)) return Db.fail(1, "该订单不能修改地址");
        for (String k : new String[]{"province_name", "city_name", "district_name", "address", "consignee", "mobile", "zipcode"}) {
            o.addProperty(k, req.param(k));
        }
        for (String k : new String[]{"country", "province", "city", "district"}) {
            o.addProperty(k, Integer.parseInt(req.param(k)));
        }
        return Db.ok(null, "地址修改成功");
    }
}

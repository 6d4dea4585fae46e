/* Part of the stub back end (see StubServer): the shipping, logistics and refunds endpoints. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static server.Db.str;

public class ShipApi {
    static void register(StubServer s) {
        // the goods of an order still to ship (ReleaseGoodsActivity)
        s.route("GET", "/api/deliver_goods/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject order = Db.find(Db.array("orders"), req.var("id"));
            if (order == null) return Db.fail(1, "订单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("id", order.get("id").getAsInt());
            copy(order, data, "order_sn", "consignee", "mobile");
            data.addProperty("address", str(order, "province_name") + str(order, "city_name")
                    + str(order, "district_name") + str(order, "address"));
            JsonArray goods = new JsonArray();
            for (JsonElement e : goods(order)) {
                JsonObject g = e.getAsJsonObject();
                int left = g.get("quantity").getAsInt() - shipped(g);
                if (left <= 0) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", g.get("id").getAsInt());
                copy(g, item, "goods_name", "goods_img", "props");
                item.addProperty("deliver_quantity", left);
                goods.add(item);
            }
            data.add("goods", goods);
            return Db.ok(data);
        });

        // courier companies
        s.route("GET", "/api/delivery.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            return Db.ok(Db.array("couriers").deepCopy());
        });

        // ship goods of an order: one new package
        s.route("POST", "/api/shipments.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject order = Db.find(Db.array("orders"), req.param("id"));
            if (order == null) return Db.fail(1, "订单不存在");
            boolean noExpress = "1".equals(req.param("is_no_express"));
            if (!noExpress && (empty(req.param("logis_name")) || empty(req.param("logis_no")))) {
                return Db.fail(1, "请填写物流公司和物流单号");
            }
            JsonArray chosen = empty(req.param("goods")) ? new JsonArray()
                    : JsonParser.parseString(req.param("goods")).getAsJsonArray();
            JsonArray packageGoods = new JsonArray();
            for (JsonElement e : chosen) {
                JsonObject c = e.getAsJsonObject();
                JsonObject g = Db.find(goods(order), c.get("id").getAsString());
                int quantity = c.get("quantity").getAsInt();
                if (g == null || quantity <= 0) continue;
                if (quantity > g.get("quantity").getAsInt() - shipped(g)) return Db.fail(1, "发货数量超出");
                g.addProperty("shipped_quantity", shipped(g) + quantity);
                JsonObject pg = g.deepCopy();
                pg.addProperty("quantity", quantity);
                pg.remove("shipped_quantity");
                packageGoods.add(pg);
            }
            if (packageGoods.size() == 0) return Db.fail(1, "请选择发货商品");
            JsonObject pkg = new JsonObject();
            pkg.addProperty("id", Db.nextId());
            pkg.addProperty("is_no_express", noExpress ? 1 : 0);
            pkg.addProperty("logis_name", noExpress ? "" : req.param("logis_name"));
            pkg.addProperty("logis_code", noExpress ? "" : req.param("logis_code", ""));
            pkg.addProperty("logis_no", noExpress ? "" : req.param("logis_no"));
            pkg.addProperty("is_other", "1".equals(req.param("is_other")) ? 1 : 0);
            pkg.add("package_goods", packageGoods);
            if (!order.has("package") || !order.get("package").isJsonArray()) order.add("package", new JsonArray());
            order.getAsJsonArray("package").add(pkg);
            boolean all = true;
            for (JsonElement e : goods(order)) {
                JsonObject g = e.getAsJsonObject();
                if (shipped(g) < g.get("quantity").getAsInt()) all = false;
            }
            if (all) {
                // every goods sent: the order moves on to "shipped"
                order.addProperty("progress", order.has("progress") ? order.get("progress").getAsInt() + 1 : 2);
                order.addProperty("state", "send");
                order.addProperty("status", 3);
                order.addProperty("status_desc", "卖家已发货");
            }
            return Db.ok(null, "发货成功");
        });

        // change the courier / tracking number of a package
        s.route("PUT", "/api/logistics/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject pkg = findPackage("id", req.var("id"));
            if (pkg == null) return Db.fail(1, "包裹不存在");
            if (empty(req.param("logis_name")) || empty(req.param("logis_no"))) {
                return Db.fail(1, "请填写物流公司和物流单号");
            }
            pkg.addProperty("logis_name", req.param("logis_name"));
            pkg.addProperty("logis_code", req.param("logis_code", ""));
            pkg.addProperty("logis_no", req.param("logis_no"));
            pkg.addProperty("is_other", "1".equals(req.param("is_other")) ? 1 : 0);
            return Db.ok(null, "修改成功");
        });

        // tracking page of a tracking number (HTML)
        s.route("GET", "/page/logistics/{no}", req -> {
            JsonObject pkg = findPackage("logis_no", req.var("no"));
            if (pkg == null) return page("物流跟踪", "<p>暂无物流信息：" + esc(req.var("no")) + "</p>");
            return page("物流跟踪", "<h3>" + esc(str(pkg, "logis_name")) + "</h3><p>物流单号：" + esc(str(pkg, "logis_no"))
                    + "</p><ul><li>商家已发货</li></ul>");
        });

        // the refunds of one goods row of an order
        s.route("GET", "/api/refund/detail.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonArray list = new JsonArray();
            for (JsonElement e : Db.array("refunds")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "order_id").equals(req.param("id")) && str(r, "order_goods_id").equals(req.param("order_goods_id"))) {
                    JsonObject row = r.deepCopy();
                    row.remove("records");
                    list.add(row);
                }
            }
            if (list.size() == 0) return Db.fail(1, "没有退款记录");
            return Db.ok(list);
        });

        // refund actions: type 1 agree (with return address for a return), 2 refuse, 3 goods received
        s.route("PUT", "/api/refund.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject r = Db.find(Db.array("refunds"), req.param("id"));
            if (r == null || !str(r, "order_goods_id").equals(req.param("order_goods_id"))) return Db.fail(1, "退款不存在");
            int status = r.get("status").getAsInt();
            String type = req.param("type");
            if ("2".equals(type)) {
                if (status != 10 && status != 11 && status != 12 && status != 20) return Db.fail(1, "退款状态已变更");
                if (empty(req.param("reason"))) return Db.fail(1, "请填写拒绝理由");
                set(r, 30, "已拒绝退款", "商家拒绝退款：" + req.param("reason"));
                return Db.ok(null, "已拒绝退款");
            } else if ("1".equals(type)) {
                if (status != 10 && status != 11 && status != 12 && status != 21) return Db.fail(1, "退款状态已变更");
                if (r.get("type").getAsInt() == 1) {
                    if (empty(req.param("address"))) return Db.fail(1, "请填写退货地址");
                    set(r, 20, "等待买家退货", "商家同意退款，退货地址：" + req.param("address"));
                    return Db.ok(null, "已同意退款，等待买家退货");
                }
                set(r, 40, "退款成功", "商家同意退款");
                return Db.ok(null, "已同意退款");
            } else if ("3".equals(type)) {
                if (status != 20 && status != 22) return Db.fail(1, "退款状态已变更");
                set(r, 40, "退款成功", "商家已收到退货，同意退款");
                return Db.ok(null, "已同意退款");
            }
            return Db.fail(1, "参数错误");
        });

        // the negotiation records of a refund (HTML)
        s.route("GET", "/page/agreement/{id}/{token}", req -> {
            req.params.put("token", req.var("token"));
            if (req.user() == null) return page("协商记录", "<p>请重新登录</p>");
            JsonObject r = Db.find(Db.array("refunds"), req.var("id"));
            if (r == null) return page("协商记录", "<p>没有协商记录</p>");
            StringBuilder sb = new StringBuilder("<ul>");
            if (r.has("records")) {
                for (JsonElement e : r.getAsJsonArray("records")) sb.append("<li>").append(esc(e.getAsString())).append("</li>");
            }
            return page("协商记录", sb.append("</ul>").toString());
        });
    }

    private static void set(JsonObject refund, int status, String statusStr, String result) {
        refund.addProperty("status", status);
        refund.addProperty("status_str", statusStr);
        refund.addProperty("result", result);
        if (!refund.has("records")) refund.add("records", new JsonArray());
        refund.getAsJsonArray("records").add(result);
        // the order's rights state follows its refunds: the seller or the buyer has to act, or all are settled
        JsonObject order = Db.find(Db.array("orders"), str(refund, "order_id"));
        String feedback = "done";
        for (JsonElement e : Db.array("refunds")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "order_id").equals(str(refund, "order_id")) || r.get("status").getAsInt() == 40) continue;
            boolean buyer = r.get("status").getAsInt() == 20 || r.get("status").getAsInt() == 30;
            if (!buyer || !"sellertodo".equals(feedback)) feedback = buyer ? "buyerstodo" : "sellertodo";
        }
        if (order != null) order.addProperty("feedback", feedback);
    }

    private static JsonArray goods(JsonObject order) {
        return order.has("goods") ? order.getAsJsonArray("goods") : new JsonArray();
    }

    private static int shipped(JsonObject goods) {
        return goods.has("shipped_quantity") ? goods.get("shipped_quantity").getAsInt() : 0;
    }

    /** A package of any order whose field has this value. */
    private static JsonObject findPackage(String field, String value) {
        for (JsonElement o : Db.array("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (!order.has("package") || !order.get("package").isJsonArray()) continue;
            for (JsonElement p : order.getAsJsonArray("package")) {
                if (str(p.getAsJsonObject(), field).equals(value)) return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }
}

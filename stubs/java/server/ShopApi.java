/* Part of the stub back end (see StubServer): the shop endpoints. */
package server;

import com.google.gson.JsonObject;

/**
 * The shop's settings on the Db "shop" record (see HomeApi): logo, share_img, name and
 * share_description (SHOP_URL), and the five notice flags (NOTICE_SETTING_URL, 0 = on, 1 = off,
 * on while not yet set). The upload token and the upload itself are served by GoodsApi.
 */
public class ShopApi {
    static final String[] SHOP_FIELDS = {"logo", "share_img", "name", "share_description"};
    static final String[] NOTICE_FLAGS = {"order_enabled", "refund_enabled", "unshipping_enabled",
            "stock_warning_enabled", "pickup_enabled"};

    static void register(StubServer s) {
        s.route("GET", "/api/shop.json", HomeApi.signedIn((req, u) -> {
            JsonObject shop = Db.object("shop");
            JsonObject out = new JsonObject();
            out.addProperty("id", shop.has("id") ? shop.get("id").getAsInt() : 0);
            for (String k : SHOP_FIELDS) out.addProperty(k, Db.str(shop, k));
            return Db.ok(out);
        }));
        s.route("PUT", "/api/shop.json", HomeApi.signedIn((req, u) -> {
            JsonObject changes = new JsonObject();
            for (String k : SHOP_FIELDS) {
                String v = req.param(k);
                if (v == null) continue;
                if (v.trim().isEmpty() && !k.equals("share_description")) return Db.fail(1, "内容不能为空");
                changes.addProperty(k, v.trim());
            }
            if (changes.size() == 0) return Db.fail(1, "参数错误");
            for (String k : changes.keySet()) Db.object("shop").add(k, changes.get(k));
            return Db.ok(null, "修改成功");
        }));
        s.route("GET", "/api/notice/setting.json", HomeApi.signedIn((req, u) -> {
            JsonObject shop = Db.object("shop"), out = new JsonObject();
            for (String k : NOTICE_FLAGS) {
                out.addProperty(k, shop.has(k) ? shop.get(k).getAsInt() : 0);
            }
            return Db.ok(out);
        }));
        s.route("POST", "/api/notice/setting.json", HomeApi.signedIn((req, u) -> {
            int set = 0;
            for (String k : NOTICE_FLAGS) {
                String v = req.param(k);
                if (v == null) continue;
                if (!v.equals("0") && !v.equals("1")) return Db.fail(1, "参数错误");
                Db.object("shop").addProperty(k, Integer.parseInt(v));
                set++;
            }
            return set == 0 ? Db.fail(1, "参数错误") : Db.ok("设置成功");
        }));
    }
}

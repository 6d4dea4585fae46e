/* Part of the stub back end (see StubServer): the home endpoints. */
package server;

import com.bellatra.microstore.util.AesCipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static server.Db.base;
import static server.Db.str;

/**
 * The shop record (Db "shop": id, name, logo, share_img, share_description, add_goods_win,
 * goods_info_win, guider_comission) with its guide flags, the dashboard figures computed from Db
 * "goods" and "orders", the user's profile fields (on the account records: realname, gender 0/1/2,
 * weixin, email), invite info (Db "invite", invited shops are the accounts whose "invited_by" is the
 * user's id) and share info (Db "share_info").
 */
public class HomeApi {
    /** The key the app encrypts the password change "data" field with (ModifyUserBiz). */
    static final String PASSWORD_KEY = "U1MjU1M0FDOUZ.Qz";
    private static final String[] GENDERS = {"保密", "男", "女"};

    interface UserHandler {
        Object handle(Req req, JsonObject user) throws Exception;
    }

    static void register(StubServer s) {
        s.route("GET", "/api/shop/info.json", signedIn((req, u) -> Db.ok(Db.object("shop"))));
        s.route("PUT", "/api/shop/info.json", signedIn(HomeApi::putShopInfo));
        s.route("GET", "/api/shop/baseinfo.json", signedIn(HomeApi::dashboard));
        s.route("GET", "/api/user.json", signedIn(HomeApi::userInfo));
        s.route("PUT", "/api/user/gender.json", signedIn(HomeApi::gender));
        s.route("PUT", "/api/user/realname.json", signedIn((req, u) -> field(req, u, "realname", "昵称")));
        s.route("PUT", "/api/user/email.json", signedIn((req, u) -> field(req, u, "email", "邮箱")));
        s.route("PUT", "/api/user/weixin.json", signedIn((req, u) -> field(req, u, "weixin", "微信号")));
        s.route("POST", "/api/user/password.json", signedIn(HomeApi::password));
        s.route("GET", "/api/invite.json", signedIn(HomeApi::invite));
        s.route("GET", "/api/share_info.json", signedIn((req, u) -> Db.ok(Db.array("share_info"))));
    }

    static StubServer.Handler signedIn(UserHandler h) {
        return req -> {
            JsonObject user = req.user();
            if (user == null) return Db.loggedOut();
            return h.handle(req, user);
        };
    }

    static Object putShopInfo(Req req, JsonObject user) {
        for (String k : new String[]{"add_goods_win", "goods_info_win"}) {
            String v = req.param(k);
            if (v == null) continue;
            if (!v.equals("0") && !v.equals("1")) return Db.fail(1, "参数错误");
            Db.object("shop").addProperty(k, Integer.parseInt(v));
        }
        return Db.ok("修改成功");
    }

    static Object dashboard(Req req, JsonObject user) {
        JsonObject shop = Db.object("shop");
        if (!shop.has("id")) return Db.fail(1, "店铺不存在");
        int tradeCount = 0;
        double amount = 0;
        java.util.Set<String> buyers = new java.util.HashSet<>();
        for (JsonElement e : Db.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            buyers.add(str(o, "mobile"));
            String state = str(o, "state");
            if (state.equals("topay") || state.equals("closed")) continue;
            tradeCount++;
            amount += Double.parseDouble(str(o, "amount").isEmpty() ? "0" : str(o, "amount"));
        }
        int onSale = 0;
        for (JsonElement e : Db.array("goods")) {
            if ("1".equals(str(e.getAsJsonObject(), "onsale"))) onSale++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("shop_name", str(shop, "name"));
        d.addProperty("shop_url", base() + "page/shop/" + str(shop, "id"));
        d.addProperty("logo", base() + "img/" + str(shop, "logo"));
        d.addProperty("share_img", base() + "img/" + str(shop, "share_img"));
        d.addProperty("share_description", str(shop, "share_description"));
        d.addProperty("mobile", str(user, "mobile"));
        d.addProperty("order_msg", unread("order"));
        d.addProperty("waring_msg", unread("warning"));
        d.addProperty("trade_count", tradeCount);
        d.addProperty("guider_count", onSale);
        d.addProperty("member_count", buyers.size());
        d.addProperty("guider_comission", str(shop, "guider_comission"));
        d.addProperty("trade_amount", String.format("%.2f", amount));
        return Db.ok(d);
    }

    /** Unread messages of a kind in Db "messages" (kind "warning" = type 3, "order" = the others). */
    static int unread(String kind) {
        int n = 0;
        for (JsonElement e : Db.array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if ("1".equals(str(m, "is_read"))) continue;
            if ("3".equals(str(m, "type")) == kind.equals("warning")) n++;
        }
        return n;
    }

    static Object userInfo(Req req, JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("realname", str(user, "realname"));
        String g = str(user, "gender");
        d.addProperty("gender", GENDERS[g.isEmpty() ? 0 : Integer.parseInt(g)]);
        d.addProperty("mobile", str(user, "mobile"));
        d.addProperty("weixin", str(user, "weixin"));
        d.addProperty("email", str(user, "email"));
        d.addProperty("auth_name", str(user, "auth_name"));
        d.addProperty("auth_number", str(user, "auth_number"));
        return Db.ok(d);
    }

    static Object gender(Req req, JsonObject user) {
        String g = String.valueOf(req.param("gender"));
        if (!g.matches("[012]")) return Db.fail(1, "性别参数错误");
        user.addProperty("gender", Integer.parseInt(g));
        return Db.ok(null, "性别修改成功");
    }

    static Object field(Req req, JsonObject user, String key, String label) {
        String v = req.param(key);
        if (v == null || v.trim().isEmpty()) return Db.fail(1, label + "不能为空");
        user.addProperty(key, v);
        return Db.ok(null, label + "修改成功");
    }

    static Object password(Req req, JsonObject user) throws Exception {
        JsonObject sent = JsonParser.parseString(AesCipher.decrypt(String.valueOf(req.param("data")), PASSWORD_KEY))
                .getAsJsonObject();
        if (!str(user, "password").equals(str(sent, "old_password"))) return Db.fail(1, "原密码错误");
        String p = str(sent, "password");
        if (p.length() < 6 || !p.equals(str(sent, "check_password"))) return Db.fail(1, "新密码不符合要求");
        user.addProperty("password", p);
        return Db.ok(null, "密码修改成功");
    }

    static Object invite(Req req, JsonObject user) {
        JsonObject invite = Db.object("invite");
        int count = 0;
        for (JsonElement e : Db.array("accounts")) {
            if (str(e.getAsJsonObject(), "invited_by").equals(str(user, "id"))) count++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("invite_shopnum", count);
        d.addProperty("invite_url", base() + "page/invite/" + str(user, "id"));
        d.addProperty("invite_desc", str(invite, "desc"));
        d.addProperty("invite_rules", str(invite, "rules"));
        d.add("invite_reward_rules", invite.has("reward_rules") ? invite.get("reward_rules") : new JsonArray());
        return Db.ok(d);
    }
}

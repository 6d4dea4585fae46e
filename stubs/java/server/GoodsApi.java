/* Part of the stub back end (see StubServer): the products endpoints. */
package server;

import com.bellatra.microstore.util.AesCipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Products (Db "goods"): list by sale state with paging, on/off shelf, delete, share info, create,
 * read and edit one, single-field updates; the upload token (AES "data", key of the app) and the
 * upload endpoint the Qiniu wrapper stand-in posts to (Db "upload_tokens", "uploads", the bytes in
 * Db.files) and the pictures it serves.
 * A product is kept as: id, title, price, original_price, img, imgs (paths), stock, csale,
 * total_csale, base_csale, is_discount, is_sku, is_virtual, onsale, onsale_type (0 now, 1 timed,
 * 2 warehouse), onsale_at, goods_cat_id, shipment_id, postage, weight, volume, cquota, stock_type,
 * tag_ids, region_ids, detail, created_at.
 */
public class GoodsApi {
    /** The key the app decrypts the upload token with (ProductIssuePresenter, ShopPresenter). */
    static final String TOKEN_KEY = "YOUR_DECRYPT_KEY";

    static void register(StubServer s) {
        s.route("GET", "/api/goods.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            int sale = intOf(req.param("sale"), 1);
            int offset = intOf(req.param("offset"), 0);
            int limit = intOf(req.param("limit"), 10);
            JsonArray all = new JsonArray();
            for (JsonElement e : Db.array("goods")) {
                if (e.getAsJsonObject().get("onsale").getAsInt() == sale) all.add(e);
            }
            JsonArray page = new JsonArray();
            for (int i = all.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
                page.add(row(all.get(i).getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("_count", all.size());
            data.addProperty("h_count", Math.max(0, all.size() - offset - limit));
            data.add("data", page);
            return Db.ok(data);
        });
        s.route("POST", "/api/goods/sale/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject g = Db.find(Db.array("goods"), req.var("id"));
            if (g == null) return Db.fail(1, "商品不存在");
            int sale = intOf(req.param("sale"), 1) == 1 ? 1 : 0;
            g.addProperty("onsale", sale);
            g.addProperty("onsale_type", sale == 1 ? 0 : 2);
            return Db.ok(null);
        });
        s.route("DELETE", "/api/goods/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject g = Db.find(Db.array("goods"), req.var("id"));
            if (g == null) return Db.fail(1, "商品不存在");
            Db.array("goods").remove(g);
            return Db.ok(null);
        });
        s.route("GET", "/api/goods/share/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject g = Db.find(Db.array("goods"), req.var("id"));
            if (g == null) return Db.fail(1, "商品不存在");
            JsonObject data = new JsonObject();
            JsonObject shop = Db.object("shop");
            data.addProperty("title", shop.has("name") ? shop.get("name").getAsString() : g.get("title").getAsString());
            data.addProperty("goods_name", g.get("title").getAsString());
            data.addProperty("url", link(g));
            data.addProperty("img", g.get("img").getAsString());
            return Db.ok(data);
        });
        // Registered before goods/{id}.json, which would take "create" for an id.
        s.route("POST", "/api/goods/create.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject in = req.json();
            String error = check(in);
            if (error != null) return Db.fail(1, error);
            JsonObject g = new JsonObject();
            g.addProperty("id", Db.nextId());
            g.addProperty("title", "");
            g.addProperty("price", "0.00");
            g.addProperty("original_price", "0.00");
            g.addProperty("stock", 0);
            g.addProperty("csale", 0);
            g.addProperty("total_csale", 0);
            g.addProperty("base_csale", 0);
            g.addProperty("is_discount", 0);
            g.addProperty("is_sku", 0);
            g.addProperty("is_virtual", 0);
            g.addProperty("onsale", 1);
            g.addProperty("onsale_type", 0);
            g.addProperty("onsale_at", "");
            g.addProperty("goods_cat_id", 0);
            g.addProperty("shipment_id", 0);
            g.addProperty("postage", "0.00");
            g.addProperty("weight", "0");
            g.addProperty("volume", "0");
            g.addProperty("cquota", 0);
            g.addProperty("stock_type", 0);
            g.add("tag_ids", new JsonArray());
            g.add("region_ids", new JsonArray());
            g.addProperty("detail", "");
            g.addProperty("created_at", now());
            apply(g, in);
            Db.array("goods").add(g);
            JsonObject data = new JsonObject();
            data.addProperty("id", g.get("id").getAsInt());
            data.add("shop_id", Db.object("shop").get("id"));
            data.addProperty("title", g.get("title").getAsString());
            data.addProperty("img", g.get("img").getAsString());
            data.addProperty("price", g.get("price").getAsString());
            data.addProperty("stock", g.get("stock").getAsString());
            data.addProperty("goods_cat_id", g.get("goods_cat_id").getAsInt());
            data.addProperty("shipment_id", g.get("shipment_id").getAsInt());
            data.addProperty("created_at", g.get("created_at").getAsString());
            JsonObject shelve = new JsonObject();
            shelve.addProperty("date", g.get("created_at").getAsString());
            shelve.addProperty("timezone_type", 3);
            shelve.addProperty("timezone", "PRC");
            data.add("shelve_at", shelve);
            return Db.ok(data);
        });
        s.route("GET", "/api/goods/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject g = Db.find(Db.array("goods"), req.var("id"));
            if (g == null) return Db.fail(1, "商品不存在");
            return Db.ok(detail(g));
        });
        s.route("POST", "/api/goods/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject g = Db.find(Db.array("goods"), req.var("id"));
            if (g == null) return Db.fail(1, "商品不存在");
            JsonObject in = req.json();
            if (in.has("title") && in.get("title").getAsString().trim().isEmpty()) return Db.fail(1, "请填写商品描述");
            if (in.has("imgs") && in.getAsJsonArray("imgs").size() == 0) return Db.fail(1, "请上传商品图片");
            apply(g, in);
            return Db.ok(null);
        });
        s.route("POST", "/api/goods/field/{id}.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            JsonObject g = Db.find(Db.array("goods"), req.var("id"));
            if (g == null) return Db.fail(1, "商品不存在");
            JsonObject in = new JsonObject();
            for (String key : new String[]{"is_discount", "cquota", "base_csale", "original_price",
                    "stock_type", "onsale_type", "onsale_at"}) {
                if (req.param(key) != null) in.addProperty(key, req.param(key));
            }
            if (req.json().has("tag_ids")) in.add("tags", req.json().get("tag_ids"));
            apply(g, in);
            return Db.ok(null);
        });
        s.route("GET", "/api/upload/token.json", req -> {
            if (req.user() == null) return Db.loggedOut();
            String token = "upload-" + Db.nextId();
            Db.array("upload_tokens").add(token);
            JsonObject plain = new JsonObject();
            plain.addProperty("token", token);
            return Db.ok(new String(AesCipher.encrypt(plain.toString(), TOKEN_KEY), StandardCharsets.UTF_8));
        });
        s.route("POST", "/api/upload.json", req -> {
            String token = part(req.body, "token");
            if (token == null || !Db.array("upload_tokens").contains(new JsonPrimitive(token))) {
                // The wrapper reports any status but 200 as a failed upload.
                throw new IllegalStateException("invalid upload token");
            }
            Matcher m = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(req.body);
            String name = m.find() ? m.group(1) : "file";
            String key = part(req.body, "key");
            if (key == null) {
                int dot = name.lastIndexOf('.');
                key = "goods/" + Db.nextId() + (dot >= 0 ? name.substring(dot) : ".jpg");
            }
            // The file part's bytes, up to the next boundary (the body's first line). ISO-8859-1 maps
            // each byte to one char and back.
            String raw = new String(req.bytes, StandardCharsets.ISO_8859_1);
            String boundary = "\r\n" + raw.substring(0, raw.indexOf("\r\n"));
            Matcher file = Pattern.compile("name=\"file\"; filename=\"[^\"]*\"\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(raw);
            byte[] bytes = file.find() ? raw.substring(file.end(), raw.indexOf(boundary, file.end()))
                    .getBytes(StandardCharsets.ISO_8859_1) : new byte[0];
            Db.files.put(key, bytes);
            JsonObject upload = new JsonObject();
            upload.addProperty("key", key);
            upload.addProperty("file_name", name);
            upload.addProperty("file_size", bytes.length);
            Db.array("uploads").add(upload);
            JsonObject out = new JsonObject();
            out.addProperty("key", key);
            out.addProperty("url", key);
            return out;
        });
        // Pictures at ApiConstants.IMG_BASE_URL + key: an upload's bytes; a picture the data names
        // but nobody uploaded gets the placeholder, and any other key is not found.
        s.route("GET", "/img/{dir}/{name}", req -> {
            String key = req.var("dir") + "/" + req.var("name");
            if (Db.files.containsKey(key)) return Db.files.get(key);
            return Db.data.toString().contains("\"" + key + "\"") ? Files.readAllBytes(Paths.get("stubs/data/placeholder.png")) : null;
        });
    }

    /** Why a new product cannot be stored, or null. */
    private static String check(JsonObject in) {
        if (!in.has("title") || in.get("title").getAsString().trim().isEmpty()) return "请填写商品描述";
        if (!in.has("price") || !in.get("price").getAsString().matches("\\d+(\\.\\d+)?")) return "请填写商品价格";
        if (!in.has("stock") || !in.get("stock").getAsString().matches("\\d+")) return "请填写商品库存";
        if (!in.has("imgs") || in.getAsJsonArray("imgs").size() == 0) return "请上传商品图片";
        return null;
    }

    /** Copies the fields of an IssueRequestBean (or of a field update) onto a product. */
    private static void apply(JsonObject g, JsonObject in) {
        for (String key : new String[]{"title", "price", "original_price", "onsale_at", "postage", "weight", "volume"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) g.addProperty(key, in.get(key).getAsString());
        }
        for (String key : new String[]{"goods_cat_id", "is_discount", "stock_type", "shipment_id", "onsale_type",
                "stock", "cquota", "base_csale"}) {
            if (in.has(key)) g.addProperty(key, intOf(in.get(key).getAsString(), 0));
        }
        if (in.has("component_data")) g.addProperty("detail", in.get("component_data").getAsString());
        if (in.has("tags")) g.add("tag_ids", in.get("tags").deepCopy());
        if (in.has("region_ids")) g.add("region_ids", in.get("region_ids").deepCopy());
        if (in.has("imgs")) {
            JsonArray imgs = new JsonArray();
            for (JsonElement e : in.getAsJsonArray("imgs")) imgs.add(e.getAsJsonObject().get("url").getAsString());
            g.add("imgs", imgs);
            g.addProperty("img", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        }
        if (in.has("onsale_type")) g.addProperty("onsale", g.get("onsale_type").getAsInt() == 0 ? 1 : 0);
    }

    /** A product as a row of the list. */
    private static JsonObject row(JsonObject g) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"id", "title", "price", "img", "total_csale", "csale", "is_virtual",
                "is_discount", "is_sku", "stock", "onsale", "created_at"}) {
            r.add(key, g.get(key));
        }
        r.addProperty("link_url", link(g));
        return r;
    }

    /** A product as goods/{id}.json shows it for editing. */
    private static JsonObject detail(JsonObject g) {
        JsonObject d = g.deepCopy();
        d.remove("imgs");
        d.remove("tag_ids");
        d.remove("region_ids");
        d.remove("detail");
        d.add("shop_id", Db.object("shop").get("id"));
        d.addProperty("cat_name", categoryPath(g.get("goods_cat_id").getAsString()));
        JsonArray imgs = new JsonArray();
        int order = 0;
        for (JsonElement e : g.getAsJsonArray("imgs")) {
            JsonObject img = new JsonObject();
            img.addProperty("img", e.getAsString());
            img.addProperty("goods_id", g.get("id").getAsInt());
            img.addProperty("listorder", order++);
            imgs.add(img);
        }
        d.add("imgs", imgs);
        JsonArray tags = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("tag_ids")) {
            JsonObject tag = Db.find(Db.array("tags"), e.getAsString());
            if (tag != null) tags.add(tag);
        }
        d.add("tags", tags);
        JsonArray regions = new JsonArray();
        JsonArray ids = g.getAsJsonArray("region_ids");
        for (JsonElement p : Db.array("city_tree")) {
            JsonObject province = p.getAsJsonObject();
            JsonObject region = new JsonObject();
            region.addProperty("id", province.get("id").getAsInt());
            if (ids.contains(province.get("id"))) region.addProperty("name", province.get("name").getAsString());
            JsonArray cities = new JsonArray();
            for (JsonElement c : province.getAsJsonArray("city")) {
                if (ids.contains(c.getAsJsonObject().get("id"))) cities.add(c);
            }
            region.add("city", cities);
            if (region.has("name") || cities.size() > 0) regions.add(region);
        }
        d.add("regions", regions);
        JsonObject shipment = Db.find(Db.array("shipments"), g.get("shipment_id").getAsString());
        d.addProperty("shipment_name", shipment != null ? shipment.get("name").getAsString() : "统一运费");
        JsonObject content = new JsonObject();
        content.addProperty("text", g.get("detail").getAsString());
        content.addProperty("edit", true);
        content.addProperty("app_edit", true);
        JsonObject component = new JsonObject();
        component.addProperty("type", "rich_text");
        component.add("content", content);
        JsonArray components = new JsonArray();
        components.add(component);
        d.add("components_data", components);
        return d;
    }

    /** "服装>男装>T恤" for the leaf category id. */
    private static String categoryPath(String id) {
        String path = "";
        JsonObject c = Db.find(Db.array("categories"), id);
        while (c != null) {
            path = c.get("name").getAsString() + (path.isEmpty() ? "" : ">" + path);
            c = Db.find(Db.array("categories"), c.get("parent_id").getAsString());
        }
        return path;
    }

    private static String link(JsonObject g) {
        return Db.base() + "page/goods/" + g.get("id").getAsString() + ".html";
    }

    /** A text field of a multipart/form-data body, or null. */
    private static String part(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static int intOf(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return dflt;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

/* Part of the stub back end (see StubServer): the account endpoints. */
package server;

import com.bellatra.microstore.util.AesCipher;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Accounts (Db "accounts": mobile, password, is_auth, token, auth_name, auth_number), captcha
 * codes per device id (Db "captchas") and SMS codes per mobile (Db "sms_codes"), kept for reading:
 * no SMS is sent.
 */
public class AccountApi {
    /** The key the app encrypts the login "data" field with (LoginBiz). */
    static final String LOGIN_KEY = "AES_KEY_PLACEHOLDER";
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("GET", "/api/captcha.json", AccountApi::captcha);
        s.route("POST", "/api/login.json", AccountApi::login);
        s.route("POST", "/api/sms.json", AccountApi::sms);
        s.route("POST", "/api/register.json", AccountApi::register);
        s.route("PUT", "/api/password/reset.json", AccountApi::reset);
        s.route("POST", "/api/certification.json", AccountApi::certify);
        s.route("POST", "/api/logout.json", AccountApi::logout);
        s.route("POST", "/api/getui/bind.json", AccountApi::bindClient);
        s.route("GET", "/page/version/1/{version}", req -> "<html><body><h3>版本说明 " + req.var("version")
                + "</h3><p>" + Db.str(Db.object("versions"), "notes") + "</p></body></html>");
        s.route("GET", "/agreement/service_agreement.html", req ->
                "<html><body><h3>服务协议</h3><p>开店即表示同意本服务协议。</p></body></html>");
    }

    static JsonObject account(String mobile) {
        return Db.find(Db.array("accounts"), "mobile", mobile);
    }

    /** True when the captcha matches the one shown to this device; a captcha serves one check. */
    static boolean captchaOk(Req req) {
        JsonElement kept = Db.object("captchas").remove(String.valueOf(req.param("device_id")));
        return kept != null && kept.getAsString().equalsIgnoreCase(String.valueOf(req.param("captcha")));
    }

    static boolean smsOk(String mobile, String code) {
        JsonElement kept = Db.object("sms_codes").get(String.valueOf(mobile));
        return kept != null && kept.getAsString().equals(code);
    }

    static JsonObject error(int code, String error, String message) {
        JsonObject o = Db.fail(code, message);
        JsonObject data = new JsonObject();
        data.addProperty("error", error);
        o.add("data", data);
        return o;
    }

    static JsonObject tokenData(JsonObject account) {
        String token = "token-" + UUID.randomUUID();
        account.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("is_auth", account.has("is_auth") ? account.get("is_auth").getAsInt() : 0);
        return data;
    }

    static Object captcha(Req req) {
        String deviceId = req.param("device_id");
        if (deviceId == null || deviceId.isEmpty()) return Db.fail(1, "缺少设备号");
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        Db.object("captchas").addProperty(deviceId, code);
        return png(code);
    }

    static Object login(Req req) throws Exception {
        JsonObject sent = JsonParser.parseString(AesCipher.decrypt(String.valueOf(req.param("data")), LOGIN_KEY))
                .getAsJsonObject();
        for (String k : new String[]{"username", "password", "device_id", "device_type", "captcha"}) {
            if (!sent.has(k) || !sent.get(k).getAsString().equals(req.param(k))) return Db.fail(1, "数据校验失败");
        }
        if (!captchaOk(req)) return Db.fail(1, "图形验证码错误");
        JsonObject a = account(req.param("username"));
        if (a == null || !a.get("password").getAsString().equals(req.param("password"))) {
            return Db.fail(1, "账号或密码错误");
        }
        return Db.ok(tokenData(a), "登录成功");
    }

    static Object sms(Req req) {
        String mobile = req.param("mobile");
        if (!captchaOk(req)) return Db.fail(1, "图形验证码错误");
        boolean known = account(mobile) != null;
        if ("7".equals(req.param("type")) && known) {
            JsonObject data = new JsonObject();
            data.addProperty("error", "2");
            return Db.ok(data, "该手机号已注册");
        }
        if ("1".equals(req.param("type")) && !known) return Db.fail(1, "该手机号未注册");
        Db.object("sms_codes").addProperty(mobile, String.valueOf(100000 + RANDOM.nextInt(900000)));
        return Db.ok(new JsonObject(), "验证码已发送");
    }

    static Object register(Req req) {
        String mobile = req.param("mobile");
        if (account(mobile) != null) return error(2, "2", "该手机号已注册");
        if (!smsOk(mobile, req.param("captcha"))) return Db.fail(1, "短信验证码错误");
        String password = req.param("password");
        if (password == null || password.isEmpty() || !password.equals(req.param("password_confirmation"))) {
            return Db.fail(1, "两次密码不一致");
        }
        if (isEmpty(req.param("auth_name")) || isEmpty(req.param("auth_number"))) {
            return error(3, "3", "姓名或身份证号有误");
        }
        Db.object("sms_codes").remove(mobile);
        JsonObject a = new JsonObject();
        a.addProperty("id", Db.nextId());
        a.addProperty("mobile", mobile);
        a.addProperty("password", password);
        a.addProperty("is_auth", 1);
        a.addProperty("auth_name", req.param("auth_name"));
        a.addProperty("auth_number", req.param("auth_number"));
        Db.array("accounts").add(a);
        return Db.ok(tokenData(a), "注册成功");
    }

    static Object reset(Req req) {
        String mobile = req.param("mobile");
        JsonObject a = account(mobile);
        if (a == null) return Db.fail(1, "该手机号未注册");
        if (!smsOk(mobile, req.param("check_code"))) return Db.fail(1, "短信验证码错误");
        if (isEmpty(req.param("password"))) return Db.fail(1, "密码不能为空");
        Db.object("sms_codes").remove(mobile);
        a.addProperty("password", req.param("password"));
        return Db.ok(tokenData(a), "密码重置成功");
    }

    static Object certify(Req req) {
        JsonObject a = req.user();
        if (a == null) return Db.loggedOut();
        if (isEmpty(req.param("auth_name")) || isEmpty(req.param("auth_number"))) {
            return error(1, "3", "姓名或身份证号有误");
        }
        a.addProperty("auth_name", req.param("auth_name"));
        a.addProperty("auth_number", req.param("auth_number"));
        a.addProperty("is_auth", 1);
        return Db.ok(new JsonObject(), "认证成功");
    }

    static Object logout(Req req) {
        JsonObject a = req.user();
        if (a == null) return Db.loggedOut();
        a.remove("token");
        return Db.ok(new JsonObject(), "退出成功");
    }

    static Object bindClient(Req req) {
        if (isEmpty(req.param("device_id")) || isEmpty(req.param("client_id"))) return Db.fail(1, "参数不全");
        Db.object("getui_clients").addProperty(req.param("device_id"), req.param("client_id"));
        return Db.ok(new JsonObject());
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- captcha image: the digits drawn with a 3x5 pixel font, written as a grey-scale PNG ----

    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static byte[] png(String code) {
        int scale = 6, w = 120, h = 48;
        byte[] pixels = new byte[w * h];
        java.util.Arrays.fill(pixels, (byte) 0xF0);
        for (int n = 0; n < code.length(); n++) {
            String glyph = DIGITS[code.charAt(n) - '0'];
            int x0 = 12 + n * 27, y0 = 9 + RANDOM.nextInt(6);
            for (int i = 0; i < 15; i++) {
                if (glyph.charAt(i) != '1') continue;
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) {
                        pixels[(y0 + (i / 3) * scale + dy) * w + x0 + (i % 3) * scale + dx] = 0x20;
                    }
                }
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            raw.write(pixels, y * w, w);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 0)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}

/*
 * Stand-in for the business server's user endpoints (tzzapi/User, tzzapi/Platform, tzzapi/Common):
 * captcha, account and SMS login, the other-device check, password reset and change, avatar, the
 * push socket's address, the app version record and the log upload.
 *
 * Passwords: the app sends two forms. tyyhPassword is AES/ECB/PKCS5 Base64 of the plain password
 * under the key its login code names; that is what the server checks against a user's plain
 * password from the data file. The other field (password, EncryptUtil.encryptPw) is learned at that
 * login; after a password change, which only carries that encoded form, it is the one checked.
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import static server.business.Store.str;

final class UserApi {

    private static final String LOGIN_AES_KEY = "YOUR_AES_KEY_16B";
    private static final String RESET_AES_KEY = "AES_KEY_PLACEHLD";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BusinessServer server;
    private final Store store;

    UserApi(BusinessServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.publicRoute("tzzapi/User/getTyhyCaptcha", r -> captcha());
        server.publicRoute("tzzapi/User/AppLoginGDTyyh", this::accountLogin);
        server.publicRoute("tzzapi/User/sendLoginMobileMessage", r -> sendSms(r.q("phoneNumber")));
        server.publicRoute("tzzapi/User/appMobileLoginGD", this::mobileLogin);
        server.publicRoute("tzzapi/Platform/sendResetPasswordSmsCode", r -> sendResetSms(r.obj()));
        server.publicRoute("tzzapi/User/resetPassword", r -> resetPassword(r.obj()));
        server.publicRoute("tzzapi/Platform/GetCurrentAppVersionInfo_Redis", r -> version(r.q("name")));
        server.route("tzzapi/User/checkIsOtherAppLogined", this::otherLogin);
        server.route("tzzapi/User/ModifyPassword", this::modifyPassword);
        server.route("tzzapi/User/UploadAvatar", this::uploadAvatar);
        server.route("tzzapi/Common/GetAppSocketAddress", r -> socketAddress());
        server.route("tzzapi/Platform/appUploadLogInfo", this::uploadLog);
    }

    // ---- captcha and SMS ----

    private Object captcha() throws Exception {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(RANDOM.nextInt(10));
        String key = Store.uuid();
        store.captchas.put(key, code.toString());
        System.out.println("[business] captcha " + key + " = " + code);
        JsonObject o = new JsonObject();
        o.addProperty("captchaKey", key);
        o.addProperty("captcha", Base64.getEncoder().encodeToString(digitsPng(code.toString())));
        return o;
    }

    /** The digits drawn as seven-segment figures (no fonts needed). */
    static byte[] digitsPng(String digits) throws Exception {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage img = new BufferedImage(28 * digits.length() + 12, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F3A93));
        for (int i = 0; i < digits.length(); i++) {
            int s = segments[digits.charAt(i) - '0'];
            int x = 8 + i * 28, y = 6, w = 16, h = 16, t = 3;
            if ((s & 1) != 0) g.fillRect(x, y, w, t);
            if ((s & 2) != 0) g.fillRect(x + w - t, y, t, h);
            if ((s & 4) != 0) g.fillRect(x + w - t, y + h, t, h);
            if ((s & 8) != 0) g.fillRect(x, y + 2 * h - t, w, t);
            if ((s & 16) != 0) g.fillRect(x, y + h, t, h);
            if ((s & 32) != 0) g.fillRect(x, y, t, h);
            if ((s & 64) != 0) g.fillRect(x, y + h - 1, w, t);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String newSmsCode(String to, String forWhat) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.smsCodes.put(to, code);
        System.out.println("[business] SMS to " + to + " (" + forWhat + "): " + code);
        return code;
    }

    private Object sendSms(String phone) {
        JsonObject user = store.find("users", "Mobile", phone);
        if (user == null) throw new BusinessServer.Fail("该手机号未绑定用户");
        newSmsCode(phone, "login");
        JsonObject o = new JsonObject();
        o.addProperty("key", phone);
        o.addProperty("value", "");
        o.addProperty("code", "");
        return o;
    }

    private Object sendResetSms(JsonObject body) {
        String account = str(body, "loginName");
        JsonObject user = store.user(account);
        if (user == null) throw new BusinessServer.Fail("用户不存在");
        if (str(user, "Mobile") == null || str(user, "Mobile").isEmpty()) throw new BusinessServer.Fail("该用户未绑定手机号");
        newSmsCode(account, "reset password, " + str(user, "Mobile"));
        return "验证码已发送";
    }

    // ---- login ----

    private Object accountLogin(BusinessServer.Req r) {
        JsonObject body = r.obj();
        String key = str(body, "key");
        String code = str(body, "code");
        String expected = key == null ? null : store.captchas.remove(key);
        if (expected == null) throw new BusinessServer.Fail("验证码已失效，请重新获取");
        if (!expected.equalsIgnoreCase(code == null ? "" : code.trim())) throw new BusinessServer.Fail("验证码错误");
        JsonObject user = store.user(str(body, "loginName"));
        if (user == null || !passwordMatches(user, str(body, "tyyhPassword"), str(body, "password"))) {
            throw new BusinessServer.Fail("用户名或密码错误");
        }
        if (user.has("_mustReset") && user.get("_mustReset").getAsBoolean()) {
            throw new BusinessServer.Fail("500", "900002", "为了您的账号安全，请修改系统默认密码后再登录");
        }
        return loginResult(user, str(body, "macId"));
    }

    private boolean passwordMatches(JsonObject user, String tyyhPassword, String encoded) {
        String plain = str(user, "_password");
        if (plain != null) {
            if (!plain.equals(aesDecrypt(LOGIN_AES_KEY, tyyhPassword))) return false;
            if (encoded != null && !encoded.isEmpty()) user.addProperty("_encodedPassword", encoded);
            return true;
        }
        String known = str(user, "_encodedPassword");
        return known != null && known.equals(encoded);
    }

    private Object mobileLogin(BusinessServer.Req r) {
        JsonObject body = r.obj();
        String phone = Store.first(str(body, "phoneNumber"), str(body, "loginPhone"));
        String code = Store.first(str(body, "messageCode"), str(body, "loginCode"));
        JsonObject user = phone == null ? null : store.find("users", "Mobile", phone);
        if (user == null) throw new BusinessServer.Fail("该手机号未绑定用户");
        String expected = store.smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new BusinessServer.Fail("短信验证码错误");
        store.smsCodes.remove(phone);
        return loginResult(user, str(body, "macId"));
    }

    private JsonObject loginResult(JsonObject user, String macId) {
        String account = str(user, "UserLoginName");
        String token = store.openSession(account, macId);
        JsonObject result = new JsonObject();

        JsonObject last = new JsonObject();
        last.addProperty("LastLoginTime", Store.first(str(user, "_lastLogin"), Store.now()));
        user.addProperty("_lastLogin", Store.now());
        result.add("LastLoginInfo", last);

        JsonObject tokenInfo = new JsonObject();
        tokenInfo.addProperty("Token", token);
        tokenInfo.addProperty("ExpiredTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
        result.add("TokenInfo", tokenInfo);

        JsonObject ext = new JsonObject();
        String avatarTime = str(user, "_avatarTime");
        ext.addProperty("Avatar", "");
        ext.addProperty("UserLoginName", account);
        ext.addProperty("RedisFileKey", avatarTime == null ? "" : "avatar-" + account);
        ext.addProperty("LastUpdateTime", avatarTime == null ? "" : avatarTime);
        ext.addProperty("LocalUpdateTime", "");
        ext.addProperty("isReloadAvatar", false);
        result.add("UserExtensionInfo", ext);

        JsonObject info = Store.open(user);
        info.addProperty("Password", "");
        info.addProperty("Salt", "");
        result.add("UserInfo", info);

        JsonObject permission = new JsonObject();
        permission.add("MapServiceInfoList", store.list("mapServices").deepCopy());
        permission.add("MapToolInfoList", new JsonArray());
        JsonObject menu = new JsonObject();
        menu.add("MenuTreeList", menusFor(user));
        menu.add("ModuleOperationIdList", new JsonArray());
        menu.addProperty("SysId", "app");
        menu.addProperty("SysName", "常态化核查系统");
        permission.add("SystemMenuModuleOperationAPIInfo", menu);
        result.add("UserPermissionInfo", permission);
        return result;
    }

    /** The menu tree, without the entries whose "roles" the user holds none of. */
    private JsonArray menusFor(JsonObject user) {
        return filterMenus(store.list("menus"), user.getAsJsonArray("RoleNames"));
    }

    private static JsonArray filterMenus(JsonArray menus, JsonArray roles) {
        JsonArray out = new JsonArray();
        for (JsonElement e : menus) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("_roles")) {
                boolean any = false;
                for (JsonElement role : m.getAsJsonArray("_roles")) any |= Store.has(roles, role.getAsString());
                if (!any) continue;
            }
            JsonObject c = Store.open(m);
            if (m.has("ChildList") && m.get("ChildList").isJsonArray()) c.add("ChildList", filterMenus(m.getAsJsonArray("ChildList"), roles));
            out.add(c);
        }
        return out;
    }

    private Object otherLogin(BusinessServer.Req r) {
        String latest = store.latestToken.get(r.account);
        boolean other = latest != null && !latest.equals(r.token())
                && !store.sessionDevice.get(latest).equals(store.sessionDevice.get(r.token()));
        JsonObject o = new JsonObject();
        o.addProperty("isLogined", other);
        o.addProperty("msg", other ? "账号已在其他设备登录" : "");
        return o;
    }

    // ---- passwords ----

    private Object resetPassword(JsonObject body) {
        String account = str(body, "loginName");
        JsonObject user = store.user(account);
        if (user == null) throw new BusinessServer.Fail("用户不存在");
        String expected = store.smsCodes.get(account);
        if (expected == null || !expected.equals(str(body, "smsCode"))) throw new BusinessServer.Fail("短信验证码错误");
        store.smsCodes.remove(account);
        String plain = aesDecrypt(RESET_AES_KEY, str(body, "tyyhPassword"));
        if (plain != null) user.addProperty("_password", plain);
        else user.remove("_password");
        user.addProperty("_encodedPassword", str(body, "newPassword"));
        user.remove("_mustReset");
        return "密码已重置";
    }

    private Object modifyPassword(BusinessServer.Req r) {
        JsonObject body = r.obj();
        if (!r.account.equals(str(body, "UserLoginName"))) throw new BusinessServer.Fail("只能修改当前登录用户的密码");
        String known = str(r.user, "_encodedPassword");
        if (known == null || !known.equals(str(body, "OldPassword"))) throw new BusinessServer.Fail("原密码错误");
        String next = str(body, "NewPassword");
        if (next == null || next.isEmpty()) throw new BusinessServer.Fail("新密码不能为空");
        r.user.addProperty("_encodedPassword", next);
        r.user.remove("_password");
        return "密码修改成功";
    }

    static String aesDecrypt(String key, String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- avatar, socket, version, logs ----

    private Object uploadAvatar(BusinessServer.Req r) throws Exception {
        BusinessServer.Part part = r.part();
        String fjid = store.saveFile(part.fileName, part.data);
        String time = Store.now();
        r.user.addProperty("_avatar", fjid);
        r.user.addProperty("_avatarTime", time);
        JsonObject o = new JsonObject();
        o.addProperty("UpdateTime", time);
        return o;
    }

    private Object socketAddress() {
        String ws = "ws://127.0.0.1:" + server.push.port() + "/";
        JsonObject o = new JsonObject();
        o.addProperty("WebSocketAddressApp", ws + "app");
        o.addProperty("WebSocketAddressWeb", ws + "web");
        return o;
    }

    /** The newest version record of the app named (else of any), with the app config as ext info. */
    private Object version(String name) {
        boolean named = store.stream("versions").anyMatch(o -> name != null && name.equals(str(o, "Name")));
        JsonObject v = store.stream("versions")
                .filter(o -> !named || name.equals(str(o, "Name")))
                .reduce((a, b) -> compareVersions(str(a, "Version"), str(b, "Version")) >= 0 ? a : b)
                .orElseThrow(() -> new BusinessServer.Fail("没有该应用的版本信息"));
        JsonObject record = Store.open(v);
        JsonArray ext = new JsonArray();
        JsonObject config = store.obj("config");
        for (String key : config.keySet()) {
            JsonObject e = new JsonObject();
            e.addProperty("Id", key);
            e.addProperty("SystemId", "app");
            e.addProperty("ExtensionType", 1);
            e.addProperty("Value", BusinessServer.GSON.toJson(config.get(key)));
            ext.add(e);
        }
        record.add("SystemExInfo", ext);
        JsonObject o = new JsonObject();
        o.addProperty("PageIndex", 1);
        o.addProperty("PageSize", 1);
        o.addProperty("TotalCount", 1);
        o.add("Result", record);
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a.toLowerCase().replace("v", "")).split("\\.");
        String[] y = (b == null ? "" : b.toLowerCase().replace("v", "")).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object uploadLog(BusinessServer.Req r) throws Exception {
        BusinessServer.Part part = r.part();
        JsonObject log = new JsonObject();
        log.addProperty("fjid", store.saveFile(part.fileName, part.data));
        log.addProperty("user", r.account);
        log.addProperty("time", Store.now());
        for (String k : new String[]{"appName", "eventType", "systemVersion", "version", "brand", "deviceName", "deviceType", "model"}) {
            if (r.q(k) != null) log.addProperty(k, r.q(k));
        }
        store.list("appLogs").add(log);
        return "日志已接收";
    }
}

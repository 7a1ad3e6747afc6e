// Part of the backend stand-in (FakeServer): account, SMS codes, profile, uploads, app settings.
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Registers the account endpoints on the FakeServer and seeds version and help rows. Sign-up,
 * password sign-in, code sign-in and password reset all find the user by phone through
 * findByPhone. Sign-up and both sign-ins return session(): the public view of the user plus a new
 * token stored in s.tokens against the user id, while reset and account removal drop every token
 * of that user. An SMS code is issued by send_sms and checked by checkCode under a type string
 * ("default" for sign-up and rebinding, "sign" for code sign-in, "reset" for reset), so both calls
 * must use the same type. Creating a user also creates its first farm through
 * FarmRoutes.createHome.
 */
class AccountRoutes {

    static void install(FakeServer s) {
        // Type "default" needs a phone not yet registered; every other type needs a registered
        // one, so no code is issued for the wrong case. The format check in phone() comes first.
        s.on("POST", "api/send_sms", r -> {
            String phone = phone(r.p("phone")), type = r.p("type");
            Map<String, Object> user = findByPhone(s, phone);
            if (type.equals("default") && user != null) throw new Fail("该手机号已注册");
            if (!type.equals("default") && user == null) throw new Fail("该手机号未注册");
            s.issueCode(phone, type);
            return o();
        });
        // Checks run in order: format, not yet registered, password of at least 6 characters, then
        // the code, so a wrong code is reported only once the other inputs pass.
        s.on("POST", "api/signup", r -> {
            String phone = phone(r.p("username"));
            if (findByPhone(s, phone) != null) throw new Fail("该手机号已注册");
            if (r.p("passwd").length() < 6) throw new Fail("密码至少6位");
            s.checkCode(phone, "default", r.p("code"));
            return session(s, createUser(s, phone, r.p("passwd")));
        });
        s.on("POST", "api/signin", r -> {
            // The username does not go through phone(), so a malformed number finds no user and
            // gets the same wrong-account-or-password error as a bad password.
            Map<String, Object> user = findByPhone(s, r.p("username"));
            if (user == null || !r.p("passwd").equals(s.passwords.get(n(user.get("id"))))) throw new Fail("账号或密码错误");
            return session(s, user);
        });
        s.on("POST", "api/code/signin", r -> {
            // An unknown phone fails here, before the code is checked.
            Map<String, Object> user = userByPhone(s, r.p("phone"));
            s.checkCode(r.p("phone"), "sign", r.p("code"));
            return session(s, user);
        });
        s.on("POST", "api/reset_passwd", r -> {
            Map<String, Object> user = userByPhone(s, r.p("phone"));
            if (r.p("passwd").length() < 6) throw new Fail("密码至少6位");
            s.checkCode(r.p("phone"), "reset", r.p("code"));
            s.passwords.put(n(user.get("id")), r.p("passwd"));
            // Dropping every token of the user ends all their sessions once the password changes.
            s.tokens.values().removeIf(id -> id == n(user.get("id")));
            return o();
        });
        s.on("POST", "api/change/phone/bind", r -> {
            // After the rebind, findByPhone no longer matches the old number, so it can be
            // registered again; the password stays stored under the same user id.
            String phone = phone(r.p("phone"));
            if (findByPhone(s, phone) != null) throw new Fail("该手机号已注册");
            s.checkCode(phone, "default", r.p("code"));
            r.user.put("phone", phone);
            r.user.put("name", phone);
            r.user.put("binds", arr(o("name", "phone-" + phone)));
            return o("user", pub(r.user));
        });
        s.on("GET", "api/users/me", r -> o("user", pub(r.user)));
        s.on("POST", "api/update_profile", r -> {
            // Keys sent in extra add to or overwrite the user's extra; keys not sent are kept.
            sub(r.user, "extra").putAll(map(parse(r.p("extra"))));
            return o("user", pub(r.user));
        });
        s.on("POST", "api/purge_user", r -> {
            // Only the user row and its tokens are removed; the stored password and the user's
            // farms and devices stay.
            s.t("users").remove(r.user);
            s.tokens.values().removeIf(id -> id == r.uid());
            return o();
        });
        s.on("POST", "api/users/phone/get", r -> {
            Map<String, Object> u = findByPhone(s, r.p("phone"));
            // An unknown phone gives an empty user object, not an error.
            return o("user", u == null ? o() : pub(u));
        });
        s.on("GET", "api/versions/type", r -> {
            // The row with the highest version_id wins; the seeded row below keeps the table from
            // being empty. An apk body naming that version is stored as app.apk on every call.
            Map<String, Object> v = Collections.max(s.t("versions"), Comparator.comparingLong(row -> n(row.get("version_id"))));
            s.files.put("app.apk", ("PK apk of version " + n(v.get("version_id"))).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return o("version_id", v.get("version_id"), "summary", v.get("summary"), "url", s.baseUrl() + "images/app.apk");
        });
        s.on("GET", "api/default/config", r -> o("web_url", s.baseUrl() + "web"));
        s.on("GET", "api/problems", r -> {
            List<Map<String, Object>> found = s.where("problems", p -> eq(p.get("type"), r.p("type")));
            // total is the full match count, taken before page() is applied.
            return o("problems", page(found, r), "total", found.size());
        });
        s.on("POST", "api/feedback", r -> s.add("feedbacks", o("user_id", r.uid(), "content", r.p("content"),
                "file", r.p("file"), "phone", r.p("phone"), "feed_type", r.p("feed_type"))));
        s.on("POST", "api/upload/avatar", r -> {
            Map<String, Object> keys = upload(s, r, "avatar");
            // The avatar keeps the first file key without its first 7 characters; a key shorter
            // than that would throw.
            sub(r.user, "extra").put("avatar", s(keys, "file_key").substring(7));
            return keys;
        });
        s.on("POST", "api/upload/feed", r -> upload(s, r, "feed"));
        s.on("POST", "api/upload/image/clocks", r -> upload(s, r, "clocks"));
        s.on("POST", "api/upload/image/manufacturs", r -> upload(s, r, "manufacturs"));
        s.on("POST", "api/detections/image/upload", r -> upload(s, r, "detections"));
        s.on("POST", "api/homes/{homeId}/rooms/image/upload", r -> upload(s, r, "rooms"));

        // One version row, so the version check always finds a maximum, and three help entries:
        // two articles and one video.
        s.add("versions", o("version_id", 1, "summary", "当前版本"));
        s.add("problems", o("type", "article", "title", "如何添加设备", "url", s.baseUrl() + "web/help/device", "extra", o("cover", "")));
        s.add("problems", o("type", "article", "title", "如何创建地块", "url", s.baseUrl() + "web/help/room", "extra", o("cover", "")));
        s.add("problems", o("type", "video", "title", "农事打卡演示", "url", s.baseUrl() + "web/help/clock.mp4", "extra", o("cover", "")));
    }

    static Map<String, Object> upload(FakeServer s, Req r, String folder) {
        // Every uploaded file is saved under the folder. The first key is returned under both
        // file_key and flie_key, and all keys in upload order under file_keys; with two files,
        // file_keys has both and file_key is the first.
        if (r.files.isEmpty()) throw new Fail("请选择文件");
        List<Object> keys = new ArrayList<>();
        for (Upload u : r.files) keys.add(s.saveFile(folder, u));
        return o("file_key", keys.get(0), "flie_key", keys.get(0), "file_keys", keys);
    }

    static String phone(String phone) {
        // The whole string must be 1 followed by 10 digits, e.g. 13800000000; spaces or a +86
        // prefix fail.
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        return phone;
    }

    static Map<String, Object> createUser(FakeServer s, String phone, String password) {
        // The nick name is 用户 plus the last four digits: 13812345678 gives 用户5678.
        Map<String, Object> user = s.add("users", o("name", phone, "phone", phone,
                "extra", o("nick_name", "用户" + phone.substring(phone.length() - 4), "avatar", ""),
                "binds", arr(o("name", "phone-" + phone))));
        // The password is kept by user id, apart from the user row, so pub() never exposes it.
        s.passwords.put(n(user.get("id")), password);
        FarmRoutes.createHome(s, n(user.get("id")), "我的农场", o("province", "浙江省", "city", "杭州市", "county", "西湖区",
                "address", "", "type", "agricultural", "type_name", "种植", "summary", "", "farm_images", new ArrayList<>()));
        return user;
    }

    static Map<String, Object> session(FakeServer s, Map<String, Object> user) {
        return o("user", pub(user), "token", issueToken(s, user));
    }

    static String issueToken(FakeServer s, Map<String, Object> user) {
        // Each call makes a new token and leaves older ones valid, so several sessions can run at
        // once.
        String token = token();
        s.tokens.put(token, n(user.get("id")));
        return token;
    }

    static Map<String, Object> findByPhone(FakeServer s, String phone) {
        // First match wins; null when no user has the phone.
        for (Map<String, Object> u : s.t("users")) if (eq(u.get("phone"), phone)) return u;
        return null;
    }

    static Map<String, Object> userByPhone(FakeServer s, String phone) {
        Map<String, Object> u = findByPhone(s, phone);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    /** The user as others see it. */
    static Map<String, Object> pub(Map<String, Object> u) {
        if (u == null) return o("name", "已注销", "extra", o());
        // Only id, name, extra and binds go out; phone and any other key on the row stay on the
        // server. A null user becomes a placeholder named 已注销 with an empty extra.
        return o("id", u.get("id"), "name", u.get("name"), "extra", u.get("extra"), "binds", u.get("binds"));
    }

    static Map<String, Object> pub(FakeServer s, Object userId) {
        return pub(s.find("users", userId));
    }
}

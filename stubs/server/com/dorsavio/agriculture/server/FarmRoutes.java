// Part of the backend stand-in (FakeServer): farms (homes), plots (rooms), plot members, plantings.
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FarmRoutes {

    static void install(FakeServer s) {
        s.on("GET", "api/homes/use/default", r -> {
            List<Map<String, Object>> homes = homes(s, r.uid());
            Map<String, Object> home = s.find("homes", r.user.get("home_id"));
            if (home == null && !homes.isEmpty()) home = homes.get(0);
            return o("home", home);
        });
        s.on("GET", "api/homes", r -> {
            List<Map<String, Object>> homes = homes(s, r.uid());
            return o("homes", page(homes, r), "total", homes.size());
        });
        s.on("POST", "api/homes", r -> {
            if (r.p("name").isEmpty()) throw new Fail("请输入农场名称");
            return o("home", createHome(s, r.uid(), r.p("name"), map(parse(r.p("extra")))));
        });
        s.on("POST", "api/homes/{homeId}", r -> {
            Map<String, Object> home = ownHome(s, r, r.v("homeId"));
            if (!r.p("name").isEmpty()) home.put("name", r.p("name"));
            sub(home, "extra").putAll(map(parse(r.p("extra"))));
            return o("home", home);
        });
        s.on("DELETE", "api/homes/{homeId}", r -> {
            Map<String, Object> home = ownHome(s, r, r.v("homeId"));
            if (homes(s, r.uid()).size() == 1) throw new Fail("至少保留一个农场");
            for (Map<String, Object> room : rooms(s, home.get("id"))) deleteRoom(s, room);
            s.t("homes").remove(home);
            if (eq(r.user.get("home_id"), home.get("id"))) r.user.put("home_id", homes(s, r.uid()).get(0).get("id"));
            return o();
        });
        s.on("GET", "api/homes/{homeId}/sum", r -> {
            double area = 0;
            List<Map<String, Object>> rooms = rooms(s, r.v("homeId"));
            for (Map<String, Object> room : rooms) area += d(map(room.get("extra")).get("mu_area"));
            int sources = 0;
            for (Map<String, Object> src : s.t("sources")) if (eq(src.get("home_id"), r.v("homeId"))) sources++;
            return o("area_count", String.valueOf(area), "room_count", String.valueOf(rooms.size()), "source_count", sources);
        });
        s.on("GET", "api/land_types", r -> o("land_types", page(s.t("land_types"), r), "total", s.t("land_types").size()));

        s.on("POST", "api/homes/{homeId}/rooms", r -> {
            Map<String, Object> home = ownHome(s, r, r.v("homeId"));
            if (r.p("name").isEmpty()) throw new Fail("请输入地块名称");
            List<Map<String, Object>> rooms = rooms(s, home.get("id"));
            Map<String, Object> room = s.add("rooms", o("home_id", home.get("id"), "user_id", r.uid(), "name", r.p("name"),
                    "type", r.p("type"), "sort", rooms.size() + 1, "extra", map(parse(r.p("extra")))));
            return o("room", roomView(s, room));
        });
        s.on("GET", "api/homes/{homeId}/rooms", r -> {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : rooms(s, r.v("homeId"))) if (canSee(s, room, r.uid())) rooms.add(roomView(s, room));
            return o("rooms", page(rooms, r), "total", rooms.size(), "un_count", invites(s, r.uid()));
        });
        s.on("GET", "api/members/rooms", r -> {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> m : s.t("members")) {
                Map<String, Object> room = s.find("rooms", m.get("room_id"));
                if (room != null && eq(m.get("member_id"), r.uid()) && n(m.get("state")) == 2) rooms.add(roomView(s, room));
            }
            return o("rooms", page(rooms, r), "total", rooms.size(), "un_count", invites(s, r.uid()));
        });
        s.on("GET", "api/homes/{homeId}/rooms/{roomId}", r -> o("room", roomView(s, room(s, r, r.v("roomId")))));
        s.on("POST", "api/homes/{homeId}/rooms/{roomId}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            if (!r.p("varietie_id").isEmpty()) return o("planting", plantingView(s, addPlanting(s, r, room)));
            if (!owns(s, room, r.uid())) throw new Fail("只有农场主可以修改地块");
            if (!r.p("name").isEmpty()) room.put("name", r.p("name"));
            if (!r.p("type").isEmpty()) room.put("type", r.p("type"));
            sub(room, "extra").putAll(map(parse(r.p("extra"))));
            return o("room", roomView(s, room));
        });
        s.on("DELETE", "api/homes/{homeId}/rooms/{roomId}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            if (!owns(s, room, r.uid())) throw new Fail("只有农场主可以删除地块");
            deleteRoom(s, room);
            return o();
        });
        s.on("POST", "api/homes/rooms/sort/{roomId}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            move(rooms(s, room.get("home_id")), room, n(r.p("new_sort")));
            return o();
        });

        s.on("GET", "api/rooms/members/{roomId}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            List<Map<String, Object>> members = new ArrayList<>();
            // The plot's creator is always its first joined member.
            if (opt(r, "state", 2)) members.add(memberView(s, room.get("user_id")));
            for (Map<String, Object> m : s.t("members")) {
                if (eq(m.get("room_id"), r.v("roomId")) && opt(r, "state", m.get("state"))) {
                    members.add(memberView(s, m.get("member_id")));
                }
            }
            return o("members", page(members, r), "total", members.size());
        });
        s.on("POST", "api/rooms/members/{roomId}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            if (!owns(s, room, r.uid())) throw new Fail("只有农场主可以邀请成员");
            Map<String, Object> user = s.get("users", r.p("member_id"));
            if (eq(user.get("id"), r.uid())) throw new Fail("不能邀请自己");
            Map<String, Object> m = member(s, room.get("id"), user.get("id"));
            if (m != null && n(m.get("state")) == 2) throw new Fail("该用户已是地块成员");
            if (m == null) s.add("members", o("room_id", room.get("id"), "member_id", user.get("id"), "state", 0));
            MessageRoutes.send(s, user.get("id"), "check", "地块邀请", userName(r.user) + "邀请你加入地块" + room.get("name"),
                    o("operate_type", "apply_in", "room_id", s(room, "id"), "state", "0", "info", o("user", AccountRoutes.pub(r.user))));
            return o();
        });
        s.on("DELETE", "api/rooms/members/{roomId}/remove/{memberId}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            if (!owns(s, room, r.uid())) throw new Fail("只有农场主可以移除成员");
            Map<String, Object> m = member(s, room.get("id"), r.v("memberId"));
            if (m == null) throw new Fail("成员不存在");
            s.t("members").remove(m);
            return o();
        });
        s.on("POST", "api/rooms/members/{roomId}/agree", r -> {
            Map<String, Object> m = member(s, r.v("roomId"), r.uid());
            if (m == null || n(m.get("state")) == 2) throw new Fail("邀请已失效");
            Map<String, Object> room = s.get("rooms", r.v("roomId"));
            boolean agree = r.p("state").equals("2");
            if (agree) m.put("state", 2);
            else s.t("members").remove(m);
            MessageRoutes.answer(s, r, r.p("message_id"), agree ? "2" : "1");
            MessageRoutes.send(s, room.get("user_id"), "system", agree ? "成员加入" : "邀请被拒绝",
                    userName(r.user) + (agree ? "已加入地块" : "拒绝加入地块") + room.get("name"), o());
            return o();
        });
        s.on("POST", "api/rooms/members/{roomId}/apply/out", r -> {
            Map<String, Object> room = s.get("rooms", r.v("roomId"));
            Map<String, Object> m = member(s, room.get("id"), r.uid());
            if (m == null || n(m.get("state")) != 2) throw new Fail("你不是该地块成员");
            MessageRoutes.send(s, room.get("user_id"), "check", "退出地块申请", userName(r.user) + "申请退出地块" + room.get("name"),
                    o("operate_type", "apply_out", "room_id", s(room, "id"), "state", "", "info", o("user", AccountRoutes.pub(r.user))));
            return o();
        });
        for (String answer : new String[]{"agree", "refuse"}) {
            s.on("POST", "api/rooms/members/{roomId}/out/{memberId}/" + answer, r -> {
                Map<String, Object> room = room(s, r, r.v("roomId"));
                if (!owns(s, room, r.uid())) throw new Fail("只有农场主可以审核");
                Map<String, Object> m = member(s, room.get("id"), r.v("memberId"));
                if (answer.equals("agree") && m != null) s.t("members").remove(m);
                MessageRoutes.answer(s, r, r.p("message_id"), answer);
                MessageRoutes.send(s, r.v("memberId"), "system", "退出地块", (answer.equals("agree") ? "已同意" : "已拒绝")
                        + "你退出地块" + room.get("name") + "的申请", o());
                return o();
            });
        }

        s.on("GET", "api/varieties", r -> {
            List<Map<String, Object>> found = s.where("varieties", v -> opt(r, "type", v.get("type")));
            return o("varieties", page(found, r), "total", found.size());
        });
        s.on("GET", "api/plant_configs/{type}", r -> {
            List<Map<String, Object>> found = s.where("plant_configs", c -> eq(c.get("type"), r.v("type")));
            return o("plant_configs", page(found, r), "total", found.size());
        });
        s.on("GET", "api/rooms/{roomId}/planting/history", r -> {
            room(s, r, r.v("roomId"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : s.t("plantings")) {
                boolean finished = n(p.get("end_time")) > 0;
                if (eq(p.get("room_id"), r.v("roomId")) && finished == r.p("is_finish").equals("1")) found.add(0, plantingView(s, p));
            }
            return o("histories", page(found, r), "total", found.size());
        });
        s.on("POST", "api/rooms/{roomId}/planting/history/{pid}", r -> {
            Map<String, Object> room = room(s, r, r.v("roomId"));
            Map<String, Object> p = s.get("plantings", r.v("pid"));
            if (n(p.get("end_time")) > 0) throw new Fail("该种养记录已结束");
            Map<String, Object> extra = sub(p, "extra");
            extra.put("weight", Math.round(d(extra.get("weight")) + d(r.p("weight")))); // whole units, as PlantingHistory reads it
            // The form sends the picked plant_configs row's id; the planting keeps its name, which the detail shows.
            for (String k : new String[]{"grade", "going"}) {
                Map<String, Object> config = s.find("plant_configs", r.p(k));
                extra.put(k, config == null ? r.p(k) : config.get("name"));
            }
            extra.put("remark", r.p("remark"));
            extra.put("end_unit", r.p("unit"));
            // What is left, which PlantingDoA checks the next harvest against.
            extra.put("left_count", BigDecimal.valueOf(d(extra.get("left_count"))).subtract(BigDecimal.valueOf(d(r.p("weight")))).stripTrailingZeros().toPlainString());
            if (r.p("type").equals("all")) {
                p.put("end_time", r.p("end_time").isEmpty() ? now() : n(r.p("end_time")));
                extra.put("left_count", "0");
            }
            TaskRoutes.profit(s, r.uid(), room, "positive", n(r.p("money")), "采收", "harvest");
            return o("planting", plantingView(s, p));
        });
        s.on("DELETE", "api/rooms/{roomId}/planting/history/{pid}", r -> {
            room(s, r, r.v("roomId"));
            s.t("plantings").remove(s.get("plantings", r.v("pid")));
            return o();
        });

        // Type keys as the screens tell them apart (GroundDetailF, PlantingDoA, PlantingDetailA).
        String[][] landTypes = {{"agricultural", "种植"}, {"husbandry", "畜牧"}, {"aquiculture", "水产"}};
        for (String[] t : landTypes) s.add("land_types", o("type", t[0], "name", t[1]));
        String[][] varieties = {{"agricultural", "水稻", "kg"}, {"agricultural", "番茄", "kg"}, {"agricultural", "黄瓜", "kg"},
                {"husbandry", "生猪", "头"}, {"husbandry", "肉鸡", "只"}, {"aquiculture", "草鱼", "尾"}, {"aquiculture", "小龙虾", "kg"}};
        for (String[] v : varieties) s.add("varieties", o("type", v[0], "name", v[1], "icon", "varieties/" + v[0] + ".png", "extra", o("unit", v[2])));
        String[][] configs = {{"grade", "一级"}, {"grade", "二级"}, {"grade", "三级"}, {"going", "出售"}, {"going", "自用"}, {"going", "储存"}};
        for (String[] c : configs) s.add("plant_configs", o("type", c[0], "name", c[1]));
    }

    static Map<String, Object> createHome(FakeServer s, long uid, String name, Map<String, Object> extra) {
        Map<String, Object> home = s.add("homes", o("user_id", uid, "name", name, "extra", extra));
        Map<String, Object> user = s.find("users", uid);
        if (user != null && user.get("home_id") == null) user.put("home_id", home.get("id"));
        return home;
    }

    static List<Map<String, Object>> homes(FakeServer s, long uid) {
        return s.where("homes", h -> n(h.get("user_id")) == uid);
    }

    static Map<String, Object> ownHome(FakeServer s, Req r, Object homeId) {
        Map<String, Object> home = s.get("homes", homeId);
        if (n(home.get("user_id")) != r.uid()) throw new Fail("只有农场主可以操作该农场");
        return home;
    }

    /** Rooms of a home in sort order. */
    static List<Map<String, Object>> rooms(FakeServer s, Object homeId) {
        List<Map<String, Object>> rooms = s.where("rooms", room -> eq(room.get("home_id"), homeId));
        rooms.sort((a, b) -> Long.compare(n(a.get("sort")), n(b.get("sort"))));
        return rooms;
    }

    /** A room the user owns or has joined. */
    static Map<String, Object> room(FakeServer s, Req r, Object roomId) {
        Map<String, Object> room = s.get("rooms", roomId);
        if (!canSee(s, room, r.uid())) throw new Fail("无权访问该地块");
        return room;
    }

    static boolean owns(FakeServer s, Map<String, Object> room, long uid) {
        Map<String, Object> home = s.find("homes", room.get("home_id"));
        return home != null && n(home.get("user_id")) == uid;
    }

    static boolean canSee(FakeServer s, Map<String, Object> room, long uid) {
        Map<String, Object> m = member(s, room.get("id"), uid);
        return owns(s, room, uid) || m != null && n(m.get("state")) == 2;
    }

    static Map<String, Object> member(FakeServer s, Object roomId, Object uid) {
        for (Map<String, Object> m : s.t("members")) if (eq(m.get("room_id"), roomId) && eq(m.get("member_id"), uid)) return m;
        return null;
    }

    static Map<String, Object> memberView(FakeServer s, Object uid) {
        Map<String, Object> user = AccountRoutes.pub(s, uid);
        return o("id", uid, "member_id", uid, "name", user.get("name"), "extra", user.get("extra"), "user", user, "is_finish", 0);
    }

    static int invites(FakeServer s, long uid) {
        int count = 0;
        for (Map<String, Object> m : s.t("members")) if (eq(m.get("member_id"), uid) && n(m.get("state")) == 0) count++;
        return count;
    }

    static String userName(Map<String, Object> user) {
        String nick = s(map(user.get("extra")), "nick_name");
        return nick.isEmpty() ? s(user, "name") : nick;
    }

    static void deleteRoom(FakeServer s, Map<String, Object> room) {
        s.t("rooms").remove(room);
        s.t("members").removeIf(m -> eq(m.get("room_id"), room.get("id")));
        s.t("devices").removeIf(d -> eq(d.get("room_id"), room.get("id")));
        for (Map<String, Object> w : s.t("workers")) {
            if (list(w.get("room_ids")).stream().anyMatch(id -> eq(id, room.get("id"))) && n(w.get("state")) != 2) {
                w.put("worker_status", 5);
                w.put("state", 1);
            }
        }
    }

    static Map<String, Object> current(FakeServer s, Object roomId) {
        Map<String, Object> found = null;
        for (Map<String, Object> p : s.t("plantings")) if (eq(p.get("room_id"), roomId) && n(p.get("end_time")) == 0) found = p;
        return found;
    }

    static Map<String, Object> roomView(FakeServer s, Map<String, Object> room) {
        Map<String, Object> v = new LinkedHashMap<>(room);
        Map<String, Object> extra = new LinkedHashMap<>(map(room.get("extra")));
        extra.put("type", room.get("type"));
        for (Map<String, Object> t : s.t("land_types")) if (eq(t.get("type"), room.get("type"))) extra.put("type_name", t.get("name"));
        Map<String, Object> planting = current(s, room.get("id"));
        if (planting != null) {
            extra.put("varieties", planting.get("name"));
            v.put("planting_history", plantingView(s, planting));
        }
        v.put("extra", extra);
        int devices = 0;
        for (Map<String, Object> d : s.t("devices")) if (eq(d.get("room_id"), room.get("id"))) devices++;
        v.put("device_count", devices);
        v.putAll(TaskRoutes.sum(s.where("profits", p -> eq(p.get("room_id"), room.get("id")))));
        v.put("user", AccountRoutes.pub(s, room.get("user_id")));
        return v;
    }

    static Map<String, Object> addPlanting(FakeServer s, Req r, Map<String, Object> room) {
        if (current(s, room.get("id")) != null) throw new Fail("该地块已有进行中的种养");
        Map<String, Object> variety = s.get("varieties", r.p("varietie_id"));
        Map<String, Object> p = s.add("plantings", o("room_id", room.get("id"), "home_id", room.get("home_id"), "user_id", r.uid(),
                "name", variety.get("name"), "start_time", r.p("start_time").isEmpty() ? now() : n(r.p("start_time")), "end_time", 0,
                "extra", o("varietie_id", variety.get("id"), "icon", variety.get("icon"), "product_varieties", variety.get("name"),
                        "varietie_info", o("type", r.p("type")), "unit", r.p("unit"), "left_count", r.p("varietie_count"),
                        "unit_price", r.p("unit_price"), "money", r.p("money"), "weight", 0)));
        TaskRoutes.profit(s, r.uid(), room, "negative", n(r.p("money")), "种养投入", "planting");
        return p;
    }

    static Map<String, Object> plantingView(FakeServer s, Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.put("user", AccountRoutes.pub(s, p.get("user_id")));
        return v;
    }
}

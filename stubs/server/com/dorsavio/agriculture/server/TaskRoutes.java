// Part of the backend stand-in (FakeServer): work types, farm tasks (workers) and their applications,
// clock-ins, income and expense records (profits).
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class TaskRoutes {

    private static final String[] APPLY = {"delay", "restart", "delete", "finish"};
    private static final int[][] APPLY_STATUS = {{1, 2, 3}, {6, 17, 7}, {9, 0, 10}, {11, 4, 12}};

    static void install(FakeServer s) {
        s.on("GET", "api/operate_classification", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String father = r.p("father_id").isEmpty() ? "0" : r.p("father_id");
            for (Map<String, Object> op : s.t("operates")) {
                if (!eq(op.get("father_id"), father) || !listed(op, r)) continue;
                Map<String, Object> v = new LinkedHashMap<>(op);
                v.put("child", s.where("operates", c -> eq(c.get("father_id"), op.get("id")) && listed(c, r)));
                found.add(v);
            }
            return o("operates", page(found, r), "total", found.size());
        });
        s.on("POST", "api/operate_classification", r -> {
            if (r.p("name").isEmpty()) throw new Fail("请输入类型名称");
            FarmRoutes.ownHome(s, r, r.p("home_id"));
            return o("operate", s.add("operates", o("name", r.p("name"), "home_id", n(r.p("home_id")),
                    "father_id", r.p("father_id").isEmpty() ? 0 : n(r.p("father_id")), "extra", map(parse(r.p("extra"))))));
        });
        s.on("POST", "api/operate_classification/{id}", r -> {
            Map<String, Object> op = s.get("operates", r.v("id"));
            boolean shared = n(op.get("home_id")) == 0;
            if (!shared) FarmRoutes.ownHome(s, r, op.get("home_id"));
            if (!r.p("name").isEmpty()) {
                if (shared) throw new Fail("系统类型不能改名");
                op.put("name", r.p("name"));
            }
            sub(op, "extra").putAll(map(parse(r.p("extra"))));
            return o("operate", op);
        });
        s.on("DELETE", "api/operate_classification/{id}", r -> {
            Map<String, Object> op = s.get("operates", r.v("id"));
            if (n(op.get("home_id")) == 0) throw new Fail("系统类型不能删除");
            FarmRoutes.ownHome(s, r, op.get("home_id"));
            s.t("operates").removeIf(c -> c == op || eq(c.get("father_id"), op.get("id")));
            return o();
        });

        s.on("POST", "api/workers", r -> {
            if (r.p("name").isEmpty()) throw new Fail("请输入任务名称");
            List<Object> data = list(parse(r.p("worker_data")));
            if (data.isEmpty()) throw new Fail("请选择地块和成员");
            List<Map<String, Object>> rooms = new ArrayList<>();
            List<Object> roomIds = new ArrayList<>();
            StringBuilder roomNames = new StringBuilder();
            for (Object item : data) {
                Map<String, Object> room = FarmRoutes.room(s, r, map(item).get("room_id"));
                rooms.add(room);
                roomIds.add(room.get("id"));
                roomNames.append(roomNames.length() == 0 ? "" : "、").append(room.get("name"));
            }
            Map<String, Object> extra = o("name", r.p("name"), "remark", r.p("remark"), "income_type", r.p("income_type"),
                    "money", r.p("money"), "num", r.p("num"), "room_name", roomNames.toString(),
                    "first_operate", s.find("operates", r.p("first_cid")), "second_operate", s.find("operates", r.p("second_cid")));
            Map<String, Object> father = s.add("workers", o("father_id", 0, "user_id", r.uid(), "home_id", rooms.get(0).get("home_id"),
                    "room_ids", roomIds, "first_cid", r.p("first_cid"), "second_cid", r.p("second_cid"), "start_time", n(r.p("start_time")),
                    "end_time", n(r.p("end_time")), "state", 0, "worker_status", 0, "extra", extra));
            for (int i = 0; i < data.size(); i++) {
                for (Object member : list(map(data.get(i)).get("members"))) addChild(s, father, rooms.get(i), n(member));
            }
            return o("worker", view(s, father));
        });
        s.on("GET", "api/workers", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> w : s.t("workers")) {
                boolean father = n(w.get("father_id")) == 0;
                if (r.p("plant_link").equals("1")) {
                    if (!father || state(w) != 2 || !list(w.get("room_ids")).stream().anyMatch(id -> eq(id, r.p("room_id")))) continue;
                    if (!FarmRoutes.canSee(s, s.get("rooms", r.p("room_id")), r.uid())) continue;
                    if (!opt(r, "first_cid", w.get("first_cid")) || !opt(r, "second_cid", w.get("second_cid"))) continue;
                    if (!r.p("start_time").isEmpty() && n(w.get("end_time")) < n(r.p("start_time"))) continue;
                    if (!r.p("end_time").isEmpty() && n(w.get("start_time")) > n(r.p("end_time"))) continue;
                } else {
                    if (father != r.p("type").equals("release") || n(w.get("user_id")) != r.uid()) continue;
                    if (!opt(r, "state", state(w))) continue;
                    if (!s(map(w.get("extra")), "name").contains(r.p("query"))) continue;
                }
                found.add(0, view(s, w));
            }
            return o("workers", page(found, r), "total", found.size());
        });
        s.on("GET", "api/workers/{id}", r -> o("worker", view(s, task(s, r, false)), "total", 1));
        s.on("GET", "api/workers/{id}/list", r -> {
            Map<String, Object> w = task(s, r, false);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : children(s, w)) found.add(view(s, c));
            return o("workers", page(found, r), "total", found.size());
        });
        s.on("DELETE", "api/workers/{id}", r -> {
            delete(s, task(s, r, true));
            return o();
        });
        s.on("POST", "api/workers/{id}/update", r -> {
            Map<String, Object> w = task(s, r, true);
            Map<String, Object> extra = sub(w, "extra");
            if (!r.p("name").isEmpty()) extra.put("name", r.p("name"));
            if (!r.p("remark").isEmpty()) extra.put("restart_remark", r.p("remark"));
            if (!r.p("start_time").isEmpty()) w.put("start_time", n(r.p("start_time")));
            if (!r.p("end_time").isEmpty()) w.put("end_time", n(r.p("end_time")));
            w.put("state", 0);
            if (!r.p("restart_status").isEmpty()) w.put("worker_status", 17);
            List<Map<String, Object>> children = children(s, w);
            if (!r.p("members").isEmpty()) {
                List<Object> members = list(parse(r.p("members")));
                for (Map<String, Object> c : children) if (!members.stream().anyMatch(m -> eq(m, c.get("user_id")))) s.t("workers").remove(c);
                Map<String, Object> room = s.find("rooms", list(w.get("room_ids")).get(0));
                for (Object m : members) if (children.stream().noneMatch(c -> eq(c.get("user_id"), m)) && room != null) addChild(s, w, room, n(m));
            }
            for (Map<String, Object> c : children(s, w)) {
                c.put("start_time", w.get("start_time"));
                c.put("end_time", w.get("end_time"));
                c.put("state", 0);
                c.put("is_finish", 0);
                c.put("worker_status", w.get("worker_status"));
                map(c.get("extra")).put("name", extra.get("name"));
            }
            return o("worker", view(s, w));
        });
        s.on("POST", "api/workers/{id}/finish", r -> {
            Map<String, Object> w = task(s, r, false);
            boolean father = n(w.get("father_id")) == 0;
            if (father && n(w.get("user_id")) != r.uid()) throw new Fail("只有发布人可以结束任务");
            if (n(w.get("state")) == 2) throw new Fail("任务已结束");
            Map<String, Object> extra = sub(w, "extra");
            if (r.p("stop_status").equals("2")) {
                extra.put("stop_remark", r.p("stop_remark"));
                end(s, w, 13);
            } else if (!father) {
                extra.put("worker_remark", r.p("worker_remark"));
                extra.put("remark_images", list(parse(r.p("remark_images"))));
                w.put("is_finish", 1);
                w.put("state", 2);
                w.put("worker_status", 4);
                Map<String, Object> parent = s.get("workers", w.get("father_id"));
                if (children(s, parent).stream().allMatch(c -> n(c.get("is_finish")) == 1)) parent.put("worker_status", 4);
            } else {
                extra.put("finish_remark", r.p("worker_remark"));
                end(s, w, 16);
                Map<String, Object> room = s.find("rooms", list(w.get("room_ids")).get(0));
                if (room != null) profit(s, r.uid(), room, s(extra, "income_type"), n(extra.get("money")), s(map(extra.get("first_operate")), "name"), "worker")
                        .put("first_cid", w.get("first_cid"));
            }
            return o("worker", view(s, w));
        });
        s.on("POST", "api/farm_workers/apply/{type}/{id}", r -> {
            Map<String, Object> w = task(s, r, false);
            int kind = java.util.Arrays.asList(APPLY).indexOf(r.v("type"));
            if (kind < 0) throw new Fail("未知申请类型");
            w.put("worker_status", APPLY_STATUS[kind][0]);
            sub(w, "extra").put(r.v("type") + "_remark", r.p("remark"));
            w.put("apply", o("type", r.v("type"), "start_time", r.p("start_time"), "end_time", r.p("end_time")));
            Map<String, Object> owner = s.get("workers", n(w.get("father_id")) == 0 ? w.get("id") : w.get("father_id"));
            MessageRoutes.send(s, owner.get("user_id"), "check", "任务申请", FarmRoutes.userName(r.user) + "申请" + r.v("type") + "任务"
                    + map(w.get("extra")).get("name") + "：" + r.p("remark"), o("operate_type", "worker_apply", "state", "", "worker_id", w.get("id"),
                    "info", o("user", AccountRoutes.pub(r.user))));
            return o("worker", view(s, w));
        });
        s.on("POST", "api/farm_workers/{messageId}/message", r -> {
            Map<String, Object> m = MessageRoutes.answer(s, r, r.v("messageId"), r.p("state"));
            Map<String, Object> w = s.get("workers", map(m.get("extra")).get("worker_id"));
            Map<String, Object> apply = map(w.remove("apply"));
            int kind = java.util.Arrays.asList(APPLY).indexOf(s(apply, "type"));
            if (kind < 0) throw new Fail("申请已处理");
            boolean agree = r.p("state").equals("agree");
            w.put("worker_status", APPLY_STATUS[kind][agree ? 1 : 2]);
            if (agree && kind == 2) delete(s, w);
            if (agree && kind == 3) {
                w.put("state", 2);
                w.put("is_finish", 1);
            }
            if (agree && (kind == 0 || kind == 1)) {
                if (!s(apply, "start_time").isEmpty()) w.put("start_time", n(apply.get("start_time")));
                if (!s(apply, "end_time").isEmpty()) w.put("end_time", n(apply.get("end_time")));
                w.put("state", 0);
            }
            MessageRoutes.send(s, w.get("user_id"), "system", "申请结果", "任务" + map(w.get("extra")).get("name") + "的申请"
                    + (agree ? "已通过" : "未通过"), o());
            return o();
        });

        s.on("POST", "api/clocks/rooms/{roomId}", r -> {
            Map<String, Object> room = FarmRoutes.room(s, r, r.v("roomId"));
            Map<String, Object> first = s.get("operates", r.p("first_cid"));
            Map<String, Object> clock = s.add("clocks", o("user_id", r.uid(), "room_id", room.get("id"), "home_id", room.get("home_id"),
                    "extra", o("name", r.p("name"), "first_operate", first, "second_operate", s.find("operates", r.p("second_cid")),
                            "images", list(parse(r.p("images"))), "remark", r.p("remark"), "money", r.p("money"), "num", r.p("num"),
                            "income_type", r.p("income_type"))));
            Map<String, Object> p = profit(s, r.uid(), room, r.p("income_type"), n(r.p("money")), s(first, "name"), "clock");
            p.put("first_cid", first.get("id"));
            p.put("second_cid", r.p("second_cid"));
            return o("clock", clockView(s, clock));
        });
        s.on("GET", "api/clocks", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : s.t("clocks")) {
                long t = n(c.get("created_at"));
                if (n(c.get("user_id")) != r.uid()) continue;
                if (!r.p("date").isEmpty() && !new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(t * 1000)).equals(r.p("date"))) continue;
                if (!opt(r, "room_id", c.get("room_id")) || !inTime(r, t)) continue;
                found.add(0, clockView(s, c));
            }
            return o("clocks", page(found, r), "total", found.size());
        });
        s.on("GET", "api/clocks/month", r -> {
            Calendar now = Calendar.getInstance();
            int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH), current = 0, last = 0;
            for (Map<String, Object> c : s.t("clocks")) {
                if (n(c.get("user_id")) != r.uid()) continue;
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(n(c.get("created_at")) * 1000);
                int month = at.get(Calendar.YEAR) * 12 + at.get(Calendar.MONTH);
                if (month == thisMonth) current++;
                if (month == thisMonth - 1) last++;
            }
            return o("this_month_count", current, "last_month_count", last);
        });
        s.on("GET", "api/clocks/{cid}", r -> {
            return o("clock", clockView(s, s.own(r, "clocks", r.v("cid"))));
        });
        s.on("GET", "api/clock_calendars", r -> {
            String[] ym = r.p("date").split("-");
            TreeMap<Integer, Object> days = new TreeMap<>();
            for (Map<String, Object> c : s.t("clocks")) {
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(n(c.get("created_at")) * 1000);
                int year = at.get(Calendar.YEAR), month = at.get(Calendar.MONTH) + 1, day = at.get(Calendar.DAY_OF_MONTH);
                if (n(c.get("user_id")) == r.uid() && ym.length == 2 && n(ym[0]) == year && n(ym[1]) == month) {
                    days.put(day, o("year", year, "month", month, "day", day));
                }
            }
            return o("clock_calendars", new ArrayList<>(days.values()));
        });

        s.on("GET", "api/profits", r -> {
            List<Map<String, Object>> found = profits(s, r);
            return o("profits", page(found, r), "total", found.size());
        });
        s.on("GET", "api/profits/sum", r -> sum(profits(s, r)));
        s.on("GET", "api/profits/rooms/{roomId}", r -> {
            r.q.put("room_id", r.v("roomId"));
            return sum(profits(s, r));
        });
        s.on("GET", "api/profits/month/sum", r -> {
            long before = r.p("start_time").isEmpty() ? Long.MAX_VALUE : n(r.p("start_time"));
            r.q.remove("start_time");
            TreeMap<Long, List<Map<String, Object>>> months = new TreeMap<>();
            for (Map<String, Object> p : profits(s, r)) {
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(n(p.get("created_at")) * 1000);
                at.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), 1, 0, 0, 0);
                long month = at.getTimeInMillis() / 1000;
                if (month < before) months.computeIfAbsent(month, k -> new ArrayList<>()).add(p);
            }
            List<Object> data = new ArrayList<>();
            long next = 0;
            for (Long month : months.descendingKeySet()) {
                if (data.size() == 6) break;
                Map<String, Object> row = sum(months.get(month));
                row.put("time", month);
                data.add(row);
                next = month;
            }
            return o("data", data, "next_time", next);
        });
        s.on("GET", "api/profits/category", r -> {
            boolean second = !r.p("first_cid").isEmpty();
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            long total = 0;
            for (Map<String, Object> p : profits(s, r)) {
                if (!opt(r, "first_cid", p.get("first_cid"))) continue;
                String cid = s(p, second ? "second_cid" : "first_cid");
                Map<String, Object> op = s.find("operates", cid);
                String name = op == null ? s(map(p.get("extra")), "first_name") : s(op, "name");
                Map<String, Object> g = groups.computeIfAbsent(cid + name, k -> o("first_cid", cid, "first_operate", o("name", name),
                        "extra", o("first_name", name), "total", 0L));
                g.put("total", n(g.get("total")) + n(p.get("money")));
                total += n(p.get("money"));
            }
            return o("profits", new ArrayList<>(groups.values()), "total", total);
        });

        String[][] operates = {{"施肥", "有机肥", "复合肥"}, {"灌溉", "滴灌", "喷灌"}, {"除草", "人工除草"}, {"采收", "人工采收"}};
        for (String[] group : operates) {
            Map<String, Object> father = s.add("operates", o("name", group[0], "home_id", 0, "father_id", 0, "extra", o("unit", "亩", "unit_price", "5000")));
            for (int i = 1; i < group.length; i++) {
                s.add("operates", o("name", group[i], "home_id", 0, "father_id", father.get("id"), "extra", o("unit", "亩", "unit_price", "5000")));
            }
        }
    }

    /** Own home's types; the shared ones too when un_update=1. */
    private static boolean listed(Map<String, Object> op, Req r) {
        return eq(op.get("home_id"), r.p("home_id")) || n(op.get("home_id")) == 0 && r.p("un_update").equals("1");
    }

    private static void addChild(FakeServer s, Map<String, Object> father, Map<String, Object> room, long uid) {
        s.get("users", uid);
        Map<String, Object> extra = new LinkedHashMap<>(map(father.get("extra")));
        extra.put("room_name", room.get("name"));
        s.add("workers", o("father_id", father.get("id"), "user_id", uid, "home_id", room.get("home_id"), "room_id", room.get("id"),
                "room_ids", arr(room.get("id")), "first_cid", father.get("first_cid"), "second_cid", father.get("second_cid"),
                "start_time", father.get("start_time"), "end_time", father.get("end_time"), "state", 0, "worker_status", 0, "is_finish", 0, "extra", extra));
        MessageRoutes.send(s, uid, "system", "新任务", "你有一个新任务：" + extra.get("name"), o());
    }

    /** Removes a task with its members' copies. */
    private static void delete(FakeServer s, Map<String, Object> w) {
        s.t("workers").removeIf(c -> c == w || eq(c.get("father_id"), w.get("id")));
    }

    private static List<Map<String, Object>> children(FakeServer s, Map<String, Object> w) {
        return s.where("workers", c -> eq(c.get("father_id"), w.get("id")));
    }

    private static void end(FakeServer s, Map<String, Object> w, int status) {
        w.put("state", 2);
        w.put("worker_status", status);
        for (Map<String, Object> c : children(s, w)) {
            if (n(c.get("state")) == 2) continue;
            c.put("state", 2);
            c.put("worker_status", status);
        }
    }

    /** A task the user published, or (unless ownerOnly) one given to the user. */
    private static Map<String, Object> task(FakeServer s, Req r, boolean ownerOnly) {
        Map<String, Object> w = s.get("workers", r.v("id"));
        Map<String, Object> father = n(w.get("father_id")) == 0 ? w : s.find("workers", w.get("father_id"));
        boolean publisher = father != null && n(father.get("user_id")) == r.uid();
        boolean worker = n(w.get("user_id")) == r.uid() || w == father && children(s, w).stream().anyMatch(c -> n(c.get("user_id")) == r.uid());
        if (ownerOnly ? !(publisher && w == father) : !(publisher || worker)) throw new Fail("无权操作该任务");
        return w;
    }

    /** The task's state as shown: 1 (overdue) for a running task past its end_time. */
    private static long state(Map<String, Object> w) {
        return n(w.get("state")) == 0 && n(w.get("end_time")) > 0 && n(w.get("end_time")) < now() ? 1 : n(w.get("state"));
    }

    private static Map<String, Object> view(FakeServer s, Map<String, Object> w) {
        Map<String, Object> v = new LinkedHashMap<>(w);
        v.put("state", state(w));
        Map<String, Object> home = s.find("homes", w.get("home_id"));
        v.put("home", o("name", home == null ? "" : home.get("name")));
        v.put("user", AccountRoutes.pub(s, w.get("user_id")));
        List<Object> members = new ArrayList<>();
        for (Map<String, Object> c : n(w.get("father_id")) == 0 ? children(s, w) : java.util.Collections.singletonList(w)) {
            Map<String, Object> m = FarmRoutes.memberView(s, c.get("user_id"));
            m.put("is_finish", n(c.get("is_finish")));
            members.add(m);
        }
        v.put("member", members);
        return v;
    }

    private static Map<String, Object> clockView(FakeServer s, Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Map<String, Object> home = s.find("homes", c.get("home_id")), room = s.find("rooms", c.get("room_id"));
        v.put("home", o("name", home == null ? "" : home.get("name")));
        v.put("room", o("name", room == null ? "" : room.get("name")));
        v.put("user", AccountRoutes.pub(s, c.get("user_id")));
        return v;
    }

    static Map<String, Object> profit(FakeServer s, long uid, Map<String, Object> room, String incomeType, long money, String name, String recordType) {
        if (money <= 0) return o();
        return s.add("profits", o("user_id", uid, "home_id", room.get("home_id"), "room_id", room.get("id"), "income_type",
                incomeType.equals("positive") ? "positive" : "negative", "money", money, "record_type", recordType, "first_cid", "",
                "second_cid", "", "first_operate", o("name", name), "extra", o("first_name", name)));
    }

    /** Profits of the user's farms (or joined plots) by the request's filters, newest first. */
    private static List<Map<String, Object>> profits(FakeServer s, Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : s.t("profits")) {
            Map<String, Object> home = s.find("homes", p.get("home_id")), room = s.find("rooms", p.get("room_id"));
            boolean mine = home != null && n(home.get("user_id")) == r.uid() || room != null && FarmRoutes.canSee(s, room, r.uid());
            if (!mine || !opt(r, "home_id", p.get("home_id")) || !opt(r, "room_id", p.get("room_id"))) continue;
            if (!opt(r, "record_type", p.get("record_type")) || !opt(r, "income_type", p.get("income_type"))) continue;
            if (!inTime(r, n(p.get("created_at")))) continue;
            found.add(0, p);
        }
        return found;
    }

    static Map<String, Object> sum(List<Map<String, Object>> profits) {
        long positive = 0, negative = 0;
        for (Map<String, Object> p : profits) {
            if (eq(p.get("income_type"), "positive")) positive += n(p.get("money"));
            else negative += n(p.get("money"));
        }
        return o("positive", positive, "negative", negative);
    }
}

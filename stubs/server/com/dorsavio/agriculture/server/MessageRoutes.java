// Part of the backend stand-in (FakeServer): messages and alerts, news, pests, and the weather host.
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageRoutes {

    static void install(FakeServer s) {
        s.on("GET", "api/messages/un_read/count", r -> {
            Map<String, Object> counts = o("count", 0, "check", 0, "system", 0, "warning", 0);
            for (Map<String, Object> m : mine(s, r.uid(), null)) {
                if (Boolean.TRUE.equals(m.get("read"))) continue;
                counts.put(s(m, "type"), n(counts.get(s(m, "type"))) + 1);
                counts.put("count", n(counts.get("count")) + 1);
            }
            return counts;
        });
        s.on("GET", "api/messages/{type}", r -> {
            String type = r.v("type");
            List<Map<String, Object>> messages = mine(s, r.uid(), type);
            if (!r.p("type").isEmpty()) for (Map<String, Object> m : messages) m.put("read", true);
            if (!type.equals("warning")) return o("messages", page(messages, r), "total", messages.size());
            Map<String, Map<String, Object>> byDevice = new LinkedHashMap<>();
            for (Map<String, Object> m : messages) {
                Map<String, Object> device = s.find("devices", m.get("device_id"));
                if (r.p("follow").equals("1") && (device == null || !DeviceRoutes.follows(s, r.uid(), device))) continue;
                Map<String, Object> group = byDevice.get(s(m, "device_uuid"));
                if (group == null) {
                    group = new LinkedHashMap<>(m);
                    group.put("uncheck_count", 0);
                    byDevice.put(s(m, "device_uuid"), group);
                }
                if (!eq(map(m.get("extra")).get("status"), "checked")) group.put("uncheck_count", n(group.get("uncheck_count")) + 1);
            }
            List<Map<String, Object>> groups = new ArrayList<>(byDevice.values()), unchecked = new ArrayList<>();
            for (Map<String, Object> g : groups) if (n(g.get("uncheck_count")) > 0) unchecked.add(g);
            return o("messages", page(groups, r), "uncheck_mags", unchecked, "total", groups.size());
        });
        s.on("GET", "api/messages/uuid/{uuid}", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : mine(s, r.uid(), "warning")) if (eq(m.get("device_uuid"), r.v("uuid"))) found.add(m);
            return o("messages", page(found, r), "total", found.size());
        });
        s.on("POST", "api/devices/check/alarm", r -> {
            List<Object> uuids = list(parse(r.p("uuids"))), ids = list(parse(r.p("ids")));
            for (Map<String, Object> m : mine(s, r.uid(), "warning")) {
                if (r.p("all").equals("all") || uuids.contains(m.get("device_uuid")) || ids.stream().anyMatch(id -> eq(id, m.get("id")))) {
                    sub(m, "extra").put("status", "checked");
                }
            }
            return o();
        });
        s.on("POST", "api/messages/devices/agree/{messageId}", r -> {
            answer(s, r, r.v("messageId"), r.p("state"));
            return o();
        });

        s.on("GET", "api/newses", r -> {
            List<Map<String, Object>> found = s.where("news", m -> s(m, "title").contains(r.p("query")));
            return o("newses", page(found, r), "total", found.size());
        });
        s.on("GET", "api/crop/groups", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : s.t("pest_groups")) {
                if (r.p("query").isEmpty() && eq(g.get("father_id"), 0)) {
                    Map<String, Object> v = new LinkedHashMap<>(g);
                    v.put("second_groups", s.where("pest_groups", c -> eq(c.get("father_id"), g.get("id"))));
                    found.add(v);
                } else if (!r.p("query").isEmpty() && !eq(g.get("father_id"), 0) && s(g, "name").contains(r.p("query"))) {
                    found.add(g);
                }
            }
            return o("groups", found);
        });
        s.on("GET", "api/crop/articles", r -> {
            List<Map<String, Object>> found = s.where("pest_articles", a -> eq(a.get("group_id"), r.p("group_id")) && opt(r, "type", a.get("type")));
            return o("articles", page(found, r), "total", found.size());
        });
        s.on("POST", "api/images/recognition/articles", r -> {
            // The photo's file name tells what it shows: the articles of each pest named in it.
            if (r.files.isEmpty()) throw new Fail("请选择图片");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : s.t("pest_groups")) {
                if (eq(g.get("father_id"), 0) || !r.files.get(0).filename.contains(s(g, "name"))) continue;
                for (Map<String, Object> a : s.t("pest_articles")) if (eq(a.get("group_id"), g.get("id"))) found.add(a);
            }
            return o("articles", found);
        });
        s.on("GET", "weather/common", r -> {
            // The first row is the weather anywhere; a place's own row adds what is its own, such as its warnings.
            Map<String, Object> w = new LinkedHashMap<>(s.t("weather").get(0));
            for (Map<String, Object> row : s.t("weather")) if (eq(row.get("city"), r.p("city"))) w.putAll(row);
            Map<String, Object> data = o();
            for (String type : r.p("weather_type").split("\\|")) {
                if (type.equals("forecast_24h")) {
                    Map<String, Object> days = o();
                    List<Object> forecast = list(w.get("forecast"));
                    for (int i = 0; i < forecast.size(); i++) {
                        Map<String, Object> day = new LinkedHashMap<>(map(forecast.get(i)));
                        day.put("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + (i - 1) * 86400000L)));
                        days.put(String.valueOf(i), day);
                    }
                    data.put(type, days);
                } else if (type.equals("alarm")) {
                    Map<String, Object> alarms = o();
                    List<Object> list = list(w.get("alarm"));
                    for (int i = 0; i < list.size(); i++) alarms.put(String.valueOf(i), list.get(i));
                    data.put(type, alarms);
                } else if (w.containsKey(type)) {
                    data.put(type, w.get(type));
                }
            }
            return o("status", 200, "message", "OK", "data", data);
        });

        for (int i = 1; i <= 5; i++) {
            String[] titles = {"春耕备耕技术要点", "夏季高温蔬菜管理", "水稻病虫害绿色防控", "智慧农业助力增收", "秋冬季畜禽防疫指南"};
            s.add("news", o("title", titles[i - 1], "url", s.baseUrl() + "web/news/" + i, "cover", "news/" + i + ".jpg",
                    "created_at", now() - i * 86400L));
        }
        String[][] pests = {{"病害", "稻瘟病", "白粉病", "霜霉病"}, {"虫害", "蚜虫", "稻飞虱", "菜青虫"}, {"草害", "稗草", "马唐"}};
        for (String[] group : pests) {
            Map<String, Object> father = s.add("pest_groups", o("name", group[0], "image", "pests/" + group[0] + ".png", "father_id", 0));
            for (int i = 1; i < group.length; i++) {
                Map<String, Object> g = s.add("pest_groups", o("name", group[i], "image", "pests/" + group[i] + ".png", "father_id", father.get("id")));
                s.add("pest_articles", o("name", group[i] + "的识别", "image", g.get("image"), "type", "0", "group_id", g.get("id"), "father_group_id", father.get("id")));
                s.add("pest_articles", o("name", group[i] + "的防治", "image", g.get("image"), "type", "1", "group_id", g.get("id"), "father_group_id", father.get("id")));
            }
        }
        List<Object> forecast = new ArrayList<>();
        String[] sky = {"晴", "多云", "小雨", "阴", "晴", "多云", "雷阵雨", "晴"};
        for (int i = 0; i < 8; i++) forecast.add(o("day_weather", sky[i], "night_weather", sky[(i + 1) % 8], "max_degree", String.valueOf(26 + i % 3), "min_degree", String.valueOf(16 + i % 4)));
        s.add("weather", o("province", "", "city", "", "forecast", forecast,
                "observe", o("degree", "22", "humidity", "65", "weather", "多云", "wind_direction", "5", "wind_power", "3", "update_time", ""),
                "air", o("aqi", 56, "aqi_name", "良", "pm2.5", 32)));
        s.add("weather", o("province", "浙江省", "city", "杭州市",
                "alarm", arr(o("province", "浙江省", "city", "杭州市", "type_name", "大风", "level_name", "蓝色", "detail", "预计未来24小时内将出现6级以上大风，请注意防范。"))));
    }

    /** The user's messages of a type (all types when null), newest first. */
    static List<Map<String, Object>> mine(FakeServer s, long uid, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : s.t("messages")) {
            if (n(m.get("user_id")) == uid && (type == null || eq(m.get("type"), type))) found.add(0, m);
        }
        return found;
    }

    static Map<String, Object> send(FakeServer s, Object toUid, String type, String title, String content, Map<String, Object> extra) {
        return s.add("messages", o("user_id", n(toUid), "type", type, "title", title, "content", content, "read", false, "extra", extra));
    }

    /** Marks the message (the user's own; none when the id is empty) as answered with state. */
    static Map<String, Object> answer(FakeServer s, Req r, String messageId, String state) {
        if (messageId.isEmpty()) return null;
        Map<String, Object> m = s.get("messages", messageId);
        if (n(m.get("user_id")) != r.uid()) throw new Fail("消息不存在");
        sub(m, "extra").put("state", state);
        return m;
    }
}

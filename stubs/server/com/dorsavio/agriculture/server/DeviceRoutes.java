// Part of the backend stand-in (FakeServer): device products, devices and their cards, device rpc
// (also answered for the IoT hosts), telemetry, thresholds and warnings, automation scenes.
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the device endpoints on the FakeServer and seeds products and themes. POST api/devices
 * creates a device row with a meta map (edited by the settings, rpc and threshold routes) and one
 * card per monitor type of its product, then feeds 48 hourly generated readings through report.
 * report stores telemetry, keeps the newest value per type in the device's latest map, raises
 * warning messages past thresholds and runs started scenes whose source is the device. Access goes
 * through visible, checked and sees: the owner, or a user FarmRoutes.canSee admits to the device's
 * plot. Most answers are view(), a copy of the row without its token plus product info, plot name,
 * ownership and follow flag.
 */
class DeviceRoutes {

    static void install(FakeServer s) {
        s.on("GET", "api/apps/{devKey}", r -> o("app", product(s, r.v("devKey"))));
        s.on("GET", "api/device_key/{deviceType}", r -> {
            // The first product of that type wins; th-sensor, light-sensor and th-controller are
            // all "monitor", so "monitor" always gives th-sensor.
            for (Map<String, Object> p : s.t("products")) if (eq(map(p.get("extra")).get("type"), r.v("deviceType"))) return o("device_key", p.get("dev_key"));
            throw new Fail("未知设备类型");
        });
        s.on("GET", "api/apps/{devKey}/parameters/{kind}", r -> {
            Map<String, Object> p = product(s, r.v("devKey"));
            List<Object> params = new ArrayList<>();
            // Kind telemetry gives one parameter per monitor with its default limits and unit; any
            // other kind gives 开启 with the product's ON command and 关闭 with OFF, or nothing when
            // the control map is empty.
            if (r.v("kind").equals("telemetry")) {
                for (Object m : list(map(p.get("extra")).get("monitor"))) {
                    Map<String, Object> mon = map(m);
                    params.add(o("name", mon.get("name"), "type", mon.get("type"), "dev_key", p.get("dev_key"), "command", mon.get("type"),
                            "extra", o("default_max", mon.get("max"), "default_min", mon.get("min"), "unit", mon.get("unit"))));
                }
            } else {
                Map<String, Object> control = map(p.get("control"));
                if (!control.isEmpty()) {
                    params.add(o("name", "开启", "type", "control", "dev_key", p.get("dev_key"), "command", control.get("ON"), "extra", o()));
                    params.add(o("name", "关闭", "type", "control", "dev_key", p.get("dev_key"), "command", control.get("OFF"), "extra", o()));
                }
            }
            return o("parameters", params);
        });
        s.on("GET", "api/theme_list", r -> o("themes", s.t("themes")));

        s.on("POST", "api/devices", r -> {
            Map<String, Object> p = product(s, r.p("device_key"));
            String type = s(map(p.get("extra")), "type");
            // Binding fails for an empty device token, a key and token pair already bound, or a
            // camera without validate_code; an unknown key already failed in product().
            if (r.p("device_token").isEmpty()) throw new Fail("设备信息有误");
            for (Map<String, Object> d : s.t("devices")) {
                if (eq(d.get("key"), r.p("device_key")) && eq(d.get("token"), r.p("device_token"))) throw new Fail("该设备已被绑定");
            }
            if (type.equals("dh_camera") && r.p("validate_code").isEmpty()) throw new Fail("请输入设备密码");
            Object homeId = r.user.get("home_id");
            // The farm is the user's home_id unless a nonzero room_id is given; then
            // FarmRoutes.room checks that plot and its farm is used.
            if (!r.p("room_id").isEmpty() && !eq(r.p("room_id"), 0)) homeId = FarmRoutes.room(s, r, r.p("room_id")).get("home_id");
            String name = r.p("name").isEmpty() ? s(map(p.get("extra")), "name") : r.p("name");
            // The uuid is the first 16 characters of a new token; the device starts online, with
            // manual relay mode and the alarm and notice switches at their defaults.
            Map<String, Object> d = s.add("devices", o("uuid", token().substring(0, 16), "key", p.get("dev_key"), "type", type,
                    "token", r.p("device_token"), "user_id", r.uid(), "home_id", homeId, "room_id", r.p("room_id").isEmpty() ? 0 : n(r.p("room_id")),
                    "online", true, "ping", now(), "version", "1.0.0", "meta", o("name", name, "relay_state", 0, "position", 0, "percent", 0,
                            "alarm_targets", arr(), "thresholds", arr(), "heartbeat", "300", "sms_switch", 0, "phone_switch", 0,
                            "wechat_switch", 0, "volume", 5, "enable_buzzer", 1, "enable_audio", 1, "enable_led", 1, "relay_mode", "manual")));
            if (type.equals("dh_camera")) {
                // A camera also gets a block with one online channel "0", whose deviceId is the
                // device token.
                d.put("lecheng", o("deviceId", r.p("device_token"), "name", name, "playToken", token(), "ability", "AlarmMD,CloudStorage,PTZ",
                        "channels", arr(o("channelId", "0", "channelName", name, "storageStrategyStatus", "notExist", "status", "online"))));
            }
            List<Object> monitors = list(map(p.get("extra")).get("monitor"));
            // A product with no monitors still gets one card with an empty type, so the device
            // appears in card lists. sort is the card count plus one: with 3 cards, the new one
            // gets 4.
            for (Object m : monitors.isEmpty() ? arr(o("type", "")) : monitors) {
                s.add("cards", o("device_id", d.get("id"), "user_id", r.uid(), "monitor_type", map(m).get("type"), "sort", s.t("cards").size() + 1));
            }
            // Readings run from 47 hours ago up to now, oldest first, so latest ends at the h = 0
            // values; a new device has no thresholds, so these raise no warnings.
            for (int h = 47; h >= 0 && !monitors.isEmpty(); h--) {
                Map<String, Object> values = o();
                for (Object m : monitors) values.put(s(map(m), "type"), sample(s(map(m), "type"), h));
                report(s, d, values, now() - h * 3600L);
            }
            log(s, d, r.uid(), "添加设备" + name);
            return o("device", view(s, d, r.uid()));
        });
        s.on("GET", "api/devices/{uuid}", r -> o("device", view(s, visible(s, r, r.v("uuid")), r.uid())));
        s.on("POST", "api/devices/{uuid}/meta", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            Map<String, Object> meta = map(parse(r.p("meta")));
            // Only the keys sent change; the log lists them, e.g. 修改设置[name, volume].
            sub(d, "meta").putAll(meta);
            log(s, d, r.uid(), "修改设置" + meta.keySet());
            return o("device", view(s, d, r.uid()));
        });
        s.on("POST", "api/devices/{uuid}/room", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            Map<String, Object> room = FarmRoutes.room(s, r, r.p("room_id"));
            // The farm follows the new plot, so home_id and room_id stay consistent.
            d.put("room_id", room.get("id"));
            d.put("home_id", room.get("home_id"));
            log(s, d, r.uid(), "移动到地块" + room.get("name"));
            return o("device", view(s, d, r.uid()));
        });
        s.on("DELETE", "api/devices/{uuid}", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            // The owner deletes at once and message_id is answered as agree; anyone else only
            // sends the owner a remove_device check message, answered later through the agree and
            // refuse routes below.
            if (n(d.get("user_id")) == r.uid()) {
                delete(s, d);
                MessageRoutes.answer(s, r, r.p("message_id"), "agree");
            } else {
                MessageRoutes.send(s, d.get("user_id"), "check", "删除设备申请", FarmRoutes.userName(r.user) + "申请删除设备" + map(d.get("meta")).get("name"),
                        o("operate_type", "remove_device", "room_id", s(d, "room_id"), "state", "",
                                "info", o("uuid", d.get("uuid"), "user", AccountRoutes.pub(r.user))));
            }
            return o();
        });
        for (String answer : new String[]{"agree", "refuse"}) {
            // Each pass registers one route and captures its own answer. Only the device owner may
            // answer, and agree also deletes the device and its cards.
            s.on("POST", "api/devices/{uuid}/message/{messageId}/" + answer, r -> {
                Map<String, Object> d = device(s, r.v("uuid"));
                if (n(d.get("user_id")) != r.uid()) throw new Fail("只有设备主人可以审核");
                MessageRoutes.answer(s, r, r.v("messageId"), answer);
                if (answer.equals("agree")) delete(s, d);
                return o();
            });
        }
        s.on("POST", "api/devices/{uuid}/rpc", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            Object data = parse(r.p("data"));
            List<Object> errors = new ArrayList<>();
            // An offline device fails before any command runs. Data may be one command or a list;
            // after the first failing command the rest are skipped, while earlier ones stay
            // applied.
            if (!Boolean.TRUE.equals(d.get("online"))) errors.add("设备离线");
            for (Object c : data instanceof List ? list(data) : arr(data)) {
                if (errors.isEmpty()) rpc(s, d, map(c), errors);
            }
            // The log is written only when every command succeeded.
            if (errors.isEmpty()) log(s, d, r.uid(), "下发指令" + r.p("data"));
            return o("errors", errors, "device", view(s, d, r.uid()));
        });
        s.on("POST", "api/devices/threshold/{uuid}", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            // The whole threshold list is replaced, not merged.
            sub(d, "meta").put("thresholds", list(parse(r.p("thresholds"))));
            log(s, d, r.uid(), "修改告警阈值");
            return o("device", view(s, d, r.uid()));
        });
        s.on("GET", "api/devices/cards/{cardId}", r -> o("card", cardView(s, s.get("cards", r.v("cardId")), r)));
        s.on("POST", "api/devices/cards/{cardId}", r -> {
            Map<String, Object> card = s.get("cards", r.v("cardId"));
            checked(s, r, s.get("devices", card.get("device_id")));
            if (!r.p("new_sort").isEmpty()) {
                // Reordering touches only the cards of the card's owner.
                move(s.where("cards", c -> eq(c.get("user_id"), card.get("user_id"))), card, n(r.p("new_sort")));
            }
            return o("card", cardView(s, card, r));
        });
        s.on("GET", "api/devices/homes/cards", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            // Cards come in sort order; a device with several monitors appears once per card. The
            // dev_key and is_share filters pick which devices count.
            for (Map<String, Object> c : cards(s)) {
                Map<String, Object> d = s.find("devices", c.get("device_id"));
                if (d != null && eq(d.get("key"), r.p("dev_key")) && shared(s, d, r)) found.add(cardView(s, c, r));
            }
            return o("devices", page(found, r), "total", found.size());
        });
        s.on("GET", "api/devices/homes/{homeId}/rooms/{roomId}/cards", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : cards(s)) {
                Map<String, Object> d = s.find("devices", c.get("device_id"));
                if (d != null && inRoom(s, d, r)) found.add(cardView(s, c, r));
            }
            return o("devices", page(found, r), "total", found.size());
        });
        // The bind-alarm route below reads this to know which devices the screen showed.
        Map<Long, Req> listed = new HashMap<>(); // each user's last list of a farm's devices, the one DeviceBindA shows
        Handler roomDevices = r -> {
            // Each call replaces the user's remembered request. inRoom ignores paging, so every
            // device matching it counts as listed, not only the returned page.
            listed.put(r.uid(), r);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> d : s.t("devices")) {
                if (inRoom(s, d, r)) found.add(view(s, d, r.uid()));
            }
            return o("devices", page(found, r), "total", found.size());
        };
        s.on("GET", "api/devices/homes/{homeId}/rooms/{roomId}", roomDevices);
        // Without {roomId} in the path, inRoom covers every plot of the farm.
        s.on("GET", "api/devices/homes/{homeId}/rooms", roomDevices);
        s.on("GET", "api/devices/keys/all", r -> {
            Map<String, Map<String, Object>> keys = new LinkedHashMap<>();
            // type control counts control and alarm devices, otherwise monitor and dh_camera;
            // 4ggateway devices are never counted.
            List<Object> types = r.p("type").equals("control") ? arr("control", "alarm") : arr("monitor", "dh_camera");
            for (Map<String, Object> d : s.t("devices")) {
                if (!types.contains(s(d, "type")) || !shared(s, d, r)) continue;
                // The home_id check is skipped for shared lists, which may span farms.
                if (!r.p("is_share").equals("is_share") && !opt(r, "home_id", d.get("home_id"))) continue;
                // One entry per product key, in the order first seen, with the number of matching
                // devices.
                Map<String, Object> k = keys.computeIfAbsent(s(d, "key"), key -> {
                    Map<String, Object> p = product(s, key);
                    return o("dev_key", key, "count", 0, "info", o("icon", p.get("icon"), "extra", p.get("extra")));
                });
                k.put("count", n(k.get("count")) + 1);
            }
            return o("keys", page(new ArrayList<>(keys.values()), r));
        });
        s.on("GET", "api/homes/{homeId}/device", r -> {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : FarmRoutes.rooms(s, r.v("homeId"))) {
                // Plots are checked with canSee; their devices are then listed without a check of
                // their own. device_size, when given, caps the devices per plot.
                if (!FarmRoutes.canSee(s, room, r.uid())) continue;
                List<Object> devices = new ArrayList<>();
                for (Map<String, Object> d : s.t("devices")) {
                    if (eq(d.get("room_id"), room.get("id")) && (r.p("device_size").isEmpty() || devices.size() < n(r.p("device_size")))) {
                        devices.add(view(s, d, r.uid()));
                    }
                }
                rooms.add(o("id", room.get("id"), "name", room.get("name"), "extra", room.get("extra"), "devices", devices));
            }
            return o("rooms", page(rooms, r));
        });
        s.on("GET", "api/devices/{uuid}/telemetry", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            // The query must contain between<digits>and<digits> with no spaces, e.g. "time
            // between1700000000and1700086400"; otherwise every row is read.
            Matcher m = Pattern.compile("between(\\d+)and(\\d+)").matcher(r.p("query"));
            boolean range = m.find();
            long from = range ? Long.parseLong(m.group(1)) : 0, to = range ? Long.parseLong(m.group(2)) : Long.MAX_VALUE;
            // Columns split on comma or pipe, so "temperature|humidity" reads both.
            String[] columns = r.p("columns").split("[,|]");
            // Only the name before "(" is kept: "mean(value)" gives mean.
            String field = r.p("fields").replaceAll("\\(.*", "");
            TreeMap<Long, List<Map<String, Object>>> groups = new TreeMap<>();
            for (Map<String, Object> row : rows(s, d, from, to)) {
                // With no field every timestamp is its own group; with a field, rows are grouped
                // by local day.
                long key = field.isEmpty() ? n(row.get("timestamp")) : dayStart(n(row.get("timestamp")));
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(row);
            }
            List<Object> data = new ArrayList<>();
            for (Map.Entry<Long, List<Map<String, Object>>> g : groups.entrySet()) {
                Map<String, Object> out = o("timestamp", g.getKey());
                for (String c : columns) {
                    List<Double> values = column(g.getValue(), c);
                    // A column absent from every row of a group is left out of that group's output
                    // rather than shown as 0.
                    if (!values.isEmpty()) out.put(c, aggregate(field, values));
                }
                data.add(out);
            }
            return o("data", data);
        });
        s.on("GET", "api/devices/card/mean/warn/{cardId}", r -> meanWarn(s, r, s.get("cards", r.v("cardId"))));
        s.on("GET", "api/devices/mean/warn/{uuid}", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            // A device is reached through its first card in the table.
            for (Map<String, Object> c : s.t("cards")) if (eq(c.get("device_id"), d.get("id"))) return meanWarn(s, r, c);
            throw new Fail("数据不存在");
        });
        s.on("GET", "api/logs/{uuid}", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> l : s.t("logs")) {
                // Inserting at the front gives newest first.
                if (eq(l.get("device_id"), d.get("id"))) logs.add(0, o("created_at", l.get("created_at"), "extra", l.get("extra"), "user", AccountRoutes.pub(s, l.get("user_id"))));
            }
            return o("logs", page(logs, r), "total", logs.size());
        });
        s.on("GET", "api/devices/iccid/{uuid}", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            // Numbers are built from the device id, zero-padded: id 7 gives iccid 8986 followed by
            // 0000000000000007, imsi 4600 followed by 00000000007 and msisdn 1440 followed by
            // 000000007.
            if (!arr("4ggateway", "alarm").contains(d.get("type"))) throw new Fail("该设备没有物联网卡"); // the types DeviceSettingA offers it for
            long created = n(d.get("created_at"));
            return o("iccid", "8986" + String.format("%016d", n(d.get("id"))), "imsi", "4600" + String.format("%011d", n(d.get("id"))),
                    "msisdn", "1440" + String.format("%09d", n(d.get("id"))), "carrier", "中国移动", "sp_code", "CMCC", "account_status", 1,
                    "active", 1, "active_date", created, "start_date", created, "expiry_date", created + 365 * 86400L, "data_plan", 1024,
                    "data_usage", 0.0, "data_balance", 1024.0, "support_sms", 0);
        });
        s.on("POST", "api/devices/bind/alarm/{alarmUuid}/alarm", r -> {
            Map<String, Object> alarm = visible(s, r, r.v("alarmUuid"));
            List<Object> targets = list(parse(r.p("targets")));
            Req screen = listed.get(r.uid());
            // Each device touched first loses this alarm, then regains it only if checked, so
            // listed but unchecked devices are unbound. With no remembered list, only checked
            // devices change.
            for (Map<String, Object> d : s.t("devices")) {
                // The devices the screen listed are bound as checked; no others change.
                if (!targets.contains(d.get("uuid")) && (screen == null || !inRoom(s, d, screen))) continue;
                List<Object> bound = list(sub(d, "meta").get("alarm_targets"));
                bound.remove(alarm.get("uuid"));
                if (targets.contains(d.get("uuid"))) bound.add(alarm.get("uuid"));
                map(d.get("meta")).put("alarm_targets", bound);
            }
            return o();
        });
        s.on("POST", "api/devices/bind/alarm/{uuid}", r -> {
            Map<String, Object> d = visible(s, r, r.v("uuid"));
            // This replaces the device's own list, with no change to the other side.
            sub(d, "meta").put("alarm_targets", list(parse(r.p("targets"))));
            return o("device", view(s, d, r.uid()));
        });
        s.on("POST", "api/follow_devices/{uuid}", r -> {
            // follow "1" follows; any other value unfollows.
            follow(s, r.uid(), visible(s, r, r.v("uuid")), r.p("follow").equals("1"));
            return o();
        });
        s.on("POST", "api/follow_devices/rooms/{roomId}", r -> {
            // Only the plot is checked; every device in it is then followed or unfollowed without
            // its own check.
            FarmRoutes.room(s, r, r.v("roomId"));
            for (Map<String, Object> d : s.t("devices")) if (eq(d.get("room_id"), r.v("roomId"))) follow(s, r.uid(), d, r.p("follow").equals("1"));
            return o();
        });

        s.on("GET", "api/scene_linkage_list/{homeId}", r -> {
            List<Map<String, Object>> found = s.where("scenes", sc -> eq(sc.get("home_id"), r.v("homeId")) && opt(r, "room_id", sc.get("room_id")));
            return o("scene_linkages", page(found, r), "total", found.size());
        });
        s.on("POST", "api/scene_linkages/{homeId}", r -> o("scene_linkage", editScene(s, r, s.add("scenes",
                o("home_id", n(r.v("homeId")), "user_id", r.uid(), "extra", o("status", 0))))));
        s.on("POST", "api/scene_linkages/{homeId}/{id}", r -> o("scene_linkage", editScene(s, r, scene(s, r))));
        s.on("DELETE", "api/scene_linkages/{homeId}/{id}", r -> {
            // scene() admits only the creator, and only under the scene's own farm.
            s.t("scenes").remove(scene(s, r));
            return o();
        });
        s.on("POST", "api/scene_linkages/{homeId}/{id}/linkage", r -> {
            Map<String, Object> sc = scene(s, r);
            // "start" gives 1; any other value stops the scene.
            sub(sc, "extra").put("status", r.p("status").equals("start") ? 1 : 0);
            return o("scene_linkage", sc);
        });

        // Seed products. The two trailing maps of th-controller are its relays, so its
        // relay.is_use is 1 with states left and right.
        product(s, "th-sensor", "monitor", "土壤温湿度传感器", arr(monitor("temperature", "温度", "℃", -40, 80), monitor("humidity", "湿度", "%", 0, 100)), null);
        product(s, "light-sensor", "monitor", "光照传感器", arr(monitor("lightness", "光照", "Lux", 0, 200000)), null);
        // Relays switched by hand or by a reading (DeviceAutoSettingDetailActivity).
        product(s, "th-controller", "monitor", "温湿度控制器", arr(monitor("temperature", "温度", "℃", -40, 80), monitor("humidity", "湿度", "%", 0, 100)), null,
                o("name", "加热", "value", "left"), o("name", "通风", "value", "right"));
        // ON and OFF are JSON commands for rpc: set_relay_state with data 1 sets meta.relay_state
        // to 1, and the roller's set_position with 100 sets meta.position to 100.
        product(s, "relay-switch", "control", "智能开关", arr(), o("control_type", "switch",
                "ON", "{\"method\":\"set_relay_state\",\"data\":1}", "OFF", "{\"method\":\"set_relay_state\",\"data\":0}"));
        product(s, "roller", "control", "卷帘机", arr(), o("control_type", "position",
                "ON", "{\"method\":\"set_position\",\"data\":100}", "OFF", "{\"method\":\"set_position\",\"data\":0}"));
        product(s, "sound-alarm", "alarm", "声光报警器", arr(), null);
        product(s, "gateway-4g", "4ggateway", "4G网关", arr(), null);
        product(s, "dh-camera", "dh_camera", "监控摄像头", arr(), null);
        for (int i = 1; i <= 4; i++) s.add("themes", o("cover", "themes/" + i + ".png"));
    }

    private static Map<String, Object> monitor(String type, String name, String unit, int min, int max) {
        return o("type", type, "name", name, "unit", unit, "min", min, "max", max, "show", 1, "prefix", "");
    }

    /**
     * No relays give is_use 0. Paths come from the key: roller gives products/roller.png and
     * products/roller-network.png.
     */
    private static void product(FakeServer s, String key, String type, String name, List<Object> monitors, Map<String, Object> control, Object... relays) {
        s.add("products", o("dev_key", key, "icon", "products/" + key + ".png", "control", control, "extra", o("name", name, "type", type, "icon", "products/" + key + ".png",
                "monitor", monitors, "cumulative", "", "relay", o("is_use", relays.length == 0 ? 0 : 1, "relay_states", arr(relays)),
                "network_config", o("image", "products/" + key + "-network.png", "info", "长按设备配网键3秒，指示灯闪烁后点击下一步"))));
    }

    static Map<String, Object> product(FakeServer s, String key) {
        // An unknown key fails with 产品不存在 rather than giving null.
        for (Map<String, Object> p : s.t("products")) if (eq(p.get("dev_key"), key)) return p;
        throw new Fail("产品不存在");
    }

    static Map<String, Object> device(FakeServer s, String uuid) {
        for (Map<String, Object> d : s.t("devices")) if (eq(d.get("uuid"), uuid)) return d;
        throw new Fail("设备不存在");
    }

    /** A device the user owns or sees through a joined plot. */
    static Map<String, Object> visible(FakeServer s, Req r, String uuid) {
        return checked(s, r, device(s, uuid));
    }

    /** The device, when the user may see it. */
    private static Map<String, Object> checked(FakeServer s, Req r, Map<String, Object> d) {
        if (!sees(s, d, r.uid())) throw new Fail("无权操作该设备");
        return d;
    }

    static boolean sees(FakeServer s, Map<String, Object> d, long uid) {
        // The owner always passes; otherwise the device's plot must be found and admit the user,
        // so a device whose plot is not found is seen only by its owner.
        if (n(d.get("user_id")) == uid) return true;
        Map<String, Object> room = s.find("rooms", d.get("room_id"));
        return room != null && FarmRoutes.canSee(s, room, uid);
    }

    /** Own devices, or with is_share=is_share the devices of plots shared with the user. */
    private static boolean shared(FakeServer s, Map<String, Object> d, Req r) {
        // With is_share the user's own devices are left out, so the two modes never overlap.
        boolean own = n(d.get("user_id")) == r.uid();
        return r.p("is_share").equals("is_share") ? !own && sees(s, d, r.uid()) : own;
    }

    /** A device of the path's farm and plot (all plots for none or 0), of the asked type if any, that the user sees. */
    private static boolean inRoom(FakeServer s, Map<String, Object> d, Req r) {
        String room = r.v("roomId");
        boolean all = room == null || room.isEmpty() || room.equals("0");
        boolean home = eq(d.get("home_id"), r.v("homeId")) && (all || eq(d.get("room_id"), room));
        return home && opt(r, "type", d.get("type")) && sees(s, d, r.uid());
    }

    private static List<Map<String, Object>> cards(FakeServer s) {
        List<Map<String, Object>> cards = new ArrayList<>(s.t("cards"));
        // Sorting a copy leaves the table in insertion order; List.sort is stable, so cards with
        // equal sort keep that order.
        cards.sort((a, b) -> Long.compare(n(a.get("sort")), n(b.get("sort"))));
        return cards;
    }

    static boolean follows(FakeServer s, long uid, Map<String, Object> d) {
        for (Map<String, Object> f : s.t("follows")) if (n(f.get("user_id")) == uid && eq(f.get("device_id"), d.get("id"))) return true;
        return false;
    }

    private static void follow(FakeServer s, long uid, Map<String, Object> d, boolean on) {
        // Removing before adding keeps at most one follow row per user and device.
        s.t("follows").removeIf(f -> n(f.get("user_id")) == uid && eq(f.get("device_id"), d.get("id")));
        if (on) s.add("follows", o("user_id", uid, "device_id", d.get("id")));
    }

    private static void delete(FakeServer s, Map<String, Object> d) {
        // Only the device row and its cards go; telemetry, logs, follows and messages stay.
        s.t("devices").remove(d);
        s.t("cards").removeIf(c -> eq(c.get("device_id"), d.get("id")));
    }

    private static void log(FakeServer s, Map<String, Object> d, long uid, String summary) {
        s.add("logs", o("device_id", d.get("id"), "user_id", uid, "extra", o("summary", summary)));
    }

    /** Runs one command {method, data} on a device: set_x sets meta.x, set_relay_state with a relay's name and on/off sets
     *  meta.relay_state_name; texts are added or cleared. */
    static void rpc(FakeServer s, Map<String, Object> d, Map<String, Object> command, List<Object> errors) {
        // A command without method counts as set_position, so {"data":50} sets meta.position to
        // 50.
        String method = command.containsKey("method") ? s(command, "method") : "set_position";
        Map<String, Object> meta = sub(d, "meta");
        Object data = command.get("data");
        if (method.equals("add_text")) {
            // The texts list is created by the first add_text.
            list(meta.computeIfAbsent("texts", k -> new ArrayList<>())).add(o("id", command.get("id"), "text", command.get("text")));
        } else if (method.equals("clear_text")) {
            meta.put("texts", new ArrayList<>());
        } else if (method.equals("set_relay_state") && command.containsKey("name")) {
            // Stores 1 only for state "on", else 0: name left gives relay_state_left. Without a
            // name, set_relay_state falls to the generic set_ case.
            meta.put("relay_state_" + s(command, "name"), eq(command.get("state"), "on") ? 1 : 0);
        } else if (method.startsWith("set_") && data != null) {
            // The key is the method without "set_": set_volume with 3 sets meta.volume to 3. A
            // set_ command without data is an error.
            meta.put(method.substring(4), data);
        } else {
            errors.add("不支持的指令" + method);
        }
    }

    static Map<String, Object> view(FakeServer s, Map<String, Object> d, long uid) {
        // The copy keeps the stored row's token; nested maps such as meta are the same objects as
        // in the row.
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.remove("token");
        Map<String, Object> p = product(s, s(d, "key"));
        Map<String, Object> room = s.find("rooms", d.get("room_id"));
        v.put("info", o("dev_key", d.get("key"), "icon", p.get("icon"), "extra", p.get("extra")));
        v.put("control", p.get("control"));
        v.put("extra", o("name", map(d.get("meta")).get("name")));
        v.put("room", o("name", room == null ? "未分配地块" : room.get("name")));
        v.put("owner", n(d.get("user_id")) == uid);
        v.put("follow", follows(s, uid, d) ? 1 : 0);
        v.put("check", false);
        return v;
    }

    private static Map<String, Object> cardView(FakeServer s, Map<String, Object> card, Req r) {
        Map<String, Object> d = checked(s, r, s.get("devices", card.get("device_id")));
        Map<String, Object> v = view(s, d, r.uid());
        v.put("card_id", card.get("id"));
        v.put("sort", card.get("sort"));
        v.put("monitor", o("type", card.get("monitor_type")));
        // Starts with the bare monitor type; a product monitor of that type is copied, so the
        // product stays unchanged, and given data from latest, or 0 before any reading.
        for (Object m : list(map(product(s, s(d, "key")).get("extra")).get("monitor"))) {
            Map<String, Object> mon = new LinkedHashMap<>(map(m));
            if (!eq(mon.get("type"), card.get("monitor_type"))) continue;
            Object last = sub(d, "latest").get(s(mon, "type"));
            mon.put("data", last == null ? 0 : last);
            v.put("monitor", mon);
        }
        return v;
    }

    /** The device's telemetry rows from..to, oldest first. */
    static List<Map<String, Object>> rows(FakeServer s, Map<String, Object> d, long from, long to) {
        return s.where("telemetry", row -> {
            long t = n(row.get("timestamp"));
            // Both bounds are inclusive.
            return eq(row.get("device_id"), d.get("id")) && t >= from && t <= to;
        });
    }

    /** The values of one column, from the rows that have it. */
    static List<Double> column(List<Map<String, Object>> rows, String key) {
        List<Double> values = new ArrayList<>();
        for (Map<String, Object> row : rows) if (row.containsKey(key)) values.add(d(row.get(key)));
        return values;
    }

    private static long dayStart(long seconds) {
        // Local midnight of the day holding the given seconds, returned in seconds; a reading at
        // 15:30 joins the group keyed by 00:00 that day.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    static double aggregate(String field, List<Double> values) {
        // min and max start from the extremes so the first value replaces them; every other name
        // adds up the values.
        double result = field.equals("min") ? Double.MAX_VALUE : field.equals("max") ? -Double.MAX_VALUE : 0;
        for (double v : values) {
            if (field.equals("min")) result = Math.min(result, v);
            else if (field.equals("max")) result = Math.max(result, v);
            else result += v;
        }
        // difference is last minus first, so it depends on row order.
        if (field.equals("difference")) return values.get(values.size() - 1) - values.get(0);
        // Rounded to two places: 20.0, 21.5 and 22.0 give 63.5 / 3 = 21.1666, shown as 21.17.
        if (field.equals("mean")) return Math.round(result / values.size() * 100) / 100.0;
        // No field gives the last value; any other name, e.g. sum, gives the sum. Callers pass
        // only non-empty lists.
        return field.isEmpty() ? values.get(values.size() - 1) : result;
    }

    private static Map<String, Object> meanWarn(FakeServer s, Req r, Map<String, Object> card) {
        Map<String, Object> d = checked(s, r, s.get("devices", card.get("device_id")));
        String type = s(card, "monitor_type");
        // An empty end_time leaves the range open at the top.
        long from = n(r.p("start_time")), to = r.p("end_time").isEmpty() ? Long.MAX_VALUE : n(r.p("end_time"));
        List<Double> values = column(rows(s, d, from, to), type);
        int warns = 0;
        for (Map<String, Object> m : s.t("messages")) {
            long t = n(m.get("created_at"));
            // Counts messages to this user for this device whose extra.card_id is this card in the
            // range; report gives warnings exactly these fields and the reading's time.
            if (n(m.get("user_id")) == r.uid() && eq(m.get("device_id"), d.get("id")) && eq(map(m.get("extra")).get("card_id"), card.get("id")) && t >= from && t <= to) warns++;
        }
        Object latest = sub(d, "latest").get(type);
        return o("mean", o("name", "平均值", "data", values.isEmpty() ? "0" : String.valueOf(aggregate("mean", values))),
                "real", o("name", "实时值", "data", latest == null ? "0" : String.valueOf(latest)),
                "warn", o("name", "告警数", "data", String.valueOf(warns)));
    }

    private static double sample(String type, int hoursAgo) {
        // A 24-hour sine: 18 hours ago gives sin(6π/12) = 1, so temperature 26.0, humidity 50.0
        // and light 20000; 6 hours ago gives sin(18π/12) = −1: 14.0, 70.0 and light clamped to 0.
        // Other types give 0.
        double wave = Math.sin((24 - hoursAgo % 24) * Math.PI / 12);
        if (type.equals("temperature")) return Math.round((20 + 6 * wave) * 10) / 10.0;
        if (type.equals("humidity")) return Math.round((60 - 10 * wave) * 10) / 10.0;
        if (type.equals("lightness")) return Math.max(0, Math.round(20000 * wave));
        return 0;
    }

    /** Keeps readings, raises warnings past the device's thresholds and runs the started scenes it feeds. */
    static void report(FakeServer s, Map<String, Object> d, Map<String, Object> values, long at) {
        Map<String, Object> row = o("device_id", d.get("id"), "timestamp", at);
        row.putAll(values);
        s.t("telemetry").add(row);
        // Older reports never move ping back.
        d.put("ping", Math.max(n(d.get("ping")), at));
        sub(d, "latest").putAll(values);
        String name = s(map(d.get("meta")), "name");
        List<Object> to = arr(d.get("user_id"));
        // Recipients are the owner plus members of the device's plot whose state is 2.
        for (Map<String, Object> m : s.t("members")) if (eq(m.get("room_id"), d.get("room_id")) && n(m.get("state")) == 2) to.add(m.get("member_id"));
        for (Object t : list(map(d.get("meta")).get("thresholds"))) {
            Map<String, Object> th = map(t);
            Object v = values.get(s(th, "type"));
            // A threshold fires when its type's value lies outside [min, max]; an empty bound is
            // open, and a type missing from this report is skipped.
            if (v == null || inside(d(v), s(th, "min"), s(th, "max"))) continue;
            Object cardId = null;
            // The last card of that type wins if there are several.
            for (Map<String, Object> c : s.t("cards")) if (eq(c.get("device_id"), d.get("id")) && eq(c.get("monitor_type"), th.get("type"))) cardId = c.get("id");
            for (Object uid : to) {
                Map<String, Object> msg = MessageRoutes.send(s, uid, "warning", name, s(th, "name") + "异常：" + v, o("status", "", "card_id", cardId,
                        "info", o("uuid", d.get("uuid"))));
                msg.put("device_uuid", d.get("uuid"));
                msg.put("device_id", d.get("id"));
                // created_at is the reading's time, not now, so meanWarn counts the warning in the
                // same range as its reading.
                msg.put("created_at", at);
            }
        }
        // Scenes fire even for an offline target, since the online check exists only in the rpc
        // route; command errors are dropped.
        for (Map<String, Object> sc : new ArrayList<>(s.t("scenes"))) {
            Map<String, Object> extra = map(sc.get("extra")), source = map(extra.get("source_info")), cond = map(source.get("extra"));
            Object v = values.get(s(cond, "type"));
            if (n(extra.get("status")) != 1 || !eq(source.get("uuid"), d.get("uuid")) || v == null) continue;
            // Fires when the reading is inside for set_type "in" and outside for any other
            // set_type: with min 10 and max 20, a reading of 15 fires "in" and 25 fires "out".
            if (inside(d(v), s(cond, "min"), s(cond, "max")) != eq(cond.get("set_type"), "in")) continue;
            for (Object t : list(extra.get("targets"))) {
                Map<String, Object> target = map(t);
                for (Map<String, Object> other : s.t("devices")) {
                    if (!eq(other.get("uuid"), target.get("uuid"))) continue;
                    Object command = parse(s(target, "command"));
                    for (Object c : command instanceof List ? list(command) : arr(command)) rpc(s, other, map(c), new ArrayList<>());
                    // The log is written under the scene's creator, once per matching target
                    // device.
                    log(s, other, n(sc.get("user_id")), "自动化" + extra.get("name") + "执行");
                }
            }
        }
    }

    private static boolean inside(double v, String min, String max) {
        // Bounds are inclusive: min "" and max "30" accept any value up to 30.
        return (min.isEmpty() || v >= d(min)) && (max.isEmpty() || v <= d(max));
    }

    private static Map<String, Object> scene(FakeServer s, Req r) {
        Map<String, Object> sc = s.get("scenes", r.v("id"));
        // Only the creator may change a scene, and only through the farm it belongs to.
        if (!eq(sc.get("home_id"), r.v("homeId")) || n(sc.get("user_id")) != r.uid()) throw new Fail("无权操作该自动化");
        return sc;
    }

    private static Map<String, Object> editScene(FakeServer s, Req r, Map<String, Object> sc) {
        if (r.p("name").isEmpty()) throw new Fail("请输入自动化名称");
        // Every edit overwrites plot, name, cover, type, source and targets; status is left as is,
        // so a running scene stays running.
        sc.put("room_id", n(r.p("room_id")));
        Map<String, Object> extra = sub(sc, "extra");
        extra.put("name", r.p("name"));
        extra.put("cover", r.p("cover"));
        extra.put("type", r.p("type"));
        extra.put("source_info", map(parse(r.p("source_info"))));
        extra.put("targets", list(parse(r.p("targets"))));
        return sc;
    }
}

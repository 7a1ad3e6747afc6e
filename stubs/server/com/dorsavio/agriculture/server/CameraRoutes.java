// Part of the backend stand-in (FakeServer): camera access tokens, the camera cloud's OpenAPI paths
// (openapi/<method>), cloud-storage plans, orders, a WeChat Pay stand-in that leaves orders unpaid,
// and the coin balance.
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CameraRoutes {

    /** An order's status until it is paid. */
    private static final String UNPAID = "created";

    static void install(FakeServer s) {
        Set<String> lcTokens = new HashSet<>();
        s.on("GET", "api/lecheng/access_token", r -> {
            String token = "lc" + token();
            lcTokens.add(token);
            return o("access_token", token);
        });
        s.on("GET", "api/lecheng_clouds", r -> o("clouds", page(s.t("clouds"), r), "total", s.t("clouds").size()));
        s.on("GET", "api/user_lecheng_clouds/un_use", r -> {
            List<Map<String, Object>> found = s.where("user_clouds", c -> n(c.get("user_id")) == r.uid() && c.get("device_id") == null);
            return o("clouds", page(found, r), "total", found.size());
        });
        s.on("POST", "api/lecheng/bind_device_cloud/{uuid}", r -> {
            Map<String, Object> d = DeviceRoutes.visible(s, r, r.v("uuid"));
            Map<String, Object> cloud = s.get("user_clouds", r.p("cloud_id"));
            if (n(cloud.get("user_id")) != r.uid() || cloud.get("device_id") != null) throw new Fail("该套餐不可用");
            cloud.put("device_id", d.get("id"));
            long days = n(map(cloud.get("extra")).get("days"));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sub(d, "lc").put("cloud", o("name", cloud.get("name"), "beginTime", f.format(new Date()),
                    "endTime", f.format(new Date(System.currentTimeMillis() + days * 86400000L)), "strategyStatus", 1));
            map(list(sub(d, "lecheng").get("channels")).get(0)).put("storageStrategyStatus", "using");
            return o();
        });
        s.on("GET", "api/orders", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : s.t("orders")) {
                if (n(order.get("user_id")) == r.uid() && opt(r, "status", order.get("status"))) found.add(0, order);
            }
            return o("orders", page(found, r), "total", found.size());
        });
        s.on("POST", "api/wechat/pay", r -> {
            Map<String, Object> cloud = null;
            for (Map<String, Object> c : s.t("clouds")) if (eq(c.get("strategy_id"), r.p("strategy_id"))) cloud = c;
            if (cloud == null) throw new Fail("套餐不存在");
            return payReq(order(s, r, n(map(cloud.get("extra")).get("price")), o("type", "cloud", "cloud", cloud)));
        });
        s.on("POST", "api/wechat/recharge", r -> {
            if (n(r.p("price")) <= 0) throw new Fail("请输入充值金额");
            return payReq(order(s, r, n(r.p("price")), o("type", "recharge")));
        });
        s.on("POST", "api/wechat/pay/continue", r -> {
            for (Map<String, Object> order : s.t("orders")) {
                if (n(order.get("user_id")) == r.uid() && eq(order.get("order_sn"), r.p("order_sn"))) {
                    if (!eq(order.get("status"), UNPAID)) throw new Fail("订单状态不可支付");
                    return payReq(order);
                }
            }
            throw new Fail("订单不存在");
        });
        s.on("GET", "api/coin", r -> o("coin", n(r.user.get("coin"))));

        s.on("POST", "openapi/{method}", r -> {
            Map<String, Object> params = r.json.containsKey("params") ? map(r.json.get("params")) : r.json;
            if (!lcTokens.contains(s(params, "token"))) return result("TK1002", "token invalid", null);
            Map<String, Object> d = null;
            for (Map<String, Object> dev : s.t("devices")) if (eq(map(dev.get("lecheng")).get("deviceId"), params.get("deviceId"))) d = dev;
            if (d == null) return result("DV1002", "device not found", null);
            Map<String, Object> lc = sub(d, "lc"), cloud = map(lc.get("cloud"));
            switch (r.v("method")) {
                case "controlMovePTZ":
                    lc.put("ptz", params.get("operation"));
                    return result("0", "操作成功", o());
                case "getDeviceCloud":
                    return result("0", "操作成功", cloud.isEmpty() ? o("strategyStatus", -1, "name", "") : cloud);
                case "queryCloudRecordNum":
                    return result("0", "操作成功", o("recordNum", records(d, cloud, params).size()));
                case "getCloudRecords":
                    return result("0", "操作成功", o("records", records(d, cloud, params)));
                case "getDeviceCloudList":
                    return result("0", "操作成功", o("strategies", arr(o("strategyId", 1, "name", cloud.isEmpty() ? "" : cloud.get("name"),
                            "useStatus", n(cloud.get("strategyStatus")) == 1 ? 1 : 0))));
                case "bindDeviceChannelInfo":
                    return result("0", "操作成功", o("deviceId", params.get("deviceId"), "channelId", "0", "alarmStatus", n(lc.get("alarmStatus"))));
                case "modifyDeviceAlarmStatus":
                    lc.put("alarmStatus", Boolean.TRUE.equals(params.get("enable")) || eq(params.get("enable"), 1) ? 1 : 0);
                    return result("0", "操作成功", o());
                case "setAllStorageStrategy":
                    if (cloud.isEmpty()) return result("SC1001", "没有云存储套餐", null);
                    cloud.put("strategyStatus", eq(params.get("status"), "on") ? 1 : 2);
                    return result("0", "操作成功", o());
                default:
                    return result("OP1009", "unsupported method", null);
            }
        });

        s.add("clouds", o("strategy_id", "7", "name", "7天云存储月卡", "extra", o("price", "1000", "original_price", "2000", "remark", "循环保存7天录像", "days", 30)));
        s.add("clouds", o("strategy_id", "30", "name", "30天云存储年卡", "extra", o("price", "9900", "original_price", "19900", "remark", "循环保存30天录像", "days", 365)));
    }

    private static Map<String, Object> result(String code, String msg, Object data) {
        return o("result", o("code", code, "msg", msg, "data", data));
    }

    /** Hourly recordings from the plan's start to now, inside the asked range, count of them after nextRecordId. */
    private static List<Object> records(Map<String, Object> d, Map<String, Object> cloud, Map<String, Object> params) throws Exception {
        List<Object> records = new ArrayList<>();
        if (n(cloud.get("strategyStatus")) != 1) return records;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long begin = Math.max(f.parse(s(cloud, "beginTime")).getTime(), params.containsKey("beginTime") ? f.parse(s(params, "beginTime")).getTime() : 0);
        // The asked end holds its whole second (a day ends at 23:59:59), so the day's last hour is in it.
        long end = Math.min(System.currentTimeMillis(), params.containsKey("endTime") ? f.parse(s(params, "endTime")).getTime() + 1000 : Long.MAX_VALUE);
        begin = begin / 3600000 * 3600000;
        for (long t = begin; t + 3600000 <= end; t += 3600000) {
            records.add(0, o("recordId", String.valueOf(t / 1000), "deviceId", params.get("deviceId"), "channelId", "0",
                    "beginTime", f.format(new Date(t)), "endTime", f.format(new Date(t + 3599000)), "recordRegionId", "region-1",
                    "thumbUrl", "", "size", "104857600", "type", "cloud"));
        }
        int after = 0;
        while (after < records.size() && !s(params, "nextRecordId").isEmpty()) {
            if (eq(map(records.get(after++)).get("recordId"), params.get("nextRecordId"))) break;
        }
        records = new ArrayList<>(records.subList(after, params.containsKey("count") ? Math.min(records.size(), after + (int) n(params.get("count"))) : records.size()));
        String range = s(params, "queryRange");
        if (range.matches("\\d+-\\d+")) {
            int from = Integer.parseInt(range.split("-")[0]) - 1, to = Integer.parseInt(range.split("-")[1]);
            records = new ArrayList<>(records.subList(Math.min(Math.max(0, from), records.size()), Math.min(to, records.size())));
        }
        return records;
    }

    private static Map<String, Object> order(FakeServer s, Req r, long amount, Map<String, Object> body) {
        return s.add("orders", o("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.id(), "user_id", r.uid(),
                "amount", amount, "status", UNPAID, "body", body));
    }

    /** The fields the app hands to WeChat Pay; nothing ever reports the payment back. */
    private static Map<String, Object> payReq(Map<String, Object> order) throws Exception {
        Map<String, Object> pay = o("appid", "wx_agriculture", "partnerid", "1900000000", "prepayid", "wx" + s(order, "order_sn"),
                "package", "Sign=WXPay", "packageX", "Sign=WXPay", "noncestr", token().substring(0, 16), "timestamp", String.valueOf(now()));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, Object> e : pay.entrySet()) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        StringBuilder sign = new StringBuilder();
        // The sign is an uppercase MD5 over every field as key=value followed by '&', in the map's
        // own order, including packageX and with no merchant key; WeChat Pay instead signs the APP
        // payment fields sorted by name, joined with '&', and ends the string with &key= and the
        // merchant's API key.
        for (byte b : MessageDigest.getInstance("MD5").digest(plain.toString().getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02X", b));
        pay.put("sign", sign.toString());
        pay.put("order_sn", order.get("order_sn"));
        return pay;
    }
}

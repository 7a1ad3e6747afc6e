// Part of the backend stand-in (FakeServer): traceability records (sources), detections and
// certificates, manufacturers, monitoring summaries of a record's plot.
package com.dorsavio.agriculture.server;

import static com.dorsavio.agriculture.server.FakeServer.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SourceRoutes {

    static void install(FakeServer s) {
        s.on("POST", "api/sources", r -> {
            Map<String, Object> room = FarmRoutes.room(s, r, r.p("room_id"));
            Map<String, Object> planting = s.get("plantings", r.p("planting_id"));
            if (!eq(planting.get("room_id"), room.get("id"))) throw new Fail("种养记录不属于该地块");
            Map<String, Object> pExtra = sub(planting, "extra");
            if (!s(pExtra, "source_id").isEmpty()) throw new Fail("该种养记录已创建溯源");
            Map<String, Object> extra = o("icon", pExtra.get("icon"), "product_varieties", planting.get("name"), "summary", "");
            extra.putAll(map(parse(r.p("extra"))));
            Map<String, Object> src = s.add("sources", o("user_id", r.uid(), "home_id", room.get("home_id"), "room_id", room.get("id"),
                    "planting_id", planting.get("id"), "name", planting.get("name"), "planting_time", planting.get("start_time"),
                    "collect_time", planting.get("end_time"), "detection_status", "off", "extra", extra));
            pExtra.put("source_id", src.get("id"));
            return o("source", view(s, src));
        });
        s.on("GET", "api/sources", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> src : s.t("sources")) {
                if (n(src.get("user_id")) == r.uid() && opt(r, "home_id", src.get("home_id"))) found.add(0, view(s, src));
            }
            return o("sources", page(found, r), "total", found.size());
        });
        s.on("GET", "api/sources/{id}", r -> o("source", view(s, source(s, r, r.v("id")))));
        s.on("POST", "api/sources/{id}", r -> {
            Map<String, Object> src = source(s, r, r.v("id"));
            for (Map.Entry<String, Object> e : map(parse(r.p("extra"))).entrySet()) {
                if (e.getKey().equals("detection_status")) src.put("detection_status", e.getValue());
                else if (e.getKey().equals("manufactur_id")) src.put("manufactur_id", s.own(r, "manufacturers", e.getValue()).get("id"));
                else sub(src, "extra").put(e.getKey(), e.getValue());
            }
            return o("source", view(s, src));
        });
        s.on("GET", "api/source_monitors/{sourceId}", r -> {
            Map<String, Object> src = source(s, r, r.v("sourceId"));
            long from = n(src.get("planting_time")), to = n(src.get("collect_time")) == 0 ? Long.MAX_VALUE : n(src.get("collect_time"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> d : s.t("devices")) {
                if (!eq(d.get("room_id"), src.get("room_id"))) continue;
                List<Map<String, Object>> rows = DeviceRoutes.rows(s, d, from, to);
                for (Object m : list(map(DeviceRoutes.product(s, s(d, "key")).get("extra")).get("monitor"))) {
                    Map<String, Object> mon = map(m);
                    List<Double> values = DeviceRoutes.column(rows, s(mon, "type"));
                    if (values.isEmpty()) continue;
                    found.add(o("device_name", map(d.get("meta")).get("name"), "name", mon.get("name"), "unit", mon.get("unit"),
                            "max", Math.round(DeviceRoutes.aggregate("max", values)), "min", Math.round(DeviceRoutes.aggregate("min", values)),
                            "mean", Math.round(DeviceRoutes.aggregate("mean", values))));
                }
            }
            return o("source_monitors", page(found, r), "total", found.size());
        });

        s.on("GET", "api/detections/{sourceId}/list", r -> {
            source(s, r, r.v("sourceId"));
            List<Map<String, Object>> found = detections(s, r.v("sourceId"), r.p("type"));
            return o("detections", page(found, r), "total", found.size());
        });
        s.on("POST", "api/detections", r -> {
            source(s, r, r.p("source_id"));
            return o("detection", editDetection(r, s.add("detections", o("source_id", n(r.p("source_id"))))));
        });
        s.on("POST", "api/detections/{id}", r -> {
            Map<String, Object> det = s.get("detections", r.v("id"));
            source(s, r, det.get("source_id"));
            return o("detection", editDetection(r, det));
        });
        s.on("DELETE", "api/detections/{id}", r -> {
            Map<String, Object> det = s.get("detections", r.v("id"));
            source(s, r, det.get("source_id"));
            s.t("detections").remove(det);
            return o();
        });

        s.on("GET", "api/manufacturs", r -> {
            List<Map<String, Object>> found = s.where("manufacturers", m -> n(m.get("user_id")) == r.uid());
            return o("manufacturs", page(found, r), "total", found.size());
        });
        s.on("POST", "api/manufacturs", r -> o("manufactur", editManufacturer(r, s.add("manufacturers", o("user_id", r.uid())))));
        s.on("POST", "api/manufacturs/{id}", r -> o("manufactur", editManufacturer(r, s.own(r, "manufacturers", r.v("id")))));
        s.on("DELETE", "api/manufacturs/{id}", r -> {
            Map<String, Object> m = s.own(r, "manufacturers", r.v("id"));
            s.t("manufacturers").remove(m);
            for (Map<String, Object> src : s.t("sources")) if (eq(src.get("manufactur_id"), m.get("id"))) src.remove("manufactur_id");
            return o();
        });
    }

    private static Map<String, Object> source(FakeServer s, Req r, Object id) {
        return s.own(r, "sources", id);
    }

    private static List<Map<String, Object>> detections(FakeServer s, Object sourceId, String type) {
        return s.where("detections", d -> eq(d.get("source_id"), sourceId) && (type.isEmpty() || eq(d.get("type"), type)));
    }

    private static Map<String, Object> editDetection(Req r, Map<String, Object> det) {
        if (r.p("name").isEmpty()) throw new Fail("请输入名称");
        for (String k : new String[]{"type", "name", "office", "no"}) det.put(k, r.p(k));
        det.put("issue_date", n(r.p("issue_date")));
        det.put("extra", o("images", list(parse(r.p("images")))));
        return det;
    }

    private static Map<String, Object> editManufacturer(Req r, Map<String, Object> m) {
        if (r.p("name").isEmpty()) throw new Fail("请输入厂商名称");
        for (String k : new String[]{"name", "farm_summary", "company_summary", "address", "tel"}) m.put(k, r.p(k));
        Map<String, Object> extra = sub(m, "extra");
        extra.putAll(map(parse(r.p("extra"))));
        extra.put("company_images", list(parse(r.p("company_images"))));
        extra.put("qualifications", list(parse(r.p("qualifications"))));
        return m;
    }

    private static Map<String, Object> view(FakeServer s, Map<String, Object> src) {
        Map<String, Object> v = new LinkedHashMap<>(src);
        Map<String, Object> extra = new LinkedHashMap<>(map(src.get("extra")));
        Map<String, Object> room = s.find("rooms", src.get("room_id"));
        if (room != null) extra.put("room", FarmRoutes.roomView(s, room));
        v.put("extra", extra);
        Map<String, Object> planting = s.find("plantings", src.get("planting_id"));
        if (planting != null) v.put("collect_time", planting.get("end_time"));
        v.put("detections", detections(s, src.get("id"), ""));
        v.put("manufactur", s.find("manufacturers", src.get("manufactur_id")));
        List<Object> workers = new ArrayList<>();
        long from = n(src.get("planting_time")), to = n(v.get("collect_time")) == 0 ? Long.MAX_VALUE : n(v.get("collect_time"));
        for (Map<String, Object> w : s.t("workers")) {
            if (n(w.get("father_id")) == 0 && n(w.get("state")) == 2 && list(w.get("room_ids")).stream().anyMatch(id -> eq(id, src.get("room_id")))
                    && n(w.get("end_time")) >= from && n(w.get("start_time")) <= to) {
                Map<String, Object> wv = new LinkedHashMap<>(w);
                wv.put("user", AccountRoutes.pub(s, w.get("user_id")));
                workers.add(wv);
            }
        }
        v.put("farm_workers", workers);
        return v;
    }
}

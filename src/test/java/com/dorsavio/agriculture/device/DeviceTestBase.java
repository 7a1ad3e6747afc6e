package com.dorsavio.agriculture.device;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.util.UserUtil;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The device tests' user: a farm owner with plots and devices bound on the server stand-in. */
abstract class DeviceTestBase extends AppTestBase {

    String token, homeId;

    /** Logs in with the farm chosen (as the home tab does) and adds a plot; returns its id. */
    String plot(String name) throws Exception {
        if (token == null) {
            token = loggedIn("13800000007").getToken();
            Map<String, Object> home = server.table("homes").get(0);
            homeId = String.valueOf(home.get("id"));
            UserUtil.getInstance().setHome(GsonUtils.parseJSON(new Gson().toJson(home), Home.class));
        }
        api(token, "api/homes/" + homeId + "/rooms", "name", name);
        List<Map<String, Object>> rooms = server.table("rooms");
        return String.valueOf(rooms.get(rooms.size() - 1).get("id"));
    }

    /** A device its owner has bound to a plot. */
    Map<String, Object> device(String key, String roomId) throws Exception {
        api(token, "api/devices", "device_key", key, "device_token", key + server.table("devices").size(), "room_id", roomId);
        List<Map<String, Object>> all = server.table("devices");
        return all.get(all.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static Object meta(Map<String, Object> device, String key) {
        return ((Map<String, Object>) device.get("meta")).get(key);
    }

    static boolean shows(Activity a, String text) {
        frame();
        return find(a.getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    static View row(Activity a, String text) {
        return row(find(a.getWindow().getDecorView(), TextView.class, text));
    }

    GroundDetailA plotScreen(String roomId) {
        return Robolectric.buildActivity(GroundDetailA.class, new Intent(RuntimeEnvironment.getApplication(), GroundDetailA.class)
                .putExtra("position", 0).putExtra("homeId", homeId).putExtra("roomId", roomId)).setup().get();
    }
}

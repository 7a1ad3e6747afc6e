package com.dorsavio.agriculture.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.util.UserUtil;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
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
        api("api/homes/" + homeId + "/rooms", "name=" + URLEncoder.encode(name, "UTF-8"));
        List<Map<String, Object>> rooms = server.table("rooms");
        return String.valueOf(rooms.get(rooms.size() - 1).get("id"));
    }

    /** A device its owner has bound to a plot. */
    Map<String, Object> device(String key, String roomId) throws Exception {
        api("api/devices", "device_key=" + key + "&device_token=" + key + server.table("devices").size() + "&room_id=" + roomId);
        List<Map<String, Object>> all = server.table("devices");
        return all.get(all.size() - 1);
    }

    private void api(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-REQUEST-TOKEN", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    @SuppressWarnings("unchecked")
    static Object meta(Map<String, Object> device, String key) {
        return ((Map<String, Object>) device.get("meta")).get(key);
    }

    /** Lets the looper's clock run a frame so lists lay out their rows. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return all;
    }

    static boolean shows(Activity a, String text) {
        frame();
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The shown view of this class whose text is this, or any shown one of the class when text is null. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && root.isShown() && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), TextView.class, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View item(Activity a, int recyclerId, int position) {
        RecyclerView rv = a.findViewById(recyclerId);
        waitUntil(() -> {
            frame();
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        frame();
    }

    GroundDetailA plotScreen(String roomId) {
        return Robolectric.buildActivity(GroundDetailA.class, new Intent(RuntimeEnvironment.getApplication(), GroundDetailA.class)
                .putExtra("position", 0).putExtra("homeId", homeId).putExtra("roomId", roomId)).setup().get();
    }
}

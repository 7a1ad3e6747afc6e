package com.dorsavio.agriculture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.mine.bean.User;
import com.dorsavio.agriculture.server.FakeServer;
import com.dorsavio.agriculture.util.UserUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Each test runs the app against a fresh server stand-in, as the setting agriculture.server points it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected FakeServer server;

    @Before
    public void startServer() throws Exception {
        // One process per app run: the statics that outlive a test's application are made anew.
        setStatic(UserUtil.class, "mShare", RuntimeEnvironment.getApplication().getSharedPreferences("PSHUser", 0));
        UserUtil.getInstance().setGroundShowYS(false);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        server = FakeServer.start();
        System.setProperty("agriculture.server", server.baseUrl());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("agriculture.server");
        Glide.tearDown();
    }

    /** A registered user whose session the app holds, as after log-in. */
    protected User loggedIn(String phone) {
        server.seedUser(phone, "abc123");
        String token = server.signIn(phone);
        User user = GsonUtils.parseJSON(new Gson().toJson(server.table("users").stream()
                .filter(u -> phone.equals(u.get("name")) || phone.equals(u.get("phone"))).findFirst().get()), User.class);
        user.setToken(token);
        UserUtil.getInstance().setUser(user);
        UserUtil.getInstance().setPhone(phone);
        return user;
    }

    /** Whether the dialog shown last holds a shown text reading text, as the app's replies set theirs. */
    protected static boolean dialogShows(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** The SMS code the server sent to phone, once the screen that asked for it has its reply. */
    protected String sentCode(String phone) {
        waitUntil(() -> server.lastCode(phone) != null
                && dialogShows("获取验证码成功"));
        return server.lastCode(phone);
    }

    /** The main screen once its Home tab holds the user's default farm, as after log-in. */
    protected static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !UserUtil.getInstance().getHomeID().isEmpty());
        return main;
    }

    /** Runs the main looper, letting replies from the server arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached in 30 s");
    }

    /** Lets the loading dialogs' delayed closes and other posted work run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the looper's clock run a frame so lists lay out their rows. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Opens the screen the activity started last, which must be of this type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    protected static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** The shown text view under root whose text holds text, or null. */
    protected static View find(View root, String text) {
        return find(root, TextView.class, text, false);
    }

    /** The shown view of this class whose text is this, or any shown one of the class when text is null. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        return find(root, type, text, true);
    }

    private static <T extends View> T find(View root, Class<T> type, String text, boolean whole) {
        if (type.isInstance(root) && root.isShown() && (text == null || (whole
                ? text.equals(((TextView) root).getText().toString()) : ((TextView) root).getText().toString().contains(text)))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds view. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The row at position, the list scrolled to it and laid out at once. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at position of the screen's list, once loaded. */
    protected static View item(Activity a, int position) {
        return item(a, R.id.mRecyclerView, position);
    }

    protected static View item(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        waitUntil(() -> {
            frame();
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A form POST to the server's API as the holder of token (none when null), as another device would send it; returns the reply. */
    protected String post(String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("X-REQUEST-TOKEN", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The same with the form as name, value pairs; a refusal fails the test. */
    protected Map<?, ?> api(String token, String path, Object... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        }
        Map<?, ?> reply = new Gson().fromJson(post(token, path, form.toString()), Map.class);
        assertTrue(String.valueOf(reply.get("err")), reply.get("err") == null);
        return reply;
    }
}

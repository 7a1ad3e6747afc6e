package com.dorsavio.agriculture;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.lang.reflect.Field;
import java.time.Duration;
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
}

/*
 * Robolectric tests of the home tab in MainActivity and of the screens it opens. Each test seeds
 * rows into the tables of the shared `server` object, logs in, opens the home tab, and waits for
 * the asynchronous loads to fill the views. It then asserts on shown text and on the intents that
 * clicks start. `record` builds nested row maps, `home` blocks until news and weather have
 * arrived, `banner` reaches the alert banner's inner list, and `switchFarm` drives the farm popup.
 * A started screen is either built from its intent with Robolectric or taken with `next`.
 */
package com.dorsavio.agriculture.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.mine.activities.WeatherA;
import com.dorsavio.agriculture.mine.activities.WeatherAlarmA;
import com.dorsavio.agriculture.mine.mvvm.view.MoreNewsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsavio.agriculture.util.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

public class HomeTest extends AppTestBase {

    /**
     * Pairs the arguments as key, value, key, value, so `record("id", 901, "name", "x")` gives
     * {id=901, name=x}. Keys must be Strings. An odd count throws ArrayIndexOutOfBoundsException
     * on `kv[i + 1]`, and a repeated key keeps its later value.
     */
    private static Map<String, Object> record(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * News and temperature arrive separately, so the wait needs both: at least one news row and a
     * non-empty degree text. Without it, the assertions that follow would race the loads.
     */
    private MainActivity home() {
        MainActivity main = openMain();
        RecyclerView news = main.findViewById(R.id.mRecyclerView);
        waitUntil(() -> news.getAdapter().getItemCount() > 0 && !text(main, R.id.tv_degree).isEmpty());
        return main;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
     * with that id is under `root`.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Takes the first child of the banner, then that child's first child, and casts it to
     * RecyclerView. This depends on the banner widget's internal view nesting, so a change there
     * breaks the cast.
     */
    private static RecyclerView banner(Activity main) {
        return (RecyclerView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.mBanner)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void homeTabShowsTheDefaultFarm() {
        loggedIn("13800000001");
        // The first homes row is taken as the logged-in user's default farm.
        Object homeId = server.table("homes").get(0).get("id");
        // Two plots of 12.5 and 3 mu give the total of 15.50 and the count of 2 asserted below.
        server.table("rooms").add(record("id", 901, "home_id", homeId, "name", "东地", "extra", record("mu_area", 12.5)));
        server.table("rooms").add(record("id", 902, "home_id", homeId, "name", "西地", "extra", record("mu_area", 3)));
        server.table("sources").add(record("id", 903, "home_id", homeId));
        // A warning with an empty status, which the home banner lists as its first row.
        server.table("messages").add(record("id", 904, "user_id", server.table("users").get(0).get("id"), "type", "warning",
                "title", "水温异常", "device_uuid", "d1", "extra", record("status", "")));
        MainActivity main = home();
        assertEquals("我的农场", text(main, R.id.tvFarmName));
        assertEquals("杭州市 西湖区", text(main, R.id.tv_city));
        // 12.5 + 3 = 15.5, shown with two decimals.
        assertEquals("总面积 15.50亩", text(main, R.id.tv_ground_area));
        assertEquals("地块数 2", text(main, R.id.tv_ground_count));
        assertEquals("已建立1个溯源", text(main, R.id.tv_source_tip));
        assertEquals("22°", text(main, R.id.tv_degree));
        RecyclerView news = main.findViewById(R.id.mRecyclerView);
        assertEquals(5, news.getAdapter().getItemCount());
        assertEquals(server.table("news").get(0).get("title"), text(row(news, 0), R.id.tvName));
        assertEquals("水温异常", text(row(banner(main), 0), R.id.message));

        // Opening the first news row starts WebViewA. The test builds that screen from the
        // captured intent to check its title and the url its WebView loaded.
        click(row(news, 0));
        Intent web = shadowOf(main).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebViewA.class, web).setup().get();
        assertEquals("新闻详情", text(page, R.id.tvTitle));
        assertEquals(server.table("news").get(0).get("url"), shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void switchingTheFarmReloadsTheDashboard() {
        loggedIn("13800000001");
        Object uid = server.table("users").get(0).get("id");
        // A second farm for the same user. It is listed at index 1 in the switcher and its one
        // 8-mu plot is added below.
        server.table("homes").add(record("id", 950, "user_id", uid, "name", "山上果园",
                "extra", record("province", "浙江省", "city", "湖州市", "county", "安吉县")));
        server.table("rooms").add(record("id", 951, "home_id", 950, "name", "果园一", "extra", record("mu_area", 8)));
        MainActivity main = home();
        // The default farm has no plots in this test.
        assertEquals("地块数 0", text(main, R.id.tv_ground_count));

        switchFarm(main, 1);
        // The dashboard reloads asynchronously after the switch, so the plot count is awaited
        // before the other fields are read.
        waitUntil(() -> text(main, R.id.tv_ground_count).equals("地块数 1"));
        assertEquals("山上果园", text(main, R.id.tvFarmName));
        assertEquals("湖州市 安吉县", text(main, R.id.tv_city));
        // The single plot's 8 mu, shown with two decimals.
        assertEquals("总面积 8.00亩", text(main, R.id.tv_ground_area));
        // The chosen farm is kept in UserUtil as its id in string form.
        assertEquals("950", UserUtil.getInstance().getHomeID());
    }

    /** Picks the farm at this index in the home tab's farm switcher. */
    private static void switchFarm(MainActivity main, int index) {
        // The switcher is a PopupWindow, so the test waits until the application has shown one and
        // then clicks the row at `index` in that popup's list.
        click(main.findViewById(R.id.llHomeChange));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView().findViewById(R.id.mRecyclerView), index));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        loggedIn("13800000001");
        MainActivity main = home();
        // With no warnings on the server, the banner shows a placeholder row, and clicking it
        // still opens the alert list.
        View banner = row(banner(main), 0);
        assertEquals("暂无异常告警", text(banner, R.id.message));
        click(banner);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith(".MessageExceptionAlertA"));
        // `ids` and `screens` are matched by index and must stay the same length. Two different
        // tabs lead to DeviceTypeListA.
        int[] ids = {R.id.llHomeTab1, R.id.llHomeTab2, R.id.llHomeTab3, R.id.llHomeTab4, R.id.mTvAirHumidity,
                R.id.mTvSoilTempHumidity, R.id.ln_ground, R.id.ln_source, R.id.tvZHYJ, R.id.tv_more_news};
        String[] screens = {"TaskHomeA", "PestRecognitionA", "DeviceTypeListA", "DeviceTypeListA", "DataAnalystActivity",
                "IncomeManageA", "GroundListA", "SourceListA", "WeatherAlarmA", "MoreNewsActivity"};
        for (int i = 0; i < ids.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            click(main.findViewById(ids[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertTrue(screens[i], next.getComponent().getClassName().endsWith("." + screens[i]));
            // The intent must also resolve through the package manager, so a target not declared
            // in the manifest fails here.
            assertTrue(screens[i], main.getPackageManager().resolveActivity(next, 0) != null);
        }
    }

    @Test
    public void moreNewsPagesAndSearches() {
        loggedIn("13800000001");
        // Twenty extra news items, ids 1000 to 1019. Together with the five already listed on the
        // home tab, they make 25.
        for (int i = 0; i < 20; i++) server.table("news").add(record("id", 1000 + i, "title", "农技快讯" + i, "url", "http://x/" + i, "cover", ""));
        MainActivity main = home();
        click(main.findViewById(R.id.tv_more_news));
        MoreNewsActivity more = next(main, MoreNewsActivity.class);
        RecyclerView list = more.findViewById(R.id.mRecyclerView);
        // The first page holds 20 rows. Loading more adds the remaining 5, for 25.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) more.findViewById(R.id.mSmartRefreshLayout)).autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // The last of the 25 rows, at index 24, is the last item added here.
        assertEquals("农技快讯19", text(row(list, 24), R.id.tvName));

        ((EditText) more.findViewById(R.id.etSearch)).setText("水稻");
        // Typing in the search box filters the list without any other action. The one match is an
        // item that was already on the server.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("水稻病虫害绿色防控", text(row(list, 0), R.id.tvName));
        click(row(list, 0));
        // That match is the third row of the news table, and its url travels as the `url` extra.
        assertEquals(server.table("news").get(2).get("url"), shadowOf(more).getNextStartedActivity().getStringExtra("url"));
        ((EditText) more.findViewById(R.id.etSearch)).setText("无此新闻");
        // A search with no match shows the empty view.
        waitUntil(() -> more.findViewById(R.id.tvEmpty).isShown());
        click(more.findViewById(R.id.ivTextDel));
        // Clearing the search with the delete icon brings back the first page of 20.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void weatherShowsObservedValuesAndForecast() {
        loggedIn("13800000001");
        MainActivity main = home();
        assertEquals("湿度65% | 西南风3级", text(main, R.id.tv_humidity_wind));
        // Storage and location permissions are granted before the weather screen is started from
        // the captured intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main.findViewById(R.id.tvMoreWeather));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The home tab hands the weather screen the farm's city.
        assertEquals("杭州市", next.getStringExtra("city"));
        // Only create() runs at first, so the views can be looked up and held before start and
        // resume trigger the loads awaited below.
        ActivityController<WeatherA> screen = Robolectric.buildActivity(WeatherA.class, next).create();
        WeatherA weather = screen.get();
        TextView temp = weather.findViewById(R.id.tv_temp), air = weather.findViewById(R.id.tv_air);
        screen.start().resume().visible();
        waitUntil(() -> temp.getText().length() > 0);
        assertEquals("22°", temp.getText().toString());
        assertEquals("多云", text(weather, R.id.tv_today_weather));
        assertEquals("空气质量：良", air.getText().toString());
        RecyclerView days = weather.findViewById(R.id.mRecyclerView);
        // Eight forecast rows. Row 1, not row 0, is the one labelled as today.
        assertEquals(8, days.getAdapter().getItemCount());
        View today = row(days, 1);
        assertEquals("今天", text(today, R.id.tv_week));
        assertEquals("多云", text(today, R.id.tv_weather));
        assertEquals("17°～27°", text(today, R.id.tv_temp));
        assertEquals("良", text(today, R.id.tv_air));
    }

    @Test
    public void alarmScreenListsWarningsOrShowsEmpty() {
        loggedIn("13800000001");
        // A second farm outside Zhejiang, picked at index 1 of the switcher further down.
        server.table("homes").add(record("id", 960, "user_id", server.table("users").get(0).get("id"), "name", "江边农场",
                "extra", record("province", "江苏省", "city", "南京市", "county", "江宁区")));
        MainActivity main = home();
        click(main.findViewById(R.id.yjCardView));
        WeatherAlarmA alarm = next(main, WeatherAlarmA.class);
        RecyclerView list = alarm.findViewById(R.id.mRecyclerView);
        // The default farm's area has exactly one warning.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("大风蓝色预警", text(row(list, 0), R.id.tvTitle));
        assertTrue(list.isShown());

        // A farm outside Zhejiang has none of Hangzhou's warnings.
        switchFarm(main, 1);
        // The test waits for the new farm's name before opening the alarms again, so the new
        // screen reads the switched farm.
        waitUntil(() -> text(main, R.id.tvFarmName).equals("江边农场"));
        click(main.findViewById(R.id.yjCardView));
        WeatherAlarmA none = next(main, WeatherAlarmA.class);
        // With no warnings, the empty view is shown and the list is hidden.
        waitUntil(() -> none.findViewById(R.id.tvEmpty).isShown());
        assertTrue(!none.findViewById(R.id.mRecyclerView).isShown());
    }
}

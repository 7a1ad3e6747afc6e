/*
 * Two tests follow device-threshold alerts from the server to the screens. `sensorOver35`
 * registers a temperature sensor with a maximum of 35 through the API and reports 50, which gives
 * one pending alert. `openAlerts` waits for that device in the home banner and opens the alert
 * list from it. The first test confirms alerts one at a time and then all at once. The second
 * follows the device and sees its alerts appear in the followed tab. Views are found by their text
 * with `find`, and `row` climbs from a found view to its list item.
 */
package com.dorsavio.agriculture.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.activity.DeviceCardManageA;
import com.dorsavio.agriculture.ground.activity.GroundListA;
import com.dorsavio.agriculture.mine.activities.MessageExceptionAlertA;
import com.dorsavio.agriculture.mine.activities.MessageExceptionAlertDetailA;

import org.junit.Test;

import java.util.Map;

public class AlertTest extends AppTestBase {

    @Test
    public void anAlertShowsOnHomeAndConfirmingItClearsIt() throws Exception {
        String token = loggedIn("13800000011").getToken();
        sensorOver35(token, 0);
        // A second reading above the limit makes two pending alerts for the same device.
        server.report(String.valueOf(server.table("devices").get(0).get("uuid")), Map.of("temperature", 60));

        MainActivity main = openMain();
        MessageExceptionAlertA alerts = openAlerts(main);
        // Searching the decor view covers the whole window, including the pager's fragment pages.
        View list = alerts.getWindow().getDecorView();
        waitUntil(() -> find(list, "2条待确认") != null);

        click(row(find(list, "2条待确认")));
        MessageExceptionAlertDetailA detail = next(alerts, MessageExceptionAlertDetailA.class);
        View rows = detail.findViewById(R.id.mRecyclerView);
        // Both readings, 60 and 50, are listed in the detail.
        waitUntil(() -> find(rows, "温度异常：60") != null && find(rows, "温度异常：50") != null);
        // Confirming one alert updates the detail row and also the count in the list screen behind
        // it.
        click(row(find(rows, "温度异常：60")).findViewById(R.id.tvState));
        waitUntil(() -> find(rows, "已确认") != null && find(list, "1条待确认") != null);
        // The other alert stays pending.
        assertNotNull(find(rows, "待确认"));

        // Clicking the pending-count text confirms what is left. Afterwards every message row on
        // the server has status `checked`.
        click(find(list, "1条待确认"));
        waitUntil(() -> find(list, "已确认") != null);
        for (Map<String, Object> m : server.table("messages")) assertEquals("checked", ((Map<?, ?>) m.get("extra")).get("status"));

        alerts.onBackPressed();
        // Back on home, the banner shows its no-alerts placeholder.
        waitUntil(() -> find(main.findViewById(R.id.mBanner), "暂无异常告警") != null);
    }

    @Test
    public void followingADeviceBringsItsAlertsToTheFollowedTab() throws Exception {
        String token = loggedIn("13800000012").getToken();
        Object homeId = server.table("homes").get(0).get("id");
        api(token, "api/homes/" + homeId + "/rooms", "name", "一号地");
        // The sensor is placed in the plot just created, the first rooms row.
        sensorOver35(token, server.table("rooms").get(0).get("id"));

        MessageExceptionAlertA alerts = openAlerts(openMain());
        alerts.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.mViewPager2).setCurrentItem(1, false);
        // Page 1 is the followed tab. Its follow prompt `llCare` is shown while nothing is
        // followed, and no pending alert is listed there.
        waitUntil(() -> page(alerts, 1) != null && page(alerts, 1).getView().findViewById(R.id.llCare).isShown());
        View followed = page(alerts, 1).getView();
        assertNull(find(followed, "待确认"));

        click(followed.findViewById(R.id.llCare));
        GroundListA grounds = next(alerts, GroundListA.class);
        waitUntil(() -> find(grounds.getWindow().getDecorView(), "一号地") != null);
        // The follow path runs from the prompt to the plot list, then the plot's card, then the
        // device list, where clicking the device follows it.
        click(row(find(grounds.getWindow().getDecorView(), "一号地")).findViewById(R.id.mCardView));
        DeviceCardManageA manage = next(grounds, DeviceCardManageA.class);
        waitUntil(() -> find(manage.getWindow().getDecorView(), "大棚一") != null);
        click(row(find(manage.getWindow().getDecorView(), "大棚一")));
        // One follows row and the success dialog together mark that the follow has been done.
        waitUntil(() -> server.table("follows").size() == 1
                && dialogShows("关注设备成功"));

        manage.onBackPressed();
        // `followed` is still the same page view, so it fills with the device's pending alert once
        // the device management screen is closed.
        waitUntil(() -> find(followed, "1条待确认") != null);
    }

    /** A temperature sensor named 大棚一 whose threshold 35 a reading of 50 has crossed. */
    private void sensorOver35(String token, Object roomId) throws Exception {
        // The device is created under the given room id. The next line takes the first devices row
        // as this sensor.
        api(token, "api/devices", "device_key", "th-sensor", "device_token", "TH001", "name", "大棚一", "room_id", roomId);
        String uuid = String.valueOf(server.table("devices").get(0).get("uuid"));
        // One threshold, for temperature, from 0 to 35. The report of 50 below exceeds it.
        api(token, "api/devices/threshold/" + uuid, "thresholds", "[{\"type\":\"temperature\",\"name\":\"温度\",\"min\":\"0\",\"max\":\"35\"}]");
        server.report(uuid, Map.of("temperature", 50));
    }

    /** Home shows the alert in its banner; tapping it opens the alert list. */
    private static MessageExceptionAlertA openAlerts(MainActivity main) {
        // The banner row that holds the device name is clicked, not just the text view inside it.
        waitUntil(() -> find(main.findViewById(R.id.mBanner), "大棚一") != null);
        click(row(find(main.findViewById(R.id.mBanner), "大棚一")));
        return next(main, MessageExceptionAlertA.class);
    }

    private static androidx.fragment.app.Fragment page(MessageExceptionAlertA activity, int position) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which equals the
        // position by default. The result is null while that page has not been created.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}

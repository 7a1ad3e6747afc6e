/*
 * Robolectric tests for listing devices, reordering control cards, adding a device by scanned
 * code, the monitor detail screen and switching controls. The tests run against the test server
 * from DeviceTestBase. Each test seeds plots and devices, opens screens through the app's
 * navigation or by building an activity directly, then asserts on shown text and on server tables
 * or device metadata.
 */
package com.dorsavio.agriculture.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.activity.DeviceDetailAlarmA;
import com.dorsavio.agriculture.device.activity.DeviceDetailMonitorA;
import com.dorsavio.agriculture.device.activity.DeviceListA;
import com.dorsavio.agriculture.device.activity.DeviceSettingA;
import com.dorsavio.agriculture.device.activity.DeviceTypeListA;
import com.dorsavio.agriculture.device.activity.ProductsInfoActivity;
import com.dorsavio.agriculture.device.activity.ScanBaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceControlAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.util.TimeUtil;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DeviceTest extends DeviceTestBase {

    @Test
    public void devicesAreListedByTypeAndByPlot() throws Exception {
        String room = plot("一号地");
        device("th-sensor", room);
        device("relay-switch", room);
        MainActivity main = openMain();
        // The fourth home tab opens the device type list. The sensor's type must report one
        // device.
        click(main.findViewById(R.id.llHomeTab4));
        DeviceTypeListA types = next(main, DeviceTypeListA.class);
        waitUntil(() -> shows(types, "土壤温湿度传感器") && shows(types, "该分类下有1个设备"));
        click(item(types, R.id.mRecyclerView, 0));
        DeviceListA list = next(types, DeviceListA.class);
        // The sensor's list must show a column for each reading, each with its unit.
        waitUntil(() -> shows(list, "温度( ℃)") && shows(list, "湿度( %)"));

        GroundDetailA detail = plotScreen(room);
        waitUntil(() -> shows(detail, "温度( ℃)"));
        ((ViewPager2) detail.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        waitUntil(() -> shows(detail, "智能开关"));
    }

    @Test
    public void aControlCardDraggedTwoSlotsKeepsTheShownOrderOnTheServer() throws Exception {
        String room = plot("五号地");
        device("relay-switch", room);
        device("roller", room);
        device("relay-switch", room);
        GroundDetailA detail = plotScreen(room);
        ((ViewPager2) detail.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        waitUntil(() -> shows(detail, "卷帘机"));
        RecyclerView list = (RecyclerView) row(detail, "卷帘机").getParent();
        DeviceControlAdapter adapter = (DeviceControlAdapter) list.getAdapter();
        BaseDraggableModule drag = adapter.getDraggableModule();
        // The third holder is taken from child view 2 and the first from adapter position 0. The
        // drag below therefore moves the first card two slots down.
        RecyclerView.ViewHolder third = list.getChildViewHolder(row(list, 2));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Calling the draggable module's start, moving and end callbacks directly stands in for a
        // touch drag and triggers the reorder save.
        drag.onItemDragStart(first);
        drag.onItemDragMoving(first, third);
        drag.onItemDragEnd(first);
        // The order is captured right after the drop, before the server confirms it.
        List<String> shown = adapter.getData().stream().map(Device::getCard_id).collect(Collectors.toList());
        waitUntil(() -> dialogShows("设备排序成功"));
        // The server's cards in their stored order are the ones the screen shows after the drop.
        assertEquals(shown, server.table("cards").stream().sorted(Comparator.comparingLong(c -> ((Number) c.get("sort")).longValue()))
                .map(c -> String.valueOf(c.get("id"))).collect(Collectors.toList()));
    }

    @Test
    public void aScannedCodeAddsTheDeviceToThePlot() throws Exception {
        String room = plot("二号地");
        // The camera and storage permissions are granted up front so that the scan screen opens
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GroundDetailA detail = plotScreen(room);
        waitUntil(() -> shows(detail, "添加设备"));
        click(find(detail.getWindow().getDecorView(), TextView.class, "添加设备"));
        ScanBaseActivity scan = next(detail, ScanBaseActivity.class);
        // The scan result is handed straight to the success callback; no camera is involved.
        scan.onScanQRCodeSuccess("https://iot.example/d?device_key=light-sensor&device_token=LS001");
        ProductsInfoActivity info = next(scan, ProductsInfoActivity.class);
        waitUntil(() -> text(info, R.id.etContent).equals("光照传感器"));
        // Confirm stays disabled until the checkbox is ticked.
        assertFalse(info.findViewById(R.id.tvSure).isEnabled());
        ((CheckBox) info.findViewById(R.id.checkbox)).setChecked(true);
        click(info.findViewById(R.id.tvSure));
        waitUntil(info::isFinishing);
        // The devices table held no rows before this, so row 0 is the device just added, saved
        // with this plot's room and the scanned token.
        Map<String, Object> d = server.table("devices").get(0);
        assertEquals(room, String.valueOf(d.get("room_id")));
        assertEquals("LS001", d.get("token"));
        waitUntil(() -> shows(detail, "光照( Lux)"));

        click(find(detail.getWindow().getDecorView(), TextView.class, "添加设备"));
        ScanBaseActivity again = next(detail, ScanBaseActivity.class);
        // An empty code is refused at once with a toast.
        again.onScanQRCodeSuccess("");
        assertEquals("链接错误，请重新扫描", ShadowToast.getTextOfLatestToast());
        // A camera's code whose key the server refuses opens nothing.
        server.table("products").removeIf(p -> "dh-camera".equals(p.get("dev_key")));
        again.onScanQRCodeSuccess("{\"SN\":\"LC009\",\"DT\":\"C1\"}");
        waitUntil(() -> dialogShows("未知设备类型"));
        // Nothing is started after the refused code.
        assertNull(shadowOf(again).getNextStartedActivity());
        // Scanning the same code a second time reaches the confirm step. Saving it shows the
        // already-bound message, and the table still has one row.
        again.onScanQRCodeSuccess("https://iot.example/d?device_key=light-sensor&device_token=LS001");
        ProductsInfoActivity twice = next(again, ProductsInfoActivity.class);
        waitUntil(() -> text(twice, R.id.etContent).equals("光照传感器"));
        ((CheckBox) twice.findViewById(R.id.checkbox)).setChecked(true);
        click(twice.findViewById(R.id.tvSure));
        waitUntil(() -> dialogShows("该设备已被绑定"));
        assertEquals(1, server.table("devices").size());
    }

    @Test
    public void theMonitorScreenShowsLatestValuesChartAndHistory() throws Exception {
        String room = plot("三号地");
        Map<String, Object> d = device("th-sensor", room);
        // A reading is reported for the sensor before the plot opens.
        server.report(String.valueOf(d.get("uuid")), Map.of("temperature", 23.5, "humidity", 61.0));
        GroundDetailA detail = plotScreen(room);
        // The card shows the value with two decimals, "23.50", while the detail screen shows
        // "23.5".
        waitUntil(() -> shows(detail, "23.50"));
        click(item(detail, R.id.mRecyclerView, 0).findViewById(R.id.mCardView));
        DeviceDetailMonitorA monitor = next(detail, DeviceDetailMonitorA.class);
        waitUntil(() -> shows(monitor, "实时值") && text(monitor, R.id.tv_current_value).equals("23.5"));
        LineChart chart = monitor.findViewById(R.id.mLineChart);
        // The expected chart size is the number of distinct telemetry timestamps since the start
        // of today, in seconds, hence the division of the day-start millis by 1000.
        long today = server.table("telemetry").stream().map(r -> ((Number) r.get("timestamp")).longValue())
                .filter(t -> t >= TimeUtil.getDay0TimeInMillis() / 1000).distinct().count();
        waitUntil(() -> chart.getData() != null && chart.getData().getEntryCount() == today);
        ((ViewPager2) monitor.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        waitUntil(() -> shows(monitor, "23.5℃") && shows(monitor, "61.0%"));
    }

    @Test
    public void aRelayIsSwitchedAndARefusedCommandShowsFailed() throws Exception {
        String room = plot("四号地");
        Map<String, Object> relay = device("relay-switch", room);
        Map<String, Object> roller = device("roller", room);
        GroundDetailA detail = plotScreen(room);
        ((ViewPager2) detail.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        waitUntil(() -> shows(detail, "智能开关") && shows(detail, "已关闭"));
        // The first card is the relay. Switching it stores relay_state 1, and its card then reads
        // as switched on.
        click(item(detail, R.id.mRecyclerView, 0).findViewById(R.id.mSwitchButton));
        waitUntil(() -> "1".equals(String.valueOf(meta(relay, "relay_state"))));
        settle();
        settle();
        waitUntil(() -> shows(detail, "已开启"));

        // The roller opens to the percent set in its settings (60 of 255), closes, and opens to it again.
        click(row(detail, "卷帘机").findViewById(R.id.ivSet));
        DeviceSettingA set = next(detail, DeviceSettingA.class);
        waitUntil(() -> text(set, R.id.tvDeviceName).length() > 0);
        click(set.findViewById(R.id.tvSet11));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The percent entered in the dialog is stored as 60.
        find(dialog, EditText.class, null).setText("60");
        click(find(dialog, TextView.class, "确定"));
        waitUntil(() -> "60".equals(String.valueOf(meta(roller, "percent")))
                && dialogShows("修改成功"));
        // The plot screen is opened again so the cards load with the saved percent.
        GroundDetailA again = plotScreen(room);
        ((ViewPager2) again.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        // Each click must reach its state before the next one. The states run open, closed, open,
        // checked on the row's status text.
        for (String state : new String[]{"已开启", "已关闭", "已开启"}) {
            waitUntil(() -> shows(again, "卷帘机"));
            click(row(again, "卷帘机").findViewById(R.id.mSwitchButton));
            waitUntil(() -> {
                frame();
                return state.equals(((TextView) row(again, "卷帘机").findViewById(R.id.tvStatus)).getText().toString());
            });
        }
        // Opening to 60 percent gives a position of 255 × 60 / 100 = 153.
        assertEquals("153", String.valueOf(meta(roller, "position")));

        Map<String, Object> alarm = device("sound-alarm", room);
        // Marking the alarm offline makes the first open command fail.
        alarm.put("online", false);
        DeviceTypeListA types = Robolectric.buildActivity(DeviceTypeListA.class).setup().get();
        waitUntil(() -> shows(types, "声光报警器"));
        click(row(types, "声光报警器"));
        DeviceListA list = next(types, DeviceListA.class);
        click(item(list, R.id.mRecyclerView, 0));
        DeviceDetailAlarmA alarmScreen = next(list, DeviceDetailAlarmA.class);
        click(alarmScreen.findViewById(R.id.tvOpen));
        // The failed command shows the failure toast, stores no texts, and leaves the settings
        // screen up.
        waitUntil(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(meta(alarm, "texts"));
        assertTrue(shows(alarmScreen, "声光报警器设置"));
        // Once the alarm is back online, the same click succeeds and stores one text entry with id
        // 0.
        alarm.put("online", true);
        click(alarmScreen.findViewById(R.id.tvOpen));
        waitUntil(() -> "已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[{id=0, text=检测报警器}]", String.valueOf(meta(alarm, "texts")));
    }
}

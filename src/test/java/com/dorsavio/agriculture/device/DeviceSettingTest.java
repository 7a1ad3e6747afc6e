/*
 * Robolectric tests that drive the device settings screens through their real navigation against
 * the test server from DeviceTestBase, then check both the shown text and what the server stored.
 * controlSettings and monitorSetting reach a DeviceSettingA from a plot's detail screen, pick
 * confirms a NumberPicker dialog, and trigger sets up a scene's sensor threshold and returns to
 * the scene editor. Each test creates its own plots and devices with plot and device, then reads
 * the result back through meta or whole server tables. Results that arrive later are polled with
 * waitUntil rather than checked once.
 */
package com.dorsavio.agriculture.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.activity.AutoDeviceListA;
import com.dorsavio.agriculture.device.activity.DeviceAutoSettingDetailActivity;
import com.dorsavio.agriculture.device.activity.DeviceAutoSettingA;
import com.dorsavio.agriculture.device.activity.DeviceAutoThemeListA;
import com.dorsavio.agriculture.device.activity.DeviceBindA;
import com.dorsavio.agriculture.device.activity.DeviceBindAlarmActivity;
import com.dorsavio.agriculture.device.activity.DeviceCardInfoA;
import com.dorsavio.agriculture.device.activity.DeviceDetailMonitorA;
import com.dorsavio.agriculture.device.activity.DeviceOperationLogA;
import com.dorsavio.agriculture.device.activity.DeviceParameterListA;
import com.dorsavio.agriculture.device.activity.DeviceParameterSettingA;
import com.dorsavio.agriculture.device.activity.DeviceSettingA;
import com.dorsavio.agriculture.device.activity.MonitorSettingRangeValueActivity;
import com.dorsavio.agriculture.device.activity.SMSPhoneManageA;
import com.dorsavio.agriculture.device.activity.SMSPhoneSettingA;
import com.dorsavio.agriculture.device.adapter.DeviceAutoAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.activity.GroundListA;
import com.dorsavio.agriculture.mine.activities.EditContentA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class DeviceSettingTest extends DeviceTestBase {

    /** The settings of the plot's first control device, opened from its card. */
    DeviceSettingA controlSettings(String room) {
        GroundDetailA detail = plotScreen(room);
        ((ViewPager2) detail.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        waitUntil(() -> shows(detail, "智能开关"));
        click(row(detail, "智能开关").findViewById(R.id.ivSet));
        DeviceSettingA set = next(detail, DeviceSettingA.class);
        // A non-empty device name marks the settings as filled in from the server, so callers only
        // click entries after that.
        waitUntil(() -> text(set, R.id.tvDeviceName).length() > 0);
        return set;
    }

    /** The screen behind a settings entry of a monitor, the first of its plot, opened from its card's detail. */
    <T extends Activity> T monitorSetting(Map<String, Object> device, int entry, Class<T> screen) {
        GroundDetailA detail = plotScreen(String.valueOf(device.get("room_id")));
        // This opens the card at index 0, so the monitor must be the first card of its plot. The
        // tests that call this put one device in the plot.
        click(item(detail, R.id.mRecyclerView, 0).findViewById(R.id.mCardView));
        DeviceDetailMonitorA monitor = next(detail, DeviceDetailMonitorA.class);
        click(monitor.findViewById(R.id.ivRight));
        DeviceSettingA set = next(monitor, DeviceSettingA.class);
        waitUntil(() -> text(set, R.id.tvDeviceName).length() > 0);
        click(set.findViewById(entry));
        // entry is the view id of the settings row to open, and screen is the activity class that
        // row is expected to start.
        return next(set, screen);
    }

    /** Picks the row at this index in a picker and confirms. */
    static void pick(Activity a, int index) {
        // Both conditions are needed: the confirm label alone can show before the picker is
        // attached to the window.
        waitUntil(() -> shows(a, "确定") && find(a.getWindow().getDecorView(), NumberPicker.class, null) != null);
        // The index is passed to setValue, not matched against a shown string. In the plot move
        // test, index 1 lines up with displayedValues[1], which that test checks first.
        find(a.getWindow().getDecorView(), NumberPicker.class, null).setValue(index);
        click(find(a.getWindow().getDecorView(), Button.class, "确定"));
    }

    /** Picks the sensor reading at this row as the scene's trigger, firing above max. */
    static void trigger(Activity auto, int slot, int row, String max) {
        // slot differs by caller: fl_trigger_conditions on a new scene and lin_trigger_conditions
        // when editing one.
        click(auto.findViewById(slot));
        AutoDeviceListA monitors = next(auto, AutoDeviceListA.class);
        // row selects the sensor reading. The scene test uses row 0 for temperature and row 1 for
        // humidity, as its saved "type" values show.
        click(item(monitors, R.id.mRecyclerView, row));
        DeviceParameterSettingA threshold = next(monitors, DeviceParameterSettingA.class);
        // The interval panel's "inside" mode is picked first; the single value set after it is saved.
        click(threshold.findViewById(R.id.llType2));
        click(threshold.findViewById(R.id.llmodelType2));
        pick(threshold, 0);
        click(threshold.findViewById(R.id.llType1));
        ((EditText) threshold.findViewById(R.id.etMax)).setText(max);
        click(threshold.findViewById(R.id.llType));
        pick(threshold, 1);
        click(threshold.findViewById(R.id.tvRight));
        // The screens are closed in the reverse order they were opened, threshold first and the
        // monitor list second, leaving the scene editor in front.
        back(monitors, threshold);
        back(auto, monitors);
    }

    @Test
    public void aDeviceIsRenamedAndMovedToAnotherPlot() throws Exception {
        // A second plot is needed so that the move picker has a target other than the device's own
        // plot.
        String room = plot("一号地");
        String other = plot("二号地");
        Map<String, Object> relay = device("relay-switch", room);
        DeviceSettingA set = controlSettings(room);
        click(set.findViewById(R.id.llEditDeviceName));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, EditText.class, null).setText("一号水泵");
        click(find(dialog, TextView.class, "确定"));
        waitUntil(() -> text(set, R.id.tvDeviceName).equals("一号水泵"));
        // meta reads the server's record, so this proves the new name was saved and not only shown
        // on screen.
        assertEquals("一号水泵", meta(relay, "name"));

        click(set.findViewById(R.id.tvSet24));
        waitUntil(() -> find(set.getWindow().getDecorView(), NumberPicker.class, null) != null);
        assertEquals("二号地", find(set.getWindow().getDecorView(), NumberPicker.class, null).getDisplayedValues()[1]);
        pick(set, 1);
        // relay.get is polled, so this passes only once the server has changed room_id on this
        // same map. The success dialog must also be showing.
        waitUntil(() -> other.equals(String.valueOf(relay.get("room_id")))
                && dialogShows("设备迁移成功"));
    }

    @Test
    public void anAlarmRangeIsSetAndAMinimumAboveTheMaximumIsRefused() throws Exception {
        Map<String, Object> sensor = device("th-sensor", plot("三号地"));
        MonitorSettingRangeValueActivity range = monitorSetting(sensor, R.id.tvSet12, MonitorSettingRangeValueActivity.class);
        waitUntil(() -> shows(range, "温度"));
        EditText min = range.findViewById(R.id.edit_min);
        EditText max = range.findViewById(R.id.edit_max);
        // A minimum of 40 above a maximum of 35 is refused with a toast. The empty thresholds list
        // then shows that nothing reached the server.
        min.setText("40");
        max.setText("35");
        click(range.findViewById(R.id.tvRight));
        assertEquals("最大阈值不能小于最小阈值", ShadowToast.getTextOfLatestToast());
        assertTrue(((List<?>) meta(sensor, "thresholds")).isEmpty());

        // Only min changes, to 10, so the saved entry must be 10 to 35, with max kept from the
        // refused attempt.
        min.setText("10");
        click(range.findViewById(R.id.tvRight));
        waitUntil(() -> !((List<?>) meta(sensor, "thresholds")).isEmpty());
        Map<?, ?> temperature = (Map<?, ?>) ((List<?>) meta(sensor, "thresholds")).get(0);
        assertEquals("temperature", temperature.get("type"));
        assertEquals("10", temperature.get("min"));
        assertEquals("35", temperature.get("max"));

        // Bounds stored without set_type (as set through the API) show in the "out" block and are saved from it.
        api(token, "api/devices/threshold/" + sensor.get("uuid"), "thresholds", "[{\"type\":\"temperature\",\"name\":\"温度\",\"min\":\"0\",\"max\":\"35\"},"
                + "{\"type\":\"humidity\",\"name\":\"湿度\",\"min\":\"20\",\"max\":\"90\"}]");
        // The screen is opened afresh so it loads the bounds just written through the API rather
        // than the earlier ones.
        MonitorSettingRangeValueActivity again = monitorSetting(sensor, R.id.tvSet12, MonitorSettingRangeValueActivity.class);
        waitUntil(() -> shows(again, "温度"));
        ((EditText) again.findViewById(R.id.edit_max)).setText("40");
        click(again.findViewById(R.id.tvRight));
        waitUntil(() -> "40".equals(((Map<?, ?>) ((List<?>) meta(sensor, "thresholds")).get(0)).get("max")));
        List<?> saved = (List<?>) meta(sensor, "thresholds");
        // Only the temperature max was edited, to 40. The temperature min and both humidity bounds
        // must come back unchanged from the API-set values.
        assertEquals("0", ((Map<?, ?>) saved.get(0)).get("min"));
        assertEquals("20", ((Map<?, ?>) saved.get(1)).get("min"));
        assertEquals("90", ((Map<?, ?>) saved.get(1)).get("max"));
    }

    @Test
    public void anSmsNotificationIsAddedAndRemoved() throws Exception {
        String room = plot("四号地");
        Map<String, Object> relay = device("relay-switch", room);
        DeviceSettingA set = controlSettings(room);
        click(set.findViewById(R.id.tvSMSPhone));
        SMSPhoneManageA sms = next(set, SMSPhoneManageA.class);
        // Before any setup, the interval row shows the unset label.
        waitUntil(() -> text(sms, R.id.tvSMSTime).equals("未设置"));
        // Turning the switch on stores sms_switch "1". The interval stays unset until it is
        // entered on the next screen.
        click(sms.findViewById(R.id.sbSMS));
        waitUntil(() -> "1".equals(meta(relay, "sms_switch")) && shows(sms, "未设置"));
        click(sms.findViewById(R.id.llSMS));
        SMSPhoneSettingA time = next(sms, SMSPhoneSettingA.class);
        ((EditText) time.findViewById(R.id.etTime)).setText("10");
        click(time.findViewById(R.id.tvSure));
        // An entry of 10 is stored as sms_min "10" and shown with its minutes suffix, "10分钟".
        waitUntil(() -> "10".equals(meta(relay, "sms_min")) && shows(sms, "10分钟"));
        settle();
        click(sms.findViewById(R.id.sbSMS));
        // Turning the switch off stores "0" and hides the interval text.
        waitUntil(() -> "0".equals(meta(relay, "sms_switch")) && !shows(sms, "10分钟"));
    }

    @Test
    public void anAlarmIsBoundToADevice() throws Exception {
        String room = plot("五号地");
        Map<String, Object> relay = device("relay-switch", room);
        Map<String, Object> alarm = device("sound-alarm", room);
        DeviceSettingA set = controlSettings(room);
        click(set.findViewById(R.id.tvSet21));
        DeviceBindAlarmActivity bind = next(set, DeviceBindAlarmActivity.class);
        // The only alarm in this plot is the relay's one candidate, at index 0.
        click(item(bind, R.id.mRecyclerView, 0));
        click(bind.findViewById(R.id.tvSure));
        waitUntil(() -> ((List<?>) meta(relay, "alarm_targets")).contains(alarm.get("uuid")));
        waitUntil(bind::isFinishing);

        // From the alarm's settings: its SIM card, and a device of another plot bound and unbound.
        Map<String, Object> sensor = device("th-sensor", plot("七号地"));
        // The alarm has no card opened here, so its settings screen is started directly with its
        // uuid as the deviceId extra.
        DeviceSettingA alarmSet = Robolectric.buildActivity(DeviceSettingA.class, new Intent(RuntimeEnvironment.getApplication(), DeviceSettingA.class)
                .putExtra("deviceId", String.valueOf(alarm.get("uuid")))).setup().get();
        waitUntil(() -> text(alarmSet, R.id.tvDeviceName).length() > 0);
        click(alarmSet.findViewById(R.id.tvSet25));
        DeviceCardInfoA card = next(alarmSet, DeviceCardInfoA.class);
        // The card screen has loaded once the number shows its expected prefix.
        waitUntil(() -> text(card, R.id.tvNumber).startsWith("8986"));
        click(alarmSet.findViewById(R.id.tvSet22));
        GroundListA plots = next(alarmSet, GroundListA.class);
        // The same clicks toggle the binding. The first pass expects the sensor bound to the alarm
        // and the second expects it unbound.
        for (boolean bound : new boolean[]{true, false}) {
            waitUntil(() -> shows(plots, "七号地"));
            click(row(plots, "七号地").findViewById(R.id.mCardView));
            DeviceBindA devices = next(plots, DeviceBindA.class);
            click(item(devices, 0));
            click(devices.findViewById(R.id.tvRight));
            waitUntil(() -> ((List<?>) meta(sensor, "alarm_targets")).contains(alarm.get("uuid")) == bound
                    && dialogShows("绑定设备成功"));
            // The relay's binding from the first half of the test must survive both passes.
            assertTrue(((List<?>) meta(relay, "alarm_targets")).contains(alarm.get("uuid")));
        }
    }

    @Test
    public void aControllerRelayIsSwitchedOnItsAutomationScreen() throws Exception {
        Map<String, Object> controller = device("th-controller", plot("八号地"));
        DeviceAutoSettingDetailActivity auto = monitorSetting(controller, R.id.tvSet13, DeviceAutoSettingDetailActivity.class);
        assertTrue(shows(auto, "加热继电器") && shows(auto, "通风继电器"));
        // The first Switch in the window controls the left relay, and turning it on stores
        // relay_state_left as 1.
        click(find(auto.getWindow().getDecorView(), Switch.class, null));
        waitUntil(() -> "1".equals(String.valueOf(meta(controller, "relay_state_left"))));
        // Choosing the auto radio button stores relay_mode "auto".
        click(auto.findViewById(R.id.rb_auto));
        waitUntil(() -> "auto".equals(meta(controller, "relay_mode")));
    }

    @Test
    public void aSceneIsCreatedSwitchedOffAndDeleted() throws Exception {
        String room = plot("六号地");
        Map<String, Object> sensor = device("th-sensor", room);
        Map<String, Object> relay = device("relay-switch", room);
        GroundDetailA detail = plotScreen(room);
        ((ViewPager2) detail.findViewById(R.id.mViewPager2)).setCurrentItem(2, false);
        waitUntil(() -> shows(detail, "新建自动化"));
        click(find(detail.getWindow().getDecorView(), TextView.class, "新建自动化"));
        DeviceAutoSettingA auto = next(detail, DeviceAutoSettingA.class);

        click(auto.findViewById(R.id.rlBG));
        DeviceAutoThemeListA theme = next(auto, DeviceAutoThemeListA.class);
        click(item(theme, R.id.mRecyclerView, 0));
        back(auto, theme);
        click(auto.findViewById(R.id.llName));
        EditContentA name = next(auto, EditContentA.class);
        ((EditText) name.findViewById(R.id.etContent)).setText("高温通风");
        click(name.findViewById(R.id.tvRight));
        back(auto, name);

        // Row 0 is temperature with a threshold of 30, and the editor then shows it as an
        // above-threshold trigger of 30.
        trigger(auto, R.id.fl_trigger_conditions, 0, "30");
        assertTrue(shows(auto, "高于阈值30触发"));

        // The action is the first control device's first command. In this plot the only control
        // device is the relay, as the targets assertion below confirms.
        click(auto.findViewById(R.id.fl_execution_conditions));
        AutoDeviceListA controls = next(auto, AutoDeviceListA.class);
        click(item(controls, R.id.mRecyclerView, 0));
        DeviceParameterListA command = next(controls, DeviceParameterListA.class);
        click(item(command, R.id.mRecyclerView, 0));
        back(controls, command);
        back(auto, controls);
        click(auto.findViewById(R.id.tvRight));
        // Saving writes exactly one row to the scenes table. Its extra map carries the name, the
        // trigger source with set_type "out", and the target list.
        waitUntil(() -> server.table("scenes").size() == 1);
        Map<?, ?> extra = (Map<?, ?>) server.table("scenes").get(0).get("extra");
        assertEquals("高温通风", extra.get("name"));
        assertEquals("out", ((Map<?, ?>) ((Map<?, ?>) extra.get("source_info")).get("extra")).get("set_type"));
        assertEquals(sensor.get("uuid"), ((Map<?, ?>) extra.get("source_info")).get("uuid"));
        assertEquals(relay.get("uuid"), ((Map<?, ?>) ((List<?>) extra.get("targets")).get(0)).get("uuid"));

        waitUntil(() -> shows(detail, "高温通风"));
        // The adapter is reached through the row's parent RecyclerView. Its first item is kept so
        // that a reload after the edit can be detected by a change of object.
        DeviceAutoAdapter scenes = (DeviceAutoAdapter) ((RecyclerView) row(detail, "高温通风").getParent()).getAdapter();
        DeviceAuto stored = scenes.getItem(0);
        click(row(detail, "高温通风"));
        DeviceAutoSettingA edit = next(detail, DeviceAutoSettingA.class);
        // When editing, row 1 switches the trigger to humidity with 80. The shown device name must
        // stay the sensor's.
        trigger(edit, R.id.lin_trigger_conditions, 1, "80");
        assertEquals(meta(sensor, "name"), ((TextView) edit.findViewById(R.id.tv_device_name)).getText().toString());
        click(edit.findViewById(R.id.tvRight));
        waitUntil(edit::isFinishing);
        Map<?, ?> source = (Map<?, ?>) ((Map<?, ?>) server.table("scenes").get(0).get("extra")).get("source_info");
        // Both the source and its nested extra must carry the new type, and device_name must match
        // the sensor.
        assertEquals("humidity", source.get("type"));
        assertEquals("humidity", ((Map<?, ?>) source.get("extra")).get("type"));
        assertEquals(meta(sensor, "name"), source.get("device_name"));
        // A different item object means the list reloaded, so the row found next belongs to the
        // edited scene.
        waitUntil(() -> scenes.getItem(0) != stored);
        click(row(detail, "高温通风").findViewById(R.id.mSwitch));
        // extra was read before the edit. Polling its status relies on the server changing that
        // same map in place.
        waitUntil(() -> "1".equals(String.valueOf(extra.get("status")))
                && dialogShows("开启设备成功"));
        settle();
        click(row(detail, "高温通风").findViewById(R.id.mSwitch));
        waitUntil(() -> "0".equals(String.valueOf(extra.get("status")))
                && dialogShows("关闭设备成功"));
        settle();
        // A long press brings up the delete dialog. Confirming it must empty the table and remove
        // the row.
        row(detail, "高温通风").performLongClick();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        waitUntil(() -> server.table("scenes").isEmpty() && !shows(detail, "高温通风"));
    }

    @Test
    public void aMonitorsLocalCommandOpensItsThresholdWithTheMonitorBounds() {
        // The bean carries monitor bounds of -40 to 80 and is handed to the command list as
        // DEVICE_BEAN with TYPE "monitor".
        Device device = GsonUtils.parseJSON("{\"key\":\"th-controller\",\"monitor\":{\"type\":\"temperature\",\"min\":-40,\"max\":80},"
                + "\"control\":{\"ON\":\"on\",\"OFF\":\"off\"}}", Device.class);
        DeviceParameterListA commands = Robolectric.buildActivity(DeviceParameterListA.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceParameterListA.class).putExtra("TYPE", "monitor").putExtra("DEVICE_BEAN", device)).setup().get();
        click(item(commands, 0));
        DeviceParameterSettingA threshold = next(commands, DeviceParameterSettingA.class);
        // The whole-number bounds from the JSON show with one decimal place in the tip.
        assertEquals("输入数值范围(-40.0～80.0)", text(threshold, R.id.tvTip));
    }

    @Test
    public void anOperationLogThatCannotBeFetchedShowsTheErrorPage() throws Exception {
        String room = plot("一号地");
        device("relay-switch", room);
        DeviceSettingA set = controlSettings(room);
        // The server is stopped before the log screen opens, so its fetch fails and the error view
        // must become visible.
        server.stop();
        click(set.findViewById(R.id.tvSet23));
        DeviceOperationLogA log = next(set, DeviceOperationLogA.class);
        waitUntil(() -> log.findViewById(R.id.tvError).isShown());
    }
}

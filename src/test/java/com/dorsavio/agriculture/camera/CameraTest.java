package com.dorsavio.agriculture.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.activity.DeviceCameraDetailA;
import com.dorsavio.agriculture.device.activity.DeviceCameraListA;
import com.dorsavio.agriculture.device.activity.DeviceCameraSettingA;
import com.dorsavio.agriculture.device.activity.DeviceMineA;
import com.dorsavio.agriculture.device.activity.LechengCloudDetailA;
import com.dorsavio.agriculture.device.activity.LechengCloudListA;
import com.dorsavio.agriculture.device.activity.LechengCloudPayedListA;
import com.dorsavio.agriculture.device.activity.LechengVideoListA;
import com.dorsavio.agriculture.device.activity.LechengVideoPlayA;
import com.dorsavio.agriculture.device.activity.SMSPhoneManageA;
import com.dorsavio.agriculture.mine.activities.OrderListA;
import com.dorsavio.agriculture.mine.activities.RechargeA;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class CameraTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test, so this captures the zone before a test changes
     * it, and restoreZone puts it back afterwards.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aCameraOpensFromTheListPlaysAndTurnsLeft() throws Exception {
        DeviceCameraDetailA detail = openCamera(loggedIn("13800000031").getToken());
        // The seeded camera has no cloud plan, so once loading ends the screen shows the no-plan
        // status and the plan entry rlTC.
        waitUntil(() -> !detail.findViewById(R.id.rlLoading).isShown() && text(detail, R.id.tvStatus).equals("未开通云存储套餐"));
        assertTrue(detail.findViewById(R.id.rlTC).isShown());
        // The live view pauses and resumes, and its controls work again.
        click(detail.findViewById(R.id.ivPlay));
        settle();
        // The second tap resumes play. The wait is for the loading overlay to go and the photo
        // button to get its click listener back.
        click(detail.findViewById(R.id.ivPlay));
        waitUntil(() -> !detail.findViewById(R.id.rlLoading).isShown() && detail.findViewById(R.id.ivPhoto).hasOnClickListeners());
        click(detail.findViewById(R.id.ivPhoto));
        assertEquals("截图成功", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.ivVideo));
        // Two taps start and stop recording; the toast checked is the one from stopping.
        click(detail.findViewById(R.id.ivVideo));
        assertEquals("结束录屏", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.llPTZControl));
        View rudder = detail.findViewById(R.id.mLcCloudRudderView);
        // A press and release at 10% of the width and half the height lands on the rudder's left
        // side. The server then stores ptz as the string 2 in the device's lc map.
        rudder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rudder.getWidth() * 0.1f, rudder.getHeight() / 2f, 0));
        rudder.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, rudder.getWidth() * 0.1f, rudder.getHeight() / 2f, 0));
        waitUntil(() -> server.table("devices").get(0).get("lc") instanceof Map
                && "2".equals(((Map<?, ?>) server.table("devices").get(0).get("lc")).get("ptz")));
    }

    @Test
    public void cloudRecordingsOfTodayListAndPlay() throws Exception {
        // Noon here, so today holds twelve whole hours of recordings.
        int hour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // Epoch millis carry no zone, so hour is the current UTC hour, and the zone GMT plus (12 -
        // hour) makes local time noon. For example, at 15:20 UTC hour is 15, the zone is GMT-3 and
        // local time is 12:20, so local hours 0 to 11 are complete.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - hour)));
        String token = loggedIn("13800000032").getToken();
        addCamera(token);
        Map<String, Object> device = server.table("devices").get(0);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The plan began two days ago and ends in 28 days, formatted in the shifted zone, so it is
        // in force now. The HashMap copies make these maps writable, which Map.of results are not.
        Map<String, Object> cloud = new HashMap<>(Map.of("name", "7天云存储月卡", "strategyStatus", 1,
                "beginTime", f.format(new Date(System.currentTimeMillis() - 2 * 86400000L)),
                "endTime", f.format(new Date(System.currentTimeMillis() + 28 * 86400000L))));
        // The device's lc map carries the plan, and the channel below is also marked as using
        // storage.
        device.put("lc", new HashMap<>(Map.of("cloud", cloud)));
        ((Map<String, Object>) ((List<?>) ((Map<?, ?>) device.get("lecheng")).get("channels")).get(0)).put("storageStrategyStatus", "using");

        DeviceCameraDetailA detail = openCamera(token);
        // Twelve recordings, one for each complete hour before local noon.
        waitUntil(() -> text(detail, R.id.tvYunVideoNum).equals("今天共有12段云录像") && text(detail, R.id.tvCloudStatus).equals("使用中"));
        click(detail.findViewById(R.id.llCloudDetail));
        LechengCloudDetailA plan = next(detail, LechengCloudDetailA.class);
        waitUntil(() -> text(plan, R.id.tvName).equals("7天云存储月卡") && text(plan, R.id.tvStatus).equals("使用中"));
        // The detail screen is still usable here, since the plan screen was only built and never
        // returned from.
        click(detail.findViewById(R.id.llYunVideo));
        LechengVideoListA list = next(detail, LechengVideoListA.class);
        androidx.recyclerview.widget.RecyclerView videos = list.findViewById(R.id.mRecyclerView);
        waitUntil(() -> videos.getAdapter().getItemCount() == 12);
        // Tapping the first row opens that recording in the player.
        click(videos.getLayoutManager().findViewByPosition(0));
        LechengVideoPlayA play = next(list, LechengVideoPlayA.class);
        waitUntil(() -> !play.findViewById(R.id.rlLoading).isShown() && play.findViewById(R.id.ivPhoto).hasOnClickListeners());
        // The recording pauses, its controls off, and plays again on the next tap.
        click(play.findViewById(R.id.ivPlay));
        // Pausing removes the photo button's click listener at once, without waiting for any
        // reply.
        assertFalse(play.findViewById(R.id.ivPhoto).hasOnClickListeners());
        click(play.findViewById(R.id.ivPlay));
        waitUntil(() -> !play.findViewById(R.id.rlLoading).isShown() && play.findViewById(R.id.ivPhoto).hasOnClickListeners());

        // Yesterday holds all 24 hours, the 23:00 one too (20 a page).
        click(list.findViewById(R.id.tvRight));
        // tvRight opens a date picker, and confirming yesterday reloads the list for that whole
        // day.
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        day.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the first page is shown at this point; loading more must bring the remaining four.
        waitUntil(() -> videos.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) list.findViewById(R.id.mSmartRefreshLayout)).autoLoadMore();
        waitUntil(() -> videos.getAdapter().getItemCount() == 24);
    }

    @Test
    public void cameraSettingsTurnMotionAlarmOffRefuseCloudWithoutPlanAndDelete() throws Exception {
        String token = loggedIn("13800000036").getToken();
        addCamera(token);
        // The camera starts with its motion alarm on, so the switch must show checked before the
        // tap turns it off.
        server.table("devices").get(0).put("lc", new HashMap<>(Map.of("alarmStatus", 1)));
        DeviceCameraDetailA detail = openCamera(token);
        click(detail.findViewById(R.id.ivRight));
        DeviceCameraSettingA settings = next(detail, DeviceCameraSettingA.class);
        SwitchButton alarm = settings.findViewById(R.id.sbDJ), cloud = settings.findViewById(R.id.sbQYYUN);
        waitUntil(alarm::isChecked);
        click(alarm);
        // The server's alarmStatus must drop to 0 and the screen must show its success text.
        waitUntil(() -> ((Map<?, ?>) server.table("devices").get(0).get("lc")).get("alarmStatus").equals(0)
                && dialogShows("关闭动检设置请求成功"));

        click(cloud);
        // With no plan held, turning cloud storage on is refused with a dialog and the switch
        // stays off.
        waitUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "没有云存储套餐") != null);
        assertFalse(cloud.isChecked());

        // Confirming the delete removes the device from the server and finishes both the settings
        // and detail screens.
        click(settings.findViewById(R.id.tvDeviceDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> server.table("devices").isEmpty() && settings.isFinishing() && detail.isFinishing());
    }

    @Test
    public void aHeldCloudPlanIsBoundToTheCamera() throws Exception {
        String token = loggedIn("13800000035").getToken();
        // The plan is owned by this user and bound to no device. Binding writes device_id into
        // this same map, which the assertion below reads.
        Map<String, Object> plan = new HashMap<>(Map.of("id", 900, "user_id", server.table("users").get(0).get("id"),
                "name", "7天云存储月卡", "extra", Map.of("days", 30)));
        server.table("user_clouds").add(plan);
        DeviceCameraDetailA detail = openCamera(token);
        waitUntil(() -> text(detail, R.id.tvStatus).equals("未开通云存储套餐"));
        click(detail.findViewById(R.id.rlTC));
        LechengCloudPayedListA payed = next(detail, LechengCloudPayedListA.class);
        waitUntil(() -> find(payed.getWindow().getDecorView(), "7天云存储月卡") != null);
        // row climbs from the plan's name text to its list row, whose tvStart button binds the
        // plan to the camera.
        click(row(find(payed.getWindow().getDecorView(), "7天云存储月卡")).findViewById(R.id.tvStart));
        waitUntil(payed::isFinishing);
        assertEquals(server.table("devices").get(0).get("id"), plan.get("device_id"));

        // A fresh detail screen built from the same intent reloads the camera, now with the plan
        // in use and rlTC hidden.
        DeviceCameraDetailA again = Robolectric.buildActivity(DeviceCameraDetailA.class, detail.getIntent()).setup().get();
        waitUntil(() -> text(again, R.id.tvCloudStatus).equals("使用中") && !again.findViewById(R.id.rlTC).isShown());
    }

    @Test
    public void buyingACloudPlanWithoutWeChatLeavesTheOrderUnpaid() throws Exception {
        String token = loggedIn("13800000033").getToken();
        // An order for the monthly plan placed earlier, its payment never finished.
        api(token, "api/wechat/pay", "strategy_id", 7);
        DeviceCameraDetailA detail = openCamera(token);
        waitUntil(() -> text(detail, R.id.tvStatus).equals("未开通云存储套餐"));
        click(detail.findViewById(R.id.rlTC));
        LechengCloudPayedListA payed = next(detail, LechengCloudPayedListA.class);
        click(payed.findViewById(R.id.tvRight));
        LechengCloudListA plans = next(payed, LechengCloudListA.class);
        waitUntil(() -> find(plans.getWindow().getDecorView(), "确定支付：¥10.00") != null);
        click(find(plans.getWindow().getDecorView(), "确定支付：¥10.00"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        // Robolectric has no WeChat installed, so payment stops at this toast.
        assertEquals("手机未安装微信，无法进行微信支付！", ShadowToast.getTextOfLatestToast());

        click(plans.findViewById(R.id.tvRight));
        OrderListA orders = next(plans, OrderListA.class);
        waitUntil(() -> find(orders.getWindow().getDecorView(), "7天云存储月卡") != null);
        // On the order list, the unpaid order's status button offers to pay again and meets the
        // same check.
        click(row(find(orders.getWindow().getDecorView(), "7天云存储月卡")).findViewById(R.id.tvStatus));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        assertEquals("手机未安装微信，无法进行微信支付！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("orders").size());
        // The order is left in status created.
        assertEquals("created", server.table("orders").get(0).get("status"));

        // Going back from the plan list asks for confirmation, and confirming finishes the screen.
        plans.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        assertTrue(plans.isFinishing());
    }

    @Test
    public void rechargingWithoutWeChatLeavesTheBalance() throws Exception {
        String token = loggedIn("13800000034").getToken();
        // A sensor device, not a camera, is added for the SMS screen, which is opened by that
        // device's uuid.
        api(token, "api/devices", "device_key", "th-sensor", "device_token", "TH009");
        Intent intent = new Intent().putExtra("deviceId", String.valueOf(server.table("devices").get(0).get("uuid")));
        SMSPhoneManageA sms = Robolectric.buildActivity(SMSPhoneManageA.class, intent).setup().get();
        waitUntil(() -> text(sms, R.id.tvMoney).equals("0.00元"));
        click(sms.findViewById(R.id.tvRecharge));
        RechargeA recharge = next(sms, RechargeA.class);
        click(recharge.findViewById(R.id.tvSure));
        // An empty amount is refused on screen with this toast.
        assertEquals("请输入充值金额！", ShadowToast.getTextOfLatestToast());
        recharge.<EditText>findViewById(R.id.etMoney).setText("20");
        click(recharge.findViewById(R.id.tvSure));
        assertEquals("手机未安装微信，无法进行微信支付！", ShadowToast.getTextOfLatestToast());
        // The failed payment creates no order, leaves the user's coin unset and keeps the shown
        // balance at 0.00.
        assertEquals(0, server.table("orders").size());
        assertNull(server.table("users").get(0).get("coin"));
        assertEquals("0.00元", text(sms, R.id.tvMoney));
    }

    private void addCamera(String token) throws Exception {
        // Adds the camera named 大门, which openCamera looks for in the list.
        api(token, "api/devices", "device_key", "dh-camera", "device_token", "LC001", "validate_code", "123456", "name", "大门");
    }

    /** Mine → my devices → cameras → the camera 大门. */
    private DeviceCameraDetailA openCamera(String token) throws Exception {
        // A camera a test has already added, perhaps with seeded state, is kept as is.
        if (server.table("devices").isEmpty()) addCamera(token);
        MainActivity main = openMain();
        click(main.findViewById(R.id.tvTabMine));
        // The entry's text view sits inside the clickable entry, so the click goes to its parent.
        click((View) find(main.findViewById(R.id.llEntries), "我的设备").getParent());
        DeviceMineA mine = next(main, DeviceMineA.class);
        click(mine.findViewById(R.id.llDH));
        DeviceCameraListA cameras = next(mine, DeviceCameraListA.class);
        waitUntil(() -> find(cameras.getWindow().getDecorView(), "大门") != null);
        click(row(find(cameras.getWindow().getDecorView(), "大门")));
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the first
        // non-null one read inside the lambda.
        waitUntil(() -> (next[0] = shadowOf(cameras).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(DeviceCameraDetailA.class, next[0]).setup().get();
    }
}

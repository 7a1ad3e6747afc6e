/*
 * Drives the farm-task screens end to end under Robolectric against the in-process server that
 * AppTestBase provides. Each test writes its users and a plot straight into server tables, signs
 * in, clicks through the activities, then checks both the screen text and the rows the app wrote
 * back to tables such as workers, operates and clocks. switchTo swaps the user held by UserUtil,
 * so one test can act as owner and then member, with each screen built after the switch. publish
 * creates a task through the API, so the stop and delay tests start from a known pair of workers
 * rows: the task at index 0 and the member's row at index 1.
 */
package com.dorsavio.agriculture.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.ground.activity.GroundChooseA;
import com.dorsavio.agriculture.ground.activity.MemberListA;
import com.dorsavio.agriculture.mine.bean.User;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.task.activity.SignActivity;
import com.dorsavio.agriculture.task.activity.SignDetailA;
import com.dorsavio.agriculture.task.activity.TaskCreateA;
import com.dorsavio.agriculture.task.activity.TaskDelayA;
import com.dorsavio.agriculture.task.activity.TaskDetailA;
import com.dorsavio.agriculture.task.activity.TaskFinishA;
import com.dorsavio.agriculture.task.activity.TaskHomeA;
import com.dorsavio.agriculture.task.activity.TaskListA;
import com.dorsavio.agriculture.task.activity.TaskMemberFinishA;
import com.dorsavio.agriculture.task.activity.TaskReStartA;
import com.dorsavio.agriculture.task.activity.TaskTypeA;
import com.dorsavio.agriculture.task.activity.TaskTypeEditA;
import com.dorsavio.agriculture.util.UserUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskTest extends AppTestBase {

    /**
     * Phone numbers double as keys: user() finds the users row whose phone matches, and switchTo
     * signs in by phone.
     */
    static final String OWNER = "13800000021", MEMBER = "13800000022";

    @Test
    public void publishedTaskIsFinishedByTheMemberAndTheOwnerSeesProgress() {
        server.seedUser(MEMBER, "abc123");
        loggedIn(OWNER);
        plot("一号田", OWNER, MEMBER);
        MainActivity main = openMain();
        click(main.findViewById(R.id.llHomeTab1));
        TaskHomeA home = next(main, TaskHomeA.class);
        click(home.findViewById(R.id.cbPostTask));
        TaskListA list = next(home, TaskListA.class);
        click(list.findViewById(R.id.img_release));
        TaskCreateA create = next(list, TaskCreateA.class);

        ((EditText) create.findViewById(R.id.etTaskName)).setText("施肥一号田");
        // The start keeps the picker's year and the end moves one year on, so the range passes the
        // end-before-start check that the empty-name test trips.
        pickTime(create, R.id.llStartTime, 0);
        pickTime(create, R.id.llEndTime, 1);
        click(create.findViewById(R.id.tvAddRoom));
        GroundChooseA choose = next(create, GroundChooseA.class);
        click(item(choose, 0).findViewById(R.id.mCardView));
        MemberListA members = next(choose, MemberListA.class);
        click(item(members, 1)); // after the plot's creator
        click(members.findViewById(R.id.tvRight));
        back(choose, members);
        back(create, choose);
        click(create.findViewById(R.id.llTaskType));
        TaskTypeA types = next(create, TaskTypeA.class);
        // Confirm only after the type list has loaded; the type confirmed without picking one is
        // the one asserted on the next lines.
        waitUntil(() -> !text(types, R.id.tvName).isEmpty());
        click(types.findViewById(R.id.tvRight));
        back(create, types);
        assertEquals("施肥-有机肥", text(create, R.id.tvTaskType));
        ((EditText) create.findViewById(R.id.etTaskNum)).setText("3");
        // Quantity 3 gives 150.00, so the first type is priced 50.00 per unit (3 × 50.00); the
        // clock-in test sees 2 × 50.00 = 100.00.
        assertEquals("150.00", text(create, R.id.tvMoney));
        click(create.findViewById(R.id.tvRight));
        waitUntil(create::isFinishing);
        // Publishing writes two workers rows, the task itself and one row for the single chosen
        // member, which later code reads as indexes 0 and 1.
        assertEquals(2, server.table("workers").size());

        switchTo(MEMBER);
        // Built directly after switchTo so that it reads the member from UserUtil.
        TaskHomeA memberHome = Robolectric.buildActivity(TaskHomeA.class).setup().get();
        click(memberHome.findViewById(R.id.cdTask));
        TaskListA mine = next(memberHome, TaskListA.class);
        assertEquals("地块：一号田", ((TextView) item(mine, 0).findViewById(R.id.tvRoomName)).getText().toString());
        click(item(mine, 0));
        TaskDetailA detail = next(mine, TaskDetailA.class);
        waitUntil(() -> text(detail, R.id.tvTaskName).equals("施肥一号田"));
        click(detail.findViewById(R.id.tvReceiveFinish));
        TaskFinishA finish = next(detail, TaskFinishA.class);
        ((EditText) finish.findViewById(R.id.etContent)).setText("已施完");
        click(finish.findViewById(R.id.tvSure));
        back(detail, finish);
        // The row map is fetched once and read again inside waitUntil, so the check relies on the
        // server updating that same map in place.
        Map<String, Object> child = server.table("workers").get(1);
        // With a single member, their finishing alone brings progress to 100%; the server write
        // and the screen refresh are awaited together, since either may lag.
        waitUntil(() -> "已施完".equals(((Map<?, ?>) child.get("extra")).get("worker_remark"))
                && text(detail, R.id.tvProgress).equals("100%"));
        assertEquals(1L, ((Number) child.get("is_finish")).longValue());

        switchTo(OWNER);
        TaskListA published = Robolectric.buildActivity(TaskListA.class,
                new Intent().putExtra("isRelease", true)).setup().get();
        click(item(published, 0));
        TaskDetailA ownerDetail = next(published, TaskDetailA.class);
        waitUntil(() -> text(ownerDetail, R.id.tvProgress).equals("100%"));
        assertEquals(View.VISIBLE, ownerDetail.findViewById(R.id.llRelease).getVisibility());
        click(ownerDetail.findViewById(R.id.tvMember));
        TaskMemberFinishA progress = next(ownerDetail, TaskMemberFinishA.class);
        assertEquals("已完成", ((TextView) item(progress, 0).findViewById(R.id.tvState)).getText().toString());
        assertEquals("已施完", ((TextView) item(progress, 0).findViewById(R.id.tvTaskDesc)).getText().toString());
    }

    @Test
    public void ownerStopsATaskOnlyWithARemark() throws Exception {
        server.seedUser(MEMBER, "abc123");
        // The owner's token is kept for publish, which calls the API directly instead of going
        // through the create screen.
        String owner = loggedIn(OWNER).getToken();
        plot("一号田", OWNER, MEMBER);
        publish(owner);
        TaskListA published = Robolectric.buildActivity(TaskListA.class, new Intent().putExtra("isRelease", true)).setup().get();
        click(item(published, 0));
        TaskDetailA detail = next(published, TaskDetailA.class);
        // Waiting on tvStop also waits out the detail's asynchronous load before the click.
        waitUntil(() -> detail.findViewById(R.id.tvStop).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tvStop));
        Dialog stop = ShadowDialog.getLatestDialog();
        // Confirming with an empty remark must be refused with a toast while the dialog stays
        // open.
        click(stop.findViewById(R.id.tvSure));
        assertEquals("请输入终止任务备注说明", ShadowToast.getTextOfLatestToast());
        assertTrue(stop.isShowing());
        ((EditText) stop.findViewById(R.id.etContent)).setText("天气不好");
        click(stop.findViewById(R.id.tvSure));
        waitUntil(() -> text(detail, R.id.tvStatusDesc).equals("任务已终止"));
        assertEquals("天气不好", text(detail, R.id.tvDescContent));
        // Both status fields are read from the member's row at index 1, not from the task row.
        assertEquals(13L, ((Number) server.table("workers").get(1).get("worker_status")).longValue());
        assertEquals(2L, ((Number) server.table("workers").get(1).get("state")).longValue());
    }

    @Test
    public void memberDelaysAndOwnerRestartsATask() throws Exception {
        server.seedUser(MEMBER, "abc123");
        String owner = loggedIn(OWNER).getToken();
        plot("一号田", OWNER, MEMBER);
        // publish returns its start in epoch seconds; the task ends one day, 86400 s, later.
        long now = publish(owner);
        Map<String, Object> task = server.table("workers").get(0), child = server.table("workers").get(1);

        switchTo(MEMBER);
        // Without isRelease the list shows tasks assigned to the current user, here the member.
        TaskListA mine = Robolectric.buildActivity(TaskListA.class).setup().get();
        click(item(mine, 0));
        TaskDetailA detail = next(mine, TaskDetailA.class);
        waitUntil(() -> detail.findViewById(R.id.llReceive).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tvReceiveYQ));
        TaskDelayA delay = next(detail, TaskDelayA.class);
        assertEquals("延期申请", text(delay, R.id.tvTitle));
        // The delay screen opens on the current end time: (now + 86400) seconds, times 1000 for
        // the milliseconds that SimpleDateFormat takes, shown to the minute.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format((now + 86400) * 1000), text(delay, R.id.tvTime));
        pickTime(delay, R.id.llTime, 1);
        ((EditText) delay.findViewById(R.id.etDesc)).setText("下雨");
        click(delay.findViewById(R.id.tvRight));
        waitUntil(delay::isFinishing);
        assertEquals(1L, ((Number) child.get("worker_status")).longValue());
        assertEquals("下雨", ((Map<?, ?>) child.get("extra")).get("delay_remark"));

        // The newest messages row is taken as the delay request just sent; the owner agrees to it
        // through the API, not the UI.
        Object message = server.table("messages").get(server.table("messages").size() - 1).get("id");
        api(owner, "api/farm_workers/" + message + "/message", "state", "agree");
        // A fresh activity from the same intent loads the detail again after the agreement.
        TaskDetailA delayed = Robolectric.buildActivity(TaskDetailA.class, detail.getIntent()).setup().get();
        waitUntil(() -> delayed.findViewById(R.id.tvFinishOne).getVisibility() == View.VISIBLE);
        // The year moved on by one from now + 1 day, so the new end is about 366 days out; the
        // 300-day bound leaves margin.
        assertTrue(((Number) child.get("end_time")).longValue() > now + 300 * 86400);
        // UserUtil still holds the member here, so the finish call is made with the member's
        // token.
        api(UserUtil.getInstance().getUser().getToken(), "api/workers/" + child.get("id") + "/finish", "worker_remark", "完成");

        switchTo(OWNER);
        TaskDetailA ownerDetail = Robolectric.buildActivity(TaskDetailA.class, new Intent()
                .putExtra("workerId", String.valueOf(task.get("id"))).putExtra("isRelease", true)).setup().get();
        waitUntil(() -> !text(ownerDetail, R.id.tvTaskName).isEmpty() && ownerDetail.findViewById(R.id.tvRight).isShown());
        click(ownerDetail.findViewById(R.id.tvRight));
        TaskReStartA restart = next(ownerDetail, TaskReStartA.class);
        // Two years on, hence the check further down for more than 600 days.
        pickTime(restart, R.id.llEndTime, 2);
        click(restart.findViewById(R.id.tvRight));
        waitUntil(restart::isFinishing);
        // The restart resets the member's is_finish to 0 and moves the end past the earlier
        // delayed one.
        assertEquals(17L, ((Number) task.get("worker_status")).longValue());
        assertEquals(0L, ((Number) child.get("is_finish")).longValue());
        assertTrue(((Number) child.get("end_time")).longValue() > now + 600 * 86400);
        waitUntil(() -> ownerDetail.findViewById(R.id.tvStop).getVisibility() == View.VISIBLE);
    }

    @Test
    public void taskCreationRefusesAnEmptyNameABackwardRangeAndNoPlot() {
        TaskCreateA create = openCreate();
        // The empty name is caught first, before any time or plot check.
        click(create.findViewById(R.id.tvRight));
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.etTaskName)).setText("浇水");
        pickTime(create, R.id.llStartTime, 0);
        // An end one year before the start triggers the range message.
        pickTime(create, R.id.llEndTime, -1);
        click(create.findViewById(R.id.tvRight));
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        pickTime(create, R.id.llEndTime, 1);
        // Name, range and type are now valid, so only the missing plot and members remain.
        workOfFirstType(create);
        click(create.findViewById(R.id.tvRight));
        // This refusal comes as a dialog rather than a toast, hence dialogText.
        waitUntil(() -> dialogText().contains("请选择地块和成员"));
        assertTrue(server.table("workers").isEmpty());
        assertFalse(create.isFinishing());
    }

    @Test
    public void workTypeIsAddedPricedAndRenamed() {
        TaskCreateA create = openCreate();
        click(create.findViewById(R.id.llTaskType));
        TaskTypeA types = next(create, TaskTypeA.class);
        // Position 4 of the first-level list opens the edit screen for a new type; once it is
        // added, the same position holds the new type, as the later checks on 打药 show.
        click(item(types, R.id.mFirstRecyclerView, 4));
        TaskTypeEditA add = next(types, TaskTypeEditA.class);
        ((EditText) add.findViewById(R.id.etName)).setText("打药");
        click(add.findViewById(R.id.tvRight));
        waitUntil(add::isFinishing);
        back(types, add);
        item(types, R.id.mFirstRecyclerView, 6);
        // Waits until the latest dialog has closed before clicking the list again.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(item(types, R.id.mFirstRecyclerView, 4));
        waitUntil(() -> text(types, R.id.tvName).equals("打药"));
        click(types.findViewById(R.id.llPrice));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.etPrice)).setText("12");
        ((EditText) price.findViewById(R.id.etUnit)).setText("亩");
        click(price.findViewById(R.id.tvSure));
        // The newest operates row is the type just added; this map is read again after each later
        // action.
        Map<String, Object> type = server.table("operates").get(server.table("operates").size() - 1);
        waitUntil(() -> text(types, R.id.tvUnitMoney).equals("12.00元/亩"));
        // The 12 typed in the dialog is stored in cents as the string 1200 (12 × 100) and shown as
        // 12.00元/亩.
        assertEquals("1200", ((Map<?, ?>) type.get("extra")).get("unit_price"));
        // The new type belongs to the owner's farm, the first homes row, which ownerWithHome set.
        assertEquals(server.table("homes").get(0).get("id"), type.get("home_id"));

        // tvEditFirst toggles edit mode: while it is on, clicking a type opens the rename screen
        // instead of selecting it, so it is toggled off again before selecting.
        click(types.findViewById(R.id.tvEditFirst));
        click(item(types, R.id.mFirstRecyclerView, 4));
        TaskTypeEditA rename = next(types, TaskTypeEditA.class);
        assertEquals("打药", text(rename, R.id.etName));
        ((EditText) rename.findViewById(R.id.etName)).setText("喷药");
        click(rename.findViewById(R.id.tvRight));
        waitUntil(rename::isFinishing);
        // The rename updates the same operates row instead of adding one.
        assertEquals("喷药", type.get("name"));
        back(types, rename);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(types.findViewById(R.id.tvEditFirst));
        click(item(types, R.id.mFirstRecyclerView, 4));
        waitUntil(() -> text(types, R.id.tvName).equals("喷药"));
        click(types.findViewById(R.id.tvRight));
        back(create, types);
        assertEquals("喷药", text(create, R.id.tvTaskType));
        assertEquals("12.00元/亩", text(create, R.id.tvTaskUnitMoney));

        // A stored price with cents (set on the server: the unmended dialog took whole yuan only)
        // is kept when its dialog is confirmed unchanged.
        ((Map<String, Object>) type.get("extra")).put("unit_price", "1250");
        // Reopening the type screen loads the types again, so the changed price is fetched.
        click(create.findViewById(R.id.llTaskType));
        TaskTypeA again = next(create, TaskTypeA.class);
        waitUntil(() -> !text(again, R.id.tvName).isEmpty());
        click(item(again, R.id.mFirstRecyclerView, 4));
        // 1250 cents reads as 12.50元/亩.
        waitUntil(() -> text(again, R.id.tvUnitMoney).equals("12.50元/亩"));
        click(again.findViewById(R.id.llPrice));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> dialogShows("编辑农事类型成功"));
        assertEquals("1250", ((Map<?, ?>) type.get("extra")).get("unit_price"));
    }

    @Test
    public void clockInForAPlotMarksTheDayInTheMonth() throws Exception {
        ownerWithHome();
        // Owner and member are the same user here.
        plot("一号田", OWNER, OWNER);
        TaskHomeA home = Robolectric.buildActivity(TaskHomeA.class).setup().get();
        click(home.findViewById(R.id.sign));
        SignActivity sign = next(home, SignActivity.class);
        ((EditText) sign.findViewById(R.id.etName)).setText("早间施肥");
        click(sign.findViewById(R.id.llRoom));
        // The plot chooser is shown inside the activity's own view tree, so its confirm button is
        // found by its label in the decor view once it appears.
        waitUntil(() -> find(sign.getWindow().getDecorView(), Button.class, "确定") != null);
        click(find(sign.getWindow().getDecorView(), Button.class, "确定"));
        assertEquals("一号田", text(sign, R.id.tvRoom));
        workOfFirstType(sign);
        // A three-byte temp file is passed to each PhotoFragment through onResult as a
        // LocalMedia's compressed path; the saved clock-in must then carry one image.
        File photo = File.createTempFile("field", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        for (Fragment f : sign.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoFragment) ((PhotoFragment) f).onResult(Collections.singletonList(media));
        }
        click(sign.findViewById(R.id.tvRight));
        waitUntil(sign::isFinishing);
        Map<String, Object> clock = server.table("clocks").get(0);
        // 9001 is the fixed plot id that plot() writes.
        assertEquals(9001L, ((Number) clock.get("room_id")).longValue());
        assertEquals(1, ((List<?>) ((Map<?, ?>) clock.get("extra")).get("images")).size());

        waitUntil(() -> item(home, 0) != null && "早间施肥".equals(((TextView) item(home, 0).findViewById(R.id.tvName)).getText().toString()));
        // Calendar cells are tagged with their day of month.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        ViewGroup month = home.findViewById(R.id.mCalendarView);
        // Another day is selected first, day 2 if today is the 1st and day 1 otherwise, so today
        // is not the selected cell while its background colour is checked.
        click(month.findViewWithTag(today == 1 ? 2 : 1));
        waitUntil(() -> month.findViewWithTag(today).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) month.findViewWithTag(today).getBackground()).getColor() == 0xFF40DB25);
        // Selecting today again lists that day's clock-ins for the item below.
        click(month.findViewWithTag(today));
        click(item(home, 0));
        SignDetailA detail = next(home, SignDetailA.class);
        assertEquals("施肥-有机肥", text(detail, R.id.tvTaskType));
        // Quantity 2 from workOfFirstType at 50.00 per unit gives 100.00元.
        assertEquals("100.00元", text(detail, R.id.tvMoney));
    }

    // ---- helpers ----

    /** A plot of the owner's farm with the given user as an accepted member. */
    Object plot(String name, String ownerPhone, String memberPhone) {
        // The plot goes under the farm named by the owner's home_id and is owned by that farm's
        // user.
        Map<String, Object> home = server.row("homes", user(ownerPhone).get("home_id"));
        Map<String, Object> room = new HashMap<>();
        // Fixed id 9001 is what publish's worker_data and the clock-in assertion refer to.
        room.put("id", 9001L);
        room.put("home_id", home.get("id"));
        room.put("user_id", home.get("user_id"));
        room.put("name", name);
        room.put("type", "planting");
        room.put("extra", new HashMap<>());
        server.table("rooms").add(room);
        Map<String, Object> member = new HashMap<>();
        member.put("id", 9002L);
        member.put("room_id", 9001L);
        // member_id is the users row id of memberPhone, not the phone.
        member.put("member_id", user(memberPhone).get("id"));
        member.put("state", 2L);
        server.table("members").add(member);
        return room.get("id");
    }

    /** The owner signed in with the farm the home tab would have chosen. */
    void ownerWithHome() {
        loggedIn(OWNER);
        // The homes row becomes a Home bean by a Gson round trip, from the map to JSON and back
        // into the class.
        UserUtil.getInstance().setHome(GsonUtils.parseJSON(new Gson().toJson(server.table("homes").get(0)), Home.class));
    }

    TaskCreateA openCreate() {
        ownerWithHome();
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(TaskCreateA.class).setup().get();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Empty when no dialog has been shown; otherwise the text of the TextView that find
        // returns when no label is given.
        return d == null ? "" : find(d.getWindow().getDecorView(), TextView.class, null).getText().toString();
    }

    Map<String, Object> user(String phone) {
        // Optional.get throws NoSuchElementException when no users row has that phone.
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone"))).findFirst().get();
    }

    /** The owner publishes a one-day task on plot 9001 for the member; returns its start. */
    long publish(String ownerToken) throws Exception {
        // Epoch seconds, the unit that start_time and end_time take here.
        long now = System.currentTimeMillis() / 1000;
        // The task uses the first operates row as its type, with quantity 1 and money 0, and
        // worker_data assigns plot 9001 to the member's user id.
        api(ownerToken, "api/workers", "name", "除草", "first_cid", server.table("operates").get(0).get("id"), "start_time", now,
                "end_time", now + 86400, "num", 1, "money", 0, "worker_data", "[{\"room_id\":9001,\"members\":[" + user(MEMBER).get("id") + "]}]");
        return now;
    }

    void switchTo(String phone) {
        // The users row becomes a User by a Gson round trip, and the token comes from a fresh
        // server sign-in; storing the User in UserUtil makes later screens and calls act as this
        // user.
        User u = GsonUtils.parseJSON(new Gson().toJson(user(phone)), User.class);
        u.setToken(server.signIn(phone));
        UserUtil.getInstance().setUser(u);
    }

    /** Picks the first work type and a quantity of 2. */
    static void workOfFirstType(Activity screen) {
        click(screen.findViewById(R.id.llTaskType));
        TaskTypeA types = next(screen, TaskTypeA.class);
        // Waits for the type list to load, so the confirm takes its first type.
        waitUntil(() -> !text(types, R.id.tvName).isEmpty());
        click(types.findViewById(R.id.tvRight));
        back(screen, types);
        ((EditText) screen.findViewById(R.id.etTaskNum)).setText("2");
    }

    /** Opens a date picker and confirms it, the year wheel moved on by years. */
    static void pickTime(Activity a, int row, int years) {
        click(a.findViewById(row));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found in the dialog is taken as the year column.
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        // The platform's NumberPicker.setValue does not call the value-change listener, but the
        // picker stub's Wheel overrides setValue to report the change, so the picked date follows.
        year.setValue(year.getValue() + years);
        click(find(picker.getWindow().getDecorView(), Button.class, "确定"));
    }
}

/*
 * Tests of the Mine tab and the account screens it opens. Each test logs in the same phone number
 * and opens a screen with `openEntry` or `open`, which click a view and build the screen that
 * click started. It then checks both the UI and the first users row on the server through `user`
 * and `extra`. `openMine` stores the MainActivity in `main`, which tests read later when they
 * check that the Mine tab updated. Wrong input is checked both where the screen rejects it and
 * where the server rejects it.
 */
package com.dorsavio.agriculture.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.CircleImageView;
import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.activities.BindingPhoneA;
import com.dorsavio.agriculture.mine.activities.ChangePswActivity;
import com.dorsavio.agriculture.mine.activities.ChangeUserNameActivity;
import com.dorsavio.agriculture.mine.activities.FeedBackA;
import com.dorsavio.agriculture.mine.activities.LoginA;
import com.dorsavio.agriculture.mine.activities.SettingActivity;
import com.dorsavio.agriculture.mine.activities.UserInfoActivity;
import com.dorsavio.agriculture.util.UserUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** The Mine tab and the user's own account screens, from the tab host after log-in. */
public class AccountTest extends AppTestBase {

    private static final String PHONE = "13800000001";
    /**
     * Set by `openMine`. It stays null in a test that never opens the Mine tab.
     */
    private MainActivity main;

    @Test
    public void mineTabShowsTheUserAsTheServerHoldsIt() {
        loggedIn(PHONE);
        // The nickname is written on the server before the tab opens, so the first load shows it.
        nickOnServer("老王");
        openMine();
        waitUntil(() -> "老王".equals(text(main, R.id.tvUserName)));
        assertEquals(PHONE, text(main, R.id.tvPhone));

        nickOnServer("老李");
        // The RefreshUser event makes the Mine tab fetch the user again and show the new nickname.
        EventUtil.sentEvent(MessageEventEnum.RefreshUser.name());
        waitUntil(() -> "老李".equals(text(main, R.id.tvUserName)));
    }

    @Test
    public void changeTheNickname() {
        loggedIn(PHONE);
        UserInfoActivity info = openEntry("个人信息", UserInfoActivity.class);
        assertNotNull(find(info.findViewById(R.id.llName), TextView.class, "用户0001"));
        assertNotNull(find(info.findViewById(R.id.llPhone), TextView.class, PHONE));
        // A null text matches any CircleImageView.
        assertNotNull(find(info.findViewById(R.id.llPhoto), CircleImageView.class, null));
        ChangeUserNameActivity edit = open(info, info.findViewById(R.id.llName), ChangeUserNameActivity.class);
        ((EditText) edit.findViewById(R.id.edit_name)).setText("果园老李");
        click(edit.findViewById(R.id.tvRight));
        waitUntil(edit::isFinishing);
        // The edit screen finishes only after the server has stored the nickname.
        assertEquals("果园老李", extra().get("nick_name"));
        waitUntil(() -> "果园老李".equals(text(main, R.id.tvUserName)));
        // The two screens were built separately, so the edit screen's result intent is handed back
        // to the info screen by hand.
        shadowOf(info).receiveResult(new Intent(info, ChangeUserNameActivity.class), Activity.RESULT_OK,
                shadowOf(edit).getResultIntent());
        assertTrue(find(info.findViewById(R.id.llName), TextView.class, "果园老李") != null);
    }

    @Test
    public void changeTheAvatarWithAPhotoFromTheGallery() throws Exception {
        loggedIn(PHONE);
        UserInfoActivity info = openEntry("个人信息", UserInfoActivity.class);
        click(info.findViewById(R.id.llPhoto));
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture"));
        // The gallery's answer is given as an activity result built by PictureSelector. The avatar
        // is awaited to be non-empty and to end with the file's name.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked()))));
        waitUntil(() -> !"".equals(extra().get("avatar")));
        assertTrue(String.valueOf(extra().get("avatar")).endsWith("leaf.jpg"));
    }

    @Test
    public void aNewerVersionIsDownloaded() throws Exception {
        loggedIn(PHONE);
        SettingActivity setting = openEntry("设置", SettingActivity.class);
        assertNotNull(find(setting.findViewById(R.id.llCheckUpdate), TextView.class, "V1.0"));
        click(setting.findViewById(R.id.llCheckUpdate));
        // With only the current version on the server, the check answers with the up-to-date
        // toast.
        waitUntil(() -> "当前已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));
        server.table("versions").add(Map.of("version_id", 2L, "summary", "新版本"));
        click(setting.findViewById(R.id.llCheckUpdate));
        // After a version_id 2 row is added, the check shows a dialog. Confirming it downloads
        // app.apk into the app's Downloads folder.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvSure) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> "下载成功!".equals(ShadowToast.getTextOfLatestToast()));
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("version 2"));
    }

    @Test
    public void bindANewPhoneWithItsCode() {
        loggedIn(PHONE);
        UserInfoActivity info = openEntry("个人信息", UserInfoActivity.class);
        BindingPhoneA bind = open(info, info.findViewById(R.id.llPhone), BindingPhoneA.class);
        ((EditText) bind.findViewById(R.id.etTel)).setText("13900000002");
        click(bind.findViewById(R.id.tvCode));
        ((EditText) bind.findViewById(R.id.etCode)).setText(sentCode("13900000002"));
        click(bind.findViewById(R.id.tvSure));
        waitUntil(bind::isFinishing);
        // The server's phone is changed and the Mine tab then shows the new number.
        assertEquals("13900000002", user().get("phone"));
        waitUntil(() -> "13900000002".equals(text(main, R.id.tvPhone)));
    }

    @Test
    public void changeThePasswordThenTheOldOneIsRefused() throws Exception {
        loggedIn(PHONE);
        UserInfoActivity info = openEntry("个人信息", UserInfoActivity.class);
        ChangePswActivity psw = open(info, info.findViewById(R.id.llChangePassword), ChangePswActivity.class);
        assertEquals(PHONE, text(psw, R.id.edit_login_phone));
        click(psw.findViewById(R.id.tvCode));
        ((EditText) psw.findViewById(R.id.edit_ver_code)).setText(sentCode(PHONE));
        ((EditText) psw.findViewById(R.id.edit_login_psw)).setText("new456");
        ((EditText) psw.findViewById(R.id.edit_login_new_psw)).setText("new456");
        click(psw.findViewById(R.id.tvSure));
        waitUntil(psw::isFinishing);
        // A password change ends the session: the login screen is started and the stored token is
        // emptied.
        assertEquals(LoginA.class.getName(), shadowOf(psw).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserUtil.getInstance().getUserToken());
        // Against the server, the old password is refused and the new one is accepted.
        assertTrue(post(null, "api/signin", "username=" + PHONE + "&passwd=abc123").contains("\"err\""));
        assertTrue(post(null, "api/signin", "username=" + PHONE + "&passwd=new456").contains("\"token\""));
    }

    @Test
    public void sendFeedbackWithAPhoto() throws Exception {
        loggedIn(PHONE);
        SettingActivity setting = openEntry("设置", SettingActivity.class);
        FeedBackA feed = open(setting, setting.findViewById(R.id.llFeedBack), FeedBackA.class);
        click(feed.findViewById(R.id.llType));
        // Confirming the type picker without changing it selects 功能异常, which is sent as
        // `dysfunction`.
        click(find(feed.getWindow().getDecorView(), TextView.class, "确定"));
        assertEquals("功能异常", text(feed, R.id.tvType));
        ((EditText) feed.findViewById(R.id.etContent)).setText("温度曲线不刷新");
        ((EditText) feed.findViewById(R.id.etPhone)).setText(PHONE);

        RecyclerView photos = feed.findViewById(R.id.mRecyclerView);
        // The photo list's first child is the add button, and it opens the picture library.
        click(photos.getChildAt(0));
        assertTrue(shadowOf(feed).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
        // The picked photo is handed to the library's static result listener, the path the
        // feedback screen receives photos from here.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked()));

        click(feed.findViewById(R.id.tvRight));
        waitUntil(feed::isFinishing);
        Map<String, Object> row = server.table("feedbacks").get(0);
        assertEquals("温度曲线不刷新", row.get("content"));
        assertEquals("dysfunction", row.get("feed_type"));
        // The photo is stored under the `feed/` prefix.
        assertTrue(String.valueOf(row.get("file")).startsWith("feed/"));
    }

    @Test
    public void logOutReturnsToLoginAndForgetsTheUser() {
        loggedIn(PHONE);
        SettingActivity setting = openEntry("设置", SettingActivity.class);
        // The Mine tab's profile refresh has landed, so no reply comes after the log-out.
        waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        click(setting.findViewById(R.id.tvLogout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginA.class.getName(), next.getComponent().getClassName());
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, and both the user and the
        // token are cleared.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserUtil.getInstance().getUser());
        assertEquals("", UserUtil.getInstance().getUserToken());
    }

    @Test
    public void cancelTheAccountThenLogInIsRefused() throws Exception {
        loggedIn(PHONE);
        SettingActivity setting = openEntry("设置", SettingActivity.class);
        click(setting.findViewById(R.id.tvQuit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        // Cancelling the account removes the users row, and signing in with the old password is
        // then refused.
        waitUntil(() -> UserUtil.getInstance().getUser() == null);
        assertEquals(LoginA.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.table("users").isEmpty());
        assertTrue(post(null, "api/signin", "username=" + PHONE + "&passwd=abc123").contains("\"err\""));
    }

    @Test
    public void wrongInputIsRefusedOnTheScreenOrByTheServer() {
        loggedIn(PHONE);
        UserInfoActivity info = openEntry("个人信息", UserInfoActivity.class);
        ChangeUserNameActivity edit = open(info, info.findViewById(R.id.llName), ChangeUserNameActivity.class);
        ((EditText) edit.findViewById(R.id.edit_name)).setText("一二三四五六七八九十壹");
        click(edit.findViewById(R.id.tvRight));
        assertEquals("请输入10字以内昵称", ShadowToast.getTextOfLatestToast());

        BindingPhoneA bind = open(info, info.findViewById(R.id.llPhone), BindingPhoneA.class);
        ((EditText) bind.findViewById(R.id.etTel)).setText("13900000002");
        click(bind.findViewById(R.id.tvCode));
        ((EditText) bind.findViewById(R.id.etCode)).setText("000000".equals(sentCode("13900000002")) ? "111111" : "000000");
        click(bind.findViewById(R.id.tvSure));
        // The server refuses the code, so the screen stays open and the stored phone is unchanged.
        waitUntil(() -> dialogShows("验证码错误"));
        assertFalse(bind.isFinishing());
        assertEquals(PHONE, user().get("phone"));

        ChangePswActivity psw = open(info, info.findViewById(R.id.llChangePassword), ChangePswActivity.class);
        ((EditText) psw.findViewById(R.id.edit_ver_code)).setText("123456");
        ((EditText) psw.findViewById(R.id.edit_login_psw)).setText("new456");
        ((EditText) psw.findViewById(R.id.edit_login_new_psw)).setText("new457");
        click(psw.findViewById(R.id.tvSure));
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private ViewGroup openMine() {
        // Stores the MainActivity in `main` and switches to the Mine tab. It returns the container
        // of the tab's entries.
        main = openMain();
        click(main.findViewById(R.id.tvTabMine));
        return main.findViewById(R.id.llEntries);
    }

    /** Opens the Mine tab's entry of this name and builds its screen. */
    private <T extends Activity> T openEntry(String name, Class<T> type) {
        // Finds the entry by its label, clicks it and builds the screen it starts, from `main`.
        View row = entry(openMine(), name);
        return open(main, row, type);
    }

    /** Clicks a view and builds the screen that the click starts. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        click(view);
        return next(from, type);
    }

    private static View entry(ViewGroup entries, String name) {
        // The clickable entry is the parent of its label.
        return (View) find(entries, TextView.class, name).getParent();
    }

    /**
     * The logged-in user is taken to be the first users row.
     */
    private Map<String, Object> user() {
        return server.table("users").get(0);
    }

    /**
     * The user's `extra` map, changed in place by `nickOnServer`.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> extra() {
        return (Map<String, Object>) user().get("extra");
    }

    private void nickOnServer(String name) {
        // Takes the lock on `server`, which its replies are held by, so this write cannot
        // interleave with a request being handled.
        synchronized (server) {
            extra().put("nick_name", name);
        }
    }

    /** The gallery's answer: one compressed photo on disk. */
    private static LocalMedia picked() throws Exception {
        // Writes a few bytes to leaf.jpg in the cache directory and gives that same path as both
        // the path and the compressed path. Code that reads either one finds the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        return media;
    }
}

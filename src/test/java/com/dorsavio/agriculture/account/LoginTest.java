package com.dorsavio.agriculture.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindFragmentActivity;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.mine.activities.ForgetActivity;
import com.dorsavio.agriculture.mine.activities.LoginA;
import com.dorsavio.agriculture.mine.activities.RegisterActivity;
import com.dorsavio.agriculture.util.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    private static final String PHONE = "13800000001";

    @Test
    public void logInWithAnSmsCode() {
        server.seedUser(PHONE, "abc123");
        LoginA login = Robolectric.buildActivity(LoginA.class).setup().get();
        type(login, R.id.etPhone, PHONE);
        click(login.findViewById(R.id.tvCode));
        // Waits until the code button is disabled before reading the server's last code for PHONE.
        waitUntil(() -> !login.findViewById(R.id.tvCode).isEnabled());
        type(login, R.id.etCode, server.lastCode(PHONE));
        agreeAndSubmit(login);
        assertLoggedIn(login);
    }

    @Test
    public void logInWithAPassword() {
        server.seedUser(PHONE, "abc123");
        // passwordTab has already switched tabs and typed PHONE.
        LoginA login = passwordTab();
        type(login, R.id.etPassword, "abc123");
        agreeAndSubmit(login);
        assertLoggedIn(login);
    }

    @Test
    public void registerThenLoggedIn() {
        LoginA login = Robolectric.buildActivity(LoginA.class).setup().get();
        click(login.findViewById(R.id.tvRight));
        // next asserts that the started screen is RegisterActivity and builds it from that intent.
        RegisterActivity reg = next(login, RegisterActivity.class);
        phoneAndCode(reg);
        type(reg, R.id.edit_login_psw, "abc123");
        // The agreement box must be ticked before submitting, as on the login screen.
        click(reg.findViewById(R.id.ivXY));
        click(reg.findViewById(R.id.tvSure));
        waitUntil(reg::isFinishing);
        next(reg, MainActivity.class);
        // Registering creates exactly one user row, and it holds the typed phone.
        assertEquals(1, server.table("users").size());
        assertEquals(PHONE, server.table("users").get(0).get("phone"));
        assertEquals(PHONE, UserUtil.getInstance().getPhone());
        assertTrue(!UserUtil.getInstance().getUserToken().isEmpty());
    }

    @Test
    public void resetThePasswordThenLogInWithIt() {
        server.seedUser(PHONE, "abc123");
        LoginA login = passwordTab();
        click(login.findViewById(R.id.tvForgetPassword));
        ForgetActivity forget = next(login, ForgetActivity.class);
        phoneAndCode(forget);
        type(forget, R.id.edit_login_psw, "new456");
        type(forget, R.id.edit_login_new_psw, "new456");
        click(forget.findViewById(R.id.tvSure));
        // Back on the login screen, still on the password tab with PHONE typed, the new password
        // must now log in.
        waitUntil(forget::isFinishing);

        type(login, R.id.etPassword, "new456");
        agreeAndSubmit(login);
        assertLoggedIn(login);
    }

    @Test
    public void refusals() {
        server.seedUser(PHONE, "abc123");
        LoginA login = Robolectric.buildActivity(LoginA.class).setup().get();
        // The screen itself checks the empty phone field: no code is asked for.
        click(login.findViewById(R.id.tvCode));
        assertEquals("请输入手机号码", ((EditText) login.findViewById(R.id.etPhone)).getError().toString());
        assertNull(server.lastCode(PHONE));

        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etCode, "000000");
        click(login.findViewById(R.id.tvSure));
        // Without the agreement ticked, the screen refuses with this toast and the loading dialog
        // stays closed.
        assertEquals("请先阅读用户协议及隐私政策并勾选", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.mDialogLoading.isShowing());
        agreeAndSubmit(login);
        // The server refuses the wrong code. The loading dialog stays up with the failure text,
        // and settle then lets its delayed close run.
        waitUntil(() -> login.mDialogLoading.isShowing() && "登录失败".equals(dialogText(login)));
        settle();

        // The phone and the agreement ticked by the earlier submit still hold here, so only the
        // password is typed before the second try.
        click(login.findViewById(R.id.llPasswordLogin));
        type(login, R.id.etPassword, "wrong1");
        click(login.findViewById(R.id.tvSure));
        waitUntil(() -> login.mDialogLoading.isShowing() && "登录失败".equals(dialogText(login)));
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
        // Neither refusal starts a screen or leaves a token stored.
        assertEquals("", UserUtil.getInstance().getUserToken());

        // The agreement's link opens the web page.
        TextView xy = login.findViewById(R.id.tvXY);
        ((Spanned) xy.getText()).getSpans(0, xy.length(), ClickableSpan.class)[0].onClick(xy);
        // The span's click must open the web screen titled with the user agreement.
        WebViewA web = next(login, WebViewA.class);
        assertEquals("用户协议", text(web, R.id.tvTitle));
    }

    /**
     * Opens a fresh login screen on the password tab with PHONE typed; the caller supplies the
     * password and ticks the agreement.
     */
    private LoginA passwordTab() {
        LoginA login = Robolectric.buildActivity(LoginA.class).setup().get();
        click(login.findViewById(R.id.llPasswordLogin));
        type(login, R.id.etPhone, PHONE);
        return login;
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Types the phone, asks for its SMS code and types the code the server sent. */
    private void phoneAndCode(Activity screen) {
        type(screen, R.id.edit_login_phone, PHONE);
        click(screen.findViewById(R.id.tvCode));
        // sentCode waits for both the server's code and the success dialog, so the code typed here
        // belongs to this request.
        type(screen, R.id.edit_ver_code, sentCode(PHONE));
    }

    private static void agreeAndSubmit(LoginA login) {
        click(login.findViewById(R.id.ivXY));
        click(login.findViewById(R.id.tvSure));
    }

    private static String dialogText(BaseBindFragmentActivity activity) {
        // Reads the loading dialog's message by position: the second child of the first view under
        // the content frame. This helper depends on that dialog's layout.
        android.view.ViewGroup content = activity.mDialogLoading.findViewById(android.R.id.content);
        return ((TextView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private void assertLoggedIn(LoginA login) {
        waitUntil(login::isFinishing);
        next(login, MainActivity.class);
        assertEquals(PHONE, UserUtil.getInstance().getPhone());
        // The stored user id must match the id of the only user row on the server.
        assertEquals(server.table("users").get(0).get("id").toString(), String.valueOf(UserUtil.getInstance().getUser().getId()));
        assertTrue(!UserUtil.getInstance().getUserToken().isEmpty());
    }
}

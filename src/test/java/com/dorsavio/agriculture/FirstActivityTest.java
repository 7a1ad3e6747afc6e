package com.dorsavio.agriculture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.activities.LoginA;
import com.dorsavio.agriculture.widget.TipPrivateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FirstActivityTest extends AppTestBase {

    @Test
    public void agreeingLeadsToLoginAndIsRemembered() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The screen shows its privacy dialog on setup, so the latest dialog must be that one and
        // still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipPrivateDialog && dialog.isShowing());

        click(dialog.findViewById(R.id.tv_confirm));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginA.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // Agreeing also sets the application's isPushInited flag.
        assertTrue(AApplication.getInstance().isPushInited);

        // Clearing the recorded dialogs lets the null check below prove that the second launch
        // showed none, because the agreement was remembered.
        ShadowDialog.reset();
        FirstActivity again = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginA.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserGoesToTheTabs() {
        loggedIn("13800000001");
        // The agreement is written straight into the first prefs file, so this test reaches the
        // login check without any dialog.
        getSharedPreferencesAgreed();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningLeavesTheApp() {
        Robolectric.buildActivity(FirstActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SecurityManager before = System.getSecurityManager();
        // Leaving the app calls System.exit, and this manager turns that call into an exception
        // carrying the status. The test therefore survives and can check the status was 0.
        // checkPermission is overridden empty so nothing else is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.tv_cancel).performClick();
            throw new AssertionError("declining did not leave the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The earlier manager comes back even when an assertion above fails.
            System.setSecurityManager(before);
        }
        assertTrue(!dialog.isShowing());
    }

    private static void getSharedPreferencesAgreed() {
        AApplication.getInstance().getSharedPreferences("first", 0).edit().putBoolean("privacyAgreed", true).commit();
    }
}

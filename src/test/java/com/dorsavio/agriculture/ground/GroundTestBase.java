package com.dorsavio.agriculture.ground;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorsavio.agriculture.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Following the app from one screen to the next, as a user taps through it. */
abstract class GroundTestBase extends AppTestBase {

    /** Opens the screen the activity started last. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the result of a finished screen back to the one that opened it. */
    static void back(Activity from, Activity finished) {
        ShadowActivity done = shadowOf(finished);
        shadowOf(from).receiveResult(finished.getIntent(), done.getResultCode(), done.getResultIntent());
        settle();
    }

    /** The shown view whose text is this, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first wheel of the picker shown over the screen, or null. */
    static NumberPicker wheel(View root) {
        if (root instanceof NumberPicker) return (NumberPicker) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Confirms the picker shown over the screen. */
    static void confirmPicker(View root) {
        View ok = withText(root, "确定");
        click(ok instanceof Button ? ok : null);
    }
}

/*
 * Launch screen that shows the privacy dialog until the user has agreed once. It records that
 * consent in the "first" preferences and starts push only after consent, then forwards to log-in
 * or MainActivity.
 */
package com.dorsavio.agriculture;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.activities.LoginA;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.widget.TipPrivateDialog;

/**
 * The launcher: privacy consent on the first start, then log-in or the tabs.
 */
public class FirstActivity extends AppCompatActivity {

    private static final String KEY_AGREED = "privacyAgreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        SharedPreferences preferences = getSharedPreferences("first", Context.MODE_PRIVATE);
        // Once consent is stored, push is started and the user forwarded without showing the
        // dialog.
        if (preferences.getBoolean(KEY_AGREED, false)) {
            AApplication.getInstance().initPushHelper();
            next();
            return;
        }
        TipPrivateDialog dialog = new TipPrivateDialog(this);
        // Back cannot dismiss the dialog, so the confirm listener is the only path shown to
        // next().
        dialog.setCancelable(false);
        dialog.setConfirmListener(() -> {
            // commit() writes synchronously, so consent is saved before push starts.
            preferences.edit().putBoolean(KEY_AGREED, true).commit();
            AApplication.getInstance().initPushHelper();
            next();
        });
        dialog.show();
    }

    private void next() {
        // An empty token means no logged-in user; finish() removes this screen from the back stack
        // in both branches.
        if ("".equals(UserUtil.getInstance().getUserToken())) {
            LoginA.start(this, 0);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}

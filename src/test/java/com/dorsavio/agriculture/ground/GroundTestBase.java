package com.dorsavio.agriculture.ground;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.Manifest;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.activity.GroundCreateA;
import com.dorsavio.agriculture.ground.activity.GroundCreateSuccessA;
import com.dorsavio.agriculture.tab.GroundParentFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

/** Following the app from one screen to the next, as a user taps through it. */
abstract class GroundTestBase extends AppTestBase {

    /** Taps the row or button that holds this view. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Taps an item of the popup menu shown last. */
    static void menu(String item) {
        tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), TextView.class, item));
    }

    /** The gallery answers a screen's request with one new photo. */
    static void galleryPicks(Activity screen) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        Intent request = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** The Plots tab of the app, opened. */
    static View plotsTab(MainActivity main) {
        click(main.findViewById(R.id.tvTabGround));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroundParentFragment) return f.getView();
        }
        return null;
    }

    /** Creates a plot in the current farm from the Plots tab's add button. */
    static GroundCreateSuccessA createPlot(MainActivity main, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(plotsTab(main).findViewById(R.id.ivRight));
        GroundCreateA create = next(main, GroundCreateA.class);
        ((EditText) create.findViewById(R.id.etName)).setText(name);
        ((EditText) create.findViewById(R.id.tvAddress)).setText("村口");
        ((EditText) create.findViewById(R.id.tvArea)).setText("12.5");
        click(create.findViewById(R.id.ivMap));
        galleryPicks(create);
        click(create.findViewById(R.id.llAddress));
        confirmPicker(create.getWindow().getDecorView());
        Thread.sleep(1000); // the button drops taps less than a second after the last one
        click(create.findViewById(R.id.tvSure));
        waitUntil(create::isFinishing);
        return next(create, GroundCreateSuccessA.class);
    }

    /** Confirms the picker shown over the screen. */
    static void confirmPicker(View root) {
        click(find(root, Button.class, "确定"));
    }
}

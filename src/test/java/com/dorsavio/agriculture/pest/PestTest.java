/*
 * Drives the pest screens under Robolectric: the catalogue reached from the home tab, its type
 * groups, an item's articles, the keyword search, and recognition of a picked photo shown in a
 * result dialog. Both tests start from openCatalogue, so each begins logged in on a freshly built
 * catalogue screen. Screens opened by a tap are obtained with next from the activity that started
 * them. List contents are read through the row and name helpers, and waitUntil guards each step
 * that depends on data loading.
 */
package com.dorsavio.agriculture.pest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.index.PestDialog;
import com.dorsavio.agriculture.index.PestIdentificationActivity;
import com.dorsavio.agriculture.index.PestPicDtailActivity;
import com.dorsavio.agriculture.mine.activities.PestRecognitionA;
import com.dorsavio.agriculture.mine.activities.PestRecognitionDetailA;
import com.dorsavio.agriculture.mine.activities.PestRecognitionSearchA;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class PestTest extends AppTestBase {

    @Test
    public void catalogueListsGroupsAndArticlesAndSearchFindsOne() {
        PestRecognitionA pests = openCatalogue();
        RecyclerView types = pests.findViewById(R.id.mTypeRecyclerView);
        RecyclerView items = pests.findViewById(R.id.mRecyclerView);
        // The group list and the item list fill after the catalogue loads, so the label and
        // first-item assertions below would race the load without this wait for three groups.
        waitUntil(() -> types.getAdapter().getItemCount() == 3);
        assertEquals("病害", text(pests, R.id.tvType));
        assertEquals("稻瘟病", name(items, 0));
        // Tapping the group at position 1 switches both the type label and the item list, which
        // then holds three entries.
        click(row(types, 1));
        assertEquals("虫害", text(pests, R.id.tvType));
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("蚜虫", name(items, 0));

        click(row(items, 0));
        PestRecognitionDetailA detail = next(pests, PestRecognitionDetailA.class);
        // The articles sit in a RecyclerView inside the detail's ViewPager2 page, so the lookup
        // goes through mViewPager2 rather than the activity root.
        RecyclerView articles = detail.findViewById(R.id.mViewPager2).findViewById(R.id.mRecyclerView);
        waitUntil(() -> articles.getAdapter().getItemCount() == 2);
        assertEquals("蚜虫的识别", name(articles, 0));

        // The search is opened from the catalogue, which is still alive behind the detail screen,
        // so next is asked for the activity that pests started.
        click(pests.findViewById(R.id.llSearch));
        PestRecognitionSearchA search = next(pests, PestRecognitionSearchA.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("飞虱");
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("稻飞虱", name(found, 0));
    }

    @Test
    public void pickedPhotoShowsTheRecognisedArticles() throws Exception {
        PestRecognitionA pests = openCatalogue();
        // Camera and storage permissions are granted on the shadow application before the scan
        // tap, so the scan and gallery path is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(pests.findViewById(R.id.ivScan));
        PestIdentificationActivity camera = next(pests, PestIdentificationActivity.class);
        Thread.sleep(850); // the gallery ignores a second opening within 0.8 s
        click(camera.findViewById(R.id.ivPhoto));
        // The file name's stem equals the name of the first recognised article asserted at the
        // end.
        File photo = new File(Files.createTempDirectory("pest").toFile(), "菜青虫.jpg");
        // A few fixed bytes are written so that the picked path points at an existing, non-empty
        // file.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getPath());
        m.setCompressPath(photo.getPath());
        // Answers the gallery request recorded by the shadow with a PictureSelector result holding
        // one LocalMedia, whose path and compress path are both the temp file.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        // On that result the camera screen starts the confirm screen, passing the picked file
        // under the "path" extra.
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(photo.getPath(), next.getStringExtra("path"));
        PestPicDtailActivity send = Robolectric.buildActivity(PestPicDtailActivity.class, next).setup().get();
        click(send.findViewById(R.id.img_confirm));
        // Confirming sends the picture; the answer appears as a PestDialog, so the wait checks the
        // latest dialog's type.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PestDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        ViewGroup list = result.findViewById(R.id.llPestResult);
        assertEquals(2, list.getChildCount());
        assertEquals("菜青虫的识别", ((TextView) list.getChildAt(0).findViewById(R.id.tvPestResultName)).getText().toString());
    }

    /**
     * Logs in, opens the main screen and taps the second home tab, returning the catalogue
     * activity it starts.
     */
    private PestRecognitionA openCatalogue() {
        loggedIn("13800000031");
        MainActivity main = openMain();
        click(main.findViewById(R.id.llHomeTab2));
        return next(main, PestRecognitionA.class);
    }

    /**
     * Reads the tvName text of the row at the given position, for example position 0 of the item
     * list.
     */
    private static String name(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tvName)).getText().toString();
    }
}

/*
 * Drives the farm screens the way a user taps through them, starting from the Mine tab's farm
 * management entry. The first test adds a farm on the edit screen, with the name typed in a
 * separate editor screen, the region and type chosen in pickers and a photo added on the picture
 * screen. It then checks the stored row, renames the farm and deletes it. The second test checks
 * that the only farm cannot be deleted and that saving without an address or photos is refused
 * with a toast. Both edits go through the private rename helper, and the assertions read the
 * server tables directly after each wait.
 */
package com.dorsavio.agriculture.ground;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.mine.activities.EditContentA;
import com.dorsavio.agriculture.mine.activities.FarmEditA;
import com.dorsavio.agriculture.mine.activities.FarmManageA;
import com.dorsavio.agriculture.mine.activities.PictureActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FarmTest extends GroundTestBase {

    @Test
    public void createEditAndDeleteAFarm() throws Exception {
        loggedIn("13800000061");
        MainActivity main = openMain();
        click(main.findViewById(R.id.tvTabMine));
        // The label is found by its text, and the click goes to its parent, the entry row that
        // holds it.
        click(((View) find(main.findViewById(R.id.llEntries), TextView.class, "农场管理").getParent()));
        FarmManageA manage = next(main, FarmManageA.class);
        RecyclerView list = manage.findViewById(R.id.mRecyclerView);
        // Waiting for the one existing farm to load first means the later count of two can only
        // come from the new farm.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        click(manage.findViewById(R.id.tvAdd));
        FarmEditA edit = next(manage, FarmEditA.class);
        rename(edit, "东山农场");
        click(edit.findViewById(R.id.llAddress));
        // The region picker is accepted at its default choice.
        confirmPicker(edit.getWindow().getDecorView());
        ((EditText) edit.findViewById(R.id.etAddress)).setText("东山路1号");
        click(edit.findViewById(R.id.cvType));
        waitUntil(() -> find(edit.getWindow().getDecorView(), NumberPicker.class, null) != null);
        // Only the second choice is checked here; confirming keeps the first, which shows as 种植
        // and is stored as "agricultural".
        assertEquals("畜牧", find(edit.getWindow().getDecorView(), NumberPicker.class, null).getDisplayedValues()[1]);
        confirmPicker(edit.getWindow().getDecorView());
        assertEquals("种植", text(edit, R.id.tvType));
        click(edit.findViewById(R.id.cvPhoto));
        PictureActivity pictures = next(edit, PictureActivity.class);
        File photo = File.createTempFile("farm", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        ((PhotoFragment) pictures.getSupportFragmentManager().findFragmentById(R.id.photo)).onResult(Collections.singletonList(media));
        click(pictures.findViewById(R.id.tvRight));
        waitUntil(pictures::isFinishing);
        back(edit, pictures);
        click(edit.findViewById(R.id.tvRight));
        waitUntil(edit::isFinishing);

        // Index 1 is the new farm, because the login's own farm is at index 0.
        Map<String, Object> farm = server.table("homes").get(1);
        assertEquals("东山农场", farm.get("name"));
        Map<?, ?> extra = (Map<?, ?>) farm.get("extra");
        assertEquals("agricultural", extra.get("type"));
        assertEquals("东山路1号", extra.get("address"));
        assertEquals(1, ((List<?>) extra.get("farm_images")).size());
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        click(list.findViewHolderForAdapterPosition(1).itemView);
        FarmEditA again = next(manage, FarmEditA.class);
        assertEquals("东山农场", text(again, R.id.tvName));
        rename(again, "西山农场");
        click(again.findViewById(R.id.tvRight));
        waitUntil(again::isFinishing);
        assertEquals("西山农场", server.row("homes", farm.get("id")).get("name"));
        // The list reloads after the edit; the delete comes once that reply is in.
        waitUntil(() -> "西山农场".equals(((Home) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).getName()));

        // The manage screen's tvRight is tapped before the row's delete control; the second test
        // uses the same order.
        click(manage.findViewById(R.id.tvRight));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> server.table("homes").size() == 1);
        // Both the server table and the list must drop back to one farm.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theLastFarmStaysAndAFarmNeedsAnAddressAndPhotos() {
        loggedIn("13800000066");
        FarmManageA manage = Robolectric.buildActivity(FarmManageA.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(manage.findViewById(R.id.tvRight));
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        // Deleting the only farm is refused with a dialog, and neither the table nor the list
        // loses a row.
        waitUntil(() -> dialogShows("至少保留一个农场"));
        assertEquals(1, server.table("homes").size());
        assertEquals(1, list.getAdapter().getItemCount());

        click(manage.findViewById(R.id.tvRight));
        // tvRight is tapped a second time before the row itself is tapped, which here opens the
        // farm's edit screen.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        FarmEditA edit = next(manage, FarmEditA.class);
        click(edit.findViewById(R.id.tvRight));
        // Saving checks the address before the photos, so with neither set the address message
        // comes first.
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.etAddress)).setText("南山路2号");
        click(edit.findViewById(R.id.tvRight));
        assertEquals("请上传环境照片", ShadowToast.getTextOfLatestToast());
        // The stored address is still empty, so neither refused save reached the server.
        assertEquals("", ((Map<?, ?>) server.table("homes").get(0).get("extra")).get("address"));
    }

    /**
     * Opens the name editor, types the name, saves with tvRight and then returns to the edit
     * screen, so the caller's next step acts on that screen.
     */
    private void rename(FarmEditA edit, String name) {
        click(edit.findViewById(R.id.cvName));
        EditContentA editor = next(edit, EditContentA.class);
        ((EditText) editor.findViewById(R.id.etContent)).setText(name);
        click(editor.findViewById(R.id.tvRight));
        back(edit, editor);
    }
}

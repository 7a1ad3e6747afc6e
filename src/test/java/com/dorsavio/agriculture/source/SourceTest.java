/*
 * Exercises the trace-record and manufacturer screens under Robolectric, checking both what the UI
 * shows and what lands in the test server's tables. Fixture data is built through the server's API
 * by plotWithHarvest, which logs in, keeps the token and makes a plot with one planting;
 * traceRecord builds on it to create a record directly. Screens that return results are built from
 * the intent their parent started for result and answered with receiveResult, so each test plays
 * both sides of the request. Gallery picks are faked with PictureSelector result intents,
 * delivered through reply or through the selection listener.
 */
package com.dorsavio.agriculture.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsavio.agriculture.AppTestBase;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.activities.EditContentA;
import com.dorsavio.agriculture.mine.activities.ManufacturerEditA;
import com.dorsavio.agriculture.mine.activities.ManufacturerManageA;
import com.dorsavio.agriculture.mine.activities.ManufacturerQualificationA;
import com.dorsavio.agriculture.mine.activities.PictureActivity;
import com.dorsavio.agriculture.source.activity.AuthorityDetectionA;
import com.dorsavio.agriculture.source.activity.DetectionEditA;
import com.dorsavio.agriculture.source.activity.DetectionListA;
import com.dorsavio.agriculture.source.activity.DialogProductSource;
import com.dorsavio.agriculture.source.activity.PlaceOriginA;
import com.dorsavio.agriculture.source.activity.PlantingLinkA;
import com.dorsavio.agriculture.source.activity.SourceEditA;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.source.activity.SourceDetailA;
import com.dorsavio.agriculture.source.activity.SourceProductInfoA;
import com.dorsavio.agriculture.widget.ShareDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorsavio.agriculture.source.activity.SourceCreateA;
import com.dorsavio.agriculture.source.activity.SourceListA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class SourceTest extends AppTestBase {

    /**
     * Login token set by plotWithHarvest and read by traceRecord's API call; traceRecord calls
     * plotWithHarvest first, so it is always set before use there.
     */
    private String token;

    @Test
    public void createTraceRecordFromPlanting() throws Exception {
        // Builds the plot and harvested planting through the API, then creates the record through
        // the UI and checks it in every screen that shows it.
        String room = plotWithHarvest("一号田", "agricultural");
        SourceListA list = openList();
        click(list.findViewById(R.id.ivRight));
        SourceCreateA create = next(list, SourceCreateA.class);
        click(create.findViewById(R.id.tvLand));
        // The plot picker opens inside the create screen and is confirmed on its first choice,
        // which must be the plot just made.
        pick(create);
        assertEquals("一号田", text(create, R.id.tvLand));
        pickPlanting(create);
        assertEquals("水稻", text(create, R.id.tvHistory));
        click(create.findViewById(R.id.tvSave));
        // Saving is asynchronous, so the server table is polled until the single new record
        // appears.
        waitUntil(() -> server.table("sources").size() == 1);
        Map<String, Object> src = server.table("sources").get(0);
        // The room id is compared as a string because plotWithHarvest returns it as text while the
        // table stores its own value type.
        assertEquals(room, String.valueOf(src.get("room_id")));

        // The list shows it on its land type's page; it opens the record.
        TabLayout tabs = list.findViewById(R.id.mTabLayout);
        // The list builds one tab per land type after loading; the record appears on the first
        // tab's page.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("种植", tabs.getTabAt(0).getText().toString());
        RecyclerView rows = list.findViewById(R.id.mViewPager2).findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        SourceDetailA detail = next(list, SourceDetailA.class);
        waitUntil(() -> "水稻".equals(text(detail, R.id.tvName)));

        // Product info: summary, variety and a picked photo.
        click(detail.findViewById(R.id.icIcon));
        // Product info is started for result; the test builds it from the captured intent and
        // later answers detail itself, as the system would on return.
        ShadowActivity.IntentForResult info = shadowOf(detail).getNextStartedActivityForResult();
        SourceProductInfoA product = Robolectric.buildActivity(SourceProductInfoA.class, info.intent).setup().get();
        ((EditText) product.findViewById(R.id.etDesc)).setText("有机稻米");
        ((EditText) product.findViewById(R.id.etType)).setText("粳稻");
        gallery(product.findViewById(R.id.ivPhoto));
        // Delivers the picked photo to the product screen through onActivityResult, under the
        // request code it opened the gallery with.
        reply(product, picked("rice.png"));
        // Both conditions are needed: the delete control shows once the image is set, and the
        // success dialog once the upload has finished.
        waitUntil(() -> product.findViewById(R.id.rlDel).getVisibility() == View.VISIBLE
                && dialogShows("上传图片成功"));
        settle();
        click(product.findViewById(R.id.tvRight));
        waitUntil(() -> product.isFinishing());
        // The saved values are read from the record row fetched earlier; the icon must be an
        // uploaded path under detections/.
        Map<?, ?> extra = (Map<?, ?>) src.get("extra");
        assertEquals("粳稻", extra.get("product_varieties"));
        assertTrue(String.valueOf(extra.get("icon")).startsWith("detections/"));
        // Returns to detail with no data; detail then reloads the record, and the wait checks that
        // the new description is shown.
        shadowOf(detail).receiveResult(info.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "有机稻米".equals(text(detail, R.id.tvDesc)));

        // Origin: the plot the record came from.
        click(detail.findViewById(R.id.llGround));
        PlaceOriginA origin = next(detail, PlaceOriginA.class);
        // The origin fields fill only after the plot loads, so the wait checks that tv_name exists
        // before its text is read.
        waitUntil(() -> origin.findViewById(R.id.tv_name) != null);
        assertEquals("一号田", text(origin, R.id.tv_name));
        assertEquals("种植", text(origin, R.id.tv_breed_type));
        ((ViewPager2) origin.findViewById(R.id.mViewPager2)).setCurrentItem(1, false);
        waitUntil(() -> origin.findViewById(R.id.mViewPager2).findViewById(R.id.mLoadingLayout) != null
                && ((LoadingLayout) origin.findViewById(R.id.mViewPager2).findViewById(R.id.mLoadingLayout)).getPageEmptyView().isShown());

        // The edit screen lists its sections; the planting links open on the plot's farm work.
        click(detail.findViewById(R.id.tvEdit));
        // Edit is started for result from detail, so it is built from that captured intent rather
        // than through next.
        SourceEditA edit = Robolectric.buildActivity(SourceEditA.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // The ground row shows the added label because the record was made from a plot.
        waitUntil(() -> "已添加".equals(text(edit, R.id.tvGround)));
        click(edit.findViewById(R.id.llPlantLink));
        PlantingLinkA links = next(edit, PlantingLinkA.class);
        waitUntil(() -> ((LoadingLayout) links.findViewById(R.id.mLoadingLayout)).getPageEmptyView().isShown());

        // Share as a QR code of the record's page.
        click(detail.findViewById(R.id.tvShare));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llCode));
        Dialog code = ShadowDialog.getLatestDialog();
        // The QR bitmap is set after the code dialog opens, so the wait checks that the image
        // holds a BitmapDrawable.
        waitUntil(() -> ((ImageView) code.findViewById(R.id.ivCode)).getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        // Copies every pixel row by row, with the bitmap width as stride, into one ARGB array for
        // ZXing's luminance source.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // MultiFormatReader throws if it finds no code in the image, which fails the test.
        String url = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // For a record with id 5 the expected text is the server's base URL followed by
        // web/trace-source?id=5.
        assertEquals(server.baseUrl() + "web/trace-source?id=" + src.get("id"), url);
    }

    @Test
    public void createRefusesWithoutPlotOrForAPlantingAlreadyTraced() throws Exception {
        // The record is made through the API first, so the plot's only planting is already traced
        // when the UI tries again.
        traceRecord();
        SourceListA list = openList();
        click(list.findViewById(R.id.ivRight));
        SourceCreateA create = next(list, SourceCreateA.class);
        // The history row checks for a plot before opening its picker, and save checks plot then
        // history, each with its own toast.
        click(create.findViewById(R.id.tvHistory));
        assertEquals("请先选择所属地块", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.tvSave));
        assertEquals("请选择所属地块", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.tvLand));
        pick(create);
        click(create.findViewById(R.id.tvSave));
        assertEquals("请选择种养历史", ShadowToast.getTextOfLatestToast());
        pickPlanting(create);
        click(create.findViewById(R.id.tvSave));
        // The last save is refused by the server with a dialog, and the table still holds only the
        // record made by the API.
        waitUntil(() -> dialogShows("该种养记录已创建溯源"));
        assertEquals(1, server.table("sources").size());
    }

    @Test
    public void addAndDeleteDetectionReport() throws Exception {
        String id = traceRecord();
        // Detail is built directly from an intent carrying the record id under "sourceId", as the
        // list would start it.
        SourceDetailA detail = Robolectric.buildActivity(SourceDetailA.class,
                new Intent(RuntimeEnvironment.getApplication(), SourceDetailA.class).putExtra("sourceId", id)).setup().get();
        waitUntil(() -> "水稻".equals(text(detail, R.id.tvName)));
        click(detail.findViewById(R.id.llAuthorityCertification));
        AuthorityDetectionA authority = Robolectric.buildActivity(AuthorityDetectionA.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        click(authority.findViewById(R.id.llPesticide));
        // Opening a detection list is refused with a toast while the authority switch is off.
        assertEquals("请先打开权威检测开关", ShadowToast.getTextOfLatestToast());
        click(authority.findViewById(R.id.llCheck));
        waitUntil(() -> ((CompoundButton) authority.findViewById(R.id.mSwitchButton)).isChecked());
        // Tapping the check row turns the switch on and stores detection_status "on" on the
        // server.
        assertEquals("on", server.row("sources", id).get("detection_status"));
        settle();
        click(authority.findViewById(R.id.llPesticide));
        DetectionListA list = Robolectric.buildActivity(DetectionListA.class,
                shadowOf(authority).getNextStartedActivityForResult().intent).setup().get();
        click(list.findViewById(R.id.tvAdd));
        DetectionEditA edit = next(list, DetectionEditA.class);
        ((EditText) edit.findViewById(R.id.etName)).setText("农残检测");
        ((EditText) edit.findViewById(R.id.etOffice)).setText("县质检站");
        ((EditText) edit.findViewById(R.id.etNo)).setText("NC-001");
        click(edit.findViewById(R.id.tvRight));
        // Name, office and number are filled but the date is not, so saving stops on the date
        // toast.
        assertEquals("请选择颁证日期", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.tvTime));
        // The date picker is a dialog rather than part of the activity, so its confirm button is
        // searched in the dialog's own decor view.
        confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        addPhoto(edit);
        click(edit.findViewById(R.id.tvRight));
        waitUntil(() -> server.table("detections").size() == 1);
        Map<String, Object> det = server.table("detections").get(0);
        // The report is stored with type "pesticide" because the list was opened from the
        // pesticide row.
        assertEquals("pesticide", det.get("type"));
        assertEquals("NC-001", det.get("no"));
        assertTrue(String.valueOf(((Map<?, ?>) det.get("extra")).get("images")).contains("detections/"));

        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("检测机构：县质检站", ((TextView) row(rows, 0).findViewById(R.id.tvOffice)).getText().toString());
        // A second detail screen is built from the first one's intent so its certificate list is
        // loaded fresh; its rows label the office differently from the list rows.
        SourceDetailA again = Robolectric.buildActivity(SourceDetailA.class, detail.getIntent()).setup().get();
        RecyclerView certs = again.findViewById(R.id.mRecyclerViewAuthorityCertification);
        waitUntil(() -> certs.getAdapter().getItemCount() == 1);
        assertEquals("颁发机构：县质检站", ((TextView) row(certs, 0).findViewById(R.id.tvOffice)).getText().toString());
        // A long press asks for confirmation; tvSure deletes the report on the server and then
        // from the list.
        row(rows, 0).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> server.table("detections").isEmpty());
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addManufacturerAndBindItToRecord() throws Exception {
        String id = traceRecord();
        MainActivity main = openMain();
        click(main.findViewById(R.id.tvTabMine));
        // The menu row is found through its label text, and the click goes to the label's parent
        // view.
        click((View) find(main.getWindow().getDecorView(), TextView.class, "厂商管理").getParent());
        ManufacturerManageA manage = next(main, ManufacturerManageA.class);
        click(manage.findViewById(R.id.tvAdd));
        ManufacturerEditA add = Robolectric.buildActivity(ManufacturerEditA.class, shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
        content(add, R.id.cvName, "绿源农业");
        content(add, R.id.cvDesc, "有机种植");
        content(add, R.id.cvPhone, "0571-1234567");
        photos(add, R.id.cvPhoto);
        click(add.findViewById(R.id.llAddress));
        pick(add);
        ((EditText) add.findViewById(R.id.etAddress)).setText("农场路1号");
        click(add.findViewById(R.id.tvRight));
        // Name, description, phone, photos and address are filled, so saving stops on the missing
        // qualification toast.
        assertEquals("请上传企业资质照片", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.cvEnterpriseQualification));
        ShadowActivity.IntentForResult q = shadowOf(add).getNextStartedActivityForResult();
        // The qualification screen gets a parcelled copy of the intent, as it would receive one
        // after the system passes it between activities.
        ManufacturerQualificationA qual = Robolectric.buildActivity(ManufacturerQualificationA.class, parcelled(q.intent)).setup().get();
        click(qual.findViewById(R.id.tvRight));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        gallery(qual.findViewById(R.id.cbLicense));
        // The dialog shown before the upload is kept so the wait below can tell the new success
        // dialog from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        reply(qual, picked("license.png"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && dialogShows("上传图片成功"));
        settle();
        click(qual.findViewById(R.id.tvRight));
        // The qualification result goes back parcelled as well, so the edit screen reads copies of
        // its extras.
        shadowOf(add).receiveResult(q.intent, Activity.RESULT_OK, parcelled(shadowOf(qual).getResultIntent()));
        click(add.findViewById(R.id.tvRight));
        waitUntil(() -> server.table("manufacturers").size() == 1);
        Map<String, Object> m = server.table("manufacturers").get(0);
        assertEquals("绿源农业", m.get("name"));
        // The stored qualifications must include the business licence entry uploaded above.
        assertTrue(String.valueOf(((Map<?, ?>) m.get("extra")).get("qualifications")).contains("business"));
        RecyclerView rows = manage.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        SourceDetailA detail = Robolectric.buildActivity(SourceDetailA.class,
                new Intent(RuntimeEnvironment.getApplication(), SourceDetailA.class).putExtra("sourceId", id)).setup().get();
        waitUntil(() -> "水稻".equals(text(detail, R.id.tvName)));
        click(detail.findViewById(R.id.llManufactur));
        // Binding reuses the manufacturer edit screen, started for result from the record's
        // manufacturer row.
        ShadowActivity.IntentForResult b = shadowOf(detail).getNextStartedActivityForResult();
        ManufacturerEditA bind = Robolectric.buildActivity(ManufacturerEditA.class, b.intent).setup().get();
        // In this mode the name row opens a picker of existing manufacturers, confirmed on its
        // first entry.
        click(bind.findViewById(R.id.cvName));
        pick(bind);
        assertEquals("绿源农业", text(bind, R.id.tvName));
        content(bind, R.id.cvHomeDesc, "稻田养鸭");
        photos(bind, R.id.cvHomePhoto);
        click(bind.findViewById(R.id.tvRight));
        // Both ids go through String.valueOf because the manufacturer row and the record row may
        // hold the number as different types.
        waitUntil(() -> String.valueOf(m.get("id")).equals(String.valueOf(server.row("sources", id).get("manufactur_id"))));
        waitUntil(() -> bind.isFinishing());
        shadowOf(detail).receiveResult(b.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "绿源农业".equals(text(detail, R.id.tvManufacturName)));
        // The licence row shows the uploaded label because the bound manufacturer has a
        // qualification image.
        assertEquals("已上传", text(detail, R.id.tvLicense));
    }

    // ---- helpers ----

    /** Home's trace shortcut, once the farm is known. */
    static SourceListA openList() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.ln_source));
        return next(main, SourceListA.class);
    }

    /** A text typed into the one-field editor that the row opens. */
    static void content(Activity parent, int row, String value) {
        // The row starts the one-field editor for result; the editor is built from that intent,
        // saved, and its result intent is handed back to the parent as RESULT_OK.
        click(parent.findViewById(row));
        ShadowActivity.IntentForResult r = shadowOf(parent).getNextStartedActivityForResult();
        EditContentA edit = Robolectric.buildActivity(EditContentA.class, r.intent).setup().get();
        ((EditText) edit.findViewById(R.id.etContent)).setText(value);
        click(edit.findViewById(R.id.tvRight));
        shadowOf(parent).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    /** One photo picked and uploaded on the picture screen that the row opens. */
    void photos(Activity parent, int row) throws Exception {
        click(parent.findViewById(row));
        ShadowActivity.IntentForResult r = shadowOf(parent).getNextStartedActivityForResult();
        PictureActivity pics = Robolectric.buildActivity(PictureActivity.class, r.intent).setup().get();
        addPhoto(pics);
        click(pics.findViewById(R.id.tvRight));
        // The picture screen's result intent is read only after it is finishing, so the wait
        // covers the asynchronous save.
        waitUntil(() -> pics.isFinishing());
        shadowOf(parent).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(pics).getResultIntent());
    }

    /** Taps the photo grid's add slot and picks one photo in the gallery. */
    static void addPhoto(Activity a) throws Exception {
        // The add slot is the first cell of the grid inside the photo view, and gallery waits
        // before tapping it.
        gallery(row(a.findViewById(R.id.photo).findViewById(R.id.mRecyclerView), 0));
        // Consumes the gallery request recorded by the shadow so that later
        // getNextStartedActivityForResult calls see the next screen instead.
        shadowOf(a).getNextStartedActivityForResult();
        Intent data = picked("photo.png");
        // The grid receives picks through the static PictureSelectionConfig.listener, so the
        // result is passed to it directly instead of through onActivityResult.
        PictureSelectionConfig.listener.onResult(PictureSelector.obtainMultipleResult(data));
        // Idling the main looper runs the work the listener posted, so callers see the photo
        // added.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the gallery; it ignores a second opening within 0.8 s. */
    static void gallery(View v) throws InterruptedException {
        // Sleeping 850 ms keeps each tap past that 0.8 s window, even when galleries open back to
        // back.
        Thread.sleep(850);
        click(v);
    }

    /** A trace record made through the server's API from a harvested planting. */
    String traceRecord() throws Exception {
        String room = plotWithHarvest("一号田", "agricultural");
        Object planting = server.table("plantings").get(0).get("id");
        // The id is read as a Number and turned into a long before text, so a value parsed as 7.0
        // still becomes "7".
        return String.valueOf(((Number) ((Map<?, ?>) api(token, "api/sources", "room_id", room, "planting_id", planting).get("source")).get("id")).longValue());
    }

    /** An intent as another screen receives it: copied, as between processes. */
    static Intent parcelled(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // The read position must be reset to the start after writing, or createFromParcel would
        // read past the written data.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        // The parcel is returned to the pool once the copy has been read; the copy no longer
        // depends on it.
        p.recycle();
        return copy;
    }

    /** The gallery's answer to the screen that opened it, under the request code it was opened with. */
    static void reply(Activity a, Intent data) throws Exception {
        // onActivityResult is protected on Activity, so it is looked up there and made accessible
        // before invoking it on the screen.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // The request code comes from the gallery request the screen recorded, so the screen's own
        // request code check matches.
        m.invoke(a, shadowOf(a).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the gallery returns for one picked photo. */
    static Intent picked(String name) throws Exception {
        // The name becomes the temp file's suffix, so "rice.png" yields a file named pick, then
        // random digits, then rice.png.
        File f = File.createTempFile("pick", name);
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        // Path, real path and compress path all point at the same file, so whichever the screen
        // reads, it uploads these bytes.
        m.setCompressPath(f.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
    }

    /** Picks the plot's one harvested planting in the dialog the history row opens. */
    static void pickPlanting(SourceCreateA create) {
        click(create.findViewById(R.id.tvHistory));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        DialogProductSource dialog = Robolectric.buildActivity(DialogProductSource.class, pick).setup().get();
        RecyclerView rv = dialog.findViewById(R.id.mRecyclerView);
        // The dialog lists the plot's plantings after loading; exactly one is expected, and tvSure
        // confirms it.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        click(dialog.findViewById(R.id.tvSure));
        // The dialog's result intent is handed back under the original pick intent, as the system
        // would on return.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
    }

    /** Confirms the picker that opens over the screen, on its first choice. */
    static void pick(Activity a) {
        // The picker appears inside the activity's window after loading, so the wait looks for a
        // confirm label in its decor view.
        waitUntil(() -> find(a.getWindow().getDecorView(), TextView.class, "确定") != null);
        confirm(a.getWindow().getDecorView());
    }

    /**
     * Taps the first TextView under root whose text is the confirm label, whether in an activity
     * or a dialog window.
     */
    static void confirm(View root) {
        click(find(root, TextView.class, "确定"));
    }

    /** A plot of the user's farm whose rice planting has been harvested, made through the server's API. */
    String plotWithHarvest(String name, String type) throws Exception {
        // Logs in and keeps the token, which every API call in this class uses.
        token = loggedIn("13800000012").getToken();
        Object home = server.table("homes").get(0).get("id");
        // Creates the plot under the user's first home, with area, address and coordinates passed
        // as a JSON string in extra.
        Map<?, ?> room = (Map<?, ?>) api(token, "api/homes/" + home + "/rooms", "name", name, "type", type,
                "extra", "{\"mu_area\":2.5,\"address\":\"杭州市余杭区\",\"latitude\":30.1,\"longitude\":120.2}").get("room");
        String roomId = String.valueOf(((Number) room.get("id")).longValue());
        Object variety = server.table("varieties").get(0).get("id");
        // Starts a planting of the first variety on the new plot, with money 100.
        Map<?, ?> p = (Map<?, ?>) api(token, "api/homes/" + home + "/rooms/" + roomId, "varietie_id", variety, "money", 100).get("planting");
        // Posts the planting to its history with type all and money 300, which leaves the plot
        // with the one harvested planting the create flow picks.
        api(token, "api/rooms/" + roomId + "/planting/history/" + ((Number) p.get("id")).longValue(), "type", "all", "money", 300);
        return roomId;
    }
}

/*
 * Follows one crop from planting to deletion on a newly created plot. The crop is added from the
 * plot-creation success screen with a variety, a start date, a count of 100, a price and a
 * typed-over total, and the stored planting is checked. Harvests are then recorded from the detail
 * screen: invalid and too-large weights are refused, 60 is taken as a partial harvest and the last
 * 40 as the whole remainder, which ends the planting. Finally the history list and its detail show
 * the crop, and deleting it empties the history.
 */
package com.dorsavio.agriculture.ground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.activity.GroundCreateSuccessA;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.activity.PlantingA;
import com.dorsavio.agriculture.ground.activity.PlantingAddA;
import com.dorsavio.agriculture.ground.activity.PlantingDoA;
import com.dorsavio.agriculture.ground.activity.PlantingDetailA;
import com.dorsavio.agriculture.ground.activity.PlantingDoNextA;
import com.dorsavio.agriculture.ground.activity.RoomVarietieListA;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class PlantingTest extends GroundTestBase {

    @Test
    public void plantHarvestAndSeeTheHistory() throws Exception {
        loggedIn("13800000065");
        MainActivity main = openMain();
        GroundCreateSuccessA success = createPlot(main, "四号田");
        click(success.findViewById(R.id.tvAdd));
        PlantingAddA add = next(success, PlantingAddA.class);
        click(add.findViewById(R.id.tvType));
        RoomVarietieListA varieties = next(add, RoomVarietieListA.class);
        RecyclerView kinds = varieties.findViewById(R.id.mRecyclerView);
        // Three varieties load; the one at position 1 is the 番茄 asserted once the add screen is
        // back.
        waitUntil(() -> kinds.getAdapter().getItemCount() == 3);
        click(kinds.findViewHolderForAdapterPosition(1).itemView);
        click(varieties.findViewById(R.id.tvSure));
        back(add, varieties);
        assertEquals("番茄", text(add, R.id.tvType));
        click(add.findViewById(R.id.tvStartTime));
        confirmPicker(add.getWindow().getDecorView());
        type(add, R.id.etNum, "100");
        type(add, R.id.etPrice, "2");
        // The total typed over the one shown is what is saved, not count times the derived price.
        add.findViewById(R.id.etMoney).requestFocus();
        type(add, R.id.etMoney, "199.99");
        assertEquals("2.00", text(add, R.id.etPrice));
        click(add.findViewById(R.id.tvSave));
        waitUntil(add::isFinishing);
        Map<String, Object> planting = server.table("plantings").get(0);
        assertEquals("番茄", planting.get("name"));
        // The total is stored as a string in hundredths: 199.99 is saved as "19999".
        assertEquals("19999", ((Map<?, ?>) planting.get("extra")).get("money"));

        RecyclerView plots = plotsTab(main).findViewById(R.id.mRecyclerView);
        waitUntil(() -> plots.getAdapter().getItemCount() == 1);
        // The tap goes to the card view inside the row, which opens the plot's detail.
        click(plots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mCardView));
        GroundDetailA detail = next(main, GroundDetailA.class);
        ((TabLayout) detail.findViewById(R.id.mTabLayout)).getTabAt(3).select();
        // tvPlantName is checked for null, since the tab's views may not be there yet right after
        // the switch.
        waitUntil(() -> detail.findViewById(R.id.tvPlantName) != null && "番茄".equals(text(detail, R.id.tvPlantName)));
        click(detail.findViewById(R.id.llDo));
        PlantingDoA harvest = next(detail, PlantingDoA.class);
        assertEquals("采收", text(harvest, R.id.tvTitle));
        // A lone decimal point is refused because it is not a weight value.
        type(harvest, R.id.etNum, ".");
        click(harvest.findViewById(R.id.tvSure));
        assertEquals("请输入重量数值", ShadowToast.getTextOfLatestToast());
        type(harvest, R.id.etNum, "500");
        type(harvest, R.id.etPrice, "3");
        assertEquals("一级", pick(harvest, R.id.llLevel));
        assertEquals("出售", pick(harvest, R.id.llGo));
        click(harvest.findViewById(R.id.tvSure));
        // 500 is more than the 100 planted, so the weight is refused as more than what remains.
        assertEquals("重量数值超过剩余量", ShadowToast.getTextOfLatestToast());
        type(harvest, R.id.etNum, "60");
        click(harvest.findViewById(R.id.tvSure));
        PlantingDoNextA part = next(harvest, PlantingDoNextA.class);
        // Confirming without choosing all records a partial harvest: 100 - 60 leaves 40, shown as
        // 40kg, and the harvest screen closes along with this one.
        click(part.findViewById(R.id.tvSure));
        waitUntil(() -> part.isFinishing() && text(detail, R.id.tvNum).equals("40kg"));
        assertTrue(harvest.isFinishing());

        // The next harvest is checked against what is left.
        click(detail.findViewById(R.id.llDo));
        PlantingDoA rest = next(detail, PlantingDoA.class);
        type(rest, R.id.etPrice, "3");
        pick(rest, R.id.llLevel);
        pick(rest, R.id.llGo);
        // Here the count is typed last; 50 is more than the 40 left, so no next screen starts and
        // the same message shows.
        type(rest, R.id.etNum, "50");
        click(rest.findViewById(R.id.tvSure));
        assertNull(shadowOf(rest).getNextStartedActivity());
        assertEquals("重量数值超过剩余量", ShadowToast.getTextOfLatestToast());
        type(rest, R.id.etNum, "40");
        click(rest.findViewById(R.id.tvSure));
        PlantingDoNextA all = next(rest, PlantingDoNextA.class);
        click(all.findViewById(R.id.llAll));
        click(all.findViewById(R.id.tvSure));
        waitUntil(all::isFinishing);
        assertTrue(rest.isFinishing());
        // The planting map read before the harvests is checked again, and its end time is now set.
        assertTrue(((Number) planting.get("end_time")).longValue() > 0);

        click(detail.findViewById(R.id.ivRight));
        menu("种养历史");
        PlantingA history = next(detail, PlantingA.class);
        RecyclerView rows = history.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        settle();
        TextView yield = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNum);
        // 100kg equals both the planted count and the 60 + 40 harvested, so this check cannot tell
        // the two apart.
        assertEquals("产量：100kg", yield.getText().toString());

        click(rows.findViewHolderForAdapterPosition(0).itemView);
        PlantingDetailA shown = next(history, PlantingDetailA.class);
        assertEquals("番茄", text(shown, R.id.tvName));
        assertEquals("100", text(shown, R.id.tvNum));
        // Level and destination are the first choices picked on the harvests.
        assertEquals("一级", text(shown, R.id.tvLevel));
        assertEquals("出售", text(shown, R.id.tvGo));
        click(shown.findViewById(R.id.ivRight));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(shown::isFinishing);
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    /**
     * Sets the text directly, so change listeners run but no key events are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the first choice the row offers and returns its name as the picker shows it. */
    private static String pick(Activity screen, int row) {
        click(screen.findViewById(row));
        // The picker appears after the tap, so the test waits for a NumberPicker in the window
        // before reading it.
        waitUntil(() -> find(screen.getWindow().getDecorView(), NumberPicker.class, null) != null);
        // The first displayed value is read before confirming, and confirming keeps it.
        String shown = find(screen.getWindow().getDecorView(), NumberPicker.class, null).getDisplayedValues()[0];
        confirmPicker(screen.getWindow().getDecorView());
        return shown;
    }
}

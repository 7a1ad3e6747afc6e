/*
 * Walks one user through the plot list of the Plots tab. A plot is created and checked in the
 * rooms table and on the detail screen, then renamed on the edit screen. A second plot is added,
 * the two are reordered by drag and by the top button, and one is deleted. Each step waits until
 * both the server table and the list show the change, and row names are read through nameAt.
 */
package com.dorsavio.agriculture.ground;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;

import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.activity.GroundEditA;
import com.dorsavio.agriculture.ground.adapter.RoomListAdapter;
import com.dorsavio.agriculture.util.UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

public class PlotTest extends GroundTestBase {

    @Test
    public void createSeeEditSortAndDeleteAPlot() throws Exception {
        loggedIn("13800000062");
        MainActivity main = openMain();
        // The success screen is closed so that later taps go to the main screen.
        createPlot(main, "一号田").finish();
        List<Map<String, Object>> rooms = server.table("rooms");
        assertEquals("一号田", rooms.get(0).get("name"));
        // The plot belongs to the farm that UserUtil holds as current.
        assertEquals(UserUtil.getInstance().getHomeID(), String.valueOf(rooms.get(0).get("home_id")));
        RecyclerView list = plotsTab(main).findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("一号田", nameAt(list, 0));

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mCardView));
        GroundDetailA detail = next(main, GroundDetailA.class);
        waitUntil(() -> text(detail, R.id.tv_name).equals("名称：一号田"));
        // The address joins the region accepted at its default in createPlot with the typed 村口.
        assertEquals("地块位置：北京市北京市东城区村口", text(detail, R.id.tv_address));
        click(detail.findViewById(R.id.ivRight));
        menu("编辑地块");
        GroundEditA edit = next(detail, GroundEditA.class);
        ((EditText) edit.findViewById(R.id.etName)).setText("东一号田");
        click(edit.findViewById(R.id.btCommit));
        waitUntil(edit::isFinishing);
        assertEquals("东一号田", rooms.get(0).get("name"));
        waitUntil(() -> text(detail, R.id.tv_name).equals("名称：东一号田"));
        waitUntil(() -> "东一号田".equals(nameAt(list, 0)));

        createPlot(main, "二号田").finish();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The drag is played by calling the module's start, move-onto-position-0 and end callbacks
        // directly, without touch events.
        BaseDraggableModule drag = ((RoomListAdapter) list.getAdapter()).getDraggableModule();
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        drag.onItemDragStart(second);
        drag.onItemDragMoving(second, list.findViewHolderForAdapterPosition(0));
        drag.onItemDragEnd(second);
        // rooms.get(0) is the first plot made; after the drag its sort is 2 and a success dialog
        // shows.
        waitUntil(() -> "2".equals(String.valueOf(rooms.get(0).get("sort")))
                && dialogShows("地块排序成功"));
        assertEquals("二号田", nameAt(list, 0));
        // The top button on the renamed plot, now at position 1, puts it first again with sort 1.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTop));
        waitUntil(() -> "东一号田".equals(nameAt(list, 0)));
        assertEquals("1", String.valueOf(rooms.get(0).get("sort")));

        // Position 1 now holds 二号田, so that is the plot deleted.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, rooms.size());
        assertEquals("东一号田", rooms.get(0).get("name"));
    }

    /**
     * Settles first so the holders are bound; a missing holder gives null, which the name
     * comparisons treat as no match.
     */
    private static String nameAt(RecyclerView list, int position) {
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((android.widget.TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString();
    }
}
